/*
 * A single class serves as many different callbacks: S selects the behavior, and T and U carry the
 * two values each behavior casts to the types it needs. Some methods branch on S, while others
 * always expect one pairing. The class handles a real-time Firebase Remote Config connection
 * attempt and fetch results, builds per-track entries for DefaultTrackSelector, deletes or records
 * events in a store, forwards events to a listener, returns single-element arrays built for a
 * Format, and redirects focus in a live TV grid. Each instance needs T and U of the types its
 * branch expects, or the casts throw ClassCastException.
 */
package w1

import android.graphics.Point
import android.net.Uri
import android.util.Log
import android.view.View
import androidx.leanback.widget.BrowseFrameLayout
import androidx.media3.common.Format
import androidx.media3.common.MediaMetadata
import androidx.media3.common.Player
import androidx.media3.common.TrackGroup
import androidx.media3.common.Tracks
import androidx.media3.common.VideoSize
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import com.google.android.gms.internal.measurement.z5_2
import com.google.firebase.remoteconfig.FirebaseRemoteConfigFetchThrottledException
import com.google.firebase.remoteconfig.FirebaseRemoteConfigServerException
import com.selbeto.fenvivan.view.home.TvNewHomeActivity
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import app.livetv.LiveTvFragment
import app.livetv.LiveTvGridFragment
import java.io.IOException
import java.net.HttpURLConnection
import java.util.Arrays
import java.util.Date

