/*
 * Loads one page of an OTT partner's vertical grid and routes the result into the view model's
 * LiveData fields. nextPage chooses which page to request and which flags are set before the call.
 * It advances only after a successful non-null response, so a failed page is requested again on
 * the next call. Errors split three ways: network failures, 204/422 responses, and every other
 * status.
 */
package app.viewmodel.jobs

import app.metadata.OneShot
import app.model.MovieShowListResponse
import com.selbeto.fenvivan.viewmodel.OttPartnerDetailVerticalGridViewModel
import network.ErrorResult
import network.SuccessResult

fun OttPartnerDetailVerticalGridViewModel.ottPartnerGridPage(language_id:String,genre_id:String,provider_id:String,endpoint:String,section:String,title:String,template_name:String,content_type:String,max_limit_count:Int,is_pinned:Boolean)
{
    launch {

        // The first page sets pageState and clears errorState, while later pages set errorState
        // true until the response arrives.
        if (nextPage == 1L) {

            pageState.value = true
            errorState.value = false



        } else {
            errorState.value = true

        }

        when (val response = repository.fetch_Ott_partner_details(nextPage,language_id,genre_id,provider_id,endpoint,section,title,template_name,content_type,max_limit_count,is_pinned)) {

            is SuccessResult -> {

                (response as SuccessResult<*>).value?.let {

                    (it as MovieShowListResponse).lastPage?.let { lastPageValue ->
                        currentPage = lastPageValue.toLong()
                    }

                    // Example: after page 1 succeeds, nextPage becomes 2, and currentPage holds
                    // the response's lastPage when it is present.
                    nextPage++

                    loadingState.value = it
                    errorState.value = false
                }
            }

            is ErrorResult -> {
                errorState.value = false

                if (response.isNetworkError) {
                    progressState.value = OneShot(response.message)
                } else {

                    when(response.statusCode)
                    {
                        204,422->{

                            dataState.value = OneShot(response.message)

                        }

                        else->{

                            contentState.value = OneShot(response.message)

                        }


                    }
                }



            }

        }

    }

}
