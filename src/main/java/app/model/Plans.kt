package app.model

import rf.b_2

/**
 * fenviVan defaults to null, so a Plans built with no arguments holds no list.
 */
public data class Plans(
    @b_2("ott-play") var fenviVan: ArrayList<FenviVan>? = null) {
}
