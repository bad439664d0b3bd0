/*
 * Holds the attribute-id tables for vector, animator and path-motion XML elements, a cursor column
 * list, and standalone helpers. The helpers look up a Hilt entry point from any Context, build
 * Opus codec setup buffers and compute Opus packet durations, format bytes as hex, join arrays,
 * and widen serialized int arrays to longs. CommonUtils exposes the entry-point lookup and the
 * flavour checks as static methods, delegating to the top-level function and to ContentHelper.
 */
package app.util2

import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import android.view.ViewParent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import app.account.ContentHelper
import java.io.Serializable
import java.nio.ByteBuffer
import java.nio.ByteOrder
import dagger.hilt.EntryPoints

/**
 * Each attribute table is positional: a TypedArray obtained with it is indexed by position in the
 * array, so inserting or reordering ids shifts which index holds which attribute.
 */
val vectorAttrs: IntArray =
    intArrayOf(
        android.R.attr.name,
        android.R.attr.tint,
        android.R.attr.height,
        android.R.attr.width,
        android.R.attr.alpha,
        android.R.attr.autoMirrored,
        android.R.attr.tintMode,
        android.R.attr.viewportWidth,
        android.R.attr.viewportHeight,
    )

val groupAttrs: IntArray =
    intArrayOf(
        android.R.attr.name,
        android.R.attr.pivotX,
        android.R.attr.pivotY,
        android.R.attr.scaleX,
        android.R.attr.scaleY,
        android.R.attr.rotation,
        android.R.attr.translateX,
        android.R.attr.translateY,
    )

val pathAttrs: IntArray =
    intArrayOf(
        android.R.attr.name,
        android.R.attr.fillColor,
        android.R.attr.pathData,
        android.R.attr.strokeColor,
        android.R.attr.strokeWidth,
        android.R.attr.trimPathStart,
        android.R.attr.trimPathEnd,
        android.R.attr.trimPathOffset,
        android.R.attr.strokeLineCap,
        android.R.attr.strokeLineJoin,
        android.R.attr.strokeMiterLimit,
        android.R.attr.strokeAlpha,
        android.R.attr.fillAlpha,
        android.R.attr.fillType,
    )

val clipPathAttrs: IntArray =
    intArrayOf(
        android.R.attr.name,
        android.R.attr.pathData,
        android.R.attr.fillType,
    )

val drawableAttrs: IntArray =
    intArrayOf(
        android.R.attr.drawable,
    )

val targetAttrs: IntArray =
    intArrayOf(
        android.R.attr.name,
        android.R.attr.animation,
    )

val animatorAttrs: IntArray =
    intArrayOf(
        android.R.attr.interpolator,
        android.R.attr.duration,
        android.R.attr.startOffset,
        android.R.attr.repeatCount,
        android.R.attr.repeatMode,
        android.R.attr.valueFrom,
        android.R.attr.valueTo,
        android.R.attr.valueType,
    )

val setAttrs: IntArray =
    intArrayOf(
        android.R.attr.ordering,
    )

val propertyValuesAttrs: IntArray =
    intArrayOf(
        android.R.attr.valueFrom,
        android.R.attr.valueTo,
        android.R.attr.valueType,
        android.R.attr.propertyName,
    )

val keyframeAttrs: IntArray =
    intArrayOf(
        android.R.attr.value,
        android.R.attr.interpolator,
        android.R.attr.valueType,
        android.R.attr.fraction,
    )

val pathMotionAttrs: IntArray =
    intArrayOf(
        android.R.attr.propertyName,
        android.R.attr.pathData,
        android.R.attr.propertyXName,
        android.R.attr.propertyYName,
    )

/**
 * Cursor reads by index depend on this order: 0 is _id, 1 gtime, 2 details.
 */
val queryColumns: Array<String> =
    arrayOf(
        "_id", // 0
        "gtime", // 1
        "details", // 2
    )

abstract class CommonUtils {
    abstract fun filterEntries(
        text: String,
        entries: List<CharSequence>,
    ): List<CharSequence>

    companion object {
        /** The application's Hilt component, as the screens look up their entry points. */
        @JvmStatic
        fun getApplicationComponent(context: Context, componentType: Class<*>): Any =
            app.util2.getApplicationComponent(context, componentType)

        // The flavour checks (this build is the Android TV flavour; see ContentHelper).
        @JvmStatic
        fun isLiveTvDisabled(): Boolean = ContentHelper.isJioTv()

        @JvmStatic
        fun shouldShowRenewal(): Boolean = ContentHelper.isAndroidTv()
    }
}

