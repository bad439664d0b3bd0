// Stands in for play-services-measurement's phenotype flags (internal to the library): each holder's
// T hands out its flag set, each flag's a() its value. No flag server is reached here, so every
// flag keeps its default: off, or zero.
package com.google.android.gms.internal.measurement

class MeasurementFlag(private val value: Any) {
    fun a(): Any = value
}

class MeasurementFlagHolder(private val flags: Any) {
    fun get(): Any = flags
}

class ca_2 { companion object { @JvmField val b = MeasurementFlag(false) } }
class aa_2 { companion object { @JvmField val T = MeasurementFlagHolder(ca_2()) } }

class o7_2 {
    companion object {
        @JvmField val L = MeasurementFlag(0L)
        @JvmField val M = MeasurementFlag(0L)
        @JvmField val U = MeasurementFlag(0L)
    }
}
class m7_2 { companion object { @JvmField val T = MeasurementFlagHolder(o7_2()) } }

class x8_2 { companion object { @JvmField val a = MeasurementFlag(false) } }
class v8_2 { companion object { @JvmField val T = MeasurementFlagHolder(x8_2()) } }

class j9_2 { companion object { @JvmField val a = MeasurementFlag(false) } }
class h9_2 { companion object { @JvmField val T = MeasurementFlagHolder(j9_2()) } }

class v9_2 {
    companion object {
        @JvmField val g = MeasurementFlag(false)
        @JvmField val h = MeasurementFlag(false)
    }
}
class t9_2 { companion object { @JvmField val T = MeasurementFlagHolder(v9_2()) } }

class ba_2 { companion object { @JvmField val a = MeasurementFlag(false) } }
class z9_2 { companion object { @JvmField val T = MeasurementFlagHolder(ba_2()) } }

class a8_2 { companion object { @JvmField val a = MeasurementFlag(false) } }
class y7_2 { companion object { @JvmField val T = MeasurementFlagHolder(a8_2()) } }

class t7_2 { companion object { @JvmField val b = MeasurementFlag(false) } }
class r7_2 { companion object { @JvmField val T = MeasurementFlagHolder(t7_2()) } }
