package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * This data class represents the cast details returned from backend
 *
 */
data class CastMember(
    @field:SerializedName("cast")
    var cast: Cast? = null,

    @field:SerializedName("character_name")
    var characterName: String? = null
) : Parcelable {

    /**
     * This method describe contents.
     */
    override fun describeContents() = 0

    /**
     * This method returns a string of cast member details.
     */
    override fun toString(): String {
        return "Casts(cast=$cast, characterName=$characterName)"
    }

    /**
     * This method write object to parcel
     *
     * @param out  instance of Parcel to be written object.
     * @param flags integer flags used with writing the object
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        // The 0/1 marker lets the reader tell an absent cast apart from serialized Cast fields.
        if (cast == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            cast!!.writeToParcel(out, flags)
        }
        out.writeString(characterName)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CastMember> {

            /**
             * This method read parcel instance and create CastMember object.
             *
             * @param parcel instance of Parcel from which to read object.
             * @return This method returns CastMember object
             */
            override fun createFromParcel(parcel: Parcel): CastMember {
                // Kotlin evaluates arguments left to right, so the marker and Cast are read before
                // characterName, matching the write order. A marker of 0 means no Cast bytes
                // follow.
                return CastMember(
                    if (parcel.readInt() == 0) null else kotlinx.parcelize.parcelableCreator<Cast>().createFromParcel(parcel),
                    parcel.readString()
                )
            }

            /**
             * This method create an array of CastMember object
             *
             * @param size  size of array
             * @return array of CastMember object.
             */
            override fun newArray(size: Int): Array<CastMember?> {
                // Slots start as null, which is why the element type is nullable.
                return arrayOfNulls(size)
            }
        }
    }
}
