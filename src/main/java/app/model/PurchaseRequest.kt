package app.model

import rf.b_2

/**
 * All fields are mutable and default to null, so an instance can be created empty and filled
 * later.
 */
data class PurchaseRequest(
		@b_2("userid")
		var userId: String? = null,
		@b_2("displayname")
		var displayname: String? = null,
		@b_2("firstname")
		var firstname: String? = null,
		@b_2("lastname")
		var lastname: String? = null,
		@b_2("plancode")
		var plancode: String? = null,
		@b_2("coupon")
		var coupon: String? = null,
		@b_2("consent")
		var isAutoRenew: Int? = null,
		@b_2("gateway")
		var gateway: String? = null,
		@b_2("amount")
		var amount: Int? = null,
		@b_2("source")
		var source: String? = null,
		@b_2("redirection_url")
		var callbackUrl: String? = null)
