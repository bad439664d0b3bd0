/*
 * Provides a plain, immutable set of channel values that fulfils the ItemClickInfo contract, so a
 * channel can be handed to code that works with that type.
 */
package app.model

import android.text.Spanned
import listing.ItemClickInfo

data class SimpleChannel(override val id:String,
                         override val name: Spanned?,
                         override val imageUrl: String?,
                         override val backDropUrl: String?,
                         override val seo_url: String?,
                         override val ott_play_id: String?,
                         override val channelName: String?,
                         override val geners: String?,
                         override val certificate: String?,
                         override val primaryLanguage: String?,
                         override val providerId: String?,
                         override val isFreeToWatch: Boolean) : ItemClickInfo {
}
