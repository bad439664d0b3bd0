package app.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable with a null default; fenvivanRating is a String while releaseYear and
 * runTime are Ints.
 */
@Parcelize
data class ShowDislikes(
	@field:SerializedName("content_type")
	var contentType: String? = null,

	@field:SerializedName("fenvivan_rating")
	var fenvivanRating: String? = null,

	@field:SerializedName("_id")
	var Id: String? = null,

	@field:SerializedName("name")
	var name: String? = null,

	@field:SerializedName("release_year")
	var releaseYear: Int? = null,

	@field:SerializedName("run_time")
	var runTime: Int? = null
) : Parcelable
