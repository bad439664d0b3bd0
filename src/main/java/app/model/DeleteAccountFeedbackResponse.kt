package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DeleteAccountFeedbackResponse(
    @SerializedName(value = "success") val success: Boolean?,
    @SerializedName(value = "data") val data: ArrayList<PreviewOption>?,
) : Parcelable {
    // Nullable values are preceded by a presence flag (0 = null, 1 = present); the list also by its size.
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else ArrayList(List(parcel.readInt()) { PreviewOption.CREATOR.createFromParcel(parcel) })
    ) {
    }

    /**
     * Layout is the success flag and value, then the data flag, size and items. For example,
     * success true with two items writes 1, 1, 1, 2, item, item, and both null write 0, 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val success = this.success
        if (success == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (success) 1 else 0)
        }
        val data = this.data
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The reader trusts this count to decide how many PreviewOption to create, so it must
            // precede the items.
            parcel.writeInt(data.size)
            for (item in data) {
                item.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DeleteAccountFeedbackResponse> {
        override fun createFromParcel(parcel: Parcel): DeleteAccountFeedbackResponse {
            return DeleteAccountFeedbackResponse(parcel)
        }

        override fun newArray(size: Int): Array<DeleteAccountFeedbackResponse?> {
            return arrayOfNulls(size)
        }
    }
}
