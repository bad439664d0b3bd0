package com.google.android.gms.internal.measurement;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.selbeto.fenvivan.view.newDetail.TvDetailActivity;

import java.util.List;

import app.model.LiveTv;
import app.model.MediaTitle;
import app.model.MovieShowInfo;
import app.model.Rank;
import app.model.Sport;
import app.model.VideoSong;
import app.model.WhereToWatch;

/**
 * The app's way to the detail screen, under the name the code calls it by: o builds the detail
 * screen's intent, r opens it for the item a rail or grid hands over (a title or sport of a rank,
 * a search result, a live channel or a playlist song) and t for a coming title's "more info". The
 * int last argument of o and r says which of the arguments after the context were left out
 * (bit 1 the second, ...), as Kotlin's default arguments are passed: those read as null or false.
 */
public final class q0_2 {

    private q0_2() {
    }

    /**
     * The detail screen's intent: the title's seo url, id and type, where it was opened from (page,
     * widget), and for sports its format, and the first provider it is on.
     */
    public static Intent o(Context context, String seoUrl, String fenvivanId, String contentType, String showId,
                           String sourcePage, String sourceWidget, String sportFormat, String providerId, int mask) {
        Intent intent = new Intent(context, TvDetailActivity.class);
        intent.putExtra("seo_url", (mask & 2) != 0 ? null : seoUrl);
        intent.putExtra("fenvivan_id", (mask & 4) != 0 ? null : fenvivanId);
        intent.putExtra("contentType", (mask & 8) != 0 ? null : contentType);
        intent.putExtra("show_id", (mask & 16) != 0 ? null : showId);
        intent.putExtra("source_page", (mask & 32) != 0 ? null : sourcePage);
        intent.putExtra("source_widget", (mask & 64) != 0 ? null : sourceWidget);
        intent.putExtra("sport_format", (mask & 128) != 0 ? null : sportFormat);
        intent.putExtra("provider_id", (mask & 256) != 0 ? null : providerId);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    public static Intent o(Context context, String seoUrl, String fenvivanId, String contentType, String showId) {
        return o(context, seoUrl, fenvivanId, contentType, showId, null, null, null, null, 480);
    }

    /** Opens the detail screen of a rail's or grid's item; an item with none of them opens nothing. */
    public static void r(Context context, Rank rank, MediaTitle title, String sourcePage, LiveTv liveTv,
                         String sourceWidget, Integer position, boolean fromSeeAll, VideoSong song, int mask) {
        if ((mask & 2) != 0) rank = null;
        if ((mask & 4) != 0) title = null;
        if ((mask & 8) != 0) sourcePage = null;
        if ((mask & 16) != 0) liveTv = null;
        if ((mask & 32) != 0) sourceWidget = null;
        if ((mask & 128) != 0) fromSeeAll = false;
        if ((mask & 256) != 0) song = null;
        Intent intent;
        MovieShowInfo movieShow = rank != null ? rank.getMovieShowInfo() : null;
        Sport sport = rank != null ? rank.getSport() : null;
        if (movieShow != null) {
            intent = o(context, movieShow.getSeoUrl(), movieShow.getFenvivanId(), movieShow.getContentType(), movieShow.getId(),
                    sourcePage, sourceWidget, movieShow.getFormat(), firstProvider(movieShow.getWhereToWatch()), 0);
        } else if (sport != null) {
            intent = o(context, sport.getSeoUrl(), sport.getFenvivanId(), sport.getContentType(), sport.getId(),
                    sourcePage, sourceWidget, sport.getFormat(), firstProvider(sport.getWhereToWatch()), 0);
        } else if (title != null) {
            intent = o(context, title.getSeoUrl(), title.getFenvivanId(), title.getContent_type(), title.get_id(),
                    sourcePage, sourceWidget, title.getFormat(), null, 0);
        } else if (liveTv != null) {
            intent = o(context, liveTv.getSeoUrl(), liveTv.getFenvivanId(), liveTv.getContentType(), liveTv.getId(),
                    sourcePage, sourceWidget, liveTv.getFormat(), firstProvider(liveTv.getWhereToWatch()), 0);
        } else if (song != null) {
            intent = o(context, song.getSeoUrl(), song.getFenvivanId(), song.getContentType(), song.getId(),
                    sourcePage, sourceWidget, null, firstProvider(song.getWhereToWatch()), 0);
        } else {
            return;
        }
        intent.putExtra("is_navigate_from_see_all_page", fromSeeAll);
        context.startActivity(intent);
    }

    public static void r(Context context, Rank rank, MediaTitle title, String sourcePage) {
        r(context, rank, title, sourcePage, null, null, null, false, null, 496);
    }

    /** Opens the detail screen of a coming title from its "more info". */
    public static void t(Context context, Rank rank, String sourcePage) {
        r(context, rank, null, sourcePage);
    }

    private static String firstProvider(List<WhereToWatch> whereToWatch) {
        if (whereToWatch == null || whereToWatch.isEmpty() || whereToWatch.get(0).getProvider() == null) {
            return null;
        }
        return whereToWatch.get(0).getProvider().getId();
    }
}
