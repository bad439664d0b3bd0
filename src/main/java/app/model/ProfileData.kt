/*
 * Carries a user profile mapped from JSON by Gson, where every field but the newsletter consent
 * flag may be null. writeToParcel writes the fields in declaration order, and the CREATOR has to
 * read them back in that same order.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ProfileData(@SerializedName("name") val name: String? = null,
	@SerializedName("email") val email: String? = null,
	@SerializedName("clientId") val clientId: String? = null,
	@SerializedName("source") val source: String? = null,
	@SerializedName("referrer") val referrer: String? = null,
	@SerializedName("newsletterConsent") val newsletterConsent: Boolean,
	@SerializedName("cellNumber") val cellNumber: String? = null,
	@SerializedName("createdAt") val createdAt: String? = null,
	@SerializedName("plan") val plan: String? = null,
	@SerializedName("plan_id") val plan_id: String? = null,
	@SerializedName("plan_name") val plan_name: String? = null,
	@SerializedName("plan_code") val plan_code: String? = null) : Parcelable {
  companion object {
    /**
     * Parcelable needs this static field, and rebuilding depends on it reading the twelve values
     * in the order below.
     */
    @JvmField val CREATOR: Parcelable.Creator<ProfileData> = ProfileDataCreator()
  }

  override fun describeContents(): Int = 0

  override fun writeToParcel(p: Parcel, flags: Int) {
    p.apply {
      // writeString accepts null, so absent strings need no separate presence flag, unlike the
      // custom data in ApiData.
      writeString(name)
      writeString(email)
      writeString(clientId)
      writeString(source)
      writeString(referrer)
      // Parcel has no plain boolean writer here, so true is stored as 1 and false as 0.
      writeInt(if (newsletterConsent) 1 else 0)
      writeString(cellNumber)
      writeString(createdAt)
      writeString(plan)
      writeString(plan_id)
      writeString(plan_name)
      writeString(plan_code)
    }
  }
}
