package app.dispatch;

import android.content.Context;
import android.os.StrictMode;
import android.util.Log;

import com.google.android.gms.internal.measurement.z5_2;
import com.google.firebase.perf.metrics.AppStartTrace;

import tracing.TraceProto;
import tracing.TraceProtoBuilder;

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

import app.listener.Listener;
import app.listener.PendingResult;

import events.EventRecord;
import events.EventSink;
import executor.TaskCompletion;
import executor.ThreadConfig;
import futures.CompletableTask;
import logging.Logger;
import prefs.SharedPrefsHolder;
import reporting.Sender;
import tasks.Holder;
import timing.TraceTimer;
import app.viewmodel.ContentViewModel;

import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;

/**
 * Runs one of several small tasks, chosen by {@code kind}, on the two objects it was given.
 */
public final class TaskRunner implements Runnable {
    /**
     * What first and second hold depends on kind; each case casts them to its own types, so a pair
     * that does not match its kind fails with ClassCastException when run.
     */
    public final Object first;
    public final Object second;
    public final int kind;

    public TaskRunner(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        // Kind 2 has no case of its own, so it falls to the default highlight-card branch, as does
        // any value below 0 or above 28.
        switch (this.kind) {
            case 0:
                final app.dispatch.OnceProvider onceProvider = (OnceProvider) this.first;
                final app.listener.PendingResult pendingResult = (PendingResult) this.second;

                // A second provide is rejected: once result holds anything other than the EMPTY
                // marker, this throws before the listener is touched.
                if (onceProvider.result != OnceProvider.EMPTY) {
                    throw new IllegalStateException("provide() can be called only once.");
                }
                final app.listener.Listener current;
                // The listener is taken and cleared and the result stored under the provider's
                // lock, so other code that locks the provider sees all three changes together.
                synchronized (onceProvider) {
                    current = onceProvider.listener;
                    onceProvider.listener = null;
                    onceProvider.result = pendingResult;
                }
                // Called after the lock is released, so listener code never runs while holding the
                // provider's monitor. A listener must have been set; a null one throws
                // NullPointerException here, after the result is already stored.
                current.onChange(pendingResult);
                return;
            case 1:
                this.deliver();
                return;
            case 3:
                final ThreadConfig threadConfig = (ThreadConfig) this.first;
                Runnable task = (Runnable) this.second;
                // Priority and StrictMode policy apply to whichever thread runs this, before the
                // task starts, and nothing here restores them afterwards.
                android.os.Process.setThreadPriority(threadConfig.priority);
                final StrictMode.ThreadPolicy threadPolicy = threadConfig.policy;
                // A null policy leaves the thread's current StrictMode policy in place.
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy);
                }
                task.run();
                return;
            case 4:
                final Callable<Object> callable = (Callable<Object>) this.first;
                final Holder holder = (Holder) this.second;
                // The holder's completion gets the callable's return value on success, or the
                // thrown exception otherwise. Only Exception is caught, so an Error propagates and
                // leaves the completion unfinished.
                try {
                    Object call = callable.call();
                    final CompletableTask successTask = (TaskCompletion) holder.completion;
                    final int successMode = TaskCompletion.mode;
                    successTask.complete(call);
                    return;
                } catch (Exception e) {
                    final CompletableTask failedTask = (TaskCompletion) holder.completion;
                    final int failedMode = TaskCompletion.mode;
                    failedTask.completeExceptionally(e);
                    return;
                }
            case 5:
                Sender sender = (Sender) this.first;
                final CountDownLatch latch = (CountDownLatch) this.second;
                sender.getClass();
                // Any Exception from sending is swallowed, so the latch below is still counted
                // down and a thread waiting on it is not left blocked by a failed send.
                try {
                    final fa.p_2 transport = sender.transport;
                    final ca.c_2 priority = ca.c_2.HIGHEST;
                    // A null transport fails this test, so it is only logged at warning level (5
                    // is Log.WARN) and nothing is sent.
                    if (transport instanceof fa.p_2) {
                        final fa.i_2 prioritized = transport.a.c(priority);
                        fa.r_2.a().d.a(prioritized, 1);
                    } else {
                        final String tag = z5_2.r("ForcedSender");
                        if (Log.isLoggable(tag, 5)) {
                            Log.w(tag, String.format("Expected instance of `TransportImpl`, got `%s`.", transport));
                        }
                    }
                } catch (Exception ex) {
                }
                latch.countDown();
                return;
            case 6:
                final SharedPrefsHolder prefsHolder = (SharedPrefsHolder) this.first;
                final Context context = (Context) this.second;
                // Preferences are opened lazily and only once; a null context leaves them unset so
                // a later run can try again. Mode 0 is Context.MODE_PRIVATE.
                if (prefsHolder.preferences == null && context != null) {
                    prefsHolder.preferences = context.getSharedPreferences("FirebasePerfSharedPrefs", 0);
                }
                return;
            case 7:
                final AppStartTrace appStartTrace = (AppStartTrace) this.first;
                final com.google.protobuf.q_2 builder = (TraceProtoBuilder) this.second;
                final TraceTimer timer = AppStartTrace.o0;
                appStartTrace.getClass();
                appStartTrace.T.c((TraceProto) builder.g(), gf.h_2.FOREGROUND_BACKGROUND);
                return;
            case 8:
                final EventSink eventSink = (EventSink) this.first;
                final EventRecord eventRecord = (EventRecord) this.second;
                final Logger logger = EventSink.logger;
                eventSink.getClass();
                // Only the record's payload and state are passed on, not the record itself.
                eventSink.record(eventRecord.payload, eventRecord.state);
                return;
            case 9:
                final Rank crew = (Rank) this.first;
                final ContinueWatchingPresenter2 continuePresenter = (ContinueWatchingPresenter2) this.second;
                ja.d_2.i(continuePresenter, "this$0");
                // A null item is ignored, and event 3 is sent only when the presenter currently
                // has a view model.
                if (crew != null) {
                    final ContentViewModel continueModel = continuePresenter.viewModel;
                    if (continueModel != null) {
                        continueModel.onEvent(3, crew);
                    }
                }
                return;
            case 10:
                final GenreRowPresenter genrePresenter = (GenreRowPresenter) this.second;
                ja.d_2.i(genrePresenter, "this$0");
                final Object genreItem = this.first;
                // Items that are not a Rank are ignored. Event 18 always gets a two-element list:
                // an empty first entry, then the genre name, or an empty string when the genre or
                // its name is null, e.g. ["", "Drama"] or ["", ""].
                if (genreItem instanceof Rank) {
                    final ArrayList<String> genreArgs = new ArrayList<String>();
                    genreArgs.add("");
                    final Genres genres = ((Rank) genreItem).getGenres();
                    String genreName;
                    if (genres != null && (genreName = genres.getName()) != null) {
                        genreArgs.add(genreName);
                    } else {
                        genreArgs.add("");
                    }
                    final ContentViewModel genreModel = genrePresenter.viewModel;
                    if (genreModel != null) {
                        genreModel.onEvent(18, genreArgs);
                    }
                }
                return;
            case 11:
                final LanguageRowPresenter languagePresenter = (LanguageRowPresenter) this.second;
                ja.d_2.i(languagePresenter, "this$0");
                final Object languageItem = this.first;
                // Same two-element list as kind 10, with the language name as the second entry.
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
            case 12:
                final Rank rank = (Rank) this.first;
                final ContinueWatchingPresenter2 rankPresenter = (ContinueWatchingPresenter2) this.second;
                ja.d_2.i(rank, "$rank");
                ja.d_2.i(rankPresenter, "this$0");
                // Unlike kind 9, the rank is passed on without a null test of its own here.
                final ContentViewModel rankModel = rankPresenter.viewModel;
                if (rankModel != null) {
                    rankModel.onEvent(3, rank);
                }
                return;
            case 13:
                final Rank calendarRank = (Rank) this.first;
                final VelsaNiaAdapter calendarAdapter = (VelsaNiaAdapter) this.second;
                ja.d_2.i(calendarRank, "$rank");
                ja.d_2.i(calendarAdapter, "this$0");
                final ContentViewModel calendarModel = calendarAdapter.viewModel;
                if (calendarModel != null) {
                    calendarModel.onEvent(3, calendarRank);
                }
                return;
            case 14:
                final Rank posterRank = (Rank) this.first;
                final PosterCardPresenter posterPresenter = (PosterCardPresenter) this.second;
                ja.d_2.i(posterPresenter, "this$0");
                if (posterRank != null) {
                    final ContentViewModel posterModel = posterPresenter.viewModel;
                    if (posterModel != null) {
                        posterModel.onEvent(3, posterRank);
                    }
                }
                return;
            case 15:
                final WatchPartnerPresenter partnerPresenter = (WatchPartnerPresenter) this.second;
                ja.d_2.i(partnerPresenter, "this$0");
                final Object partnerItem = this.first;
                // Same two-element list as kind 10, with the provider name as the second entry.
                if (partnerItem instanceof Rank) {
                    final ArrayList<String> partnerArgs = new ArrayList<String>();
                    partnerArgs.add("");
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
            case 16:
                final MediaTitle mediaTitle = (MediaTitle) this.first;
                final GeneralWidget widget = (GeneralWidget) this.second;
                ja.d_2.i(widget, "this$0");
                if (mediaTitle != null) {
                    final ContentViewModel widgetModel = widget.viewModel;
                    if (widgetModel != null) {
                        widgetModel.onEvent(3, mediaTitle);
                    }
                }
                return;
            case 17:
                final Rank widgetRank = (Rank) this.first;
                final GeneralWidget rankWidget = (GeneralWidget) this.second;
                ja.d_2.i(rankWidget, "this$0");
                if (widgetRank != null) {
                    final ContentViewModel rankWidgetModel = rankWidget.viewModel;
                    if (rankWidgetModel != null) {
                        rankWidgetModel.onEvent(3, widgetRank);
                    }
                }
                return;
            case 18:
                final Rank sportRank = (Rank) this.first;
                final SportCardPresenter sportPresenter = (SportCardPresenter) this.second;
                ja.d_2.i(sportPresenter, "this$0");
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
                ja.d_2.i(topTenPresenter, "this$0");
                if (topTenRank != null) {
                    final ContentViewModel topTenModel = topTenPresenter.viewModel;
                    if (topTenModel != null) {
                        topTenModel.onEvent(3, topTenRank);
                    }
                }
                return;
            case 20:
                final Rank contentRank = (Rank) this.first;
                final ContentPresenter contentPresenter = (ContentPresenter) this.second;
                ja.d_2.i(contentPresenter, "this$0");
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
                ja.d_2.i(continueWatchingPresenter, "this$0");
                if (continueRank != null) {
                    final ContentViewModel continueWatchingModel = continueWatchingPresenter.viewModel;
                    if (continueWatchingModel != null) {
                        continueWatchingModel.onEvent(3, continueRank);
                    }
                }
                return;
            case 22:
                final Rank episodeRank = (Rank) this.first;
                final EpisodeCardPresenter episodePresenter = (EpisodeCardPresenter) this.second;
                ja.d_2.i(episodePresenter, "this$0");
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
                ja.d_2.i(moviePresenter, "this$0");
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
                ja.d_2.i(bannerPresenter, "this$0");
                if (bannerRank != null) {
                    final ContentViewModel bannerModel = bannerPresenter.viewModel;
                    if (bannerModel != null) {
                        bannerModel.onEvent(3, bannerRank);
                    }
                }
                return;
            case 25:
                final Rank providerRank = (Rank) this.first;
                final MoreFromProviderPresenter moreFromProviderPresenter = (MoreFromProviderPresenter) this.second;
                ja.d_2.i(moreFromProviderPresenter, "this$0");
                if (providerRank != null) {
                    final ContentViewModel moreFromProviderModel = moreFromProviderPresenter.viewModel;
                    if (moreFromProviderModel != null) {
                        moreFromProviderModel.onEvent(3, providerRank);
                    }
                }
                return;
            case 26:
                final Rank mediaRank = (Rank) this.first;
                final MediaCardPresenter mediaPresenter = (MediaCardPresenter) this.second;
                ja.d_2.i(mediaPresenter, "this$0");
                if (mediaRank != null) {
                    final ContentViewModel mediaModel = mediaPresenter.viewModel;
                    if (mediaModel != null) {
                        mediaModel.onEvent(3, mediaRank);
                    }
                }
                return;
            case 27:
                final MediaTitle mediaCardTitle = (MediaTitle) this.first;
                final MediaCardPresenter mediaTitlePresenter = (MediaCardPresenter) this.second;
                ja.d_2.i(mediaTitlePresenter, "this$0");
                if (mediaCardTitle != null) {
                    final ContentViewModel mediaTitleModel = mediaTitlePresenter.viewModel;
                    if (mediaTitleModel != null) {
                        mediaTitleModel.onEvent(3, mediaCardTitle);
                    }
                }
                return;
            case 28:
                final Rank showRank = (Rank) this.first;
                final ShowCardPresenter showPresenter = (ShowCardPresenter) this.second;
                ja.d_2.i(showPresenter, "this$0");
                if (showRank != null) {
                    final ContentViewModel showModel = showPresenter.viewModel;
                    if (showModel != null) {
                        showModel.onEvent(3, showRank);
                    }
                }
                return;
            // Handles kind 2 and every value not matched above.
            default:
                final Rank highlightRank = (Rank) this.first;
                final HighlightCardPresenter highlightPresenter = (HighlightCardPresenter) this.second;
                ja.d_2.i(highlightPresenter, "this$0");
                if (highlightRank != null) {
                    final ContentViewModel highlightModel = highlightPresenter.viewModel;
                    if (highlightModel != null) {
                        highlightModel.onEvent(3, highlightRank);
                    }
                }
                return;
        }
    }

    /**
     * Both branches run under the fragment's lock: while values is null the result waits in
     * pending, and once values exists the result's value is added to it directly.
     */
    private final void deliver() {
        final PendingResult second = (PendingResult) this.second;
        synchronized ((PinCreateFragment) this.first) {
            if (((PinCreateFragment) this.first).values == null) {
                ((PinCreateFragment) this.first).pending.add(second);
            } else {
                ((PinCreateFragment) this.first).values.add(second.get());
            }
        }
    }
}
