/*
 * Gathers small helpers: collection lookups, argument and thread checks, a packed Long encoding
 * for durations, coroutine context helpers, HTTP response logging, and readers that turn the
 * current mapping of a Media3 MappingTrackSelector into language, subtitle and resolution lists.
 * The three track readers share one path: each renderer passes through isSupportedTrack, then each
 * group and format is visited, and only formats whose support level is 4 are kept. The duration
 * builders all end in durationOfNanos or encodeOverflowDuration, which tag the low bit of the
 * packed value. The MiscUtils object exposes a few of these as static methods for Java callers.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package app.util3

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.database.sqlite.SQLiteDatabase
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import com.bumptech.glide.c_2
import com.google.android.gms.internal.measurement.z5_2
import android.os.Handler as ServiceHandler
import androidx.media3.exoplayer.source.TrackGroupArray
import sequence.BufferCallback
import java.util.AbstractCollection
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import java.util.Locale
import java.util.NoSuchElementException
import java.util.Random
import app.model.Subtitle
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.math.roundToLong
import kotlin.reflect.KClass
import kotlin.time.DurationUnit
import kotlinx.coroutines.DefaultExecutor
import kotlinx.coroutines.Delay
import kotlinx.coroutines.internal.UndeliveredElementException
import kotlinx.coroutines.suspendCancellableCoroutine
import androidx.media3.exoplayer.trackselection.MappingTrackSelector.MappedTrackInfo
import androidx.media3.exoplayer.trackselection.MappingTrackSelector
import aws.smithy.kotlin.runtime.http.HttpBody.ChannelContent as ChannelBody
import aws.smithy.kotlin.runtime.http.HttpBody.Empty as EmptyBody
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpStatusCode as HttpStatus
import aws.smithy.kotlin.runtime.http.HttpBody.SourceContent as WriterBody
import app.functions.UnaryFunction
import aws.smithy.kotlin.runtime.http.HttpBody.Bytes as ByteBody
import aws.smithy.kotlin.runtime.http.toHttpBody
import com.google.common.collect.ImmutableList
import okhttp3.Request
import app.sqs.LongBounds
import com.google.android.gms.common.Feature as Property
import aws.smithy.kotlin.runtime.http.HttpBody
import app.fenvivan.callbacks.ElementCallback
import aws.smithy.kotlin.runtime.http.response.HttpResponse as ResponseData
import aws.smithy.kotlin.runtime.io.SdkBuffer as ResponseBuffer

@JvmField
var initialized: Boolean = false

/**
 * A Play services Feature built from the name "app_set_id" and version 1.
 */
@JvmField
val APP_SET_ID: Property = Property("app_set_id", 1L)

/**
 * An array holding only APP_SET_ID.
 */
@JvmField
val APP_SET_ID_CLEANUP_KEYS: Array<Property> = arrayOf(APP_SET_ID)

/**
 * Returns the first element in iteration order, or defaultValue when the collection is empty; the
 * result type is Any? so either can come back.
 */
fun AbstractCollection<*>.firstOrDefault(defaultValue: String): Any? {
    val iterator = iterator()
    return if (iterator.hasNext()) iterator.next() else defaultValue
}

/**
 * Lists are read by index in constant time; other iterables are walked to the end, and an empty
 * one throws NoSuchElementException from the first iterator.next().
 */
fun <T> Iterable<T>.last(): T {
    if (this is List) {
        if (isEmpty())
            throw NoSuchElementException()
        return get(size - 1)
    }

    val iterator = iterator()
    var last = iterator.next()
    while (iterator.hasNext()) {
        last = iterator.next()
    }
    return last
}

/**
 * An empty list gives null, and so does a list whose last element is null, so callers cannot tell
 * the two apart.
 */
fun <T> List<T>.lastOrNull(): T? {
    if (this is Collection<*>) {
        if (isEmpty()) return null
        else if (this is List<T>) return this[size - 1]
    }

    var last: T? = null
    val iterator = iterator()
    if (iterator.hasNext()) {
        last = iterator.next()
        while (iterator.hasNext())
            last = iterator.next()
    }
    return last
}

/**
 * Returns the only element; an empty list throws NoSuchElementException from next(). With six
 * elements a to f the message reads "expected one element but was: <a, b, c, d, e, ...>".
 */
