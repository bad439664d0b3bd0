package runnables;

import android.view.View;

import app.animation.CardAnimationUtils;

/**
 * A view job posted to run after the current focus pass; kind 1 plays a card's focus-gained
 * animation, the counterpart of the focus-lost animation that runs at once on loss.
 */
public final class ViewRunnable implements Runnable {
    public final View view;
    public final int kind;

    public ViewRunnable(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            CardAnimationUtils.onFocusGained(view);
        }
    }
}
