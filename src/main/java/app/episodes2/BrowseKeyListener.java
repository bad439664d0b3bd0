package app.episodes2;

import android.view.View;

import androidx.leanback.widget.BrowseFrameLayout;

import app.binding.HomeSectionViews;
import kotlin.jvm.internal.Intrinsics;

public final class BrowseKeyListener implements androidx.leanback.widget.k_2, c.b_2 {
    public final SeasonEpisodeFragment owner;

    public BrowseKeyListener(SeasonEpisodeFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void c(Object result) {
        SeasonEpisodeFragment fragment = this.owner;
        fragment.onBucketFocused(fragment.getSelectedBucket());
    }

    // Left keeps the focused view, right moves to the browse frame, other directions find nothing.
    @Override
    public final View p(View view, int direction) {
        SeasonEpisodeFragment fragment = this.owner;
        if (direction != View.FOCUS_LEFT) {
            if (direction != View.FOCUS_RIGHT) {
                view = null;
            } else {
                HomeSectionViews binding = fragment.binding;
                // binding is null outside the view's lifetime. A right press then ends in the call
                // below instead of returning a view.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                view = (BrowseFrameLayout) binding.browseFrameLayout;
            }
        }
        return view;
    }
}
