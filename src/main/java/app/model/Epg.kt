/*
 * Holds one programme entry parsed by Gson from snake_case keys, and passes it between Android
 * components as a Parcelable.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Epg(

	@SerializedName("backdrop_url")
	val backdrop_url: String,

	@SerializedName("end_time")
	val end_time: String,

	@SerializedName("full_synopsis")
	val full_synopsis: String,

	@SerializedName("name")
	val name: String,

	@SerializedName("program_id")
	val program_id: String,

	@SerializedName("start_time")
	val start_time: String

) : Parcelable {

	override fun describeContents() = 0

	/**
	 * Writes the six strings in declaration order; whatever CREATOR reads back must follow this
	 * same order, or every later field shifts.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
		writeString(backdrop_url)
		writeString(end_time)
		writeString(full_synopsis)
		writeString(name)
		writeString(program_id)
		writeString(start_time)
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<Epg> = EpgCreator()
	}
}
