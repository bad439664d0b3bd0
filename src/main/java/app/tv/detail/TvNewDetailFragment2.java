/*
 * Shows a single leanback row of movie and show cards on a detail screen, fed from view models
 * shared with its parent fragment and host activity. onCreate obtains the detail view model from
 * the parent fragment's store and a content view model from the activity's store, sets up the rows
 * adapter and card presenter selector, and records the source widget from the parent's arguments.
 * onViewCreated tunes the grid's scroll alignment and registers ten observers on the detail view
 * model, each a RowsCallback with its own id, tied to the view lifecycle. populateRows turns a
 * list of ChannelDetails into the row's card adapter.
 */
package app.tv.detail;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.leanback.app.RowsSupportFragment;
import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.VerticalGridView;
import androidx.leanback.widget.ListRow;
import androidx.leanback.widget.o0_2;

import app.model.ChannelDetails;
import app.tv.cards.ContentPresenterSelector;
import app.tv.cards.ContentRowPresenter;

import providers.CardHolderBinding;

import com.htlabs.fenvivan.R;
import com.selbeto.fenvivan.viewmodel.TvNewDetailViewModel;

import viewmodels.ContentViewModel;

import app.profile2.ObserverFunctionAdapter;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

import extras.CreationExtras;

import lifecycle.ViewModelFactory;
import lifecycle.ViewModelStore;

import kotlin.jvm.internal.Reflection;
import runtime.KotlinClassRef;

public final class TvNewDetailFragment2 extends RowsSupportFragment {

    public static final int DEFAULT_INDEX = 0;
    /**
     * Value of the parent's "source_widget" argument, or an empty string when that key is absent;
     * stays null if the parent has no arguments.
     */
    public String sourceWidget;
    public ContentPresenterSelector presenterSelector;
    public TvNewDetailViewModel tvNewDetailViewModel;
    public boolean isDataLoaded;

    /**
     * Keeps only items whose content type is "movie" or "show", builds a card adapter over them
     * with the fragment's presenter selector, and places it in a ListRow with a null header at
     * position 0 of the rows adapter; every element must be a ChannelDetails or the cast throws.
     */
    public static final void access$populateRows(TvNewDetailFragment2 fragment, ArrayList items) {
        // Throws NullPointerException at once when fragment is null.
        fragment.getClass();
        // Only movies and shows go into the row.
        ArrayList filtered = new ArrayList();
        for (Object obj : items) {
            ChannelDetails it = (ChannelDetails) obj;
            // The comparison is exact and case-sensitive: of the types "movie", "Show" and "live"
            // only the first is kept, and a null type is dropped.
            if (Intrinsics.areEqual(it.getContent_type(), "movie") || Intrinsics.areEqual(it.getContent_type(), "show")) {
                filtered.add(obj);
            }
        }
        ArrayObjectAdapter cardListRowAdapter = new ArrayObjectAdapter(fragment.presenterSelector);
        Iterator it2 = filtered.iterator();
        while (it2.hasNext()) {
            cardListRowAdapter.d((ChannelDetails) it2.next());
        }
        // When the rows adapter is missing or not an ArrayObjectAdapter, the built row is
        // discarded and nothing changes on screen.
        ArrayObjectAdapter rowsAdapter = fragment.getRowsAdapter();
        if (rowsAdapter != null) {
            rowsAdapter.c(0, new ListRow(null, cardListRowAdapter));
        }
    }

