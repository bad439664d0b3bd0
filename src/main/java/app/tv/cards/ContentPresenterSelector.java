/*
 * Maps each row item to the Leanback Presenter that renders it. The constructor wraps every
 * presenter in a kotlin Lazy, so a presenter is built only the first time u picks it, and the same
 * instance is returned on every later pick. Each Lazy is built from a DialogStyle constant, or
 * from a RowViewFactory or FragmentFactory bound to the given fragment with an integer that picks
 * what the factory builds. Rank items are sorted by see-all flag, upgrade fields, template name,
 * widget type and content type. ActiveWidget, MediaTitle, LiveTv and VideosTrailers each map by
 * class, and anything else falls back to the portrait presenter.
 */
package app.tv.cards;

import androidx.leanback.app.RowsSupportFragment;
import androidx.leanback.widget.Presenter;

import app.coroutines2.DialogStyle;
import app.model.ActiveWidget;
import app.model.LiveTv;
import app.model.MediaTitle;
import app.model.Rank;
import app.model.VideosTrailers;
import kotlin.text.StringsKt;

public final class ContentPresenterSelector extends com.bumptech.glide.f_2 {
    public final kotlin.Lazy presenterContinueWatch;
    public final kotlin.Lazy presenterEpisode;
    public final kotlin.Lazy presenterGenre;
    public final kotlin.Lazy presenterHighlight;
    public final kotlin.Lazy presenterKey;
    public final kotlin.Lazy presenterLanguage;
    public final kotlin.Lazy presenterLiveTv;
    public final kotlin.Lazy presenterMediaTitle;
    public final kotlin.Lazy presenterMovie;
    public final kotlin.Lazy presenterMoreFromProvider;
    public final kotlin.Lazy presenterNothingToWatch;
    public final kotlin.Lazy presenterPortrait;
    public final kotlin.Lazy presenterPreview;
    public final kotlin.Lazy presenterPreview2;
    public final kotlin.Lazy presenterRating;
    public final kotlin.Lazy presenterRemindMe;
    public final kotlin.Lazy presenterSeeAll;
    public final kotlin.Lazy presenterSeeAll2;
    public final kotlin.Lazy presenterSports;
    public final kotlin.Lazy presenterTop10;
    public final kotlin.Lazy presenterUpgradeBanner;
    public final kotlin.Lazy presenterUpgradePlan;
    public final kotlin.Lazy presenterVideoTrailer;

    /**
     * Only factories are stored here, and no presenter is created. The DialogStyle constants go
     * straight to lazy and act as initializers. The fragment is captured by each factory and
     * reaches a presenter only when its Lazy is first read. The integers must match cases in the
     * factory's switch; RowViewFactory builds a HighlightCardPresenter for 0 and a
     * Top10CardPresenter for any other value.
     */
    public ContentPresenterSelector(RowsSupportFragment rowsSupportFragment) {
        this.presenterRating = kotlin.LazyKt.lazy(DialogStyle.RATING);
        this.presenterLanguage = kotlin.LazyKt.lazy(DialogStyle.LANGUAGE);
        this.presenterTop10 = kotlin.LazyKt.lazy(new RowViewFactory(rowsSupportFragment, 1));
        this.presenterPortrait = kotlin.LazyKt.lazy(new FragmentFactory(rowsSupportFragment, 19));
        this.presenterGenre = kotlin.LazyKt.lazy(DialogStyle.GENRE);
        this.presenterNothingToWatch = kotlin.LazyKt.lazy(new FragmentFactory(rowsSupportFragment, 18));
        this.presenterContinueWatch = kotlin.LazyKt.lazy(new FragmentFactory(rowsSupportFragment, 13));
        this.presenterMovie = kotlin.LazyKt.lazy(new FragmentFactory(rowsSupportFragment, 15));
        this.presenterPreview = kotlin.LazyKt.lazy(new FragmentFactory(rowsSupportFragment, 27));
        this.presenterPreview2 = kotlin.LazyKt.lazy(new FragmentFactory(rowsSupportFragment, 17));
        this.presenterMediaTitle = kotlin.LazyKt.lazy(new FragmentFactory(rowsSupportFragment, 21));
        this.presenterVideoTrailer = kotlin.LazyKt.lazy(new FragmentFactory(rowsSupportFragment, 12));
        this.presenterLiveTv = kotlin.LazyKt.lazy(new FragmentFactory(rowsSupportFragment, 20));
        this.presenterKey = kotlin.LazyKt.lazy(new FragmentFactory(rowsSupportFragment, 23));
        this.presenterRemindMe = kotlin.LazyKt.lazy(new FragmentFactory(rowsSupportFragment, 24));
        this.presenterMoreFromProvider = kotlin.LazyKt.lazy(new FragmentFactory(rowsSupportFragment, 16));
        this.presenterSeeAll = kotlin.LazyKt.lazy(new FragmentFactory(rowsSupportFragment, 26));
        this.presenterSeeAll2 = kotlin.LazyKt.lazy(new FragmentFactory(rowsSupportFragment, 25));
        this.presenterSports = kotlin.LazyKt.lazy(new FragmentFactory(rowsSupportFragment, 29));
        this.presenterUpgradeBanner = kotlin.LazyKt.lazy(DialogStyle.BANNER);
        this.presenterUpgradePlan = kotlin.LazyKt.lazy(DialogStyle.PLAN);
        this.presenterEpisode = kotlin.LazyKt.lazy(new FragmentFactory(rowsSupportFragment, 14));
        this.presenterHighlight = kotlin.LazyKt.lazy(new RowViewFactory(rowsSupportFragment, 0));
    }

