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
import com.google.android.gms.tasks.Task
import org.json.JSONObject
import org.threeten.bp.DateTimeException

/**
 * One instance serves several callback roles. Kind selects the branch taken in e, b and zza.
 */
class DispatchingHandler(@JvmField var kind: Int) : a0_2, lb.a_2<Any?, Any?>, od.c_2, zd.h_2, ce.a_2, kp.a_2, sp.n_2<Any?> {
    override fun then(task: Task<Any?>): Any? {
        // A failed task is only logged. The callback always returns null, success or not.
        if (!task.k()) {
            Log.e("FirebaseCrashlytics", "Error fetching settings.", task.h())
        }
        return null
    }

    override fun g(key: ee.l_2, tokenResult: ee.q_2?, mtu: Boolean): ee.q_2? {
        return null
    }

    override fun h(handler: DispatchingHandler, body: JSONObject): od.a_2 {
        // The JSON body is ignored, so the same default settings are always returned.
        return buildDefaultSettings(handler)
    }

    override fun e(temporal: sp.k_2): Any? {
        when (kind) {
            8 -> {
                return op.e_2.t(temporal)
            }
            9 -> {
                return op.h_2.u(temporal)
            }
            10 -> {
                op.k_2.U
                if (temporal is op.k_2) {
                    return temporal
                }
                try {
                    val offset = op.r_2.F(temporal)
                    // If no date-time can be read, the value is built from op.e_2.t with the same
                    // offset.
                    return try {
                        val dateTime = op.g_2.w(temporal)
                        op.k_2(dateTime, offset)
                    } catch (ex: DateTimeException) {
                        op.k_2.o(op.e_2.t(temporal), offset)
                    }
                } catch (ex: DateTimeException) {
                    // Catches a failure to read the offset or a failure of the fallback, and
                    // rethrows it naming the accessor's type.
                    throw DateTimeException(
                        "Unable to obtain OffsetDateTime from TemporalAccessor: " + temporal +
                            ", type " + temporal.javaClass.name
                    )
                }
            }
            11 -> {
                op.p_2.U
                if (temporal is op.p_2) {
                    return temporal
                }
                var accessor: sp.k_2 = temporal
                try {
                    // The accessor is converted only when pp.e_2.a differs from pp.f_2.S.
                    if (pp.f_2.S != pp.e_2.a(accessor)) {
                        accessor = op.f_2.z(accessor)
                    }
                    val yearField = sp.a_2.YEAR
                    val year = accessor.c(yearField)
                    val monthField = sp.a_2.MONTH_OF_YEAR
                    val month = accessor.c(monthField)
                    // Each field checks its value before construction. A DateTimeException from
                    // that check is rethrown below.
                    yearField.n(year.toLong())
                    monthField.n(month.toLong())
                    return op.p_2(year, month)
                } catch (ex: DateTimeException) {
                    throw DateTimeException(
                        "Unable to obtain YearMonth from TemporalAccessor: " + accessor +
                            ", type " + accessor.javaClass.name
                    )
                }
            }
            12 -> {
                return op.t_2.u(temporal)
            }
            13 -> {
                // Any temporal that is not qp.a_2 yields false.
                return if (temporal is qp.a_2) temporal.X else false
            }
            14 -> {
                return temporal.h(this) as pp.e_2
            }
            else -> {
                val field = sp.a_2.OFFSET_SECONDS
                // Returns null when the temporal does not support OFFSET_SECONDS.
                return if (temporal.d(field)) op.r_2.I(temporal.c(field)) else null
            }
        }
    }

    override fun a(arg: String): kp.b_2 {
        return mp.c_2.T
    }

    suspend fun fetchInstallationId(installations: pe.d_2): nf.s {
        // Each lookup fails on its own. A failure is logged and leaves its value empty, so a
        // result is always returned.
        var fid = ""
        var token: String
        try {
            val firebase = installations as pe.c_2
            val task = firebase.f()
            token = (task.await() as pe.a_2).a
        } catch (ex: Exception) {
            Log.w("InstallationId", "Error getting authentication token.", ex)
            token = ""
        }

        try {
            val task = (installations as pe.c_2).d()
            fid = task.await() as String
        } catch (ex: Exception) {
            Log.w("InstallationId", "Error getting Firebase installation id .", ex)
        }
        return nf.s(fid, token)
    }

    override fun b(key: Any?): Boolean {
        when (kind) {
            14 -> {
                val key: wd.c0_2 =
                    key as wd.c0_2
                return key.e
            }
            15 -> {
                // A missing entry yields false, but a key that is not a Map throws.
                val entry = (key as Map<*, *>)[be.e_2.f] as yd.b_2?
                return entry?.d ?: false
            }
            else -> {
                val key: yd.b_2 =
                    key as yd.b_2
                return !za.a_2.o.b(key)
            }
        }
    }

    // Each kind reads one measurement flag after loading its holder instance.
    override fun zza(): Any? {
        when (kind) {
            0 -> {
                // The get result is only cast and then discarded. The flag is read from the holder
                // class.
                aa_2.T.get() as ca_2
                return ca_2.b.a() as Boolean
            }
            1 -> {
                m7_2.T.get() as o7_2
                // The Long flag is narrowed with toInt, so values outside the Int range wrap.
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
                r7_2.T.get() as t7_2
                return t7_2.b.a() as Boolean
            }
        }
    }

    /**
     * Kind 21 matches no numbered branch, so e, b and zza take their else branches.
     */
    constructor()
            :this(21)

    // The second argument is ignored; kinds outside 1..6 fall back to 0.
    constructor(db: Int, exptk: Int) : this(if (db in 1..6) db else 0)

    companion object {
        // True unless the path's last segment ends with ".class" (case-insensitive).
        @JvmStatic
        fun isNotClassFile(path: ep.y_2): Boolean {
            fp.d_2.e
            val slash = fp.b_2.a
            var name = path.S
            // The first separator is tried, then the second if the first is absent.
            var index = ep.k_2.o(name, slash)
            if (index == -1) {
                index = ep.k_2.o(name, fp.b_2.b)
            }
            if (index != -1) {
                name = ep.k_2.z(name, index + 1, 0, 2)
            } else if (path.h() != null && name.d() == 2) {
                name = ep.k_2.V
            }
            return !eo.n_2.j0(name.E(), ".class", true)
        }

        @JvmStatic
        fun buildDefaultSettings(handler: DispatchingHandler): od.a_2 {
            val codeEntropyLevel = j0.v_2(8, 4)
            val autoDetected = x1.j_2(true, false, false, 2)
            // Expires one hour from now: 3600 * 1000 = 3,600,000 ms, well within Int range.
            val expiresAtTimestamp = System.currentTimeMillis() + 3600 * 1000
            return od.a_2(expiresAtTimestamp, codeEntropyLevel, autoDetected, 10.0, 1.2, 60)
        }
    }
}
