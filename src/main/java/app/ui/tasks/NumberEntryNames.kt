// The name ViewActionTask's case 18 reads, as case 16 focuses the mobile login keyboard's key 8:
// the OTP binding's number keyboard (f).
package app.ui.tasks

import android.view.View
import app.binding.DeleteAccountOtpBinding

val DeleteAccountOtpBinding.f: View get() = numberKeyboard
