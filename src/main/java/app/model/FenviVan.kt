package app.model

import com.google.gson.annotations.SerializedName

/**
 * Maps the snake_case keys "plan_discount" and "plan_code". Either may be absent and stay null.
 */
data class FenviVan(

    @SerializedName("plan_discount")
    var planDiscount: PlanDiscount? = null,

    @SerializedName("plan_code")
    var planCode: String? = null
)