fun single(list: ImmutableList<*>): Any? {
    var count = 0
    val iterator = list.listIterator(0)
    val first = iterator.next()
    if (!iterator.hasNext()) {
        return first
    }
    val builder = StringBuilder("expected one element but was: <")
    builder.append(first)
    // Show at most five elements in the message.
    while (count < 4 && iterator.hasNext()) {
        builder.append(", ")
        builder.append(iterator.next())
        count++
    }
    if (iterator.hasNext()) {
        builder.append(", ...")
    }
    builder.append('>')
    throw IllegalArgumentException(builder.toString())
}

/**
 * True only when mappedTrackInfo is non-null, the renderer type is 1, 2 or 3 (audio, video and
 * text in Media3), and the renderer's group array is non-empty. A null mappedTrackInfo always
 * gives false.
 */
fun isSupportedTrack(
    mappedTrackInfo: MappedTrackInfo?,
    TRACK_INDEX: Int
): Boolean {
    var typeTrackGroupArray: TrackGroupArray? = null
    if (mappedTrackInfo != null) {
        typeTrackGroupArray = mappedTrackInfo.getTrackGroups(TRACK_INDEX)
    }

    return (typeTrackGroupArray == null || typeTrackGroupArray.length != 0) && (((mappedTrackInfo != null) && mappedTrackInfo.getRendererType(
        TRACK_INDEX
    ) == 2) || ((mappedTrackInfo != null) && mappedTrackInfo.getRendererType(
        TRACK_INDEX
    ) == 1) || ((mappedTrackInfo != null) && mappedTrackInfo.getRendererType(TRACK_INDEX) == 3))

}

/**
 * Accepts "true", "1", "y", "t", "yes", "on" and "ok" in any case; null, empty and every other
 * string give false. Any exception is logged and false is returned.
 */
fun String?.toBoolean(): Boolean {
    var v = false
    try {
        val valueString = this?.toString()

        if (!valueString.isNullOrEmpty()) {
            v = when (valueString.lowercase()) {
                "true", "1", "y", "t", "yes", "on", "ok" -> true
                else -> false
            }
        }
    } catch (e: Exception) {
        Log.d("BooleanUtils", e.message.toString())
    }

    return v
}

/**
 * Makes a single element act as a context: removing its own key leaves the empty context, and any
 * other key leaves it unchanged.
 */
fun CoroutineContext.Element.minusKey(key: CoroutineContext.Key<*>): CoroutineContext =
    if (this.key == key) EmptyCoroutineContext else this

/**
 * Adds a do-nothing ValueAnimator at index 0 whose duration is the longest startDelay plus
 * duration, so the set lasts at least that long. For animators (delay 100, 300 ms) and (0, 250 ms)
 * the filler runs 400 ms. The caller's list is changed.
 */
fun playAnimatorsTogether(animatorSet: AnimatorSet, animatorList: ArrayList<Animator>) {
    var longestDuration: Long = 0
    var i = 0
    val numElements = animatorList.size
    while (i < numElements) {
        val anim = animatorList[i]
        val delay = anim.startDelay
        val duration = delay + anim.duration
        longestDuration = Math.max(longestDuration, duration)
        i++
    }
    val anim = ValueAnimator.ofInt(0, 0)
    anim.duration = longestDuration
    animatorList.add(0, anim)
    animatorSet.playTogether(animatorList)

}



/**
 * Writes to standard error with an "SLF4J: " prefix.
 */
fun logSlf4j(msg: String?) {
    System.err.println("SLF4J: $msg")
}

fun logReportedException(message: String, t: Throwable) {
    System.err.println(message)
    System.err.println("Reported exception:")
    t.printStackTrace()
}

/**
 * Walks from the last index down to end + 1 and removes each element for which predicate returns
 * true; then removes indices end - 1 down to start unconditionally, so the element at end is kept.
 * Walking downward keeps lower indices valid. With size 6, start 1 and end 3, indices 5 and 4 are
 * tested and 2 and 1 are removed. The predicate's result must be a Boolean or the cast throws.
 */
fun <T> removeFilteredRange(
    list: MutableList<T>,
    predicate: UnaryFunction,
    start: Int, end: Int
) {
    var j = list.size
    while (--j > end) {
        if (predicate.invoke(list[j]) as Boolean) {
            list.removeAt(j)
        }
    }
    var k = end
    while (--k >= start) {
        list.removeAt(k)
    }
}


/**
 * The converted value must not be NaN. If its rounded value fits within ±4611686018426999999 it is
 * packed as nanoseconds; otherwise the value is converted again to milliseconds and packed through
 * durationOfMillis.
 */
