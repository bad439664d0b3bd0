/*
 * Carries a new profile name, serialized by Gson under the "name" key, and lets Android pass it
 * between components as a Parcelable that holds a single string.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class UpdateProfileNameRequest(
    @SerializedName("name") val name: String
): Parcelable {
    /**
     * If the parcel yields a null string, it becomes an empty name, because name is non-null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString().orEmpty()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UpdateProfileNameRequest> {
        override fun createFromParcel(parcel: Parcel): UpdateProfileNameRequest {
            return UpdateProfileNameRequest(parcel)
        }

        override fun newArray(size: Int): Array<UpdateProfileNameRequest?> {
            return arrayOfNulls(size)
        }
    }
}
