// DataStore's migration step (the update that DataMigrationInitializer.runMigrations hands to
// InitializerApi.updateData) and its InitializerApi (internal to DataStore), under the names
// ContentHelper uses.
package app.storage

import androidx.datastore.core.DataMigration
import kotlin.coroutines.Continuation

interface MigrationApi {
    suspend fun updateData(transform: suspend (Any?) -> Any?): Any?
}

/**
 * Runs each migration that asks for it on the data, in order, and registers its clean-up in
 * cleanUps, to be run by the caller once the update is done.
 */
class MigrationStep(
    private val migrations: List<Any?>,
    private val cleanUps: MutableList<suspend () -> Unit>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(data: Any?): Any? {
        var current = data
        for (item in migrations) {
            @Suppress("UNCHECKED_CAST")
            val migration = item as DataMigration<Any?>
            if (migration.shouldMigrate(current)) {
                cleanUps.add { migration.cleanUp() }
                current = migration.migrate(current)
            }
        }
        return current
    }
}
