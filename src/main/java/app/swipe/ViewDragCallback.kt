/*
 * Declares an abstract drag callback for concrete swipe handlers to extend. Subclasses must clamp
 * positions, accept or refuse a capture, and react to state, position and release events. Edge
 * size and drag range default to 0, and the capture notice does nothing. The companion holds
 * separate static helpers: a CancellationException builder, a padded FINE log line, a DataSpec
 * builder, a channel-to-flow pump that can cancel its channel, a fixed-width duration formatter
 * and zigzag decoders.
 */
package app.swipe

import android.view.View
import androidx.media3.datasource.DataSpec
import app.common.SwitchAction
import app.drag.DragCallback
import java.util.concurrent.CancellationException
import java.util.logging.Logger
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.FlowCollector

abstract class ViewDragCallback : DragCallback {

    abstract fun clampHorizontal(child: View, left: Int): Int
    abstract fun clampVertical(child: View, top: Int): Int
    abstract fun onViewDragStateChanged(state: Int)
    abstract fun onViewPositionChanged(changedView: View, left: Int, top: Int)
    abstract fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float)
    abstract fun tryCaptureView(child: View, pointerId: Int): Boolean

    open fun getEdgeSize(): Int = 0

    open fun getViewDragRange(view: View): Int = 0

    open fun onViewCaptured(view: View, pointerId: Int) {}

    companion object {
        @JvmField
        val SHARED_ACTION = SwitchAction(2)

        @JvmStatic
        fun cancellationException(message: String?, cause: Throwable?): CancellationException {
            val exception = CancellationException(message)
            exception.initCause(cause)
            return exception
        }

        @JvmStatic
        fun logTask(logger: Logger, task: so.a_2, queue: so.c_2, message: String) {
            val queueName = queue.b
            // Left-aligns the message in 22 columns so the task values line up; longer messages
            // are not cut.
            val formatted = String.format("%-22s", message)
            logger.fine(queueName + " " + formatted + ": " + task.a)
        }

        @JvmStatic
        fun buildSpec(source: z1.m_2, path: String, range: z1.j_2, flags: Int): DataSpec {
            val builder = DataSpec.Builder()
            builder.a = range.b(path)
            builder.d = range.a
            builder.e = range.b
            // The fallback below runs only when k() returns null. It then needs source.b to have a
            // first element of type z1.b_2, or the index or the cast throws.
            val key = source.k()
            // Falls back to the first base entry when the source has no key of its own
            builder.d(key ?: range.b((source.b[0] as z1.b_2).a).toString())
            builder.b(flags)
            builder.c()
            return builder.a()
        }

        // Emits every element of the channel; when consume is set the channel is cancelled afterwards
        @JvmStatic
        suspend fun <T> emitAllFromChannel(collector: FlowCollector<T>, channel: ReceiveChannel<T>, consume: Boolean) {
            try {
                for (element in channel) {
                    collector.emit(element)
                }
            } catch (e: Throwable) {
                if (consume) {
                    // An existing CancellationException is passed on unchanged, and any other
                    // failure is wrapped, so the channel always gets a CancellationException; the
                    // original is rethrown either way.
                    channel.cancel(
                        e as? CancellationException
                            ?: cancellationException("Channel was consumed, consumer had failed", e)
                    )
                }
                throw e
            }
            if (consume) {
                channel.cancel(null)
            }
        }

        // Formats a nanosecond duration as a right-aligned value in s, ms or µs
        @JvmStatic
        fun formatDuration(nanos: Long): String {
            // Each branch rounds half away from zero by adding or subtracting half a unit before
            // the truncating division. For example, 1,499,999 ns gives (1,499,999 + 500,000) /
            // 1,000,000 = 1 ms, and 999,500 ns already moves to the ms branch.
            val text = when {
                nanos <= -999500000L -> "${(nanos - 500000000) / 1000000000} s "
                nanos <= -999500L -> "${(nanos - 500000) / 1000000} ms"
                nanos <= 0L -> "${(nanos - 500) / 1000} \u00b5s"
                nanos < 999500L -> "${(nanos + 500) / 1000} \u00b5s"
                nanos < 999500000L -> "${(nanos + 500000) / 1000000} ms"
                else -> "${(nanos + 500000000) / 1000000000} s "
            }
            // Right-aligns in six columns; the trailing space after s makes every unit two
            // characters wide, so values line up.
            return String.format("%6s", text)
        }

        // Zigzag decoding of a 32-bit value
        @JvmStatic
        fun decodeZigZag32(value: Int): Int = (value ushr 1) xor -(value and 1)

        // Zigzag decoding of a 64-bit value
        @JvmStatic
        fun decodeZigZag64(value: Long): Long = (value ushr 1) xor -(1L and value)
    }
}
