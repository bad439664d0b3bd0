/*
 * Handles values posted to a TvNewDetailFragment with one callback class whose `$type` picks the
 * branch. Types 0 and 4 and above forward non-empty result lists to
 * TvNewDetailFragment.populateRows. Types 5 and 6 clear the fragment's rows adapter and rebuild
 * it, with each row built through the fragment's presenterSelector. Type 7 appends episodes to an
 * existing row, and types 7 and 8 reset the fragment's dataLoaded flag.
 */
package app.tv.detail

import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.HeaderItem
import androidx.leanback.widget.ListRow
import app.metadata.OneShot
import app.model.NewDetailResponse
import app.model.Rank
import app.model.Sport
import app.model.SportsWidgetListResponse
import app.model.WidgetDataResponse
import kotlin.jvm.internal.Lambda

internal class RowsCallback(
    @JvmField val `this$0`: TvNewDetailFragment,
    @JvmField val `$type`: Int
) : Lambda<Any>(1), (Any?) -> Any {
    override fun invoke(value: Any?): Any {
        val self = `this$0`
        when (`$type`) {
            0 -> {
                addResultRow(value as WidgetDataResponse?)
            }
            1 -> {
                bindMediaRow(value as NewDetailResponse?)
            }
            2 -> {
                bindMediaRow(value as NewDetailResponse?)
            }
            3 -> {
                // Only the type of the value is checked here.
                val sport = value as Sport?
            }
            4 -> {
                addResultRow(value as WidgetDataResponse?)
            }
            5 -> {
                // A null list leaves the rows as they are. An empty list clears them and adds
                // nothing.
                val rows = value as List<SportsWidgetListResponse>?
                if (rows != null) {
                    val rowsAdapter = self.getRowsAdapter()
                    rowsAdapter?.clear()
                    if (rows.isNotEmpty()) {
                        for (row in rows) {
                            val catPresenter = self.presenterSelector
                            val rowAdapter = ArrayObjectAdapter(catPresenter)
                            // A row whose rank is null is still added, as an empty row under its
                            // name.
                            val rankList = row.rank
                            if (rankList != null) {
                                val iterator = rankList.iterator()
                                while (iterator.hasNext()) {
                                    rowAdapter.add(iterator.next())
                                }
                            }
                            val headerItem = HeaderItem(row.name)
                            val rowAdapter2 = self.getRowsAdapter()
                            if (rowAdapter2 != null) rowAdapter2.add(ListRow(headerItem, rowAdapter))
                        }
                    }
                }
            }
            6 -> {
                // Rows follow the map's insertion order, and each key becomes a row header.
                val newHomeRows = value as LinkedHashMap<String, WidgetDataResponse?>?
                if (newHomeRows != null) {
                    val rowsAdapter2 = self.getRowsAdapter()
                    rowsAdapter2?.clear()
                    for (row in newHomeRows.entries) {
                        val widgetResponce = row.value
                        val list1 = widgetResponce?.liveTvDetailPageWidgetData

                        // The first non-empty list of liveTvDetailPageWidgetData, rank and result,
                        // in that order, fills the row. For example, empty live data with three
                        // rank items gives a three-item row, and result is ignored. An entry with
                        // all three empty adds no row.
                        if (list1 != null && list1.isNotEmpty()) {
                            val rowAdapter = ArrayObjectAdapter(self.presenterSelector)
                            for (item in list1) {
                                rowAdapter.add(item)
                            }
                            val headerItem = HeaderItem(row.key)
                            val rowAdapter2 = self.getRowsAdapter()
                            if (rowAdapter2 != null) rowAdapter2.add(ListRow(headerItem, rowAdapter))
                        } else {
                            val n = widgetResponce?.rank
                            if (n != null && n.isNotEmpty()) {
                                val rowAdapter = ArrayObjectAdapter(self.presenterSelector)
                                for (item in n) {
                                    rowAdapter.add(item)
                                }
                                val headerItem = HeaderItem(row.key)
                                val rowAdapter2 = self.getRowsAdapter()
                                if (rowAdapter2 != null) rowAdapter2.add(ListRow(headerItem, rowAdapter))
                            } else {
                                val result = widgetResponce?.result
                                if (result != null && result.isNotEmpty()) {
                                    val rowAdapter = ArrayObjectAdapter(self.presenterSelector)
                                    for (item in result) {
                                        rowAdapter.add(item)
                                    }
                                    val headerItem = HeaderItem(row.key)
                                    val rowAdapter2 = self.getRowsAdapter()
                                    if (rowAdapter2 != null) rowAdapter2.add(ListRow(headerItem, rowAdapter))
                                }
                            }
                        }
                    }
                }
            }
            7 -> {
                val episodes = value as ArrayList<Rank>?
                self.dataLoaded = false
                if (episodes != null && episodes.isNotEmpty()) {
                    // The target row is the first whose header name equals the first episode's
                    // templateName. All episodes go into that one row, and they are dropped if no
                    // row matches.
                    val savedRow = self.getRowsAdapter()?.unmodifiableList<Any>()?.firstOrNull { item ->
                        val header = (item as ListRow).headerItem
                        header != null && header.name == episodes[0].templateName
                    } as ListRow?
                    if (savedRow != null) {
                        // The row's adapter is cast to ArrayObjectAdapter so items can be appended
                        // in place without replacing the row.
                        val listRowAdapter = savedRow.adapter as ArrayObjectAdapter
                        for (item in episodes) {
                            listRowAdapter.add(item)
                        }
                    }
                }
            }
            8 -> {
                // take() consumes the event. Both true and false clear dataLoaded, and only a null
                // value leaves it unchanged.
                val value2 = (value as OneShot<*>).take() as Boolean?
                if (value2 != null) self.dataLoaded = false
            }
            else -> {
                addResultRow(value as WidgetDataResponse?)
            }
        }
        return Unit
    }

    private fun bindMediaRow(response: NewDetailResponse?) {
        if (`$type` == 1) {
            val firstMovie = response?.movies?.takeIf { it.isNotEmpty() }?.get(0) ?: return
        } else {
            val firstShow = response?.shows?.takeIf { it.isNotEmpty() }?.get(0) ?: return
        }
    }

    private fun addResultRow(response: WidgetDataResponse?) {
        // A null response, null result or empty result is ignored, so populateRows only ever
        // receives a non-empty list.
        if (response?.result?.isNotEmpty() == true) {
            response.result?.let { result ->
                TvNewDetailFragment.populateRows(`this$0`, result)
            }
        }
    }
}
