/*
 * Fetches the filter options for a partner detail grid and rebuilds four lists from the response:
 * languages, year ranges, sports categories and ratings, each entry starting unselected. All four
 * lists are cleared first, so a successful reply replaces the earlier options entirely.
 * refreshState is posted only after the lists are rebuilt. Network errors go to progressState and
 * other errors to contentState.
 */
package app.viewmodel.jobs

import androidx.lifecycle.viewModelScope
import app.metadata.OneShot
import app.model.LanguageFilter
import app.model.RatingFilter
import app.model.SportsCategoryFilter
import app.model.YearFilter
import app.util.v
import com.selbeto.fenvivan.viewmodel.OttPartnerDetailVerticalGridViewModel
import kotlinx.coroutines.launch
import network.ErrorResult
import network.SuccessResult

fun OttPartnerDetailVerticalGridViewModel.OttPartnerDetailFilterLoader(
    filterSubId: Long,
    filterLanguage: String,
    filterYear: String,
    filterSportsCategory: String,
    filterRating: String,
    filterGenre: String,
    filterProvider: String,
    filterSort: String,
    filterOrder: String,
    pageNum: Int,
    add: Boolean
) {

    viewModelScope.launch {
        when (val value = repository.fetchRandomizedModule(filterSubId, filterLanguage, filterYear,
            filterSportsCategory, filterRating, filterGenre, filterProvider, filterSort, filterOrder, pageNum, add)) {
            is SuccessResult -> {
                value.value?.let { data ->
                    gridItems.clear()
                    selectedItems.clear()
                    pendingItems.clear()
                    cachedItems.clear()

                    // HashSet drops duplicate languages, so the order they are added in follows
                    // hashing, not the response.
                    data.filterredLanguage?.takeIf { it.isNotEmpty() }?.let { langs ->
                        HashSet(parseValues(langs)).forEach { lang ->
                            gridItems.add(LanguageFilter(lang, false))
                        }
                    }

                    // Years are grouped into five-year ranges, newest range first
                    data.filterredYear?.takeIf { it.isNotEmpty() }?.let { years ->
                        LinkedHashSet(
                            parseValues(years)
                                .map { it.toInt() }
                                .sorted()
                                .groupBy {
                                    // start rounds down to a multiple of five, so 2017 gives 2015
                                    // and the key "2015-2019". Because the years were sorted
                                    // ascending, groupBy keeps its keys ascending, and asReversed
                                    // then puts the newest range first.
                                    val start = it - it % 5
                                    "$start-${start + 4}"
                                }
                                .map { (key, _) -> key }
                                .asReversed()
                        ).forEach { range ->
                            selectedItems.add(YearFilter(range, false))
                        }
                    }

                    data.filterredSportsCategory?.takeIf { it.isNotEmpty() }?.let { categories ->
                        HashSet(parseValues(categories)).forEach { category ->
                            pendingItems.add(SportsCategoryFilter(category, false))
                        }
                    }

                    // Each rating becomes one label joining its rating and ratingType; rating 7
                    // with type X gives "7 & X".
                    data.filteredRating?.takeIf { it.isNotEmpty() }?.let { ratings ->
                        HashSet(ratings).forEach { rating ->
                            cachedItems.add(RatingFilter("${rating.rating} & ${rating.ratingType}", false))
                        }
                    }

                    // Posted after all four lists are filled, so an observer reacting to it sees
                    // the new options.
                    refreshState.postValue(data)
                }
            }

            is ErrorResult -> {
                // In this loader a network error goes to progressState and any other error goes to
                // contentState.
                if (value.isNetworkError) {
                    progressState.postValue(OneShot(value.message))
                } else {
                    contentState.postValue(OneShot(value.message))
                }
                "Response Error : ${value.message}".v("value")
            }
        }
    }
}
