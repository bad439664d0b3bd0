/*
 * Runs one deferred action chosen by kind, where first is the item and second is a presenter or
 * adapter that holds a ContentViewModel in its viewModel field. Most kinds pass a Rank or
 * MediaTitle to that view model's onEvent with code 3. Kinds 10, 11 and 15 instead send code 18
 * with a two-string list built from a Rank's genre, language or provider name. Each branch
 * requires a non-null owner and skips the call when the item or view model is null, except kinds
 * 12 and 13, which also require the Rank.
 */
package app.dispatch;

import android.content.Context;
import android.os.StrictMode;
import android.util.Log;

import com.google.android.gms.internal.measurement.z5_2;

import app.tv.cards.MediaCardPresenter;
import app.tv.cards.ContinueWatchingPresenter;
import app.tv.cards.HighlightCardPresenter;
import app.tv.cards.ShowCardPresenter;
import app.tv.cards.WatchPartnerPresenter;
import app.tv.cards.EpisodeCardPresenter;
import app.tv.cards.MovieCardPresenter;
import app.tv.cards.GeneralWidget;
import app.tv.cards.SportCardPresenter;
import app.tv.cards.SportsBannerPresenter;
import app.tv.cards.TopTenPresenter;
import app.tv.cards.MoreFromProviderPresenter;
import app.tv.cards.ContentPresenter;
import app.tv.cards.ContinueWatchingPresenter2;
import app.tv.cards.GenreRowPresenter;
import app.tv.cards.LanguageRowPresenter;
import app.tv.cards.VelsaNiaAdapter;
import app.tv.cards.PosterCardPresenter;

import app.model.Language;
import app.model.Provider;
import app.model.Genres;
import app.model.Rank;
import app.model.MediaTitle;

import app.viewmodel.ContentViewModel;

import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import kotlin.jvm.internal.Intrinsics;

/**
 * Runs one of several small tasks, chosen by {@code kind}, on the two objects it was given.
 */
public final class TaskRunner implements Runnable {
    /**
     * The item acted on: a Rank or MediaTitle for the code 3 kinds, or any object for kinds 10, 11
     * and 15, where only a Rank leads to a call; it may be null except for kinds 12 and 13.
     */
    public final Object first;
    /**
     * The owner whose view model receives the event; it must be non-null and of the class its kind
     * expects, or run throws.
     */
    public final Object second;
    /**
     * Selects the branch in run; any value outside 9 to 28 takes the default branch.
     */
    public final int kind;