fun durationOfDouble(value: Double, unit: DurationUnit): Long {
    val valueInNs = z5_2.h(value, unit, DurationUnit.NANOSECONDS)
    require(!valueInNs.isNaN()) { "Duration value cannot be NaN." }
    val nanos = valueInNs.roundToLong()
    return if (nanos in -4611686018426999999L..4611686018426999999L) {
        durationOfNanos(nanos)
    } else {
        val millis = z5_2.h(value, unit, DurationUnit.MILLISECONDS).roundToLong()
        durationOfMillis(millis)
    }
}

/**
 * Units up to SECONDS go straight to nanoseconds, since a whole Int of seconds stays well inside
 * the nanosecond range; larger units go through the range check in durationOfLong.
 */
fun durationOfInt(value: Int, unit: DurationUnit): Long =
    if (unit <= DurationUnit.SECONDS) durationOfNanos(z5_2.j(value.toLong(), unit, DurationUnit.NANOSECONDS))
    else durationOfLong(value.toLong(), unit)

/**
 * The bounds are the nanosecond limit expressed in the given unit. Values inside them are stored
 * as nanoseconds; larger ones are converted to milliseconds, clamped, and tagged as an overflow
 * value.
 */
fun durationOfLong(value: Long, unit: DurationUnit): Long =
    if (value in -z5_2.j(4611686018426999999L, DurationUnit.NANOSECONDS, unit)..z5_2.j(
            4611686018426999999L,
            DurationUnit.NANOSECONDS,
            unit
        )
    ) {
        durationOfNanos(z5_2.j(value, unit, DurationUnit.NANOSECONDS))
    } else {
        encodeOverflowDuration(LongBounds.clamp(z5_2.i(value, unit, DurationUnit.MILLISECONDS)))
    }

/**
 * 4611686018426 ms is the largest millisecond count whose nanosecond value, 4611686018426000000,
 * stays inside the packed range.
 */
fun durationOfMillis(value: Long): Long =
    if (value in -4611686018426L..4611686018426L) durationOfNanos(value * 1_000_000)
    else encodeOverflowDuration(LongBounds.clamp(value))

/**
 * Shifting left leaves the low bit 0, which marks a nanosecond value; 5 ns packs to 10. Inputs
 * stay below 2^62, so the shift cannot overflow.
 */
fun durationOfNanos(normalNanos: Long): Long = normalNanos shl 1

/**
 * The low bit 1 marks a millisecond value; 7 ms packs to 15.
 */
fun encodeOverflowDuration(absMillis: Long): Long = (absMillis shl 1) + 1

/**
 * Scrambles the bits of a hash code using Murmur3 constants.
 */
fun smearHash(hashCode: Int): Int {
    // Each product is computed in Long and cut back to its low 32 bits, which gives the same
    // result as wrapping 32-bit multiplication.
    return ((hashCode * 3432918353L).toInt().rotateLeft(15) * 461845907L).toInt()
}

/**
 * LIMIT 0 returns no rows, but the cursor still reports every column of the table. The cursor is
 * closed even when copying the names fails.
 */
fun getColumnNames(db: SQLiteDatabase, tableName: String): HashSet<String> {
    val columns: HashSet<String> = HashSet()
    val cursor = db.rawQuery("SELECT * FROM $tableName LIMIT 0", null)
    try {
        Collections.addAll(columns, *cursor.columnNames)
    } finally {
        cursor.close()
    }
    return columns
}

/**
 * A null body is replaced by HttpBody.Empty, so the response always has a body object.
 */
fun createResponse(status: HttpStatus, headers: Headers, body: HttpBody?): ResponseData =
    ResponseData(status, headers, body ?: HttpBody.Empty)

fun <E> createUndeliveredElementCallback(
    onUndeliveredElement: (E) -> Unit,
    element: E,
    context: CoroutineContext
): ElementCallback = ElementCallback(4, onUndeliveredElement, element, context)

/**
 * Runs the handler once. If it throws, the error is added as suppressed to the existing exception;
 * when there is none, or the error is already that exception's cause, a new
 * UndeliveredElementException wrapping it is returned. Callers pass the returned value back in on
 * the next call to collect every failure in one exception.
 */
