// Stands in for the program-guide library's channel entity (not served): what a channel row of the
// live-TV guide shows and hands back on a click. The app's SimpleChannel implements it.
package listing

import android.text.Spanned

interface ItemClickInfo {
    val id: String
    val name: Spanned?
    val imageUrl: String?
    val backDropUrl: String?
    val seo_url: String?
    val ott_play_id: String?
    val channelName: String?
    val geners: String?
    val certificate: String?
    val primaryLanguage: String?
    val providerId: String?
    val isFreeToWatch: Boolean
}
