/*
 * Holds a heading, sub-heading and image string, each optional, filled by Gson from JSON and
 * passed between Android components as a Parcelable.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Gson can use the no-argument constructor and leaves null for
 * missing keys.
 */
data class NewFeaturesList(

        @SerializedName("heading")
        val heading: String? = null,

        @SerializedName("sub_heading")
        val subHeading: String? = null,

        @SerializedName("image")
        val image: String? = null
) : Parcelable {
        /**
         * Reads the three strings in the order writeToParcel writes them; if either order changed,
         * the sub-heading could end up in image.
         */
        constructor(parcel: Parcel) : this(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()) {}

        override fun writeToParcel(parcel: Parcel, flags: Int) {
                // Null strings are written as null and read back as null, so no fallback is
                // needed.
                with(parcel) {
                        writeString(heading)
                        writeString(subHeading)
                        writeString(image)
                }
        }

        override fun describeContents(): Int {
                return 0
        }

        /**
         * Naming the companion CREATOR makes Kotlin emit the static field Android needs to rebuild
         * instances.
         */
        companion object CREATOR : Parcelable.Creator<NewFeaturesList> {
                override fun createFromParcel(parcel: Parcel): NewFeaturesList {
                        return NewFeaturesList(parcel)
                }

                override fun newArray(size: Int): Array<NewFeaturesList?> {
                        return arrayOfNulls(size)
                }
        }

}
