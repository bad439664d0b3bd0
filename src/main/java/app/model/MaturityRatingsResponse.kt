/*
 * Holds a server reply of a status flag, a status code, a message and a list of
 * ProfileMaturityRatings, which Gson fills from the annotated keys and which Android components
 * pass around as a Parcelable. writeToParcel emits each field in declaration order, and
 * CREATOR.createFromParcel consumes them in the same order, handing each list element to
 * ProfileMaturityRatings.CREATOR. If one side is reordered without the other, every later read is
 * misaligned.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MaturityRatingsResponse(
    @SerializedName("status") var status: Boolean? = null,
    @SerializedName("statusCode") var statusCode: Int? = null,
    @SerializedName("message") var message: String? = null,
    @SerializedName("data") var data: ArrayList<ProfileMaturityRatings>? = arrayListOf()
) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MaturityRatingsResponse) return false

        if (status != other.status) return false
        if (statusCode != other.statusCode) return false
        if (message != other.message) return false
        if (data != other.data) return false

        return true
    }

    override fun hashCode(): Int {
        // A null field adds 0, and each step multiplies the running total by 31 before adding the
        // next field's hash.
        var result = status?.hashCode() ?: 0
        result = 31 * result + (statusCode?.hashCode() ?: 0)
        result = 31 * result + (message?.hashCode() ?: 0)
        result = 31 * result + (data?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ProfileMaturityRatingsResponse(status=$status, statusCode=$statusCode, message=$message, data=$data)"
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MaturityRatingsResponse> {
        override fun createFromParcel(parcel: Parcel): MaturityRatingsResponse {
            // The first int is the presence flag, and a second int is read as the value only when
            // the flag is nonzero; status true arrives as 1, 1, and null arrives as a single 0.
            val status = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val statusCode = if (parcel.readInt() == 0) null else parcel.readInt()
            val message = parcel.readString()
            // A present list is laid out as flag 1, then the element count, then each element; an
            // empty list is written as 1, 0 and comes back empty rather than null.
            val data = if (parcel.readInt() == 0) null else {
                val dataSize = parcel.readInt()
                ArrayList<ProfileMaturityRatings>().apply {
                    repeat(dataSize) {
                        add(ProfileMaturityRatings.CREATOR.createFromParcel(parcel))
                    }
                }
            }
            return MaturityRatingsResponse(status, statusCode, message, data)
        }

        override fun newArray(size: Int): Array<MaturityRatingsResponse?> {
            return arrayOfNulls(size)
        }
    }

    // Nullable values are preceded by a presence flag (0 = null, 1 = present).
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        status?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        statusCode?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(message)
        // let runs only for a non-null list and returns Unit, not null, so the elvis branch writes
        // the 0 flag only when data itself is null.
        data?.let { dataList ->
            parcel.writeInt(1)
            parcel.writeInt(dataList.size)
            dataList.forEach { it.writeToParcel(parcel, flags) }
        } ?: parcel.writeInt(0)
    }

}
