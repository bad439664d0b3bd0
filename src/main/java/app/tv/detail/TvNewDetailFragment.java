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

import xn.u_2;

/**
 * Detail rows screen that must sit inside a parent fragment. requireParentFragment throws if it is
 * added straight to an activity.
 */
public final class TvNewDetailFragment extends androidx.leanback.app.RowsSupportFragment {
    public static final int DEFAULT_ALIGNMENT;
    public TvNewDetailViewModel tvNewDetailViewModel;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to the parent fragment's store, so the parent and this child share one
        // TvNewDetailViewModel.
        Fragment parent = requireParentFragment();
        ja.d_2.h(parent, "requireParentFragment(...)");
        ViewModelStore store = parent.getViewModelStore();
        ViewModelProvider.Factory factory = parent.getDefaultViewModelProviderFactory();
        androidx.lifecycle.viewmodel.CreationExtras creationExtras = parent.getDefaultViewModelCreationExtras();
        ja.d_2.i(store, "store");
        ja.d_2.i(factory, "factory");
        ja.d_2.i(creationExtras, "defaultCreationExtras");
        cg.a_2 cardPresenter = new cg.a_2(store, factory, creationExtras);
        kotlin.reflect.KClass modelClass = u_2.a(TvNewDetailViewModel.class);
        String defaultKey = modelClass.b();
        if (defaultKey != null) {
            // This key matches the default one ViewModelProvider uses for the class. Other default
            // lookups in the same store return this instance.
            this.tvNewDetailViewModel = (TvNewDetailViewModel) cardPresenter.r(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:" + defaultKey);
            FragmentActivity hostActivity = requireActivity();
            ja.d_2.h(hostActivity, "requireActivity(...)");
            ViewModelStore store2 = hostActivity.getViewModelStore();
            ViewModelProvider.Factory factory2 = hostActivity.getDefaultViewModelProviderFactory();
            androidx.lifecycle.viewmodel.CreationExtras creationExtras2 = hostActivity.getDefaultViewModelCreationExtras();
            ja.d_2.i(store2, "store");
            ja.d_2.i(factory2, "factory");
            ja.d_2.i(creationExtras2, "defaultCreationExtras");
            cg.a_2 presenterSelector = new cg.a_2(store2, factory2, creationExtras2);
            kotlin.reflect.KClass activityModelClass = u_2.a(ContentViewModel.class);
            String activityDefaultKey = activityModelClass.b();
            // A null key comes only from a class with no qualified name, such as a local or
            // anonymous class. It ends in the exception below.
            if (activityDefaultKey != null) {
                ContentViewModel contentViewModel = (ContentViewModel) presenterSelector.r(activityModelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:" + activityDefaultKey);
                ArrayObjectAdapter rowAdapter = new ArrayObjectAdapter(new ContentRowPresenter());
                setAdapter(rowAdapter);
                androidx.leanback.app.l_2 rowEventHandler = new androidx.leanback.app.l_2(this, 3);
                setOnItemViewClickedListener(rowEventHandler);
                androidx.leanback.app.l_2 groupEventHandler = new androidx.leanback.app.l_2(this, 4);
                setOnItemViewSelectedListener(groupEventHandler);
                // Arguments are read from the parent fragment, not from this one.
                Bundle args = requireParentFragment().getArguments();
                if (args != null) {
                    args.getString("seo_url", "");
                    args.getString("show_id", "");
                    args.getString("contentType", "");
                    args.getString("module_name", "");
                    args.getString("source_page", "");
                    args.getString("source_widget", "");
                    args.getString("fenvivan_id", "");
                    args.getString("sport_format", "");
                    return;
                }
                return;
            }
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        ja.d_2.i(view, "view");
        super.onViewCreated(view, bundle);
        VerticalGridView verticalGridView = this.T;
        if (verticalGridView != null) {
            verticalGridView.setItemAlignmentOffset(0);
            // -1 disables the percentage, so only the fixed offset above applies to each item.
            verticalGridView.setItemAlignmentOffsetPercent(-1.0f);
            verticalGridView.setItemAlignmentOffsetWithPadding(true);
            // dimen_25dp is converted to pixels and truncated to an int.
            verticalGridView.setWindowAlignmentOffset((int) verticalGridView.getContext().getResources().getDimension(R.dimen.dimen_25dp));
            verticalGridView.setWindowAlignmentOffsetPercent(-1.0f);
            // 1 is low-edge window alignment, with the percentage disabled just above.
            verticalGridView.setWindowAlignment(1);
        }
        TvNewDetailViewModel tvNewDetailViewModel = this.tvNewDetailViewModel;
        // onCreate either sets this or throws, so null here means onCreate never completed.
        if (tvNewDetailViewModel == null) {
            ja.d_2.I("tvNewDetailViewModel");
            throw null;
        }
        // The view lifecycle owner ends with the view, not the fragment. Anything registered
        // against it stops when the view is destroyed.
        androidx.lifecycle.LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        MultiLambda multiLambda = new MultiLambda(this, 27);
        ObserverFunctionAdapter observerFunctionAdapter = new ObserverFunctionAdapter(15, multiLambda);
        tvNewDetailViewModel.detailLiveData.observe(viewLifecycleOwner, observerFunctionAdapter);
    }

    static {
        DEFAULT_ALIGNMENT = 0;
    }
}
