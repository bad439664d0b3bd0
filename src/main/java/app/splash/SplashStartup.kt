/*
 * Runs startup work for the splash screen as a SplashJob. It reads a system property to detect a
 * cloudtv platform, sets up remote config, and then picks a widget refresh string for the TV
 * platform. The remote-config calls are started without being awaited, so load can return before
 * the fetch or activation has finished. The activity supplies the session helper that holds the
 * remote config, and it also supplies the string resources. The continuation argument is unused.
 */
package app.splash

import com.google.android.gms.internal.play_billing.k0_2
import com.htlabs.fenvivan.R
import com.selbeto.fenvivan.view.splash.SplashActivity
import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.firebase.remoteconfig.ConfigUpdateListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import kotlin.coroutines.Continuation
import app.viewmodel.jobs.SplashJob
import app.account.ContentHelper
import app.metadata.CryptoConstants
import sessions.ConfigLambda
import unnamed.WidgetRefresher
import app.di2.AppPackageHelper

class SplashStartup(
    private val activity: SplashActivity,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<Any?>?,
) : SplashJob() {
    override suspend fun load() {
        CryptoConstants.keySizeBits
        try {
            // SystemProperties is reached by reflection. Any failure ends in the catch below and
            // leaves the flag unset, for example a missing class or method, or a null or
            // non-String result that fails the cast.
            val cls = Class.forName("android.os.SystemProperties")
            val m = cls.getMethod("get", String::class.java)
            val tvPlatformName = m.invoke(cls, "ro.smarttv.os") as String
            // The match ignores case, so "CloudTV" also passes is_CloudTv_Device with true to
            // k0_2, and an empty value never does.
            if (tvPlatformName.length > 0 && tvPlatformName.equals("cloudtv", ignoreCase = true)) {
                k0_2.B("is_CloudTv_Device", true)
            }
        } catch (e: Exception) {
            CryptoConstants.keySizeBits
        }

        // Remote config: its settings, the defaults from res/xml/remote_config_defaults, then a
        // fetch that is activated at once; realtime updates are activated as they arrive.
        val remoteConfig = activity.sessionHelper.remoteConfig
        // ConfigLambda.REMOTE_CONFIG_SETTINGS fills the builder before build(), so the fetch
        // settings are changed there.
        val settingsBuilder = if_.e_2()
        ConfigLambda.REMOTE_CONFIG_SETTINGS.invoke(settingsBuilder)
        remoteConfig.setConfigSettingsAsync(settingsBuilder.build())
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
        remoteConfig.fetchAndActivate()
        remoteConfig.addOnConfigUpdateListener(object : ConfigUpdateListener {
            override fun onUpdate(configUpdate: ConfigUpdate) {
                // Each realtime update is activated at once. The ConfigUpdate contents, including
                // which keys changed, are not inspected.
                remoteConfig.activate()
            }

            override fun onError(error: FirebaseRemoteConfigException) {
                // Update errors are only logged, and no retry is made here.
                android.util.Log.e("FirebaseRemoteConfig", "Config update failed.", error)
            }
        })
        CryptoConstants.keySizeBits
        // The checks run in order: JioTv, then FireTv, then Android TV as the fallback. A device
        // that matches both of the first two gets the JioTv string, and exactly one refresh call
        // is made.
        if (ContentHelper.isJioTv()) {
            WidgetRefresher.refresh(activity.getString(R.string.JiotvWidgetRefresh))
        } else if (ContentHelper.isFireTv(AppPackageHelper.getInstance().context)) {
            WidgetRefresher.refresh(activity.getString(R.string.FiretvWidgetRefresh))
        } else {
            WidgetRefresher.refresh(activity.getString(R.string.AndroidtvWidgetRefresh))
        }
    }
}
