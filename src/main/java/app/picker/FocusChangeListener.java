/*
 * Focus listener whose kind picks the behavior: kind 0 ignores focus changes, and any other kind
 * runs CardAnimationUtils.onFocusGained or onFocusLost on the view.
 */
package app.picker;

import android.view.View;

import app.animation.CardAnimationUtils;

import kotlin.jvm.internal.Intrinsics;

import ui.NewWatchlistFragment;

public final class FocusChangeListener implements View.OnFocusChangeListener {
    /**
     * Fixed at construction; 0 turns the effect off.
     */
    public final int kind;

    public FocusChangeListener(int i2) {
        this.kind = i2;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        switch (this.kind) {
            case 0:
                // This variant has no focus effect
                return;
            default:
                int i2 = NewWatchlistFragment.DEFAULT_STATE;
                // The view must be non-null, or checkNotNull throws in either branch.
                if (z) {
                    Intrinsics.checkNotNull(view);
                    CardAnimationUtils.onFocusGained(view);
                    return;
                } else {
                    Intrinsics.checkNotNull(view);
                    CardAnimationUtils.onFocusLost(view);
                    return;
                }
        }
    }
}
