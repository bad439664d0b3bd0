package app.model

import android.os.Parcel
import android.os.Parcelable
import rf.b_2

data class WidgetDataResponse(
    @b_2("currentPage") val currentPage: Int?,
    @b_2("totalDocuments") val totalDocuments: Int?,
    @b_2("perPage") val perPage: Int?,
    @b_2("previousPage") val previousPage: String?,
    @b_2("lastPage") val lastPage: Int?,
    @b_2("nextPage") val nextPage: Int?,
    @b_2("rank") var rank: ArrayList<RankItem>? = null,
    @b_2("result") var result: ArrayList<ChannelDetails> = ArrayList(),
    @b_2("data") val searchData: List<MovieShowInfo>?,
    @b_2("livetv") val liveTvDetailPageWidgetData: ArrayList<LiveTv>? = ArrayList(),
    @b_2("status") val status: Int?,
    @b_2("message") val message: String?,
    @b_2("is_upgrade_cta") val isUpgradeCta: Boolean = false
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
            // repeat does nothing for a count of zero or less, so such a count yields an empty
            // list.
            repeat(parcel.readInt()) { add(RankItem.CREATOR.createFromParcel(parcel)) }
        },
        ArrayList<ChannelDetails>().apply {
            repeat(parcel.readInt()) { add(ChannelDetails.CREATOR.createFromParcel(parcel)) }
        },
        if (parcel.readInt() == 0) null else ArrayList<MovieShowInfo>().apply {
            // searchData is declared as List but is always rebuilt here as an ArrayList.
            repeat(parcel.readInt()) { add(MovieShowInfo.CREATOR.createFromParcel(parcel)) }
        },
        if (parcel.readInt() == 0) null else ArrayList<LiveTv>().apply {
            repeat(parcel.readInt()) { add(LiveTv.CREATOR.createFromParcel(parcel)) }
        },
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readInt()==1
    )

    /**
     * Fields are written in constructor order, and the Parcel constructor reads them back by
     * position. Adding or moving a field means changing both in step.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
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
        // No presence flag here: writeString encodes null itself, and the constructor reads
        // previousPage with readString alone.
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
        // Nullable lists go out as flag, count, then items. A rank of two items writes 1, 2, item,
        // item, while null writes just 0.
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
        // result is never null, so only its size precedes the items; an empty list writes a single
        // 0.
        parcel.writeInt(result.size)
        result.forEach {
            it.writeToParcel(parcel, flags)
        }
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
        // Stored as an int; on reading, only 1 counts as true and any other value gives false.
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
