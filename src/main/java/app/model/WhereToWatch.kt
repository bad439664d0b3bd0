/*
 * Describes one viewing option for a title: its provider, price, availability window, subscription
 * type and play-button settings. Gson maps it from JSON through the SerializedName keys.
 * writeToParcel flattens the object into a Parcel in a fixed field order, and CREATOR rebuilds it.
 * Nullable nested values carry a presence flag, so a reader must follow the same order and flag
 * checks.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class WhereToWatch(
    @SerializedName("provider") val provider: Provider?,
    @SerializedName("price") val price: String?,
    @SerializedName("available_from") val availableFrom: String?,
    @SerializedName("available_until") val available_until: String?,
    @SerializedName("subscription_type") val subscriptionType: String?,
    @SerializedName("from_user_subscription") val fromUserSubscription: String? = null,
    @SerializedName("partner_title_id") val partnerTitleId: String?,
    @SerializedName("free_for_all") val freeForAll: Boolean,
    @SerializedName("is_live") val isLive: Boolean,
    @SerializedName("is_redirection_required") val isRedirectionRequired: Boolean,
    @SerializedName("playcta_is_enabled") val playCtaIsEnabled: Boolean? = true,
    @SerializedName("playcta_custom_msg") val playCtaCustomMsg: String? = null,
    @SerializedName("free_episodes") val free_episodes: Boolean
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A null provider writes only a 0; otherwise a 1 is followed by the provider's own fields
        // inline, so the reader must check the flag before reading them.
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
        // A nullable Boolean needs two ints, presence then value: null writes 0, false writes 1
        // then 0, and true writes 1 then 1.
        if (playCtaIsEnabled == null) { out.writeInt(0) } else { out.writeInt(1); out.writeInt(if (playCtaIsEnabled) 1 else 0) }
        out.writeString(playCtaCustomMsg)
        // free_episodes is written last, so a field added anywhere in this sequence changes what
        // every later read picks up.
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
