package app.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import rf.b_2

/**
 * Every field is nullable with a null default; fenvivanRating is a String while releaseYear and
 * runTime are Ints.
 */
@Parcelize
data class ShowDislikes(
	@field:b_2("content_type")
	var contentType: String? = null,

	@field:b_2("fenvivan_rating")
	var fenvivanRating: String? = null,

	@field:b_2("_id")
	var Id: String? = null,

	@field:b_2("name")
	var name: String? = null,

	@field:b_2("release_year")
	var releaseYear: Int? = null,

	@field:b_2("run_time")
	var runTime: Int? = null
) : Parcelable
