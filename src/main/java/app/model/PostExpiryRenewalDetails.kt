package app.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import rf.b_2

/**
 * discount has no default and must always be passed; the other fields default to null.
 */
@Parcelize
data class PostExpiryRenewalDetails(
    @b_2("discount")
    var discount: Boolean,
    @b_2("discountValue")
    var discountValue: Int? = null,
    @b_2("discountType")
    var discountType: String? = null,
    @b_2("inlineBannerData")
    var inlineBannerData: RenewalData? = null,
    @b_2("contentPageData")
    var contentPageData: RenewalData? = null
) : Parcelable
