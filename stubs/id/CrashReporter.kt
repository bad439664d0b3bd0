// Stands in for Firebase Crashlytics' controller of uncaught exceptions (the library is not
// served): the report job runs on the controller's own worker thread and writes the exception to
// the Android log; nothing is sent.
package id

import android.util.Log
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.concurrent.Callable
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

class CrashWorker {
    private val executor = Executors.newSingleThreadExecutor()

    fun <T> submitTask(job: Callable<T>): Task<T> = Tasks.call(executor, job)
}

class CrashReporter {
    @JvmField val worker = CrashWorker()
}

class ReportTask(
    private val reporter: CrashReporter,
    private val timeMillis: Long,
    private val error: Throwable,
    private val thread: Thread,
    private val settings: Any?,
) : Callable<Any?> {
    override fun call(): Any? {
        Log.e("FirebaseCrashlytics", "Fatal exception at $timeMillis on thread ${thread.name}", error)
        return null
    }
}

object ReportSender {
    /** Waits for the task even on the main thread, up to four seconds. */
    @JvmStatic
    @Throws(TimeoutException::class, InterruptedException::class)
    fun await(task: Task<*>): Any? {
        val latch = CountDownLatch(1)
        task.addOnCompleteListener({ it.run() }) { latch.countDown() }
        if (!latch.await(4, TimeUnit.SECONDS)) {
            throw TimeoutException()
        }
        return if (task.isSuccessful) task.result else null
    }
}
