/*
 * Routes one observed value to a screen. invoke casts the receiver and the value to the types its
 * kind expects, so a receiver or value of another type fails with a ClassCastException. Three
 * kinds store a guide response on their fragment and hand it to showGuide. showGuide turns the
 * channel list into channel rows plus a per-channel schedule map, and passes both to the fragment
 * in one setData call. The other kinds fill a detail, result or trending list, or show a one-time
 * message, and kinds outside the switch do nothing.
 */
package app.fenvivan.callbacks;

import android.content.Context;
import android.text.SpannableString;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.coroutines.job.CommonUtils;
import app.epg.ui.LiveTvDetailFragment;
import app.epg.ui.LiveTvProgramFragment;
import app.epg.ui.LiveTvSearchFragment;
import app.metadata.OneShot;
import app.model.Backdrop;
import app.model.Certification;
import app.model.ChannelData;
import app.model.Epg;
import app.model.EpgResponse;
import app.model.SimpleChannel;
import app.model.SimpleProgram;
import app.model.WhereToWatch;
import app.model.WidgetDataResponse;
import app.search.SearchResultFragment;
import app.search.SearchTrendingFragment;
import app.tv.detail.RowsCallback;
import app.tv.detail.TvNewDetailFragment;
import app.ui.clicks.GuideFragment;
import com.selbeto.fenvivan.view.menu.TvMenuFragment;
import guide.EpgChannelItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import unnamed.WindowUtils;

// Several screen observers sharing one class; kind selects the behaviour and receiver is the screen.
public final class MultiLambda extends Lambda implements Function1 {
    /** The time format of the programme guide's start and end times. */
    public static final String EPG_TIME_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";

    public final Object receiver;
    public final int kind;

