// Copies of library internals that came with app/util3/MiscUtils.kt: Firebase measurement's SQLite
// schema checks and a policy constant, the push SDK's payload entry point and a key listener holder.
// Nothing in the app calls them, and the classes they name are internal to those libraries or not
// served, so this file stays on pending.txt.
package app.util3

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteException
import android.os.Bundle
import android.text.TextUtils
import com.google.android.gms.internal.measurement.n0_2
import app.core.SdkComponentProvider
import app.core.SdkInstanceRegistry
import app.adapters.MeasurementLogger
import java.io.File
import sj.SdkStore
import unnamed.WindowUtils

@JvmField
var keyListener: KeyListener? = null

@JvmField
val POLICY_JSON: n0_2 = n0_2(13, 0)

fun handlePushPayload(pushPayload: Bundle) {
    val moAppId = pushPayload.getString("moe_app_id", null)?.let {

        // Drops "_DEBUG" and everything after it, so debug and release ids map to the same
        // instance. Without "moe_app_id" nothing is processed.
        if (it.contains("_DEBUG")) {
            it.substring(0, it.indexOf("_DEBUG"))
        } else {
            it
        }
    } ?: return
    val instance = SdkInstanceRegistry.getInstance(moAppId)
    // Processing runs when no instance is registered or when the instance's core SDK is not
    // disabled.
    if (!(instance != null && SdkComponentProvider.getAnalyticsInstance(instance).controller.shouldDisableCoreSdk)) {
        WindowUtils.process(SdkStore.cache[moAppId])
    }
}

fun restrictDatabaseFilePermissions(
    logger: MeasurementLogger,
    db: SQLiteDatabase
) {
    val file = File(db.path)
    val warnLog = logger.warnLog
    // Access for everyone is cleared first and then granted back to the owner only. Each failure
    // is logged, never thrown.
    if (!file.setReadable(false, false)) {
        warnLog.log("Failed to turn off database read permission")
    }
    if (!file.setWritable(false, false)) {
        warnLog.log("Failed to turn off database write permission")
    }
    if (!file.setReadable(true, true)) {
        warnLog.log("Failed to turn on database read permission for owner")
    }
    if (!file.setWritable(true, true)) {
        warnLog.log("Failed to turn on database write permission for owner")
    }
}

fun ensureTableSchema(
    logger: MeasurementLogger, db: SQLiteDatabase,
    tableName: String,
    createTableIfNotExistsStatement: String,
    orderedColumns: String,
    upgradePath: Array<String>?
) {
    val warnLog = logger.warnLog

    // Check for the table's existence.
    var cursor: Cursor? = null
    // moveToFirst is true only if a row names the table. A failed query counts as a missing table,
    // so the CREATE statement runs.
    val tableAlreadyExists: Boolean = try {
        cursor = db.query(
            "SQLITE_MASTER", arrayOf("name"),
            "name=?", arrayOf(tableName),
            null, null, null
        )
        cursor.moveToFirst()
    } catch (e: SQLiteException) {
        warnLog.logWithArgs(tableName, e, "Error querying for table")
        false
    } finally {
        cursor?.close()
    }

    if (!tableAlreadyExists) {
        // Create the table.
        db.execSQL(createTableIfNotExistsStatement)
    }

    // Verify that all the columns are present.
    try {
        val columnsGot = getColumnNames(db, tableName)
        val columnsExpected = orderedColumns.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

        for (column in columnsExpected) {
            // Each found column is removed from the set, so whatever is left afterwards is a
            // column that nobody expected.
            if (!columnsGot.remove(column)) {
                throw SQLiteException(
                    "Table $tableName is missing required column: $column"
                )
            }
        }

        // Add the columns of the upgrade path that do not exist yet
        if (upgradePath != null) {
            // upgradePath holds pairs: a column name at an even index and the SQL that adds it at
            // the next index, so its length must be even.
            for (i in upgradePath.indices step 2) {
                if (!columnsGot.remove(upgradePath[i])) {
                    db.execSQL(upgradePath[i + 1])
                }
            }
        }

        // Anything left in set is superfluous.
        if (columnsGot.isNotEmpty()) {
            // Extra columns only produce a warning; missing required columns throw.
            warnLog.logWithArgs(tableName, TextUtils.join(", ", columnsGot), "Table has extra columns. table, columns")
        }
    } catch (e: SQLiteException) {
        // An unexpected schema has been encountered.
        logger.errorLog.logWithArg(tableName, "Failed to verify columns on table that was just created")

        // The error is logged and then rethrown so the caller still sees the schema failure.
        throw e
    }
}

