// Stands in for the marketing and push SDK's logger (the SDK is not served): builds each message
// only when it is written, and writes it to the Android log (yj.f_2 under its readable names).
package logging

import android.util.Log
import app.functions.NullaryFunction

class SdkLogger(val tag: String) : yj.f_2() {
    override fun a(level: Int, throwable: Throwable?, message: Any?) = log(level, throwable, message)

    fun log(level: Int = 5, throwable: Throwable? = null, message: Any?) {
        val text = try {
            when (message) {
                is Function0<*> -> message.invoke().toString()
                is NullaryFunction -> message.invoke().toString()
                else -> message.toString()
            }
        } catch (e: Exception) {
            return
        }
        val priority = when (level) { 1 -> Log.ERROR; 2 -> Log.WARN; 3 -> Log.INFO; 4 -> Log.DEBUG; else -> Log.VERBOSE }
        Log.println(priority, tag, if (throwable == null) text else text + "\n" + Log.getStackTraceString(throwable))
    }

    companion object {
        /** The default-argument form: mask bit 0 takes the default level; there is never a throwable. */
        @JvmStatic
        fun logWithDefaults(logger: SdkLogger, level: Int, message: Any?, mask: Int) {
            logger.log(if (mask and 1 != 0) 5 else level, null, message)
        }
    }
}