fun toPacketList(data: ByteArray): ArrayList<ByteArray> {
    // Reads bytes 10 and 11 as a little-endian unsigned 16-bit count and needs data to be at least
    // 12 bytes long; for example 0x38 at 10 and 0x01 at 11 give 312.
    val dataSize: Int = data[11].toInt() and 0xFF shl 8 or (data[10].toInt() and 0xFF)
    // Converts a count of 48 kHz samples to nanoseconds, so 312 becomes 312 * 1e9 / 48000 =
    // 6,500,000 ns.
    val durationNs: Long = dataSize * 1000000000L / 48000L
    // The list holds the header itself, then the computed duration, then a fixed 80,000,000 ns (80
    // ms), each duration as 8 bytes in native byte order, matching Android's three Opus
    // codec-specific-data buffers.
    val packets = ArrayList<ByteArray>(3)
    packets.add(data)
    packets.add(
        ByteBuffer.allocate(8).order(ByteOrder.nativeOrder())
            .putLong(durationNs).array(),
    )
    packets.add(
        ByteBuffer.allocate(8).order(ByteOrder.nativeOrder())
            .putLong(80000000L).array(),
    )
    return packets
}

fun ByteArray.toHexString(): String {
    val sb = StringBuilder(this.size * 2)
    for (i in this.indices) {
        // For a negative Byte, the %x format adds 256 first, so -1 prints as "ff"; every byte
        // yields exactly two lowercase digits.
        sb.append(String.format("%02x", this[i]))
    }
    return sb.toString()
}

fun concatArrays(
    onePath0: Array<Any?>,
    vararg arrays: Array<Any?>,
): Array<Any?> {
    // The total length is the first array's size plus every vararg size; for sizes 2, 3 and 1 it
    // is 6.
    val oneLenTotal: Int = arrays.fold(onePath0.size) { sum, element -> sum + element.size }
    // copyOf pads the tail with nulls, and each later array is copied in at the running offset: 2
    // first, then 5.
    val oneResult0: Array<Any?> = onePath0.copyOf(oneLenTotal)
    var oneLengthOffset: Int = onePath0.size
    arrays.forEach { element: Array<Any?> ->
        System.arraycopy(element, 0, oneResult0, oneLengthOffset, element.size)
        oneLengthOffset += element.size
    }
    return oneResult0
}

fun toLongArray(array: Serializable): LongArray? {
    // An IntArray is widened element by element into a new array, a LongArray comes back as the
    // same instance, and any other Serializable gives null.
    return when (array) {
        is IntArray -> LongArray(array.size) { i -> array[i].toLong() }
        is LongArray -> array
        else -> null
    }
}

fun getApplicationComponent(
    context: Context,
    componentType: Class<*>,
): Any {
    val applicationContext: Context = context.applicationContext
    val application: Application
    if (applicationContext is Application) {
        application = applicationContext
    } else {
        // Unwrap base contexts until an Application is reached.
        var current: Context? = applicationContext
        // Follows the baseContext chain. It throws when a link is not a ContextWrapper, including
        // a null baseContext, and stops at the first Application.
        do {
            if (current !is ContextWrapper) {
                throw IllegalStateException("Could not find an Application in the given context: $applicationContext")
            }
            current = current.baseContext
        } while (current !is Application)
        application = current as Application
    }
    // Returns the Hilt component for that Application as an instance of componentType.
    return EntryPoints.get(application, componentType)
}

fun getOpusPacketDuration(
    byte: Byte,
    frameCount: Byte,
): Long {
    // The top five bits of the Opus TOC byte hold the config number (0 to 31). For 0xFC, 252 shr 3
    // gives 31.
    val config = (byte.toInt() and 0xff shr 3) and 0x1f
    val frameCountOp = byte.toInt() and 0xff and 0x3

    // Durations are in microseconds. Configs below 12 map their low two bits to 10, 20, 40 or 60
    // ms, 12 to 15 to 10 or 20 ms, and 16 and up to 2.5, 5, 10 or 20 ms. Config 31 gives 2500 shl
    // 3 = 20000.
    val duration =
        if (config < 12) {
            if ((config and 0x3) == 3) 60000L else 10000L shl (config and 0x3)
        } else if (config < 16) {
            10000L shl (config and 0x1)
        } else {
            2500L shl (config and 0x3)
        }

    // Frame-count code 0 means one frame and codes 1 and 2 mean two frames. Code 3 takes the count
    // from the low six bits of the second byte, so the total is duration times frames, for example
    // 20000 * 1 for 0xFC.
    val frameCount1 =
        when (frameCountOp) {
            0 -> 1
            1, 2 -> 2
            else -> frameCount.toInt() and 0x3F
        }

    return duration * frameCount1
}

fun View.resolve(outAttrs: EditorInfo, ic: InputConnection?) {
    if (ic == null) return
    if (outAttrs.hintText == null) {
        var p: ViewParent? = parent
        while (p is View) {
            p = p.parent
        }
    }
}
