/*
 * Pairs an app version string with a list of NewFeaturesList entries, mapped from JSON by Gson and
 * sent through a Parcel as the version string followed by the marked and counted list.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class WhatsNewData(
    @SerializedName("app_version")
    val appVersion: String? = null,
    @SerializedName("new_features_list")
    var newFeaturesList: ArrayList<NewFeaturesList>? = null

) : Parcelable {
    // The list is preceded by a marker: 0 for null, 1 when present.
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else ArrayList<NewFeaturesList>().apply {
            repeat(parcel.readInt()) { add(NewFeaturesList.CREATOR.createFromParcel(parcel)) }
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(appVersion)
        val newFeaturesList = this.newFeaturesList
        if (newFeaturesList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // With three features the writer emits 1, then 3, then each entry. The constructor
            // then reads three entries through NewFeaturesList.CREATOR.
            parcel.writeInt(newFeaturesList.size)
            for (item in newFeaturesList) {
                item.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WhatsNewData> {
        override fun createFromParcel(parcel: Parcel): WhatsNewData {
            return WhatsNewData(parcel)
        }

        /**
         * Returns an array of the requested size with every slot null, as the Creator contract
         * allows.
         */
        override fun newArray(size: Int): Array<WhatsNewData?> {
            return arrayOfNulls(size)
        }
    }
}
