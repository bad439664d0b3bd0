/*
 * A single class whose integer kind picks what it does for each of several callback interfaces. It
 * converts temporal values into date-time types, reads stored flag values, tests keys, logs failed
 * tasks and hands out a logger that does nothing. It also fetches an installation id and token,
 * and builds a fresh settings object. The only state is kind, and the same number means different
 * things in each dispatching method: kind 8 yields an Instant in queryFrom but reads a flag in
 * zza. The no-argument default of 21 matches no branch, so every method takes its else path.
 */
package app.adapters

import android.util.Log
import com.google.android.gms.internal.measurement.a8_2
import com.google.android.gms.internal.measurement.aa_2
import com.google.android.gms.internal.measurement.ba_2
import com.google.android.gms.internal.measurement.ca_2
import com.google.android.gms.internal.measurement.h9_2
import com.google.android.gms.internal.measurement.j9_2
import com.google.android.gms.internal.measurement.m7_2
import com.google.android.gms.internal.measurement.o7_2
import com.google.android.gms.internal.measurement.r7_2
import com.google.android.gms.internal.measurement.t7_2
import com.google.android.gms.internal.measurement.t9_2
import com.google.android.gms.internal.measurement.v8_2
import com.google.android.gms.internal.measurement.v9_2
import com.google.android.gms.internal.measurement.x8_2
import com.google.android.gms.internal.measurement.y7_2
import com.google.android.gms.internal.measurement.z9_2
import app.adapters.a0_2
import kotlinx.coroutines.tasks.await
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.firebase.installations.FirebaseInstallationsApi
import okio.Path
import org.json.JSONObject
import org.slf4j.ILoggerFactory
import org.slf4j.Logger
import org.slf4j.helpers.NOPLogger
import org.threeten.bp.DateTimeException
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.YearMonth
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.chrono.Chronology
import org.threeten.bp.chrono.IsoChronology
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.temporal.ChronoField
import org.threeten.bp.temporal.TemporalAccessor
import org.threeten.bp.temporal.TemporalQueries
import org.threeten.bp.temporal.TemporalQuery

/**
 * kind is a public mutable field. Each dispatching method reads it on every call, so changing it
 * after construction changes all of them at once.
 */
class DispatchingHandler(@JvmField var kind: Int) : a0_2, Continuation<Any?, Any?>, od.c_2, zd.h_2, ce.a_2, ILoggerFactory, TemporalQuery<Any?> {
    override fun then(task: Task<Any?>): Any? {
        // This only logs the failure. The method returns null whether or not the task succeeded,
        // so the result of the chained continuation is always null.
        if (!task.isSuccessful) {
            Log.e("FirebaseCrashlytics", "Error fetching settings.", task.exception)
        }
        return null
    }

    /**
     * This ignores all three arguments and always returns null.
     */
    override fun g(key: ee.l_2, tokenResult: ee.q_2?, mtu: Boolean): ee.q_2? {
        return null
    }

    /**
     * The body is ignored. Each call builds a new settings object, so its expiry is counted from
     * the time of the call.
     */
    override fun h(handler: DispatchingHandler, body: JSONObject): od.a_2 {
        return buildDefaultSettings(handler)
    }

    override fun queryFrom(temporal: TemporalAccessor): Any? {
        // Kinds 8 to 14 each pick a conversion. Any other kind, including 0 and the default 21,
        // reads the offset.
        when (kind) {
            8 -> {
                return Instant.from(temporal)
            }
            9 -> {
                return LocalTime.from(temporal)
            }
            10 -> {
                if (temporal is OffsetDateTime) {
                    // The input is returned as the same instance, not as a copy.
                    return temporal
                }
                try {
                    val offset = ZoneOffset.from(temporal)
                    // If no date-time can be read, the value is built from the instant with the same
                    // offset.
                    return try {
                        val dateTime = LocalDateTime.from(temporal)
                        OffsetDateTime.of(dateTime, offset)
                    } catch (ex: DateTimeException) {
                        // This path handles accessors that carry instant seconds and an offset but
                        // no local date and time fields.
                        OffsetDateTime.ofInstant(Instant.from(temporal), offset)
                    }
                } catch (ex: DateTimeException) {
                    throw DateTimeException(
                        "Unable to obtain OffsetDateTime from TemporalAccessor: " + temporal +
                            ", type " + temporal.javaClass.name
                    )
                }
            }
            11 -> {
                if (temporal is YearMonth) {
                    return temporal
                }
                // This is a var so that the error message names the converted LocalDate when a
                // conversion happened.
                var accessor: TemporalAccessor = temporal
                try {
                    // The accessor is converted only when its chronology is not ISO.
                    if (IsoChronology.INSTANCE != Chronology.from(accessor)) {
                        accessor = LocalDate.from(accessor)
                    }
                    val yearField = ChronoField.YEAR
                    // get throws DateTimeException when the field is unsupported, and the catch
                    // below turns that into the YearMonth message.
                    val year = accessor.get(yearField)
                    val monthField = ChronoField.MONTH_OF_YEAR
                    val month = accessor.get(monthField)
                    // Range checks stop YearMonth.of from receiving, for example, month 13, which
                    // fails here with the same caught exception type.
                    yearField.checkValidValue(year.toLong())
                    monthField.checkValidValue(month.toLong())
                    return YearMonth.of(year, month)
                } catch (ex: DateTimeException) {
                    throw DateTimeException(
                        "Unable to obtain YearMonth from TemporalAccessor: " + accessor +
                            ", type " + accessor.javaClass.name
                    )
                }
            }
            12 -> {
                return ZonedDateTime.from(temporal)
            }
            13 -> {
                // Any temporal that is not a parsed result yields false.
                return DateTimeFormatter.parsedLeapSecond().queryFrom(temporal)
            }
            14 -> {
                // The result is null when the temporal reports no chronology.
                return temporal.query(TemporalQueries.chronology())
            }
            else -> {
                val field = ChronoField.OFFSET_SECONDS
                // A temporal whose OFFSET_SECONDS is 3600 yields +01:00. An unsupported field
                // yields null instead of throwing.
                return if (temporal.isSupported(field)) ZoneOffset.ofTotalSeconds(temporal.get(field)) else null
            }
        }
    }

