/*
 * Fetches the ranked items for the first active widget's section, keeps only the item types
 * allowed for the current account, titles them after that widget and posts the response to
 * topTenLiveData. Which types pass depends on ContentHelper.isJioTv() and, for banners, on stored
 * UserSubscriptionDetails. Failures post the raw message to favouriteChannelsLiveData.
 */
package app.viewmodel.jobs

import app.account.ContentHelper
import app.model.ActiveWidget
import app.model.RankItem
import app.model.UserSubscriptionDetails
import app.model.WidgetDataResponse
import com.google.android.gms.internal.play_billing.k0_2
import com.selbeto.fenvivan.viewmodel.TvHomeViewModel
import network.ErrorResult
import network.SuccessResult

/**
 * Only activeWidgetsList[0] is read; the list must be non-empty and that widget must have a
 * section and template_name, or the call throws before any request.
 */
internal suspend fun tvHomeRowsJob(viewModel: TvHomeViewModel, activeWidgetsList: List<ActiveWidget>) {
    // Each call passes a fresh random number from 500000 to 999999.
    val result = viewModel.tvMainRepository.fetchSectionList(
        viewModel.getProfileType(),
        activeWidgetsList[0].section!!,
        15,
        "",
        activeWidgetsList[0].template_name!!,
        activeWidgetsList[0].is_pinned,
        (500000..999999).random(),
        activeWidgetsList[0].end_point ?: ""
    )
    when (result) {
        is SuccessResult -> {
            val response = result.value as WidgetDataResponse?
            if (response != null) {
                // tempTopTen stays null when the response has no rank, so rank stays null and no
                // titles are set.
                val tempTopTen = if (response.rank != null) ArrayList<RankItem>() else null
                response.rank?.forEach {
                    val isJioTv = ContentHelper.isJioTv()
                    // Type names match case-insensitively; live_tv is accepted only when isJioTv()
                    // is false, so when it is true a live_tv item is dropped.
                    val isMovie =
                        if (isJioTv) {
                            (it.content_type.equals("movie_show", true) ||
                                    it.content_type.equals("movie", true) ||
                                    it.content_type.equals("show", true) ||
                                    it.content_type.equals("short_film", true) ||
                                    it.content_type.equals("documentary", true) ||
                                    it.content_type.equals("sport", true))
                        } else {
                            (it.content_type.equals("movie_show", true) ||
                                    it.content_type.equals("movie", true) ||
                                    it.content_type.equals("show", true) ||
                                    it.content_type.equals("short_film", true) ||
                                    it.content_type.equals("documentary", true) ||
                                    it.content_type.equals("sport", true) ||
                                    it.content_type.equals("live_tv", true)
                                    )
                        }
                    // Banners are only checked outside JioTV, against the stored subscription details
                    val isAdd: Boolean =
                        if (!isJioTv && !isMovie && it.content_type.equals("banner", true)) {
                            // && binds tighter than ||: a banner is kept when the stored details
                            // exist and isISP is false, or when isISP is true and ispCoolOfPeriod
                            // is false; with no stored details it is dropped.
                            val temp = k0_2.l(UserSubscriptionDetails::class.java, "user_subscription_details") as UserSubscriptionDetails?
                            temp != null && !temp.isISP ||
                                    (k0_2.l(UserSubscriptionDetails::class.java, "user_subscription_details") as UserSubscriptionDetails?)?.isISP == true &&
                                    (k0_2.l(UserSubscriptionDetails::class.java, "user_subscription_details") as UserSubscriptionDetails?)?.ispCoolOfPeriod == false
                        } else {
                            isMovie
                        }
                    // Every item that is neither an allowed type nor a passing banner is dropped.
                    if (isAdd) {
                        tempTopTen?.add(it)
                    }
                }
                response.rank = tempTopTen

                response.rank?.forEach {
                    it.widgetCategoryTitle = activeWidgetsList[0].title ?: ""
                }

                viewModel.topTenLiveData.postValue(response)
            }
        }
        is ErrorResult -> {
            val errorMessage = "Response Error : " + result.message
            viewModel.favouriteChannelsLiveData.postValue(result.message)


        }
    }
}
