// Stands in for Google Analytics' measurement context (the internal service is not served): its
// analytics host and a scheduler that runs each posted job at once.
package app.adapters

class AppContext(@JvmField var analyticsHost: AnalyticsHost?) {
    private val jobs = MeasurementScheduler()

    fun getScheduler() = jobs

    class MeasurementScheduler {
        fun post(job: Runnable) {
            job.run()
        }
    }
}
