/*
 * Collects static helpers for a TV client. The largest are two flows. handleContentClick routes a
 * tapped card through login and subscription checks into playback or a prompt. resolveCtaState
 * picks a carousel button label with a similar free, subscribed and renew ladder. The rest cover
 * media3 retry rules, title-play and resume analytics, image-URL pickers, span styling, version,
 * URL and number parsing, process records and a salted text encryption. Almost everything sits in
 * the companion object behind @JvmStatic, and many entries only forward to one implementation
 * under another name. The click path runs handleContentClick, then isFreeSubscription and
 * hasMatchingProvider, then openContentDetails, trackTitlePlay and Navigator.playVideo; mutable
 * shared state is limited to mediaTitles and the ANDROID_ID cache in CryptoConstants.cachedValue.
 */
package app.account

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.PorterDuff
import android.net.ConnectivityManager
import android.net.Network
import android.os.Build
import android.os.Process
import android.provider.Settings
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.Base64
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.media3.common.ParserException
import androidx.media3.datasource.DataSourceException
import androidx.media3.datasource.HttpDataSource.CleartextNotPermittedException
import androidx.media3.datasource.HttpDataSource.InvalidResponseCodeException
import androidx.media3.exoplayer.upstream.Loader.UnexpectedLoaderException
import app.analytics3.AnalyticsComponent
import app.core.ApiLogSupplier
import app.core.SdkComponentProvider
import app.core.SdkInstanceRegistry
import app.coroutines.CoroutineComponent
import app.di2.AppPackageHelper
import app.dialog.UnsubscribedUserDialog
import app.dialog.UnsubscribedUserDialog2
import dagger.hilt.android.EntryPointAccessors as EntryPointLookup
import dagger.hilt.android.internal.managers.FragmentComponentManager
import app.ipc.GuideFragment
import app.ipc.GuideFragmentBuilder
import app.ipc.GuideFragmentData
import app.lifecycle.LifecycleComponent
import app.logapi.LoggingApi
import app.logging.LogAdapter
import app.logging.LoggerRegistry
import app.logsite.LogSite
import app.metadata.AnalyticsEntryPoint
import app.metadata.CarouselButton
import app.metadata.CarouselButtonType
import app.metadata.ContentMetadataFormatter
import app.metadata.CryptoConstants
import app.metadata.Navigator
import app.metadata.SegmentEntryPoint
import app.model.Backdrops
import app.model.Certifications
import app.model.ChannelDetails
import app.model.ContentItem
import app.model.DeviceSpecification
import app.model.LiveTv
import app.model.MovieShowInfo
import app.model.PostExpiryRenewalDetails
import app.model.RankItem
import app.model.SportInfo
import app.model.UserSubscriptionDetails
import app.model.VideoSong
import app.model.WatchNextRank
import app.model.WhereToWatch
import app.playback.PlaybackComponent
import app.process.ProcessComponent
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy.FallbackOptions
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy.FallbackSelection
import app.runnables.ContextTask
import com.google.android.gms.common.GoogleApiAvailability
import app.storage.MigrationApi
import app.storage.MigrationStep
import tasks.SyncTask as BackgroundJob
import app.time.TimeText
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy.LoadErrorInfo as NetworkMonitor
import com.google.android.gms.internal.pal.we_2
import com.google.android.gms.internal.play_billing.k0_2
import com.google.gson.Gson
import com.htlabs.fenvivan.R
import com.selbeto.fenvivan.view.home.TvNewHomeActivity
import com.selbeto.fenvivan.view.login.newui.NewLoginActivity
import com.selbeto.fenvivan.view.newDetail.TvDetailActivity as TvNewDetailActivity
import sessions.SessionManager2
import java.io.FileNotFoundException
import java.io.IOException
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import java.util.ArrayList
import java.util.Random
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Implements several component interfaces and the logging API, while the companion holds the
 * static helpers and three separate instances. The constructors assign no fields, so DEFAULT,
 * NO_OP and SHARED differ only in identity.
 */
