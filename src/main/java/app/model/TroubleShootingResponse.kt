package app.model

import rf.b_2

import java.util.ArrayList

/**
 * needHelp is a var, so the list can be replaced after creation.
 */
data class TroubleShootingResponse(@b_2("need_help") var needHelp:ArrayList<NeedHelp2>? = null,
  @b_2("title") val title:String? = null)
