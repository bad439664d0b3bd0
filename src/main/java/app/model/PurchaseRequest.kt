/*
 * Builds the JSON body for a purchase call; each field is mutable and defaults to null, so callers
 * set only what they have.
 */
package app.model

import com.google.gson.annotations.SerializedName

/**
 * Two properties differ from their keys: isAutoRenew goes out as the Int "consent", and
 * callbackUrl as "redirection_url".
 */
data class PurchaseRequest(
		@SerializedName("userid")
		var userId: String? = null,
		@SerializedName("displayname")
		var displayname: String? = null,
		@SerializedName("firstname")
		var firstname: String? = null,
		@SerializedName("lastname")
		var lastname: String? = null,
		@SerializedName("plancode")
		var plancode: String? = null,
		@SerializedName("coupon")
		var coupon: String? = null,
		@SerializedName("consent")
		var isAutoRenew: Int? = null,
		@SerializedName("gateway")
		var gateway: String? = null,
		@SerializedName("amount")
		var amount: Int? = null,
		@SerializedName("source")
		var source: String? = null,
		@SerializedName("redirection_url")
		var callbackUrl: String? = null)
