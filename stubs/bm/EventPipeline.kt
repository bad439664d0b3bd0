// Stands in for the video analytics SDK's event module and the pipeline it builds (the SDK is not
// served; the app sends no analytics events of it): a module holds its collector and event bus,
// and a pipeline joins the two.
package bm

import app.picker.EventCollector
import sdk.event.AppEventBus

open class EventModule(@JvmField val collector: EventCollector, @JvmField val eventBus: AppEventBus)

class EventPipeline(@JvmField val collector: EventCollector, @JvmField val eventBus: AppEventBus)
