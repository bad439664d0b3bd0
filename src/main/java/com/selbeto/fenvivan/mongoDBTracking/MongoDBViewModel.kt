/*
 * Builds analytics events and hands each one to TrackEventJob on viewModelScope. trackEvent covers
 * browsing events and saveEvent covers playback events. Both fill a DetailsMongo and derive
 * formatted_id from the language and the title id. They then pass it through details() to add the
 * profile's parental-control and kids flags, and pair it with the device and user block from
 * context(). saveEvent also attaches a DetailRef holding the cover and, when both times are known,
 * the watched fraction. The companion gives Java callers fixed-parameter entry points that all end
 * in trackEvent.
 */
package com.selbeto.fenvivan.mongoDBTracking

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.account.ContentHelper
import app.analytics.AnalyticsRepository
import app.analytics.TrackEventJob
import app.metadata.OneShot
import app.model.ContextMongo
import app.model.DetailRef
import app.model.DetailsMongo
import app.model.MongoRequest
import app.model.MongoResponse
import com.google.android.gms.internal.play_billing.k0_2
import kotlinx.coroutines.launch

/**
 * Sends the screens' analytics events to the analytics service through [repository] and keeps
 * the outcome: the response, or the error message of a failed post.
 */
class MongoDBViewModel(val repository: AnalyticsRepository) : ViewModel() {
    val responseLiveData = MutableLiveData<MongoResponse>()
    val networkErrorLiveData = MutableLiveData<OneShot<*>>()
    val errorLiveData = MutableLiveData<OneShot<*>>()

    /** A content event: the screen, the title and where it was picked from. */
    fun trackEvent(
        eventName: String,
        pageName: String? = null,
        name: String? = null,
        titleId: String? = null,
        contentType: String? = null,
        widgetName: String? = null,
        language: String? = null,
        eventLocation: String? = null,
        providerName: String? = null,
        keyword: String? = null,
        position: Int? = null,
        suggestion: String? = null,
        planName: String? = null,
        episodeId: String? = null,
        season: String? = null,
        episode: String? = null,
        watchDuration: Long? = null,
        formattedId: String? = null,
    ) {
        // An explicit formattedId wins. Otherwise formatted_id is titleId alone when language is
        // null, or else language and titleId joined by an underscore, so language "hi" and titleId
        // "123" give "hi_123". A null titleId with a language set still yields a string ending in
        // "_null".
        val details = DetailsMongo(
            content_type = contentType,
            event_location = eventLocation,
            formatted_id = formattedId ?: if (language == null) titleId else "${language}_$titleId",
            title_id = titleId,
            name = name,
            page_name = pageName,
            widget_name = widgetName,
            preferred_languages = language,
            preferred_providers = providerName,
            plan_name = planName,
            keyword = keyword,
            suggestion = suggestion,
            position = position,
            watch_duration = watchDuration,
            episode_id = episodeId,
            season = season,
            episode = episode,
        )
        // Browsing events carry no DetailRef; the name is passed as event because the third
        // parameter is the reference, as the call in saveEvent shows.
        send(MongoRequest(context(), details(details), event = eventName))
    }

    /** A playback event: how long the title was watched, where it stopped and its cover. */
    fun saveEvent(
        eventName: String,
        category: String? = null,
        contentTitle: String? = null,
        contentId: String? = null,
        contentType: String? = null,
        language: String? = null,
        watchDuration: Long? = null,
        providerName: String? = null,
        isCasting: String? = null,
        connectionSpeed: Any? = null,
        contentCover: String? = null,
        startTime: Long? = null,
        endTime: Long? = null,
        seasonNumber: String? = null,
        episodeNumber: String? = null,
    ) {
        // Uses the same formatted_id rule as trackEvent but with no override, and category becomes
        // page_name.
        val details = DetailsMongo(
            content_type = contentType,
            title_id = contentId,
            formatted_id = if (language == null) contentId else "${language}_$contentId",
            name = contentTitle,
            page_name = category,
            preferred_languages = language,
            preferred_providers = providerName,
            watch_duration = watchDuration,
            season = seasonNumber,
            episode = episodeNumber,
        )
        val ref = DetailRef(titleImageUrl = contentCover)
        // Both times must be present; otherwise the ref carries only the cover. startTime is
        // stored as the completed duration and endTime as the total, so 1800000 and 3600000 give
        // titleConsumption 0.5. An endTime of 0 leaves consumption unset instead of dividing by
        // zero.
        if (startTime != null && endTime != null) {
            ref.titleCompletedDuration = startTime
            ref.titleTotalDuration = endTime
            if (endTime > 0) ref.titleConsumption = startTime.toFloat() / endTime
        }
        send(MongoRequest(context(), details(details), ref, eventName))
    }

