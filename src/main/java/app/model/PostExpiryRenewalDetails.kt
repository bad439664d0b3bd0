/*
 * Describes a renewal offer: whether a discount applies, its value and type, and separate
 * RenewalData for the inline banner and the content page.
 */
package app.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

/**
 * Only discount has no default, so Kotlin callers must pass it, while the other fields start as
 * null.
 */
@Parcelize
data class PostExpiryRenewalDetails(
    @SerializedName("discount")
    var discount: Boolean,
    @SerializedName("discountValue")
    var discountValue: Int? = null,
    @SerializedName("discountType")
    var discountType: String? = null,
    @SerializedName("inlineBannerData")
    var inlineBannerData: RenewalData? = null,
    @SerializedName("contentPageData")
    var contentPageData: RenewalData? = null
) : Parcelable
