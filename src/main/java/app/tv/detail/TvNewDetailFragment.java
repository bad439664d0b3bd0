/*
 * Shows the detail screen's content rows in a leanback rows list and keeps them in step with a
 * view model. onCreate must run first. It fetches the view model and installs an
 * ArrayObjectAdapter with ContentRowPresenter, the card presenter selector and the click and
 * selection handlers. onViewCreated then aligns the grid and subscribes the row callbacks to the
 * model's LiveData. populateRows is the path by which a list of titles becomes a new top row.
 * Calling onViewCreated without a prior onCreate throws on the unset view model.
 */
package app.tv.detail;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.VerticalGridView;

import app.fenvivan.callbacks.MultiLambda;
import app.profile2.ObserverFunctionAdapter;
import app.tv.cards.ContentRowPresenter;
import app.viewmodel.ContentViewModel;

import com.htlabs.fenvivan.R;
import com.selbeto.fenvivan.viewmodel.TvNewDetailViewModel;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Reflection;
import androidx.leanback.widget.ListRow;
import androidx.leanback.widget.ObjectAdapter;
import app.model.MediaTitle;
import app.tv.cards.ContentPresenterSelector;
import java.util.ArrayList;
import java.util.Iterator;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Intrinsics;

/**
 * Detail rows screen that must sit inside a parent fragment. requireParentFragment throws if it is
 * added straight to an activity. The view model is shared with the parent fragment, a second model
 * comes from the activity, and "source_page" and "source_widget" are kept from the parent's arguments.
 */
public final class TvNewDetailFragment extends app.tv.detail2.HiltActivity {
    /**
     * Always 0, assigned in the static initializer.
     */
    public static final int DEFAULT_ALIGNMENT;
    /**
     * Fetched in onCreate. The onViewCreated subscriptions throw
     * UninitializedPropertyAccessException while it is null.
     */
    public TvNewDetailViewModel tvNewDetailViewModel;
    public String sourcePage;
    public String sourceWidget;
    /**
     * Card presenter for every row that populateRows builds. It is created once in onCreate and
     * kept if onCreate runs again on this instance.
     */
    public ContentPresenterSelector presenterSelector;
    public boolean dataLoaded;

    // dataLoaded under the name the rows' selection listener (l_2 kind 6) reads and sets.
    public boolean isDataLoaded() {
        return dataLoaded;
    }

    public void setDataLoaded(boolean value) {
        dataLoaded = value;
    }

    /**
     * Builds one card row from items and inserts it at index 0 of the rows adapter, so each later
     * call pushes earlier rows down one place.
     */
    public static final void populateRows(TvNewDetailFragment fragment, ArrayList items) {
        // Throws NullPointerException at once when fragment is null.
        fragment.getClass();
        // Only movies and shows go into the row.
        ArrayList filtered = new ArrayList();
        for (Object obj : items) {
            MediaTitle it = (MediaTitle) obj;
            // Matching is exact and case sensitive, and a null content type matches neither value.
            // For items [movie A, episode B, show C] the row gets A and then C, in input order.
            // Items that are not MediaTitle throw ClassCastException.
            if (Intrinsics.areEqual(it.getContent_type(), "movie") || Intrinsics.areEqual(it.getContent_type(), "show")) {
                filtered.add(obj);
            }
        }
        // Cards use the fragment's presenterSelector, which onCreate sets.
        androidx.leanback.widget.ArrayObjectAdapter cardListRowAdapter = new androidx.leanback.widget.ArrayObjectAdapter(fragment.presenterSelector);
        Iterator it2 = filtered.iterator();
        while (it2.hasNext()) {
            cardListRowAdapter.add((MediaTitle) it2.next());
        }
        // When nothing matched, an empty row is still added. When the adapter is missing or is not
        // an ArrayObjectAdapter, the built row is dropped.
        androidx.leanback.widget.ArrayObjectAdapter rowsAdapter = fragment.getRowsAdapter();
        if (rowsAdapter != null) {
            rowsAdapter.add(0, new ListRow(null, cardListRowAdapter));
        }
    }

