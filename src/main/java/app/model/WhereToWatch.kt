package app.model

import android.os.Parcel
import android.os.Parcelable
import rf.b_2

data class WhereToWatch(
    @b_2("provider") val provider: Provider?,
    @b_2("price") val price: String?,
    @b_2("available_from") val availableFrom: String?,
    @b_2("available_until") val available_until: String?,
    @b_2("subscription_type") val subscriptionType: String?,
    @b_2("from_user_subscription") val fromUserSubscription: String? = null,
    @b_2("partner_title_id") val partnerTitleId: String?,
    @b_2("free_for_all") val freeForAll: Boolean,
    @b_2("is_live") val isLive: Boolean,
    @b_2("is_redirection_required") val isRedirectionRequired: Boolean,
    @b_2("playcta_is_enabled") val playCtaIsEnabled: Boolean? = true,
    @b_2("playcta_custom_msg") val playCtaCustomMsg: String? = null,
    @b_2("free_episodes") val free_episodes: Boolean
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A presence int comes before the nullable provider. 0 means null and nothing follows; 1
        // means the provider's own fields follow.
        if (provider == null) { out.writeInt(0) } else { out.writeInt(1); provider.writeToParcel(out, flags) }
        out.writeString(price)
        out.writeString(availableFrom)
        out.writeString(available_until)
        out.writeString(subscriptionType)
        out.writeString(fromUserSubscription)
        out.writeString(partnerTitleId)
        out.writeInt(if (freeForAll) 1 else 0)
        out.writeInt(if (isLive) 1 else 0)
        out.writeInt(if (isRedirectionRequired) 1 else 0)
        // A nullable Boolean takes two ints when set: true writes 1 then 1, false writes 1 then 0,
        // and null writes only 0.
        if (playCtaIsEnabled == null) { out.writeInt(0) } else { out.writeInt(1); out.writeInt(if (playCtaIsEnabled) 1 else 0) }
        out.writeString(playCtaCustomMsg)
        out.writeInt(if (free_episodes) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WhereToWatch> = WhereToWatchCreator()
    }
}
