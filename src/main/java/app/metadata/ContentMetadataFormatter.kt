package app.metadata

import app.model.ChannelDetails
import app.model.LiveTv
import app.model.MovieShowInfo
import app.model.MediaTitle
import app.model.Sport
import app.model.SportInfo
import app.model.Video
import app.model.VideoSong
import app.model.WhereToWatch
import app.options.QualityOption
import java.net.IDN
import java.util.Locale

/**
 * The texts and flags that cards, previews and rails show for a title: its type label with
 * genres, the synopsis to show, rating, certificate, run time and release year, image urls, and
 * whether it is free. One instance is shared (SerdeUtils.lock); the rest is reached statically.
 */
class ContentMetadataFormatter {

    /**
     * The tags of a title's preview, in the order they show: its Fenvivan rating ("rating"), the
     * provider that offers it ("provider"), then its release year, run time and certificate as
     * text tags. Empty values are left out.
     */
    fun buildMovieTags(content: MovieShowInfo?): ArrayList<QualityOption> {
        val tags = ArrayList<QualityOption>()
        if (content == null) return tags
        addTag(tags, "rating", getFenvivanRatingText(content))
        addTag(tags, "provider", content.whereToWatch?.firstOrNull()?.provider?.name)
        addTag(tags, "text", getReleaseYearLabel(content))
        addTag(tags, "text", runTimeText(content.run_time))
        addTag(tags, "text", getCertification(content))
        return tags
    }

    /** The tags of a sport event's preview: its provider, release year and certificate. */
    fun buildSportTags(sport: Sport?): ArrayList<QualityOption> {
        val tags = ArrayList<QualityOption>()
        if (sport == null) return tags
        addTag(tags, "provider", sport.whereToWatch?.firstOrNull()?.provider?.name)
        addTag(tags, "text", sport.releaseYear?.toString())
        addTag(tags, "text", sport.certifications?.firstOrNull()?.certification)
        return tags
    }

    // The same tags under the names the grids call them by.
    fun movieTags(content: MovieShowInfo?): ArrayList<QualityOption> = buildMovieTags(content)

    fun sportTags(sport: Sport?): ArrayList<QualityOption> = buildSportTags(sport)

    fun getTags(content: MovieShowInfo?): ArrayList<QualityOption> = buildMovieTags(content)

    fun getSportTags(sport: Sport?): ArrayList<QualityOption> = buildSportTags(sport)

    private fun addTag(tags: ArrayList<QualityOption>, kind: String, value: String?) {
        if (!value.isNullOrEmpty()) tags.add(QualityOption(kind, value))
    }

