package app.tv.cards;

import androidx.leanback.app.RowsSupportFragment;
import androidx.leanback.widget.Presenter;

import app.coroutines2.DialogStyle;
import app.model.ActiveWidget;
import app.model.LiveTv;
import app.model.MediaTitle;
import model.RankItem;
import app.model.VideosTrailers;

/**
 * Maps a row item to its card presenter, holding one presenter holder per card style.
 */
public final class ContentPresenterSelector extends com.bumptech.glide.f_2 {
    public final jn.i_2 presenterContinueWatch;
    public final jn.i_2 presenterEpisode;
    public final jn.i_2 presenterGenre;
    public final jn.i_2 presenterHighlight;
    public final jn.i_2 presenterKey;
    public final jn.i_2 presenterLanguage;
    public final jn.i_2 presenterLiveTv;
    public final jn.i_2 presenterMediaTitle;
    public final jn.i_2 presenterMovie;
    public final jn.i_2 presenterMoreFromProvider;
    public final jn.i_2 presenterNothingToWatch;
    public final jn.i_2 presenterPortrait;
    public final jn.i_2 presenterPreview;
    public final jn.i_2 presenterPreview2;
    public final jn.i_2 presenterRating;
    public final jn.i_2 presenterRemindMe;
    public final jn.i_2 presenterSeeAll;
    public final jn.i_2 presenterSeeAll2;
    public final jn.i_2 presenterSports;
    public final jn.i_2 presenterTop10;
    public final jn.i_2 presenterUpgradeBanner;
    public final jn.i_2 presenterUpgradePlan;
    public final jn.i_2 presenterVideoTrailer;

    /**
     * Each holder is built from a RowViewFactory, a FragmentFactory or a DialogStyle, and the
     * number picks what the factory builds. A number must match the style the field is read for.
     */
    public ContentPresenterSelector(RowsSupportFragment rowsSupportFragment) {
        this.presenterRating = new jn.i_2(DialogStyle.RATING);
        this.presenterLanguage = new jn.i_2(DialogStyle.LANGUAGE);
        // 1 selects Top10CardPresenter in RowViewFactory.
        this.presenterTop10 = new jn.i_2(new RowViewFactory(rowsSupportFragment, 1));
        this.presenterPortrait = new jn.i_2(new FragmentFactory(rowsSupportFragment, 19));
        this.presenterGenre = new jn.i_2(DialogStyle.GENRE);
        this.presenterNothingToWatch = new jn.i_2(new FragmentFactory(rowsSupportFragment, 18));
        this.presenterContinueWatch = new jn.i_2(new FragmentFactory(rowsSupportFragment, 13));
        this.presenterMovie = new jn.i_2(new FragmentFactory(rowsSupportFragment, 15));
        this.presenterPreview = new jn.i_2(new FragmentFactory(rowsSupportFragment, 27));
        this.presenterPreview2 = new jn.i_2(new FragmentFactory(rowsSupportFragment, 17));
        this.presenterMediaTitle = new jn.i_2(new FragmentFactory(rowsSupportFragment, 21));
        this.presenterVideoTrailer = new jn.i_2(new FragmentFactory(rowsSupportFragment, 12));
        this.presenterLiveTv = new jn.i_2(new FragmentFactory(rowsSupportFragment, 20));
        this.presenterKey = new jn.i_2(new FragmentFactory(rowsSupportFragment, 23));
        this.presenterRemindMe = new jn.i_2(new FragmentFactory(rowsSupportFragment, 24));
        this.presenterMoreFromProvider = new jn.i_2(new FragmentFactory(rowsSupportFragment, 16));
        this.presenterSeeAll = new jn.i_2(new FragmentFactory(rowsSupportFragment, 26));
        this.presenterSeeAll2 = new jn.i_2(new FragmentFactory(rowsSupportFragment, 25));
        this.presenterSports = new jn.i_2(new FragmentFactory(rowsSupportFragment, 29));
        this.presenterUpgradeBanner = new jn.i_2(DialogStyle.BANNER);
        this.presenterUpgradePlan = new jn.i_2(DialogStyle.PLAN);
        this.presenterEpisode = new jn.i_2(new FragmentFactory(rowsSupportFragment, 14));
        // 0 selects HighlightCardPresenter in RowViewFactory.
        this.presenterHighlight = new jn.i_2(new RowViewFactory(rowsSupportFragment, 0));
    }

