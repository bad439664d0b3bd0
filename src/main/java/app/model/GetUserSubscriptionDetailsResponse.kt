/*
 * Maps a subscription-details reply: a success flag, the user's plans, whether the free trial was
 * availed, and optional post-expiry renewal details.
 */
package app.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

/**
 * The JSON key "plans" fills getUserSubscriptionDetailsData.
 */
@Parcelize
data class GetUserSubscriptionDetailsResponse (
    @SerializedName("success")
    val success: Boolean,

    @SerializedName("plans")
    val getUserSubscriptionDetailsData: List<UserSubscriptionDetails>?,

    @SerializedName("isFreeTrailAvailed")
    val isFreeTrailAvailed: Boolean,

    @SerializedName("postExpiryRenewalDetails")
    val postExpiryRenewalDetails: PostExpiryRenewalDetails? = null
) : Parcelable
