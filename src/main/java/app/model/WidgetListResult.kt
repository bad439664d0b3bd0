/*
 * Describes a widget list from JSON: status, id, menu and platform strings plus an optional list
 * of ActiveWidget items, made parcelable. The four strings are written first in declaration order.
 * The list follows as a presence flag, a size and each item's own parcel form, which the
 * constructor reads back in reverse.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class WidgetListResult(
    @SerializedName("status") val status: String?,
    @SerializedName("_id") val _id: String?,
    @SerializedName("menu") val menu: String?,
    @SerializedName("platform") val platform: String?,
    @SerializedName("active") val active: List<ActiveWidget>?
) : Parcelable {
    /**
     * List(size) runs the lambda once per index in order, so items are rebuilt in the order they
     * were written. For example, flag 1 then size 2 reads two ActiveWidget records, while flag 0
     * leaves active null and reads no size.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { ActiveWidget.CREATOR.createFromParcel(parcel) }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(status)
        parcel.writeString(_id)
        parcel.writeString(menu)
        parcel.writeString(platform)
        // 0 marks a missing list; 1 is followed by the size and the items
        val active = active
        if (active == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(active.size)
            for (item in active) {
                item.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WidgetListResult> {
        override fun createFromParcel(parcel: Parcel): WidgetListResult {
            return WidgetListResult(parcel)
        }

        override fun newArray(size: Int): Array<WidgetListResult?> {
            return arrayOfNulls(size)
        }
    }
}
