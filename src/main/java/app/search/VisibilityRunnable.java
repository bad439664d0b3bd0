/*
 * Deferred UI work for a SearchFragment2, and kind chooses the task. Kind 0 may move focus to the
 * trending section, and any other value shows or hides the recent-searches title. Both tasks read
 * the owner's state when they run, not when the runnable is created.
 */
package app.search;

import app.base2.BaseActivity;
import app.binding.SearchFragmentBinding;
import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.internal.play_billing.k0_2;
import com.selbeto.fenvivan.view.home.TvNewHomeActivity;

import java.util.Collection;

public class VisibilityRunnable implements Runnable{

    public final int kind;
    public final SearchFragment2 owner;

    public VisibilityRunnable(SearchFragment2 fragment, int i) {
        this.kind = i;
        this.owner = fragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                String[] strArr = SearchFragment2.RECORD_AUDIO_PERMS;
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                BaseActivity host = this.owner.hostCallback;
                TvNewHomeActivity tvNewHomeActivity = null;
                if (host instanceof TvNewHomeActivity) {
                    tvNewHomeActivity = (TvNewHomeActivity) host;
                }
                // Focus moves only when the host is a TvNewHomeActivity whose isMenuFocused is
                // false. A null host, another activity type or a focused menu leaves focus where
                // it is.
                if (tvNewHomeActivity != null && !tvNewHomeActivity.isMenuFocused) {
                    this.owner.focusTrendingSection();
                    return;
                }
                return;
            default:
                String[] strArr2 = SearchFragment2.RECORD_AUDIO_PERMS;
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                // Nothing changes when k0_2.p returns true for "is_user_logged_in"; otherwise the
                // title follows recentList.
                if (!k0_2.p("is_user_logged_in", false)) {
                    // recentList must be null or a Collection, or this cast throws
                    // ClassCastException.
                    Collection<?> recentList = (Collection<?>) this.owner.recentList;
                    // Example: a null or empty list sets the title to 8 (View.GONE), and a list
                    // with one entry sets it to 0 (View.VISIBLE).
                    if (recentList == null || recentList.isEmpty()) {
                        SearchFragmentBinding searchFragmentBinding = this.owner.binding;
                        if (searchFragmentBinding != null) {
                            searchFragmentBinding.recentSearchesTitle.setVisibility(8);
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                    } else {
                        SearchFragmentBinding searchFragmentBinding2 = this.owner.binding;
                        if (searchFragmentBinding2 != null) {
                            searchFragmentBinding2.recentSearchesTitle.setVisibility(0);
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                    }
                } else {
                    return;
                }
        }
    }
}
