package app.model

import com.google.gson.annotations.SerializedName

/** The plan screen calls a plan's entry FenviVanData. */
typealias FenviVanData = FenviVan

/**
 * Maps the snake_case keys "plan_discount" and "plan_code". Either may be absent and stay null.
 */
data class FenviVan(

    @SerializedName("plan_discount")
    var planDiscount: PlanDiscount? = null,

    @SerializedName("plan_code")
    var planCode: String? = null
)
