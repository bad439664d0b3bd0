package app.model

import com.google.gson.annotations.SerializedName

/**
 * fenviVan defaults to null, so a Plans built with no arguments holds no list.
 */
public data class Plans(
    @SerializedName("ott-play") var fenviVan: ArrayList<FenviVan>? = null) {
}
