/*
 * Routes D-pad presses on search-screen views to navigation methods of the owning SearchFragment2,
 * and kind picks one of four key maps. Every branch acts only on a non-null event whose action is
 * 0 (KeyEvent.ACTION_DOWN). Returning true consumes the key; returning false leaves the view's
 * default handling to run. Key codes 19 to 22 are the KeyEvent D-pad up, down, left and right
 * constants. Branches that read owner.binding throw an uninitialized-property exception naming
 * mBinding while it is null.
 */
package app.search;

import android.view.KeyEvent;
import android.view.View;

import app.binding.SearchFragmentBinding;
import kotlin.jvm.internal.Intrinsics;

public class DpadKeyListener implements View.OnKeyListener {

    /**
     * Chooses the key map in onKey: 0, 1 and 2 each have their own case, and every other value
     * uses the combined default map.
     */
    public final int kind;
    public final SearchFragment2 owner;

    public DpadKeyListener(SearchFragment2 fragment, int i) {
        this.kind = i;
        this.owner = fragment;
    }

    @Override
    public final boolean onKey(View view, int i, KeyEvent keyEvent) {
        // Result of the default map. Only an unmatched key clears it, so a down press is consumed
        // even when the suggestion list is hidden and focus does not move.
        boolean z = true;
        switch (this.kind) {
            case 0:
                String[] strArr = SearchFragment2.RECORD_AUDIO_PERMS;
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                // Right press only. For example, keyCode 22 with action 1 (ACTION_UP) fails this
                // check and returns false.
                if (i != 22 || keyEvent == null || keyEvent.getAction() != 0) {
                    return false;
                }
                this.owner.focusVisibleResult();
                return true;
            case 1:
                String[] strArr2 = SearchFragment2.RECORD_AUDIO_PERMS;
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                // Left press only; it hands off to closeSearch and consumes the key.
                if (i != 21 || keyEvent == null || keyEvent.getAction() != 0) {
                    return false;
                }
                this.owner.closeSearch();
                return true;
            case 2:
                String[] strArr3 = SearchFragment2.RECORD_AUDIO_PERMS;
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                // Left, up and right presses are consumed without moving focus.
                if ((i == 21 && keyEvent != null && keyEvent.getAction() == 0) || ((i == 19 && keyEvent != null && keyEvent.getAction() == 0) || (i == 22 && keyEvent != null && keyEvent.getAction() == 0))) {
                    return true;
                }
                // After the consumed directions only down is left, and it calls
                // focusTrendingSection.
                if (i != 20 || keyEvent == null || keyEvent.getAction() != 0) {
                    return false;
                }
                this.owner.focusTrendingSection();
                return true;
            default:
                String[] strArr4 = SearchFragment2.RECORD_AUDIO_PERMS;
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                if (i == 22 && keyEvent != null && keyEvent.getAction() == 0) {
                    this.owner.focusVisibleResult();
                } else if (i == 21 && keyEvent != null && keyEvent.getAction() == 0) {
                    this.owner.closeSearch();
                } else if (i == 20 && keyEvent != null && keyEvent.getAction() == 0) {
                    SearchFragmentBinding searchFragmentBinding = this.owner.binding;
                    if (searchFragmentBinding != null) {
                        View view2 = searchFragmentBinding.rvSearchSuggestion;
                        Intrinsics.checkNotNullExpressionValue(view2, "rvSearchSuggestion");
                        // Visibility 0 is View.VISIBLE, so usage is tracked and focus moves into
                        // the suggestion list only while that list is shown.
                        if (view2.getVisibility() == 0) {
                            this.owner.trackSearchUsage();
                            SearchFragmentBinding searchFragmentBinding2 = this.owner.binding;
                            if (searchFragmentBinding2 != null) {
                                searchFragmentBinding2.rvSearchSuggestion.requestFocus();
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                throw null;
                            }
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                } else if (i != 19 || keyEvent == null || keyEvent.getAction() != 0) {
                    z = false;
                } else {
                    // An up press calls focusSearchButton and leaves z true, so the key is
                    // consumed.
                    this.owner.focusSearchButton();
                }
                return z;
        }
    }
}
