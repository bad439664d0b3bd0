/*
 * Routes focus and result events back to the owning SeasonEpisodeFragment. On an activity result
 * it reapplies the fragment's selected bucket, and during focus search it decides where left and
 * right key presses may move.
 */
package app.episodes2;

import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.leanback.widget.BrowseFrameLayout;

import app.binding.HomeSectionViews;
import kotlin.jvm.internal.Intrinsics;

public final class BrowseKeyListener implements BrowseFrameLayout.OnFocusSearchListener, ActivityResultCallback<ActivityResult> {
    public final SeasonEpisodeFragment owner;

    public BrowseKeyListener(SeasonEpisodeFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        SeasonEpisodeFragment fragment = this.owner;
        // Passes the fragment's own selected bucket back to onBucketFocused, so the bucket state
        // is refreshed after the launched activity returns.
        fragment.onBucketFocused(fragment.getSelectedBucket());
    }

    // Left keeps the focused view, right moves to the browse frame, other directions find nothing.
    @Override
    public final View onFocusSearch(View view, int direction) {
        SeasonEpisodeFragment fragment = this.owner;
        if (direction != View.FOCUS_LEFT) {
            if (direction != View.FOCUS_RIGHT) {
                view = null;
            } else {
                HomeSectionViews binding = fragment.binding;
                // Throws if the fragment's binding has not been set yet, so a right move must only
                // be searched once the view exists.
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
