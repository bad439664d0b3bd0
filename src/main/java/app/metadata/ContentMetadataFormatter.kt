package app.metadata

import app.model.ChannelDetails
import app.model.LiveTv
import app.model.MovieShowInfo
import app.model.Sport
import app.model.SportInfo
import app.model.Video
import app.model.VideoSong
import app.model.WhereToWatch
import app.options.QualityOption
import java.net.IDN
import java.util.Locale

/**
 * The texts, tags and flags that cards, previews and rails show for a title: its type label with
 * genres, the preview tags, the synopsis to show, image urls, and whether it is free. One
 * instance is shared (SerdeUtils.lock) for the tag builders; the rest is reached statically.
 *
 * A preview tag is a QualityOption of a kind and a text: "rating", "image" (a provider logo url)
 * or "other_tag", in the order rating, provider logo, language, certificate, release year and,
 * for anything but a show, run time. Empty texts give no tag.
 */
class ContentMetadataFormatter {

    fun buildMovieTags(content: MovieShowInfo): List<QualityOption> {
        val tags = ArrayList<QualityOption>()
        addTag(tags, "rating", getFenvivanRatingText(content))
        addTag(tags, "image", getProviderLogoUrl(content))
        addTag(tags, "other_tag", content.primaryLanguage?.name)
        addTag(tags, "other_tag", getCertification(content))
        addTag(tags, "other_tag", content.releaseYear?.toString())
        if (!isShow(content.contentType)) {
            addTag(tags, "other_tag", runTimeText(content.run_time))
        }
        return tags
    }

    fun getTags(content: MovieShowInfo): List<QualityOption> = buildMovieTags(content)

    fun buildSportTags(sport: Sport): List<QualityOption> {
        val tags = ArrayList<QualityOption>()
        addTag(tags, "image", sport.whereToWatch?.firstOrNull()?.provider?.logoUrl)
        addTag(tags, "other_tag", sport.primaryLanguage?.name)
        addTag(tags, "other_tag", sport.certifications?.firstOrNull()?.certification)
        addTag(tags, "other_tag", sport.releaseYear?.toString())
        return tags
    }

    fun getSportTags(sport: Sport): List<QualityOption> = buildSportTags(sport)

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

        /**
         * A show whose episodes are free on some where-to-watch entry (the "first episode free"
         * tag), given as the show or as a rail's channel details. Bits of defaults mark an
         * argument that takes its default (1 content, 2 mediaTitle).
         */
        @JvmStatic
        @JvmOverloads
        fun isFreeEpisodes(content: MovieShowInfo? = null, mediaTitle: ChannelDetails? = null, defaults: Int = 0): Boolean {
            val show = if (defaults and 1 != 0) null else content
            val details = if (defaults and 2 != 0) null else mediaTitle
            val whereToWatch = show?.whereToWatch ?: details?.whereToWatch
            return whereToWatch?.any { it.free_episodes } == true
        }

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

        /** "Sport  ●  Cricket": the sport's type, then its category. */
        @JvmStatic
        fun getSportTypeLabel(sport: Sport): String =
            joinLabel(typeName(sport.contentType ?: "sport"), listOf(sport.sportsCategory))

        @JvmStatic
        fun getSportMetaLine(sport: Sport): String = getSportTypeLabel(sport)

        @JvmStatic
        fun getSportMetaInfo(sport: Sport): String = getSportTypeLabel(sport)

        @JvmStatic
        fun buildSportMetadata(sport: Sport): String = getSportTypeLabel(sport)

        /** The preview tags of a title and of a sport event, as the shared instance builds them. */
        fun getMovieTags(content: MovieShowInfo): List<QualityOption> = SHARED.buildMovieTags(content)

        fun getContentTags(content: MovieShowInfo): List<QualityOption> = SHARED.buildMovieTags(content)

        fun getSportTags(sport: Sport): List<QualityOption> = SHARED.buildSportTags(sport)

        private val SHARED = ContentMetadataFormatter()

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

        private fun isShow(contentType: String?): Boolean = contentType?.startsWith("show", ignoreCase = true) == true

        private fun runTimeText(minutes: Int?): String = when {
            minutes == null || minutes <= 0 -> ""
            minutes / 60 > 0 -> "${minutes / 60} Hr ${minutes % 60} Mins"
            else -> "$minutes Mins"
        }

        private fun addTag(tags: MutableList<QualityOption>, kind: String, text: String?) {
            if (!text.isNullOrEmpty()) {
                tags.add(QualityOption(kind, text))
            }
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
