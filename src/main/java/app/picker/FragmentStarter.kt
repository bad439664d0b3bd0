package app.picker

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.selbeto.fenvivan.view.home.TvNewHomeActivity

/**
 * Opens a screen from a dialog: the subscription screen is the home screen on its subscribe menu,
 * in a fresh task (as the plan screens open it). extras, if any, go with it.
 */
object FragmentStarter {
    @JvmStatic
    fun start(screen: UserActivity, activity: Activity, extras: Bundle?) {
        when (screen) {
            UserActivity.SUBSCRIPTION_ACTIVITY -> activity.startActivity(
                Intent(activity, TvNewHomeActivity::class.java).also {
                    extras?.let { bundle -> it.putExtras(bundle) }
                    it.putExtra("initial_menu", "category-subscribe")
                    it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                }
            )
        }
    }
}
