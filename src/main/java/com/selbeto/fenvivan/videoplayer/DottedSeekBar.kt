package com.selbeto.fenvivan.videoplayer

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatSeekBar

/**
 * The player's seek bar, with a dot at each mid-roll ad break: the breaks are positions in
 * milliseconds, laid out against the content's duration.
 */
class DottedSeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.seekBarStyle
) : AppCompatSeekBar(context, attrs, defStyleAttr) {

    private val dotPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.YELLOW }
    private var intervals: List<Int> = emptyList()
    private var durationMs = 0L

    /** The number of mid-roll breaks. */
    var midrollLocation = 0

    fun setIntervals(positionsMs: List<Int>?) {
        intervals = positionsMs ?: emptyList()
        invalidate()
    }

    fun setDuration(durationMs: Long) {
        this.durationMs = durationMs
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (durationMs <= 0) return
        val left = paddingLeft.toFloat()
        val width = (getWidth() - paddingLeft - paddingRight).toFloat()
        val radius = height / 6f
        for (position in intervals) {
            // A pre-roll (0) or post-roll (negative) break has no place on the bar.
            if (position <= 0 || position > durationMs) continue
            canvas.drawCircle(left + width * position / durationMs, height / 2f, radius, dotPaint)
        }
    }
}
