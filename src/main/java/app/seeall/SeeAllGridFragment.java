/*
 * Leanback vertical grid that lists ranked items on a "see all" screen. onAttach requires the host
 * context to implement GridItemSelectListener. onCreate reads the widget_type argument to choose
 * the card presenter and column count, and installs the adapter before onViewCreated subscribes to
 * SeeAllViewModel.loadingState and HotAndNewViewModel.sortLiveData, so data that arrives always
 * finds an adapter. updateReminder flips a rank's reminder flag, updates the bell views and sends
 * a request to HotAndNewViewModel.
 */
package app.seeall;

import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.leanback.app.l_2;
import androidx.leanback.app.VerticalGridSupportFragment;
import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.ObjectAdapter;
import androidx.leanback.widget.VerticalGridPresenter;
import androidx.leanback.widget.Presenter;

import com.htlabs.fenvivan.R;
import com.selbeto.fenvivan.viewmodel.HotAndNewViewModel;
import com.selbeto.fenvivan.viewmodel.SeeAllViewModel;

import app.contenttype.LiveDataObserver;
import app.model.MovieShowInfo;
import app.model.Rank;
import app.model.Sport;
import app.model2.ContentPreferencesRequest;
import app.profile2.ViewModelProviderFactory;
import app.tv.cards.EpisodeCardPresenter;
import app.tv.cards.GeneralWidget;
import app.tv.cards.HighlightCardPresenter;
import app.tv.cards.MovieCardPresenter;
import app.tv.cards.ShowCardPresenter;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelLazy;
import login.ViewModelExtrasProvider;
import kotlin.jvm.internal.Reflection;
import app.util.StringUtils;
import ui.grid.TvGridPresenter;

public final class SeeAllGridFragment extends VerticalGridSupportFragment {

    /**
     * Read into a local by SeeAllRankHandler when it appends ranks.
     */
    public static final int INITIAL_VALUE = 0;
    /**
     * Assigned in onAttach from the host context; a host of another type fails there with a
     * ClassCastException.
     */
    public GridItemSelectListener gridItemSelectListener;

    /**
     * -1 means no grid item has been selected yet.
     */
    public int selectedPosition = -1;

    // The grid's adapter and selectedPosition under the names the grid's selection listener
    // (l_2 kind 9) reads and sets.
    public final ObjectAdapter getGridAdapter() {
        return getAdapter();
    }

    public final int getSelectedIndex() {
        return selectedPosition;
    }

    public final void setSelectedIndex(int index) {
        selectedPosition = index;
    }

    /**
     * Stays "" until onCreate runs; when arguments exist but lack widget_type,
     * String.valueOf(null) stores the text "null", which matches no widget type and gives the
     * default presenter with five columns.
     */
    public String widgetType = "";

    /**
     * Each view model is obtained lazily and only resolved on the first getValue(), so the view
     * models are not touched before onViewCreated or updateReminder.
     */
    public final ViewModelLazy seeAllViewModel = com.bumptech.glide.c_2.l(
            this,
            Reflection.getOrCreateKotlinClass(SeeAllViewModel.class),
            new ViewModelProviderFactory(this, 13),
            new ViewModelExtrasProvider(this, 4),
            new ViewModelProviderFactory(this, 14)
    );

    public final ViewModelLazy hotAndNewViewModel = com.bumptech.glide.c_2.l(
            this,
            Reflection.getOrCreateKotlinClass(HotAndNewViewModel.class),
            new ViewModelProviderFactory(this, 15),
            new ViewModelExtrasProvider(this, 5),
            new ViewModelProviderFactory(this, 16)
    );

