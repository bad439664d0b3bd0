/*
 * Shows the Hot and New content rows on TV and lets the user toggle reminders on their items.
 * onCreate fetches a HotAndNewViewModel scoped to the parent fragment and installs the row adapter
 * plus the click and selection listeners. onViewCreated aligns the grid and subscribes
 * HotAndNewRowUpdater instances to the view model's live data. onResume and onPause install and
 * clear a callback in the static FirebaseListenerHolder. updateReminder flips an item's reminder
 * flag, swaps its bell text and icon, sends a request to the view model, and logs analytics when a
 * reminder is set.
 */
package com.selbeto.fenvivan.view.newAndHot;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.leanback.app.l_2;
import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.ObjectAdapter;
import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.VerticalGridView;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.htlabs.fenvivan.R;
import com.selbeto.fenvivan.viewmodel.HotAndNewViewModel;

import app.analytics2.AnalyticsTracker;
import app.tv.cards.ContentPresenterSelector;
import app.tv.cards.ContentRowPresenter;
import app.sydatix.BaseHiltLeanbackFragment;
import app.sydatix.HotAndNewRowUpdater;
import app.tv.home.FragmentCallback;
import app.model.MovieShowInfo;
import app.model.Rank;
import app.model.Sport;
import app.profile2.ObserverFunctionAdapter;
import realtime.FirebaseNode;
import app.model2.ContentPreferencesRequest;
import unnamed.FirebaseListenerHolder;
import app.util.EventParams;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import sessions.ConfigLambda;

public final class HotAndNewRowFragment extends BaseHiltLeanbackFragment {
    public static final int classInitMarker = 0;

    /**
     * Created in onCreate only when still null, so a value assigned earlier is kept; it is built
     * with this fragment as its argument.
     */
    public ContentPresenterSelector cardPresenter;
    /**
     * Must be assigned before a reminder is set on an item with a non-empty name and type, or
     * updateReminder throws the uninitialized-property exception.
     */
    public AnalyticsTracker analyticsHelper;

    /**
     * Set in onCreate from the parent fragment's ViewModelStore, so it is the same instance the
     * parent and any sibling asking with the same key receive; any use before onCreate throws.
     */
    public HotAndNewViewModel tvHotAndNewViewModel;
    public boolean isLoading;
    public boolean renewalRowHandled;

    // isLoading under the name the rows' selection listener (l_2 kind 3) reads and sets.
    public boolean getCanChangeData() {
        return isLoading;
    }

    public void setCanChangeData(boolean value) {
        isLoading = value;
    }

