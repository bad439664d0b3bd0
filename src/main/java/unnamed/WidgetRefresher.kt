package unnamed

import android.content.Intent
import app.di2.AppPackageHelper

/** Asks the TV launcher to refresh the app's home-screen widgets of this platform. */
object WidgetRefresher {
    /** Broadcasts the platform's refresh action (one of the *WidgetRefresh strings). */
    @JvmStatic
    fun refresh(action: String) {
        AppPackageHelper.getInstance().context.sendBroadcast(Intent(action))
    }
}
