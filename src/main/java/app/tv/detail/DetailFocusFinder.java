/*
 * Redirects D-pad focus moves inside a leanback BrowseFrameLayout on the detail screen. The mode
 * field picks one of two rule sets. A returned view becomes the focus target, and null lets the
 * frame run its default focus search. Both modes read a flag and the binding from the owning
 * TvDetailFragment, and they throw if the binding is not set yet.
 */
package app.tv.detail;

import android.view.View;

import androidx.leanback.widget.BrowseFrameLayout;

import app.binding.PlayerScreenBinding;
import kotlin.jvm.internal.Intrinsics;

public final class DetailFocusFinder implements BrowseFrameLayout.OnFocusSearchListener {
    public final TvDetailFragment owner;
    public final int mode;

    public DetailFocusFinder(TvDetailFragment fragment, int i) {
        this.mode = i;
        this.owner = fragment;
    }

    @Override
    public final View onFocusSearch(View view, int i) {
        int actualIndex = this.mode;
        TvDetailFragment appContext = this.owner;
        // Mode 0 applies the first rule set; every other value, including negatives, takes the
        // default branch.
        switch (actualIndex) {
            case 0:
                int i2 = TvDetailFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(appContext, "this$0");
                // 17, 33 and 66 are View.FOCUS_LEFT, FOCUS_UP and FOCUS_RIGHT. Returning the same
                // view keeps focus where it is.
                if (i == 17) {
                    return view;
                }
                if (i != 33) {
                    if (i == 66) {
                        return view;
                    }
                } else if (appContext.focusDetailButtonJ) {
                    PlayerScreenBinding playerScreenBinding = appContext.binding;
                    if (playerScreenBinding != null) {
                        return playerScreenBinding.tvMoreLikeThis;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                return null;
            default:
                i2 = TvDetailFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(appContext, "this$0");
                if (i != 33) {
                    if (i == 66) {
                        return view;
                    }
                } else if (appContext.isSelectedMore) {
                    PlayerScreenBinding playerScreenBinding2 = appContext.binding;
                    if (playerScreenBinding2 != null) {
                        return playerScreenBinding2.detailText15;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                return null;
        }
    }
}