    /**
     * Returns null both when S is null and when it holds an adapter of another type.
     */
    public final ArrayObjectAdapter getRowsAdapter() {
        o0_2 adapter = S;
        return adapter instanceof ArrayObjectAdapter ? (ArrayObjectAdapter) adapter : null;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ViewModelStore store;
        ViewModelFactory factory;
        CreationExtras defaultCreationExtras;
        // The detail view model lives in the parent fragment's store, so this fragment and its
        // parent share one instance; requireParentFragment throws if there is no parent.
        Fragment fragment = requireParentFragment();
        Intrinsics.checkNotNullExpressionValue(fragment, "requireParentFragment(...)");
        store = fragment.getViewModelStore();
        factory = fragment.getDefaultViewModelProviderFactory();
        defaultCreationExtras = fragment.getDefaultViewModelCreationExtras();
        Intrinsics.checkNotNullParameter(store, "store");
        Intrinsics.checkNotNullParameter(factory, "factory");
        Intrinsics.checkNotNullParameter(defaultCreationExtras, "defaultCreationExtras");
        CardHolderBinding cardHolderBinding = new CardHolderBinding(store, factory, defaultCreationExtras);
        KotlinClassRef orCreateKotlinClass = Reflection.getOrCreateKotlinClass(TvNewDetailViewModel.class);
        String canonicalName = orCreateKotlinClass.getCanonicalName();
        if (canonicalName != null) {
            // The key matches the default key ViewModelProvider uses for a class, so a lookup
            // through the default provider on the same store returns this same instance.
            tvNewDetailViewModel = (TvNewDetailViewModel) cardHolderBinding.get(orCreateKotlinClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName));
            FragmentActivity fragmentActivity = requireActivity();
            Intrinsics.checkNotNullExpressionValue(fragmentActivity, "requireActivity(...)");
            // The content view model is scoped to the activity instead, so it outlives this
            // fragment and is shared by other fragments of that activity.
            store = fragmentActivity.getViewModelStore();
            factory = fragmentActivity.getDefaultViewModelProviderFactory();
            defaultCreationExtras = fragmentActivity.getDefaultViewModelCreationExtras();
            Intrinsics.checkNotNullParameter(store, "store");
            Intrinsics.checkNotNullParameter(factory, "factory");
            Intrinsics.checkNotNullParameter(defaultCreationExtras, "defaultCreationExtras");
            CardHolderBinding cardHolderBinding2 = new CardHolderBinding(store, factory, defaultCreationExtras);
            KotlinClassRef orCreateKotlinClass2 = Reflection.getOrCreateKotlinClass(ContentViewModel.class);
            String canonicalName2 = orCreateKotlinClass2.getCanonicalName();
            if (canonicalName2 != null) {
                ContentViewModel contentViewModel = (ContentViewModel) cardHolderBinding2.get(orCreateKotlinClass2, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName2));
                final ContentRowPresenter contentRowPresenter = new ContentRowPresenter();
                ArrayObjectAdapter arrayObjectAdapter = new ArrayObjectAdapter(contentRowPresenter);
                v(arrayObjectAdapter);
                // The selector is created only when absent, so a repeat onCreate on the same
                // instance keeps the existing one.
                if (this.presenterSelector == null) {
                    this.presenterSelector = new ContentPresenterSelector(this);
                }

                y(new androidx.leanback.app.l_2(this, 5));
                z(new androidx.leanback.app.l_2(this, 6));
                // Arguments come from the parent fragment, not this one; without them sourceWidget
                // keeps its prior value.
                Bundle arguments = requireParentFragment().getArguments();
                if (arguments != null) {
                    arguments.getString("seo_url", "");
                    arguments.getString("show_id", "");
                    arguments.getString("contentType", "");
                    arguments.getString("module_name", "");
                    arguments.getString("source_page", "");
                    this.sourceWidget = arguments.getString("source_widget", "");
                    arguments.getString("fenvivan_id", "");
                    arguments.getString("sport_format", "");
                    return;
                }
                return;
            }
            // A class with no canonical name, such as a local or anonymous one, cannot form the
            // key, so creation is refused.
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels".toString());
        }
        throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels".toString());
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // The focused row lines up a fixed 25 dp from the low edge instead of at a percentage:
        // both offset percents are -1 (disabled), item offset is 0, and window alignment 1 selects
        // low-edge alignment.
        VerticalGridView verticalGridView = this.T;
        if (verticalGridView != null) {
            verticalGridView.setItemAlignmentOffset(0);
            verticalGridView.setItemAlignmentOffsetPercent(-1.0f);
            verticalGridView.setItemAlignmentOffsetWithPadding(true);
            verticalGridView.setWindowAlignmentOffset((int) verticalGridView.getContext().getResources().getDimension(R.dimen.dimen_25dp));
            verticalGridView.setWindowAlignmentOffsetPercent(-1.0f);
            verticalGridView.setWindowAlignment(1);
        }
        // Every observer is bound to getViewLifecycleOwner, so each is removed when the view is
        // destroyed and registered again for a new view; the null checks only fail if onCreate did
        // not set the view model.
        TvNewDetailViewModel tvNewDetailViewModel = this.tvNewDetailViewModel;
        if (tvNewDetailViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvNewDetailViewModel");
            throw null;
        }
        // Callback ids 1 to 9 follow the order of the LiveData fields below, and id 0 goes last to
        // liveDataJ2.
        tvNewDetailViewModel.liveDataI.observe(getViewLifecycleOwner(), new ObserverFunctionAdapter(17, new RowsCallback(this, 1)));
        TvNewDetailViewModel tvNewDetailViewModel2 = this.tvNewDetailViewModel;
        if (tvNewDetailViewModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvNewDetailViewModel");
            throw null;
        }
        tvNewDetailViewModel2.liveDataJ.observe(getViewLifecycleOwner(), new ObserverFunctionAdapter(17, new RowsCallback(this, 2)));
        TvNewDetailViewModel tvNewDetailViewModel3 = this.tvNewDetailViewModel;
        if (tvNewDetailViewModel3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvNewDetailViewModel");
            throw null;
        }
        tvNewDetailViewModel3.liveDataK.observe(getViewLifecycleOwner(), new ObserverFunctionAdapter(17, new RowsCallback(this, 3)));
        TvNewDetailViewModel tvNewDetailViewModel4 = this.tvNewDetailViewModel;
        if (tvNewDetailViewModel4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvNewDetailViewModel");
            throw null;
        }
        tvNewDetailViewModel4.liveDataL.observe(getViewLifecycleOwner(), new ObserverFunctionAdapter(17, new RowsCallback(this, 4)));
        TvNewDetailViewModel tvNewDetailViewModel5 = this.tvNewDetailViewModel;
        if (tvNewDetailViewModel5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvNewDetailViewModel");
            throw null;
        }
        tvNewDetailViewModel5.detailItems.observe(getViewLifecycleOwner(), new ObserverFunctionAdapter(17, new RowsCallback(this, 5)));
        TvNewDetailViewModel tvNewDetailViewModel6 = this.tvNewDetailViewModel;
        if (tvNewDetailViewModel6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvNewDetailViewModel");
            throw null;
        }
        tvNewDetailViewModel6.liveDataN.observe(getViewLifecycleOwner(), new ObserverFunctionAdapter(17, new RowsCallback(this, 6)));
        TvNewDetailViewModel tvNewDetailViewModel7 = this.tvNewDetailViewModel;
        if (tvNewDetailViewModel7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvNewDetailViewModel");
            throw null;
        }
        tvNewDetailViewModel7.liveDataS.observe(getViewLifecycleOwner(), new ObserverFunctionAdapter(17, new RowsCallback(this, 7)));
        TvNewDetailViewModel tvNewDetailViewModel8 = this.tvNewDetailViewModel;
        if (tvNewDetailViewModel8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvNewDetailViewModel");
            throw null;
        }
        tvNewDetailViewModel8.liveDataT.observe(getViewLifecycleOwner(), new ObserverFunctionAdapter(17, new RowsCallback(this, 8)));
        TvNewDetailViewModel tvNewDetailViewModel9 = this.tvNewDetailViewModel;
        if (tvNewDetailViewModel9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvNewDetailViewModel");
            throw null;
        }
        tvNewDetailViewModel9.liveDataI2.observe(getViewLifecycleOwner(), new ObserverFunctionAdapter(17, new RowsCallback(this, 9)));
        TvNewDetailViewModel tvNewDetailViewModel10 = this.tvNewDetailViewModel;
        if (tvNewDetailViewModel10 != null) {
            // Here the check order is reversed, observing in the if branch and throwing in the
            // else, with the same outcome as the checks above.
            tvNewDetailViewModel10.liveDataJ2.observe(getViewLifecycleOwner(), new ObserverFunctionAdapter(17, new RowsCallback(this, 0)));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("tvNewDetailViewModel");
            throw null;
        }
    }
}