    companion object {
        /** Between the parts of a label; ContentHelper.colorBullets colours each bullet. */
        private const val SEPARATOR = "  \u25cf  "

        /** The first text that is neither null nor empty, else "" (full synopsis before short). */
        @JvmStatic
        fun firstNonEmpty(first: String?, second: String?): String =
            if (!first.isNullOrEmpty()) first else second ?: ""

        @JvmStatic
        fun pickSynopsis(fullSynopsis: String?, shortSynopsis: String?): String =
            firstNonEmpty(fullSynopsis, shortSynopsis)

        /**
         * Free on its provider: some where-to-watch entry is free for all, or priced "free" (any
         * letter case). Null or empty lists are never free.
         */
        @JvmStatic
        fun isFreeWithProvider(whereToWatch: List<WhereToWatch>?): Boolean =
            whereToWatch?.any { it.freeForAll || "free".equals(it.price, ignoreCase = true) } == true

        @JvmStatic
        fun isFreeMovie(whereToWatch: List<WhereToWatch>?): Boolean = isFreeWithProvider(whereToWatch)

        @JvmStatic
        fun isFreeShow(show: MovieShowInfo?): Boolean = isFreeWithProvider(show?.whereToWatch)

        /** A show whose episodes are free on some where-to-watch entry (the "first episode free" tag). */
        @JvmStatic
        fun isFreeEpisodes(content: MovieShowInfo? = null, mediaTitle: MediaTitle? = null): Boolean =
            (content?.whereToWatch ?: mediaTitle?.whereToWatch)?.any { it.free_episodes } == true

        /** isFreeEpisodes as the Java callers write it, with the mask of the arguments left out. */
        @JvmStatic
        fun isFreeEpisodes(content: MovieShowInfo?, mediaTitle: MediaTitle?, mask: Int): Boolean =
            isFreeEpisodes(if (mask and 1 != 0) null else content, if (mask and 2 != 0) null else mediaTitle)

        /** "Movie  ●  Drama  ●  Comedy": the content type's name, then each named genre. */
        @JvmStatic
        fun getContentTypeLabel(content: MovieShowInfo): String =
            joinLabel(typeName(content.contentType), content.genres?.map { it.name })

        @JvmStatic
        fun getMovieMetaLine(content: MovieShowInfo): String = getContentTypeLabel(content)

        @JvmStatic
        fun getMetaInfo(content: MovieShowInfo): String = getContentTypeLabel(content)

        @JvmStatic
        fun buildMetadata(content: MovieShowInfo): String = getContentTypeLabel(content)

        @JvmStatic
        fun movieMetadata(content: MovieShowInfo): String = getContentTypeLabel(content)

        /** "Sport  ●  Live Sport": the sport's type, then its category in words (LIVE_SPORT, HIGHLIGHTS, ...). */
        @JvmStatic
        fun getSportTypeLabel(sport: Sport): String =
            joinLabel(typeName(sport.contentType ?: "sport"), listOf(typeName(sport.sportsCategory)))

        @JvmStatic
        fun getSportMetaLine(sport: Sport): String = getSportTypeLabel(sport)

        @JvmStatic
        fun getSportMetaInfo(sport: Sport): String = getSportTypeLabel(sport)

        @JvmStatic
        fun buildSportMetadata(sport: Sport): String = getSportTypeLabel(sport)

        @JvmStatic
        fun sportMetadata(sport: Sport): String = getSportTypeLabel(sport)

        /** The Fenvivan rating with one decimal ("8.5"), or "" when the title has none. */
        @JvmStatic
        fun getFenvivanRatingText(content: MovieShowInfo): String =
            content.fenvivanRating?.let { String.format(Locale.US, "%.1f", it) } ?: ""

        /** The rating a video carries to the player, or "". */
        @JvmStatic
        fun getFenvivanRatingString(video: Video): String = video.fenviVanRating ?: ""

        /** The logo of the first provider that offers the title, or "". */
        @JvmStatic
        fun getProviderLogoUrl(content: MovieShowInfo): String =
            content.whereToWatch?.firstOrNull()?.provider?.logoUrl ?: ""

        /** The first certification ("U/A 13+"), or "". */
        @JvmStatic
        fun getCertification(content: MovieShowInfo): String =
            content.certifications?.firstOrNull()?.certification ?: ""

        /** The run time as "2 Hr 15 Mins" or "45 Mins"; no or no positive run time gives "". */
        @JvmStatic
        fun getRunTimeText(formatter: ContentMetadataFormatter, content: MovieShowInfo): String =
            runTimeText(content.run_time)

        /** The release year as text, or "". */
        @JvmStatic
        fun getReleaseYearText(formatter: ContentMetadataFormatter, content: MovieShowInfo): String =
            content.releaseYear?.toString() ?: ""

        @JvmStatic
        fun getReleaseYearLabel(content: MovieShowInfo): String = content.releaseYear?.toString() ?: ""

        /** The first title image of a movie or show, or "". */
        @JvmStatic
        fun getMovieTitleImage(content: MovieShowInfo): String =
            content.titleImages?.firstOrNull()?.url ?: ""

        @JvmStatic
        fun getSportTitleImage(sport: SportInfo): String = sport.titleImages?.firstOrNull()?.url ?: ""

        @JvmStatic
        fun getSportLandscapeImage(sport: SportInfo): String = sport.titleLandscape?.firstOrNull()?.url ?: ""

        /** The title image of a channel; live TV entries and video songs carry none and give "". */
        @JvmStatic
        @JvmOverloads
        fun getTitleImage(liveTv: LiveTv? = null, channel: ChannelDetails? = null, videoSong: VideoSong? = null): String =
            channel?.titleImages?.firstOrNull()?.url ?: ""

        /** The landscape title image of a channel, as getTitleImage. */
        @JvmStatic
        @JvmOverloads
        fun getLandscapeImage(liveTv: LiveTv? = null, channel: ChannelDetails? = null, videoSong: VideoSong? = null): String =
            channel?.titleLandscape?.firstOrNull()?.url ?: ""

        /**
         * A host as OkHttp keeps it: IDN in ASCII, lower case, an IPv6 literal without brackets;
         * null when it isn't a valid host.
         */
        @JvmStatic
        fun resolveHost(host: String): String? {
            if (host.startsWith("[") && host.endsWith("]")) {
                return host.substring(1, host.length - 1).lowercase(Locale.US)
            }
            return try {
                IDN.toASCII(host).lowercase(Locale.US).takeIf { it.isNotEmpty() && it.none { c -> c <= ' ' || c in "#%/:?@[\\]" } }
            } catch (e: IllegalArgumentException) {
                null
            }
        }

        /** The shared formatter's tags, as the home preview asks the class for them. */
        @JvmStatic
        fun getMovieTags(content: MovieShowInfo?): ArrayList<QualityOption> =
            FormatterHolder.formatter.buildMovieTags(content)

        fun getSportTags(sport: Sport?): ArrayList<QualityOption> = FormatterHolder.formatter.buildSportTags(sport)

        /** A recommended title's tags: rating, provider, release year, run time and certificate. */
        @JvmStatic
        fun buildInfoTags(item: ChannelDetails): ArrayList<QualityOption> {
            val tags = ArrayList<QualityOption>()
            val formatter = FormatterHolder.formatter
            formatter.addTag(tags, "rating", item.fenvivan_rating?.toString())
            formatter.addTag(tags, "provider", item.whereToWatch?.firstOrNull()?.provider?.name)
            formatter.addTag(tags, "text", item.releaseYear?.toString())
            formatter.addTag(tags, "text", runTimeText(item.run_time))
            formatter.addTag(tags, "text", item.certifications?.firstOrNull()?.certification)
            return tags
        }

        /** "Movie  ●  Drama  ●  Comedy" for a recommended title. */
        @JvmStatic
        fun getContentTypeAndGenres(item: ChannelDetails): String =
            joinLabel(typeName(item.content_type), item.genres?.map { it.name })

        private fun runTimeText(minutes: Int?): String = when {
            minutes == null || minutes <= 0 -> ""
            minutes / 60 > 0 -> "${minutes / 60} Hr ${minutes % 60} Mins"
            else -> "$minutes Mins"
        }

        /** "movie" gives "Movie", "live_tv" "Live TV", "web_series" "Web Series"; null gives "". */
        private fun typeName(contentType: String?): String = when (contentType?.lowercase(Locale.US)) {
            null, "" -> ""
            "live_tv" -> "Live TV"
            "tv_show" -> "TV Show"
            else -> contentType.split('_', ' ').filter { it.isNotEmpty() }
                .joinToString(" ") { part -> part.lowercase(Locale.US).replaceFirstChar { it.titlecase(Locale.US) } }
        }

        private fun joinLabel(first: String, rest: List<String?>?): String =
            (listOf(first) + rest.orEmpty()).filter { !it.isNullOrEmpty() }.joinToString(SEPARATOR)
    }
}
