package app.viewmodel.jobs

import android.util.Log

/** The jobs' error log (tag "value"). */
object AppLogger {
    fun e(message: String) {
        Log.e("value", message)
    }
}

/** Logs this text as a job's error line (tag "value"). */
val String.value: Int
    get() = Log.e("value", this)