class ContentHelper() : PlaybackComponent, LifecycleComponent, LoggingApi, CoroutineComponent, ProcessComponent,
    AnalyticsComponent {

    /**
     * Every mode, whether 1, 2 or any other value, runs the same two calls: first is passed to
     * we_2.a, then second. The object keeps neither array.
     */
    constructor(mode: Int, first: ByteArray, second: ByteArray) : this() {
        when (mode) {
            1 -> {
                we_2.a(first)
                we_2.a(second)
            }

            2 -> {
                we_2.a(first)
                we_2.a(second)
            }

            else -> {
                we_2.a(first)
                we_2.a(second)
            }
        }
    }


    /**
     * Returns the shared NO_OP instance rather than a new one, so a logging chain keeps no cause,
     * and since log() is empty on every instance the chain ends without output.
     */
    override fun withCause(cause: Throwable?): LoggingApi = NO_OP

    /**
     * Returns this unchanged; the site is not stored anywhere.
     */
    override fun withLogSite(site: LogSite?): LoggingApi = this

    /**
     * Empty, so nothing set up through withCause, withLogSite or withValue is ever written out.
     */
    override fun log() {}

    /**
     * Drops both key and value and hands back NO_OP, as withCause does.
     */
    override fun withValue(value: Any?, key: String?): LoggingApi = NO_OP

    /**
     * Looks up this process in getRunningProcesses by pid. When the activity manager does not list
     * it, a record is built from the process name alone, with importance 0 and isDefaultProcess
     * false.
     */
    fun getAnalyticsProcess(context: Context): GuideFragment {
        val myPid = Process.myPid()
        val currentProcess = getRunningProcesses(context).firstOrNull { it.pid == myPid }
        if (currentProcess != null) {
            return currentProcess
        }
        // Process.myProcessName needs API 33 and Application.getProcessName API 28; on older
        // devices, or when the latter gives null, the name is left empty.
        val processName = when {
            Build.VERSION.SDK_INT >= 33 -> Process.myProcessName()
            Build.VERSION.SDK_INT >= 28 -> Application.getProcessName() ?: ""
            else -> ""
        }
        return buildProcessDetails(processName, myPid)
    }

    /**
     * Fills a GuideFragmentBuilder the same way getRunningProcesses does for a listed process,
     * except that isDefaultProcess is always false; pid and importance default to 0.
     */
    fun buildProcessDetails(processName: String, pid: Int = 0, importance: Int = 0): GuideFragmentData {
        val builder = GuideFragmentBuilder()
        builder.processName = processName
        builder.pid = pid
        // setFlags receives bit 1 here and bits 2 and 4 below, so the built record has all three
        // bits set whatever the builder started with.
        val flags = (builder.setFlags.toInt() or 1).toByte()
        builder.importance = importance
        builder.isDefaultProcess = false
        builder.setFlags = (flags.toInt() or 2 or 4).toByte()
        return builder.build()
    }

    /**
     * Runs one data update carrying the migrations and an empty clean-up list, then runs whatever
     * clean-ups the list holds once updateData has returned. If updateData itself throws, no
     * clean-up runs and that exception propagates.
     */
    suspend fun runMigrations(migrations: List<Any?>, api: MigrationApi) {
        val cleanUps = ArrayList<suspend () -> Unit>()
        // The MigrationStep gets this same cleanUps list object, so anything added to it during
        // updateData is seen by the loop below.
        api.updateData(MigrationStep(migrations, cleanUps, null))

        // Run every clean-up, keeping the first failure and attaching later ones to it
        var cleanUpFailure: Throwable? = null
        for (cleanUp in cleanUps) {
            try {
                cleanUp()
            } catch (e: Throwable) {
                val failure = cleanUpFailure
                if (failure == null) {
                    cleanUpFailure = e
                } else {
                    failure.addSuppressed(e)
                }
            }
        }
        // Thrown only after every clean-up has run; if the second and third of three fail, the
        // second's exception is thrown with the third's attached as suppressed.
        cleanUpFailure?.let { throw it }
    }

    companion object {
        @JvmField
        val DEFAULT = ContentHelper()

        @JvmField
        val NO_OP = ContentHelper()

        @JvmField
        val SHARED = ContentHelper()

        /**
         * The platform comes from getDeviceType, which can query the package manager through the
         * application context; the other fields are read straight from Build, with the SDK level
         * turned into a string such as "33".
         */
        @JvmStatic
        fun buildDeviceInfo() = DeviceSpecification(
            devicePlatform = getDeviceType(),
            deviceManufacturer = Build.MANUFACTURER,
            deviceBrand = Build.BRAND,
            deviceModel = Build.MODEL,
            SDK = Build.VERSION.SDK_INT.toString(),
            release = Build.VERSION.RELEASE,
        )

        /**
         * Chooses a media3 fallback only for HTTP responses with codes 403, 404, 410, 416, 500 or
         * 503, and returns null for any other error so the default handling applies. The location
         * fallback (type 1 in LoadErrorHandlingPolicy) excludes for 300,000 ms, five minutes; the
         * track fallback (type 2) for 60,000 ms, one minute.
         */
        @JvmStatic
        fun chooseRetryBackoff(options: FallbackOptions, failure: NetworkMonitor): FallbackSelection? {
            val error = (failure.exception as IOException)
            val isHardFailure =
                error is InvalidResponseCodeException && (error.responseCode == 403 || error.responseCode == 404 || error.responseCode == 410 || error.responseCode == 416 || error.responseCode == 500 || error.responseCode == 503)
            if (!isHardFailure) return null
            // Type 1 is asked first, so when both kinds are available the location fallback wins;
            // when neither is, the result is null even for a listed status code.
            return when {
                options.isFallbackAvailable(1) -> FallbackSelection(1, 300_000L)
                options.isFallbackAvailable(2) -> FallbackSelection(2, 60_000L)
                else -> null
            }
        }

        /**
         * Returns the first address in the network's link properties that reads as dotted IPv4, or
         * empty when there is no manager, no link properties or no such address.
         */
        @JvmStatic
        fun getNetworkIpv4Address(connectivityManager: ConnectivityManager?, network: Network): String {

            if (connectivityManager == null) {
                return ""
            }

            val linkProperties = connectivityManager.getLinkProperties(network)
            if (linkProperties != null) {
                val linkAddresses = linkProperties.linkAddresses
                for (linkAddress in linkAddresses) {
                    // The address may be IPv4 or IPv6
                    val inetAddress = linkAddress.address
                    val ip = inetAddress.hostAddress
                    if (ip == null) {
                        continue
                    }

                    val isIPv4 = try {
                        val parts = ip.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }
                            .toTypedArray()
                        if (parts.size != 4) {
                            false
                        } else {
                            // Ensure each part is a valid number between 0 and 255
                            parts.all { part -> part.toInt() in 0..255 }
                        }
                    } catch (e: NumberFormatException) {
                        false
                    }

                    // Links are checked in the order the list gives, so the first IPv4 found is
                    // returned even if more follow.
                    if (isIPv4) {
                        return ip
                    }
                }
            }

            return ""
        }

        /**
         * Builds a red "*" followed by the text in colour #9B87B7; the result is a mutable
         * builder, so callers can append to it.
         */
        @JvmStatic
        fun buildRequiredLabel(text: String): SpannableStringBuilder {
            val builder = SpannableStringBuilder()
            val asterisk = SpannableString("*")
            asterisk.setSpan(ForegroundColorSpan(Color.RED), 0, 1, 0)
            builder.append(asterisk)
            val label = SpannableString(text)
            label.setSpan(ForegroundColorSpan(Color.parseColor("#9B87B7")), 0, text.length, 0)
            builder.append(label)
            return builder
        }

        /**
         * Prefers the first entry of backdrops and falls back to backdropUrl only when that list
         * is null or empty. A non-empty list whose first URL is null gives empty, not backdropUrl.
         */
        @JvmStatic
        fun getBackdropImageUrl(channel: ChannelDetails): String {
            return if (!channel.backdrops.isNullOrEmpty()) {
                channel.backdrops?.get(0)?.url ?: ""
            } else {
                if (channel.backdropUrl.isNullOrEmpty()) {
                    ""
                } else {
                    channel.backdropUrl ?: ""
                }
            }
        }

        /**
         * Returns the retry delay media3 uses for a failed load. Parser errors, missing files,
         * blocked cleartext and unexpected loader errors return -9223372036854775807L, as does any
         * error whose cause chain holds a DataSourceException with reason 2008. Every other error
         * backs off one second per earlier failure, capped at five seconds.
         */
        @JvmStatic
        fun getRetryDelayMs(failure: NetworkMonitor): Long {
            val error = (failure.exception as IOException)
            return if (error is ParserException || error is FileNotFoundException || error is CleartextNotPermittedException || error is UnexpectedLoaderException) {
                -9223372036854775807L
            } else {
                var cause: Throwable? = error
                var z: Boolean
                // Walks the error and each nested cause until the chain ends; z ends true only
                // when a DataSourceException with reason 2008 is met on the way.
                while (true) {
                    if (cause == null) {
                        z = false
                        break
                    }
                    if (cause is DataSourceException && cause.reason == 2008) {
                        z = true
                        break
                    }
                    cause = cause.cause
                }
                if (z) {
                    -9223372036854775807L
                } else {
                    // errorCount includes this failure: the first failure waits 0 ms, the third (3
                    // - 1) * 1000 = 2000 ms, and the seventh min(6000, 5000) = 5000 ms.
                    Math.min((failure.errorCount - 1) * 1000, 5000).toLong()
                }
            }
        }

        /**
         * Counts above 1 take the plural, so (2, 1) gives "Seasons 2 • Episode 1" and (1, null)
         * gives "Season 1", while both null give an empty string. toString drops the spans, so
         * only plain text comes back.
         */
        @JvmStatic
        fun formatSeasonEpisode(season: Int?, episode: Int?): String {
            val seasonText =
                if (season != null && season > 1) "Seasons $season" else if (season != null) "Season $season" else ""
            val episodeText =
                if (episode != null && episode > 1) "Episodes $episode" else if (episode != null) "Episode $episode" else ""

            val builder = SpannableStringBuilder()

            val seasonSpannable = SpannableString(seasonText)
            builder.append(seasonSpannable)

            val space: SpannableString = SpannableString(" • ")

            // The separator is added only when there is episode text, so a season alone has no
            // trailing bullet.
            if (episodeText.isNotEmpty())
                builder.append(space)

            val seasonEpisode = SpannableString(episodeText)

            builder.append(seasonEpisode)
            return builder.toString()
        }

        /**
         * Builds the short code form: (2, 5) gives "SE2 E5". Wrapping the space in a
         * SpannableString adds nothing, since StringBuilder keeps only its characters.
         */
        @JvmStatic
        fun formatSeasonEpisodeCode(seasonNumber: Int, episodeNumber: Int): String {
            val seasonFormatted = "SE$seasonNumber"
            val episodeFormatted = "E$episodeNumber"

            return StringBuilder(seasonFormatted).append(SpannableString(" ")).append(episodeFormatted).toString()
        }

        /**
         * The movie or show wins when both arguments are given, and the channel is read only when
         * movieShowInfo is null. Either way the result is the first title image URL, or empty when
         * the list is null or empty or its first URL is null.
         */
        @JvmStatic
        fun getTitleImageUrl(movieShowInfo: MovieShowInfo? = null, channel: ChannelDetails? = null): String {
            if (movieShowInfo != null) {

                return if (movieShowInfo.titleImages?.isNotEmpty() == true) {
                    (movieShowInfo.titleImages?.get(0)?.url) ?: ""
                } else ""
            } else {
                if (channel != null) {

                    return if (channel.titleImages?.isNotEmpty() == true) {
                        (channel.titleImages?.get(0)?.url) ?: ""
                    } else ""
                } else {

                    return ""
                }
            }

        }

        /** getTitleImageUrl as Java callers pass it, with a mask of the arguments left out (bit 0 movie, 1 channel). */
        @JvmStatic
        fun `getTitleImageUrl$default`(movieShowInfo: MovieShowInfo?, channel: ChannelDetails?, mask: Int): String =
            getTitleImageUrl(if (mask and 1 != 0) null else movieShowInfo, if (mask and 2 != 0) null else channel)

        /**
         * Same three-argument entry as the $default form, for callers that use this name.
         */
        @JvmStatic
        fun getTitleImageUrl(movieShowInfo: MovieShowInfo?, channel: ChannelDetails?, mask: Int): String =
            `getTitleImageUrl$default`(movieShowInfo, channel, mask)

        /**
         * First sport title image URL, or empty when the list is null or empty.
         */
        @JvmStatic
        fun getSportTitleImageUrl(sport: SportInfo): String {
            return if (sport.titleImages != null && sport.titleImages?.isNotEmpty() == true) {
                sport.titleImages?.get(0)?.url ?: ""
            } else ""
        }

        /**
         * Builds the player user agent from the app name, the installed versionName, the Android
         * release and the fixed media3 tag.
         */
        @JvmStatic
        fun buildUserAgent(
            context: Context,
            applicationName: String,
        ): String {
            // A package the manager cannot find yields "?" as the version.
            val version = try {
                context.packageManager.getPackageInfo(context.packageName, 0).versionName!!
            } catch (e: PackageManager.NameNotFoundException) {
                "?"
            }
            // Name "App", version "4.2" and release "13" give
            // "App/4.2_Linux;Android13_AndroidXMedia3/1.3.1".
            return "$applicationName/${version}_Linux;Android${Build.VERSION.RELEASE}_AndroidXMedia3/1.3.1"
        }

        /**
         * When k0_2.p("is_primary", false) is true, k0_2.o("client_id", "") is returned as is.
         * Otherwise "(_)" and the profile name are appended, so "abc" and profile "Kids" give
         * "abc(_)Kids".
         */
        @JvmStatic
        fun getClientIdForProfile(profileName: String): String {
            val isPrimary = k0_2.p("is_primary", false)
            return if (isPrimary) {
                k0_2.o("client_id", "")
            } else {
                "${k0_2.o("client_id", "")}(_)${profileName}"
            }
        }

        /** handleContentClick as Java callers pass it, with a mask of arguments left out (they pass those as null or false). */ @JvmStatic fun handleContentClick(context: Context, movieShowInfo: MovieShowInfo?, sport: SportInfo?, liveTv: LiveTv?, channel: ChannelDetails?, videoSong: VideoSong?, previousPageName: String, previousPageData: String?, openDirectly: Boolean, mask: Int) = handleContentClick(context, movieShowInfo, sport, liveTv, channel, videoSong, previousPageName, previousPageData, openDirectly, false)
        /**
         * Routes a tap on a card. It builds a ContentItem from the first non-null of
         * movieShowInfo, sport, liveTv, channel and videoSong, works out whether the item is free,
         * and then opens playback, shows a dialog, opens the purchase or subscribe screen, or
         * sends a signed-out user to login. No ContentItem is built when the source has no
         * whereToWatch entries, in which case openContentDetails receives null and does nothing.
         */
        @JvmStatic
        fun handleContentClick(
            context: Context,
            movieShowInfo: MovieShowInfo? = null,
            sport: SportInfo? = null,
            liveTv: LiveTv? = null,
            channel: ChannelDetails? = null,
            videoSong: VideoSong? = null,
            previousPageName: String,
            previousPageData: String? = null,
            openDirectly: Boolean? = false,
            isContinueWatch: Boolean = false
        ) {
            // Each branch below assigns list, isFree and contentItem exactly once, and those three
            // values drive every later decision.
            val list: ArrayList<WhereToWatch>?
            val isFree: Boolean
            val contentItem: ContentItem?
            if (movieShowInfo != null) {
                // A whereToWatch that is not an ArrayList becomes null here, which then counts as
                // not free and builds no ContentItem.
                list = movieShowInfo.whereToWatch as? ArrayList<WhereToWatch>
                isFree = isFreeSubscription(list)
                // For a movie or show, isLive comes only from contentType; the sport branch below
                // also needs a live match.
                val isLive = movieShowInfo.contentType == "live_tv"
                // The title image chosen here fills the poster slot of the ContentItem below.
                val titleImage = if (movieShowInfo.contentType == "sport") {
                    // Sport entries arrive as movie/show info; rebuild them as sport info for the title image
                    ContentMetadataFormatter.getSportTitleImage(
                        SportInfo(
                            movieShowInfo.name,
                            movieShowInfo.seoUrl,
                            movieShowInfo.eventScheduleStartDate,
                            movieShowInfo.eventScheduleEndDate,
                            shortSynopsis = movieShowInfo.short_synopsis,
                            fullSynopsis = movieShowInfo.fullSynopsis,
                            contentType = movieShowInfo.contentType,
                            format = movieShowInfo.format,
                            releaseYear = movieShowInfo.releaseYear,
                            Id = movieShowInfo.id,
                            backdrops = movieShowInfo.backdrops as? ArrayList<Backdrops>,
                            certifications = movieShowInfo.certifications as? ArrayList<Certifications>,
                            fenvivanId = movieShowInfo.fenvivanId,
                            posters = movieShowInfo.posters,
                            primaryLanguage = movieShowInfo.primaryLanguage,
                            whereToWatch = movieShowInfo.whereToWatch as? ArrayList<WhereToWatch>
                        )
                    )
                } else {
                    ContentMetadataFormatter.getMovieTitleImage(movieShowInfo)
                }
                // Provider id and name come from the first whereToWatch entry; the certification
                // slot takes the first certification, or empty.
                contentItem = if (!list.isNullOrEmpty()) {
                    val certifications = movieShowInfo.certifications
                    ContentItem(
                        title = movieShowInfo.name,
                        fenviVanId = movieShowInfo.fenvivanId,
                        contentType = movieShowInfo.contentType,
                        providerID = movieShowInfo.whereToWatch?.get(0)?.provider?.id,
                        progressInSec = 0L,
                        runTimeInMins = "",
                        show_id = "",
                        defaultLanguage = movieShowInfo.primaryLanguage?.name,
                        providerName = movieShowInfo.whereToWatch?.get(0)?.provider?.name,
                        seoUrl = movieShowInfo.seoUrl,
                        title_id = movieShowInfo.id ?: "",
                        preferred_languages = movieShowInfo.primaryLanguage?.name ?: "",
                        certificateName = if (!certifications.isNullOrEmpty()) certifications[0]?.certification ?: "" else "",
                        isLiveContent = isLive,
                        poster = titleImage,
                        backdrop = getMovieBackdropUrl(movieShowInfo),
                        id = movieShowInfo.id,
                        sportFormat = movieShowInfo.format
                    )
                } else null
            } else if (sport != null) {
                list = sport.whereToWatch
                isFree = isFreeSubscription(list)
                val isLive = sport.sportsCategory == "LIVE_SPORT" && sport.isLiveMatch == true
                // For sport, the certificateName slot carries the landscape image from
                // ContentMetadataFormatter and poster carries the title image.
                contentItem = if (!list.isNullOrEmpty()) {
                    ContentItem(
                        title = sport.name,
                        fenviVanId = sport.fenvivanId,
                        contentType = sport.contentType,
                        providerID = sport.whereToWatch?.get(0)?.provider?.id,
                        progressInSec = 0L,
                        runTimeInMins = "",
                        show_id = "",
                        defaultLanguage = sport.primaryLanguage?.name,
                        providerName = sport.whereToWatch?.get(0)?.provider?.name,
                        seoUrl = sport.seoUrl,
                        title_id = sport.Id ?: "",
                        preferred_languages = sport.primaryLanguage?.name ?: "",
                        certificateName = ContentMetadataFormatter.getSportLandscapeImage(sport),
                        isLiveContent = isLive,
                        poster = ContentMetadataFormatter.getSportTitleImage(sport),
                        backdrop = getSportBackdropUrl(sport),
                        id = sport.Id,
                        isTrailer = false,
                        sportFormat = sport.format
                    )
                } else null
            } else if (liveTv != null) {
                list = liveTv.whereToWatch
                isFree = isFreeSubscription(list)
                // Live TV is always marked live, and here too certificateName carries a landscape
                // image.
                contentItem = if (!list.isNullOrEmpty()) {
                    ContentItem(
                        title = liveTv.name,
                        fenviVanId = liveTv.fenvivanId,
                        contentType = liveTv.contentType,
                        providerID = liveTv.whereToWatch!![0].provider?.id,
                        progressInSec = 0L,
                        runTimeInMins = "",
                        show_id = "",
                        defaultLanguage = liveTv.primaryLanguage?.name,
                        providerName = liveTv.whereToWatch!![0].provider?.name,
                        seoUrl = liveTv.seoUrl,
                        title_id = liveTv.Id ?: "",
                        preferred_languages = liveTv.primaryLanguage?.name ?: "",
                        certificateName = ContentMetadataFormatter.getLandscapeImage(liveTv = liveTv),
                        isLiveContent = true,
                        poster = ContentMetadataFormatter.getTitleImage(liveTv = liveTv),
                        backdrop = if (!liveTv.backdrops.isNullOrEmpty()) liveTv.backdrops!![0].url else "",
                        id = liveTv.Id,
                    )
                } else null
            } else if (channel != null) {
                list = channel.whereToWatch
                isFree = isFreeSubscription(list)
                // A channel is live when its content_type is live_tv, or when it is a LIVE_SPORT
                // entry with a live match; && binds tighter than ||, so the sport test groups on
                // its own.
                val isLive = channel.content_type == "live_tv" ||
                        channel.sportsCategory == "LIVE_SPORT" && channel.isLiveMatch == true
                contentItem = if (!list.isNullOrEmpty()) {
                    ContentItem(
                        title = channel.name,
                        fenviVanId = channel.fenvivanId,
                        contentType = channel.content_type,
                        providerID = channel.whereToWatch?.get(0)?.provider?.id,
                        progressInSec = 0L,
                        runTimeInMins = "",
                        show_id = "",
                        defaultLanguage = channel.primaryLanguage?.name,
                        providerName = channel.whereToWatch?.get(0)?.provider?.name,
                        seoUrl = channel.seoUrl,
                        title_id = channel._id ?: "",
                        preferred_languages = channel.primaryLanguage?.name ?: "",
                        certificateName = channel.certifications?.firstOrNull()?.certification ?: "",
                        isLiveContent = isLive,
                        poster = ContentMetadataFormatter.getTitleImage(channel = channel),
                        backdrop = if (!channel.backdrops.isNullOrEmpty()) channel.backdrops?.get(0)?.url else "",
                        id = channel._id,
                        sportFormat = channel.format,
                        isFromVideoAlbum = channel.isFromVideoAlbum,
                        videoAlbumId = channel.videoAlbumId
                    )
                } else null
            } else if (videoSong != null) {
                list = videoSong.whereToWatch
                isFree = isFreeSubscription(list)
                // A video song is never live and is always flagged as from a video album, with its
                // albumId and albumSeoUrl; a null runTime is sent as "0".
                contentItem = if (!list.isNullOrEmpty()) {
                    ContentItem(
                        title = videoSong.name,
                        fenviVanId = videoSong.fenvivanId,
                        contentType = videoSong.contentType,
                        providerID = if (!videoSong.whereToWatch.isNullOrEmpty()) videoSong.whereToWatch?.get(0)?.provider?.id else "",
                        progressInSec = 0L,
                        runTimeInMins = if (videoSong.runTime != null) videoSong.runTime.toString() else "0",
                        show_id = "",
                        defaultLanguage = videoSong.primaryLanguage?.name,
                        providerName = if (!videoSong.whereToWatch.isNullOrEmpty()) videoSong.whereToWatch?.get(0)?.provider?.name else "",
                        seoUrl = videoSong.albumSeoUrl,
                        title_id = videoSong.Id ?: "",
                        preferred_languages = videoSong.primaryLanguage?.name ?: "",
                        certificateName = ContentMetadataFormatter.getLandscapeImage(videoSong = videoSong),
                        isLiveContent = false,
                        poster = ContentMetadataFormatter.getTitleImage(videoSong = videoSong),
                        backdrop = if (!videoSong.backdrops.isNullOrEmpty()) videoSong.backdrops?.get(0)?.url else "",
                        id = videoSong.Id,
                        isFromVideoAlbum = true,
                        videoAlbumId = videoSong.albumId
                    )
                } else null
            } else {
                // With no source object every value is empty, so a signed-in user with the default
                // openDirectly false gets the unsubscribed dialog and no playback is attempted.
                contentItem = null
                list = null
                isFree = false
            }

            // The whole decision tree needs k0_2.p("is_user_logged_in", false) to be true;
            // otherwise only the login screen opens.
            if (k0_2.p("is_user_logged_in", false)) {
                // previousPageData is stored on the item so that trackTitlePlay reports it as
                // widgetName.
                contentItem?.previousPageData = previousPageData
                // openDirectly true opens playback before any subscription check. The method
                // returns at once when the item is free or the user is subscribed with a matching
                // provider; otherwise the checks below also run, so a prompt can appear after
                // playback was started.
                if (openDirectly == true) {
                    openContentDetails(context, isFree, contentItem, previousPageName, false)
                    if (isFree || (SessionManager2.isSubscribed() && hasMatchingProvider(list ?: ArrayList()))) return
                }
                // openDirectly null skips both this check and the early playback above. An empty
                // or missing whereToWatch yields this dialog only when openDirectly is exactly
                // false.
                if (openDirectly == false && list.isNullOrEmpty()) {
                    val dialog = UnsubscribedUserDialog()
                    dialog.onDismissCallback = null
                    (context as? FragmentActivity)?.supportFragmentManager?.let { dialog.show(it, "") }
                } else if (isFree) {
                    // A free item opens for any signed-in user. isFree travels in the second
                    // argument of openContentDetails, the one named isContinueWatch there.
                    openContentDetails(context, isFree, contentItem, previousPageName, false)
                } else if (SessionManager2.isSubscribed()) {
                    // A subscribed user plays only when the first whereToWatch provider is among
                    // the providers of the stored subscription; otherwise one of the prompts below
                    // is chosen.
                    if (hasMatchingProvider(list ?: ArrayList())) {
                        openContentDetails(context, isFree, contentItem, previousPageName, false)
                    } else if (isFree) {
                        openContentDetails(context, isFree, contentItem, previousPageName, false)
                    } else {
                        // For a subscribed user without the provider, prompts are chosen in this
                        // order: an ISP subscription, then account type 1 with a profile dialog,
                        // then the purchase flow on Android TV, then the unsubscribed dialog.
                        val details = SessionManager2.getSubscriptionDetails()
                        if (details != null && details.isISP) {
                            val dialog: DialogFragment = UnsubscribedUserDialog2(true)
                            (context as? FragmentActivity)?.supportFragmentManager?.let { dialog.show(it, "") }
                        } else if (SessionManager2.getAccountType() == 1) {
                            // Here context must be a FragmentActivity, because the cast is not a
                            // safe cast.
                            val activity = context as FragmentActivity
                            val dialog = unnamed.ProfileSelectDialog()
                            dialog.listener = null
                            activity.supportFragmentManager?.let { dialog.show(it, "") }
                        } else if (isAndroidTv()) {
                            // The purchase screen's upgrade flow (the plans above the stored one),
                            // with the journey source.
                            Navigator.openPurchase(
                                context as FragmentActivity, null, null, false, previousPageName, null, true, null, 0
                            )
                        } else {
                            val dialog = UnsubscribedUserDialog()
                            dialog.onDismissCallback = null
                            (context as? FragmentActivity)?.supportFragmentManager?.let { dialog.show(it, "") }
                        }
                    }
                } else {
                    // For a user without a subscription, an ISP subscription whose ispCoolOfPeriod
                    // is true gets UnsubscribedUserDialog2(false), and nothing else runs.
                    val details = SessionManager2.getSubscriptionDetails()
                    if (details != null && details.isISP) {
                        val ispDetails = SessionManager2.getSubscriptionDetails()
                        if (ispDetails != null && ispDetails.ispCoolOfPeriod) {
                            val dialog: DialogFragment = UnsubscribedUserDialog2(false)
                            (context as? FragmentActivity)?.supportFragmentManager?.let { dialog.show(it, "") }
                            return
                        }
                    }
                    // trialFinished needs a free-trial user who already took the trial and whose
                    // k0_2.m(0, "trial_days_left") is at or below 0.
                    val trialFinished = k0_2.p("is_free_trial_user", false) &&
                            k0_2.p("is_user_already_taken_free_trial", false) &&
                            k0_2.m(0, "trial_days_left") <= 0
                    // This branch and the else-if below pick among the same three outcomes in the
                    // same order. Android TV with Play services and an account type other than 1
                    // goes down the subscribe path; account type 1 gets the profile dialog;
                    // anything else gets the unsubscribed dialog.
                    if (!trialFinished && !k0_2.p("is_user_already_taken_free_trial", false)) {
                        if (isAndroidTv() && isPlayServicesAvailable(context) && SessionManager2.getAccountType() != 1) {
                            // A non-null post_expiry_renewal_details object sends the user to the
                            // purchase screen with source "widget_click"; without it, the home
                            // screen opens on its subscribe menu.
                            if (k0_2.l(PostExpiryRenewalDetails::class.java, "post_expiry_renewal_details") != null) {
                                Navigator.openPurchase(context, null, null, true, "widget_click", null, false, null, 228)
                            } else {
                                val intent = Intent(context, TvNewHomeActivity::class.java)
                                intent.putExtra("initial_menu", "category-subscribe")
                                // NEW_TASK with CLEAR_TASK discards the current back stack, so the
                                // home activity becomes the only screen and Back does not return
                                // to the card.
                                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                context.startActivity(intent)
                            }
                        } else if (SessionManager2.getAccountType() == 1) {
                            val activity = context as FragmentActivity
                            val dialog = unnamed.ProfileSelectDialog()
                            dialog.listener = null
                            activity.supportFragmentManager?.let { dialog.show(it, "") }
                        } else {
                            val dialog = UnsubscribedUserDialog()
                            dialog.onDismissCallback = null
                            (context as? FragmentActivity)?.supportFragmentManager?.let { dialog.show(it, "") }
                        }
                    } else if (isAndroidTv() && isPlayServicesAvailable(context) && SessionManager2.getAccountType() != 1) {
                        if (k0_2.l(PostExpiryRenewalDetails::class.java, "post_expiry_renewal_details") != null) {
                            Navigator.openPurchase(context, null, null, true, "widget_click", null, false, null, 228)
                        } else {
                            val intent = Intent(context, TvNewHomeActivity::class.java)
                            intent.putExtra("initial_menu", "category-subscribe")
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                            context.startActivity(intent)
                        }
                    } else if (SessionManager2.getAccountType() == 1) {
                        val activity = context as FragmentActivity
                        val dialog = unnamed.ProfileSelectDialog()
                        dialog.listener = null
                        activity.supportFragmentManager?.let { dialog.show(it, "") }
                    } else {
                        val dialog = UnsubscribedUserDialog()
                        dialog.onDismissCallback = null
                        (context as? FragmentActivity)?.supportFragmentManager?.let { dialog.show(it, "") }
                    }
                }
            } else {
                // A signed-out user only sees the login screen, and the ContentItem built above is
                // not kept.
                context.startActivity(Intent(context, NewLoginActivity::class.java))
            }
        }

        /**
         * Plays a programme picked in the guide, and does nothing unless isPlaySuccess is true.
         * The arguments fill ContentItem slots by this mapping rather than by name: liveTvName to
         * title, title to poster, eventId to backdrop, duration to certificateName, providerName
         * to providerID, providerId to seoUrl, lang to title_id, pageType to both language slots,
         * and previousPageName to id.
         */
        @JvmStatic
        fun playEpgLiveTv(
            context: Context,
            title: String?,
            duration: String?,
            fenviVanId: String?,
            liveTvName: String?,
            eventId: String?,
            previousPageName: String?,
            isPlaySuccess: Boolean?,
            pageType: String?,
            lang: String?,
            providerId: String?,
            providerName: String?,
            isISPUser: Boolean
        ) {
            if (isPlaySuccess == true) {
                val lang = lang ?: ""
                val item = ContentItem(
                    title = liveTvName,
                    fenviVanId = fenviVanId,
                    contentType = "live_tv",
                    providerID = providerName,
                    progressInSec = 0L,
                    runTimeInMins = "",
                    show_id = "",
                    defaultLanguage = pageType,
                    seoUrl = providerId,
                    title_id = lang,
                    preferred_languages = pageType,
                    certificateName = duration,
                    isLiveContent = true,
                    poster = title,
                    backdrop = eventId,
                    id = previousPageName,
                    isTrailer = false,
                )
                // The guide passes whether the channel is not free to watch; the player's slot takes
                // whether it is free, as the card path fills it. Without a plan, a channel that is not
                // free asks to subscribe, as the rows do. A Hilt fragment's context wraps its activity.
                if (isISPUser && !SessionManager2.isSubscribed()) {
                    (FragmentComponentManager.findActivity(context) as? FragmentActivity)?.supportFragmentManager?.let { UnsubscribedUserDialog().show(it, "") }
                } else {
                    // Tracking always receives "EPG" as the source page, and the item goes
                    // straight to playback without the checks in handleContentClick.
                    openContentDetails(context, !isISPUser, item, "EPG", false)
                }
            }
        }

        /**
         * Detects a Fire TV through the amazon.hardware.fire_tv system feature.
         */
        @JvmStatic
        fun isFireTv(context: Context): Boolean {
            return context.packageManager.hasSystemFeature("amazon.hardware.fire_tv")
        }

        // The device type is fixed per build flavour
        @JvmStatic
        fun isAndroidTv(): Boolean {
            // Compares two equal literals ignoring case, so it returns true in this build; isJioTv
            // below compares different literals and returns false.
            return "androidtv".equals("androidtv", true)
        }

        @JvmStatic
        fun isPlayServicesAvailable(context: Context): Boolean {
            // 0 is ConnectionResult.SUCCESS, so a missing, disabled or out-of-date Play services
            // state returns false.
            return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == 0
        }

        // The device type is fixed per build flavour
        @JvmStatic
        fun isJioTv(): Boolean {
            return "androidtv".equals("jiotv", true)
        }

        /**
         * Compares only the provider of the first whereToWatch entry against the providers of the
         * stored user_subscription_details. An empty list, a missing object or no match all give
         * false.
         */
        @JvmStatic
        fun hasMatchingProvider(whereToWatchList: ArrayList<WhereToWatch>): Boolean {
            if (whereToWatchList.isEmpty()) return false

            // The cast is nullable, so a null result from k0_2.l flows on and gives false.
            val userSubscriptionDetail = k0_2.l(
                UserSubscriptionDetails::class.java, "user_subscription_details"
            ) as UserSubscriptionDetails?

            val providers = userSubscriptionDetail?.providers
                ?.filter { it.id == whereToWatchList[0].provider?.id }

            return !providers.isNullOrEmpty()
        }

        @JvmStatic
        fun isYoutubeUrl(url: String?): Boolean {
            var isYoutubeUrl = false
            try {
                isYoutubeUrl = url != null && (url.contains("www.youtube.com") || url.contains("youtu.be") ||
                        url.contains("m.youtube.com") || url.contains("youtube.com"))
            } catch (e: Exception) {
            }

            return isYoutubeUrl
        }

        /**
         * Logs out in this order: clears the session, queues a LOGOUT_USER job on the default SDK
         * instance if there is one, then opens login as a new task with is_dialog_show set. Any
         * Exception along the way is swallowed, so a failure in clearSession also skips the login
         * screen.
         */
        @JvmStatic
        fun logoutUser(context: Context) {
            try {
                SessionManager2.clearSession()

                val sdk = SdkInstanceRegistry.defaultInstance
                if (sdk != null) {
                    val controller = SdkComponentProvider.getInstanceHandler(sdk)
                    val sdkInstance = controller.sdkInstance
                    try {
                        sdkInstance.taskHandler.execute(
                            BackgroundJob("LOGOUT_USER", false, ContextTask(1, controller, context))
                        )
                    } catch (th: Throwable) {
                        // A failure to queue the job is logged at level 1 through the SDK's own
                        // logger, and the login screen still opens.
                        sdkInstance.logger.log(1, th, ApiLogSupplier(controller, 2))
                    }
                }

                val intent = Intent(context, NewLoginActivity::class.java)
                intent.putExtra("is_dialog_show", true)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                context.startActivity(intent)

            } catch (_: Exception) {
            }
        }

        /**
         * Does nothing at all for a null item. Otherwise it records analytics first and then hands
         * the item to Navigator.playVideo, forwarding isContinueWatch unchanged.
         */
        @JvmStatic
        fun openContentDetails(
            context: Context,
            isContinueWatch: Boolean,
            contentItem: ContentItem?,
            previousPage: String,
            loadFromApi: Boolean,
        ) {
            contentItem?.let {
                // loadFromApi true records a resume: a segmentAnalytics resume event when that
                // tracker exists, plus title_resume for a show or movie only. false records a play
                // through trackTitlePlay instead. Every caller in this file passes false.
                if (loadFromApi) {
                    val component = AppPackageHelper.getInstance().provideContext()
                    val tracker = EntryPointLookup.fromApplication(component, SegmentEntryPoint::class.java)
                        .segmentAnalytics()
                    if (tracker != null) {
                        val component2 = AppPackageHelper.getInstance().provideContext()
                        // Anything other than show or live_tv, including null, is reported as
                        // movie.
                        val type = if (it.contentType == "show") "show"
                        else if (it.contentType == "live_tv") "live_tv" else "movie"
                        tracker.trackContentResume(
                            component2,
                            type,
                            it.title,
                            "",
                            it.providerName,
                            it.fenviVanId,
                            it.defaultLanguage,
                            emptyList(),
                            formatSeasonEpisode(it.seasonNumber, it.episodeNumber)
                        )
                    }
                    // Resume watching from continue watching page
                    val component2 = AppPackageHelper.getInstance().provideContext()
                    val repository = EntryPointLookup.fromApplication(component2, AnalyticsEntryPoint::class.java)
                        .analyticsRepository()
                    if (it.contentType == "show" || it.contentType == "movie") {
                        repository.trackEvent(
                            eventName = "title_resume", pageName = previousPage,
                            name = it.title, titleId = it.title_id, contentType = it.contentType,
                            preferredLanguages = it.defaultLanguage, preferredProviders = it.providerName,
                        )
                    }
                } else {
                    trackTitlePlay(it, previousPage)
                }
                Navigator.playVideo(context, it, isContinueWatch, null)
            }
        }

        /**
         * Sends a report to every registered adapter that accepts the level, under a fixed tag
         * with an empty second field. report runs once per accepting adapter and not at all when
         * none accepts, and any Exception, including one thrown by report, is dropped.
         */
        @JvmStatic
        fun logMoEngage(level: Int, throwable: Throwable?, report: () -> String) {
            val adapterHost = LoggerRegistry.adapterHost
            try {
                for (adapter in adapterHost.adapters as Set<LogAdapter>) {
                    if (adapter.isLoggable(level)) {
                        adapter.log(level, "MoEngage", "", report(), throwable)
                    }
                }
            } catch (e: Exception) {
            }
        }

        /**
         * The level defaults to 5, and no throwable is passed.
         */
        @JvmStatic
        fun logMoEngageWithDefaultLevel(level: Int = 5, report: () -> String) {
            logMoEngage(level, null, report)
        }

        /**
         * Records a title play in two places: the segmentAnalytics tracker when one is available,
         * and the analytics repository as title_play. Every field is read null-safely, so a null
         * item still sends both events with null or empty fields.
         */
        @JvmStatic
        fun trackTitlePlay(contentItem: ContentItem?, previousPage: String) {
            val context = AppPackageHelper.getInstance().provideContext()
            val tracker = EntryPointLookup.fromApplication(context, SegmentEntryPoint::class.java).segmentAnalytics()
            if (tracker != null) {
                val context2 = AppPackageHelper.getInstance().provideContext()
                tracker.trackContentPlay(
                    context2,
                    contentItem?.contentType,
                    contentItem?.title,
                    contentItem?.contentType,
                    contentItem?.providerName,
                    contentItem?.fenviVanId,
                    contentItem?.defaultLanguage,
                    seasonEpisode = formatSeasonEpisode(contentItem?.seasonNumber, contentItem?.episodeNumber)
                )
            }
            val context3 = AppPackageHelper.getInstance().provideContext()
            val repository = EntryPointLookup.fromApplication(context3, AnalyticsEntryPoint::class.java)
                .analyticsRepository()
            // The reported id falls back from id to title_id to empty, so an id that is null or ""
            // uses title_id.
            val contentid: String = if (contentItem?.id.isNullOrEmpty()) {
                contentItem?.title_id ?: ""
            } else {
                contentItem?.id ?: ""
            }
            // widgetName carries previousPageData, which handleContentClick sets only for
            // signed-in users.
            repository.trackEvent(
                eventName = "title_play", pageName = previousPage,
                name = contentItem?.title, titleId = contentid,
                contentType = contentItem?.contentType, widgetName = contentItem?.previousPageData,
                preferredLanguages = contentItem?.preferred_languages, preferredProviders = contentItem?.providerName
            )
        }

        /**
         * Serialises one continue-watching entry with Gson from the movie or show's media
         * progress, backdrop, synopsis and identity fields.
         */
        @JvmStatic
        fun buildContinueWatchingJson(rankItem: RankItem): String {
            val serializer = Gson()
            val progressText = rankItem.movieShowInfo?.mediaProgress?.progress
            val progress = if (progressText != null) {
                val value = rankItem.movieShowInfo?.mediaProgress?.progress
                // Progress and duration arrive as text: "12.7" becomes 12 by truncation, while
                // null, empty or the word "null" becomes 0. Any other text that is not a number
                // throws NumberFormatException from toFloat.
                if (!value.isNullOrEmpty() && value != "null") value.toFloat().toInt() else 0
            } else 0
            val durationText = rankItem.movieShowInfo?.mediaProgress?.duration
            val duration = if (durationText != null) {
                val value = rankItem.movieShowInfo?.mediaProgress?.duration
                if (!value.isNullOrEmpty() && value != "null") value.toFloat().toInt() else 0
            } else 0

            // Backdrop image URL (from movie backdrops or sport)
            val backdropUrl: String =
                if (rankItem.movieShowInfo != null && !rankItem.movieShowInfo?.backdrops.isNullOrEmpty()) {
                    getMovieBackdropUrl(
                        rankItem.movieShowInfo!!
                    )
                } else if (rankItem.sport != null) {
                    // For a sport, non-empty posters gate the call, and the value returned is its
                    // first backdrop URL, or empty.
                    if (!rankItem.sport?.posters.isNullOrEmpty()) getSportBackdropUrl(rankItem.sport!!) else ""
                } else {
                    ""
                }

            val fullSynopsis = rankItem.movieShowInfo?.fullSynopsis
            val shortSynopsis = rankItem.movieShowInfo?.short_synopsis
            // Uses the full synopsis first, then the short one, and otherwise empty.
            val description = if (!TextUtils.isEmpty(fullSynopsis)) {
                fullSynopsis
            } else if (TextUtils.isEmpty(shortSynopsis)) {
                ""
            } else {
                shortSynopsis
            }

            // WatchNextRank takes its values by position in this order: progress, duration,
            // backdrop, name, description, id, content type, SEO URL.
            val data = WatchNextRank(
                progress,
                duration,
                backdropUrl,
                rankItem.movieShowInfo?.name,
                description,
                rankItem.movieShowInfo?.id,
                rankItem.movieShowInfo?.contentType,
                rankItem.movieShowInfo?.seoUrl
            )

            return serializer.toJson(data)
        }

        /**
         * isJioTv returns false in this build, so the result is "FireTV" on a device with the Fire
         * TV feature and "AndroidTV" otherwise.
         */
        @JvmStatic
        fun getDeviceType(): String =
            if (isJioTv()) "Jio" else if (isFireTv(AppPackageHelper.getInstance().provideContext())) "FireTV" else "AndroidTV"

        /**
         * Takes a run time in whole minutes and renders hours, minutes and seconds through
         * TimeText.twoDigits. "135" gives 8100 s, so hour 2, minute 15 and second 0. Seconds are
         * always 0, and text that is not an integer throws NumberFormatException.
         */
        @JvmStatic
        fun formatRunTime(runTime: String): String {
            val timeInSeconds = runTime.toInt() * 60
            val hour = timeInSeconds / 3600
            val minute = timeInSeconds % 3600 / 60
            val second = timeInSeconds % 60
            return "${TimeText.twoDigits(hour)} : ${TimeText.twoDigits(minute)} : ${TimeText.twoDigits(second)}"
        }

        /**
         * Colours start..end of the text with the given colour string, and an empty colour returns
         * the text unstyled. parseColor throws IllegalArgumentException for a string it cannot
         * read, and the range must lie inside the text.
         */
        @JvmStatic
        fun applyColorSpan(start: Int, end: Int, fullText: String?, color: String): SpannableString {
            val spannable = SpannableString(fullText)

            if (color.isNotEmpty()) {
                // SPAN_EXCLUSIVE_INCLUSIVE lets text inserted exactly at end take the colour, but
                // not text inserted at start.
                spannable.setSpan(
                    ForegroundColorSpan(Color.parseColor(color)),
                    start,
                    end,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                )
            }

            return spannable
        }

        /**
         * Follows the same span rule as applyColorSpan, with the colour taken from
         * R.color.colorGreen and no empty-colour check.
         */
        @JvmStatic
        fun greenSpan(context: Context, fullText: String?, start: Int, end: Int): SpannableString {
            val spannable = SpannableString(fullText)

            spannable.setSpan(
                ForegroundColorSpan(context.resources.getColor(R.color.colorGreen)),
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )

            return spannable
        }

        /**
         * Colours the fixed ranges 47..72 and 91..118 white, so the text must be at least 118
         * characters long or setSpan throws IndexOutOfBoundsException.
         */
        @JvmStatic
        fun whiteHighlightSpan(context: Context, fullText: String?): SpannableString {
            val spannable = SpannableString(fullText)

            spannable.setSpan(
                ForegroundColorSpan(context.resources.getColor(R.color.colorWhite)),
                47,
                72,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )

            spannable.setSpan(
                ForegroundColorSpan(context.resources.getColor(R.color.colorWhite)),
                91,
                118,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )

            return spannable
        }

        /**
         * Writes two lowercase hex digits per byte, and a negative byte formats as its unsigned
         * value, so 0x0A and 0xFF give "0aff".
         */
        @JvmStatic
        fun bytesToHex(bytes: ByteArray): String {
            val result = StringBuilder()
            for (b in bytes) {
                result.append(String.format("%02x", b))
            }
            return result.toString()
        }

        /**
         * Compares dotted numeric versions part by part and returns 1, -1 or 0. Missing parts
         * count as 0, so "1.0" equals "1" and "1.2" is below "1.2.1", while "1.10" is above "1.9"
         * because 10 > 9. Only digits and dots are expected; any other character is folded into
         * the number through its code.
         */
        @JvmStatic
        fun compareVersions(version: String, apiVersion: String): Int {
            var i = 0
            var j = 0
            // The loop runs while either string has characters left, so the longer string keeps
            // being compared against zeros.
            while (i < version.length || j < apiVersion.length) {
                var v1 = 0
                while (i < version.length && version[i] != '.') {
                    // Builds the part's value digit by digit: "12" gives 1, then 1 * 10 + 2 = 12.
                    v1 = v1 * 10 + (version[i].code - '0'.code)
                    i++
                }

                var v2 = 0
                while (j < apiVersion.length && apiVersion[j] != '.') {
                    v2 = v2 * 10 + (apiVersion[j].code - '0'.code)
                    j++
                }

                // Compare parts
                if (v1 > v2) {
                    return 1
                }
                if (v2 > v1) {
                    return -1
                }

                // Move to the next part
                i++
                j++
            }

            // If all parts are equal
            return 0
        }

        /**
         * Maps a size to a batch: null or anything up to 20 gives 10, 21..200 gives 20, 201..500
         * gives 50, and above 500 gives 100. For example, 150 gives 20, and 0 or a negative value
         * gives 10.
         */
        @JvmStatic
        fun getBatchSize(batchSizeVar: Int?): Int {
            return when (batchSizeVar) {
                null -> 10
                in 11..20 -> 10
                in 21..200 -> 20
                in 201..500 -> 50
                else -> if (batchSizeVar > 500) 100 else 10
            }
        }

        /**
         * Colours each U+25CF bullet character with R.color.colorDetailsBullet, one span per
         * bullet covering only that character, and leaves the rest of the text as is.
         */
        @JvmStatic
        fun colorBullets(context: Context, text: String): SpannableString {
            val spannable = SpannableString(text)
            var index = 0
            for (char in text) {
                val next = index + 1
                // index tracks the character's position in the text, so each span covers just
                // index..index + 1.
                if (char == '\u25cf') {
                    spannable.setSpan(
                        ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorDetailsBullet)),
                        index,
                        next,
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE
                    )
                }
                index = next
            }
            return spannable
        }

        @JvmStatic
        fun tintIcon(icon: AppCompatImageView, colorResId: Int) {
            val context = icon.context
            val color = ContextCompat.getColor(context, colorResId)
            // SRC_IN replaces the icon's colours with the given colour while keeping its shape and
            // transparency; colorResId is a resource id, resolved through the icon's own context.
            icon.setColorFilter(color, PorterDuff.Mode.SRC_IN)
        }

        /**
         * An item is free only when its first whereToWatch entry has subscriptionType "free" and
         * price "free", both ignoring case, and its provider's subscription flag is true. Later
         * entries are never read.
         */
        @JvmStatic
        fun isFreeSubscription(whereToWatch: ArrayList<WhereToWatch>?): Boolean {
            return if (!whereToWatch.isNullOrEmpty()
                && "free".equals(whereToWatch[0].subscriptionType, true)
                && "free".equals(whereToWatch[0].price, true)
                && whereToWatch[0].provider?.subscription == true
            ) true
            else false
        }

        /**
         * Scales by densityDpi / 160, so at 320 dpi, 10 dp gives 20 px.
         */
        @JvmStatic
        fun dpToPx(dp: Float, context: Context): Float {
            val resources = context.resources
            val metrics = resources.displayMetrics
            return metrics.densityDpi.toFloat() / 160 * dp
        }

        /**
         * Encrypts text with a key and IV derived from the passphrase bytes below and 8 random
         * salt bytes, and returns Base64 of the prefix, the salt and the cipher text. The salt is
         * fresh on each call, so the same input gives different output every time.
         */
        @JvmStatic
        fun encryptText(plainText: String): String {
            // Generate random bytes for salt
            val salt = ByteArray(8)
            // SecureRandom supplies the salt bytes; the variable is typed as Random only for the
            // nextBytes call.
            val random: Random = SecureRandom()
            random.nextBytes(salt)

            // Derive the key and IV from the passphrase and salt
            val key = ByteArray(CryptoConstants.keySizeBits / 8)
            val iv = ByteArray(CryptoConstants.blockSizeBits / 8)
            val passwordBytes =
                "<ENCRYPTION_PASSPHRASE>".toByteArray(StandardCharsets.UTF_8)
            // Sizes are counted in 4-byte words: a 256-bit key and a 128-bit block would need 8 +
            // 4 = 12 words, 48 bytes of key material.
            val keyWords = CryptoConstants.keySizeBits / 32
            val ivWords = CryptoConstants.blockSizeBits / 32
            val totalWords = keyWords + ivWords
            val derivedBytes = ByteArray(totalWords * 4)
            val digest = MessageDigest.getInstance(CryptoConstants.digestAlgorithm)
            var prevHash: ByteArray? = null
            var word = 0
            // Each round hashes the previous round's hash (none in the first round), then the
            // passphrase, then the salt, and appends the digest. With a 16-byte digest and 48
            // bytes needed, three rounds run.
            while (word < totalWords) {
                if (prevHash != null) {
                    digest.update(prevHash)
                }
                digest.update(passwordBytes)
                val hash = digest.digest(salt)
                digest.reset()
                // The copy is cut to the words still missing, so the last round fills exactly up
                // to totalWords * 4 bytes and any extra digest bytes are dropped.
                System.arraycopy(
                    hash,
                    0,
                    derivedBytes,
                    word * 4,
                    Math.min(hash.size, (totalWords - word) * 4)
                )
                prevHash = hash
                // word advances by the digest length in words, so a 32-byte digest moves it 8
                // words per round.
                word += hash.size / 4
            }
            // The first keyWords * 4 bytes become the key and the next ivWords * 4 bytes the IV,
            // which together use the derived bytes exactly.
            System.arraycopy(derivedBytes, 0, key, 0, keyWords * 4)
            System.arraycopy(derivedBytes, keyWords * 4, iv, 0, ivWords * 4)

            // Initialize cipher for encryption
            val keySpec = SecretKeySpec(key, CryptoConstants.algorithm)
            val cipher = Cipher.getInstance(CryptoConstants.transformation)
            val ivSpec = IvParameterSpec(iv)
            cipher.init(Cipher.ENCRYPT_MODE, keySpec, ivSpec)

            // Encrypt the data
            val encryptedData = cipher.doFinal(plainText.toByteArray(StandardCharsets.UTF_8))

            // Construct the output: prefix, salt, cipher text
            val prefix = CryptoConstants.saltHeader.toByteArray(StandardCharsets.UTF_8)
            // The output layout is prefix bytes, then the 8 salt bytes, then the cipher text, and
            // a reader needs the prefix length and the salt to derive the same key and IV.
            // Base64.DEFAULT below adds line breaks and a trailing newline.
            val resultBytes = ByteArray(prefix.size + 8 + encryptedData.size)
            System.arraycopy(prefix, 0, resultBytes, 0, prefix.size)
            System.arraycopy(salt, 0, resultBytes, prefix.size, 8)
            System.arraycopy(
                encryptedData,
                0,
                resultBytes,
                prefix.size + 8,
                encryptedData.size
            )

            // Encode the result as base64
            return Base64.encodeToString(resultBytes, Base64.DEFAULT)
        }

        @JvmStatic
        fun extractAfterEquals(url: String?): String {
            var youtubeLink: String = ""
            try {
                // Returns the text between the first and second "=": "watch?v=abc" gives "abc" and
                // "a=1=2" gives "1". Null, or a string without "=", gives empty because the
                // exception is swallowed.
                youtubeLink = url!!.split("=")[1]
            } catch (e: Exception) {
            }
            return youtubeLink
        }

        @JvmStatic
        fun extractYoutubeId(url: String?): String? {
            val youtubeLink: String?
            try {
                youtubeLink = if (url!!.contains("www.youtube.com") || url.contains("m.youtube.com")) {
                    url.split("=")[1].split("&")[0]
                } else if (url.contains("youtu.be")) {
                    url.split("/")[3]
                } else {
                    null
                }
            } catch (e: Exception) {
                return null
            }
            return youtubeLink
        }

        @JvmStatic
        fun fromHtmlCompat(text: String?): Spanned {
            // Null gives an empty SpannableString, and on API 24 and up the legacy mode is used.
            if (null == text) return SpannableString("")

            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY)
            } else {
                @Suppress("DEPRECATION")
                Html.fromHtml(text)
            }
        }

        @JvmStatic
        @Throws(NoSuchAlgorithmException::class)
        fun md5Hex(str: String): String {
            val md = MessageDigest.getInstance("MD5")
            val digest = md.digest(str.toByteArray(Charsets.UTF_8))
            // Returns the MD5 of the UTF-8 bytes as 32 lowercase hex digits;
            // NoSuchAlgorithmException is declared for Java callers.
            return digest.joinToString("") { "%02x".format(it) }
        }

        /**
         * Lists the running processes that share this app's uid as built records, and
         * isDefaultProcess marks the one whose name equals the application's own process name.
         */
        @JvmStatic
        fun getRunningProcesses(context: Context): ArrayList<GuideFragment> {
            val appInfo = context.applicationInfo
            val myUid = appInfo.uid
            val myProcessName = appInfo.processName

            val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
            // A missing service or a null runningAppProcesses becomes an empty list here, and null
            // entries are dropped.
            val allProcesses = (manager?.runningAppProcesses ?: emptyList()).filterNotNull()

            val ownProcesses = allProcesses.filter { it.uid == myUid }

            val result = ArrayList<GuideFragment>(ownProcesses.size)
            for (info in ownProcesses) {
                val builder = GuideFragmentBuilder()
                // A listed process without a name throws NullPointerException and ends the whole
                // listing.
                val processName = info.processName ?: throw NullPointerException("Null processName")
                builder.processName = processName
                builder.pid = info.pid
                val flags = (builder.setFlags.toInt() or 1).toByte()
                builder.importance = info.importance
                builder.setFlags = (flags.toInt() or 2).toByte()
                // setFlags gets 1, then 2, then 4 across these steps, as in buildProcessDetails,
                // so each record has all three bits set.
                builder.isDefaultProcess = processName == myProcessName
                builder.setFlags = (builder.setFlags.toInt() or 4).toByte()
                result.add(builder.build())
            }
            return result
        }

        /**
         * Returns the first backdrop URL, or empty; the image helpers below follow the same
         * first-or-empty rule.
         */
        @JvmStatic
        fun getMovieBackdropUrl(movieShowInfo: MovieShowInfo): String {
            return if (movieShowInfo.backdrops?.isNotEmpty() == true) {
                movieShowInfo.backdrops?.get(0)?.url ?: ""
            } else ""
        }

        /**
         * images holds plain strings, so its first element is returned directly.
         */
        @JvmStatic
        fun getFirstImageUrl(movieShowInfo: MovieShowInfo): String {
            return if (movieShowInfo.images?.isNotEmpty() == true) {
                movieShowInfo.images?.get(0) ?: ""
            } else ""
        }

        /**
         * A null channel or empty backdrops falls back to backdropUrl and then to empty, so unlike
         * getBackdropImageUrl this accepts a null channel.
         */
        @JvmStatic
        fun getVideoBackdropUrl(channel: ChannelDetails?): String {
            return if (channel?.backdrops.isNullOrEmpty()) {
                channel?.backdropUrl ?: ""
            } else {
                channel!!.backdrops?.get(0)?.url ?: ""
            }
        }

        /**
         * Returns the first sport backdrop URL, or empty when the list is null or empty.
         */
        @JvmStatic
        fun getSportBackdropUrl(sport: SportInfo): String {
            return if (sport.backdrops != null && sport.backdrops?.isNotEmpty() == true) {
                sport.backdrops?.get(0)?.url ?: ""
            } else ""
        }

        /**
         * Takes the first non-null of movieShowInfo, sport and channel, in that order, and returns
         * its first landscape title URL. An earlier argument with no landscape titles returns
         * empty without trying the later ones.
         */
        @JvmStatic
        fun getLandscapeTitleUrl(
            movieShowInfo: MovieShowInfo? = null,
            sport: SportInfo? = null,
            channel: ChannelDetails? = null,
        ): String {
            if (movieShowInfo != null) {
                return if (movieShowInfo.titleLandscape?.isNotEmpty() == true) {
                    movieShowInfo.titleLandscape?.get(0)?.url ?: ""
                } else ""
            } else if (sport != null) {
                return if (sport.titleLandscape?.isNotEmpty() == true) {
                    sport.titleLandscape?.get(0)?.url ?: ""
                } else ""
            } else if (channel != null) {
                return if (channel.titleLandscape?.isNotEmpty() == true) {
                    channel.titleLandscape?.get(0)?.url ?: ""
                } else ""
            } else {
                return ""
            }
        }

        /** getLandscapeTitleUrl as Java callers pass it, with a mask of the arguments left out (bit 0 movie, 1 sport, 2 channel). */
        @JvmStatic
        fun `getLandscapeTitleUrl$default`(movieShowInfo: MovieShowInfo?, sport: SportInfo?, channel: ChannelDetails?, mask: Int): String =
            getLandscapeTitleUrl(if (mask and 1 != 0) null else movieShowInfo, if (mask and 2 != 0) null else sport, if (mask and 4 != 0) null else channel)

        /**
         * Picks the carousel button for a row item, handling sports first and then switching on
         * content type for live_tv, show, movie and banner. Any other type, or a null item, gets
         * More Info.
         */
        @JvmStatic
        fun resolveCtaState(item: RankItem?): CarouselButton {
            // A subscription whose status is cancelled or non_renewing, ignoring case, turns
            // Subscribe into Renew in the ladders below.
            val details = k0_2.l(
                UserSubscriptionDetails::class.java, "user_subscription_details"
            ) as UserSubscriptionDetails?
            val isCancelledRenewal = details != null &&
                    ("cancelled".equals(details.status, true) || "non_renewing".equals(details.status, true))

            // Sports content
            val sport = item?.sport
            if (sport != null) {
                // Only live LIVE_SPORT matches, HIGHLIGHTS and SPORTS_CLIPS can get Play or a
                // subscribe label; other sport categories, including LIVE_SPORT that is not live,
                // get More Info.
                return if ((sport.sportsCategory == "LIVE_SPORT" && sport.isLiveMatch == true) || sport.sportsCategory == "HIGHLIGHTS" || sport.sportsCategory == "SPORTS_CLIPS") {
                    if (isFreeSubscription(sport.whereToWatch)) CarouselButton(CarouselButtonType.PLAY, "Play")
                    else when {
                        // Every ladder runs in the same order. Free gives Play. Subscribed per
                        // k0_2.p("is_user_subscribed", false) with a matching first provider gives
                        // Play, and subscribed without one gives Upgrade. A cancelled or
                        // non-renewing status gives Renew; anything else gives Subscribe.
                        k0_2.p("is_user_subscribed", false) && hasMatchingProvider(sport.whereToWatch as ArrayList<WhereToWatch>? ?: ArrayList()) -> CarouselButton(
                            CarouselButtonType.PLAY, "Play"
                        )

                        k0_2.p("is_user_subscribed", false) -> CarouselButton(
                            CarouselButtonType.SUBSCRIBE, "Upgrade"
                        )

                        isCancelledRenewal -> CarouselButton(
                            CarouselButtonType.SUBSCRIBE, "Renew"
                        )

                        else -> CarouselButton(
                            CarouselButtonType.SUBSCRIBE, "Subscribe"
                        )
                    }
                } else CarouselButton(
                    CarouselButtonType.MORE_INFO, "More Info"
                )
            }

            // Non-sport content
            val contentType = if (item?.content_type.isNullOrEmpty()) {
                // The item's own content_type wins, and the movie or show's contentType is used
                // only when it is null or empty.
                item?.movieShowInfo?.contentType
            } else {
                item?.content_type
            }

            // live_tv tests the first whereToWatch entry through isFreeSubscription, while show
            // and movie ask ContentMetadataFormatter.
            when (contentType) {
                "live_tv" -> return if (isFreeSubscription(item?.movieShowInfo?.whereToWatch as? ArrayList<WhereToWatch>)) {
                    CarouselButton(CarouselButtonType.PLAY, "Play")
                } else when {
                    k0_2.p("is_user_subscribed", false) && hasMatchingProvider(item?.movieShowInfo?.whereToWatch as ArrayList<WhereToWatch>? ?: ArrayList()) -> CarouselButton(
                        CarouselButtonType.PLAY, "Play"
                    )

                    k0_2.p("is_user_subscribed", false) -> CarouselButton(
                        CarouselButtonType.SUBSCRIBE, "Upgrade"
                    )

                    isCancelledRenewal -> CarouselButton(
                        CarouselButtonType.SUBSCRIBE, "Renew"
                    )

                    else -> CarouselButton(
                        CarouselButtonType.SUBSCRIBE, "Subscribe"
                    )
                }

                "show" -> return if (ContentMetadataFormatter.isFreeShow(item?.movieShowInfo)) {
                    CarouselButton(CarouselButtonType.PLAY, "Play")
                } else when {
                    k0_2.p("is_user_subscribed", false) && hasMatchingProvider(item?.movieShowInfo?.whereToWatch as ArrayList<WhereToWatch>? ?: ArrayList()) -> CarouselButton(
                        CarouselButtonType.PLAY, "Play"
                    )

                    k0_2.p("is_user_subscribed", false) -> CarouselButton(
                        CarouselButtonType.SUBSCRIBE, "Upgrade"
                    )

                    isCancelledRenewal -> CarouselButton(
                        CarouselButtonType.SUBSCRIBE, "Renew"
                    )

                    else -> CarouselButton(
                        CarouselButtonType.SUBSCRIBE, "Subscribe"
                    )
                }

                "movie" -> {
                    // A movie item needs both movieShowInfo and its whereToWatch to be non-null,
                    // since !! throws otherwise, and the list must be an ArrayList for the cast
                    // below.
                    val whereToWatch = item?.movieShowInfo?.whereToWatch!!
                    return if (ContentMetadataFormatter.isFreeMovie(whereToWatch)) {
                        CarouselButton(CarouselButtonType.PLAY, "Play")
                    } else when {
                        k0_2.p("is_user_subscribed", false) && hasMatchingProvider(whereToWatch as ArrayList<WhereToWatch>) -> CarouselButton(
                            CarouselButtonType.PLAY, "Play"
                        )

                        k0_2.p("is_user_subscribed", false) -> CarouselButton(
                            CarouselButtonType.SUBSCRIBE, "Upgrade"
                        )

                        isCancelledRenewal -> CarouselButton(
                            CarouselButtonType.SUBSCRIBE, "Renew"
                        )

                        else -> CarouselButton(
                            CarouselButtonType.SUBSCRIBE, "Subscribe"
                        )
                    }
                }

                "banner" -> {
                    // A banner gets its custom text only when both the text and its deeplink are
                    // non-empty; otherwise it gets a blank button.
                    val customCta = item?.movieShowInfo?.customCtaText
                    if (!customCta.isNullOrEmpty()) {
                        val deeplink = item?.movieShowInfo?.ctaTextDeeplink
                        if (!deeplink.isNullOrEmpty()) {
                            return CarouselButton(
                                CarouselButtonType.CTA_CUSTOM_TEXT, customCta
                            )
                        }
                    }
                    return CarouselButton(CarouselButtonType.BLANK, "")
                }
            }

            return CarouselButton(CarouselButtonType.MORE_INFO, "More Info")
        }

        /**
         * Reads Settings.Secure.ANDROID_ID through the application context once and keeps it in
         * CryptoConstants.cachedValue. A null result is not cached, so the next call reads again.
         */
        @JvmStatic
        fun getAndroidId(): String? {
            if (CryptoConstants.cachedValue == null) {
                CryptoConstants.cachedValue = Settings.Secure.getString(
                    AppPackageHelper.getInstance().provideContext().contentResolver,
                    Settings.Secure.ANDROID_ID
                )
            }
            return CryptoConstants.cachedValue
        }

        // The same helpers under the other names that callers give them.
        @JvmStatic
        fun fromHtml(text: String?): Spanned = fromHtmlCompat(text)

        /**
         * getDeviceId and generateDeviceId both return the same cached ANDROID_ID, and neither
         * creates a new id.
         */
        @JvmStatic
        fun getDeviceId(): String? = getAndroidId()

        @JvmStatic
        fun generateDeviceId(): String? = getAndroidId()

        @JvmStatic
        fun styleMetaInfo(context: Context, text: String): SpannableString = colorBullets(context, text)

        @JvmStatic
        fun styleMetadata(context: Context, text: String): SpannableString = colorBullets(context, text)

        @JvmStatic
        fun styleGenreText(context: Context, text: String): SpannableString = colorBullets(context, text)

        @JvmStatic
        fun formatMetadata(context: Context, text: String): SpannableString = colorBullets(context, text)

        @JvmStatic
        fun setImageTint(icon: AppCompatImageView, colorResId: Int) = tintIcon(icon, colorResId)

        @JvmStatic
        fun isAmazonDevice(context: Context): Boolean = isFireTv(context)

        @JvmStatic
        fun isJioDevice(): Boolean = isJioTv()

        @JvmStatic
        fun prefixRedStar(text: String): SpannableStringBuilder = buildRequiredLabel(text)

        @JvmStatic
        fun toPixels(dp: Float, context: Context): Float = dpToPx(dp, context)

        @JvmStatic
        fun colorSpan(start: Int, end: Int, fullText: String?, color: String): SpannableString =
            applyColorSpan(start, end, fullText, color)

        @JvmStatic
        fun backdropUrl(movieShowInfo: MovieShowInfo): String = getMovieBackdropUrl(movieShowInfo)

        @JvmStatic
        fun sportBackdropUrl(sport: SportInfo): String = getSportBackdropUrl(sport)

        /**
         * The provider titles that the provider box swaps in on a content refresh; null until a
         * screen stores them.
         */
        @JvmStatic
        var mediaTitles: ArrayList<Any>? = null

        /**
         * posters holds plain strings, so the result is the first one, or empty.
         */
        @JvmStatic
        fun getPosterUrl(movieShowInfo: MovieShowInfo): String {
            return if (movieShowInfo.posters?.isNotEmpty() == true) {
                movieShowInfo.posters?.get(0) ?: ""
            } else ""
        }

        /**
         * Returns the sport's first poster string, or empty.
         */
        @JvmStatic
        fun getSportPosterUrl(sport: SportInfo): String {
            return if (sport.posters?.isNotEmpty() == true) {
                sport.posters?.get(0) ?: ""
            } else ""
        }

        // The flavour checks: this build is the Android TV flavour, so live TV is shown, the home
        // rows are fetched, and sign-in and subscription screens are offered.
        @JvmStatic
        fun isRestrictedBuild(): Boolean = isJioTv()

        @JvmStatic
        fun isLiveTvHidden(): Boolean = isJioTv()

        @JvmStatic
        fun isSubscriptionFlowEnabled(): Boolean = isAndroidTv()

        @JvmStatic
        fun canFetchHomeData(): Boolean = isAndroidTv()

        /** Opens the detail page of a title, as the search results open it. */
        @JvmStatic
        fun showContentDetailForTv(context: Context, cardType: Int, movieShowInfo: MovieShowInfo) {
            // Opens the detail activity with seo_url, contentType, show_id, fenvivan_id and
            // sport_format from the title, and source_page always "home". No
            // FLAG_ACTIVITY_NEW_TASK is set, so context should be an Activity.
            val intent = Intent(context, TvNewDetailActivity::class.java)
            intent.putExtra("seo_url", movieShowInfo.seoUrl)
            intent.putExtra("contentType", movieShowInfo.contentType)
            intent.putExtra("show_id", movieShowInfo.id)
            intent.putExtra("source_page", "home")
            intent.putExtra("fenvivan_id", movieShowInfo.fenvivanId)
            intent.putExtra("sport_format", movieShowInfo.format)
            context.startActivity(intent)
        }

        /** DataStore's migration run as the saved frame of MigrateContinuation resumes it. */
        @JvmStatic
        suspend fun applyAll(owner: ContentHelper, migrations: List<Any?>?, api: MigrationApi?) {
            // A null api skips the run entirely, and null migrations run as an empty list.
            if (api != null) owner.runMigrations(migrations ?: emptyList(), api)
        }

        /**
         * 7 maps to 6, and every other code, including negatives, maps to 3.
         */
        @JvmStatic
        fun mapCodeToType(code: Int): Int = if (code == 7) 6 else 3

        /** CryptoConstants' key size, as the decompiled lines read it from here. */
        @JvmField
        val keySizeBits: Int = CryptoConstants.keySizeBits

        // The same checks and helpers under the names other screens call.
        @JvmStatic
        fun isLiveTvExcluded(): Boolean = isJioTv()

        @JvmStatic
        fun shouldHideLiveTv(): Boolean = isJioTv()

        @JvmStatic
        fun isSecondaryEnvironment(): Boolean = isJioTv()

        @JvmStatic
        fun shouldSkipConfigFetch(): Boolean = isJioTv()

        @JvmStatic
        fun isSubscriptionNudgeEnabled(): Boolean = isAndroidTv()

        /** A CloudTV device, as the splash screen stores it. */
        @JvmStatic
        fun isRestrictedDevice(): Boolean = k0_2.p("is_CloudTv_Device", false)

        @JvmStatic
        fun isPurchaseAllowed(context: Context): Boolean = isPlayServicesAvailable(context)

        /**
         * Reads SessionManager2.isSubscribed, the test handleContentClick uses, and not the
         * is_user_subscribed key that resolveCtaState reads.
         */
        @JvmStatic
        fun isPremiumUser(): Boolean = SessionManager2.isSubscribed()

        /**
         * Same result as resolveCtaState for the same item.
         */
        @JvmStatic
        fun getActionButtonInfo(item: RankItem?): CarouselButton = resolveCtaState(item)

        @JvmStatic
        fun getMovieImageUrl(movieShowInfo: MovieShowInfo): String = getMovieBackdropUrl(movieShowInfo)

        @JvmStatic
        fun getSportImageUrl(sport: SportInfo): String = getSportBackdropUrl(sport)

        /**
         * Returns the first backdrop URL through getMovieBackdropUrl, not a text label.
         */
        @JvmStatic
        fun getShowLabel(movieShowInfo: MovieShowInfo): String = getMovieBackdropUrl(movieShowInfo)

        @JvmStatic
        fun getSeasonEpisodeLabel(season: Int?, episode: Int?): String = formatSeasonEpisode(season, episode)

        /**
         * Returns the text after the first "=", exactly as extractAfterEquals does.
         */
        @JvmStatic
        fun extractPackageName(url: String?): String = extractAfterEquals(url)

        @JvmStatic
        fun toSpannable(text: String?): Spanned = fromHtmlCompat(text)

        /** printLog's default-argument form under the name the geofence loader calls. */
        @JvmStatic
        fun log(level: Int, report: Function0<*>, mask: Int) = printLog(level, report, mask)

        /**
         * Forwards to printLog with the throwable kept.
         */
        @JvmStatic
        fun logError(level: Int, throwable: Throwable?, report: Function0<*>) = printLog(level, throwable, report)

        /**
         * Adapts a Java Function0 to logMoEngage by turning whatever it returns into a string, so
         * a null result becomes "null".
         */
        @JvmStatic
        fun printLog(level: Int, throwable: Throwable?, report: Function0<*>) =
            logMoEngage(level, throwable) { report.invoke().toString() }

        /** The default-argument form of logMoEngageWithDefaultLevel: mask bit 0 takes level 5. */
        @JvmStatic
        fun printLog(level: Int, report: Function0<*>, mask: Int) =
            logMoEngageWithDefaultLevel(if (mask and 1 != 0) 5 else level) { report.invoke().toString() }
    }
}
