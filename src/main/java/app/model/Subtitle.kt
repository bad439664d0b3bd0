/*
 * A Parcelable subtitle track holding a language, its content and a langCode.
 */
package app.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * langCode has no SerializedName, so Gson matches it by its own field name.
 */
@Parcelize
data class Subtitle(
    @SerializedName("language")
    var language: String? = null,
    @SerializedName("content")
    val content: String? = null,
    var langCode: String? = null
): Parcelable
