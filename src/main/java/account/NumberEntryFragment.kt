// The screen that ViewActionTask's case 18 names (nothing posts that case): a fragment whose
// binding holds a NumberKeyboard, as the delete-account OTP screen's does.
package account

typealias NumberEntryFragment = app.settings.OtpFragment2
