package com.google.android.gms.internal.measurement

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import app.model.LiveTv
import app.model.MediaTitle
import app.model.PlayerConfig
import app.model.PlayerResponse
import app.model.Rank
import app.model.Video
import app.model.VideoSong
import app.model.WhereToWatch
import com.google.android.gms.internal.play_billing.k0_2
import com.selbeto.fenvivan.view.home.TvNewHomeActivity
import com.selbeto.fenvivan.view.newDetail.TvDetailActivity
import com.selbeto.fenvivan.view.newGenreLanguage.GenreLanguageDetailActivity
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * The app's way to the detail screen, under the name the code calls it by: o builds the detail
 * screen's intent, r opens it for the item a rail or grid hands over (a title or sport of a rank,
 * a search result, a live channel or a playlist song) and t for a coming title's "more info". The
 * forms of o and r with an int last argument are the ones Java callers use: it says which of the
 * arguments after the context were left out (bit 1 the second, ...), as Kotlin's default arguments
 * are passed: those read as null or false.
 */
object q0_2 {

    /** The one instance, under the name the player's Java callers read it by. */
    @JvmField
    val a0: q0_2 = this

    /**
     * The detail screen's intent: the title's seo url, id and type, where it was opened from (page,
     * widget), and for sports its format, and the first provider it is on.
     */
    @JvmStatic
    fun o(
        context: Context, seoUrl: String?, fenvivanId: String?, contentType: String?, showId: String?,
        sourcePage: String?, sourceWidget: String?, sportFormat: String?, providerId: String?, mask: Int
    ): Intent {
        val intent = Intent(context, TvDetailActivity::class.java)
        intent.putExtra("seo_url", if (mask and 2 != 0) null else seoUrl)
        intent.putExtra("fenvivan_id", if (mask and 4 != 0) null else fenvivanId)
        intent.putExtra("contentType", if (mask and 8 != 0) null else contentType)
        intent.putExtra("show_id", if (mask and 16 != 0) null else showId)
        intent.putExtra("source_page", if (mask and 32 != 0) null else sourcePage)
        intent.putExtra("source_widget", if (mask and 64 != 0) null else sourceWidget)
        intent.putExtra("sport_format", if (mask and 128 != 0) null else sportFormat)
        intent.putExtra("provider_id", if (mask and 256 != 0) null else providerId)
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        return intent
    }

    @JvmStatic
    fun o(context: Context, seoUrl: String?, fenvivanId: String?, contentType: String?, showId: String?): Intent =
        o(context, seoUrl, fenvivanId, contentType, showId, null, null, null, null, 480)

    /**
     * Opens the detail screen of a rail's or grid's item (an episode's is its show's), a genre
     * card's page, or a provider card's partner page; an item with none of them opens nothing.
     */
    @JvmStatic
    @JvmOverloads
    fun r(
        context: Context, rank: Rank? = null, title: MediaTitle? = null, sourcePage: String? = null,
        liveTv: LiveTv? = null, sourceWidget: String? = null, position: Int? = null,
        startWatching: Boolean = false, song: VideoSong? = null
    ) {
        // A banner's own call to action follows its deep link (a menu entry of home), as its card on a row does.
        rank?.movieShowInfo?.ctaTextDeeplink?.takeIf { it.isNotEmpty() && context is TvNewHomeActivity }
            ?.let { return (context as TvNewHomeActivity).handleDeepLink(Uri.parse(it)) }
        val movieShow = rank?.movieShowInfo ?: rank?.episode?.show
        val sport = rank?.sport
        val intent = when {
            movieShow != null -> o(
                context, movieShow.seoUrl, movieShow.fenvivanId, movieShow.contentType, movieShow.id,
                sourcePage, sourceWidget, movieShow.format, firstProvider(movieShow.whereToWatch), 0
            )
            sport != null -> o(
                context, sport.seoUrl, sport.fenvivanId, sport.contentType, sport.Id,
                sourcePage, sourceWidget, sport.format, firstProvider(sport.whereToWatch), 0
            )
            title != null -> o(
                context, title.seoUrl, title.fenvivanId, title.content_type, title._id,
                sourcePage, sourceWidget, title.format, null, 0
            )
            liveTv != null -> o(
                context, liveTv.seoUrl, liveTv.fenvivanId, liveTv.contentType, liveTv.Id,
                sourcePage, sourceWidget, liveTv.format, firstProvider(liveTv.whereToWatch), 0
            )
            song != null -> o(
                context, song.seoUrl, song.fenvivanId, song.contentType, song.Id,
                sourcePage, sourceWidget, null, firstProvider(song.whereToWatch), 0
            ).putExtra("video_album_id", song.albumId)
            rank?.genres != null -> Intent(context, GenreLanguageDetailActivity::class.java)
                .putExtra("genre_language_title", rank.genres.name).putExtra("is_genre", true)
            rank?.provider != null -> return app.metadata.Navigator.openPartnerDetail(context, rank.provider, sourcePage, false, false, null, false, null, 248)
            // The upgrade tile: the purchase of a plan above the account's.
            rank?.upgradePlan == true -> return app.metadata.Navigator.openPurchase(context, null, null, false, sourcePage, null, true, null, 0)
            else -> return
        }
        intent.putExtra("is_navigate_from_see_all_page", startWatching)
        context.startActivity(intent)
    }