    /**
     * Only stores the values; a mismatch between kind and the objects' types shows up later in run
     * as a failed cast.
     */
    public TaskRunner(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        // Each case ends in return, so no branch falls through into the next one.
        switch (this.kind) {
            // Kind 9 skips a null Rank and a presenter without a view model, but the presenter
            // itself must not be null.
            case 9:
                final Rank crew = (Rank) this.first;
                final ContinueWatchingPresenter2 continuePresenter = (ContinueWatchingPresenter2) this.second;
                Intrinsics.checkNotNullParameter(continuePresenter, "this$0");
                // The null check comes after the presenter check, so a null presenter throws even
                // when there is no Rank to send.
                if (crew != null) {
                    final ContentViewModel continueModel = continuePresenter.viewModel;
                    if (continueModel != null) {
                        continueModel.onEvent(3, crew);
                    }
                }
                return;
            // Kind 10 accepts any object but acts only on a Rank, so a null item or one of another
            // type does nothing.
            case 10:
                final GenreRowPresenter genrePresenter = (GenreRowPresenter) this.second;
                Intrinsics.checkNotNullParameter(genrePresenter, "this$0");
                final Object genreItem = this.first;
                if (genreItem instanceof Rank) {
                    // The list always has exactly two entries: an empty string, then the genre
                    // name, e.g. a Rank whose genre is named Drama gives ["", "Drama"], and one
                    // with no genre or no name gives ["", ""].
                    final ArrayList<String> genreArgs = new ArrayList<String>();
                    genreArgs.add("");
                    final Genres genres = ((Rank) genreItem).getGenres();
                    String genreName;
                    // The assignment inside the condition runs only after genres is known to be
                    // non-null, so getName is never called on null.
                    if (genres != null && (genreName = genres.getName()) != null) {
                        genreArgs.add(genreName);
                    } else {
                        genreArgs.add("");
                    }
                    // The view model is read from the presenter's field when run executes, so a
                    // presenter whose viewModel is still null drops the event without error.
                    final ContentViewModel genreModel = genrePresenter.viewModel;
                    if (genreModel != null) {
                        genreModel.onEvent(18, genreArgs);
                    }
                }
                return;
            // Kind 11 follows the same steps as kind 10, with the Rank's language name in the
            // second slot.
            case 11:
                final LanguageRowPresenter languagePresenter = (LanguageRowPresenter) this.second;
                Intrinsics.checkNotNullParameter(languagePresenter, "this$0");
                final Object languageItem = this.first;
                if (languageItem instanceof Rank) {
                    final ArrayList<String> languageArgs = new ArrayList<String>();
                    languageArgs.add("");
                    final Language languages = ((Rank) languageItem).getLanguages();
                    String languageName;
                    if (languages != null && (languageName = languages.getName()) != null) {
                        languageArgs.add(languageName);
                    } else {
                        languageArgs.add("");
                    }
                    final ContentViewModel languageModel = languagePresenter.viewModel;
                    if (languageModel != null) {
                        languageModel.onEvent(18, languageArgs);
                    }
                }
                return;
            // Unlike kind 9, which expects the same presenter type, a null Rank here throws at the
            // check below instead of being skipped.
            case 12:
                final Rank rank = (Rank) this.first;
                final ContinueWatchingPresenter2 rankPresenter = (ContinueWatchingPresenter2) this.second;
                // Checked before the presenter, so when both are null the failure reports the
                // rank.
                Intrinsics.checkNotNullParameter(rank, "$rank");
                Intrinsics.checkNotNullParameter(rankPresenter, "this$0");
                final ContentViewModel rankModel = rankPresenter.viewModel;
                if (rankModel != null) {
                    rankModel.onEvent(3, rank);
                }
                return;
            // Kind 13 is as strict as kind 12, requiring both the Rank and the VelsaNiaAdapter,
            // and sends the Rank with code 3.
            case 13:
                final Rank calendarRank = (Rank) this.first;
                final VelsaNiaAdapter calendarAdapter = (VelsaNiaAdapter) this.second;
                Intrinsics.checkNotNullParameter(calendarRank, "$rank");
                Intrinsics.checkNotNullParameter(calendarAdapter, "this$0");
                final ContentViewModel calendarModel = calendarAdapter.viewModel;
                if (calendarModel != null) {
                    calendarModel.onEvent(3, calendarRank);
                }
                return;
            // Kind 14 sends a non-null Rank to the poster presenter's view model with code 3.
            case 14:
                final Rank posterRank = (Rank) this.first;
                final PosterCardPresenter posterPresenter = (PosterCardPresenter) this.second;
                Intrinsics.checkNotNullParameter(posterPresenter, "this$0");
                if (posterRank != null) {
                    final ContentViewModel posterModel = posterPresenter.viewModel;
                    if (posterModel != null) {
                        posterModel.onEvent(3, posterRank);
                    }
                }
                return;
            // Kind 15 follows the steps of kind 10, with the Rank's provider name in the second
            // slot.
            case 15:
                final WatchPartnerPresenter partnerPresenter = (WatchPartnerPresenter) this.second;
                Intrinsics.checkNotNullParameter(partnerPresenter, "this$0");
                final Object partnerItem = this.first;
                if (partnerItem instanceof Rank) {
                    final ArrayList<String> partnerArgs = new ArrayList<String>();
                    partnerArgs.add("");
                    // A Rank without a provider, or a provider without a name, still sends the
                    // event, with an empty second entry.
                    final Provider provider = ((Rank) partnerItem).getProvider();
                    String providerName;
                    if (provider != null && (providerName = provider.getName()) != null) {
                        partnerArgs.add(providerName);
                    } else {
                        partnerArgs.add("");
                    }
                    final ContentViewModel partnerModel = partnerPresenter.viewModel;
                    if (partnerModel != null) {
                        partnerModel.onEvent(18, partnerArgs);
                    }
                }
                return;
            // Kinds 16 and 17 both target a GeneralWidget, so its view model can receive either a
            // MediaTitle or a Rank under the same code 3.
            case 16:
                final MediaTitle mediaTitle = (MediaTitle) this.first;
                final GeneralWidget widget = (GeneralWidget) this.second;
                Intrinsics.checkNotNullParameter(widget, "this$0");
                if (mediaTitle != null) {
                    final ContentViewModel widgetModel = widget.viewModel;
                    if (widgetModel != null) {
                        widgetModel.onEvent(3, mediaTitle);
                    }
                }
                return;
            // Same owner class as kind 16, but the item is cast to Rank.
            case 17:
                final Rank widgetRank = (Rank) this.first;
                final GeneralWidget rankWidget = (GeneralWidget) this.second;
                Intrinsics.checkNotNullParameter(rankWidget, "this$0");
                if (widgetRank != null) {
                    final ContentViewModel rankWidgetModel = rankWidget.viewModel;
                    if (rankWidgetModel != null) {
                        rankWidgetModel.onEvent(3, widgetRank);
                    }
                }
                return;
            // Kinds 18 to 26 and 28 differ only in the owner class cast below; each skips a null
            // Rank or a missing view model and otherwise sends the Rank with code 3.
            case 18:
                final Rank sportRank = (Rank) this.first;
                final SportCardPresenter sportPresenter = (SportCardPresenter) this.second;
                Intrinsics.checkNotNullParameter(sportPresenter, "this$0");
                if (sportRank != null) {
                    final ContentViewModel sportModel = sportPresenter.viewModel;
                    if (sportModel != null) {
                        sportModel.onEvent(3, sportRank);
                    }
                }
                return;
            case 19:
                final Rank topTenRank = (Rank) this.first;
                final TopTenPresenter topTenPresenter = (TopTenPresenter) this.second;
                Intrinsics.checkNotNullParameter(topTenPresenter, "this$0");
                if (topTenRank != null) {
                    final ContentViewModel topTenModel = topTenPresenter.viewModel;
                    if (topTenModel != null) {
                        topTenModel.onEvent(3, topTenRank);
                    }
                }
                return;
            // A non-null first that is not a Rank fails the cast here before any check runs.
            case 20:
                final Rank contentRank = (Rank) this.first;
                final ContentPresenter contentPresenter = (ContentPresenter) this.second;
                Intrinsics.checkNotNullParameter(contentPresenter, "this$0");
                if (contentRank != null) {
                    final ContentViewModel contentModel = contentPresenter.viewModel;
                    if (contentModel != null) {
                        contentModel.onEvent(3, contentRank);
                    }
                }
                return;
            case 21:
                final Rank continueRank = (Rank) this.first;
                final ContinueWatchingPresenter continueWatchingPresenter = (ContinueWatchingPresenter) this.second;
                Intrinsics.checkNotNullParameter(continueWatchingPresenter, "this$0");
                if (continueRank != null) {
                    final ContentViewModel continueWatchingModel = continueWatchingPresenter.viewModel;
                    if (continueWatchingModel != null) {
                        continueWatchingModel.onEvent(3, continueRank);
                    }
                }
                return;
            // Kind 22 sends a non-null Rank to the episode presenter's view model.
            case 22:
                final Rank episodeRank = (Rank) this.first;
                final EpisodeCardPresenter episodePresenter = (EpisodeCardPresenter) this.second;
                Intrinsics.checkNotNullParameter(episodePresenter, "this$0");
                if (episodeRank != null) {
                    final ContentViewModel episodeModel = episodePresenter.viewModel;
                    if (episodeModel != null) {
                        episodeModel.onEvent(3, episodeRank);
                    }
                }
                return;
            case 23:
                final Rank movieRank = (Rank) this.first;
                final MovieCardPresenter moviePresenter = (MovieCardPresenter) this.second;
                Intrinsics.checkNotNullParameter(moviePresenter, "this$0");
                if (movieRank != null) {
                    final ContentViewModel movieModel = moviePresenter.viewModel;
                    if (movieModel != null) {
                        movieModel.onEvent(3, movieRank);
                    }
                }
                return;
            case 24:
                final Rank bannerRank = (Rank) this.first;
                final SportsBannerPresenter bannerPresenter = (SportsBannerPresenter) this.second;
                Intrinsics.checkNotNullParameter(bannerPresenter, "this$0");
                if (bannerRank != null) {
                    final ContentViewModel bannerModel = bannerPresenter.viewModel;
                    if (bannerModel != null) {
                        bannerModel.onEvent(3, bannerRank);
                    }
                }
                return;
            // Kind 25 sends a non-null Rank to the view model of the provider-row presenter.
            case 25:
                final Rank providerRank = (Rank) this.first;
                final MoreFromProviderPresenter moreFromProviderPresenter = (MoreFromProviderPresenter) this.second;
                Intrinsics.checkNotNullParameter(moreFromProviderPresenter, "this$0");
                if (providerRank != null) {
                    final ContentViewModel moreFromProviderModel = moreFromProviderPresenter.viewModel;
                    if (moreFromProviderModel != null) {
                        moreFromProviderModel.onEvent(3, providerRank);
                    }
                }
                return;
            // Kind 26 shares its presenter class with kind 27; the two differ only in the item
            // type.
            case 26:
                final Rank mediaRank = (Rank) this.first;
                final MediaCardPresenter mediaPresenter = (MediaCardPresenter) this.second;
                Intrinsics.checkNotNullParameter(mediaPresenter, "this$0");
                if (mediaRank != null) {
                    final ContentViewModel mediaModel = mediaPresenter.viewModel;
                    if (mediaModel != null) {
                        mediaModel.onEvent(3, mediaRank);
                    }
                }
                return;
            // Kind 27 uses the same presenter class as kind 26, but the item is a MediaTitle, so
            // the view model gets a different type under the same code 3.
            case 27:
                final MediaTitle mediaCardTitle = (MediaTitle) this.first;
                final MediaCardPresenter mediaTitlePresenter = (MediaCardPresenter) this.second;
                Intrinsics.checkNotNullParameter(mediaTitlePresenter, "this$0");
                if (mediaCardTitle != null) {
                    final ContentViewModel mediaTitleModel = mediaTitlePresenter.viewModel;
                    if (mediaTitleModel != null) {
                        mediaTitleModel.onEvent(3, mediaCardTitle);
                    }
                }
                return;
            // Kind 28 sends a non-null Rank to the show presenter's view model.
            case 28:
                final Rank showRank = (Rank) this.first;
                final ShowCardPresenter showPresenter = (ShowCardPresenter) this.second;
                Intrinsics.checkNotNullParameter(showPresenter, "this$0");
                if (showRank != null) {
                    final ContentViewModel showModel = showPresenter.viewModel;
                    if (showModel != null) {
                        showModel.onEvent(3, showRank);
                    }
                }
                return;
            // Reached for every kind not listed, including values below 9 and above 28, so any
            // such kind must be built with a Rank or null and a HighlightCardPresenter.
            default:
                final Rank highlightRank = (Rank) this.first;
                final HighlightCardPresenter highlightPresenter = (HighlightCardPresenter) this.second;
                // A null presenter throws here even when the Rank is null and nothing would be
                // sent.
                Intrinsics.checkNotNullParameter(highlightPresenter, "this$0");
                if (highlightRank != null) {
                    final ContentViewModel highlightModel = highlightPresenter.viewModel;
                    if (highlightModel != null) {
                        highlightModel.onEvent(3, highlightRank);
                    }
                }
                return;
        }
    }
}
