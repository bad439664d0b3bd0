/*
 * SearchResponse is a mutable, Gson-mapped page of search results with paging fields and two extra
 * values. Because the fields are vars, they can be set after construction. writeToParcel and
 * CREATOR walk the seven fields in one fixed order: currentPage, perPage, lastPage, nextPage,
 * result, version and logicfall. Each SearchResult is delegated to that type's own writeToParcel
 * and CREATOR.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SearchResponse(
    @SerializedName("currentPage") var currentPage: Int? = null,
    @SerializedName("perPage") var perPage: Int? = null,
    @SerializedName("lastPage") var lastPage: String? = null,
    @SerializedName("nextPage") var nextPage: Int? = null,
    @SerializedName("result") var result: ArrayList<SearchResult>? = null,
    @SerializedName("version") var version: String? = null,
    @SerializedName("logicfall") var logicfall: Int? = null

) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    // Nullable values are preceded by a marker: 1 when present, 0 when null
    override fun writeToParcel(out: Parcel, flags: Int) {
        // The !! is needed because Kotlin cannot smart-cast a mutable var property after a null
        // check, even one on the line before.
        if(currentPage != null) {
            out.writeInt(1)
            out.writeInt(currentPage!!)
        }else{
            out.writeInt(0)
        }
        if(perPage != null) {
            out.writeInt(1)
            out.writeInt(perPage!!)
        }else{
            out.writeInt(0)
        }
        // lastPage is a String, and writeString records null itself, so no marker is written here
        // or for version.
        out.writeString(lastPage)
        if(nextPage != null) {
            out.writeInt(1)
            out.writeInt(nextPage!!)
        }else{
            out.writeInt(0)
        }
        if(result != null) {
            out.writeInt(1)
            // For example, three results write 1, 3 and then three SearchResult records, and the
            // reader uses the 3 as its loop count.
            out.writeInt(result!!.size)
            for (item in result!!) {
                item.writeToParcel(out, flags)
            }
        }else{
            out.writeInt(0)
        }
        out.writeString(version)
        if(logicfall != null) {
            out.writeInt(1)
            out.writeInt(logicfall!!)
        }else{
            out.writeInt(0)
        }

    }

    companion object CREATOR : Parcelable.Creator<SearchResponse> {
        override fun createFromParcel(parcel: Parcel): SearchResponse {
            val currentPage = if (parcel.readInt() == 0) null else parcel.readInt()
            val perPage = if (parcel.readInt() == 0) null else parcel.readInt()
            val lastPage = parcel.readString()
            val nextPage = if (parcel.readInt() == 0) null else parcel.readInt()
            // The reader must mirror the writer exactly (marker, then size, then items), or every
            // field after the list would be read from the wrong position.
            val result = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val items = ArrayList<SearchResult>(size)
                repeat(size) {
                    items.add(SearchResult.CREATOR.createFromParcel(parcel))
                }
                items
            }
            val version = parcel.readString()
            // logicfall is the last value, so any new field belongs after it in both methods.
            val logicfall = if (parcel.readInt() == 0) null else parcel.readInt()
            return SearchResponse(currentPage, perPage, lastPage, nextPage, result, version, logicfall)
        }

        override fun newArray(size: Int): Array<SearchResponse?> {
            return arrayOfNulls(size)
        }
    }
}
