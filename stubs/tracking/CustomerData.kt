// Stands in for the player analytics SDK's customer data (the SDK is not served): the player,
// video, view and custom fields of a monitored view, each a map of short keys to texts.
package tracking

open class QueryParams {
    @JvmField val values = LinkedHashMap<String, String>()

    fun put(key: String, value: String) {
        values[key] = value
    }
}

class EventParams : QueryParams()

class PlayerParams : QueryParams()

class ClientParams : QueryParams()

class SubscriptionParams : QueryParams()

class ParamsBundle(
    @JvmField var player: PlayerParams,
    @JvmField var video: EventParams,
    @JvmField var view: ClientParams,
    @JvmField var custom: SubscriptionParams,
)
