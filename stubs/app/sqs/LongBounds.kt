// Kotlin's Duration millisecond bounds (coerceIn to +-MAX_MILLIS) under the name MiscUtils calls.
package app.sqs

object LongBounds {
    private const val MAX_MILLIS = Long.MAX_VALUE / 2

    @JvmStatic
    fun clamp(value: Long): Long = value.coerceIn(-MAX_MILLIS, MAX_MILLIS)
}
