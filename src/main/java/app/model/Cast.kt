/*
 * Cast member data parsed from JSON by Gson.
 */
package app.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

/**
 * Parcelize generates the Parcelable code; all three properties are nullable and default to null.
 */
@Parcelize
data class Cast(
	@field:SerializedName("profession")
	var profession: List<String>? = null,

	@field:SerializedName("name")
	var name: String? = null,

	@field:SerializedName("headshot")
	var headshot: String? = null
) : Parcelable
