/*
 * Carries a notification payload that Gson fills from JSON, with body and qr_code optional and the
 * other four strings declared non-null. It writes all six strings to a Parcel in declaration
 * order, and NotificationResponseCreator must read them back in that order.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class NotificationResponse(
    @field:SerializedName("body")
    val body: String? = null,
    @field:SerializedName("coupon_code")
    val coupon_code: String,
    @field:SerializedName("qr_code")
    val qr_code: String? = null,
    @field:SerializedName("tag_h1")
    val tag_h1: String,
    @field:SerializedName("title_h1")
    val title_h1: String,
    @field:SerializedName("title_h2")
    val title_h2: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * A Parcel stores no field names, so swapping two writes would put values into the wrong
     * fields when the object is read back.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(body)
        out.writeString(coupon_code)
        out.writeString(qr_code)
        out.writeString(tag_h1)
        out.writeString(title_h1)
        out.writeString(title_h2)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NotificationResponse> = NotificationResponseCreator()
    }

}
