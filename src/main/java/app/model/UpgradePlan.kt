/*
 * Describes a plan that Gson fills from keys such as plan_code and is_highlighted, plus two flags
 * without a SerializedName, and writes every property into an Android Parcel. writeToParcel walks
 * the fields in declaration order and puts a presence int before each nullable Int and the
 * providers list. Strings rely on Parcel's own null handling, and Booleans become plain 0/1 ints.
 * CREATOR must read back in the same order, since a Parcel carries no field names.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class UpgradePlan(
	@field:SerializedName("name") val name: String? = null,
	@field:SerializedName("description") val description: String? = null,
	@field:SerializedName("originalPrice") val originalPrice: Int? = null,
	@field:SerializedName("finalPrice") val finalPrice: Int? = null,
	@field:SerializedName("priceAfterDiscount") val priceAfterDiscount: Int? = null,
	@field:SerializedName("discountValue") val discountValue: Int? = null,
	@field:SerializedName("discountBy") val discountBy: String? = null,
	@field:SerializedName("duration_text") val durationText: String? = null,
	@field:SerializedName("validTill") val validTill: String? = null,
	@field:SerializedName("plan_code") val planCode: String? = null,
	@field:SerializedName("couponCode") val couponCode: String? = null,
	@field:SerializedName("providers") var providers: ArrayList<Provider>? = null,
	@field:SerializedName("is_highlighted") val isRecommended: Boolean = false,
	@field:SerializedName("enforceMandate") val enforceMandate: Boolean = false,
	@field:SerializedName("defaultRenewFlag") val defaultRenewFlag: Boolean = false,
	@field:SerializedName("no_of_live_tv_channels") val noOfLiveTvChannels: String? = null,
	var isMorePlansCard: Boolean = false,
	var isExpanded: Boolean = false
) : Parcelable {
	override fun describeContents(): Int {
		return 0
	}

	/**
	 * Spells out all eighteen properties in the data-class style, including isMorePlansCard and
	 * isExpanded.
	 */
	override fun toString(): String {
		return "UpgradePlan(name=$name, description=$description," +
			" originalPrice=$originalPrice, finalPrice=$finalPrice," +
			" priceAfterDiscount=$priceAfterDiscount, discountValue=$discountValue," +
			" discountBy=$discountBy, durationText=$durationText, validTill=$validTill," +
			" planCode=$planCode, couponCode=$couponCode, providers=$providers," +
			" isRecommended=$isRecommended, enforceMandate=$enforceMandate," +
			" defaultRenewFlag=$defaultRenewFlag, noOfLiveTvChannels=$noOfLiveTvChannels," +
			" isMorePlansCard=$isMorePlansCard, isExpanded=$isExpanded)"
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(name)
		parcel.writeString(description)
		// A null price writes a single 0, while 499 writes 1 then 499, so a reader checks the flag
		// before reading a value.
		if (originalPrice == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(originalPrice)
		}
		if (finalPrice == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(finalPrice)
		}
		if (priceAfterDiscount == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(priceAfterDiscount)
		}
		if (discountValue == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(discountValue)
		}
		parcel.writeString(discountBy)
		parcel.writeString(durationText)
		parcel.writeString(validTill)
		parcel.writeString(planCode)
		parcel.writeString(couponCode)
		// Copied into a local because the property is a var, and only a local lets the null check
		// smart-cast.
		val providers = this.providers
		if (providers == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			// The count goes first so a reader knows how many entries follow; two providers give
			// 1, 2, then each provider's fields inline with no class name.
			parcel.writeInt(providers.size)
			for (provider in providers) {
				provider.writeToParcel(parcel, flags)
			}
		}
		// Non-null Booleans need no presence flag, so each takes exactly one int.
		parcel.writeInt(if (isRecommended) 1 else 0)
		parcel.writeInt(if (enforceMandate) 1 else 0)
		parcel.writeInt(if (defaultRenewFlag) 1 else 0)
		parcel.writeString(noOfLiveTvChannels)
		// These two have no SerializedName but are still parceled, so they survive a Parcel round trip.
		parcel.writeInt(if (isMorePlansCard) 1 else 0)
		parcel.writeInt(if (isExpanded) 1 else 0)
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<UpgradePlan> = ExtendedRecordCreator()
	}
}
