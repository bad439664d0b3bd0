/*
 * Shows a single row of trailer cards inside a leanback rows list, built in onCreate from the
 * fragment's arguments. onCreate installs the rows adapter, the card presenter and the l_2 click
 * and selection handlers before it reads the arguments. That order means the trailer row is
 * inserted into an adapter that already exists. onViewCreated only sets the grid alignment, with
 * the same values TvNewDetailFragment uses.
 */
package app.tv.detail;

import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.ListRow;
import androidx.leanback.widget.ObjectAdapter;
import androidx.leanback.widget.VerticalGridView;

import app.account.ContentHelper;
import app.metadata.CryptoConstants;
import app.model.VideosTrailers;
import app.picker.ParcelCompat;
import app.tv.cards.ContentPresenterSelector;
import app.tv.cards.ContentRowPresenter;
import app.viewmodel.ContentViewModel;

import com.htlabs.fenvivan.R;

import java.util.ArrayList;
import java.util.Iterator;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

public final class TvTrailerFragment extends androidx.leanback.app.RowsSupportFragment {
    /**
     * Card presenter for the trailer row. It is created once and kept if onCreate runs again.
     */
    public ContentPresenterSelector presenter;
    public String backdropUrl;
    public String title;
    public String language;
    public ArrayList videoTrailers;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        ViewModelStore store = requireActivity.getViewModelStore();
        ViewModelProvider.Factory factory = requireActivity.getDefaultViewModelProviderFactory();
        androidx.lifecycle.viewmodel.CreationExtras defaultCreationExtras = requireActivity.getDefaultViewModelCreationExtras();
        Intrinsics.checkNotNullParameter(store, "store");
        Intrinsics.checkNotNullParameter(factory, "factory");
        Intrinsics.checkNotNullParameter(defaultCreationExtras, "defaultCreationExtras");
        cg.a_2 cardHolderBinding = new cg.a_2(store, factory, defaultCreationExtras);
        kotlin.reflect.KClass modelClass = Reflection.getOrCreateKotlinClass(ContentViewModel.class);
        String defaultKey = modelClass.getQualifiedName();
        if (defaultKey == null) throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        // Looked up in the activity's store under the default-key prefix plus the qualified class
        // name.
        ContentViewModel viewModel = (ContentViewModel) cardHolderBinding.r(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(defaultKey));

        ArrayObjectAdapter adapter = new ArrayObjectAdapter(new ContentRowPresenter());
        setAdapter(adapter);
        if (this.presenter == null) {
            this.presenter = new ContentPresenterSelector(this);
        }
        setOnItemViewClickedListener(new androidx.leanback.app.l_2(this, 4));
        setOnItemViewSelectedListener(new androidx.leanback.app.l_2(this, 5));

        Bundle arguments = getArguments();
        // Without arguments, no fields are set and no trailer row is added.
        if (arguments != null) {
            this.backdropUrl = arguments.getString("backdrop", "");
            // When SDK_INT is above 33 (API 34 and later), the list is read through ParcelCompat.
            // Older versions use getParcelableArrayList, which returns null for a missing key.
            this.videoTrailers = Build.VERSION.SDK_INT > 33 ? ParcelCompat.getVideoTrailersExtra(arguments) : arguments.getParcelableArrayList("video_trailers");
            arguments.getString("provider", "");
            this.language = arguments.getString("language", "");
            this.title = arguments.getString("title", "");

            ArrayList list = this.videoTrailers;
            String str = this.backdropUrl;
            // A null or empty list adds no row at all, unlike a list whose trailers are all
            // filtered out.
            boolean isEmpty = list == null ? true : list.isEmpty();
            if (!isEmpty) {
                ArrayObjectAdapter containerAdapter = new ArrayObjectAdapter(presenter);
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    VideosTrailers v = (VideosTrailers) it.next();
                    // Every trailer gets the backdrop, even the ones skipped below. backdropUrl is
                    // "" when the argument is absent.
                    v.setBackdropImage(str);
                    String videoUrl = v.getVideoUrl();
                    // Only trailers with a non-empty videoUrl are added, and none are added when
                    // ContentHelper.isJioTv is true. For three trailers with URLs a, "" and c, the
                    // row holds the first and third.
                    if (!(videoUrl == null ? true : videoUrl.length() == 0)) {
                        int defaultIndex = CryptoConstants.DEFAULT_INDEX;
                        if (!ContentHelper.isJioTv()) {
                            containerAdapter.add(v);
                        }
                    }
                }
                ObjectAdapter existingAdapter = getAdapter();
                ArrayObjectAdapter targetAdapter = null;
                if (existingAdapter instanceof ArrayObjectAdapter) {
                    targetAdapter = (ArrayObjectAdapter) existingAdapter;
                }
                // The row is inserted at index 0 even if containerAdapter ended up empty, so an
                // empty row can appear.
                if (targetAdapter != null) {
                    targetAdapter.add(0, new ListRow(null, containerAdapter));
                }
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Percentage placement is off here, and the window keyline sits dimen_25dp from the top
        // under window alignment mode 1.
        VerticalGridView gridView = getVerticalGridView();
        if (gridView != null) {
            gridView.setItemAlignmentOffset(0);
            gridView.setItemAlignmentOffsetPercent(-1.0f);
            gridView.setItemAlignmentOffsetWithPadding(true);
            gridView.setWindowAlignmentOffset((int) gridView.getContext().getResources().getDimension(R.dimen.dimen_25dp));
            gridView.setWindowAlignmentOffsetPercent(-1.0f);
            gridView.setWindowAlignment(1);
        }
    }
}
