/*
 * Posts a purchase request and reports the outcome: a response with success true goes to
 * purchaseResponse, while a false flag or a failed request leads to one of the error streams.
 */
package app.viewmodel.jobs

import app.metadata.OneShot
import app.model.PurchaseRequest
import app.model.PurchaseResponse
import com.selbeto.fenvivan.viewmodel.PurchaseJourneyViewModel

suspend fun purchaseJourneyLoader2(model: PurchaseJourneyViewModel, purchaseRequest: PurchaseRequest, key: String) {
        val mc = model.repository.postWithQuery(key, purchaseRequest)
        if (mc is network.SuccessResult<*>) {
            (mc.value as PurchaseResponse?)?.let { response ->
                if (response.success)
                    model.purchaseResponse.postValue(OneShot(response))
                else
                    model.errorMessage.postValue(OneShot(""))
            }
        }
        if (mc is network.ErrorResult<*>) {
            val errorCode = mc.statusCode
            val errorMessage = mc.message
            // Order matters: network errors come first, then a 400 with the exact missing-mobile
            // text goes to mobileNumberMissing, any other 400 posts its message, and other status
            // codes post an empty message.
            if(mc.isNetworkError)
                model.networkError.postValue(OneShot(errorMessage))
            else if (errorCode==400)
                if ("Mobile number is missing, Please login with mobile number" == errorMessage)
                    model.mobileNumberMissing.postValue(OneShot(errorMessage))

                else
                    model.errorMessage.postValue(OneShot(errorMessage))
            else
                model.errorMessage.postValue(OneShot(""))
        }

}
