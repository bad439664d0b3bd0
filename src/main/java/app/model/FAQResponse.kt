package app.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import rf.b_2

/**
 * Only needHelp has a default; header, title and note must always be passed.
 */
@Parcelize
data class FaqResponse(
    @b_2("heading 1")
    val header: String?,
    @b_2("heading 2")
    val title: String?,
    @b_2("Note")
    val note: String?,
    @b_2("need_help")
    var needHelp: java.util.ArrayList<NeedHelp>? = null
) : Parcelable
