/*
 * Overrides D-pad navigation from two views of the content-type screen, with the mode choosing
 * which key rules apply. Only ACTION_DOWN (0) events for the keys handled are acted on; up events
 * and all other keys return false, so the framework's default handling runs for them. Each target
 * is chosen from current visibility: when the no-result panel is showing, focus goes to the search
 * or filter layout instead of the results list.
 */
package app.contenttype;

import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.selbeto.fenvivan.view.ottPartnerDetail.ContentTypeDetailActivity;

import kotlin.jvm.internal.Intrinsics;

import app.binding.SubtitlePresetBinding;

/**
 * Holds the activity rather than copies of its views, so visibility checks always read the current
 * binding.
 */
public final class ContentTypeKeyListener implements View.OnKeyListener {
    public final int mode;
    public final ContentTypeDetailActivity activity;

    public ContentTypeKeyListener(ContentTypeDetailActivity contentTypeDetailActivity, int i) {
        this.mode = i;
        this.activity = contentTypeDetailActivity;
    }

    @Override // android.view.View.OnKeyListener
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        // Mode 0 handles DPAD_DOWN (20) and DPAD_RIGHT (22); every other mode handles DPAD_LEFT
        // (21) and DPAD_DOWN (20).
        int mode = this.mode;
        ContentTypeDetailActivity activity = this.activity;
        switch (mode) {
            case 0:
                int state = ContentTypeDetailActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Down: if the no-result panel is visible (0 is View.VISIBLE), focus goes to the
                // search layout; otherwise it goes into the results list.
                if (keyEvent.getAction() == 0 && keyEvent.getKeyCode() == 20) {
                    SubtitlePresetBinding subtitlePresetBinding = activity.mBinding;
                    if (subtitlePresetBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    if (((LinearLayout) subtitlePresetBinding.llNoResult).getVisibility() == 0) {
                        SubtitlePresetBinding subtitlePresetBinding2 = activity.mBinding;
                        if (subtitlePresetBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                        ((LinearLayout) subtitlePresetBinding2.searchLayout).requestFocus();
                    } else {
                        SubtitlePresetBinding subtitlePresetBinding3 = activity.mBinding;
                        if (subtitlePresetBinding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                        subtitlePresetBinding3.resultsList.requestFocus();
                    }
                    // The event is consumed even if requestFocus fails, so default navigation
                    // never runs for this key.
                    return true;
                } else if (keyEvent.getAction() != 0 || keyEvent.getKeyCode() != 22) {
                    return false;
                } else {
                    SubtitlePresetBinding subtitlePresetBinding4 = activity.mBinding;
                    if (subtitlePresetBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    // Right moves to the filter row when it is visible; when it is hidden (as for
                    // "live_tv" content), right moves to the search layout instead.
                    if (subtitlePresetBinding4.layoutFilters.getVisibility() == 0) {
                        SubtitlePresetBinding subtitlePresetBinding5 = activity.mBinding;
                        if (subtitlePresetBinding5 != null) {
                            subtitlePresetBinding5.layoutFilters.requestFocus();
                            return true;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    SubtitlePresetBinding subtitlePresetBinding6 = activity.mBinding;
                    if (subtitlePresetBinding6 != null) {
                        ((LinearLayout) subtitlePresetBinding6.searchLayout).requestFocus();
                        return true;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
            default:
                int currentState = ContentTypeDetailActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Left: with the no-result panel showing, the target is the filter row, and the
                // requestFocus result is returned. If focus cannot move there, false lets default
                // navigation handle the key.
                if (keyEvent.getAction() == 0 && keyEvent.getKeyCode() == 21) {
                    SubtitlePresetBinding subtitlePresetBinding7 = activity.mBinding;
                    if (subtitlePresetBinding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    if (((LinearLayout) subtitlePresetBinding7.llNoResult).getVisibility() == 0) {
                        SubtitlePresetBinding subtitlePresetBinding8 = activity.mBinding;
                        if (subtitlePresetBinding8 != null) {
                            return subtitlePresetBinding8.layoutFilters.requestFocus();
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    // When results are showing, left always lands on the search layout and
                    // consumes the event.
                    SubtitlePresetBinding subtitlePresetBinding9 = activity.mBinding;
                    if (subtitlePresetBinding9 != null) {
                        ((LinearLayout) subtitlePresetBinding9.searchLayout).requestFocus();
                        return true;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                } else if (keyEvent.getAction() != 0 || keyEvent.getKeyCode() != 20) {
                    return false;
                } else {
                    SubtitlePresetBinding subtitlePresetBinding10 = activity.mBinding;
                    if (subtitlePresetBinding10 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    // Down with no results also targets the filter row and returns whether focus
                    // moved; with results, it enters the results list.
                    if (((LinearLayout) subtitlePresetBinding10.llNoResult).getVisibility() == 0) {
                        SubtitlePresetBinding subtitlePresetBinding11 = activity.mBinding;
                        if (subtitlePresetBinding11 != null) {
                            return subtitlePresetBinding11.layoutFilters.requestFocus();
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    SubtitlePresetBinding subtitlePresetBinding12 = activity.mBinding;
                    if (subtitlePresetBinding12 != null) {
                        subtitlePresetBinding12.resultsList.requestFocus();
                        return true;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
        }
    }
}