    @JvmStatic
    fun r(
        context: Context, rank: Rank?, title: MediaTitle?, sourcePage: String?, liveTv: LiveTv?,
        sourceWidget: String?, position: Int?, startWatching: Boolean, song: VideoSong?, mask: Int
    ) = r(
        context,
        if (mask and 2 != 0) null else rank,
        if (mask and 4 != 0) null else title,
        if (mask and 8 != 0) null else sourcePage,
        if (mask and 16 != 0) null else liveTv,
        if (mask and 32 != 0) null else sourceWidget,
        if (mask and 64 != 0) null else position,
        if (mask and 128 != 0) false else startWatching,
        if (mask and 256 != 0) null else song
    )

    /** Opens the detail screen of a coming title from its "more info". */
    @JvmStatic
    fun t(context: Context, rank: Rank?, sourcePage: String?) = r(context, rank, null, sourcePage)

    /**
     * The player's helpers merged under this name. l turns an English language name ("Hindi") into
     * its ISO code ("hi"); a name that is no known language, or already a code, comes back as it is.
     */
    @JvmStatic
    fun l(language: String): String =
        Locale.getISOLanguages().firstOrNull {
            Locale(it).getDisplayLanguage(Locale.ENGLISH).equals(language, ignoreCase = true)
        } ?: language

    /** Keeps the language of the audio that plays as the stored audio choice ("audio"). */
    @JvmStatic
    fun I(languageCode: String?) = k0_2.A("audio", languageCode)

    /**
     * A playback tracking beacon: the content's tracking URL with the event ("vplay", "vs3", "err",
     * "ff"), the stream's DAI key, the session, the stream URL and an error's detail as query
     * parameters; a null value is left out.
     */
    @JvmStatic
    fun w(
        trackingUrl: String, event: String, daiKey: String?, sessionId: String?, streamUrl: String?,
        error: String?
    ): String {
        val builder = Uri.parse(trackingUrl).buildUpon().appendQueryParameter("event", event)
        daiKey?.let { builder.appendQueryParameter("dai_key", it) }
        sessionId?.let { builder.appendQueryParameter("session_id", it) }
        streamUrl?.let { builder.appendQueryParameter("stream_url", it) }
        error?.let { builder.appendQueryParameter("error", it) }
        return builder.build().toString()
    }

    /** w with no error, as the Java callers reach it through the instance. */
    @JvmStatic
    fun x(service: q0_2, trackingUrl: String, event: String, daiKey: String?, sessionId: String?, streamUrl: String?) =
        service.w(trackingUrl, event, daiKey, sessionId, streamUrl, null)

    /**
     * A partner stream URL with its cache-buster placeholder filled with the current time and its
     * device placeholder with the stored device id, so that each request is fresh.
     */
    @JvmStatic
    fun v(playbackUrl: String): String =
        playbackUrl.replace("__CACHE_BUSTER__", System.currentTimeMillis().toString())
            .replace("__DEVICE_ID__", Uri.encode(k0_2.o("device_id", "") ?: ""))

    /** The saved progress of a video, in milliseconds (0 with none). */
    @JvmStatic
    fun j(video: Video?): Long = TimeUnit.SECONDS.toMillis(video?.progressInSec ?: 0L)

    /**
     * The player's setup from the playback answer: its first stream, with its licence URL (DRM
     * when it has one), headers, ad tags, skip marks and tracking, the subtitles, and the video's
     * saved progress as the start.
     */
    @JvmStatic
    fun p(video: Video?, response: PlayerResponse): PlayerConfig {
        val playback = response.playback[0]
        val licenseUrl = playback.keys?.firstOrNull()?.licenseUrl
        return PlayerConfig(
            playback.playbackUrl, response.subtitle, !licenseUrl.isNullOrEmpty(), licenseUrl,
            playbackPositionInMs = j(video),
            header = playback.header?.associate { it.key to it.value },
            isLiveContent = video?.isLiveContent == true || video?.isLiveEpisode == true,
            daiKey = playback.daiKey, trackingUrl = playback.trackingUrl, adTagUrl = playback.adtag,
            skipIntroStartTime = playback.skipIntroStart, skipIntroTime = playback.skipIntro,
            skipCreditsStartTime = playback.skipCreditStart, apiData = playback.apiData,
            contentDurationInMs = TimeUnit.MINUTES.toMillis(video?.runTimeInMins?.toLongOrNull() ?: 0L),
            midAdTagUrl = playback.midadtag, midAdInterval = playback.ad_interval?.toLongOrNull()
        )
    }

    private fun firstProvider(whereToWatch: List<WhereToWatch>?): String? =
        whereToWatch?.firstOrNull()?.provider?.id
}
