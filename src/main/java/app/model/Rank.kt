/*
 * Rank holds one entry of a ranked content rail. Gson fills the annotated properties from JSON,
 * and the movieShowInfo property takes any of its six keys. The unannotated var properties hold
 * rail state that the app sets itself, such as paging, pinning, placeholder flags, titles and
 * filter ids. The secondary constructors build placeholder cards that set only a few of these.
 * writeToParcel flattens every constructor property in one fixed sequence so a Rank can travel
 * through a Parcel, and CREATOR supplies the Creator that rebuilds it.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import io.ParcelHelper
import com.google.gson.annotations.SerializedName

/** The home widgets and the screen saver call a ranked item RankItem. */
typealias RankItem = Rank

/**
 * Every parameter has a default, so Kotlin also emits a no-arg constructor, and Gson can start
 * from those defaults. For example, page stays 1 and widgetCategoryTitle stays "" when the JSON
 * lacks them. Because this is a data class, equals and copy cover the mutable rail flags as well
 * as the parsed content.
 */
data class Rank(
    @SerializedName("order")
    val order: Int? = null,
    @SerializedName(value = "movie", alternate = ["show", "live_tv", "banner", "video_song", "video_album"])
    val movieShowInfo: MovieShowInfo? = null,
    @SerializedName("content_type")
    val content_type: String? = null,
    @SerializedName("provider")
    val provider: Provider? = null,
    @SerializedName("subscription_plan")
    val subscriptionPlan: SubscriptionPlan? = null,
    @SerializedName("upgrade_plan")
    val upgradePlan: Boolean = false,
    @SerializedName("sport")
    val sport: Sport? = null,
    @SerializedName("language")
    val languages: Language? = null,
    @SerializedName("genre")
    val genres: Genres? = null,
    @SerializedName("movies")
    val movies: ContentTypeDetails? = null,
    @SerializedName("shows")
    val shows: ContentTypeDetails? = null,
    @SerializedName("web_series")
    val webSeries: ContentTypeDetails? = null,
    @SerializedName("tv_shows")
    val tvShows: ContentTypeDetails? = null,
    @SerializedName("live-tv")
    val liveTv: ContentTypeDetails? = null,
    @SerializedName("inline_banner")
    val inlineBanner: InlineBanner? = null,
    @SerializedName("category_sport")
    val categorySport: CategorySport? = null,
    @SerializedName("provider_channel")
    val providerChannel: ProviderChannel? = null,
    @SerializedName("episode")
    val episode: Episode? = null,
    var widgetType: String? = null,
    var page: Int = 1,
    var isDummyCard: Boolean = false,
    var isSeeAllWidget: Boolean = false,
    var section: String? = null,
    var templateName: String? = null,
    var isPinned: Boolean = false,
    var moduleName: String? = null,
    var numRowCount: Int = 0,
    var isPremiumTabCard: Boolean = false,
    var widgetCategoryTitle: String? = "",
    var isLanguageSpecific: Boolean = false,
    var isLanguage: Boolean = false,
    var language_id: String? = null,
    var isGenre: Boolean = false,
    var genre_id: String? = null,
    var isProvider: Boolean = false,
    var provider_id: String? = null,
    var top10ContentCount: Int? = 0,
    var endPoint: String? = null
) : Parcelable {

    // The rails' placeholder cards, under the names their builders give the flags: a loading card
    // (isLoader, next, nextPage, dummy, isLoading) is a dummy card, the upgrade tile is an
    // upgradePlan card. The rail pager names the widget type template_name and the template
    // widgetTemplate.
    constructor(widgetType: String?, isLoader: Boolean) :
        this(widgetType = widgetType, isDummyCard = isLoader)

    // Only upgradePlan is set here. Everything else keeps its default, so an upgrade tile has page
    // 1, isDummyCard false and no content.
    constructor(upgradeCta: Boolean) : this(upgradePlan = upgradeCta)
    // Passing order = null is the same as the default, so this card carries only the content
    // object.
    constructor(movieShowInfo: MovieShowInfo?) : this(order = null, movieShowInfo = movieShowInfo)

    // The constructors on these three lines take the same kinds of arguments in different
    // positions, and the place of the Boolean picks one. For example, Rank("rail", true, "grid",
    // "Top") matches the one below with the flag second, giving templateName "grid" and
    // widgetCategoryTitle "Top".
    constructor(nextPage: Boolean, widgetType: String?, widgetCategoryTitle: String?, templateName: String?) :
        this(widgetType = widgetType, isDummyCard = nextPage, widgetCategoryTitle = widgetCategoryTitle, templateName = templateName)

    constructor(widgetType: String?, templateName: String?, widgetCategoryTitle: String?, next: Boolean) :
        this(widgetType = widgetType, isDummyCard = next, widgetCategoryTitle = widgetCategoryTitle, templateName = templateName)

    constructor(widgetType: String?, dummy: Boolean, templateName: String?, widgetCategoryTitle: String?) :
        this(widgetType = widgetType, isDummyCard = dummy, widgetCategoryTitle = widgetCategoryTitle, templateName = templateName)

    // This overload takes three arguments, which sets it apart from the four-argument one above.
    // It leaves widgetCategoryTitle at "".
    constructor(template_name: String?, isLoading: Boolean, widgetTemplate: String?) :
        this(widgetType = template_name, isDummyCard = isLoading, templateName = widgetTemplate)

    // Nullable values are written behind a presence flag (0 = absent, 1 = present).
    override fun writeToParcel(out: Parcel, flags: Int) {
        val order = this.order
        // An absent order writes a single int, so a reader must check that first int before it
        // reads any order value.
        if (order == null) {
            out.writeInt(0)
        } else {
            ParcelHelper.writeFlaggedInt(out, 1, order)
        }
        // Nested objects are written inline through their own writeToParcel rather than
        // writeParcelable, so no class name goes into the Parcel. The reader must know each type
        // and read it in exactly this order.
        if (movieShowInfo == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            movieShowInfo.writeToParcel(out, flags)
        }
        // writeString records null by itself, so string properties need no separate presence flag.
        out.writeString(content_type)
        if (provider == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            provider.writeToParcel(out, flags)
        }
        if (subscriptionPlan == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            subscriptionPlan.writeToParcel(out, flags)
        }
        // Booleans go out as ints, 1 for true and 0 for false, here and below.
        out.writeInt(if (upgradePlan) 1 else 0)
        if (sport == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            sport.writeToParcel(out, flags)
        }
        if (languages == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            languages.writeToParcel(out, flags)
        }
        if (genres == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            genres.writeToParcel(out, flags)
        }
        if (movies == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            movies.writeToParcel(out, flags)
        }
        if (shows == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            shows.writeToParcel(out, flags)
        }
        if (webSeries == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            webSeries.writeToParcel(out, flags)
        }
        if (tvShows == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            tvShows.writeToParcel(out, flags)
        }
        if (liveTv == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            liveTv.writeToParcel(out, flags)
        }
        if (inlineBanner == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            inlineBanner.writeToParcel(out, flags)
        }
        if (categorySport == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            categorySport.writeToParcel(out, flags)
        }
        if (providerChannel == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            providerChannel.writeToParcel(out, flags)
        }
        // writeSerializable also records null by itself and uses Java serialization, which
        // requires Episode to be Serializable.
        out.writeSerializable(episode)
        // From here on the app-set rail fields follow. Adding or moving one means changing the
        // reading side in the same position.
        out.writeString(widgetType)
        out.writeInt(page)
        out.writeInt(if (isDummyCard) 1 else 0)
        out.writeInt(if (isSeeAllWidget) 1 else 0)
        out.writeString(section)
        out.writeString(templateName)
        out.writeInt(if (isPinned) 1 else 0)
        out.writeString(moduleName)
        out.writeInt(numRowCount)
        out.writeInt(if (isPremiumTabCard) 1 else 0)
        // widgetCategoryTitle defaults to "" but may be null, and writeString keeps these two
        // states apart.
        out.writeString(widgetCategoryTitle)
        out.writeInt(if (isLanguageSpecific) 1 else 0)
        out.writeInt(if (isLanguage) 1 else 0)
        out.writeString(language_id)
        out.writeInt(if (isGenre) 1 else 0)
        out.writeString(genre_id)
        out.writeInt(if (isProvider) 1 else 0)
        out.writeString(provider_id)
        // This copies the order handling: a 0 when absent, otherwise the helper call with 1.
        val top10ContentCount = this.top10ContentCount
        if (top10ContentCount == null) {
            out.writeInt(0)
        } else {
            ParcelHelper.writeFlaggedInt(out, 1, top10ContentCount)
        }
        // endPoint is the last value written, so the reader stops after it.
        out.writeString(endPoint)
    }

    // Returning 0 declares no special contents such as file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Rank> = WrapperCreator()
    }
}
