package app.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import rf.b_2

/**
 * Both fields default to null, so ProviderPref() builds an empty instance.
 */
@Parcelize
data class ProviderPref(
    @b_2("_id")
    var Id: String? = null,
    @b_2("provider")
    var provider: String? = null
) : Parcelable
