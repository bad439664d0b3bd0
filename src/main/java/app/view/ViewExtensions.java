package app.view;

import android.content.Context;
import android.view.View;

import app.coroutines.job.ShimmerExtensionsKt;
import app.extensions.ViewHelpers;
import com.facebook.shimmer.ShimmerFrameLayout;
import kotlin.jvm.functions.Function0;

/** View steps that the screens share: a loading shimmer shown and hidden, a fade-in, a card's focus scale, a toast. */
public final class ViewExtensions {

    private ViewExtensions() {
    }

    /** Shows the loading placeholder and starts its shimmer. */
    public static void show(ShimmerFrameLayout shimmer) {
        ShimmerExtensionsKt.showShimmer(shimmer);
    }

    /** Stops the shimmer and takes the placeholder off the screen. */
    public static void hide(ShimmerFrameLayout shimmer) {
        ShimmerExtensionsKt.hideShimmer(shimmer);
    }

    /** Makes the view visible from transparent over duration milliseconds; onEnd, if given, runs after. */
    public static void fadeIn(View view, long duration, final Function0 onEnd) {
        view.setAlpha(0f);
        view.setVisibility(View.VISIBLE);
        view.animate().alpha(1f).setDuration(duration).withEndAction(() -> {
            if (onEnd != null) {
                onEnd.invoke();
            }
        });
    }

    /** Scales the view to (scaleX, scaleY) over duration milliseconds, as a card grows on focus. */
    public static void animateScale(View view, float scaleX, float scaleY, long duration) {
        view.animate().scaleX(scaleX).scaleY(scaleY).setDuration(duration);
    }

    public static void showToast(Context context, String text) {
        ViewHelpers.showToastIn(context, text);
    }
}
