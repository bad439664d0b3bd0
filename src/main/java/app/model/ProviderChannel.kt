/*
 * Gson-mapped channel record that also crosses Android Parcels. writeToParcel emits the fields in
 * constructor order, and CREATOR reads them back in that exact sequence. Nested Backdrops and
 * Provider objects are written through their own writeToParcel and rebuilt through their own
 * CREATOR. The list and the optional provider are framed with an int so the reader knows how much
 * follows.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ProviderChannel(
    @SerializedName("content_type") var contentType: String? = null,
    @SerializedName("status") var status: String? = null,
    @SerializedName("posters") var posters: ArrayList<String> = arrayListOf(),
    @SerializedName("_id") var Id: String? = null,
    @SerializedName("backdrops") var backdrops: ArrayList<Backdrops> = arrayListOf(),
    @SerializedName("description") var description: String? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("fenvivan_id") var fenvivanId: String? = null,
    @SerializedName("provider_id") var provider: Provider? = Provider(),
    @SerializedName("seourl") var seourl: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Every write here is paired by position with a read in createFromParcel. Adding, removing or
     * reordering a field on one side without the other shifts every later read.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.contentType)
        out.writeString(this.status)
        // posters is non-nullable, so the list is always written, and the reader's
        // createStringArrayList()!! never sees the null form.
        out.writeStringList(this.posters)
        out.writeString(this.Id)
        // With two backdrops this writes the int 2, then the first item's fields, then the
        // second's. An empty list writes just 0.
        out.writeInt(this.backdrops.size)
        for (backdrops in this.backdrops) {
            backdrops.writeToParcel(out, flags)
        }

        out.writeString(this.description)
        out.writeString(this.name)
        out.writeString(this.fenvivanId)
        // a leading 0 marks a missing provider, 1 a present one
        if(this.provider==null) {
            out.writeInt(0)
        } else{
            out.writeInt(1)
            // provider defaults to a fresh Provider(), so the 0 marker appears only when null was
            // assigned explicitly.
            this.provider?.writeToParcel(out,flags)
        }
        out.writeString(this.seourl)

    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ProviderChannel> {
            override fun createFromParcel(parcel: Parcel): ProviderChannel {
                val contentType = parcel.readString()
                val status = parcel.readString()
                // This relies on writeStringList having written a non-null list. A null here would
                // throw at the !!.
                val posters = parcel.createStringArrayList()!!
                val Id = parcel.readString()
                // backdrops are written as a count followed by the bare items
                val backdropsSize = parcel.readInt()
                val backdrops = ArrayList<Backdrops>(backdropsSize)
                repeat(backdropsSize) {
                    backdrops.add(Backdrops.CREATOR.createFromParcel(parcel))
                }
                val description = parcel.readString()
                val name = parcel.readString()
                val fenvivanId = parcel.readString()
                // A marker of 0 yields null without reading further. Any other value reads a full
                // Provider from the following positions.
                val provider = if(parcel.readInt()==0) null else Provider.CREATOR.createFromParcel(parcel)
                val seourl = parcel.readString()
                return ProviderChannel(contentType, status, posters, Id, backdrops, description, name, fenvivanId, provider, seourl)
            }

            override fun newArray(size: Int): Array<ProviderChannel?> {
                return arrayOfNulls(size)
            }
        }
    }



}
