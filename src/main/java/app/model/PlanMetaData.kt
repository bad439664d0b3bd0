/*
 * Wraps an optional Gson-mapped plan list and writes it to a Parcel as a presence flag, a count,
 * then each plan; the CREATOR rebuilds it.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class PlanMetaData(@SerializedName("plans")
	var plans: ArrayList<PlanInfo>? = null) : Parcelable {
  companion object {
    @JvmField val CREATOR: Parcelable.Creator<PlanMetaData> = ItemListCreator()
  }

  override fun describeContents(): Int = 0

  override fun writeToParcel(p: Parcel, i: Int) {
    // 0 marks a missing list; otherwise 1, the size, then each plan
    val plans = this.plans
    if (plans == null) {
      p.writeInt(0)
    } else {
      p.writeInt(1)
      p.writeInt(plans.size)
      for (plan in plans) {
        plan.writeToParcel(p, i)
      }
    }
  }
}
