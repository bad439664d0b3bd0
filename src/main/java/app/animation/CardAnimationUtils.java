package app.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;

/**
 * The cards' focus animations: a focused card grows to 1.08 and shrinks back when it loses focus;
 * a card's width grows into its preview and back; a card's left margin moves with it. Widths are in
 * dp. A listener, where given, hears true once a width animation has run to its end and false when
 * it was cancelled.
 */
public final class CardAnimationUtils {

    private static final float FOCUSED_SCALE = 1.08f;

    private static final long FOCUS_DURATION = 100L;

    private CardAnimationUtils() {
    }

    public static void onFocusGained(View view) {
        view.animate().scaleX(FOCUSED_SCALE).scaleY(FOCUSED_SCALE).setDuration(FOCUS_DURATION);
    }

    public static void onFocusLost(View view) {
        view.animate().scaleX(1.0f).scaleY(1.0f).setDuration(FOCUS_DURATION);
    }

    // The same two steps under the names other cards call them by.

    public static void animateFocusIn(View view) {
        onFocusGained(view);
    }

    public static void animateFocusOut(View view) {
        onFocusLost(view);
    }

    public static void animateIn(View view) {
        onFocusGained(view);
    }

    public static void animateOut(View view) {
        onFocusLost(view);
    }

    /** Animates the view's width from fromWidth to toWidth dp over duration milliseconds. */
    public static void animateSize(final View view, int fromWidth, int toWidth, long duration, final Function1 listener) {
        float density = view.getResources().getDisplayMetrics().density;
        ValueAnimator animator = ValueAnimator.ofInt((int) (fromWidth * density), (int) (toWidth * density));
        animator.setDuration(duration);
        animator.addUpdateListener(animation -> {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            params.width = (Integer) animation.getAnimatedValue();
            view.setLayoutParams(params);
        });
        if (listener != null) {
            animator.addListener(new AnimatorListenerAdapter() {
                private boolean cancelled;

                @Override
                public void onAnimationCancel(Animator animation) {
                    this.cancelled = true;
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    listener.invoke(!this.cancelled);
                }
            });
        }
        animator.start();
    }

    public static void animateResize(View view, int fromWidth, int toWidth, long duration, Function1 listener) {
        animateSize(view, fromWidth, toWidth, duration, listener);
    }

    public static void animateBorder(View view, int fromWidth, int toWidth, long duration, Function1 listener) {
        animateSize(view, fromWidth, toWidth, duration, listener);
    }

    /** Moves the view's left margin from fromMargin to toMargin pixels. */
    public static void setMargins(final View view, int fromMargin, int toMargin) {
        ValueAnimator animator = ValueAnimator.ofInt(fromMargin, toMargin);
        animator.setDuration(FOCUS_DURATION);
        animator.addUpdateListener(animation -> {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            if (params instanceof ViewGroup.MarginLayoutParams) {
                ((ViewGroup.MarginLayoutParams) params).leftMargin = (Integer) animation.getAnimatedValue();
                view.setLayoutParams(params);
            }
        });
        animator.start();
    }
}