fun <E> invokeUndeliveredElementHandler(
    onUndeliveredElement: (E) -> Unit,
    element: E,
    undeliveredElementException: UndeliveredElementException?
): UndeliveredElementException? {
    try {
        onUndeliveredElement(element)
    } catch (ex: Throwable) {
        if (undeliveredElementException != null && undeliveredElementException.cause !== ex) {
            undeliveredElementException.addSuppressed(ex)
        } else {
            return UndeliveredElementException("Exception in undelivered element handler for $element", ex)
        }
    }
    return undeliveredElementException
}

fun checkArgumentWithMessage(errorMessage: String?, expression: Boolean) {
    if (!expression) {
        throw IllegalArgumentException(errorMessage)
    }
}

fun checkArgument(expression: Boolean) {
    if (!expression) {
        throw IllegalArgumentException()
    }
}

/**
 * Compares the current thread's Looper with the handler's; a thread without a Looper is reported
 * as "null current looper".
 */
fun checkHandlerThread(handler: ServiceHandler) {
    val looper = Looper.myLooper()
    if (looper != handler.looper) {
        val currentThreadName = if (looper != null) looper.thread.name else "null current looper"
        throw IllegalStateException(
            "Must be called on " + handler.looper.thread.name + " thread, but got " + currentThreadName + "."
        )
    }
}

fun checkMainThread(errorMessage: String?) {
    if (Looper.getMainLooper() != Looper.myLooper()) {
        throw IllegalStateException(errorMessage)
    }
}

fun checkNotEmpty(string: String?) {
    if (TextUtils.isEmpty(string)) {
        throw IllegalArgumentException("Given String is empty or null")
    }
}

fun checkNotEmptyWithMessage(errorMessage: String?, string: String?) {
    if (TextUtils.isEmpty(string)) {
        throw IllegalArgumentException(errorMessage)
    }
}

/**
 * Checks only the current Looper thread's name; a thread without a Looper always passes.
 */
fun checkNotGoogleApiHandlerThread() {
    val looper = Looper.myLooper()
    if (looper != null) {
        val name = looper.thread.name
        if (name == "GoogleApiHandler") {
            throw IllegalStateException("Must not be called on GoogleApiHandler thread.")
        }
    }
}

fun checkNotMainThread(errorMessage: String?) {
    if (Looper.getMainLooper() == Looper.myLooper()) {
        throw IllegalStateException(errorMessage)
    }
}

fun checkNotNullReference(reference: Any?) {
    if (reference == null) {
        throw NullPointerException("null reference")
    }
}

fun checkNotNullWithMessage(reference: Any?, errorMessage: String?) {
    if (reference == null) {
        throw NullPointerException(errorMessage)
    }
}

/**
 * A null errorMessage becomes the text "null".
 */
fun checkState(errorMessage: String?, expression: Boolean) {
    if (!expression) {
        throw IllegalStateException(errorMessage.toString())
    }
}

@Suppress("UNCHECKED_CAST")
fun Request.Builder.setTag(type: KClass<*>, tag: Any?) {
    // A null tag removes the entry for type; any other tag replaces it. OkHttp keeps the tags.
    tag(type as KClass<Any>, tag)
}

/**
 * Non-positive delays return at once without suspending. For Long.MAX_VALUE no resume is
 * scheduled, so only cancellation ends the wait. Otherwise resumption is left to the context's
 * Delay, or to DefaultExecutor when the interceptor is not one.
 */
suspend fun delay(timeMillis: Long) {
    if (timeMillis <= 0L) return
    return suspendCancellableCoroutine { continuation ->
        if (timeMillis < Long.MAX_VALUE) {
            continuation.context.getContinuationInterceptor().scheduleResumeAfterDelay(timeMillis, continuation)
        }
    }
}

/**
 * Builds a text copy of the response: status line, headers and a blank CRLF line, then the body
 * when logBody is set. Byte bodies are written directly. For channel and source bodies the bytes
 * are read out, logged, and the returned response carries them as a new byte body in place of the
 * original. Empty and other body types add nothing.
 */
