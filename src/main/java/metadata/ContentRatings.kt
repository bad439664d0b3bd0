package metadata

import app.metadata.ContentMetadataFormatter
import app.model.MovieShowInfo

/** The title's first certification ("U", "UA 13+", "A", ...), empty when it has none. */
fun MovieShowInfo.getCertification(): String = ContentMetadataFormatter.getCertification(this)

/** Whether a certification is for adults only: "A" or an age of 18 and over ("18+", "A 18+"). */
fun isAdultRating(certification: String?): Boolean {
    val value = certification?.trim()?.uppercase() ?: return false
    if (value == "A") return true
    val age = Regex("(\\d+)\\+").find(value)?.groupValues?.get(1)?.toIntOrNull() ?: return false
    return age >= 18
}
