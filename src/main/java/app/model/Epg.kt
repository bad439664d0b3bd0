package app.model

import android.os.Parcel
import android.os.Parcelable
import rf.b_2

data class Epg(

	@b_2("backdrop_url")
	val backdrop_url: String,

	@b_2("end_time")
	val end_time: String,

	@b_2("full_synopsis")
	val full_synopsis: String,

	@b_2("name")
	val name: String,

	@b_2("program_id")
	val program_id: String,

	@b_2("start_time")
	val start_time: String

) : Parcelable {

	override fun describeContents() = 0

	/**
	 * Written in declaration order, so EpgCreator must read the six strings back in exactly this
	 * order.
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
