/*
 * Drives a TV search screen: an on-screen keyboard edits a text field, and the screen switches
 * between trending, recent-search, result and no-result panels held in child fragments.
 * onCreateView inflates the binding and links the SearchViewModel to it. onViewCreated then reads
 * and clears a shared search-scope event, wires click, key and focus listeners, adds the child
 * fragments and subscribes to the view model's LiveData fields through numbered handler objects.
 * onClick edits the text for the clear, space, delete, digit and voice keys, and
 * refreshTrendingVisibility rebuilds the empty-query layout after a clear. Every method that
 * touches views reads the binding field and throws an UninitializedPropertyAccessException named
 * mBinding while it is still null, so they only work after onCreateView. Search analytics pass
 * through trackSearchUsage, which skips an empty query and one equal to the last query it logged.
 */
package app.search;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.activity.result.ActivityResultLauncher;
import contract.RequestPermissionsContract;

import app.account.ContentHelper;
import app.analytics.AnalyticsRepository;
import app.analytics2.AnalyticsTracker;
import app.binding.SearchFragmentBinding;
import app.binding.SearchFragmentBindingImpl;
import kotlinx.coroutines.Job;
import app.dispatch.SwitchingDispatcher;
import app.di2.AppPackageHelper;
import app.di2.EventHub;
import app.livetv.ViewModelCreationExtrasProvider;
import app.livetv.ViewModelFactoryProvider;
import app.livetv.ViewModelStoreProvider;
import app.metadata.AnalyticsEntryPoint;
import app.metadata.ImageLoader;
import app.metadata.Navigator;
import app.metadata.SpacingItemDecoration;
import app.model2.ProviderSearch;
import app.fenvivan.callback.DispatchListener;
import app.profile2.ObserverFunctionAdapter;
import app.profile2.ViewModelProviderFactory;
import app.resources.ResourceUtils;
import app.sqs.RandomUtils;
import app.tv.RecentSearchCallback;
import app.tv.SearchKeyCallback;
import app.tv.SearchKeyboardFragment;
import app.tv.cards.ManageDevicesAdapter;
import app.tv.detail.SafeListProvider;
import app.util.EventParams;
import app.util2.CommonUtils;

import app.base2.BaseActivity;
import app.dao.CardHolderBinding;
import app.viewmodel.ContentViewModel;
import databind.BindingBase;
import home.TvHomeHost;
import app.util.StringUtils;
import voicesearch.VoiceSearchFragment;

import com.google.android.gms.internal.play_billing.k0_2;
import com.htlabs.fenvivan.R;
import com.selbeto.fenvivan.view.home.TvNewHomeActivity;
import com.selbeto.fenvivan.viewmodel.SearchViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelLazy;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * Serves as the click listener for the keyboard and voice buttons and as the keyboard grid's
 * callback. It also passes itself as both constructor arguments of the results adapter.
 */
public class SearchFragment2 extends HiltBaseFragment implements SearchKeyCallback, View.OnClickListener, RecentSearchCallback {

    /**
     * Single-entry permission array handed to the permission launcher; index 0 is the only
     * permission checked before voice search. KEYS refers to the same array object, so a write
     * through either name is seen through both.
     */
    public static final String[] RECORD_AUDIO_PERMS = { Manifest.permission.RECORD_AUDIO };
    public static final String[] KEYS = RECORD_AUDIO_PERMS;

    /**
     * Must be assigned before onCreateView, because that method logs a screen view through
     * getAnalyticsHelper, which throws while this is null.
     */
    public AnalyticsTracker analyticsHelper;

    @Override
    public final void onDetach() {
        super.onDetach();
    }

    /**
     * Resolves the SearchViewModel on the first getValue and returns that same instance
     * afterwards. The store, creation extras and factory come from the lazily built owner set up
     * in the constructor.
     */
    public final ViewModelLazy viewModelDelegate;
    /**
     * Launching this with RECORD_AUDIO_PERMS shows the system permission request; the result goes
     * to the DispatchListener given at registration.
     */
    public final ActivityResultLauncher permissionLauncher;
    /**
     * Assigned only in onCreateView and null before that; each view access checks it and throws
     * rather than dereferencing null.
     */
    public SearchFragmentBinding binding;

    /** The binding under the name the search job reads it by. */
    public final SearchFragmentBinding getMBinding() {
        return this.binding;
    }
    /**
     * Set to 1 in the constructor and set back to 1 whenever the query is cleared, either by the
     * clear-all key or by deleting the last character.
     */
    public int keyboardMode;

    /**
     * True when onViewCreated found a named scope on the shared state bus. It picks the screen
     * name that is logged and is passed to the result and trending fragments as
     * is_from_local_search.
     */
    public boolean isLocalSearch;
    public String liveTvLabel;
    /**
     * Read by trackSearchUsage; lastTrackedQuery below holds the last query that method logged, so
     * the same query is not logged twice in a row.
     */
    public String currentQuery;
    public String lastTrackedQuery;
    public SearchTrendingFragment trendingFragment;
    public List<?> searchResults;
    public String lastLabel;
    public boolean isTrendingShown;
    public boolean isFirstLoad;
    public String parentalControl = "off";
    /**
     * A null list and an empty list are handled differently: refreshTrendingVisibility shows the
     * no-recent-searches state only for a list that exists and is empty.
     */
    public List<?> recentList;
    public List<?> trendingList;
    public ContentViewModel trendingViewModel;
    /**
     * Created in onViewCreated only when the search text is empty, so it can stay null; both
     * callers check for null before calling reset.
     */
    public SearchFragment recentSearchesFragment;
    public final int layoutMode = 1;
    /**
     * Cancelled with a null cause whenever the query becomes empty, through the clear-all key or
     * by deleting the last character.
     */
    public Job suggestionsCallback;
    public ManageDevicesAdapter resultsAdapter;
    /**
     * The last toast shown; kept so the next length-limit toast can cancel it first instead of
     * queueing behind it.
     */
    public Toast toast;
    /**
     * Observer for the view model's sectionState, built once in the constructor and registered
     * again each time a new view is created.
     */
    public final KeyListener searchObserver;

