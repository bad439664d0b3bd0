/*
 * Carries a pair of strings from the JSON keys drmtoken and packageid, and writes them to a Parcel
 * in a fixed order so they can be passed between Android components.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CustomData(

        @SerializedName("drmtoken")
        val drmtoken: String,

        @SerializedName("packageid")
        val packageid: String
) : Parcelable {
        /**
         * Reads the strings in the order writeToParcel writes them; a null read from the parcel
         * becomes an empty string because both properties are non-null.
         */
        constructor(parcel: Parcel) : this(
                parcel.readString() ?: "",
                parcel.readString() ?: "") {}

        override fun writeToParcel(parcel: Parcel, flags: Int) {
                with(parcel) {
                        writeString(drmtoken)
                        writeString(packageid)
                }
        }

        override fun describeContents(): Int {
                return 0
        }

        /**
         * Naming the companion CREATOR makes Kotlin emit the static CREATOR field that Android
         * needs for unparcelling.
         */
        companion object CREATOR : Parcelable.Creator<CustomData> {
                override fun createFromParcel(parcel: Parcel): CustomData {
                        return CustomData(parcel)
                }

                override fun newArray(size: Int): Array<CustomData?> {
                        return arrayOfNulls(size)
                }
        }
}
