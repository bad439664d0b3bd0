package app.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import rf.b_2

/**
 * profession is a list of entries, and it may itself be null.
 */
@Parcelize
data class Cast(
	@field:b_2("profession")
	var profession: List<String>? = null,

	@field:b_2("name")
	var name: String? = null,

	@field:b_2("headshot")
	var headshot: String? = null
) : Parcelable