    // Chooses the presenter from the item's type, widget type, template and content type
    @Override
    public final Presenter u(Object obj) {
        Presenter presenter;
        // The checks run top to bottom and the first match wins, so order decides which presenter
        // a RankItem gets.
        if (obj instanceof RankItem) {
            RankItem rankItem = (RankItem) obj;
            // A see-all item is matched before any other rule, and its widget type only chooses
            // between the two see-all presenters.
            if (rankItem.isSeeAllWidget()) {
                if (eo.n_2.m0("widget_landscape", rankItem.getWidgetType(), true) || eo.n_2.m0("widget_sports_highlights", rankItem.getWidgetType(), true) || eo.n_2.m0("widget_landscape_episode", rankItem.getWidgetType(), true)) {
                    presenter = (Presenter) this.presenterSeeAll2.getValue();
                } else {
                    presenter = (Presenter) this.presenterSeeAll.getValue();
                }
            } else if (rankItem.getUpgradePlan()) {
                presenter = (Presenter) this.presenterUpgradePlan.getValue();
            } else if (rankItem.getInlineBanner() != null) {
                presenter = (Presenter) this.presenterUpgradeBanner.getValue();
            } else if (eo.n_2.m0("more_from_provider", rankItem.getTemplateName(), true)) {
                presenter = (Presenter) this.presenterMoreFromProvider.getValue();
            } else if (eo.n_2.m0("provider_channel", rankItem.getContent_type(), true)) {
                presenter = (Presenter) this.presenterMovie.getValue();
            } else if (eo.n_2.m0("sports_banner", rankItem.getTemplateName(), true)) {
                presenter = (Presenter) this.presenterSports.getValue();
            } else if (eo.n_2.m0("widget_portrait", rankItem.getWidgetType(), true)) {
                presenter = (Presenter) this.presenterPortrait.getValue();
            } else if (eo.n_2.m0("widget_landscape_episode", rankItem.getWidgetType(), true)) {
                presenter = (Presenter) this.presenterEpisode.getValue();
            } else if (eo.n_2.m0("widget_genre", rankItem.getWidgetType(), true)) {
                presenter = (Presenter) this.presenterGenre.getValue();
            } else if (eo.n_2.m0("widget_provider", rankItem.getWidgetType(), true)) {
                // A RankItem with widget_provider gets the rating presenter, but an ActiveWidget
                // with the same type gets the key presenter.
                presenter = (Presenter) this.presenterRating.getValue();
            } else if (eo.n_2.m0("widget_language", rankItem.getWidgetType(), true)) {
                presenter = (Presenter) this.presenterLanguage.getValue();
            } else if (eo.n_2.m0("widget_continue_watch", rankItem.getWidgetType(), true)) {
                presenter = (Presenter) this.presenterContinueWatch.getValue();
            } else if (eo.n_2.m0("widget_top_10", rankItem.getWidgetType(), true)) {
                presenter = (Presenter) this.presenterTop10.getValue();
            } else if (eo.n_2.m0("widget_landscape", rankItem.getWidgetType(), true)) {
                presenter = (Presenter) this.presenterMovie.getValue();
            } else if (eo.n_2.m0("widget_with_bg_preview", rankItem.getWidgetType(), true)) {
                presenter = (Presenter) this.presenterPreview.getValue();
            } else if (eo.n_2.m0("widget_remind_me", rankItem.getWidgetType(), true)) {
                presenter = (Presenter) this.presenterRemindMe.getValue();
            } else if (eo.n_2.m0("Nothing_to_Watch", rankItem.getContent_type(), true)) {
                presenter = (Presenter) this.presenterNothingToWatch.getValue();
            } else if (eo.n_2.m0("widget_sports_highlights", rankItem.getWidgetType(), true)) {
                presenter = (Presenter) this.presenterHighlight.getValue();
            } else {
                presenter = (Presenter) this.presenterPortrait.getValue();
            }
        } else if (obj instanceof ActiveWidget) {
            ActiveWidget activeWidget = (ActiveWidget) obj;
            if (eo.n_2.m0("widget_provider", activeWidget.getWidgetType(), true)) {
                presenter = (Presenter) this.presenterKey.getValue();
            } else if (eo.n_2.m0("multi_image_promo_banner", activeWidget.getTemplate_name(), true)) {
                presenter = (Presenter) this.presenterPreview2.getValue();
            } else {
                // ActiveWidgets share the preview presenter used for widget_with_bg_preview ranked
                // items.
                presenter = (Presenter) this.presenterPreview.getValue();
            }
        } else if (obj instanceof MediaTitle) {
            presenter = (Presenter) this.presenterMediaTitle.getValue();
        } else if (obj instanceof LiveTv) {
            presenter = (Presenter) this.presenterLiveTv.getValue();
        } else if (obj instanceof VideosTrailers) {
            presenter = (Presenter) this.presenterVideoTrailer.getValue();
        } else {
            presenter = (Presenter) this.presenterPortrait.getValue();
        }
        return presenter;
    }
}
