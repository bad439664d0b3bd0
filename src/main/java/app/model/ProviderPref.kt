/*
 * Pairs a provider value with its record id, read from the JSON keys _id and provider.
 */
package app.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
data class ProviderPref(
    @SerializedName("_id")
    var Id: String? = null,
    @SerializedName("provider")
    var provider: String? = null
) : Parcelable
