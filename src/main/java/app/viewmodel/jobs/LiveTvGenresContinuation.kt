/*
 * Fetches the genre list from liveTvRepository and feeds it to the LiveTvViewModel. On success,
 * the raw value goes to genresChannel and one Language per genre is appended to
 * selectedChannelList. On error, the message goes to networkErrorState or errorState, chosen by
 * the isNetworkError flag.
 */
package app.viewmodel.jobs

import app.metadata.OneShot
import app.model.GenresListResponse
import app.model.Language
import com.selbeto.fenvivan.viewmodel.LiveTvViewModel
import network.ErrorResult
import network.SuccessResult
import util.ToStringHelper

internal suspend fun LiveTvViewModel.fetchGenres() {
    when (val result = liveTvRepository.getGenres()) {
        is SuccessResult<*> -> {
            // The raw value is posted before the null check, so observers receive a post even when
            // the value is null.
            genresChannel.postValue(result.value)
            if (result.value != null) {
                val genresInfo = (result.value as GenresListResponse).genresInfo
                if (genresInfo != null
                    && genresInfo.isNotEmpty()
                ) {
                    genresInfo.forEach {
                        // Entries are added on top of whatever the list already holds, and nothing
                        // here clears it first.
                        selectedChannelList.add(
                            Language(
                                it.Id,
                                it.name,
                                it.icon_url,
                                it.logoTv
                            )
                        )
                    }
                }
            }
        }
        is ErrorResult -> {
            ToStringHelper.appendMessage(
                StringBuilder("Response Error : "),
                result.message,
                "value"
            )
            when {
                result.isNetworkError -> networkErrorState.postValue(OneShot(result.message))
                else -> errorState.postValue(OneShot(result.message))
            }
        }
    }
}
