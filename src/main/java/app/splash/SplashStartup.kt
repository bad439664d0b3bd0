@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.splash

import com.google.android.gms.internal.play_billing.k0_2
import com.htlabs.fenvivan.R
import com.selbeto.fenvivan.view.splash.SplashActivity
import app.listener.Listener
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import app.account.ContentHelper
import app.metadata.CryptoConstants
import sessions.ConfigLambda
import unnamed.WidgetRefresher
import app.di2.AppPackageHelper

class SplashStartup(
    private val activity: SplashActivity,
    continuation: Continuation<Any?>?,
) : SuspendLambda(2, continuation), (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        return SplashStartup(activity, completion as Continuation<Any?>)
    }

    /**
     * Runs the body at once on a fresh instance bound to p2, and always reports Unit.
     */
    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        (create(p1, p2) as SplashStartup).invokeSuspend(Result.success(Unit))
        return Unit
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Rethrows if the coroutine was resumed with a failure.
        result.getOrThrow()
        CryptoConstants.keySizeBits
        // SystemProperties is read by reflection. Any failure, including a non-String result,
        // leaves the CloudTV flag unset and startup continues.
        try {
            val cls = Class.forName("android.os.SystemProperties")
            val m = cls.getMethod("get", String::class.java)
            val tvPlatformName = m.invoke(cls, "ro.smarttv.os") as String
            // The flag is only ever written as true here, and any other property value writes
            // nothing.
            if (tvPlatformName.length > 0 && tvPlatformName.equals("cloudtv", ignoreCase = true)) {
                k0_2.B("is_CloudTv_Device", true)
            }
        } catch (e: Exception) {
            CryptoConstants.keySizeBits
        }

        val remoteConfigUtil = activity.sessionHelper
        val settingsBuilder = if_.e_2()
        ConfigLambda.REMOTE_CONFIG_SETTINGS.invoke(settingsBuilder)
        val settings = p2.p_2(settingsBuilder)
        val settingsTarget = remoteConfigUtil.remoteConfig
        // Applies the settings on the remote config's executor
        ja.d_2.d(jd.n_2(1, settingsTarget, settings), settingsTarget.c)
        val defaultsTarget = remoteConfigUtil.remoteConfig
        val context = defaultsTarget.a
        // Reads the key/value entries of the defaults XML resource
        val d = with(context) {
            val currentContext = this
            HashMap<String, String>().also { map ->
                try {
                    val resources = currentContext.resources
                    if (resources == null) {
                        android.util.Log.e("FirebaseRemoteConfig", "Could not find the resources of the current context while trying to set defaults from an XML.")
                        // Missing resources leave the defaults map empty.
                        return@also
                    } else {
                        val xmlResourceId = R.xml.remote_config_defaults
                        val xmlParser = resources.getXml(xmlResourceId)
                        var currentEntryKey: String? = null
                        var currentEntryValue: String? = null
                        var lastTagName: String? = null
                        var eventType = xmlParser.eventType
                        // Pairs the key and value texts inside each entry. For example, an entry
                        // holding key a and value b gives a → b.
                        while (eventType != org.xmlpull.v1.XmlPullParser.END_DOCUMENT) {
                            when (eventType) {
                                org.xmlpull.v1.XmlPullParser.START_TAG -> lastTagName = xmlParser.name
                                org.xmlpull.v1.XmlPullParser.TEXT -> {
                                    if (lastTagName != null) {
                                        when (lastTagName) {
                                            "key" -> currentEntryKey = xmlParser.text
                                            "value" -> currentEntryValue = xmlParser.text
                                            else -> android.util.Log.w("FirebaseRemoteConfig", "Encountered an unexpected tag while parsing the defaults XML.")
                                        }
                                    }
                                }

                                org.xmlpull.v1.XmlPullParser.END_TAG ->
                                    if (xmlParser.name == "entry") {
                                        if (currentEntryKey != null && currentEntryValue != null) map.put(currentEntryKey, currentEntryValue) else android.util.Log.w("FirebaseRemoteConfig", "An entry in the defaults XML has an invalid key and/or value tag.")
                                        // State is reset after each entry, so an entry missing a
                                        // tag cannot reuse the previous entry's key or value.
                                        currentEntryKey = null
                                        currentEntryValue = null
                                        lastTagName = null
                                    } else {
                                        // Clearing on every closing tag keeps the whitespace text
                                        // between tags from overwriting the key or value.
                                        lastTagName = null
                                    }
                            }
                            eventType = xmlParser.next()
                        }
                    }
                } catch (e: org.xmlpull.v1.XmlPullParserException) {
                    android.util.Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e)
                } catch (e: java.io.IOException) {
                    android.util.Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e)
                }
            }
        }
        run {
            val container = try {
                org.json.JSONObject()
                val lastFetchTime = jf.e_2.h
                val deviceContext = org.json.JSONArray()
                val fetchedConfigs = org.json.JSONObject()
                val experiments = org.json.JSONArray()
                val object1 = org.json.JSONObject(d)
                jf.e_2(object1, lastFetchTime, deviceContext, fetchedConfigs, 0L, experiments)
            } catch (e: org.json.JSONException) {
                // If the container cannot be built, no defaults are applied and startup goes on.
                android.util.Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e)
                ja.d_2.s(null)
                return@run
            }
            defaultsTarget.f.e(container).l(dd.h_2.INSTANCE, cd.g_2(16))
        }
        remoteConfigUtil.remoteConfig.b().c(cd.g_2(0))
        val updatesTarget = remoteConfigUtil.remoteConfig
        val h = Listener(remoteConfigUtil, 1)
        val realtimeHandler = updatesTarget.j
        // Registers the update listener and starts realtime updates
        synchronized(realtimeHandler) {
            @Suppress("UNCHECKED_CAST")
            (realtimeHandler.d as MutableSet<Any?>).add(h)
            realtimeHandler.b()
        }
        CryptoConstants.keySizeBits
        // Jio TV is checked before Fire TV, and every other device falls back to the Android TV
        // refresh string.
        if (ContentHelper.isJioTv()) {
            WidgetRefresher.refresh(activity.getString(R.string.JiotvWidgetRefresh))
        } else if (ContentHelper.isFireTv(AppPackageHelper.getInstance().context)) {
            WidgetRefresher.refresh(activity.getString(R.string.FiretvWidgetRefresh))
        } else {
            WidgetRefresher.refresh(activity.getString(R.string.AndroidtvWidgetRefresh))
        }
        return Unit
    }
}
