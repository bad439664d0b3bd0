package app.livetv

import dialog.PromoDialog

/** The subscription promo under the name the live TV page shows it by ("screen_name" Live TV). */
class LiveTvPromoDialog : PromoDialog()
