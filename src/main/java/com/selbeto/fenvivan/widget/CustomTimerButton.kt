/*
 * A next-episode button built from an inflated layout, with a fill view and a text view styled
 * from the TimerButton attributes. setDuration must run before a(), because a() times both the
 * sweep and the countdown from remainingMillis, and that value starts at 0. Several fields are
 * second names for the same objects, and a() reassigns each pair together so they stay identical.
 */
package com.selbeto.fenvivan.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.RelativeLayout
import androidx.core.content.res.ResourcesCompat
import app.dialog.ViewCountDownTimer
import com.htlabs.fenvivan.R
import app.keyboard.KeyboardCallback

/**
 * The next-episode button of the player's controls: a fill sweeps across it for the countdown,
 * and when the countdown runs out the listener plays on (unless the button was stopped first).
 */
class CustomTimerButton(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs) {
    /**
     * Both values are set by setDuration; a() reads only remainingMillis.
     */
    @JvmField var totalMillis = 0L
    @JvmField var remainingMillis = 0L
    /** Set when the countdown is stopped by hand; the finish then starts nothing. */
    @JvmField var isLocked = false
    /**
     * Holds the latest sweep, the same object as radarAnimation.
     */
    @JvmField var animation: Animation? = null
    @JvmField val timerView: View
    /**
     * Starts as a 0 ms timer, so a() always has one to cancel before replacing it.
     */
    @JvmField var countDownTimer: ViewCountDownTimer = ViewCountDownTimer(this, 0L)
    // The sweep, its view and the countdown under the names the player's controls read.
    @JvmField var radarAnimation: Animation? = null
    @JvmField val radarView: View
    @JvmField var progressAnimator: ViewCountDownTimer = countDownTimer
    @JvmField var listener: KeyboardCallback? = null
    @JvmField val textView: TvCustomTextView

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_custom_timer_button, this, true)
        timerView = requireViewById<View>(R.id.timer_base_button)
        radarView = timerView
        textView = requireViewById<TvCustomTextView>(R.id.tv_timer)
        val typedArray = context.obtainStyledAttributes(attrs, com.selbeto.fenvivan.R.styleable.TimerButton)
        val buttonBackground = typedArray.getResourceId(com.selbeto.fenvivan.R.styleable.TimerButton_buttonBackground, 0)
        // A resource id of 0 means the attribute is absent, so the layout's own background is
        // kept.
        if (buttonBackground != 0) setBackgroundResource(buttonBackground)
        val animationBackground = typedArray.getResourceId(com.selbeto.fenvivan.R.styleable.TimerButton_animationBackground, 0)
        if (animationBackground != 0) timerView.setBackgroundResource(animationBackground)
        textView.text = typedArray.getString(com.selbeto.fenvivan.R.styleable.TimerButton_defaultText)
        // hasValue is checked here because any int, including 0, can be a valid colour.
        if (typedArray.hasValue(com.selbeto.fenvivan.R.styleable.TimerButton_buttonTextColor)) {
            textView.setTextColor(typedArray.getColor(com.selbeto.fenvivan.R.styleable.TimerButton_buttonTextColor, 0))
        }
        val font = typedArray.getResourceId(com.selbeto.fenvivan.R.styleable.TimerButton_buttonTextFont, 0)
        if (font != 0) textView.typeface = ResourcesCompat.getFont(context, font)
        if (typedArray.hasValue(com.selbeto.fenvivan.R.styleable.TimerButton_buttonTextSize)) {
            // getDimension already returns pixels, so the PX unit stops the size from being scaled
            // a second time as sp.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                typedArray.getDimension(com.selbeto.fenvivan.R.styleable.TimerButton_buttonTextSize, 0f))
        }
        typedArray.recycle()
        // The fill stays hidden until a() starts the sweep.
        timerView.visibility = View.INVISIBLE
    }

    fun setDuration(millis: Long) {
        totalMillis = millis
        remainingMillis = millis
    }

    /** Starts the countdown: sweeps the fill across the button over the time left. */
    fun a() {
        // Clearing the lock lets a countdown that is restarted after a manual stop finish
        // normally.
        isLocked = false
        // The x scale runs from 0 to 1 with y fixed at 1, pivoting on the left edge, so the fill
        // grows from left to right.
        val sweep = ScaleAnimation(0f, 1f, 1f, 1f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f)
        sweep.duration = remainingMillis
        // Keeps the fill at full width once the sweep ends.
        sweep.fillAfter = true
        animation = sweep
        radarAnimation = sweep
        timerView.visibility = View.VISIBLE
        timerView.startAnimation(sweep)
        // Cancels the old countdown before replacing it, so a restart never leaves two running;
        // with 10000 ms left, the sweep and the new countdown both span 10 s.
        countDownTimer.cancel()
        countDownTimer = ViewCountDownTimer(this, remainingMillis)
        progressAnimator = countDownTimer
        countDownTimer.start()
    }

    fun setButtonAnimationListener(listener: KeyboardCallback) {
        this.listener = listener
    }

    fun setButtonTextColor(color: Int) {
        textView.setTextColor(color)
    }
}
