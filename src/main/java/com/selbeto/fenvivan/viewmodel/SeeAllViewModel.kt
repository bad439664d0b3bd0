package com.selbeto.fenvivan.viewmodel

import androidx.lifecycle.viewModelScope
import app.base2.BaseViewModel
import app.metadata.OneShot
import app.model.ActiveWidget
import app.network.ApiRepository2
import app.network.ContentRepository2
import com.google.android.gms.internal.play_billing.k0_2
import kotlin.random.Random
import kotlin.random.nextInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.lifecycle.MutableLiveData
import network.ErrorResult
import network.SuccessResult

/**
 * See all of a rail: the rail is found in the profile's widget list by its template and title,
 * then its titles come page by page.
 */
class SeeAllViewModel(
    @JvmField val tvMainRepository: ApiRepository2,
    @JvmField val premiumRepository: ContentRepository2,
) : BaseViewModel() {

    /** The rail, once found, and the menu whose list it stands in. */
    @JvmField var widget: ActiveWidget? = null
    private var module: String? = null

    companion object {
        /** The seo url of the partner page shown last (its rails' menu), set as that page shows. */
        @JvmField var partnerMenu: String? = null
    }

    /** A page of the rail's titles; the rail or a page failed to load. */
    @JvmField val loadingState = MutableLiveData<Any?>()
    @JvmField val errorState = MutableLiveData<Any?>()

    /** The menu of the selected profile, as the home rows ask for it. */
    private val menu: String
        get() = if (k0_2.m(0, "selected_profile_type") == 1) {
            if (k0_2.getPref("selected_profile_type_key", "") == "kids_7") "kids7" else "kids"
        } else "Subscription"

    /**
     * Finds the rail of the template and title and loads its first page: in the profile's widget
     * list, else in the list of the partner page shown last (its own rails stand there).
     */
    fun loadWidget(templateName: String, title: String) {
        viewModelScope.launch(Dispatchers.IO) {
            for (source in listOfNotNull(menu, partnerMenu)) {
                when (val result = tvMainRepository.fetchWidgetList(source)) {
                    is SuccessResult -> {
                        val found = result.value?.result?.firstOrNull()?.active
                            ?.firstOrNull { it.template_name == templateName && it.title == title }
                        if (found != null) {
                            widget = found
                            module = source
                            fetchPage(found, 1)
                            return@launch
                        }
                    }
                    is ErrorResult -> {
                        errorState.postValue(OneShot(result.message))
                        return@launch
                    }
                }
            }
            errorState.postValue(OneShot(title))
        }
    }

    /** Loads a further page of the rail found before. */
    fun loadSection(page: Int, templateName: String, widgetType: String) {
        val found = widget ?: return
        viewModelScope.launch(Dispatchers.IO) { fetchPage(found, page) }
    }

    private suspend fun fetchPage(row: ActiveWidget, page: Int) {
        when (val result = premiumRepository.fetchSection(
            module ?: menu, row.section ?: "", 20, row.template_name ?: "", row.is_pinned,
            Random.nextInt(500000..999999), row.language, row.language_id ?: "", row.genre, row.genre_id ?: "",
            row.provider, row.provider_id ?: "", row.end_point ?: "", row.content_type, page,
        )) {
            is SuccessResult -> result.value?.let { data ->
                data.rank?.forEach {
                    it.widgetCategoryTitle = row.title ?: ""
                    it.templateName = row.template_name
                    it.widgetType = row.widgetType
                }
                loadingState.postValue(data)
            }
            is ErrorResult -> errorState.postValue(OneShot(result.message))
        }
    }
}
