/*
 * Holds one nullable message from JSON and parcels it as a single string, rebuilt through
 * SingleStringCreator.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

public data class SetLangDataResponse(
    @SerializedName("message") var message: String? = null
) : Parcelable {
    public override fun describeContents(): Int = 0
    public override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(message)
    }

    /**
     * This overrides the generated data class toString, so the printed label is the literal here,
     * not the class name.
     */
    public override fun toString(): String = "SetnLangDataResponce(message=" + message + ")"

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<SetLangDataResponse> = SingleStringCreator()
    }
}