    public final androidx.leanback.widget.ArrayObjectAdapter getRowsAdapter() {
        // Returns null before setAdapter runs in onCreate, or if another adapter type was
        // installed.
        ObjectAdapter adapter = getAdapter();
        return adapter instanceof androidx.leanback.widget.ArrayObjectAdapter ? (androidx.leanback.widget.ArrayObjectAdapter) adapter : null;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Fragment parent = requireParentFragment();
        Intrinsics.checkNotNullExpressionValue(parent, "requireParentFragment(...)");
        ViewModelStore store = parent.getViewModelStore();
        ViewModelProvider.Factory factory = parent.getDefaultViewModelProviderFactory();
        androidx.lifecycle.viewmodel.CreationExtras creationExtras = parent.getDefaultViewModelCreationExtras();
        Intrinsics.checkNotNullParameter(store, "store");
        Intrinsics.checkNotNullParameter(factory, "factory");
        Intrinsics.checkNotNullParameter(creationExtras, "defaultCreationExtras");
        cg.a_2 cardPresenter = new cg.a_2(store, factory, creationExtras);
        kotlin.reflect.KClass modelClass = Reflection.getOrCreateKotlinClass(TvNewDetailViewModel.class);
        String defaultKey = modelClass.getQualifiedName();
        // getQualifiedName is null only for local and anonymous classes, and that case lands on
        // the IllegalArgumentException at the end of the method.
        if (defaultKey != null) {
            // The lookup key is the default-key prefix plus the qualified class name, e.g.
            // androidx.lifecycle.ViewModelProvider.DefaultKey:com.selbeto.fenvivan.viewmodel.TvNewDetailViewModel.
            this.tvNewDetailViewModel = (TvNewDetailViewModel) cardPresenter.r(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:" + defaultKey);
            FragmentActivity hostActivity = requireActivity();
            Intrinsics.checkNotNullExpressionValue(hostActivity, "requireActivity(...)");
            ViewModelStore store2 = hostActivity.getViewModelStore();
            ViewModelProvider.Factory factory2 = hostActivity.getDefaultViewModelProviderFactory();
            androidx.lifecycle.viewmodel.CreationExtras creationExtras2 = hostActivity.getDefaultViewModelCreationExtras();
            Intrinsics.checkNotNullParameter(store2, "store");
            Intrinsics.checkNotNullParameter(factory2, "factory");
            Intrinsics.checkNotNullParameter(creationExtras2, "defaultCreationExtras");
            // A second lookup, with the same key form, in the activity's store for
            // ContentViewModel.
            cg.a_2 presenterSelector = new cg.a_2(store2, factory2, creationExtras2);
            kotlin.reflect.KClass activityModelClass = Reflection.getOrCreateKotlinClass(ContentViewModel.class);
            String activityDefaultKey = activityModelClass.getQualifiedName();
            if (activityDefaultKey != null) {
                ContentViewModel contentViewModel = (ContentViewModel) presenterSelector.r(activityModelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:" + activityDefaultKey);
                // The rows adapter must be an ArrayObjectAdapter; with any other type,
                // getRowsAdapter and so populateRows find nothing to add to.
                ArrayObjectAdapter rowAdapter = new ArrayObjectAdapter(new ContentRowPresenter());
                setAdapter(rowAdapter);
                if (this.presenterSelector == null) {
                    this.presenterSelector = new ContentPresenterSelector(this);
                }
                androidx.leanback.app.l_2 rowEventHandler = new androidx.leanback.app.l_2(this, 5);
                // A playlist's song opens as l_2 kind 3 opens it; other cards as more like this's do.
                androidx.leanback.app.l_2 songEventHandler = new androidx.leanback.app.l_2(this, 3);
                // The click listener casts row to ListRow, so a click in any other row type throws
                // ClassCastException. The item's runtime type alone picks the handler.
                setOnItemViewClickedListener(new androidx.leanback.widget.OnItemViewClickedListener() {
                    @Override
                    public void onItemClicked(androidx.leanback.widget.Presenter.ViewHolder holder, Object item, androidx.leanback.widget.RowPresenter.ViewHolder rowHolder, androidx.leanback.widget.Row row) {
                        (item instanceof app.model.VideoSong ? songEventHandler : rowEventHandler).onItemClicked(holder, item, (ListRow) row);
                    }
                });
                // Both listeners are registered here, before onViewCreated subscribes the
                // observers that add rows.
                androidx.leanback.app.l_2 groupEventHandler = new androidx.leanback.app.l_2(this, 6);
                setOnItemViewSelectedListener(groupEventHandler);
                // Arguments are taken from the parent fragment, not from this one.
                Bundle args = requireParentFragment().getArguments();
                if (args != null) {
                    args.getString("seo_url", "");
                    args.getString("show_id", "");
                    args.getString("contentType", "");
                    args.getString("module_name", "");
                    this.sourcePage = args.getString("source_page", "");
                    // getString falls back to "" for a missing or null value. sourcePage and
                    // sourceWidget stay null only when the parent has no arguments at all.
                    this.sourceWidget = args.getString("source_widget", "");
                    args.getString("fenvivan_id", "");
                    args.getString("sport_format", "");
                    return;
                }
                return;
            }
            // Reached when ContentViewModel has no qualified name.
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // Reached when TvNewDetailViewModel has no qualified name.
        throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // getVerticalGridView may return null, and then alignment is skipped. Percent -1 turns
        // percentage placement off, so rows are placed by pixel offsets alone. The item alignment
        // sits at 0 from the item's top, counting padding, and the window keyline sits dimen_25dp
        // from the top under window alignment mode 1.
        VerticalGridView verticalGridView = getVerticalGridView();
        if (verticalGridView != null) {
            verticalGridView.setItemAlignmentOffset(0);
            verticalGridView.setItemAlignmentOffsetPercent(-1.0f);
            verticalGridView.setItemAlignmentOffsetWithPadding(true);
            // getDimension gives pixels, and the cast truncates them. For example, 25dp at density
            // 1.5 is 37.5 px and becomes 37.
            verticalGridView.setWindowAlignmentOffset((int) verticalGridView.getContext().getResources().getDimension(R.dimen.dimen_25dp));
            verticalGridView.setWindowAlignmentOffsetPercent(-1.0f);
            verticalGridView.setWindowAlignment(1);
        }
        TvNewDetailViewModel tvNewDetailViewModel = this.tvNewDetailViewModel;
        if (tvNewDetailViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvNewDetailViewModel");
            throw null;
        }
        // The observers are tied to the view's lifecycle. LiveData drops them when the view is
        // destroyed, and each onViewCreated adds a fresh set.
        androidx.lifecycle.LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        // One observer instance serves both detailLiveData and videoSongsLiveData, so either
        // source runs the same MultiLambda kind 27.
        MultiLambda multiLambda = new MultiLambda(this, 27);
        ObserverFunctionAdapter observerFunctionAdapter = new ObserverFunctionAdapter(15, multiLambda);
        tvNewDetailViewModel.detailLiveData.observe(viewLifecycleOwner, observerFunctionAdapter);
        // The album's detail, which its playlist lists.
        tvNewDetailViewModel.videoSongsLiveData.observe(viewLifecycleOwner, observerFunctionAdapter);
        // The int passed to RowsCallback picks the handler, 2 to 9 here and 0 for liveDataJ2.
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
            tvNewDetailViewModel10.liveDataJ2.observe(getViewLifecycleOwner(), new ObserverFunctionAdapter(17, new RowsCallback(this, 0)));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("tvNewDetailViewModel");
            throw null;
        }
    }

    static {
        DEFAULT_ALIGNMENT = 0;
    }
}
