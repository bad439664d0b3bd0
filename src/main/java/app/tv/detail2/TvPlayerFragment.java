/*
 * Shows a Leanback list of rows for the player screen and shares TvPlayerViewModel with its parent
 * fragment. onCreate must run first: it fetches the view model from the parent's store, installs
 * an ArrayObjectAdapter as the row list and sets the click and selection listeners. onViewCreated
 * then observes watchNextItems and rankItems for the life of the view. It passes each emission to
 * a WatchNextObserver, which adds rows through getRowAdapter.
 */
package app.tv.detail2;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.leanback.app.l_2;
import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.ObjectAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.selbeto.fenvivan.view.player.TvPlayerViewModel;

import app.tv.cards.ContentPresenterSelector;
import app.tv.cards.LeanbackRowsPresenter;

import app.contenttype.LiveDataObserver;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class TvPlayerFragment extends androidx.leanback.app.RowsSupportFragment {
    public static final int WATCH_NEXT_ROW_ID = 0;
    public TvPlayerViewModel playerViewModel;
    public ContentPresenterSelector presenterSelector;

    /**
     * Returns null while no adapter is set or when the adapter is not an ArrayObjectAdapter;
     * WatchNextObserver skips adding its row in that case.
     */
    public final ArrayObjectAdapter getRowAdapter() {
        ObjectAdapter objectAdapter = getAdapter();
        if (objectAdapter instanceof ArrayObjectAdapter) {
            return (ArrayObjectAdapter) objectAdapter;
        }
        return null;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Using the parent's ViewModelStore, factory and extras gives this fragment the same
        // TvPlayerViewModel instance as other users of that store. requireParentFragment throws
        // IllegalStateException when there is no parent fragment.
        Fragment requireParentFragment = requireParentFragment();
        Intrinsics.checkNotNullExpressionValue(requireParentFragment, "requireParentFragment(...)");
        ViewModelStore viewModelStore = requireParentFragment.getViewModelStore();
        ViewModelProvider.Factory defaultViewModelProviderFactory = requireParentFragment.getDefaultViewModelProviderFactory();
        CreationExtras defaultViewModelCreationExtras = requireParentFragment.getDefaultViewModelCreationExtras();
        cg.a_2 viewModelProvider = new cg.a_2(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras);
        KClass modelClass = Reflection.getOrCreateKotlinClass(TvPlayerViewModel.class);
        String qualifiedName = modelClass.getQualifiedName();
        if (qualifiedName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // The key is the default-key prefix followed by the class's qualified name, the form
        // ViewModelProvider uses for a class requested without an explicit key.
        this.playerViewModel = (TvPlayerViewModel) viewModelProvider.r(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName));
        LeanbackRowsPresenter presenter = new LeanbackRowsPresenter();
        setAdapter(new ArrayObjectAdapter(presenter));
        // The selector is created only when null, so a selector set before onCreate is kept.
        if (this.presenterSelector == null) {
            this.presenterSelector = new ContentPresenterSelector(this);
        }
        setOnItemViewClickedListener(new l_2(this, 10));
        setOnItemViewSelectedListener(new l_2(this, 11));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        TvPlayerViewModel tvPlayerViewModel = this.playerViewModel;
        // Thrown when onViewCreated runs without onCreate having set the view model.
        if (tvPlayerViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("playerViewModel");
            throw null;
        }
        // Binding to the view lifecycle rather than the fragment's stops delivery once the view is
        // destroyed, so a recreated view does not get a second, stale observer.
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        WatchNextObserver watchNextObserver = new WatchNextObserver(this, 0);
        tvPlayerViewModel.watchNextItems.observe(viewLifecycleOwner, new LiveDataObserver(29, watchNextObserver));
        TvPlayerViewModel tvPlayerViewModel2 = this.playerViewModel;
        if (tvPlayerViewModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("playerViewModel");
            throw null;
        }
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        WatchNextObserver watchNextObserver2 = new WatchNextObserver(this, 1);
        tvPlayerViewModel2.rankItems.observe(viewLifecycleOwner2, new LiveDataObserver(29, watchNextObserver2));
    }
}