    private fun send(request: MongoRequest) {
        // viewModelScope starts the coroutine on the main dispatcher and cancels it when the
        // ViewModel is cleared.
        viewModelScope.launch { TrackEventJob(this@MongoDBViewModel, request).execute() }
    }

    /** The fields every event carries about the profile. */
    private fun details(details: DetailsMongo): DetailsMongo {
        // Applied to every event from both builders. parental_control is "On" only when k0_2.p
        // gives true for "is_parental_control", called with false as its second argument.
        // kidsProfile is true only when k0_2.m for "selected_profile_type" returns 1.
        details.parental_control = if (k0_2.p("is_parental_control", false)) "On" else "Off"
        details.kidsProfile = k0_2.m(0, "selected_profile_type") == 1
        return details
    }

    /** The device and user that send the event, as the repository's own events carry them. */
    private fun context(): ContextMongo {
        // An empty stored device_id falls back to the Android id, or to an empty string if that is
        // null. The result fills both device_id and unique_id, so the two always match.
        var deviceId = k0_2.o("device_id", "")
        if (deviceId.isEmpty()) deviceId = ContentHelper.getAndroidId() ?: ""
        return ContextMongo(
            device_id = deviceId,
            device_type = "TV",
            platform = ContentHelper.getDeviceType(),
            unique_id = deviceId,
            user_id = k0_2.o("client_id", ""),
            app_version = "3.0.25",
        )
    }

    companion object {
        /** trackEvent as the Java screens call it: every argument given, [mask] unused. */
        @JvmStatic
        fun trackEvent(
            vm: MongoDBViewModel, eventName: String, pageName: String?, name: String?, titleId: String?,
            contentType: String?, widgetName: String?, preferredLanguages: String?, eventLocation: String?,
            preferredProviders: String?, keyword: String?, position: Int?, suggestion: String?, planName: String?,
            episodeId: String?, season: String?, episode: String?, watchDuration: Long?, formattedId: String?,
            mask: Int,
        ) = vm.trackEvent(
            eventName, pageName, name, titleId, contentType, widgetName, preferredLanguages, eventLocation,
            preferredProviders, keyword, position, suggestion, planName, episodeId, season, episode,
            watchDuration, formattedId,
        )

        /** The same under the names the player screens call. */
        @JvmStatic
        fun logEvent(
            vm: MongoDBViewModel, eventName: String, pageName: String?, name: String?, titleId: String?,
            contentType: String?, widgetName: String?, preferredLanguages: String?, eventLocation: String?,
            preferredProviders: String?, keyword: String?, position: Int?, suggestion: String?, planName: String?,
            episodeId: String?, season: String?, episode: String?, watchDuration: Long?, formattedId: String?,
            mask: Int,
        ) = trackEvent(
            vm, eventName, pageName, name, titleId, contentType, widgetName, preferredLanguages, eventLocation,
            preferredProviders, keyword, position, suggestion, planName, episodeId, season, episode,
            watchDuration, formattedId, mask,
        )

        /**
         * Takes the same parameters and forwards the same way as logEvent, but is published under
         * the JVM name logEvent$default, so Java code calling that name sends the same event as
         * logEvent.
         */
        @JvmStatic
        @JvmName("logEvent\$default")
        fun logEventDefault(
            vm: MongoDBViewModel, eventName: String, pageName: String?, name: String?, titleId: String?,
            contentType: String?, widgetName: String?, preferredLanguages: String?, eventLocation: String?,
            preferredProviders: String?, keyword: String?, position: Int?, suggestion: String?, planName: String?,
            episodeId: String?, season: String?, episode: String?, watchDuration: Long?, formattedId: String?,
            mask: Int,
        ) = trackEvent(
            vm, eventName, pageName, name, titleId, contentType, widgetName, preferredLanguages, eventLocation,
            preferredProviders, keyword, position, suggestion, planName, episodeId, season, episode,
            watchDuration, formattedId, mask,
        )
    }
}
