package app.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import rf.b_2

/**
 * getUserSubscriptionDetailsData may be null rather than empty, and postExpiryRenewalDetails
 * defaults to null when omitted.
 */
@Parcelize
data class GetUserSubscriptionDetailsResponse (
    @b_2("success")
    val success: Boolean,

    @b_2("plans")
    val getUserSubscriptionDetailsData: List<UserSubscriptionDetails>?,

    @b_2("isFreeTrailAvailed")
    val isFreeTrailAvailed: Boolean,

    @b_2("postExpiryRenewalDetails")
    val postExpiryRenewalDetails: PostExpiryRenewalDetails? = null
) : Parcelable
