// Stands in for Firebase Crashlytics' settings (the library is not in the app): the transform that
// builds Settings from the settings JSON (c_2.h), and Settings itself (a_2).
package od

import app.adapters.DispatchingHandler
import org.json.JSONObject

interface c_2 {
    fun h(handler: DispatchingHandler, body: JSONObject): a_2
}

class a_2(
    @JvmField val expiresAtMillis: Long,
    @JvmField val sessionData: j0.v_2,
    @JvmField val featureFlagData: x1.j_2,
    @JvmField val onDemandUploadRatePerMinute: Double,
    @JvmField val onDemandBackoffBase: Double,
    @JvmField val onDemandBackoffStepDurationSeconds: Int
)