suspend fun sendWithLogging(response: ResponseData, logBody: Boolean): Pair<ResponseData, String> {
    val buffer = ResponseBuffer()

    // Log Status Line
    buffer.writeUtf8("HTTP ${response.status}\r\n")

    // Log Headers
    response.headers.forEach(BufferCallback(buffer, 4))
    buffer.writeUtf8("\r\n", 0, 2)

    // Log Body
    var bytes: ByteArray? = null
    if (logBody) {
        val source = response.body

        when {
            source is ByteBody -> buffer.write(source.bytes())
            source is ChannelBody || source is WriterBody -> bytes = c_2.z(source) as ByteArray?
            source is EmptyBody -> {}
            else -> {}
        }
    }

    var finalResponse = response
    if (bytes != null) {
        buffer.write(bytes, 0, bytes.size)
        finalResponse = createResponse(response.status, response.headers, bytes.toHttpBody())
    }

    // Reading the buffer drains it into the string returned with the response.
    val logString = buffer.readUtf8()
    return Pair(finalResponse, logString)
}

/**
 * Collects the language codes of handled formats on renderers of type 1, which Media3 uses for
 * audio. A null current mapping gives an empty list. The codes pass through a HashSet, so
 * duplicates are dropped and the order does not follow the track order.
 */
fun collectVideoTrackIds(
    mappedTrackInfo: MappingTrackSelector,

    ): ArrayList<String> {
    val videoTrackIdSet = HashSet<String>()


    mappedTrackInfo.currentMappedTrackInfo.let { info ->
        for (i in 0 until (info?.rendererCount ?: 0)) {
            if (isSupportedTrack(info, i)) {


                val trackType = info?.getRendererType(i)
                val trackGroArray = info?.getTrackGroups(i)


                if (trackType == 1) {
                    for (j in 0 until (trackGroArray?.length ?: 0)) {
                        val trackSupportInfo = trackGroArray?.get(j)

                        for (index in 0 until (trackSupportInfo?.length ?: 0)) {


                            if (info!!.getTrackSupport(i, j, index) == 4) {
                                val trackFormat = trackGroArray?.get(j)?.getFormat(index)
                                trackFormat?.language?.let {
                                    videoTrackIdSet.add(it)
                                }
                            }
                        }
                    }
                }


            }
        }
    }





    return ArrayList(videoTrackIdSet.toList())


}

/**
 * Renderer type 3 is text in Media3. Each handled format with a language becomes a Subtitle
 * holding the English display name of the language, with its first letter in title case, and the
 * raw code. The code "ms-ind" is skipped in any case. Results pass through a HashSet, so the order
 * is not the track order.
 */
public fun collectSubtitleTracks(
    mappedTrackInfo: MappingTrackSelector,

    ): ArrayList<Subtitle> {
    val subtitleTrackSet = HashSet<Subtitle>()


    mappedTrackInfo.currentMappedTrackInfo.let { info ->
        for (i in 0 until (info?.rendererCount ?: 0)) {
            if (isSupportedTrack(info, i)) {


                val trackType = info?.getRendererType(i)
                val trackGroArray = info?.getTrackGroups(i)


                if (trackType == 3) {

                    for (j in 0 until (trackGroArray?.length ?: 0)) {
                        val trackSupportInfo = trackGroArray?.get(j)


                        for (index in 0 until (trackSupportInfo?.length ?: 0)) {
                            if (info!!.getTrackSupport(i, j, index) == 4) {
                                val trackFormat = trackGroArray?.get(j)?.getFormat(index)



                                trackFormat?.language?.let { id ->
                                    if (id.equals("ms-ind", true).not()) {
                                        val language = Locale(id)
                                            .getDisplayLanguage(Locale.ENGLISH)
                                            .replaceFirstChar {
                                                if (it.isLowerCase()) it.titlecase(
                                                    Locale.getDefault()
                                                ) else it.toString()
                                            }


                                        subtitleTrackSet.add(
                                            Subtitle(
                                                language,
                                                langCode = id
                                            )
                                        )


                                    }

                                }
                            }
                        }
                    }
                }


            }
        }
    }





    return ArrayList(subtitleTrackSet.toList())


}

/**
 * Fills a version-4 UUID pattern from java.util.Random: each 'x' becomes a random hex digit, 'y'
 * becomes (nibble & 3) | 8, which is always 8, 9, a or b, and the dashes and the '4' are copied
 * unchanged.
 */
public fun generateUuid(): String {
    val random = Random()
    var uuid = ""
    val str = "xxxxxxxx-xxxx-4xxx-yxxx-xxxxxxxxxxxx"
    for (i in 0 until str.length) {
        val randomNibble = random.nextInt(16)
        val index = str[i]
        uuid += if (index == 'x') {
            Integer.toHexString(randomNibble)
        } else if (index == 'y') {
            Integer.toHexString(randomNibble and 0x03 or 0x08)
        } else {
            index
        }
    }

    return uuid
}



