package app.helper

import android.app.Activity
import android.content.Intent
import com.selbeto.fenvivan.view.login.newui.NewLoginActivity

/**
 * Opens the sign-in screen from [activity], naming the screen it came from; unless
 * [finishAfterLogin], the calling screen is closed, so signing in starts afresh.
 */
fun openLoginScreen(activity: Activity, screenName: String = "", finishAfterLogin: Boolean = false) {
    val intent = Intent(activity, NewLoginActivity::class.java)
    intent.putExtra("screen_name", screenName)
    activity.startActivity(intent)
    if (!finishAfterLogin) activity.finish()
}
