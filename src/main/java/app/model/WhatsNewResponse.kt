/*
 * Wraps the WhatsNewData list found under the JSON "response" key, as a Parcelable.
 */
package app.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class WhatsNewResponse(
    @SerializedName("response")
    var whatsNewData: ArrayList<WhatsNewData>? = null
) : Parcelable
