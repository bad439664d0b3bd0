package app.model

import com.google.gson.annotations.SerializedName

/** One of a title's tray categories (JSON `tray_categories`), with the provider whose tray it is. */
data class TrayCategory(
    @SerializedName("category") val category: Category? = null
) {
    /** The tray's category; providerName is the provider's slug (its seourl). */
    data class Category(
        @SerializedName("provider_name") val providerName: String? = null
    )
}
