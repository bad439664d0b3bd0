/*
 * A RelativeLayout that builds animated ripple views from its styled attributes. Each RippleView
 * gets a square box of twice the maximum radius plus stroke, and three endlessly repeating
 * animators for ScaleX, ScaleY and Alpha. The start delays are staggered by rippleDuration /
 * rippleCount. All animators go into one AnimatorSet set to play together, so the ripples grow and
 * fade in a rolling sequence. The paint is set up here, filled or stroked according to
 * rippleStyle, and the constructor does not start the set.
 */
package com.selbeto.fenvivan.widget;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.RelativeLayout;

import com.htlabs.fenvivan.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import app.keyboard.RippleView;

public final class RippleBackground extends RelativeLayout {

    public boolean isRippling;

    /**
     * One entry per ripple view in creation order, which is also the order of their start delays.
     */
    public final ArrayList rippleViews = new ArrayList<>();

    public int rippleColor;

    public float strokeWidth;

    public float maxRadius;

    public int rippleDuration;

    public int rippleCount;

    public float scaleFactor;

    /**
     * Gap between ripple starts, rippleDuration / rippleCount with integer division. With the
     * defaults, 3000 / 6 gives 500 ms, so the ripples begin at 0, 500 and so on up to 2500.
     */
    public int rippleDelay;

    /**
     * 0 selects a filled paint with zero stroke width; any other value selects a stroked paint.
     */
    public int rippleStyle;

    public Paint paint;

    public AnimatorSet animatorSet;

    /**
     * Holds three animators per ripple, ScaleX, ScaleY then Alpha, for 3 × rippleCount entries in
     * all.
     */
    public ArrayList animators;

    public LayoutParams layoutParams;

        public RippleBackground(Context context, AttributeSet attrs) {
            super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        // In the layout editor nothing is built: no attributes are read and no ripple views are
        // added.
        if (!isInEditMode()) {
            if (attrs == null) {
                throw new IllegalArgumentException("Attributes should be provided to this view,".toString());
            }
            TypedArray typedArray = context.obtainStyledAttributes(attrs, com.selbeto.fenvivan.R.styleable.RippleBackground);
            Intrinsics.checkNotNullExpressionValue(typedArray, "obtainStyledAttributes(...)");
            // Each styleable index feeds one field, and any value missing from the XML falls back
            // to the default given here.
            this.rippleColor = typedArray.getColor(0, -16776961);
            this.strokeWidth = typedArray.getDimension(5, getResources().getDimension(R.dimen.dimen_2dp));
            this.maxRadius = typedArray.getDimension(2, getResources().getDimension(R.dimen.dimen_10dp));
            this.rippleDuration = typedArray.getInt(1, 3000);
            this.rippleCount = typedArray.getInt(3, 6);
            this.scaleFactor = typedArray.getFloat(4, 6.0F);
            this.rippleStyle = typedArray.getInt(6, 0);
            typedArray.recycle();
            // A rippleCount of 0 makes this integer division throw ArithmeticException.
            this.rippleDelay = this.rippleDuration / this.rippleCount;
            this.paint = new Paint();
            Paint paint = this.paint;
            if (paint != null) {
                paint.setAntiAlias(true);
            }
            // The fill style zeroes strokeWidth before the box size is worked out below, so a
            // filled ripple's box is exactly 2 × maxRadius.
            if (this.rippleStyle == 0) {
                this.strokeWidth = 0.0f;
                paint = this.paint;
                if (paint != null) {
                    paint.setStyle(Paint.Style.FILL);
                }
            } else {
                paint = this.paint;
                if (paint != null) {
                    paint.setStyle(Paint.Style.STROKE);
                }
            }
            paint = this.paint;
            if (paint != null) {
                paint.setColor(this.rippleColor);
            }
            // Square side of 2 × (maxRadius + strokeWidth), truncated to int. For example, with
            // maxRadius 10 px and strokeWidth 2 px the side is 24. Every ripple view shares this
            // one params object.
            this.layoutParams = new LayoutParams((int) ((this.maxRadius + this.strokeWidth) * 2.0f), (int) ((this.maxRadius + this.strokeWidth) * 2.0f));
            LayoutParams layoutParams = this.layoutParams;
            if (layoutParams != null) {
                layoutParams.addRule(13, -1);
            }
            this.animatorSet = new AnimatorSet();
            AnimatorSet animatorSet = this.animatorSet;
            if (animatorSet != null) {
                animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
            }
            this.animators = new ArrayList<>();
            int i = this.rippleCount;
            for (int index = 0; index < i; index++) {
                RippleView rippleView = new RippleView(this, getContext());
                addView(rippleView, this.layoutParams);
                this.rippleViews.add(rippleView);
                ObjectAnimator scaleXAnim = ObjectAnimator.ofFloat(rippleView, "ScaleX", new float[]{1.0f, this.scaleFactor});
                if (scaleXAnim != null) {
                    // -1 is ValueAnimator.INFINITE, and RESTART jumps back to the start value each
                    // cycle, so every ripple keeps looping from scale 1 and alpha 1.
                    scaleXAnim.setRepeatCount(-1);
                }
                if (scaleXAnim != null) {
                    scaleXAnim.setRepeatMode(ValueAnimator.RESTART);
                }
                if (scaleXAnim != null) {
                    // The three animators of one ripple share the delay index × rippleDelay and
                    // the full duration, so that ripple's scaling and fading stay in step.
                    scaleXAnim.setStartDelay((long) (index * this.rippleDelay));
                }
                if (scaleXAnim != null) {
                    scaleXAnim.setDuration((long) this.rippleDuration);
                }
                ArrayList arrayList2 = this.animators;
                if (arrayList2 != null) {
                    arrayList2.add(scaleXAnim);
                }
                ObjectAnimator scaleYAnim = ObjectAnimator.ofFloat(rippleView, "ScaleY", new float[]{1.0f, this.scaleFactor});
                if (scaleYAnim != null) {
                    scaleYAnim.setRepeatCount(-1);
                }
                if (scaleYAnim != null) {
                    scaleYAnim.setRepeatMode(ValueAnimator.RESTART);
                }
                if (scaleYAnim != null) {
                    scaleYAnim.setStartDelay((long) (index * this.rippleDelay));
                }
                if (scaleYAnim != null) {
                    scaleYAnim.setDuration((long) this.rippleDuration);
                }
                arrayList2 = this.animators;
                if (arrayList2 != null) {
                    arrayList2.add(scaleYAnim);
                }
                ObjectAnimator alphaAnim = ObjectAnimator.ofFloat(rippleView, "Alpha", new float[]{1.0f, 0.0f});
                if (alphaAnim != null) {
                    alphaAnim.setRepeatCount(-1);
                }
                if (alphaAnim != null) {
                    alphaAnim.setRepeatMode(ValueAnimator.RESTART);
                }
                if (alphaAnim != null) {
                    alphaAnim.setStartDelay((long) (index * this.rippleDelay));
                }
                if (alphaAnim != null) {
                    alphaAnim.setDuration((long) this.rippleDuration);
                }
                arrayList2 = this.animators;
                if (arrayList2 != null) {
                    arrayList2.add(alphaAnim);
                }
            }
            AnimatorSet animatorSet2 = this.animatorSet;
            if (animatorSet2 != null) {
                // Plays every animator at once; the staggering comes only from each animator's
                // start delay.
                animatorSet2.playTogether(this.animators);
            }
        }
    }

}
