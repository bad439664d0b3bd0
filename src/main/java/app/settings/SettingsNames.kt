// The members that the settings screens read under other names than their classes give them.
package app.settings

import app.functions.NullaryFunction
import app.model.DeleteAccountFeedbackResponse
import app.model.GenerateOtpResponse

fun DeleteAccountFeedbackResponse.getSuccess() = success
fun DeleteAccountFeedbackResponse.getData() = data
fun GenerateOtpResponse.getSuccess() = success

/** What the OTP screen runs once the code is verified, under the name the feedback step sets it by. */
var OtpFragment2.onResendCallback: NullaryFunction?
    get() = callback
    set(value) {
        callback = value
    }

/** The delete-account reason dialog, under the name the delete button opens it by. */
typealias DeleteAccountFragmentTwo = DeleteAccountFragment2

/** The parental PIN dialog, under the name the reset-PIN result reopens it by; its style is the PIN callback. */
typealias CarouselAdapter = ParentalControlDialog

var ParentalControlDialog.style: NullaryFunction?
    get() = pinCallback
    set(value) {
        pinCallback = value
    }
