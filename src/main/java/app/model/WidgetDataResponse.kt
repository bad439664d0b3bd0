/*
 * Holds one page of widget content from the server: paging numbers, several optional item lists, a
 * status and message, and an upgrade flag, and makes it Parcelable. The parcel constructor and
 * writeToParcel form a matched pair, because the constructor reads fields strictly in the order
 * writeToParcel writes them. Adding, removing or reordering any field means changing both.
 * Nullable ints and lists get a presence int before their value, and lists also carry a count.
 * Each item serializes itself through its own writeToParcel and CREATOR.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class WidgetDataResponse(
    @SerializedName("currentPage") val currentPage: Int?,
    @SerializedName("totalDocuments") val totalDocuments: Int?,
    @SerializedName("perPage") val perPage: Int?,
    @SerializedName("previousPage") val previousPage: String?,
    @SerializedName("lastPage") val lastPage: Int?,
    @SerializedName("nextPage") val nextPage: Int?,
    @SerializedName("rank") var rank: ArrayList<RankItem>? = null,
    @SerializedName("result") var result: ArrayList<ChannelDetails> = ArrayList(),
    @SerializedName("data") val searchData: List<MovieShowInfo>?,
    @SerializedName("livetv") val liveTvDetailPageWidgetData: ArrayList<LiveTv>? = ArrayList(),
    @SerializedName("status") val status: Int?,
    @SerializedName("message") val message: String?,
    @SerializedName("is_upgrade_cta") val isUpgradeCta: Boolean = false
): Parcelable {
    // nullable values are prefixed with 0 (missing) or 1 (present)
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else ArrayList<RankItem>().apply {
            // A present list is stored as flag, count, then the items back to back. repeat reads
            // exactly that many items, so a count of zero gives an empty but non-null list.
            repeat(parcel.readInt()) { add(RankItem.CREATOR.createFromParcel(parcel)) }
        },
        ArrayList<ChannelDetails>().apply {
            // result is non-null, so it has no presence flag, only a count followed by its items.
            repeat(parcel.readInt()) { add(ChannelDetails.CREATOR.createFromParcel(parcel)) }
        },
        if (parcel.readInt() == 0) null else ArrayList<MovieShowInfo>().apply {
            repeat(parcel.readInt()) { add(MovieShowInfo.CREATOR.createFromParcel(parcel)) }
        },
        if (parcel.readInt() == 0) null else ArrayList<LiveTv>().apply {
            repeat(parcel.readInt()) { add(LiveTv.CREATOR.createFromParcel(parcel)) }
        },
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readInt()==1
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For example, currentPage = 3 writes 1 then 3, while null writes only 0, which matches
        // the constructor's two-step read.
        currentPage.let {
            if (it==null)
                parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeInt(it)
            }
        }
        totalDocuments.let {
            if (it==null)
                parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeInt(it)
            }
        }
        perPage.let {
            if (it==null)
                parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeInt(it)
            }
        }
        // previousPage and message go straight through writeString without a presence flag,
        // because Parcel strings can already hold null.
        parcel.writeString(previousPage)
        lastPage.let {
            if (it==null)
                parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeInt(it)
            }
        }
        nextPage.let {
            if (it==null)
                parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeInt(it)
            }
        }
        // A rank list with two items writes 1, then 2, then each RankItem's own fields in list
        // order.
        rank.let {
            if (it==null)
                parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                it.forEach { rankItem ->
                    rankItem.writeToParcel(parcel, flags)
                }
            }
        }
        // An empty result writes just 0, and the reader's repeat then adds nothing.
        parcel.writeInt(result.size)
        result.forEach {
            it.writeToParcel(parcel, flags)
        }
        // searchData is declared as a List but is rebuilt as an ArrayList when read back.
        searchData.let {
            if (it==null)
                parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                it.forEach { movieInfo ->
                    movieInfo.writeToParcel(parcel, flags)
                }
            }
        }
        liveTvDetailPageWidgetData.let {
            if (it==null)
                parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                it.forEach { liveTv ->
                    liveTv.writeToParcel(parcel, flags)
                }
            }
        }
        status.let {
            if (it==null)
                parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeInt(it)
            }
        }
        parcel.writeString(message)
        // Encoded as 1 or 0 to match the final readInt() == 1 check in the parcel constructor.
        parcel.writeInt(if (isUpgradeCta) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WidgetDataResponse> {
        override fun createFromParcel(parcel: Parcel): WidgetDataResponse {
            return WidgetDataResponse(parcel)
        }

        override fun newArray(size: Int): Array<WidgetDataResponse?> {
            return arrayOfNulls(size)
        }
    }
}
