/*
 * Holds three optional texts and an optional product list mapped from JSON, and flattens them into
 * a Parcel in declaration order: strings first, then the list behind a presence flag.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import io.ParcelHelper
import com.google.gson.annotations.SerializedName

public data class DeleteAccountProductsData(
    @SerializedName("nonSubscriberText") val nonSubscriberText: String?,
    @SerializedName("noteText") val noteText: String?,
    @SerializedName("subscriberText") val subscriberText: String?,
    @SerializedName("products") val products: ArrayList<ProductsList>?
) : Parcelable {
    public override fun describeContents(): Int = 0
    public override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(nonSubscriberText)
        out.writeString(noteText)
        out.writeString(subscriberText)
        // A null list is written as a lone 0 with no items after it.
        if (products == null) {
            out.writeInt(0)
        } else {
            // writeFlagAndList gets flag 1 for a present list and returns an iterator. Each
            // ProductsList then writes itself with the caller's flags, so item order in the Parcel
            // follows the list.
            val productsIterator = ParcelHelper.writeFlagAndList(out, 1, products)
            while (productsIterator.hasNext()) {
                val item = productsIterator.next() as ProductsList
                item.writeToParcel(out, flags)
            }
        }
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<DeleteAccountProductsData> = ThreeStringListCreator()
    }
}
