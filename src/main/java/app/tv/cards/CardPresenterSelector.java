/*
 * Picks the Leanback presenter for each card in a row, based on the item's class and, for Rank
 * items, on its content type, upgrade flag and template name. All twelve presenters are held as
 * Kotlin Lazy values, so each is built only when an item first needs it and is then reused for
 * every later item. Every presenter except the subscription one is built by a FragmentFactory that
 * holds the same RowsSupportFragment and a different integer.
 */
package app.tv.cards;

import androidx.leanback.app.RowsSupportFragment;
import androidx.leanback.widget.Presenter;

import app.coroutines2.DialogStyle;
import app.model.LiveTv;
import app.model.MediaTitle;
import app.model.MovieShowInfo;
import app.model.Rank;
import app.model.WhereToWatch;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class CardPresenterSelector extends com.bumptech.glide.f_2 {


    /**
     * Kotlin's default lazy initialises at most once, under synchronization. partnerPresenter is
     * shared by provider Ranks, upgrade-plan Ranks and WhereToWatch items, and defaultPresenter by
     * unmatched Ranks and unknown item types.
     */
    public final kotlin.Lazy subscriptionPresenter,partnerPresenter,topLanguagesPresenter,top10Presenter,defaultPresenter,movieShowPresenter,contentPresenter,
            tabPresenter,topGenrePresenter,nothingToWatchPresenter,upcomingPresenter,sportPresenter;

    public CardPresenterSelector(RowsSupportFragment rowsSupportFragment) {

        // Throws at once on a null fragment, before any factory captures it.
        Intrinsics.checkNotNullParameter(rowsSupportFragment, "rowsSupportFragment");
        // Unlike the others, this initialiser is a shared constant rather than a factory bound to
        // the fragment.
        this.subscriptionPresenter = kotlin.LazyKt.lazy(DialogStyle.SUBSCRIPTION_PLAN_PRESENTER);
        this.partnerPresenter = kotlin.LazyKt.lazy(new FragmentFactory(rowsSupportFragment, 8));
        this.topLanguagesPresenter = kotlin.LazyKt.lazy(new FragmentFactory(rowsSupportFragment, 2));
        this.top10Presenter = kotlin.LazyKt.lazy(new FragmentFactory(rowsSupportFragment, 10));
        this.defaultPresenter = kotlin.LazyKt.lazy(new FragmentFactory(rowsSupportFragment, 4));
        this.movieShowPresenter = kotlin.LazyKt.lazy(new FragmentFactory(rowsSupportFragment, 6));
        this.contentPresenter = kotlin.LazyKt.lazy(new FragmentFactory(rowsSupportFragment, 7));
        this.tabPresenter = kotlin.LazyKt.lazy(new FragmentFactory(rowsSupportFragment, 5));
        this.topGenrePresenter = kotlin.LazyKt.lazy(new FragmentFactory(rowsSupportFragment, 1));
        this.nothingToWatchPresenter = kotlin.LazyKt.lazy(new FragmentFactory(rowsSupportFragment, 3));
        this.upcomingPresenter = kotlin.LazyKt.lazy(new FragmentFactory(rowsSupportFragment, 11));
        this.sportPresenter = kotlin.LazyKt.lazy(new FragmentFactory(rowsSupportFragment, 9));

    }

    /**
     * Returns the presenter for one item; a null item or any unlisted class falls through to
     * defaultPresenter.
     */
    @Override
    public final Presenter u(Object item) {

        Rank rankCard;

        String contentType;

        if (item instanceof Rank) {

            rankCard = (Rank) item;
            contentType=rankCard.getContent_type();

            // The tests run in order, the first match wins, and each one ignores case; a null
            // content type or template matches none of the literals. The content-type checks for
            // subscription_plan and provider come first, so a Rank with content type provider and
            // template Top10 goes to partnerPresenter, not top10Presenter. An upgrade-plan Rank
            // also goes to partnerPresenter, whatever its template.
            return StringsKt.equals("subscription_plan", contentType, true) ? (Presenter) this.subscriptionPresenter.getValue() :
                    ((StringsKt.equals("provider", contentType, true)
                            || rankCard.getUpgradePlan())) ? (Presenter) this.partnerPresenter.getValue()
                                    : (StringsKt.equals("top_languages", rankCard.getTemplateName(), true)) ?
                            (Presenter) this.topLanguagesPresenter.getValue()
                            : StringsKt.equals("top_genre", rankCard.getTemplateName(), true) ?
                            (Presenter) this.topGenrePresenter.getValue()
                            : StringsKt.equals("Top10", rankCard.getTemplateName(), true) ?
                            (Presenter) this.top10Presenter.getValue()
                            : StringsKt.equals("Nothing_to_Watch", rankCard.getContent_type(), true) ?
                            (Presenter) this.nothingToWatchPresenter.getValue()
                            :
                            StringsKt.equals("SPORT_SECTION", rankCard.getTemplateName(), true) ?
                                    (Presenter) this.sportPresenter.getValue()
                                            : (StringsKt.equals("upcoming_releases", rankCard.getTemplateName(), true) ?
                                    (Presenter) this.upcomingPresenter.getValue()
                                    : (Presenter) this.defaultPresenter.getValue());
        } else if (item instanceof MediaTitle) {
            return (Presenter) this.contentPresenter.getValue();
        } else if (item instanceof MovieShowInfo) {
            return (Presenter) this.movieShowPresenter.getValue();
        } else if (item instanceof WhereToWatch) {
            return (Presenter) this.partnerPresenter.getValue();
        } else if (item instanceof LiveTv) {
            return (Presenter) this.tabPresenter.getValue();
        } else {
            return (Presenter) this.defaultPresenter.getValue();
        }
    }
}
