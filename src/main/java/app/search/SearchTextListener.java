/*
 * LiveData observer for a SearchFragment2 with two behaviours chosen by kind: 0 reacts to new
 * query text, and any other value reacts to ContentEvent values. For text, a leading space empties
 * the input. Otherwise, when the input field holds at most 100 characters, the pending suggestion
 * job is replaced by a new SearchDebounceJob launched in the fragment's lifecycle scope. The
 * owner's binding must be set, or an uninitialized-property exception naming mBinding is thrown.
 */
package app.search;

import android.text.Editable;

import app.binding.SearchFragmentBinding;
import kotlinx.coroutines.Job;
import app.events.ContentEvent;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;
import app.util.StringUtils;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import androidx.lifecycle.LifecycleOwnerKt;

public class SearchTextListener  implements Observer {
    public final int kind;
    public final SearchFragment2 owner;

    public SearchTextListener(SearchFragment2 fragment, int i) {
        this.kind = i;
        this.owner = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                // The cast throws ClassCastException unless kind 0 observes a String source, and
                // checkNotNullParameter then rejects a null string.
                String str = (String) obj;
                String[] strArr = SearchFragment2.RECORD_AUDIO_PERMS;
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                Intrinsics.checkNotNullParameter(str, "it");
                SearchFragmentBinding searchFragmentBinding = this.owner.binding;
                if (searchFragmentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                Intrinsics.checkNotNullParameter(String.valueOf(searchFragmentBinding.searchInput.length()), "value");
                // A query that starts with a space is not searched. The input is cleared instead
                // and no job is launched.
                if (StringUtils.startsWith(str, " ", false)) {
                    SearchFragmentBinding searchFragmentBinding2 = this.owner.binding;
                    if (searchFragmentBinding2 != null) {
                        Editable text = searchFragmentBinding2.searchInput.getText();
                        if (text != null) {
                            text.clear();
                            break;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                } else {
                    SearchFragmentBinding searchFragmentBinding3 = this.owner.binding;
                    // The limit below checks the input field's current length, not str. At 101
                    // characters nothing is cancelled or launched, so any earlier job keeps
                    // running.
                    if (searchFragmentBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    } else if (searchFragmentBinding3.searchInput.length() <= 100) {
                        // Cancel the pending suggestion lookup before starting a new one.
                        Job previousJob = this.owner.suggestionsCallback;
                        if (previousJob != null) {
                            previousJob.cancel(null);
                        }
                        SearchFragment2 searchFragment2 = this.owner;
                        // The new job is stored in suggestionsCallback so the next change can
                        // cancel it. lifecycleScope also cancels it when the fragment's lifecycle
                        // is destroyed, and EmptyCoroutineContext keeps that scope's main-thread
                        // dispatcher.
                        searchFragment2.suggestionsCallback = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(searchFragment2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SearchDebounceJob(searchFragment2, str, null));
                        break;
                    }
                }
                break;
            default:
                ContentEvent contentEvent = (ContentEvent) obj;
                String[] strArr2 = SearchFragment2.RECORD_AUDIO_PERMS;
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                Intrinsics.checkNotNullParameter(contentEvent, "it");
                // Only type 10 is handled; other event types are ignored. focusTrendingSection
                // runs before the voice search button is made focusable.
                if (contentEvent.type == 10) {
                    this.owner.focusTrendingSection();
                    SearchFragmentBinding searchFragmentBinding4 = this.owner.binding;
                    if (searchFragmentBinding4 != null) {
                        searchFragmentBinding4.voiceSearchButton.setFocusable(true);
                        break;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                }
                break;
        }
    }


}