    override fun getLogger(arg: String): Logger {
        // Every name returns the same shared no-op logger, so all output is discarded.
        return NOPLogger.NOP_LOGGER
    }

    /**
     * The token and the id are awaited one after the other. A failure in either is logged, and
     * that value stays an empty string, so the other value can still be returned.
     */
    suspend fun fetchInstallationId(installations: FirebaseInstallationsApi): nf.s {
        var fid = ""
        var token: String
        try {
            val firebase = installations
            val task = firebase.getToken(false)
            // getToken(false) does not force a token refresh.
            token = task.await().token
        } catch (ex: Exception) {
            Log.w("InstallationId", "Error getting authentication token.", ex)
            token = ""
        }

        try {
            val task = installations.id
            fid = task.await()
        } catch (ex: Exception) {
            Log.w("InstallationId", "Error getting Firebase installation id .", ex)
        }
        return nf.s(fid, token)
    }

    override fun b(key: Any?): Boolean {
        // Kinds 14 and 15 have their own casts. Every other kind treats the key as yd.b_2. An
        // argument of the wrong type throws ClassCastException.
        when (kind) {
            14 -> {
                val key: wd.c0_2 =
                    key as wd.c0_2
                return key.e
            }
            15 -> {
                // A missing map entry, or an entry whose d is null, gives false.
                val entry = (key as Map<*, *>)[be.e_2.f] as yd.b_2?
                return entry?.d ?: false
            }
            else -> {
                val key: yd.b_2 =
                    key as yd.b_2
                // The result is the negation of za.a_2.o.b for the key.
                return !za.a_2.o.b(key)
            }
        }
    }

    // Each kind reads one measurement flag after loading its holder instance.
    override fun zza(): Any? {
        when (kind) {
            0 -> {
                // The cast result is unused. Only the get and its type check run before the static
                // field is read.
                aa_2.T.get() as ca_2
                return ca_2.b.a() as Boolean
            }
            1 -> {
                m7_2.T.get() as o7_2
                // The Long is narrowed with toInt, so values outside the Int range wrap. The same
                // holds for kinds 5 and 9.
                return (o7_2.M.a() as Long).toInt()
            }
            2 -> {
                v8_2.T.get() as x8_2
                return x8_2.a.a() as Boolean
            }
            3 -> {
                h9_2.T.get() as j9_2
                return j9_2.a.a() as Boolean
            }
            4 -> {
                t9_2.T.get() as v9_2
                return v9_2.g.a() as Boolean
            }
            5 -> {
                m7_2.T.get() as o7_2
                return (o7_2.U.a() as Long).toInt()
            }
            6 -> {
                t9_2.T.get() as v9_2
                return v9_2.h.a() as Boolean
            }
            7 -> {
                z9_2.T.get() as ba_2
                return ba_2.a.a() as Boolean
            }
            8 -> {
                y7_2.T.get() as a8_2
                return a8_2.a.a() as Boolean
            }
            9 -> {
                m7_2.T.get() as o7_2
                return (o7_2.L.a() as Long).toInt()
            }
            else -> {
                // Negative kinds and kinds above 9, including the default 21, read this flag.
                r7_2.T.get() as t7_2
                return t7_2.b.a() as Boolean
            }
        }
    }

    /**
     * 21 matches no branch in queryFrom, b or zza.
     */
    constructor()
            :this(21)

    // The second argument is ignored; kinds outside 1..6 fall back to 0.
    constructor(db: Int, exptk: Int) : this(if (db in 1..6) db else 0)

    companion object {
        // True unless the path's last segment ends with ".class" (case-insensitive).
        @JvmStatic
        fun isNotClassFile(path: Path): Boolean {
            // The name is the path's last segment, after either separator.
            val name = path.name
            // "Foo.CLASS" gives false and "Foo.kt" gives true.
            return !name.endsWith(".class", true)
        }

        @JvmStatic
        fun buildDefaultSettings(handler: DispatchingHandler): od.a_2 {
            val codeEntropyLevel = j0.v_2(8, 4)
            val autoDetected = x1.j_2(true, false, false, 2)
            // The expiry is the current time plus 3,600,000 ms, which is one hour after the call.
            val expiresAtTimestamp = System.currentTimeMillis() + 3600 * 1000
            return od.a_2(expiresAtTimestamp, codeEntropyLevel, autoDetected, 10.0, 1.2, 60)
        }
    }
}
