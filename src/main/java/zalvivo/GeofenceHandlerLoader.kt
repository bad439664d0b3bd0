package zalvivo

import app.account.ContentHelper
import app.adapters.AdapterHost
import io.ParcelHelper

internal abstract class GeofenceHandlerLoader {
    companion object {
        init {
            // The geofence module is optional; any failure to load it is only logged.
            try {
                // The class is loaded by name, so the app builds and runs without the module. A
                // missing class lands in the catch.
                val `object` = Class.forName("com.moengage.geofence.internal.GeofenceHandlerImpl")
                    .newInstance()
                ParcelHelper.accept(`object`)
            } catch (e: Exception) {
                ContentHelper.log(3, AdapterHost.geofenceLoadFailedMessage, 2)
            }
        }
    }
}
