// Stands in for the video analytics SDK's event collector and its default event module (the SDK is
// not served), under the package the merged lambdas name them in.
package app.picker

import bm.EventModule
import sdk.event.AppEventBus

class EventCollector

class DefaultEventModule(collector: EventCollector, eventBus: AppEventBus) : EventModule(collector, eventBus)
