// Stands in for Google Analytics' measurement logger (the internal service is not served): its
// error level writes to the Android log.
package app.adapters

import android.util.Log

class MeasurementLogger {
    @JvmField val errorLog = LogLevel(Log.ERROR)

    class LogLevel(private val priority: Int) {
        fun log(arg: Any?, message: String) {
            Log.println(priority, "FA", "$message: $arg")
        }
    }
}
