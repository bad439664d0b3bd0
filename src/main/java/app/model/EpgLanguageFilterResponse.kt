/*
 * RankResponse carries one page of rank entries with paging counts and a success flag.
 * writeToParcel writes currentPage, the optional list, success and totalDocuments, and
 * createFromParcel reads them in that same order. Each RankItem is written and read by RankItem's
 * own methods, so the list's layout also depends on those two agreeing.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RankResponse(
    @SerializedName("currentPage") val currentPage:Int,
    @SerializedName("rank") val rank:ArrayList<RankItem>? = null,
    @SerializedName("success") val success:Boolean,
    @SerializedName("totalDocuments") val totalDocuments:Int
):Parcelable {
    override fun describeContents(): Int {
     return 0
    }

    // rank is preceded by a marker: 1 and its size when present, 0 when null
    override fun writeToParcel(out: Parcel, flags: Int) {
      out.writeInt(currentPage)
        if(rank != null)
        {
            out.writeInt(1)
            // The size tells the reader how many items to read. A list of 2 writes 1, 2 and then
            // two items, while an empty list writes 1, 0 and comes back empty rather than null.
            out.writeInt(rank.size)
            for (item in rank) {
                item.writeToParcel(out, flags)
            }
        }else{
            out.writeInt(0)
        }
        // The Boolean is stored as an int, and the reader treats any non-zero value as true.
        out.writeInt(if(success) 1 else 0)
        out.writeInt(this.totalDocuments)
    }
    companion object CREATOR : Parcelable.Creator<RankResponse> {
        override fun createFromParcel(parcel: Parcel): RankResponse {
            val currentPage = parcel.readInt()
            val rank = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val items = ArrayList<RankItem>(size)
                repeat(size) {
                    items.add(RankItem.CREATOR.createFromParcel(parcel))
                }
                items
            }
            val success = parcel.readInt() != 0
            val totalDocuments = parcel.readInt()
            return RankResponse(currentPage, rank, success, totalDocuments)
        }

        override fun newArray(size: Int): Array<RankResponse?> {
            return arrayOfNulls(size)
        }
    }
}
