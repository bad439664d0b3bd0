/*
 * Holds FAQ text and help entries parsed from JSON.
 */
package app.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
data class FaqResponse(
    @SerializedName("heading 1")
    val header: String?,
    @SerializedName("heading 2")
    val title: String?,
    @SerializedName("Note")
    val note: String?,
    @SerializedName("need_help")
    var needHelp: java.util.ArrayList<NeedHelp>? = null
) : Parcelable