    // Toggles the reminder of a row item, updates its bell view and reports a newly set reminder.
    public static final void updateReminder(HotAndNewRowFragment hotAndNewRowFragment, Presenter.ViewHolder viewHolder, Rank rank, boolean z) {
        ContentPreferencesRequest contentPreferencesRequest;
        Sport sport;
        String id = null;
        MovieShowInfo movieShowInfo2 = null;
        MovieShowInfo movieShowInfo3 = null;
        String contentType2 = null;
        if (viewHolder != null) {
            // The request is built before touching views: for a show the id fills the third
            // argument, for any other movie content type the second, for a sport the fourth, and a
            // null content type becomes "". If the chosen info is null, every id is null and the
            // type is empty.
            if (z && rank.getMovieShowInfo() != null) {
                String contentType3 = rank.getMovieShowInfo().getContentType();
                String str = contentType3;
                if (contentType3 == null) {
                    str = "";
                }
                if (Intrinsics.areEqual(str, "show")) {
                    contentPreferencesRequest = new ContentPreferencesRequest(str, null, rank.getMovieShowInfo().getId(), null, 10);
                } else {
                    contentPreferencesRequest = new ContentPreferencesRequest(str, rank.getMovieShowInfo().getId(), null, null, 12);
                }
            } else if (!z && rank.getSport() != null) {
                String name = rank.getSport().getName();
                String contentType4 = rank.getSport().getContentType();
                contentPreferencesRequest = new ContentPreferencesRequest(contentType4 == null ? "" : contentType4, null, null, rank.getSport().getId(), 6);
            } else {
                contentPreferencesRequest = new ContentPreferencesRequest("", null, null, null, 14);
            }
            ContentPreferencesRequest contentPreferencesRequest2 = contentPreferencesRequest;
            View itemView = viewHolder.view;
            TextView textView = (TextView) itemView.findViewById(R.id.reminder_tv_view);
            AppCompatImageView imageView = (AppCompatImageView) itemView.findViewById(R.id.iv_bell_tick);
            View findViewById = itemView.findViewById(R.id.ll_reminder_image);
            Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
            LinearLayout llReminderImageLayout = (LinearLayout) findViewById;
            // 0 is View.VISIBLE, so the reminder block is shown whatever its earlier state.
            llReminderImageLayout.setVisibility(0);
            // Null when the chosen info is missing, and areEqual(null, TRUE) is false, so such an
            // item takes the set branch. Example: z=false with no Sport shows reminder_set,
            // changes no flag, sends the empty request to applyFilter and logs nothing because the
            // name stays null.
            Boolean hasReminder = z ? (movieShowInfo3 = rank.getMovieShowInfo()) == null ? null : Boolean.valueOf(movieShowInfo3.getHasReminder()) : (sport = rank.getSport()) == null ? null : Boolean.valueOf(sport.getHasReminder());
            // An item that already has a reminder is cleared: the bell returns to remind_me and
            // the flag is set false before the view model call.
            if (Intrinsics.areEqual(hasReminder, Boolean.TRUE)) {
                textView.setText(R.string.remind_me);
                imageView.setBackgroundResource(R.drawable.icon_notification);
                if (z) {
                    movieShowInfo2 = rank.getMovieShowInfo();
                    if (movieShowInfo2 != null) {
                        movieShowInfo2.setHasReminder(false);
                    }
                } else {
                    Sport sport2 = rank.getSport();
                    if (sport2 != null) {
                        sport2.setHasReminder(false);
                    }
                }
                HotAndNewViewModel hotAndNewViewModel = hotAndNewRowFragment.tvHotAndNewViewModel;
                if (hotAndNewViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tvHotAndNewViewModel");
                    throw null;
                }
                // Clearing sends the request to applySort, while setting sends it to applyFilter
                // in the branch below.
                hotAndNewViewModel.applySort(contentPreferencesRequest2);
            } else {
                textView.setText(R.string.reminder_set);
                imageView.setBackgroundResource(R.drawable.tick_release);
                if (z) {
                    movieShowInfo2 = rank.getMovieShowInfo();
                    if (movieShowInfo2 != null) {
                        movieShowInfo2.setHasReminder(true);
                    }
                } else {
                    Sport sport3 = rank.getSport();
                    if (sport3 != null) {
                        sport3.setHasReminder(true);
                    }
                }
                HotAndNewViewModel hotAndNewViewModel2 = hotAndNewRowFragment.tvHotAndNewViewModel;
                if (hotAndNewViewModel2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tvHotAndNewViewModel");
                    throw null;
                }
                hotAndNewViewModel2.applyFilter(contentPreferencesRequest2);
                if (z) {
                    MovieShowInfo movieShowInfo5 = rank.getMovieShowInfo();
                    if (movieShowInfo5 != null) {
                        id = movieShowInfo5.getName();
                    }
                } else {
                    Sport sport4 = rank.getSport();
                    if (sport4 != null) {
                        id = sport4.getName();
                    }
                }
                if (z) {
                    MovieShowInfo movieShowInfo6 = rank.getMovieShowInfo();
                    if (movieShowInfo6 != null) {
                        contentType2 = movieShowInfo6.getContentType();
                    }
                } else {
                    // Sports are always logged as "sport", whatever Sport.getContentType returns.
                    contentType2 = "sport";
                }
                // Logs only when both name and type are non-empty, so for a sport it hinges on the
                // name alone. Example: a movie named "X" with type "movie" gives eventValue
                // "movie/X".
                if ((id == null || id.length() == 0 ? 1 : 0) == 0 && (contentType2 == null || contentType2.length() == 0 ? 1 : 0) == 0) {
                    AnalyticsTracker analyticsTracker = hotAndNewRowFragment.analyticsHelper;
                    if (analyticsTracker == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("analyticsHelper");
                        throw null;
                    }
                    // Any exception from building or sending the event is printed and swallowed,
                    // so the reminder change already made on the item and the view model stays in
                    // place.
                    try {
                        EventParams eventParams = new EventParams(26);
                        Bundle bundle = new Bundle();
                        bundle.putString("eventCategory", "reminder_set");
                        // EventParams.add takes the value first and the key second, the reverse of
                        // Bundle.putString.
                        eventParams.add("reminder_set", "eventCategory");
                        bundle.putString("eventValue", contentType2 + "/" + id);
                        eventParams.add(contentType2 + "/" + id, "eventValue");
                        // Device_Platform goes only to sendEvent, not to the Firebase bundle.
                        eventParams.add(AnalyticsTracker.getDevicePlatform(), "Device_Platform");
                        analyticsTracker.analytics.logEvent("reminder_set", bundle);
                        AnalyticsTracker.sendEvent("reminder_set", eventParams);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Returns null before onCreate sets the adapter, or whenever an adapter of another type is
     * installed.
     */
    public final ArrayObjectAdapter getRowsAdapter() {
        ObjectAdapter objectAdapter = getAdapter();
        return objectAdapter instanceof ArrayObjectAdapter ? (ArrayObjectAdapter) objectAdapter : null;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // requireParentFragment throws IllegalStateException when this fragment is not nested
        // inside another fragment, so it must be hosted as a child.
        Fragment requireParentFragment = requireParentFragment();
        Intrinsics.checkNotNullExpressionValue(requireParentFragment, "requireParentFragment(...)");

        ViewModelStore viewModelStore = requireParentFragment.getViewModelStore();
        ViewModelProvider.Factory defaultViewModelProviderFactory = requireParentFragment.getDefaultViewModelProviderFactory();
        CreationExtras defaultViewModelCreationExtras = requireParentFragment.getDefaultViewModelCreationExtras();
        Intrinsics.checkNotNullParameter(viewModelStore, "store");
        Intrinsics.checkNotNullParameter(defaultViewModelProviderFactory, "factory");
        Intrinsics.checkNotNullParameter(defaultViewModelCreationExtras, "defaultCreationExtras");
        ViewModelProvider viewModelProvider = new ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras);
        KClass orCreateKotlinClass = Reflection.getOrCreateKotlinClass(HotAndNewViewModel.class);
        String qualifiedName = orCreateKotlinClass.getQualifiedName();
        // Local and anonymous classes have no qualified name; that case falls through to the
        // exception below.
        if (qualifiedName != null) {
            // The key has the same form ViewModelProvider.get(Class) builds itself, so callers
            // fetching HotAndNewViewModel by class from the parent's store get this same instance.
            this.tvHotAndNewViewModel = (HotAndNewViewModel) viewModelProvider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), HotAndNewViewModel.class);
            // The adapter and listeners are installed here, and onViewCreated later relies on the
            // view model assigned just above.
            setAdapter(new ArrayObjectAdapter(new ContentRowPresenter()));
            if (this.cardPresenter == null) {
                this.cardPresenter = new ContentPresenterSelector(this);
            }
            setOnItemViewClickedListener(new l_2(this, 2));
            setOnItemViewSelectedListener(new l_2(this, 3));
            return;
        }
        throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels".toString());
    }

    @Override
    public final void onPause() {
        super.onPause();
        FirebaseNode reference = FirebaseListenerHolder.reference;
        // Clearing the static slot drops the callback that holds this fragment while it is paused;
        // the slot is shared, so a listener stored there by any other code is dropped as well.
        FirebaseListenerHolder.listener = null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        try {
            // A new FragmentCallback bound to this fragment is installed on each resume, replacing
            // whatever the static slot held.
            FirebaseListenerHolder.listener = new FragmentCallback(this, 1);
        } catch (Exception e) {
            // The caught error only becomes a string passed to a null check, so a failure leaves
            // the slot unset and the fragment still resumes.
            Intrinsics.checkNotNullParameter("firebaseDBread catch error:  " + e, "value");
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        VerticalGridView verticalGridView = getVerticalGridView();
        if (verticalGridView != null) {
            // Percent value -1 turns off the percentage parts of item and window alignment, so
            // rows align by pixel offsets alone: the item's top edge with padding against a
            // keyline dimen_25dp from the low edge, truncated to whole pixels; window alignment 1
            // is the low-edge mode.
            verticalGridView.setItemAlignmentOffset(0);
            verticalGridView.setItemAlignmentOffsetPercent(-1.0f);
            verticalGridView.setItemAlignmentOffsetWithPadding(true);
            verticalGridView.setWindowAlignmentOffset((int) verticalGridView.getContext().getResources().getDimension(R.dimen.dimen_25dp));
            verticalGridView.setWindowAlignmentOffsetPercent(-1.0f);
            verticalGridView.setWindowAlignment(1);
        }
        HotAndNewViewModel hotAndNewViewModel = this.tvHotAndNewViewModel;
        if (hotAndNewViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvHotAndNewViewModel");
            throw null;
        }

        // Observers use the view lifecycle owner, so they detach when the view is destroyed and a
        // recreated view does not stack duplicates on the view model kept from onCreate.
        hotAndNewViewModel.hotAndNewItemsLiveData.observe(getViewLifecycleOwner(), new ObserverFunctionAdapter(14, new HotAndNewRowUpdater(this, 0)));
        HotAndNewViewModel hotAndNewViewModel2 = this.tvHotAndNewViewModel;
        if (hotAndNewViewModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvHotAndNewViewModel");
            throw null;
        }

        hotAndNewViewModel2.sortLiveData.observe(getViewLifecycleOwner(), new ObserverFunctionAdapter(14, new HotAndNewRowUpdater(this, 1)));
        HotAndNewViewModel hotAndNewViewModel3 = this.tvHotAndNewViewModel;
        if (hotAndNewViewModel3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvHotAndNewViewModel");
            throw null;
        }

        // Banner updates go to a shared ConfigLambda constant rather than an updater bound to this
        // fragment.
        hotAndNewViewModel3.bannerLiveData.observe(getViewLifecycleOwner(), new ObserverFunctionAdapter(14, ConfigLambda.IGNORE_BOOLEAN_ONE));
        HotAndNewViewModel hotAndNewViewModel4 = this.tvHotAndNewViewModel;
        if (hotAndNewViewModel4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvHotAndNewViewModel");
            throw null;
        }

        hotAndNewViewModel4.errorLiveData.observe(getViewLifecycleOwner(), new ObserverFunctionAdapter(14, new HotAndNewRowUpdater(this, 2)));
        HotAndNewViewModel hotAndNewViewModel5 = this.tvHotAndNewViewModel;
        if (hotAndNewViewModel5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvHotAndNewViewModel");
            throw null;
        }

        hotAndNewViewModel5.filterLiveData.observe(getViewLifecycleOwner(), new ObserverFunctionAdapter(14, new HotAndNewRowUpdater(this, 3)));
        HotAndNewViewModel hotAndNewViewModel6 = this.tvHotAndNewViewModel;
        if (hotAndNewViewModel6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvHotAndNewViewModel");
            throw null;
        }

        hotAndNewViewModel6.contentLiveData.observe(getViewLifecycleOwner(), new ObserverFunctionAdapter(14, new HotAndNewRowUpdater(this, 4)));
    }
}
