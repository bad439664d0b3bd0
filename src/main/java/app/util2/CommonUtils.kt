package app.util2

import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import android.view.ViewParent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import aws.sdk.kotlin.runtime.auth.credentials.internal.sts.model.StsException
import client.Client
import com.bumptech.glide.c_2
import com.google.android.gms.internal.measurement.m4_2
import config.Config
import content.HttpBody
import errors.setErrorMetadata
import errors.withPayload
import groups.Group
import handlers.HandlerElement
import hashing.BlockHashFunction
import hashing.HashFunction
import http.HttpCall
import kotlinx.coroutines.withContext
import mappers.ErrorMapper
import model.TraitSet
import requests.InvokeRequestStep
import requests.RequestHandler
import scopes.resolveParent
import sessions.Api
import sessions.PlatformApi
import spans.recordException
import spans.setAttribute
import telemetry.telemetryOf
import tracing.DefaultSpan
import tracing.SpanElement
import traits.IdentityTrait
import java.io.Serializable
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.coroutineContext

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
}

fun getTraitValue(set: TraitSet): String {
    // Only an exact IdentityTrait class matches, not subclasses.
    val trait = set.traits.firstOrNull { it.javaClass == IdentityTrait::class.java }
    requireNotNull(trait) { "Expected to find trait ${IdentityTrait::class} in $set but was not present." }
    return (trait as IdentityTrait).value
}

suspend fun handleErrorResponse(client: Client, call: HttpCall): Nothing {
    val payload = c_2.z(call.response.body)
    val wrappedResponse = withPayload(call.response, payload)
    val wrappedCall = HttpCall.copyWith(call, wrappedResponse)
    val errorDetails =
        try {
            // An absent payload is still reported as StsException, with response metadata but no
            // error details.
            if (payload == null) {
                throw IllegalStateException("unable to parse error from empty response")
            }
            HttpBody.parseError(payload)
        } catch (ex: Exception) {
            throw StsException(ex).also { setErrorMetadata(it, wrappedCall.response, null) }
        }

    // Only these four codes map to specific exceptions, and any other code keeps its message in a
    // generic StsException.
    val error =
        when (errorDetails.code) {
            "PackedPolicyTooLarge" -> ErrorMapper(25).deserialize(client, wrappedCall) as StsException
            "ExpiredTokenException" -> ErrorMapper(20).deserialize(client, wrappedCall) as StsException
            "RegionDisabledException" -> ErrorMapper(26).deserialize(client, wrappedCall) as StsException
            "MalformedPolicyDocument" -> ErrorMapper(24).deserialize(client, wrappedCall) as StsException
            else -> StsException(errorDetails.message)
        }

    setErrorMetadata(error, wrappedResponse, errorDetails)
    throw error
}

fun toPacketList(data: ByteArray): ArrayList<ByteArray> {
    // Bytes 10 and 11 form an unsigned 16-bit little-endian value, so data must hold at least 12
    // bytes. For example, 0x38 at byte 10 and 0x01 at byte 11 give 312.
    val dataSize: Int = data[11].toInt() and 0xFF shl 8 or (data[10].toInt() and 0xFF)
    // This treats dataSize as a count at 48000 per second and converts it to nanoseconds. The Long
    // literal keeps the product from overflowing Int. For example, 312 * 1000000000 / 48000 =
    // 6500000.
    val durationNs: Long = dataSize * 1000000000L / 48000L
    val packets = ArrayList<ByteArray>(3)
    packets.add(data)
    // The second and third entries are 8-byte longs in native byte order, not in a fixed
    // endianness.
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
        // A negative byte prints as its unsigned form, so -1 becomes "ff". Each byte always yields
        // two lowercase digits.
        sb.append(String.format("%02x", this[i]))
    }
    return sb.toString()
}

fun concatArrays(
    onePath0: Array<Any?>,
    vararg arrays: Array<Any?>,
): Array<Any?> {
    val oneLenTotal: Int = arrays.fold(onePath0.size) { sum, element -> sum + element.size }
    // copyOf fills the tail with nulls, which the copies below overwrite.
    val oneResult0: Array<Any?> = onePath0.copyOf(oneLenTotal)
    var oneLengthOffset: Int = onePath0.size
    arrays.forEach { element: Array<Any?> ->
        System.arraycopy(element, 0, oneResult0, oneLengthOffset, element.size)
        oneLengthOffset += element.size
    }
    return oneResult0
}

fun toLongArray(array: Serializable): LongArray? {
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
        // The loop throws as soon as the chain reaches a context that is not a ContextWrapper
        // before any Application is found.
        do {
            if (current !is ContextWrapper) {
                throw IllegalStateException("Could not find an Application in the given context: $applicationContext")
            }
            current = current.baseContext
        } while (current !is Application)
        application = current as Application
    }
    return m4_2.i(componentType, application)
}