    /**
     * A null viewHolder does nothing. The request is built from the rank first, because its
     * content type and id also feed the view-model call at the end. A reminder flag that is
     * exactly TRUE is turned off through applySort; a flag that is false or null is turned on
     * through applyFilter.
     */
    public static final void updateReminder(SeeAllGridFragment seeAllGridFragment, Presenter.ViewHolder viewHolder, Rank rank, boolean isMovieShow) {
        seeAllGridFragment.getClass();
        if (viewHolder != null) {
            ContentPreferencesRequest request;
            // A "show" puts the id in the third argument, any other movie or show type puts it in
            // the second, a sport puts it in the fourth, and a rank without the expected info gets
            // an empty type with no ids.
            if (isMovieShow && rank.getMovieShowInfo() != null) {
                String contentType = rank.getMovieShowInfo().getContentType();
                // A null content type becomes "", so it never matches "show" and takes the
                // second-argument branch.
                if (contentType == null) {
                    contentType = "";
                }
                if (Intrinsics.areEqual(contentType, "show")) {
                    request = new ContentPreferencesRequest(contentType, null, rank.getMovieShowInfo().getId(), null, 10);
                } else {
                    request = new ContentPreferencesRequest(contentType, rank.getMovieShowInfo().getId(), null, null, 12);
                }
            } else if (!isMovieShow && rank.getSport() != null) {
                rank.getSport().getName();
                String contentType = rank.getSport().getContentType();
                request = new ContentPreferencesRequest(contentType == null ? "" : contentType, null, null,
                        rank.getSport().getId(), 6);
            } else {
                request = new ContentPreferencesRequest("", null, null, null, 14);
            }
            View view = viewHolder.view;
            // The text and image views are used unchecked, so the card layout must contain
            // reminder_tv_view and iv_bell_tick.
            TextView textView = (TextView) view.findViewById(R.id.reminder_tv_view);
            AppCompatImageView appCompatImageView = (AppCompatImageView) view.findViewById(R.id.iv_bell_tick);
            View findViewById = view.findViewById(R.id.ll_reminder_image);
            Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
            ((LinearLayout) findViewById).setVisibility(0);
            Boolean hasReminder;
            if (isMovieShow) {
                MovieShowInfo movieShowInfo = rank.getMovieShowInfo();
                if (movieShowInfo == null) {
                    hasReminder = null;
                } else {
                    hasReminder = movieShowInfo.getHasReminder();
                }
            } else {
                Sport sport = rank.getSport();
                if (sport == null) {
                    hasReminder = null;
                } else {
                    hasReminder = sport.getHasReminder();
                }
            }
            // Only Boolean.TRUE counts as an active reminder; null, from a missing MovieShowInfo
            // or Sport, takes the set path below.
            if (Intrinsics.areEqual(hasReminder, Boolean.TRUE)) {
                textView.setText(R.string.remind_me);
                appCompatImageView.setBackgroundResource(R.drawable.icon_notification);
                if (isMovieShow) {
                    MovieShowInfo movieShowInfo2 = rank.getMovieShowInfo();
                    if (movieShowInfo2 != null) {
                        // The local flag is flipped before the view-model call, so a second press
                        // takes the opposite branch.
                        movieShowInfo2.setHasReminder(false);
                    }
                } else {
                    Sport sport2 = rank.getSport();
                    if (sport2 != null) {
                        sport2.setHasReminder(false);
                    }
                }
                ((HotAndNewViewModel) seeAllGridFragment.hotAndNewViewModel.getValue()).applySort(request);
                return;
            }
            // Reached for a false or null flag: the views show the set state and the flag becomes
            // true.
            textView.setText(R.string.reminder_set);
            appCompatImageView.setBackgroundResource(R.drawable.tick_release);
            if (isMovieShow) {
                MovieShowInfo movieShowInfo3 = rank.getMovieShowInfo();
                if (movieShowInfo3 != null) {
                    movieShowInfo3.setHasReminder(true);
                }
            } else {
                Sport sport3 = rank.getSport();
                if (sport3 != null) {
                    sport3.setHasReminder(true);
                }
            }
            ((HotAndNewViewModel) seeAllGridFragment.hotAndNewViewModel.getValue()).applyFilter(request);
        }
    }

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        try {
            this.gridItemSelectListener = (GridItemSelectListener) context;
        } catch (ClassCastException unused) {
            // The rethrown message names the host so a host lacking GridItemSelectListener is easy
            // to spot.
            throw new ClassCastException(context + " must implement GridItemSelectListener");
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        ArrayObjectAdapter adapter;
        super.onCreate(bundle);
        BaseBundle arguments = getArguments();
        if (arguments != null) {
            this.widgetType = String.valueOf(arguments.getString("widget_type"));
        }
        String str = this.widgetType;
        SeeAllGridFragment seeAllGridFragment = this;
        // Each widget type maps to its own card presenter; the adapter is set before any observer
        // can add items to it.
        if (StringUtils.equals("widget_remind_me", str, true)) {
            adapter = new ArrayObjectAdapter(new ShowCardPresenter(null));
        } else if (StringUtils.equals("widget_landscape_episode", this.widgetType, true)) {
            adapter = new ArrayObjectAdapter(new EpisodeCardPresenter(null));
        } else if (StringUtils.equals("widget_landscape", this.widgetType, true)) {
            adapter = new ArrayObjectAdapter(new MovieCardPresenter(null));
        } else if (StringUtils.equals("widget_sports_highlights", this.widgetType, true)) {
            adapter = new ArrayObjectAdapter(new HighlightCardPresenter(null));
        } else {
            adapter = new ArrayObjectAdapter(new GeneralWidget(null, 0));
        }
        setAdapter(adapter);
        VerticalGridPresenter tvGridPresenter = new TvGridPresenter();
        // The three landscape types get four columns; widget_remind_me and every unknown type get
        // five.
        int i = 5;
        if (StringUtils.equals("widget_landscape_episode", this.widgetType, true) || StringUtils.equals("widget_landscape", this.widgetType, true) || StringUtils.equals("widget_sports_highlights", this.widgetType, true)) {
            i = 4;
        }
        tvGridPresenter.setNumberOfColumns(i);
        setGridPresenter(tvGridPresenter);
        // l_2 kind 8 handles clicks and kind 9 handles selection, using getGridAdapter and the
        // selected index above.
        setOnItemViewClickedListener(new l_2(seeAllGridFragment, 8));
        setOnItemViewSelectedListener(new l_2(seeAllGridFragment, 9));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Observers use the view lifecycle owner, so they are removed when the view is destroyed
        // and re-added if the view is recreated.
        super.onViewCreated(view, bundle);
        ((SeeAllViewModel) this.seeAllViewModel.getValue()).loadingState.observe(getViewLifecycleOwner(), new LiveDataObserver(14, new SeeAllRankHandler(this, 0)));
        ((HotAndNewViewModel) this.hotAndNewViewModel.getValue()).sortLiveData.observe(getViewLifecycleOwner(), new LiveDataObserver(14, new SeeAllRankHandler(this, 1)));
    }
}
