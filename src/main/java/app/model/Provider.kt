/*
 * Describes a content provider that Gson fills from JSON, with the id taken from either the "_id"
 * key or the "id" key, and writes it to an Android Parcel field by field. Strings and the string
 * list are written directly, booleans as 1 or 0, and each nullable price as a presence flag plus a
 * value. liveTvChannelsCount has no SerializedName, so Gson maps it by its field naming policy,
 * and it is a var that can be set after parsing. The creator behind CREATOR must read fields back
 * in this exact order.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import io.ParcelHelper

data class Provider(
    @SerializedName("_id", alternate = ["id"])
    val id: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("logo_url")
    val logoUrl: String? = null,
    @SerializedName("fenvivan_id")
    val fenvivan_id: String? = null,
    @SerializedName("seourl")
    val seourl: String? = null,
    @SerializedName("subscription")
    val subscription: Boolean = false,
    @SerializedName("content_type")
    val content_type: List<String>? = null,
    @SerializedName("price")
    val price: Int? = null,
    @SerializedName("per_month_price")
    val perMonthPrice: Int? = null,
    @SerializedName("per_quarter_price")
    val perQuarterPrice: Int? = null,
    @SerializedName("logo_tv")
    val logoTv: String? = null,
    @SerializedName("old_otts")
    val oldOtts: Boolean = false,
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("free_for_all_provider")
    val freeForAllProvider: Boolean = false,
    @SerializedName("visibility_on_frontend")
    val visibilityOnFrontend: Boolean = false,
    var liveTvChannelsCount: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order of writes here is the wire format, so adding or moving a field means changing the
     * creator's reads to match.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(name)
        out.writeString(logoUrl)
        out.writeString(fenvivan_id)
        out.writeString(seourl)
        out.writeInt(if(subscription) 1 else 0)
        // Parcel.writeStringList records a null list itself, so content_type needs no separate
        // presence flag.
        out.writeStringList(content_type)
        // Nullable ints are written as a presence flag followed by the value
        if (price == null) {
            // For example, price = null writes a single 0, while price = 499 writes the flag 1 and
            // then 499.
            out.writeInt(0)
        } else {
            ParcelHelper.writeIntWithFlag(out, 1, price)
        }
        if (perMonthPrice == null) {
            out.writeInt(0)
        } else {
            ParcelHelper.writeIntWithFlag(out, 1, perMonthPrice)
        }
        if (perQuarterPrice == null) {
            out.writeInt(0)
        } else {
            ParcelHelper.writeIntWithFlag(out, 1, perQuarterPrice)
        }
        out.writeString(logoTv)
        out.writeInt(if(oldOtts) 1 else 0)
        out.writeString(status)
        out.writeInt(if(freeForAllProvider) 1 else 0)
        out.writeInt(if(visibilityOnFrontend) 1 else 0)
        // This is the last value written, so it must also be the last value a reader takes.
        out.writeString(liveTvChannelsCount)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Provider> = ProviderCreator()
    }
}
