// Stands in for Firebase Sessions' registry of its subscribers (the library is not in this build):
// each subscriber name has a Dependency whose mutex stays locked until its subscriber is set;
// collectSubscribers waits on each in turn and gives the subscribers by name.
package app.session2

import id.FocusListener2
import kotlinx.coroutines.sync.withLock

class SessionManager(private val dependencies: Map<SubscriberKey, Dependency>) {
    suspend fun collectSubscribers(): Map<SubscriberKey, FocusListener2> =
        dependencies.mapValues { (name, dependency) ->
            dependency.mutex.withLock {
                dependency.subscriber ?: throw IllegalStateException("Subscriber $name has not been registered.")
            }
        }
}