fun getOpusPacketDuration(
    byte: Byte,
    frameCount: Byte,
): Long {
    // Per the Opus TOC layout, the top five bits of the byte are the config number and the low two
    // bits are the frame-count code.
    val config = (byte.toInt() and 0xff shr 3) and 0x1f
    val frameCountOp = byte.toInt() and 0xff and 0x3

    val duration =
        if (config < 12) {
            // Configs below 12 cycle through 10, 20, 40 and 60 ms, in microseconds. For example,
            // config 1 gives 10000 shl 1 = 20000, and config 3 gives 60000.
            if ((config and 0x3) == 3) 60000L else 10000L shl (config and 0x3)
        } else if (config < 16) {
            // Configs 12 to 15 give only 10 or 20 ms.
            10000L shl (config and 0x1)
        } else {
            // Configs 16 and up give 2.5, 5, 10 or 20 ms.
            2500L shl (config and 0x3)
        }

    val frameCount1 =
        when (frameCountOp) {
            0 -> 1
            1, 2 -> 2
            else -> frameCount.toInt() and 0x3F
        }

    // For example, config 1 with code 1 gives 20000 * 2 = 40000.
    return duration * frameCount1
}

fun hmac(
    key: ByteArray,
    input: ByteArray,
    hashSupplier: () -> HashFunction,
): ByteArray {
    val hashFunction = hashSupplier()
    // The supplier must return a BlockHashFunction, otherwise the cast throws ClassCastException.
    val hash = hashFunction as BlockHashFunction
    val blockSize = hash.blockSize
    // A key longer than the block is hashed first, so the zero padding below applies to that
    // digest.
    val keyPrime = if (key.size > blockSize) hashFunction.digestWith(key) else key
    // copyOf pads with zero bytes up to blockSize.
    val paddedKey = if (keyPrime.size < blockSize) keyPrime.copyOf(blockSize) else keyPrime

    val keyXOR0x36 = ByteArray(paddedKey.size) { i -> (paddedKey[i].toInt() xor 0x36).toByte() }
    val keyXOR0x5c = ByteArray(paddedKey.size) { i -> (paddedKey[i].toInt() xor 0x5c).toByte() }

    // The inner and outer passes share one instance, so each digest() must complete its pass
    // before the next update begins.
    hash.update(0, keyXOR0x36, keyXOR0x36.size)
    hash.update(0, input, input.size)
    val innerHash = hash.digest()

    hash.update(0, keyXOR0x5c, keyXOR0x5c.size)
    hash.update(0, innerHash, innerHash.size)
    return hash.digest()
}

// Runs the request inside a span; a cancellation is flagged on the span, any other failure is recorded.
suspend fun invoke(
    controller: Api,
    input: String? = null,
    block: RequestHandler? = null,
): Any? {
    var context: CoroutineContext = EmptyCoroutineContext
    telemetryOf(coroutineContext).tracer()
    resolveParent(coroutineContext)
    val span = DefaultSpan
    try {
        // A marker from Config takes precedence over a HandlerElement already in the context.
        val marker = coroutineContext[Config]?.settings?.resolve()?.m()
        if (marker != null) {
            context = HandlerElement(marker)
        } else {
            val element = coroutineContext[HandlerElement]
            if (element != null) {
                context = element
            }
        }
        return withContext(SpanElement(span) + context) {
            InvokeRequestStep(controller, input, block)
        }
    } catch (e: Exception) {
        if (e is CancellationException) {
            span.setAttribute("cancelled", true)
        } else {
            span.recordException(e)
        }
        throw e
    }
}

fun expandHomePath(platform: Api, path: String): String {
    if (!path.trim().startsWith('~')) {
        return path
    }
    val platformApi = platform as PlatformApi
    val ordinal = platformApi.osInfo().family.ordinal
    val homeDir =
        if (ordinal != 2 && ordinal != 5) {
            platformApi.getenv("HOME")
                ?: System.getProperty("user.home")
        } else {
            // These families also fall back to USERPROFILE and HOMEDRIVE/HOMEPATH.
            platformApi.getenv("HOME")
                ?: platformApi.getenv("USERPROFILE")
                ?: run {
                    val homeDrive = platformApi.getenv("HOMEDRIVE")
                    val homePath = platformApi.getenv("HOMEPATH")
                    // HOMEDRIVE and HOMEPATH are used only as a pair.
                    if (homeDrive != null && homePath != null) homeDrive + homePath else null
                }
                ?: System.getProperty("user.home")
        }
            ?: throw IllegalStateException("Unable to determine user home directory")
    // Only the tilde is replaced. For example, HOME=/home/u turns "~/docs" into "/home/u/docs".
    return homeDir + path.substring(1)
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

fun mergeGroups(
    first: Group?,
    second: Array<String>?,
    repository: Map<String, Group>,
): Group? {
    val result =
        if (first == null) {
            if (second == null) {
                return null
            } else {
                if (second.size == 1) {
                    // A single tag returns the repository entry itself, which is null when the tag
                    // is absent.
                    return repository[second[0]]
                } else if (second.size > 1) {
                    val listHelperResult = Group()
                    for (tag in second) {
                        // Unknown tags pass null to add.
                        listHelperResult.add(repository[tag])
                    }
                    listHelperResult
                } else {
                    // An empty tag array with no first group yields null.
                    first
                }
            }
        } else {
            if (second != null && second.size == 1) {
                // first is modified in place and returned, never copied.
                first.add(repository[second[0]])
                first
            } else if (second != null && second.size > 1) {
                for (tag in second) {
                    first.add(repository[tag])
                }
                first
            } else {
                first
            }
        }

    return result
}
