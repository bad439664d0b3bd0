// Stands in for Google Analytics' measurement service host (the internal service is not served):
// its logger, whether measurement is on, and the check that a component was set up before use.
package app.adapters

class AnalyticsHost(@JvmField val logger: MeasurementLogger?) {
    @JvmField var enabled = true

    fun isEnabled() = enabled

    companion object {
        @JvmStatic
        fun ensureInitialized(component: Any?) {
            if (component == null) throw IllegalStateException("Component not created")
        }
    }
}
