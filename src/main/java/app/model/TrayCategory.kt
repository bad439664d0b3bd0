package app.model

import rf.b_2

/** One of a title's tray categories (JSON `tray_categories`), with the provider whose tray it is. */
data class TrayCategory(
    @b_2("category") val category: Category? = null
) {
    /** The tray's category; providerName is the provider's slug (its seourl). */
    data class Category(
        @b_2("provider_name") val providerName: String? = null
    )
}