class t_2(
    @JvmField val S: Int,
    @JvmField val T: Any?,
    @JvmField val U: Any?
) : r1.l_2, r1.m_2, r2.s, m2.o_2, ma.a_2, oe.a_2, lb.a_2, BrowseFrameLayout.OnFocusSearchListener {

    /**
     * Runs one connection attempt with T as the client and U as a task. When task.k() is true, the
     * task's result is used as an HttpURLConnection, and a 200 response sets client.c under the
     * client's lock before calling client.k(connection).r(). The finally block always passes the
     * connection to jf.m_2.b and calls client.i(false) to pair with client.i(true). It then either
     * records a retry time, reports an error, or calls client.h().
     */
    private fun e(): lb.p_2 {
        val client = T as jf.m_2
        val task = U as Task<*>
        var connection: HttpURLConnection? = null
        var responseCode: Int? = null
        try {
            // When task.k() is false, the IOException thrown here is only logged by the catch
            // below. responseCode then stays null, which the finally block treats as retryable.
            if (!task.k()) {
                throw IOException(task.h())
            }
            client.i(true)
            connection = task.i() as HttpURLConnection
            responseCode = connection.responseCode
            if (responseCode == 200) {
                synchronized(client) {
                    client.c = 8
                }
                client.o.e(0, jf.k_2.f)
                client.k(connection).r()
            }
        } catch (e: IOException) {
            Log.d("FirebaseRemoteConfig", "Exception connecting to real-time RC backend. Retrying the connection...", e)
        } finally {
            jf.m_2.b(connection)
            client.i(false)
            // A null code (no response received) or a code accepted by jf.m_2.d counts as
            // retryable. Retryable attempts record the current time through client.l.
            val retryable = responseCode == null || jf.m_2.d(responseCode)
            if (retryable) {
                client.l(Date(System.currentTimeMillis()))
            }
            // Only a non-retryable, non-200 code reaches this branch, so responseCode is non-null
            // here. For 403 the detail is read from the error stream through jf.m_2.f; for any
            // other code it is the formatted text with the code appended.
            if (!retryable && responseCode != 200) {
                val message = String.format("Unable to connect to the server. Try again in a few minutes. HTTP status code: %d", responseCode)
                val detail = if (responseCode == 403) jf.m_2.f(connection!!.errorStream) else message
                client.g(FirebaseRemoteConfigServerException(responseCode!!, detail, 0))
            } else {
                // Retryable attempts and 200 responses both end here.
                client.h()
            }
        }
        // The returned task always completes with null. Outcomes are reported only through the
        // client calls above, and exceptions other than IOException escape after the finally block
        // runs.
        return Tasks.forResult(null)
    }

    /**
     * Returns a one-element array for the Format in U. It holds an m3.g_2 built from factory.c's
     * b(format) when its g(format) is true, and an i2.m_2 for the same format otherwise.
     */
    fun a(): Array<r2.p_2> {
        val factory = T as i2.n_2
        val format = U as Format
        return arrayOf<r2.p_2>(
            if ((factory.c as e8.e_2).g(format)) m3.g_2((factory.c as e8.e_2).b(format), format) else i2.m_2(format)
        )
    }

    /**
     * Ignores the argument and returns this, so chained calls keep the same instance.
     */
    override fun b(factory: m3.j_2): r2.s {
        return this
    }

    /**
     * Converts the flags with collector.W through ip.h_2 and passes them, together with the Player
     * from U, to the listener's j callback.
     */
    override fun c(listener: Any, flags: o1.s) {
        val collector = T as x_2
        val player = U as Player
        (listener as c_2).j(player, ip.h_2(flags, collector.W))
    }

    /**
     * Builds one entry per track of the group, in track order, and returns them as an immutable
     * list. S 13 builds m2.q_2 entries limited by viewport pixels; any other S builds m2.n_2
     * entries using the language string in U.
     */
    override fun d(rendererIndex: Int, group: TrackGroup, formatSupports: IntArray): com.google.common.collect.ImmutableList<*> {
        when (S) {
            13 -> {
                val parameters = T as DefaultTrackSelector.Parameters
                val mixedSupports = U as IntArray
                val mixedSupport = mixedSupports[rendererIndex]
                val viewportWidth = parameters.i
                val viewportHeight = parameters.j
                // Smallest pixel count among formats that still fill the viewport.
                var maxPixels = Int.MAX_VALUE
                if (viewportWidth != Int.MAX_VALUE && viewportHeight != Int.MAX_VALUE) {
                    for (index in 0 until group.a) {
                        val format = group.d[index]
                        val width = format.r
                        val height = format.s
                        if (width > 0 && height > 0) {
                            val boundWidth: Int
                            val boundHeight: Int
                            // When parameters.k is true and the format's orientation differs from
                            // the viewport's, the bounds are swapped. For example, a 1080x1920
                            // track against a 1920x1080 viewport is measured against bounds of
                            // 1080x1920.
                            if (parameters.k && (width > height) != (viewportWidth > viewportHeight)) {
                                boundWidth = viewportHeight
                                boundHeight = viewportWidth
                            } else {
                                boundWidth = viewportWidth
                                boundHeight = viewportHeight
                            }
                            val widthTimesBoundHeight = width * boundHeight
                            val heightTimesBoundWidth = height * boundWidth
                            // Fits the format's aspect ratio inside the bounds, rounding the
                            // derived side up. A 1280x720 track in a 1920x1080 viewport gives
                            // 1280*1080 = 720*1920 = 1382400, so the point is (1920, 1080).
                            val point = if (widthTimesBoundHeight >= heightTimesBoundWidth) {
                                Point(boundWidth, (heightTimesBoundWidth + width - 1) / width)
                            } else {
                                Point((widthTimesBoundHeight + height - 1) / height, boundHeight)
                            }
                            val pixels = width * height
                            // A format counts only when both of its sides reach 98% of the fitted
                            // point. Against a minimum of 1881x1058, a 1280x720 track fails, while
                            // 1920x1080 and 3840x2160 pass, which leaves maxPixels at 2073600.
                            if (width >= (point.x * 0.98f).toInt() && height >= (point.y * 0.98f).toInt() && pixels < maxPixels) {
                                maxPixels = pixels
                            }
                        }
                    }
                }
                z5_2.f(4, "initialCapacity")
                var items = arrayOfNulls<Any>(4)
                var trackIndex = 0
                var count = 0
                while (trackIndex < group.a) {
                    val pixelCount = group.d[trackIndex].b()
                    // With no limit, every track is flagged true. Otherwise a track qualifies only
                    // if its pixel count from b() is not -1 and is at most maxPixels, so 3840x2160
                    // is flagged false in the example above.
                    val withinMaxPixels = maxPixels == Int.MAX_VALUE || pixelCount != -1 && pixelCount <= maxPixels
                    val info = m2.q_2(rendererIndex, group, trackIndex, parameters, formatSupports[trackIndex], mixedSupport, withinMaxPixels)
                    val newCount = count + 1
                    // The buffer starts with 4 slots and is regrown through c_2.p whenever the
                    // next entry would not fit.
                    if (items.size < newCount) {
                        items = Arrays.copyOf(items, com.bumptech.glide.c_2.p(items.size, newCount))
                    }
                    items[count] = info
                    trackIndex++
                    count = newCount
                }
                // The buffer is trimmed to the filled count before copying, so unused null slots
                // never reach the list.
                return com.google.common.collect.ImmutableList.copyOf(items.copyOf(count))
            }
            else -> {
                val parameters = T as DefaultTrackSelector.Parameters
                val language = U as String
                z5_2.f(4, "initialCapacity")
                var items = arrayOfNulls<Any>(4)
                var trackIndex = 0
                var count = 0
                while (trackIndex < group.a) {
                    // Same loop as above but without a pixel limit; each entry gets its track's
                    // support value and the language from U.
                    val info = m2.n_2(rendererIndex, group, trackIndex, parameters, formatSupports[trackIndex], language)
                    val newCount = count + 1
                    if (items.size < newCount) {
                        items = Arrays.copyOf(items, com.bumptech.glide.c_2.p(items.size, newCount))
                    }
                    items[count] = info
                    trackIndex++
                    count = newCount
                }
                return com.google.common.collect.ImmutableList.copyOf(items.copyOf(count))
            }
        }
    }

    /**
     * S 16 deletes the events rows whose _id is in U. Any other S stores one l_2 record per map
     * entry with the INVALID_PAYLOD reason. Both branches return null.
     */
    override fun execute(): Any? {
        when (S) {
            16 -> {
                val uploader = T as ka.i_2
                val eventIds = U as Iterable<*>
                val store = uploader.c as la.j_2
                // An empty id collection skips the statement, so no DELETE is built with an empty
                // id list.
                if (eventIds.iterator().hasNext()) {
                    val sql = "DELETE FROM events WHERE _id in " + la.j_2.F(eventIds)
                    store.b().compileStatement(sql).execute()
                }
                return null
            }
            else -> {
                val uploader = T as ka.i_2
                val counts = U as Map<*, *>
                for (entry in counts.entries) {
                    // Each map key must be a String and each value an Int, or the casts throw. The
                    // Int is widened to Long for l_2.
                    val count = (entry.value as Int).toLong()
                    val reason = ia.c_2.INVALID_PAYLOD
                    val key = entry.key as String
                    val store = uploader.i as la.j_2
                    store.n(l_2(key, count, reason))
                }
                return null
            }
        }
    }

    /**
     * Forwards the provider to T's handler first and then to U's, so both always receive it in
     * that order.
     */
    override fun h(provider: oe.c_2) {
        val firstHandler = T as oe.a_2
        val secondHandler = U as oe.a_2
        firstHandler.h(provider)
        secondHandler.h(provider)
    }

    /**
     * Like b, ignores the flag and returns this.
     */
    override fun i(enabled: Boolean): r2.s {
        return this
    }

    /**
     * Calls the listener callback that matches S. S 4 and 9 also pass the event time from T with
     * the tracks or metadata from U; the other listed values pass nothing.
     */
    override fun invoke(listener: Any?) {
        when (S) {
            0 -> (listener as c_2).l()
            1 -> (listener as c_2).c0()
            2 -> (listener as c_2).x()
            3 -> (listener as c_2).D()
            4 -> {
                val eventTime = T as b_2
                val tracks = U as Tracks
                (listener as c_2).v(eventTime, tracks)
            }
            6 -> (listener as c_2).C()
            7 -> (listener as c_2).h0()
            8 -> (listener as c_2).i()
            9 -> {
                val eventTime = T as b_2
                val metadata = U as MediaMetadata
                (listener as c_2).o(eventTime, metadata)
            }
            10 -> (listener as c_2).a0()
            else -> {
                // Any S not matched above, including 5, lands here and needs T and U to be a b_2
                // and a VideoSize. R is called before b.
                val eventTime = T as b_2
                val videoSize = U as VideoSize
                val analyticsListener = listener as c_2
                analyticsListener.R(eventTime, videoSize)
                analyticsListener.b()
            }
        }
    }

    /**
     * Ignores the uri and map and returns the same single-element array as a().
     */
    override fun j(uri: Uri, map: Map<*, *>): Array<r2.p_2> {
        return a()
    }

    /**
     * T is the grid fragment and U is its BrowseFrameLayout. Direction 33 moves focus to a row of
     * the parent LiveTvFragment, 17 asks the hosting TvNewHomeActivity to focus its side menu, 130
     * returns the layout itself, and any other direction returns null.
     */
    override fun onFocusSearch(focused: View?, direction: Int): View? {
        val fragment = T as LiveTvGridFragment
        val browseFrameLayout = U as BrowseFrameLayout
        when (direction) {
            33 -> {
                val parentFragment = fragment.parentFragment
                // Rows are tried in a fixed priority (channel, genres, language, platform, then
                // topRow), and only the first true flag is used. Without a LiveTvFragment parent,
                // nothing is focused.
                if (parentFragment != null && parentFragment is LiveTvFragment) {
                    if (parentFragment.focusChannelRow) {
                        parentFragment.binding.channelRow.requestFocus()
                    } else if (parentFragment.focusGenresRow) {
                        parentFragment.binding.genresRow.requestFocus()
                    }
                    else if (parentFragment.focusLanguageRow) {
                        parentFragment.binding.languageRow.requestFocus()
                    }else if (parentFragment.focusPlatformRow) {
                        parentFragment.binding.platformRow.requestFocus()
                    }else {
                        (parentFragment as LiveTvFragment).binding.topRow.requestFocus()
                    }
                }
                // Null is returned even after requestFocus, so this listener never supplies a view
                // of its own for this direction.
                return null
            }
            17 -> {
                // The as? cast turns this into a no-op when the host activity is not a
                // TvNewHomeActivity.
                val activity = fragment.requireActivity() as? TvNewHomeActivity
                activity?.focusSideMenu()
                return null
            }
            130 -> return browseFrameLayout
        }
        return null
    }

    /**
     * S 20 passes 0L, the task and U's map to handler.b. S 21 records the fetch outcome. Any other
     * S ignores the task and runs the connection attempt in e().
     */
    override fun then(task: Task<*>): Any? {
        when (S) {
            20 -> {
                val handler = T as jf.h_2
                val map = U as Map<*, *>
                return handler.b(0L, task, map)
            }
            21 -> {
                val handler = T as jf.h_2
                val date = U as Date
                // When task.k() is true, last_fetch_status -1 and the time from U are written in
                // one editor under metadata.b's lock, so both values change in a single step.
                if (task.k()) {
                    val metadata = handler.g
                    synchronized(metadata.b) {
                        metadata.a.edit().putInt("last_fetch_status", -1)
                            .putLong("last_fetch_time_in_millis", date.time).apply()
                    }
                } else {
                    val exception = task.h()
                    // A throttling exception goes to g.g(), and any other exception goes to g.f().
                    // A null exception updates nothing.
                    if (exception != null) {
                        if (exception is FirebaseRemoteConfigFetchThrottledException) {
                            handler.g.g()
                        } else {
                            handler.g.f()
                        }
                    }
                }
                // The task is passed on unchanged, so later continuations see its original result.
                return task
            }
            else -> return e()
        }
    }
}