    // Chooses the presenter from the item's type, widget type, template and content type
    @Override
    public final Presenter u(Object obj) {
        Presenter presenter;
        // The checks run top to bottom and the first match wins, so order decides which presenter
        // a Rank gets.
        if (obj instanceof Rank) {
            Rank rankItem = (Rank) obj;
            // A see-all tile wins over every other Rank field. The widget types widget_landscape,
            // widget_sports_highlights and widget_landscape_episode, compared without case, take
            // presenterSeeAll2; every other type takes presenterSeeAll.
            if (rankItem.isSeeAllWidget()) {
                if (StringsKt.equals("widget_landscape", rankItem.getWidgetType(), true) || StringsKt.equals("widget_sports_highlights", rankItem.getWidgetType(), true) || StringsKt.equals("widget_landscape_episode", rankItem.getWidgetType(), true)) {
                    presenter = (Presenter) this.presenterSeeAll2.getValue();
                } else {
                    presenter = (Presenter) this.presenterSeeAll.getValue();
                }
            } else if (rankItem.getUpgradePlan()) {
                presenter = (Presenter) this.presenterUpgradePlan.getValue();
            } else if (rankItem.getInlineBanner() != null) {
                presenter = (Presenter) this.presenterUpgradeBanner.getValue();
            } else if (StringsKt.equals("more_from_provider", rankItem.getTemplateName(), true)) {
                presenter = (Presenter) this.presenterMoreFromProvider.getValue();
            } else if (StringsKt.equals("provider_channel", rankItem.getContent_type(), true)) {
                presenter = (Presenter) this.presenterMovie.getValue();
            } else if (StringsKt.equals("sports_banner", rankItem.getTemplateName(), true)) {
                presenter = (Presenter) this.presenterSports.getValue();
            } else if (StringsKt.equals("widget_portrait", rankItem.getWidgetType(), true)) {
                presenter = (Presenter) this.presenterPortrait.getValue();
            } else if (StringsKt.equals("widget_landscape_episode", rankItem.getWidgetType(), true)) {
                presenter = (Presenter) this.presenterEpisode.getValue();
            } else if (StringsKt.equals("widget_genre", rankItem.getWidgetType(), true)) {
                presenter = (Presenter) this.presenterGenre.getValue();
            } else if (StringsKt.equals("widget_provider", rankItem.getWidgetType(), true)) {
                // A Rank with widget_provider gets the rating presenter, but an ActiveWidget
                // with the same type gets the key presenter.
                presenter = (Presenter) this.presenterRating.getValue();
            } else if (StringsKt.equals("widget_language", rankItem.getWidgetType(), true)) {
                presenter = (Presenter) this.presenterLanguage.getValue();
            } else if (StringsKt.equals("widget_continue_watch", rankItem.getWidgetType(), true)) {
                presenter = (Presenter) this.presenterContinueWatch.getValue();
            } else if (StringsKt.equals("widget_top_10", rankItem.getWidgetType(), true)) {
                presenter = (Presenter) this.presenterTop10.getValue();
            } else if (StringsKt.equals("widget_landscape", rankItem.getWidgetType(), true)) {
                presenter = (Presenter) this.presenterMovie.getValue();
            } else if (StringsKt.equals("widget_with_bg_preview", rankItem.getWidgetType(), true)) {
                presenter = (Presenter) this.presenterPreview.getValue();
            } else if (StringsKt.equals("widget_remind_me", rankItem.getWidgetType(), true)) {
                presenter = (Presenter) this.presenterRemindMe.getValue();
            } else if (StringsKt.equals("Nothing_to_Watch", rankItem.getContent_type(), true)) {
                presenter = (Presenter) this.presenterNothingToWatch.getValue();
            } else if (StringsKt.equals("widget_sports_highlights", rankItem.getWidgetType(), true)) {
                presenter = (Presenter) this.presenterHighlight.getValue();
            } else {
                presenter = (Presenter) this.presenterPortrait.getValue();
            }
        } else if (obj instanceof ActiveWidget) {
            // The widget type is tested before the template name. An ActiveWidget with
            // widget_provider and template multi_image_promo_banner gets presenterKey, not
            // presenterPreview2.
            ActiveWidget activeWidget = (ActiveWidget) obj;
            if (StringsKt.equals("widget_provider", activeWidget.getWidgetType(), true)) {
                presenter = (Presenter) this.presenterKey.getValue();
            } else if (StringsKt.equals("multi_image_promo_banner", activeWidget.getTemplate_name(), true)) {
                presenter = (Presenter) this.presenterPreview2.getValue();
            } else {
                presenter = (Presenter) this.presenterPreview.getValue();
            }
        } else if (obj instanceof MediaTitle) {
            presenter = (Presenter) this.presenterMediaTitle.getValue();
        } else if (obj instanceof LiveTv) {
            presenter = (Presenter) this.presenterLiveTv.getValue();
        } else if (obj instanceof VideosTrailers) {
            presenter = (Presenter) this.presenterVideoTrailer.getValue();
        } else {
            // Any other object, null included since instanceof is false for null, gets the
            // portrait presenter.
            presenter = (Presenter) this.presenterPortrait.getValue();
        }
        // The same Lazy serves several branches, so one presenter instance can render items of
        // different kinds and rows.
        return presenter;
    }
}
