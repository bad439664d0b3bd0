/*
 * Runs similarShowsLoad for a title on the IO dispatcher with a fresh insertion-ordered map, then
 * publishes that map on _liveDataN.
 */
package app.viewmodel.jobs

import app.model.MediaTitle
import com.selbeto.fenvivan.viewmodel.TvNewDetailViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun TvNewDetailLoader3(
    mediaTitle: MediaTitle,
    model: TvNewDetailViewModel
) {

    val providerMap = LinkedHashMap<String, Any?>()

    val id = mediaTitle.fenvivanId
    val language = mediaTitle.primaryLanguage?.name
    val providerName = mediaTitle.whereToWatch?.getOrNull(0)?.provider?.name
    val providerId = mediaTitle.whereToWatch?.getOrNull(0)?.provider?.id
    val genre = mediaTitle.genres?.getOrNull(0)?.name

    // background load
    withContext(Dispatchers.IO) {
        similarShowsLoad(model, id ?: "", providerMap)
    }

    // withContext suspends until its block finishes, so the map is assigned only after
    // similarShowsLoad returns.
    model._liveDataN.value = providerMap
}