/**
 * Sorts handled video formats into height buckets. Each bucket keeps the highest bitrate seen,
 * while its width and height always come from the last format added. Heights outside 0..1080,
 * including the -1 Media3 uses for an unset height, fall into "2160p UHD". Labels are sorted as
 * strings, so "1080p HD" and "2160p UHD" come before "240p". Each entry pairs a label with
 * (bitrate, height), and "Auto" with (Int.MAX_VALUE, 1080) is always added last.
 */
public fun buildResolutionOptions(mappedTrackInfo: MappingTrackSelector): ArrayList<Pair<String, Pair<Int, Int>>> {
    val resolutionMap  = ArrayList<Pair<String, Pair<Int, Int>>>()
    val temp =HashMap<String,Pair<Int,Pair<Int,Int>>>()
    mappedTrackInfo.currentMappedTrackInfo.let { info ->
        for (i in 0 until (info?.rendererCount ?: 0)) {
            if (isSupportedTrack(info, i)) {


                val trackType = info?.getRendererType(i)
                val trackGroArray = info?.getTrackGroups(i)
                val groupCount = trackGroArray?.length!!


                if (trackType == 2) {
                    for (j in 0 until groupCount) {
                        val trackSupportInfo = trackGroArray!!.get(j)

                        for (index in 0 until trackSupportInfo.length) {


                            if (info!!.getTrackSupport(i, j, index) == 4) {
                                val trackFormat = trackGroArray.get(j).getFormat(index)



                                 val width=trackFormat.width
                                 val height=trackFormat.height
                                val bitRate=trackFormat.bitrate

                                // A height of 500 matches 481..720 and gets the label "720p".
                                val key=when(height){
                                    in 0..240->"240p"
                                    in 241..360->"360p"
                                    in 361..480->"480p"
                                    in 481..720->"720p"
                                    in 721..1080->"1080p HD"
                                    else->{"2160p UHD"}
                                }


                                if(temp.isNotEmpty() && temp.containsKey(key)){
                                    val storedVal=temp[key]?.first ?: 0
                                    val val_=if(storedVal>bitRate)storedVal else bitRate

                                    temp[key]=Pair(val_,Pair(width,height))

                                }else{
                                    temp[key]=Pair(bitRate,Pair(width,height))

                                }






                            }
                        }
                    }
                }



            }
        }
    }


    if(temp.isNotEmpty()){
        temp.toList().sortedBy { (k,v)->k }.toMap().forEach { (k,v) ->
            resolutionMap.add(
                Pair(k,Pair(v.first,v.second.second))
            )
        }
    }





     resolutionMap.add(Pair("Auto", Pair(Int.MAX_VALUE , 1080)))
    return resolutionMap
}

/**
 * A lone element answers a lookup only for its own key.
 */
fun CoroutineContext.Element.getElement(key: CoroutineContext.Key<*>): CoroutineContext.Element? =
    if (this.key == key) this else null

/**
 * Falls back to DefaultExecutor when there is no interceptor or it cannot schedule delays.
 */
fun CoroutineContext.getContinuationInterceptor(): Delay = get(ContinuationInterceptor) as? Delay ?: DefaultExecutor

/** The helpers above under the class name that callers give them. */
object MiscUtils {
    /**
     * Static entry for Java callers to the String?.toBoolean rules above.
     */
    @JvmStatic
    fun parseBoolean(value: String?): Boolean = value.toBoolean()

    @JvmStatic
    fun collectVideoTrackIds(selector: MappingTrackSelector): ArrayList<String> = app.util3.collectVideoTrackIds(selector)

    @JvmStatic
    fun collectSubtitleTracks(selector: MappingTrackSelector): ArrayList<Subtitle> = app.util3.collectSubtitleTracks(selector)

    /**
     * Same result as collectSubtitleTracks, under a second name.
     */
    @JvmStatic
    fun getSubtitleTracks(selector: MappingTrackSelector): ArrayList<Subtitle> = app.util3.collectSubtitleTracks(selector)

    @JvmStatic
    fun buildResolutionOptions(selector: MappingTrackSelector): ArrayList<Pair<String, Pair<Int, Int>>> =
        app.util3.buildResolutionOptions(selector)

    @JvmStatic
    fun checkNotNull(reference: Any?) = checkNotNullReference(reference)

    @JvmStatic
    fun checkNotEmpty(string: String?) = app.util3.checkNotEmpty(string)
}