    /**
     * Only builds lazy helpers and registers the permission launcher; no view or context is
     * touched, so nothing here needs the fragment to be attached.
     */
    public SearchFragment2() {

        SafeListProvider ownerProducer = new SafeListProvider(new ViewModelProviderFactory(this, 10), 6);
        Lazy viewModel$delegate = RandomUtils.lazy(ownerProducer);
        // The store, creation-extras and factory providers all read the same lazy owner, so all
        // three resolve against one owner and the view model is not created until getViewModel
        // first runs.
        this.viewModelDelegate = com.bumptech.glide.c_2.l(this, Reflection.getOrCreateKotlinClass(SearchViewModel.class), new ViewModelStoreProvider(viewModel$delegate, 3), new ViewModelCreationExtrasProvider(viewModel$delegate, 3), new ViewModelFactoryProvider(this, viewModel$delegate, 3));

        this.keyboardMode = 1;
        this.searchObserver = new KeyListener(this, 0);

        // Registration happens during construction because the Activity Result API rejects
        // registering after the fragment has been created, throwing IllegalStateException.
        ActivityResultLauncher permissionLauncher = registerForActivityResult(new RequestPermissionsContract(),
                new DispatchListener(this, 4));
        this.permissionLauncher = permissionLauncher;
    }

    /**
     * Only hides the recent-searches title; no other panel changes.
     */
    public final void hideProgress() {
        SearchFragmentBinding searchFragmentBinding = this.binding;

        if (searchFragmentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }

        searchFragmentBinding.recentSearchesTitle.setVisibility(View.GONE);
    }

