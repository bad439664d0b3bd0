package app.metadata

import app.model.ChannelDetails
import app.model.MovieShowInfo
import app.model.Sport
import app.model.WhereToWatch
import java.net.IDN
import java.util.Locale

/**
 * The texts and flags that cards, previews and rails show for a title: its type label with
 * genres, the synopsis to show, image urls, and whether it is free. One instance is shared
 * (SerdeUtils.lock); everything else is reached statically.
 */
class ContentMetadataFormatter {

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

        /** "Sport  ●  Cricket": the sport's type, then its category. */
        @JvmStatic
        fun getSportTypeLabel(sport: Sport): String =
            joinLabel(typeName(sport.contentType ?: "sport"), listOf(sport.sportsCategory))

        /** The first title image of a movie or show, or "". */
        @JvmStatic
        fun getMovieTitleImage(content: MovieShowInfo): String =
            content.titleImages?.firstOrNull()?.url ?: ""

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
