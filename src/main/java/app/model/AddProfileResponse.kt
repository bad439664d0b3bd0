/*
 * Carries a response that Gson fills from the keys status, statusCode, message and data, and
 * flattens it into an Android Parcel. writeToParcel emits fields in a fixed order and CREATOR
 * rebuilds the object, so both must keep that order.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AddProfileResponse(
	@field:SerializedName("status")
	var status: Boolean? = null,

	@field:SerializedName("statusCode")
	var statusCode: Int? = null,

	@field:SerializedName("message")
	var message: String? = null,

	@field:SerializedName("data")
	var data: MultipleProfilesData? = null
) : Parcelable {
	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		val status = this.status
		// A null writes a lone 0; otherwise 1 then the value, so true gives 1,1 and false gives
		// 1,0.
		if (status == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(if (status) 1 else 0)
		}
		val statusCode = this.statusCode
		if (statusCode == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(statusCode)
		}
		parcel.writeString(message)
		if (data != null) {
			parcel.writeInt(1)
			data!!.writeToParcel(parcel, flags)
		} else parcel.writeInt(0)
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<AddProfileResponse> = AddProfileResponseCreator()
	}
}
