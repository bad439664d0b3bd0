/*
 * PlanDiscount holds two optional integers. Each is written as a marker followed by its value when
 * present, and CREATOR reads them back in the same order.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PlanDiscount(
    @SerializedName("price_after_discount") val priceAfterDiscount:Int?,
    @SerializedName("coupon_discount") val couponDiscount: Int?
):Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    // Each value is preceded by a marker: 1 when present, 0 when null
    override fun writeToParcel(out: Parcel, flags: Int) {
        if(priceAfterDiscount == null)
        {
            out.writeInt(0)
        }else{
            out.writeInt(1)
            out.writeInt(priceAfterDiscount)
        }
        // This field must follow priceAfterDiscount, matching the read order on the lines below.
        if(couponDiscount == null)
        {
            out.writeInt(0)
        }else{
            out.writeInt(1)
            out.writeInt(couponDiscount)
        }
    }

    companion object CREATOR : Parcelable.Creator<PlanDiscount> {
        override fun createFromParcel(parcel: Parcel): PlanDiscount {
            // For example, a price of 450 with no coupon writes 1,450,0. The reader sees 1 and
            // reads 450, then sees 0 and returns null, consuming three ints in all.
            val priceAfterDiscount = if (parcel.readInt() == 0) null else parcel.readInt()
            val couponDiscount = if (parcel.readInt() == 0) null else parcel.readInt()
            return PlanDiscount(priceAfterDiscount, couponDiscount)
        }

        override fun newArray(size: Int): Array<PlanDiscount?> {
            return arrayOfNulls(size)
        }
    }
}