    /**
     * Runs three separate checks in order, and each visible panel requests focus in turn, so the
     * last successful request wins. For example, with results and recent searches both visible,
     * focus goes to results and then moves on to recent searches. Trending takes focus only when
     * recent searches are hidden. The query is passed to trackSearchUsage whenever results or
     * trending take focus.
     */
    public final void focusVisibleResult() {
        SearchFragmentBinding searchFragmentBinding = this.binding;

        if (searchFragmentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }

        if (searchFragmentBinding.frResult.getVisibility() == View.VISIBLE) {
            trackSearchUsage();
            SearchFragmentBinding searchFragmentBinding2 = this.binding;

            if (searchFragmentBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }

            searchFragmentBinding2.frResult.requestFocus();
        }

        SearchFragmentBinding searchFragmentBinding2 = this.binding;

        if (searchFragmentBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }

        if (searchFragmentBinding2.frRecentSearches.getVisibility() == View.VISIBLE) {
            SearchFragmentBinding searchFragmentBinding3 = this.binding;
            if (searchFragmentBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            searchFragmentBinding3.frRecentSearches.requestFocus();
        }

        SearchFragmentBinding searchFragmentBinding3 = this.binding;

        if (searchFragmentBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }

        if (searchFragmentBinding3.frTrendingResult.getVisibility() == View.VISIBLE) {
            SearchFragmentBinding searchFragmentBinding4 = this.binding;

            if (searchFragmentBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }

            if (searchFragmentBinding4.frRecentSearches.getVisibility() != View.VISIBLE) {
                trackSearchUsage();
                SearchFragmentBinding searchFragmentBinding5 = this.binding;

                if (searchFragmentBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }

                searchFragmentBinding5.frTrendingResult.requestFocus();
            }
        }
    }

    /**
     * Logs the pending query before leaving, and notifies the home activity only when the host is
     * a TvNewHomeActivity. It then makes the voice button unfocusable so D-pad navigation can no
     * longer land on it.
     */
    public final void closeSearch() {
        trackSearchUsage();

        FragmentActivity activity = this.getActivity();
        TvNewHomeActivity topnavHeaderFragment1;
        if (activity instanceof TvNewHomeActivity) {
            topnavHeaderFragment1 = (TvNewHomeActivity) activity;
        } else {
            topnavHeaderFragment1 = null;
        }

        if (topnavHeaderFragment1 != null) {
            topnavHeaderFragment1.onSearchClosed();
        }

        SearchFragmentBinding searchFragmentBinding = this.binding;

        if (searchFragmentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }

        searchFragmentBinding.searchVoiceBtn.setFocusable(false);
    }

    /**
     * Moves focus to the keyboard's clear-all key.
     */
    public final void focusSearchButton() {
        SearchFragmentBinding searchFragmentBinding = this.binding;

        if (searchFragmentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }

        searchFragmentBinding.keyboardLayout.clearAllKey.requestFocus();
    }

    /**
     * Moves focus to the keyboard grid; onViewCreated calls it at setup so the keyboard starts
     * with focus.
     */
    public final void focusTrendingSection() {
        SearchFragmentBinding searchFragmentBinding = this.binding;

        if (searchFragmentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }

        searchFragmentBinding.keyboardLayout.rvKeyboard.requestFocus();
    }

    /**
     * When recent searches are visible and skipFocus is false, it focuses that panel and leaves
     * the no-result layout as it is. In every other case it only hides the no-result layout, with
     * no focus change.
     */
    public final void updateResultVisibility(boolean skipFocus) {
        SearchFragmentBinding searchFragmentBinding = this.binding;

        if (searchFragmentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }

        if (searchFragmentBinding.frRecentSearches.getVisibility() == View.VISIBLE && !skipFocus) {
            SearchFragmentBinding searchFragmentBinding2 = this.binding;
            if (searchFragmentBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            searchFragmentBinding2.frRecentSearches.requestFocus();
        } else {
            SearchFragmentBinding searchFragmentBinding2 = this.binding;
            if (searchFragmentBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            searchFragmentBinding2.noResultLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Restores the empty-query layout: it hides results and the no-result layout, sets trending
     * from trendingList, shows recent searches, and then applies the login and recent-list rules.
     * Later steps overwrite earlier ones, so each panel ends in the state set by its last
     * assignment in this method.
     */
    public final void refreshTrendingVisibility() {

        SearchFragmentBinding searchFragmentBinding = this.binding;

        if (searchFragmentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        searchFragmentBinding.frResult.setVisibility(View.GONE);

        SearchFragmentBinding searchFragmentBinding2 = this.binding;

        if (searchFragmentBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        searchFragmentBinding2.noResultLayout.setVisibility(View.GONE);

        SearchFragmentBinding searchFragmentBinding3 = this.binding;

        if (searchFragmentBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        } else {
            searchFragmentBinding3.noResultLayout.setVisibility(View.GONE);
            List trendingList = this.trendingList;
            String trendingLabel;
            boolean isEmpty;

            if (trendingList != null && !trendingList.isEmpty()) {
                isEmpty = false;
            } else {
                isEmpty = true;
            }

            // After this flip the variable is true when trendingList has items. Example: a
            // three-item list gives isEmpty false, which flips to true, so the else branch shows
            // the trending panel, sets its title and shows the divider. A null or empty list takes
            // the if branch and hides the panel and title.
            isEmpty ^= true;

            if (!isEmpty) {
                SearchFragmentBinding searchFragmentBinding5 = this.binding;

                if (searchFragmentBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                searchFragmentBinding5.frTrendingResult.setVisibility(View.GONE);

                SearchFragmentBinding searchFragmentBinding4 = this.binding;
                if (searchFragmentBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                searchFragmentBinding4.trendingTitle.setVisibility(View.GONE);
            } else {
                SearchFragmentBinding searchFragmentBinding4 = this.binding;

                if (searchFragmentBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                searchFragmentBinding4.frTrendingResult.setVisibility(View.VISIBLE);

                SearchFragmentBinding searchFragmentBinding5 = this.binding;

                if (searchFragmentBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                trendingLabel = this.getResources().getString(R.string.trending_searches);
                searchFragmentBinding5.trendingTitle.setText(trendingLabel);

                searchFragmentBinding5 = this.binding;

                if (searchFragmentBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                searchFragmentBinding5.trendingTitle.setVisibility(View.VISIBLE);

                SearchFragmentBinding searchFragmentBinding1 = this.binding;

                if (searchFragmentBinding1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                searchFragmentBinding1.trendingDivider.setVisibility(View.VISIBLE);
            }
        }

        SearchFragmentBinding searchFragmentBinding6 = this.binding;
        if (searchFragmentBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        // isTrendingShown is cleared only if the trending panel is visible at this point.
        if (searchFragmentBinding6.frTrendingResult.getVisibility() == View.VISIBLE) {
            this.isTrendingShown = false;
        }

        SearchFragmentBinding searchFragmentBinding7 = this.binding;
        if (searchFragmentBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        searchFragmentBinding7.recentSearchesTitle.setVisibility(View.VISIBLE);

        searchFragmentBinding7 = this.binding;
        if (searchFragmentBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        searchFragmentBinding7.frRecentSearches.setVisibility(View.VISIBLE);

        searchFragmentBinding7 = this.binding;
        if (searchFragmentBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        searchFragmentBinding7.noResultLayout.setVisibility(View.GONE);

        // Queues ClickListener2 with tag 1 to run on the main thread 700 ms later, after every
        // visibility change in this pass has been applied.
        Handler handle = new Handler(Looper.getMainLooper());
        handle.postDelayed(new ClickListener2(this, 1), 700L);

        List trendingList2 = this.trendingList;
        boolean isEmpty;
        if (trendingList2 != null && !trendingList2.isEmpty()) {
            isEmpty = false;
        } else {
            isEmpty = true;
        }

        // Shows the trending title again when the list has items; with a null or empty list the
        // title keeps what the first branch set.
        if (!isEmpty) {
            searchFragmentBinding7 = this.binding;
            if (searchFragmentBinding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            String trendingLabel2 = this.getResources().getString(R.string.trending_searches);
            searchFragmentBinding7.trendingTitle.setText(trendingLabel2);

            searchFragmentBinding7 = this.binding;
            if (searchFragmentBinding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            searchFragmentBinding7.trendingTitle.setVisibility(View.VISIBLE);
        }

        searchFragmentBinding7 = this.binding;
        if (searchFragmentBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        // Sets the trending panel visible whatever trendingList holds, so the GONE set above for
        // an empty list does not last past this line.
        searchFragmentBinding7.frTrendingResult.setVisibility(View.VISIBLE);

        // When k0_2.p returns true for the is_user_logged_in key with false as its default, both
        // recent-search views are hidden; otherwise recentList decides.
        if (k0_2.p("is_user_logged_in", false)) {
            SearchFragmentBinding searchFragmentBinding1uery1 = this.binding;
            if (searchFragmentBinding1uery1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            searchFragmentBinding1uery1.recentSearchesTitle.setVisibility(View.GONE);

            SearchFragmentBinding searchFragmentBinding1uery2 = this.binding;
            if (searchFragmentBinding1uery2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            searchFragmentBinding1uery2.frRecentSearches.setVisibility(View.GONE);
        } else {
            // A non-empty list, or a null one, changes nothing here, so recent searches stay
            // visible from the steps above.
            List recentList2 = this.recentList;
            if (recentList2 == null || recentList2.isEmpty()) {
                List recentList3 = this.recentList;
                // Only an actually loaded, empty list shows the "no recent searches" state.
                if (recentList3 != null && recentList3.isEmpty()) {
                    SearchFragmentBinding searchFragmentBinding5 = this.binding;
                    if (searchFragmentBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    searchFragmentBinding5.recentSearchesTitle.setVisibility(View.GONE);

                    searchFragmentBinding5 = this.binding;
                    if (searchFragmentBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    searchFragmentBinding5.noRecentSearches.setVisibility(View.VISIBLE);

                    searchFragmentBinding5 = this.binding;
                    if (searchFragmentBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    searchFragmentBinding5.frRecentSearches.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public final void onClick(View view) {
        Integer object;
        if (view != null) {
            object = Integer.valueOf(view.getId());
        } else {
            object = null;
        }

        // Clear-all empties the text, resets the recent-search fragment and rebuilds the
        // empty-query layout. It then hides results and the no-result layout and cancels any
        // suggestion job. refreshTrendingVisibility runs before the focus request, so the keyboard
        // grid takes focus once the layout has changed.
        if (object != null && object == R.id.clear_all_key) {
            SearchFragmentBinding searchFragmentBinding1uery3 = this.binding;
            if (searchFragmentBinding1uery3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            Editable text = searchFragmentBinding1uery3.searchEditText.getText();
            if (text != null) {
                text.clear();
            }

            SearchFragment recentFragment = this.recentSearchesFragment;
            if (recentFragment != null) {
                recentFragment.reset();
            }

            refreshTrendingVisibility();
            SearchFragmentBinding searchFragmentBinding1uery2 = this.binding;
            if (searchFragmentBinding1uery2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            searchFragmentBinding1uery2.keyboardLayout.rvKeyboard.requestFocus();
            // Overwrites whatever refreshTrendingVisibility left in isTrendingShown.
            this.isTrendingShown = false;

            SearchFragmentBinding searchFragmentBinding1uery1 = this.binding;
            if (searchFragmentBinding1uery1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            searchFragmentBinding1uery1.noResultLayout.setVisibility(View.GONE);

            searchFragmentBinding1uery3 = this.binding;
            if (searchFragmentBinding1uery3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            searchFragmentBinding1uery3.rvSearchResults.setVisibility(View.GONE);

            Job suggestions = this.suggestionsCallback;
            if (suggestions != null) {
                suggestions.cancel(null);
            }

            this.keyboardMode = 1;
        } else if (object != null && object == R.id.space_key) {
            SearchFragmentBinding searchFragmentBinding1uery3 = this.binding;
            if (searchFragmentBinding1uery3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            // Caps the text at 100 characters for the space key: at 100 or more a toast is shown
            // instead of appending. Example: 99 characters accept one more space, while 100 refuse
            // it.
            if (searchFragmentBinding1uery3.searchEditText.length() >= 100) {
                Toast previousToast = this.toast;
                if (previousToast != null) {
                    previousToast.cancel();
                }
                // Duration 0 is Toast.LENGTH_SHORT.
                Toast toast = Toast.makeText(requireContext(), "Can't enter more text.", 0);
                this.toast = toast;
                Intrinsics.checkNotNull(toast);
                toast.show();
            } else {
                SearchFragmentBinding searchFragmentBinding1uery1 = this.binding;
                if (searchFragmentBinding1uery1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                Editable text = searchFragmentBinding1uery1.searchEditText.getText();
                if (text != null) {
                    text.append(" ");
                }
            }
        } else if (object != null && object == R.id.del_key) {
            SearchFragmentBinding searchFragmentBinding1uery3 = this.binding;
            if (searchFragmentBinding1uery3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            CharSequence currentText = searchFragmentBinding1uery3.searchEditText.getText();
            // getText is asserted non-null so its length can be taken; last holds the length
            // before the delete.
            Intrinsics.checkNotNull(currentText);
            int last = currentText.length();
            if (last > 0) {
                SearchFragmentBinding searchFragmentBinding1uery2 = this.binding;
                if (searchFragmentBinding1uery2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                Editable text = searchFragmentBinding1uery2.searchEditText.getText();
                if (text != null) {
                    // Removes only the final character, the range from last - 1 to last.
                    text.delete(last - 1, last);
                }
                // True only when the text held exactly one character. Example: with "a", last is
                // 1, the range 0 to 1 is deleted and last drops to 0. The screen then returns to
                // the empty-query layout, with focus kept on the delete key.
                if (--last == 0) {
                    SearchFragmentBinding searchFragmentBinding1uery1 = this.binding;
                    if (searchFragmentBinding1uery1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    searchFragmentBinding1uery1.frResult.setVisibility(View.GONE);

                    searchFragmentBinding1uery1 = this.binding;
                    if (searchFragmentBinding1uery1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    searchFragmentBinding1uery1.noResultLayout.setVisibility(View.GONE);

                    SearchFragment recentFragment = this.recentSearchesFragment;
                    if (recentFragment != null) {
                        recentFragment.reset();
                    }
                    refreshTrendingVisibility();

                    searchFragmentBinding1uery1 = this.binding;
                    if (searchFragmentBinding1uery1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    searchFragmentBinding1uery1.keyboardLayout.delKey.requestFocus();

                    searchFragmentBinding1uery1 = this.binding;
                    if (searchFragmentBinding1uery1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    searchFragmentBinding1uery1.rvSearchResults.setVisibility(View.GONE);

                    Job suggestions = this.suggestionsCallback;
                    if (suggestions != null) {
                        suggestions.cancel(null);
                    }
                    this.keyboardMode = 1;
                }
            }
        } else if (object != null && object == R.id.tv_keyboard_button9) {
            SearchFragmentBinding searchFragmentBinding1uery3 = this.binding;
            if (searchFragmentBinding1uery3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            Editable text = searchFragmentBinding1uery3.searchEditText.getText();
            if (text != null) {
                text.append("9");
            }

        } else if (object != null && object == R.id.tv_keyboard_button8) {
            SearchFragmentBinding searchFragmentBinding1uery3 = this.binding;
            if (searchFragmentBinding1uery3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            Editable text = searchFragmentBinding1uery3.searchEditText.getText();
            if (text != null) {
                text.append("8");
            }

        } else if (object != null && object == R.id.tv_keyboard_button7) {
            SearchFragmentBinding searchFragmentBinding1uery3 = this.binding;
            if (searchFragmentBinding1uery3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            Editable text = searchFragmentBinding1uery3.searchEditText.getText();
            if (text != null) {
                text.append("7");
            }

        } else if (object != null && object == R.id.tv_keyboard_button0) {
            SearchFragmentBinding searchFragmentBinding1uery3 = this.binding;
            if (searchFragmentBinding1uery3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            Editable text = searchFragmentBinding1uery3.searchEditText.getText();
            if (text != null) {
                text.append("0");
            }

        } else if (object != null && object == R.id.search_voice_btn) {
            // Off Fire TV, a granted permission opens VoiceSearchFragment as a dialog under the
            // TvVoiceDialogFragment tag, and a missing permission starts the request instead. On
            // Fire TV nothing opens. The voice hint is hidden in every case.
            Context isFireTv = requireContext();
            if (!ContentHelper.isFireTv(isFireTv)) {
                isFireTv = requireContext();
                String[] permissions = RECORD_AUDIO_PERMS;
                // A result of 0 equals PackageManager.PERMISSION_GRANTED.
                if (ResourceUtils.checkPermissionCompat(isFireTv, permissions[0]) == 0) {
                    try {
                        isFireTv = requireContext();
                        if (!ContentHelper.isFireTv(isFireTv)) {
                            new VoiceSearchFragment().show(getChildFragmentManager(), "TvVoiceDialogFragment");
                        }
                    } catch (ActivityNotFoundException e) {
                        // No speech recognizer is available; the voice dialog is just not shown.
                    }
                } else {
                    this.permissionLauncher.launch(permissions);
                }
            }

            SearchFragmentBinding searchFragmentBinding1uery2 = this.binding;
            if (searchFragmentBinding1uery2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            searchFragmentBinding1uery2.voiceSearchHint.setVisibility(View.GONE);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Uses the fragment's own layout inflater rather than the inflater parameter.
        LayoutInflater inflater1 = this.getLayoutInflater();
        SearchFragmentBinding inflated = (SearchFragmentBinding) BindingBase.inflateInternal(inflater1, R.layout.fragment_search_new_ui, container);
        this.binding = inflated;
        // Lets the binding's LiveData expressions follow this fragment's lifecycle.
        inflated.setLifecycleOwner(this);
        SearchFragmentBinding searchFragmentBinding = this.binding;
        if (searchFragmentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }

        SearchViewModel viewModel = this.getViewModel();
        // The binding is cast to its implementation so the view model can be stored directly. Flag
        // 4 is set under the binding's own lock, and property 4 is then notified, so bound
        // expressions that use the view model are refreshed.
        SearchFragmentBindingImpl bindingImpl = (SearchFragmentBindingImpl) searchFragmentBinding;
        bindingImpl.viewModel = viewModel;
        synchronized (bindingImpl) {
            bindingImpl.mDirtyFlags |= 4L;
        }
        bindingImpl.notifyPropertyChanged(4);
        bindingImpl.l();

        // Logs a screen_view event to two sinks: the event logger receives a Bundle, and
        // sendMoengageEvent receives EventParams with the same values. Any exception is printed
        // and swallowed, so analytics cannot stop the view from being created. getAnalyticsHelper
        // sits outside the try and still throws if the tracker is unset.
        AnalyticsTracker analyticsHelper = getAnalyticsHelper();
        try {
            Bundle bundle = new Bundle();
            bundle.putString("eventCategory", "screen_view");
            EventParams params = new EventParams(26);
            // EventParams.put takes the value first and the key second, the reverse of
            // Bundle.putString.
            params.put("screen_view", "eventCategory");
            bundle.putString("screen_name", "search");
            params.put("search", "screen_name");
            bundle.putString("screen_class", "search");
            params.put("search", "screen_class");
            analyticsHelper.eventLogger.logEvent("screen_view", bundle);
            AnalyticsTracker.sendMoengageEvent("screen_view", params);
        } catch (Exception e) {
            e.printStackTrace();
        }

        SearchFragmentBinding rootBinding = this.binding;
        if (rootBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }

        View root = rootBinding.root;
        return root;
    }

    @Override
    public final void onDestroyView() {
        // Logs the exit event only when a binding exists, using the current text as the label; for
        // example, leaving with "news" typed logs eventLabel news. A null text becomes the string
        // null through String.valueOf. This runs before super.onDestroyView, while the edit text
        // can still be read.
        SearchFragmentBinding fragmentSearchNewUiBinding = this.binding;
        if (fragmentSearchNewUiBinding != null) {
            String eventLabel = String.valueOf(fragmentSearchNewUiBinding.searchEditText.getText());
            AnalyticsTracker analyticsHelper = this.getAnalyticsHelper();
            try {
                Bundle bundle = new Bundle();
                EventParams params = new EventParams(26);
                bundle.putString("eventCategory", "user_exit_search_page");
                params.put("user_exit_search_page", "eventCategory");
                bundle.putString("eventLabel", eventLabel);
                params.put(eventLabel, "eventLabel");
                params.put(AnalyticsTracker.getDevicePlatform(), "Device_Platform");
                bundle.toString();
                analyticsHelper.eventLogger.logEvent("user_exit_search_page", bundle);
                AnalyticsTracker.sendMoengageEvent("user_exit_search_page", params);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The shared bus carries a ProviderSearch that selects a search scope, and a named scope
        // makes this a local search.
        MutableLiveData stateBus = EventHub.stateBus;
        Object stateValue = stateBus.getValue();
        ContentViewModel mObjects1 = null;
        // The bus holds null until a value has been posted.
        ProviderSearch stateEvent = (ProviderSearch) stateValue;
        this.isLocalSearch = false;
        if ((stateEvent != null ? stateEvent.getName() : null) != null) {
            this.isLocalSearch = true;
            // The live TV scope only records its name in liveTvLabel and shows the live TV icon.
            // Any other name is kept in lastLabel, and its icon is loaded into ivLocalSearch and
            // shown.
            if (Intrinsics.areEqual(stateEvent.getName(), "live TV")) {
                this.liveTvLabel = stateEvent.getName();
                SearchFragmentBinding searchFragmentBinding = this.binding;
                if (searchFragmentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                searchFragmentBinding.ivLiveTv.setVisibility(View.VISIBLE);
            } else {
                this.lastLabel = stateEvent.getName();
                String imageUrl = stateEvent.getIcon();

                SearchFragmentBinding searchFragmentBinding = this.binding;

                if (searchFragmentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                ImageLoader.loadBackdrop(imageUrl, searchFragmentBinding.ivLocalSearch);
                SearchFragmentBinding searchFragmentBinding1 = this.binding;

                if (searchFragmentBinding1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }

                searchFragmentBinding1.ivLocalSearch.setVisibility(View.VISIBLE);
            }
        }

        // Replaced with an empty ProviderSearch so the scope applies to this opening only; the
        // next search screen reads a null name and starts as a global search.
        stateBus.setValue(new ProviderSearch(null, null));
        // homeHost is cast to TvNewHomeActivity, so any non-null host must be that class or the
        // cast throws ClassCastException.
        TvHomeHost homeHost = this.homeHost;
        if (homeHost != null) {
            ((TvNewHomeActivity) homeHost).setSearchFragment(this);
        }

        this.focusTrendingSection();
        // Observers use the view lifecycle owner, so LiveData drops them when this view is
        // destroyed and the next view can register again without duplicates.
        this.getViewModel().sectionState.observe(this.getViewLifecycleOwner(), this.searchObserver);

        MutableLiveData sortState = this.getViewModel().sortState;
        LifecycleOwner sortOwner = this.getViewLifecycleOwner();
        // StateChangeHandler instances are told apart only by the integer they are built with, 0
        // to 6 here and 7 and 8 further down, and each one is wrapped in an
        // ObserverFunctionAdapter built with 24.
        StateChangeHandler sortListener = new StateChangeHandler(this, 0);
        sortState.observe(sortOwner, new ObserverFunctionAdapter(24, sortListener));

        MutableLiveData errorState = this.getViewModel().errorState;
        LifecycleOwner errorOwner = this.getViewLifecycleOwner();
        StateChangeHandler errorListener = new StateChangeHandler(this, 1);
        errorState.observe(errorOwner, new ObserverFunctionAdapter(24, errorListener));

        MutableLiveData pageState = this.getViewModel().pageState;
        LifecycleOwner pageOwner = this.getViewLifecycleOwner();
        StateChangeHandler pageListener = new StateChangeHandler(this, 2);
        pageState.observe(pageOwner, new ObserverFunctionAdapter(24, pageListener));

        MutableLiveData resultState = this.getViewModel().resultState;
        LifecycleOwner resultOwner = this.getViewLifecycleOwner();
        StateChangeHandler resultListener = new StateChangeHandler(this, 3);
        resultState.observe(resultOwner, new ObserverFunctionAdapter(24, resultListener));

        MutableLiveData extraState = this.getViewModel().extraState;
        LifecycleOwner extraOwner = this.getViewLifecycleOwner();
        StateChangeHandler extraListener = new StateChangeHandler(this, 4);
        extraState.observe(extraOwner, new ObserverFunctionAdapter(24, extraListener));

        MutableLiveData topState = this.getViewModel().topState;
        LifecycleOwner topOwner = this.getViewLifecycleOwner();
        StateChangeHandler topListener = new StateChangeHandler(this, 5);
        topState.observe(topOwner, new ObserverFunctionAdapter(24, topListener));

        MutableLiveData emptyState = this.getViewModel().emptyState;
        LifecycleOwner emptyOwner = this.getViewLifecycleOwner();
        StateChangeHandler emptyListener = new StateChangeHandler(this, 6);
        emptyState.observe(emptyOwner, new ObserverFunctionAdapter(24, emptyListener));

        SearchFragmentBinding searchFragmentBinding = this.binding;
        if (searchFragmentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        // Only these four digit buttons, along with space, delete, clear-all and the voice button,
        // send their clicks to onClick.
        searchFragmentBinding.keyboardLayout.tvKeyboardButton7.setOnClickListener(this);

        searchFragmentBinding = this.binding;
        if (searchFragmentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        searchFragmentBinding.keyboardLayout.tvKeyboardButton8.setOnClickListener(this);

        searchFragmentBinding = this.binding;
        if (searchFragmentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        searchFragmentBinding.keyboardLayout.tvKeyboardButton9.setOnClickListener(this);

        searchFragmentBinding = this.binding;
        if (searchFragmentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        searchFragmentBinding.keyboardLayout.tvKeyboardButton0.setOnClickListener(this);

        searchFragmentBinding = this.binding;
        if (searchFragmentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        searchFragmentBinding.keyboardLayout.spaceKey.setOnClickListener(this);

        searchFragmentBinding = this.binding;
        if (searchFragmentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        searchFragmentBinding.keyboardLayout.delKey.setOnClickListener(this);

        searchFragmentBinding = this.binding;
        if (searchFragmentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        searchFragmentBinding.keyboardLayout.clearAllKey.setOnClickListener(this);

        searchFragmentBinding = this.binding;
        if (searchFragmentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        searchFragmentBinding.searchVoiceBtn.setOnClickListener(this);

        searchFragmentBinding = this.binding;
        if (searchFragmentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        // Key listeners on delete, clear-all, voice and space, and focus listeners on delete and
        // voice, are told apart by their integer argument.
        searchFragmentBinding.keyboardLayout.delKey.setOnKeyListener(new FocusListener2(this, 0));

        searchFragmentBinding = this.binding;
        if (searchFragmentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        searchFragmentBinding.keyboardLayout.delKey.setOnFocusChangeListener(new FocusChangeHandler(this, 0));

        searchFragmentBinding = this.binding;
        if (searchFragmentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        FocusChangeHandler voiceFocusListener = new FocusChangeHandler(this, 1);
        searchFragmentBinding.searchVoiceBtn.setOnFocusChangeListener(voiceFocusListener);

        searchFragmentBinding = this.binding;
        if (searchFragmentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        searchFragmentBinding.keyboardLayout.clearAllKey.setOnKeyListener(new FocusListener2(this, 1));

        searchFragmentBinding = this.binding;
        if (searchFragmentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        FocusListener2 voiceKeyListener = new FocusListener2(this, 2);
        searchFragmentBinding.searchVoiceBtn.setOnKeyListener(voiceKeyListener);

        searchFragmentBinding = this.binding;
        if (searchFragmentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        searchFragmentBinding.keyboardLayout.spaceKey.setOnKeyListener(new FocusListener2(this, 3));

        searchFragmentBinding = this.binding;
        if (searchFragmentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }

        // The keyboard grid adapter is filled with its default keys and given this fragment as
        // callback before it is attached, so key presses from the grid reach this fragment.
        RecyclerView trendingListener = searchFragmentBinding.keyboardLayout.rvKeyboard;
        SearchKeyboardFragment clockJob = new SearchKeyboardFragment();
        ArrayList keys = clockJob.keys;
        keys.clear();
        keys.addAll((Collection) clockJob.defaultKeys);
        clockJob.notifyDataSetChanged();
        clockJob.callback = this;
        trendingListener.setAdapter(clockJob);

        // The result and trending fragments receive the same Bundle instance, so both see the same
        // is_from_local_search value.
        Fragment resultFragment = new SearchResultFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("is_from_local_search", this.isLocalSearch);
        resultFragment.setArguments(bundle);
        FragmentManager resultManager = this.getChildFragmentManager();
        Boolean flagOff = Boolean.FALSE;
        Navigator.addFragment(resultFragment, resultManager, R.id.fr_result, flagOff, false, true);
        SearchTrendingFragment var33;
        this.trendingFragment = var33 = new SearchTrendingFragment();
        var33.setArguments(bundle);
        var33 = this.trendingFragment;
        if (var33 != null) {
            FragmentManager trendingManager = this.getChildFragmentManager();
            Navigator.addFragment(var33, trendingManager, R.id.fr_trending_result, flagOff, false, true);
        }

        searchFragmentBinding = this.binding;
        if (searchFragmentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }

        // The recent-search fragment and the initial trending state are set up only when the text
        // is empty; otherwise recentSearchesFragment stays null.
        if (String.valueOf(searchFragmentBinding.searchEditText.getText()).length() == 0) {
            searchFragmentBinding = this.binding;
            if (searchFragmentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            searchFragmentBinding.frTrendingResult.setVisibility(View.VISIBLE);

            List var45 = this.recentList;
            // Recent searches are shown here only when recentList already has items; a null or
            // empty list leaves that panel as the layout defines it.
            if (var45 != null && !((Collection) var45).isEmpty()) {
                SearchFragmentBinding searchFragmentBinding1uery3 = this.binding;
                if (searchFragmentBinding1uery3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                searchFragmentBinding1uery3.frRecentSearches.setVisibility(View.VISIBLE);
            }

            this.focusTrendingSection();
            SearchFragment recentFragment = this.recentSearchesFragment = new SearchFragment();
            FragmentManager recentManager = this.getChildFragmentManager();
            Navigator.addFragment(recentFragment, recentManager, R.id.fr_recent_searches, flagOff, false, true);
        }

        // The adapter receives this fragment for both constructor arguments.
        this.resultsAdapter = new ManageDevicesAdapter(this, this);

        SearchFragmentBinding searchFragmentBinding1uery3 = this.binding;
        if (searchFragmentBinding1uery3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        SpacingItemDecoration var35 = new SpacingItemDecoration(5, 2);
        searchFragmentBinding1uery3.rvSearchResults.addItemDecoration(var35);

        searchFragmentBinding1uery3 = this.binding;
        if (searchFragmentBinding1uery3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        this.requireContext();
        // Orientation 1 is RecyclerView.VERTICAL, and the list is not reversed. The item animator
        // is removed next, so list updates are applied without change animations.
        LinearLayoutManager var36 = new LinearLayoutManager(this.requireContext(), 1, false);
        searchFragmentBinding1uery3.rvSearchResults.setLayoutManager(var36);

        searchFragmentBinding1uery3 = this.binding;
        if (searchFragmentBinding1uery3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        searchFragmentBinding1uery3.rvSearchResults.setItemAnimator(null);

        searchFragmentBinding1uery3 = this.binding;
        if (searchFragmentBinding1uery3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        searchFragmentBinding1uery3.rvSearchResults.setAdapter(this.resultsAdapter);

        MutableLiveData queryState = this.getViewModel().queryState;
        LifecycleOwner queryOwner = this.getViewLifecycleOwner();
        StateChangeHandler queryListener = new StateChangeHandler(this, 7);
        queryState.observe(queryOwner, new ObserverFunctionAdapter(24, queryListener));

        MutableLiveData filterState = this.getViewModel().filterState;
        LifecycleOwner filterOwner = this.getViewLifecycleOwner();
        StateChangeHandler filterListener = new StateChangeHandler(this, 8);
        filterState.observe(filterOwner, new ObserverFunctionAdapter(24, filterListener));

        SearchFragmentBinding searchFragmentBinding1uery1;
        // Voice search is offered only where the platform supports it and audio may be recorded.
        if (!ContentHelper.isJioTv()) {
            Context var45_2 = requireContext();
            if (!ContentHelper.isFireTv(var45_2)) {
                Context forReuse = requireContext();
                String[] var38 = RECORD_AUDIO_PERMS;
                // Without the permission, the request is launched and the voice button keeps its
                // layout visibility; with it, the button is shown. On Fire TV, or when isJioTv
                // returns true, the button is hidden.
                if (ResourceUtils.checkPermissionCompat(forReuse, var38[0]) != 0) {
                    this.permissionLauncher.launch(var38);
                } else {
                    searchFragmentBinding1uery1 = this.binding;
                    if (searchFragmentBinding1uery1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    searchFragmentBinding1uery1.searchVoiceBtn.setVisibility(View.VISIBLE);
                }
            } else {
                searchFragmentBinding1uery1 = this.binding;
                if (searchFragmentBinding1uery1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                searchFragmentBinding1uery1.searchVoiceBtn.setVisibility(View.GONE);
            }
        } else {
            searchFragmentBinding1uery1 = this.binding;
            if (searchFragmentBinding1uery1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            searchFragmentBinding1uery1.searchVoiceBtn.setVisibility(View.GONE);
        }

        searchFragmentBinding1uery1 = this.binding;
        if (searchFragmentBinding1uery1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        // The trending and result panels get separate focus-search listeners, built with different
        // numeric arguments.
        SwitchingDispatcher var52 = new SwitchingDispatcher(22);
        searchFragmentBinding1uery1.frTrendingResult.setOnFocusSearchListener(var52);

        searchFragmentBinding1uery1 = this.binding;
        if (searchFragmentBinding1uery1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        SwitchingDispatcher var53 = new SwitchingDispatcher(23);
        searchFragmentBinding1uery1.frResult.setOnFocusSearchListener(var53);

        // ClickListener2 with tag 0 runs on the main thread 500 ms after this line, by which point
        // onViewCreated has returned.
        Looper mainLooper = Looper.getMainLooper();
        (new Handler(mainLooper)).postDelayed(new ClickListener2(this, 0), 500L);

        // parentalControl becomes on or off from k0_2.p for the is_parental_control key, with
        // false as its default.
        if (k0_2.p("is_parental_control", false)) {
            this.parentalControl = "on";
        } else {
            this.parentalControl = "off";
        }

        // The ContentViewModel is fetched from the host activity's store under the key
        // ViewModelProvider uses by default, the prefix plus the class's qualified name. This
        // fragment therefore shares the instance the activity and its other fragments get. A class
        // without a qualified name, such as an anonymous one, is rejected as ViewModelProvider
        // would reject it. With no host activity the field stays null and no observer is added.
        BaseActivity homeActivity = this.hostActivity;
        if (homeActivity != null) {
            ViewModelStore store = homeActivity.getViewModelStore();
            ViewModelProvider.Factory factory = homeActivity.getDefaultViewModelProviderFactory();
            CreationExtras extras = homeActivity.getDefaultViewModelCreationExtras();
            CardHolderBinding var56 = new CardHolderBinding(store, factory, extras);
            KClass modelClass = Reflection.getOrCreateKotlinClass(ContentViewModel.class);
            String canonicalName = modelClass.getQualifiedName();
            if (canonicalName == null) {
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
            }
            mObjects1 = (ContentViewModel) var56.get(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName));
        }

        this.trendingViewModel = mObjects1;

        if (mObjects1 != null) {
            // state is null-checked before observing. The KeyListener with tag 1 is a separate
            // instance from searchObserver.
            MutableLiveData var63 = mObjects1.state;
            if (var63 != null) {
                var63.observe(getViewLifecycleOwner(), new KeyListener(this, 1));
            }
        }

        AnalyticsTracker localSearch = getAnalyticsHelper();

        // Local searches log LocalSearch as the screen name and other searches log search, both
        // with the class NewSearchFragment.
        String screenName = this.isLocalSearch ? "LocalSearch" : "search";

        localSearch.logScreenView(screenName, "NewSearchFragment");
        this.isFirstLoad = false;
    }

    /**
     * Logs the current query at most once in a row: it returns early when the query is null or
     * empty, or when StringUtils.equals, called with false, finds it equal to lastTrackedQuery.
     * Example: currentQuery news with lastTrackedQuery null logs eventAction /news and stores
     * news, so a second call with the same query returns at once. Events go to the event logger,
     * sendMoengageEvent and AnalyticsRepository.trackEvent.
     */
    public final void trackSearchUsage() {
        String current = this.currentQuery;
        if ((current == null || current.length() == 0) || StringUtils.equals(this.lastTrackedQuery, this.currentQuery, false)) {
            return;
        }

        String searchQuery = this.currentQuery;

        // Cannot fail, because the guard above has already returned for a null query.
        Intrinsics.checkNotNull(searchQuery);
        String query = searchQuery;

        AnalyticsTracker analyticsHelper = this.getAnalyticsHelper();
        // Exceptions from the first two sinks are printed and swallowed; the repository call below
        // is outside the try.
        try {
            Bundle bundle = new Bundle();
            bundle.putString("eventCategory", "search_usage");
            EventParams params = new EventParams(26);
            params.put("search_usage", "eventCategory");
            bundle.putString("eventAction", "/".concat(query));
            params.put("/".concat(query), "eventAction");
            params.put(AnalyticsTracker.getDevicePlatform(), "Device_Platform");
            analyticsHelper.eventLogger.logEvent("search_usage", bundle);
            AnalyticsTracker.sendMoengageEvent("search_usage", params);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The repository comes from the application component, reached through AppPackageHelper's
        // context rather than this fragment's context.
        Context appContext = AppPackageHelper.getInstance().context;
        AnalyticsEntryPoint entryPoint = (AnalyticsEntryPoint) CommonUtils.getApplicationComponent(appContext, AnalyticsEntryPoint.class);
        // Apart from the event name and category, the query is the only value passed; the other
        // optional arguments are null or false, followed by the final integer.
        AnalyticsRepository.trackEvent(
                entryPoint.getContentRepository(),
                "search_usage",
                "Search",
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                query,
                null,
                null,
                false,
                null,
                null,
                false,
                null,
                null,
                null,
                16773116
        );
        // Set only after both logging steps, so if trackEvent throws, the query stays untracked
        // and a later call tries again.
        this.lastTrackedQuery = this.currentQuery;
    }

    /**
     * Throws UninitializedPropertyAccessException when the tracker has not been assigned, instead
     * of returning null.
     */
    public final AnalyticsTracker getAnalyticsHelper() {
        AnalyticsTracker analyticsHelper = this.analyticsHelper;
        if (analyticsHelper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("analyticsHelper");
            throw null;
        }
        return analyticsHelper;
    }

    /**
     * The first call creates the view model through the delegate; later calls return the same
     * instance.
     */
    public final SearchViewModel getViewModel() {
        return (SearchViewModel) this.viewModelDelegate.getValue();
    }
}
