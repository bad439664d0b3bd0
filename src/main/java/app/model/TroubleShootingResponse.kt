/*
 * Maps the title and need_help list of a JSON response through Gson; both may be null.
 */
package app.model

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class TroubleShootingResponse(@SerializedName("need_help") var needHelp:ArrayList<NeedHelp2>? = null,
  @SerializedName("title") val title:String? = null)