    public MultiLambda(Object receiver, int kind) {
        // Arity 1 for Kotlin's Lambda, matching the one-argument invoke.
        super(1);
        this.receiver = receiver;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 22: {
                // One channel's programmes of today, kept for the up-next look-up.
                LiveTvDetailFragment fragment = (LiveTvDetailFragment) this.receiver;
                EpgResponse response = (EpgResponse) value;
                // Stored before the guide is drawn, so the fragment keeps the same response it
                // shows, null included.
                fragment.filteredEpg = response;
                showGuide(fragment, response);
                break;
            }
            case 23: {
                // The guide's channels of today, filtered or not.
                LiveTvProgramFragment fragment = (LiveTvProgramFragment) this.receiver;
                EpgResponse response = (EpgResponse) value;
                fragment.programEpg = response;
                showGuide(fragment, response);
                break;
            }
            case 24: {
                // The live TV results of a search.
                LiveTvSearchFragment fragment = (LiveTvSearchFragment) this.receiver;
                EpgResponse response = (EpgResponse) value;
                fragment.channelList = response;
                showGuide(fragment, response);
                break;
            }
            case 26: {
                // A failed profile request shows its message once.
                TvMenuFragment fragment = (TvMenuFragment) this.receiver;
                // A null value, or a null from take(), shows nothing.
                Object message = value != null ? ((OneShot) value).take() : null;
                Context context = fragment.getContext();
                // getContext() is null once the fragment is detached from its host, so the toast
                // is skipped then rather than failing.
                if (message != null && context != null) {
                    CommonUtils.showToast(context, message.toString());
                }
                break;
            }
            case 27: {
                // An album's songs fill the playlist row, each knowing its album (as the player's queue reads it);
                // a title's details fill the detail rows, as the movie observer does.
                app.model.NewDetailResponse response = (app.model.NewDetailResponse) value;
                List<app.model.MovieShowInfo> albums = response != null ? response.getVideoSongsAlbums() : null;
                // Only the first album is used, and only when it has a song list; otherwise no
                // song row is added, but the call below still runs.
                if (albums != null && !albums.isEmpty() && albums.get(0).getVideoSong() != null) {
                    androidx.leanback.widget.ArrayObjectAdapter songs = new androidx.leanback.widget.ArrayObjectAdapter(new app.tv.cards.CardPresenter());
                    for (app.model.VideoSong song : albums.get(0).getVideoSong()) {
                        // Each song is changed in place to carry the album's id and SEO URL before
                        // it enters the row.
                        song.setAlbumId(albums.get(0).getId());
                        song.setAlbumSeoUrl(albums.get(0).getSeoUrl());
                        songs.add(song);
                    }
                    ((TvNewDetailFragment) this.receiver).getRowsAdapter().add(new androidx.leanback.widget.ListRow(new androidx.leanback.widget.HeaderItem(albums.get(0).getName()), songs));
                }
                // Runs with the same value whether or not a song row was added, so a null response
                // still reaches it.
                new RowsCallback((TvNewDetailFragment) this.receiver, 1).invoke(value);
                break;
            }
            case 28: {
                // Each search replaces the result grid.
                SearchResultFragment fragment = (SearchResultFragment) this.receiver;
                List results = (List) value;
                // Cleared before the null check, so a null result list leaves the grid empty
                // rather than showing the previous search.
                fragment.getResultsAdapter().clear();
                if (results != null) {
                    // Inserting at index 0 into the just-cleared adapter keeps the results in
                    // their list order.
                    fragment.getResultsAdapter().addAll(0, results);
                }
                break;
            }
            case 29: {
                // The trending titles replace the trending grid.
                SearchTrendingFragment fragment = (SearchTrendingFragment) this.receiver;
                WidgetDataResponse response = (WidgetDataResponse) value;
                fragment.adapter.clear();
                // A null response or a null rank list leaves the trending grid empty.
                if (response != null && response.getRank() != null) {
                    fragment.adapter.addAll(0, response.getRank());
                }
                break;
            }
            default:
                break;
        }
        // Function1 needs a result; callers get Unit for every kind.
        return Unit.INSTANCE;
    }

    /**
     * Shows a programme guide response: a row per channel, a schedule entry per programme. A
     * channel without programmes gets one entry of the coming hour, with no programme, that plays
     * the channel. Programmes whose times don't parse are left out.
     */
    public static void showGuide(GuideFragment fragment, EpgResponse response) {
        List<SimpleChannel> channels = new ArrayList<>();
        Map<String, List<EpgChannelItem<SimpleProgram>>> schedules = new HashMap<>();
        // One counter across all channels, so item ids are unique within a guide: a channel with
        // two programmes takes ids 0 and 1, and an empty channel after it takes 2 for its
        // placeholder.
        long id = 0;
        // Read once, so every on-now test and every placeholder uses the same instant.
        long now = System.currentTimeMillis();
        List<ChannelData> data = response != null ? response.getData() : null;
        if (data != null) {
            for (ChannelData channelData : data) {
                List<Backdrop> backdrops = channelData.getBackdrops();
                // Only the first backdrop and, below, the first certification are kept; an empty
                // or null list gives null.
                String backdrop = backdrops != null && !backdrops.isEmpty() ? backdrops.get(0).getUrl() : null;
                List<Certification> certifications = channelData.getCertifications();
                String certificate = certifications != null && !certifications.isEmpty() ? certifications.get(0).getCertification() : null;
                List<WhereToWatch> whereToWatch = channelData.getWhereToWatch();
                String providerId = null;
                boolean free = false;
                if (whereToWatch != null) {
                    for (WhereToWatch entry : whereToWatch) {
                        // The provider comes from the first entry that has one, while free is set
                        // if any entry is free for all: entries (no provider, free) then (provider
                        // p, not free) give p and true.
                        if (providerId == null && entry.getProvider() != null) {
                            providerId = entry.getProvider().getId();
                        }
                        free = free || entry.getFreeForAll();
                    }
                }
                SimpleChannel channel = new SimpleChannel(channelData.get_id(), new SpannableString(channelData.getName()), channelData.getIcon_url(), backdrop, channelData.getSeo_url(), channelData.getFenvivan_id(), channelData.getName(), channelData.getGenres(), certificate, channelData.getPrimary_languages(), providerId, free);
                channels.add(channel);
                List<EpgChannelItem<SimpleProgram>> items = new ArrayList<>();
                List<Epg> epgList = channelData.getEpg();
                if (epgList != null) {
                    for (Epg epg : epgList) {
                        // Both times must parse with EPG_TIME_FORMAT; a programme missing either
                        // is skipped, which can leave the channel with no entries.
                        Date start = WindowUtils.parseDate(EPG_TIME_FORMAT, epg.getStart_time());
                        Date end = WindowUtils.parseDate(EPG_TIME_FORMAT, epg.getEnd_time());
                        if (start == null || end == null) {
                            continue;
                        }
                        // The programme keeps the raw time strings; only the item below carries
                        // the parsed milliseconds.
                        SimpleProgram program = new SimpleProgram(epg.getProgram_id(), epg.getName(), channelData.getName(), epg.getFull_synopsis(), null, null, epg.getStart_time(), epg.getEnd_time(), channelData.getFenvivan_id(), channelData.getGenres(), certificate, epg.getBackdrop_url(), channelData.getSeo_url(), channelData.getPrimary_languages(), providerId);
                        // With now at 10:00, a 09:30 to 10:30 programme is flagged true and an
                        // 11:00 one false; a start exactly at now counts as on.
                        long startMillis = WindowUtils.toMillis(start);
                        // A programme on now or over opens its channel; a coming one its up-next.
                        items.add(new EpgChannelItem<>(id++, startMillis, WindowUtils.toMillis(end), startMillis <= now, epg.getName(), program));
                    }
                }
                // Also reached when every programme failed to parse, not only when the channel has
                // none.
                if (items.isEmpty()) {
                    // 3600000 ms is one hour from now; the entry is titled with the channel's
                    // name.
                    items.add(new EpgChannelItem<>(id++, now, now + 3600000L, true, channelData.getName(), null));
                }
                // Keyed by channel id: two channels with the same id both stay in the row list,
                // but the later one's schedule replaces the earlier one's.
                schedules.put(channel.getId(), items);
            }
        }
        // Called even for a null response or null data, handing the fragment an empty list and
        // map.
        fragment.setData(channels, schedules);
    }
}
