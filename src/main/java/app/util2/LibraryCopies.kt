// Copies of AWS SDK and smithy-kotlin runtime internals (the STS error handler, HMAC, a traced
// request, the home-directory expansion, trait and group look-ups) that came with app/util2/CommonUtils.kt.
// Nothing in the app calls them, and the classes they name are internal to those libraries or not
// served, so this file stays on pending.txt.
package app.util2

import aws.sdk.kotlin.runtime.auth.credentials.internal.sts.model.StsException
import client.Client
import com.bumptech.glide.c_2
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
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.coroutineContext

/**
 * Only a trait whose class is exactly IdentityTrait matches, so a subclass instance is passed
 * over. When no trait matches, requireNotNull throws an IllegalArgumentException naming the set;
 * otherwise the trait's value is returned.
 */
fun getTraitValue(set: TraitSet): String {
    val trait = set.traits.firstOrNull { it.javaClass == IdentityTrait::class.java }
    requireNotNull(trait) { "Expected to find trait ${IdentityTrait::class} in $set but was not present." }
    return (trait as IdentityTrait).value
}

/**
 * Always ends by throwing. It throws either an StsException for a body that could not be parsed,
 * or the error chosen by the response's error code, with metadata from the response attached.
 */
suspend fun handleErrorResponse(client: Client, call: HttpCall): Nothing {
    val payload = c_2.z(call.response.body)
    val wrappedResponse = withPayload(call.response, payload)
    // The error mappers below receive this call, whose response carries the payload read from the
    // body.
    val wrappedCall = HttpCall.copyWith(call, wrappedResponse)
    val errorDetails =
        try {
            // An empty body is turned into a failure inside the try, so the catch below reports it
            // like any other parse failure.
            if (payload == null) {
                throw IllegalStateException("unable to parse error from empty response")
            }
            HttpBody.parseError(payload)
        } catch (ex: Exception) {
            // Any parse failure becomes an StsException wrapping the cause, with metadata from the
            // response but no error details.
            throw StsException(ex).also { setErrorMetadata(it, wrappedCall.response, null) }
        }

    // Four known codes each go to their own ErrorMapper. Any other code gives a plain StsException
    // carrying the parsed message.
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

/**
 * A key longer than the block size is hashed first, and a shorter one is padded with zero bytes,
 * so a 20-byte key with a 64-byte block gets 44 zeros. The result is the hash of (key XOR 0x5c)
 * followed by the inner hash, which is the hash of (key XOR 0x36) followed by input.
 */
fun hmac(
    key: ByteArray,
    input: ByteArray,
    hashSupplier: () -> HashFunction,
): ByteArray {
    val hashFunction = hashSupplier()
    val hash = hashFunction as BlockHashFunction
    val blockSize = hash.blockSize
    val keyPrime = if (key.size > blockSize) hashFunction.digestWith(key) else key
    val paddedKey = if (keyPrime.size < blockSize) keyPrime.copyOf(blockSize) else keyPrime

    val keyXOR0x36 = ByteArray(paddedKey.size) { i -> (paddedKey[i].toInt() xor 0x36).toByte() }
    val keyXOR0x5c = ByteArray(paddedKey.size) { i -> (paddedKey[i].toInt() xor 0x5c).toByte() }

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
        // A non-null marker resolved from the Config settings is wrapped in a new HandlerElement.
        // Without one, a HandlerElement already in the caller's context is reused; otherwise only
        // the span element is added.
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
        // Kotlin's coroutine CancellationException is this same Java class, so coroutine
        // cancellation lands in this branch. Both branches rethrow.
        if (e is CancellationException) {
            span.setAttribute("cancelled", true)
        } else {
            span.recordException(e)
        }
        throw e
    }
}

/**
 * Replaces a leading tilde with the home directory: HOME "/home/u" and "  ~/x" give "/home/u/x". A
 * path that does not start with a tilde after trimming is returned untouched, leading spaces
 * included.
 */
fun expandHomePath(platform: Api, path: String): String {
    if (!path.trim().startsWith('~')) {
        return path
    }
    val platformApi = platform as PlatformApi
    // Families at ordinal 2 or 5 search more variables; all others try HOME and then the user.home
    // property. When every source is null, an IllegalStateException is thrown.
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
                    if (homeDrive != null && homePath != null) homeDrive + homePath else null
                }
                ?: System.getProperty("user.home")
        }
            ?: throw IllegalStateException("Unable to determine user home directory")
    return homeDir + path.trimStart().substring(1)
}

/**
 * With first null, no array gives null, one name gives that repository entry itself (null when
 * absent), several names give a new Group of the entries, and an empty array gives null. With
 * first present, each looked-up entry is added to first in place and first is returned.
 */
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
                    return repository[second[0]]
                } else if (second.size > 1) {
                    val listHelperResult = Group()
                    for (tag in second) {
                        listHelperResult.add(repository[tag])
                    }
                    listHelperResult
                } else {
                    first
                }
            }
        } else {
            if (second != null && second.size == 1) {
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
