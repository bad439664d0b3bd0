package app.model

import android.os.Parcel
import android.os.Parcelable
import rf.b_2

/**
 * newsletterConsent has no default, so every construction must supply it.
 */
data class ProfileData(@b_2("name") val name: String? = null,
	@b_2("email") val email: String? = null,
	@b_2("clientId") val clientId: String? = null,
	@b_2("source") val source: String? = null,
	@b_2("referrer") val referrer: String? = null,
	@b_2("newsletterConsent") val newsletterConsent: Boolean,
	@b_2("cellNumber") val cellNumber: String? = null,
	@b_2("createdAt") val createdAt: String? = null,
	@b_2("plan") val plan: String? = null,
	@b_2("plan_id") val plan_id: String? = null,
	@b_2("plan_name") val plan_name: String? = null,
	@b_2("plan_code") val plan_code: String? = null) : Parcelable {
  companion object {
    @JvmField val CREATOR: Parcelable.Creator<ProfileData> = ProfileDataCreator()
  }

  override fun describeContents(): Int = 0

  /**
   * This write order is the parcel layout, so ProfileDataCreator must read fields in exactly this
   * order.
   */
  override fun writeToParcel(p: Parcel, flags: Int) {
    p.apply {
      writeString(name)
      writeString(email)
      writeString(clientId)
      writeString(source)
      writeString(referrer)
      // Consent is written as an int, 1 for true and 0 for false.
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
