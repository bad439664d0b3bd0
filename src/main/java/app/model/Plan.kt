/*
 * Gson wrapper whose single optional field reads the "plans" key.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class Plan (
        @SerializedName("plans")
        var plans: Plans? = null
)
