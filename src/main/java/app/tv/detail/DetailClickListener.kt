/*
 * Handles clicks on a TV title detail screen. Each instance is tied to one TvDetailFragment and
 * one integer action code, and onClick switches on that code. Depending on the code it changes
 * which panels are visible, starts playback, or shows subscription, profile or support dialogs.
 * Other codes send watchlist, like, progress and recommendation requests through the fragment's
 * detail view model. The listener keeps no state of its own: it reads and writes the fragment's
 * fields (content, playbackInfo, videoContent, binding, isLiked, isInWatchlist, seasonId) and
 * expects them to be loaded before a click. Most branches also emit analytics through the
 * fragment's analytics helper, its Mongo view model or AnalyticsTracker. Watchlist, like and
 * play-button logic sit in private helpers, and the play branches choose their path from the text
 * a button currently shows.
 */
package app.tv.detail

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.speech.tts.TextToSpeech
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.google.android.gms.internal.play_billing.k0_2
import com.htlabs.fenvivan.R
import com.selbeto.fenvivan.view.home.TvNewHomeActivity
import com.selbeto.fenvivan.widget.TvCustomTextView
import dagger.hilt.android.EntryPointAccessors
import app.coroutines.job.CommonUtils
import app.analytics2.AnalyticsTracker
import app.account.ContentHelper
import app.metadata.AnalyticsEntryPoint
import app.metadata.ContentMetadataFormatter
import app.metadata.Navigator
import app.di2.AppPackageHelper
import app.util.EventParams
import app.base2.TimeoutActivity
import app.dialog.HowToWatchDialog
import app.dialog.ReportProblemDialogFragment
import app.dialog.UnsubscribedUserDialog
import app.dialog.UnsubscribedUserDialog2
import app.epg.ui.LiveTvDetailFragment
import app.model2.FreeTrialUserDetailsRequestBody
import app.model.AddLikes
import app.model.AddProgress
import app.model.AddResult as AddWatchlist
import app.model.PostExpiryRenewalDetails
import app.model.RemoveContinueWatchingRequest
import app.model.UserSubscriptionDetails
import app.viewmodel.jobs.TvNewDetailLoad
import app.viewmodel.jobs.TvNewDetailByIdFetch
import app.util.CollectionUtils
import app.session.SessionManager
import unnamed.ProfileSelectDialog

/**
 * action picks the onClick branch: 0 episodes, 1 report problem, 2 live episode, 3 and 4 info
 * panel, 5 live TV EPG, 6 text-to-speech, 7 album playlist, 8 watchlist, 9 like, 10 trailers, 11
 * play button, 12 play from beginning, 13 continue watching, 14 open provider app, and any other
 * value the more-like-this panel.
 */
class DetailClickListener(
    val fragment: TvDetailFragment,
    val action: Int
) : View.OnClickListener {

    // Stored device id, falling back to the Android id when none was saved.
    private fun getDeviceId(): String {
        var deviceId = k0_2.o("device_id", "")
        if (deviceId.isEmpty()) {
            deviceId = ContentHelper.getAndroidId().toString()
        }
        return deviceId
    }

    /**
     * Does nothing unless the add-to-watchlist icon is visible, and isInWatchlist decides between
     * add and remove. An add builds one AddWatchlist request whose id slot depends on the content
     * type: video_song and video_album put content.id in the sixth argument, show in the third,
     * sport puts playbackInfo.Id in the fifth, and every other type uses the fourth. A remove
     * calls removeFromWatchlist with playbackInfo.Id for sport and content.id otherwise.
     */
    private fun toggleWatchlist() {
        if (fragment.binding.ivAddToWatchlist.visibility != View.VISIBLE) {
            return
        }
        // This method never flips isInWatchlist itself, so a second click before the flag changes
        // sends the same kind of request again.
        if (!fragment.isInWatchlist) {
            // The generic add_to_watchlist event is sent for every content type, before any
            // type-specific tracking below.
            fragment.getAnalyticsHelper().trackEventWithDefaults("add_to_watchlist")
            // The when yields the request, and each branch does its own tracking first. A null
            // contentType turns into an empty type string and lands in the else branch.
            val request = when (fragment.contentType) {
                "video_song" -> {
                    fragment.trackVideoAddToWatchlist(fragment.content)
                    AddWatchlist(fragment.contentType ?: "", getDeviceId(), null, null, null, fragment.content?.id)
                }

                "show" -> {
                    fragment.getMongoViewModel().trackEvent(
                        "show_addtowatchlist",
                        "detail",
                        fragment.content?.name,
                        fragment.content?.id,
                        fragment.content?.contentType,
                        fragment.providerName,
                        fragment.content?.primaryLanguage?.name
                    )
                    // For a show the content id goes in the third constructor slot. The other id
                    // slots stay null.
                    AddWatchlist(fragment.contentType ?: "", getDeviceId(), fragment.content?.id, null, null, null)
                }

                "sport" -> {
                    val tracker = fragment.getAnalyticsHelper()
                    fragment.requireContext()
                    val sportName = fragment.playbackInfo?.name
                    // Subscription type and provider name come from the first whereToWatch entry,
                    // or are empty strings when the list is null or empty. For example,
                    // [{subscriptionType "svod", provider "P"}] gives "svod" and "P".
                    val subscriptionType = if (fragment.playbackInfo?.whereToWatch.isNullOrEmpty()) {
                        ""
                    } else {
                        fragment.playbackInfo?.whereToWatch?.get(0)?.subscriptionType
                    }
                    val providerName = if (fragment.playbackInfo?.whereToWatch.isNullOrEmpty()) {
                        ""
                    } else {
                        fragment.playbackInfo?.whereToWatch?.get(0)?.provider?.name
                    }
                    val fenvivanId = fragment.playbackInfo?.fenvivanId
                    val language = fragment.playbackInfo?.primaryLanguage?.name
                    try {
                        // The same event is recorded twice: once as a Bundle through
                        // tracker.analytics.logEvent and once as EventParams through
                        // AnalyticsTracker.pushEvent. Note that params.add takes the value first
                        // and the key second, and only params carries Device_Platform.
                        val params = EventParams(26)
                        val bundle = Bundle()
                        bundle.putString("eventCategory", "sports_addtowatchlist")
                        params.add("sports_addtowatchlist", "eventCategory")
                        // The string templates print null as "null". A sport named "Cricket" with
                        // provider "P" gives "Sports/Cricket/P/", and a missing name gives
                        // "Sports/null/P/".
                        bundle.putString("eventAction", "Sports/$sportName/$providerName/")
                        params.add("Sports/$sportName/$providerName/", "eventAction")
                        // A subscription type equal to "sport" gives a fixed label ending in
                        // null,null. Any other type gives language, user status and type, for
                        // example "/Hindi/<status>/svod".
                        if (subscriptionType == "sport") {
                            bundle.putString("eventLabel", "/$language/null,null")
                            params.add("/$language/null,null", "eventLabel")
                        } else {
                            bundle.putString(
                                "eventLabel",
                                "/$language/${AnalyticsTracker.getUserStatus(null)}/$subscriptionType"
                            )
                            params.add(
                                "/$language/${AnalyticsTracker.getUserStatus(null)}/$subscriptionType",
                                "eventLabel"
                            )
                        }
                        // toString on a null fenvivanId gives the text "null", so the key is
                        // always present in both the bundle and the params.
                        bundle.putString("fenvivan_id", fenvivanId.toString())
                        params.add(fenvivanId.toString(), "fenvivan_id")
                        params.add(AnalyticsTracker.getDevicePlatform(), "Device_Platform")
                        tracker.analytics.logEvent("sports_addtowatchlist", bundle)
                        AnalyticsTracker.pushEvent("sports_addtowatchlist", params)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    fragment.getMongoViewModel().trackEvent(
                        "sports_addtowatchlist",
                        "detail",
                        fragment.content?.name,
                        fragment.content?.id,
                        fragment.content?.contentType,
                        fragment.providerName,
                        fragment.content?.primaryLanguage?.name
                    )
                    // The sport request identifies the item by playbackInfo.Id in the fifth slot,
                    // not by content.id.
                    AddWatchlist(fragment.contentType ?: "", getDeviceId(), null, null, fragment.playbackInfo?.Id, null)
                }

                "video_album" -> {
                    fragment.trackVideoAddToWatchlist(fragment.content)
                    AddWatchlist(fragment.contentType ?: "", getDeviceId(), null, null, null, fragment.content?.id)
                }

                else -> {
                    // In the fallback branch only movie gets a Mongo event. Other types, including
                    // a null type, get only the generic add event.
                    if (fragment.contentType == "movie") {
                        fragment.getMongoViewModel().trackEvent(
                            "movie_addtowatchlist",
                            "detail",
                            fragment.content?.name,
                            fragment.content?.id,
                            fragment.content?.contentType,
                            fragment.providerName,
                            fragment.content?.primaryLanguage?.name
                        )
                    }
                    AddWatchlist(fragment.contentType ?: "", getDeviceId(), null, fragment.content?.id, null, null)
                }
            }
            // Every add request from the when above goes through this one view-model call.
            val vm = fragment.getDetailViewModel()
            vm.addToWatchlist(request)
        } else {
            fragment.getAnalyticsHelper().trackEventWithDefaults("remove_from_watchlist")
            // For sport the removal request is sent only when playbackInfo.Id is non-null.
            // contentType!! cannot fail here because it has just compared equal to "sport".
            if (fragment.contentType == "sport") {
                fragment.playbackInfo?.Id?.let { id ->
                    fragment.getDetailViewModel().removeFromWatchlist(id, fragment.contentType!!)
                }
                val tracker = fragment.getAnalyticsHelper()
                val context = fragment.requireContext()
                // Sport removal analytics read subscription type and provider from the first
                // whereToWatch entry of playbackInfo, then a Mongo event follows with the
                // playbackInfo name, id and type.
                AnalyticsTracker.trackSportsRemoveFromWatchlist(
                    tracker, context,
                    fragment.playbackInfo?.name,
                    fragment.playbackInfo?.whereToWatch?.get(0)?.subscriptionType,
                    fragment.playbackInfo?.whereToWatch?.get(0)?.provider?.name,
                    fragment.playbackInfo?.fenvivanId,
                    fragment.playbackInfo?.primaryLanguage?.name
                )
                fragment.getMongoViewModel().trackEvent(
                    "sports_removefromwatchlist",
                    "detail",
                    fragment.playbackInfo?.name,
                    fragment.playbackInfo?.Id,
                    fragment.playbackInfo?.contentType,
                    fragment.providerName,
                    fragment.playbackInfo?.primaryLanguage?.name
                )
            } else {
                // Only the two video types get the extra removal analytics, and only when content
                // is non-null. The removal request further down runs for every non-sport type.
                if (fragment.contentType == "video_song" || fragment.contentType == "video_album") {
                    val item = fragment.content
                    if (item != null) {
                        // labelId joins language and id. Language "Tamil" with id "abc" gives
                        // "Tamil_abc", a missing language gives "abc", and a missing language and
                        // id give "".
                        val labelId = if (item.primaryLanguage?.name == null) {
                            item.id ?: ""
                        } else {
                            "${item.primaryLanguage?.name}_${item.id}"
                        }
                        // Continuing the example, a song named "Song" gives the action
                        // "/video_song/Song/abc" and the label "/Song/Tamil/Tamil_abc".
                        val eventAction = "/${item.contentType}/${item.name}/${item.id}"
                        val eventLabel = "/${item.name}/${item.primaryLanguage?.name}/$labelId"
                        fragment.getAnalyticsHelper().trackEventWithDefaults(
                            "video_removefromwatchlist",
                            eventAction,
                            eventLabel
                        )
                        val whereToWatch = item.whereToWatch
                        val providerName = if (whereToWatch.isNullOrEmpty()) {
                            ""
                        } else {
                            item.whereToWatch!![0].provider?.name ?: ""
                        }
                        fragment.getMongoViewModel().trackEvent(
                            "video_removefromwatchlist",
                            "detail",
                            item.name,
                            item.id,
                            fragment.contentType,
                            language = item.primaryLanguage?.name,
                            providerName = providerName
                        )
                    }
                }
                // The request is sent only when both the content id and contentType are non-null.
                // Otherwise nothing is removed and no error is shown.
                fragment.content?.id?.let { id ->
                    fragment.contentType?.let { type ->
                        fragment.getDetailViewModel().removeFromWatchlist(id, type)
                    }
                }
            }
        }
    }

    /**
     * Does nothing unless the value under is_user_logged_in is true, with false as the default.
     * The like path sends one AddLikes request through addLike, and the id slot depends on type:
     * sixth for video_song and video_album, fourth for show, fifth (playbackInfo.Id) for sport,
     * third for every other type. The unlike path calls removeLike with playbackInfo.Id for sport
     * and content.id otherwise.
     */
    private fun toggleLike() {
        if (!k0_2.p("is_user_logged_in", false)) {
            return
        }
        // isLiked is only read here. Updating it is left to code outside this listener.
        if (!fragment.isLiked) {
            when (fragment.contentType) {
                "video_song" -> {
                    // The video types use the six-argument AddLikes form, with content.id last,
                    // and return right after their own tracking.
                    fragment.getDetailViewModel().addLike(
                        AddLikes(fragment.contentType, SessionManager.getUserId(), null, null, null, fragment.content?.id)
                    )
                    fragment.trackVideoLike(fragment.content)
                    return
                }

                "show" -> {
                    // Show uses the five-argument form with content.id in the fourth position.
                    fragment.getDetailViewModel().addLike(
                        AddLikes(fragment.contentType, SessionManager.getUserId(), null, fragment.content?.id, null)
                    )
                    if (fragment.content?.whereToWatch?.isEmpty() != true) {
                        fragment.content?.whereToWatch?.get(0)?.provider?.name
                    }
                    // The provider name is empty when whereToWatch is null or empty, so the Mongo
                    // event never gets a null provider on this path.
                    val providerName = if (fragment.content?.whereToWatch.isNullOrEmpty()) {
                        ""
                    } else {
                        fragment.content?.whereToWatch?.get(0)?.provider?.name ?: ""
                    }
                    fragment.getMongoViewModel().trackEvent(
                        "show_like",
                        "detail",
                        fragment.content?.name,
                        fragment.content?.id,
                        fragment.contentType,
                        language = fragment.content?.primaryLanguage?.name,
                        providerName = providerName
                    )
                    fragment.getAnalyticsHelper().trackLike(
                        fragment.content?.contentType,
                        fragment.content?.name,
                        fragment.content?.whereToWatch?.get(0)?.subscriptionType,
                        fragment.content?.whereToWatch?.get(0)?.provider?.name,
                        fragment.content?.fenvivanId,
                        fragment.content?.primaryLanguage?.name,
                        false
                    )
                    return
                }

                "sport" -> {
                    // Sport likes are keyed by playbackInfo.Id in the fifth position, and the
                    // analytics use playbackInfo rather than content.
                    fragment.getDetailViewModel().addLike(
                        AddLikes(fragment.contentType, SessionManager.getUserId(), null, null, fragment.playbackInfo?.Id)
                    )
                    fragment.getAnalyticsHelper().trackLike(
                        fragment.playbackInfo?.contentType,
                        fragment.playbackInfo?.name,
                        fragment.playbackInfo?.whereToWatch?.get(0)?.subscriptionType,
                        fragment.playbackInfo?.whereToWatch?.get(0)?.provider?.name,
                        fragment.playbackInfo?.fenvivanId,
                        fragment.playbackInfo?.primaryLanguage?.name,
                        false
                    )
                    return
                }

                "video_album" -> {
                    fragment.getDetailViewModel().addLike(
                        AddLikes(fragment.contentType, SessionManager.getUserId(), null, null, null, fragment.content?.id)
                    )
                    fragment.trackVideoLike(fragment.content)
                    return
                }
            }
            // This is reached for movie and every type not matched above, including a null
            // contentType. The content id goes in the third slot.
            fragment.getDetailViewModel().addLike(
                AddLikes(fragment.contentType, SessionManager.getUserId(), fragment.content?.id, null, null)
            )
            // Only movie emits like analytics on this fall-through path, as a Mongo movie_like
            // event plus trackLike.
            if (fragment.contentType == "movie") {
                val providerName = if (fragment.content?.whereToWatch.isNullOrEmpty()) {
                    ""
                } else {
                    fragment.content?.whereToWatch?.get(0)?.provider?.name ?: ""
                }
                fragment.getMongoViewModel().trackEvent(
                    "movie_like",
                    "detail",
                    fragment.content?.name,
                    fragment.content?.id,
                    fragment.contentType,
                    language = fragment.content?.primaryLanguage?.name,
                    providerName = providerName
                )
                fragment.getAnalyticsHelper().trackLike(
                    fragment.content?.contentType,
                    fragment.content?.name,
                    fragment.content?.whereToWatch?.get(0)?.subscriptionType,
                    fragment.content?.whereToWatch?.get(0)?.provider?.name,
                    fragment.content?.fenvivanId,
                    fragment.content?.primaryLanguage?.name,
                    false
                )
            }
        } else if (fragment.contentType == "sport") {
            // Sport unlike sends the trackDislike event labelled "Sports" before the removal
            // request.
            val tracker = fragment.getAnalyticsHelper()
            val context = fragment.requireContext()
            AnalyticsTracker.trackDislike(
                tracker,
                "Sports",
                fragment.playbackInfo?.name,
                fragment.playbackInfo?.whereToWatch?.get(0)?.subscriptionType,
                fragment.playbackInfo?.whereToWatch?.get(0)?.provider?.name,
                fragment.playbackInfo?.fenvivanId,
                fragment.playbackInfo?.primaryLanguage?.name, false
            )
            // removeLike runs only when both playbackInfo.Id and contentType are non-null.
            fragment.playbackInfo?.Id?.let { id ->
                fragment.contentType?.let { type ->
                    fragment.getDetailViewModel().removeLike(id, type)
                }
            }
        } else {
            // This mirrors the watchlist removal analytics with the event name video_dislike, and
            // uses the same labelId, action and label construction.
            if (fragment.contentType == "video_song" || fragment.contentType == "video_album") {
                val item = fragment.content
                if (item != null) {
                    val labelId = if (item.primaryLanguage?.name == null) {
                        item.id ?: ""
                    } else {
                        "${item.primaryLanguage?.name}_${item.id}"
                    }
                    val eventAction = "/${item.contentType}/${item.name}/${item.id}"
                    val eventLabel = "/${item.name}/${item.primaryLanguage?.name}/$labelId"
                    fragment.getAnalyticsHelper().trackEventWithDefaults("video_dislike", eventAction, eventLabel)
                    val whereToWatch = item.whereToWatch
                    val providerName = if (whereToWatch.isNullOrEmpty()) {
                        ""
                    } else {
                        item.whereToWatch!![0].provider?.name ?: ""
                    }
                    fragment.getMongoViewModel().trackEvent(
                        "video_dislike",
                        "detail",
                        item.name,
                        item.id,
                        fragment.contentType,
                        language = item.primaryLanguage?.name,
                        providerName = providerName
                    )
                }
            }
            // Non-sport unlike removes by content.id. Nothing is sent when the id or the type is
            // null.
            fragment.content?.id?.let { id ->
                fragment.contentType?.let { type ->
                    fragment.getDetailViewModel().removeLike(id, type)
                }
            }
        }
    }

    /**
     * Chooses the watch button's behaviour by comparing its current text with string resources.
     * how_to_watch opens HowToWatchDialog. upgrade_unlock runs the upgrade path. unlock_premium
     * and renew_play run the subscribe path at the end of the method. Any other text starts
     * playback of videoContent.
     */
    private fun handlePlayButton() {
        // contentEquals compares characters, so the match works whatever CharSequence type the
        // TextView holds.
        if (fragment.binding.watchButtonText.text.contentEquals(fragment.getString(R.string.how_to_watch))) {
            val activity = fragment.requireActivity() as TimeoutActivity
            val bundle = Bundle()
            val dialog = HowToWatchDialog()
            dialog.arguments = bundle
            activity.supportFragmentManager?.let { dialog.show(it, "") }
            return
        }
        // These videoContent fields are written and updateDetailsModel is called for every branch
        // below, including the ones that only open dialogs.
        fragment.videoContent?.seoUrl = fragment.sourceName
        // previousPageData joins language and provider names. "Hindi" and "P" give "Hindi/P", and
        // null fields give "null/null".
        fragment.videoContent?.previousPageData =
            "${fragment.languageName}/${fragment.providerName}"
        fragment.videoContent?.isContentLiked = fragment.isLiked
        fragment.videoContent?.isContentDisliked = false
        fragment.updateDetailsModel()
        // This is true for every text except unlock_premium and renew_play, which covers the
        // upgrade_unlock case and all playable labels.
        if (!fragment.binding.watchButtonText.text.contentEquals(fragment.getString(R.string.unlock_premium)) &&
            !fragment.binding.watchButtonText.text.contentEquals(fragment.getString(R.string.renew_play))
        ) {
            if (fragment.binding.watchButtonText.text.contentEquals(fragment.getString(R.string.upgrade_unlock))) {
                // The upgrade order is: an ISP subscriber gets UnsubscribedUserDialog2(true);
                // Android TV with a profile type other than 1 opens purchase; profile type 1 gets
                // ProfileSelectDialog; everything else gets UnsubscribedUserDialog. The ISP check
                // wins over the device check.
                val subDetails = k0_2.l(
                    UserSubscriptionDetails::class.java,
                    "user_subscription_details"
                ) as UserSubscriptionDetails?
                if (subDetails?.isISP == true) {
                    val activity = fragment.requireActivity() as TimeoutActivity
                    val dialog = UnsubscribedUserDialog2(true)
                    activity.supportFragmentManager?.let { dialog.show(it, "") }
                    return
                }
                if (ContentHelper.isAndroidTv() && k0_2.m(0, "selected_profile_type") != 1) {
                    Navigator.openPurchase(fragment.requireContext(), null, null, false, null, null, true, null, 0)
                    return
                }
                // This is reached when the device is not Android TV or the profile type is 1. Type
                // 1 shows profile selection, and the remaining case (not TV, type not 1) falls to
                // the unsubscribed dialog.
                if (k0_2.m(0, "selected_profile_type") == 1) {
                    val activity = fragment.requireActivity() as TimeoutActivity
                    val dialog = ProfileSelectDialog()
                    dialog.onDismissCallback = null
                    activity.supportFragmentManager?.let { dialog.show(it, "") }
                    return
                }
                val activity = fragment.requireActivity() as TimeoutActivity
                val dialog = UnsubscribedUserDialog()
                dialog.onDismissCallback = null
                activity.supportFragmentManager?.let { dialog.show(it, "") }
                return
            }
            // With content present, the preferred language defaults to a single space when the
            // primary language is missing. The provider is taken from the first whereToWatch
            // entry.
            val item = fragment.content
            if (item != null) {
                fragment.videoContent?.preferred_languages = item.primaryLanguage?.name ?: " "
                fragment.videoContent?.providerName = item.whereToWatch?.get(0)?.provider?.name
                // On a resume label the resume type is "show" or "live_tv" when contentType
                // matches, and "movie" for everything else. A sport title is therefore tracked as
                // "movie".
                if (fragment.binding.watchButtonText.text.contentEquals(fragment.getString(R.string.resume))) {
                    val tracker = fragment.getAnalyticsHelper()
                    val context = fragment.requireContext()
                    val resumeType = if (fragment.contentType == "show") {
                        "show"
                    } else if (fragment.contentType == "live_tv") {
                        "live_tv"
                    } else {
                        "movie"
                    }
                    tracker.trackResumeClick(
                        context,
                        resumeType,
                        fragment.content?.name,
                        fragment.content?.whereToWatch?.get(0)?.subscriptionType,
                        fragment.content?.whereToWatch?.get(0)?.provider?.name,
                        fragment.videoContent?.fenviVanId,
                        fragment.content?.primaryLanguage?.name,
                        fragment.content?.genres,
                        ContentHelper.getSeasonEpisodeLabel(
                            fragment.videoContent?.seasonNumber,
                            fragment.videoContent?.episodeNumber
                        )
                    )
                    // The Mongo title_resume event is sent only for show and movie. Its named
                    // providerName is empty when there is no whereToWatch entry.
                    if (fragment.contentType == "show" || fragment.contentType == "movie") {
                        val providerName = if (fragment.content?.whereToWatch.isNullOrEmpty()) {
                            ""
                        } else {
                            fragment.content?.whereToWatch?.get(0)?.provider?.name ?: ""
                        }
                        fragment.getMongoViewModel().trackEvent(
                            "title_resume",
                            "detail",
                            fragment.content?.name,
                            fragment.content?.id,
                            fragment.content?.contentType,
                            fragment.providerName,
                            fragment.content?.primaryLanguage?.name,
                            providerName = providerName
                        )
                    }
                } else {
                    // Non-resume playable labels record a title play with the source "detail".
                    ContentHelper.trackTitlePlay(fragment.videoContent, "detail")
                }
            }
            // Playback starts whenever videoContent exists, even if content was null and the
            // tracking above was skipped. isFreeForAll is forwarded as the free flag.
            fragment.videoContent?.let {
                Navigator.playVideo(fragment.requireActivity(), it, fragment.isFreeForAll, null)
            }
            return
        }
        // Subscribe path for unlock_premium and renew_play. An ISP subscriber whose
        // ispCoolOfPeriod is true gets UnsubscribedUserDialog2(false) and nothing else happens.
        val subDetails = k0_2.l(
            UserSubscriptionDetails::class.java,
            "user_subscription_details"
        ) as UserSubscriptionDetails?
        if (subDetails?.isISP == true) {
            val ispDetails = k0_2.l(
                UserSubscriptionDetails::class.java,
                "user_subscription_details"
            ) as UserSubscriptionDetails?
            if (ispDetails?.ispCoolOfPeriod == true) {
                val activity = fragment.requireActivity() as TimeoutActivity
                val dialog = UnsubscribedUserDialog2(false)
                activity.supportFragmentManager?.let { dialog.show(it, "") }
                return
            }
        }
        // On Android TV, when purchase is allowed and the profile type is not 1, stored
        // post-expiry renewal details send the user to a renewal purchase from "asset_details".
        // Without them the home screen is relaunched on the subscribe menu.
        if (ContentHelper.isAndroidTv()) {
            val context = fragment.requireContext()
            if (ContentHelper.isPurchaseAllowed(context) && k0_2.m(0, "selected_profile_type") != 1) {
                if ((k0_2.l(
                        PostExpiryRenewalDetails::class.java,
                        "post_expiry_renewal_details"
                    ) as PostExpiryRenewalDetails?) != null
                ) {
                    Navigator.openPurchase(
                        fragment.requireContext(), null, null, true, "asset_details", null, false, null, 0xE4
                    )
                    return
                }
                val homeContext = fragment.requireContext()
                val intent = Intent(homeContext, TvNewHomeActivity::class.java)
                intent.putExtra("initial_menu", "category-subscribe")
                // NEW_TASK together with CLEAR_TASK starts the home activity as the root of a
                // fresh task and finishes the existing activities in it, including this detail
                // screen.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                homeContext.startActivity(intent)
                return
            }
        }
        // This fallback covers non-TV devices, TV devices where purchase is not allowed, and
        // profile type 1. Type 1 gets profile selection and the rest get the unsubscribed dialog.
        if (k0_2.m(0, "selected_profile_type") == 1) {
            val activity = fragment.requireActivity()
            val dialog = ProfileSelectDialog()
            dialog.onDismissCallback = null
            activity.supportFragmentManager?.let { dialog.show(it, "") }
        } else {
            val activity = fragment.requireActivity()
            val dialog = UnsubscribedUserDialog()
            dialog.onDismissCallback = null
            // Here the activity is not cast unconditionally: the dialog is shown through whichever
            // supportFragmentManager the activity exposes.
            if (activity is TimeoutActivity) {
                val activityWithTimeout = activity as? TimeoutActivity
                activityWithTimeout?.supportFragmentManager?.let { dialog.show(it, "") }
            } else {
                activity.supportFragmentManager?.let { dialog.show(it, "") }
            }
        }
    }

    /**
     * The action fixed at construction selects exactly one branch per click, and every branch ends
     * with return.
     */
    override fun onClick(view: View) {
        when (action) {
            // Episodes tab: stops pending refresh callbacks, shows only browseFrameLayout among
            // these views, opens the "Season Episodes" row fragment and marks the episodes action
            // as active.
            0 -> {
                fragment.refreshHandler?.removeCallbacksAndMessages(null)
                val binding = fragment.binding
                binding.browseFrameLayout.visibility = View.VISIBLE
                binding.contentLayout.visibility = View.GONE
                binding.closeImage.visibility = View.GONE
                binding.infoLayout.visibility = View.GONE
                binding.listBrowseFrame.visibility = View.GONE
                binding.subtitleText.visibility = View.GONE
                binding.titleText.visibility = View.GONE
                binding.tagLayout.visibility = View.GONE
                fragment.openRowFragment("Season Episodes")
                fragment.setActionStates(showEpisodes = true)
                fragment.getAnalyticsHelper().trackEventWithDefaults(
                    "episodes_tab_detail_page"
                )
                return
            }

            // Report problem: collapses the details, then shows ReportProblemDialogFragment with
            // empty arguments under the tag SupportDialog. The click is tracked in both cases.
            1 -> {
                fragment.refreshHandler?.removeCallbacksAndMessages(null)
                fragment.hideDetails()
                val fm = fragment.requireActivity()
                val dialog = ReportProblemDialogFragment().apply {
                    arguments = Bundle()
                }
                val tag1 = "SupportDialog"
                if (fm is TimeoutActivity) {
                    val activityWithTimeout = fm as? TimeoutActivity
                    val supportFragmentManager = activityWithTimeout?.supportFragmentManager
                    if (supportFragmentManager != null) {
                        dialog.show(supportFragmentManager, tag1)
                    }
                } else {
                    val supportFragmentManager = fm.supportFragmentManager
                    if (supportFragmentManager != null) {
                        dialog.show(supportFragmentManager, tag1)
                    }
                }
                fragment.getAnalyticsHelper().trackEventWithDefaults(
                    "report_problem_click_detail_page"
                )
                return
            }

            // Plays the show's current live episode. The toast at the end appears when content,
            // watchLiveEpisode or videoContent is null.
            2 -> {
                val content = fragment.content
                if (content != null) {
                    val watchEpisode = content.watchLiveEpisode
                    if (watchEpisode != null) {
                        val playbackDetails = watchEpisode.playbackDetails
                        // isFree is true only when the first playback detail has isFree == true.
                        // An empty or null list gives false.
                        val isFree =
                            playbackDetails?.isNotEmpty() == true && (playbackDetails[0].isFree == true)
                        fragment.videoContent?.isContentLiked = fragment.isLiked
                        fragment.videoContent?.isContentDisliked = false
                        fragment.videoContent?.seoUrl = fragment.sourceName
                        fragment.videoContent?.previousPageData =
                            "${fragment.languageName}/${fragment.providerName}"
                        fragment.videoContent?.isLiveEpisode = true
                        fragment.videoContent?.title = fragment.content?.name ?: ""
                        // videoContent is rewritten as a show entry: title and ids come from the
                        // show, and season, episode, fenvivanId and episode title come from the
                        // live episode.
                        fragment.videoContent?.contentType = "show"
                        fragment.videoContent?.show_id = fragment.content?.id
                        // The genre field holds the content-type label from
                        // ContentMetadataFormatter, or null when content is null.
                        fragment.videoContent?.genre =
                            fragment.content?.let { ContentMetadataFormatter.getContentTypeLabel(it) }
                        fragment.videoContent?.title_id = fragment.content?.id ?: ""
                        fragment.videoContent?.fenviVanId = watchEpisode.fenvivanId
                        fragment.videoContent?.preferred_languages = fragment.content?.primaryLanguage?.name ?: ""
                        // Provider name and id come from the first whereToWatch entry of the show.
                        fragment.videoContent?.providerName = fragment.content?.whereToWatch?.get(0)?.provider?.name
                        fragment.videoContent?.providerID = fragment.content?.whereToWatch?.get(0)?.provider?.id
                        fragment.videoContent?.seasonNumber = watchEpisode.seasonNumber
                        fragment.videoContent?.episodeNumber = watchEpisode.episodeNumber
                        fragment.videoContent?.episodeTitle = watchEpisode.name ?: ""
                        // The return inside let skips the toast, so the toast appears only when
                        // videoContent was null or an earlier check failed.
                        fragment.videoContent?.let {
                            ContentHelper.trackTitlePlay(it, "detail")
                            Navigator.playVideo(
                                fragment.requireActivity(),
                                it,
                                isFree,
                                null
                            )
                            return
                        }
                    }
                }
                CollectionUtils.showToast(
                    fragment.requireContext(),
                    fragment.getString(R.string.something_went_wrong)
                )
                return
            }

            // Info panel with a pending play: sets isPlaybackPending to true, marks play as active
            // and leaves infoLayout as the only visible panel among these views.
            3 -> {
                fragment.refreshHandler?.removeCallbacksAndMessages(null)
                fragment.isPlaybackPending = true
                fragment.setActionStates(showPlay = true)
                val binding = fragment.binding
                binding.infoLayout.visibility = View.VISIBLE
                binding.closeImage.visibility = View.GONE
                binding.contentLayout.visibility = View.GONE
                binding.browseFrameLayout.visibility = View.GONE
                binding.subtitleText.visibility = View.GONE
                binding.titleText.visibility = View.GONE
                binding.tagLayout.visibility = View.GONE
                binding.listBrowseFrame.visibility = View.GONE
                return
            }

            // Differs from action 3: it clears isPlaybackPending, enables closeReadMore, moves
            // focus to the play button and also hides bottomLayout, while leaving subtitle and
            // title visibility unchanged.
            4 -> {
                fragment.refreshHandler?.removeCallbacksAndMessages(null)
                fragment.isPlaybackPending = false
                fragment.closeReadMore.isEnabled = true
                fragment.setActionStates(showPlay = true)
                val binding = fragment.binding
                binding.infoLayout.visibility = View.VISIBLE
                (binding.includedLayout.playButton as AppCompatImageView).requestFocus()
                binding.closeImage.visibility = View.GONE
                binding.contentLayout.visibility = View.GONE
                binding.browseFrameLayout.visibility = View.GONE
                binding.bottomLayout.visibility = View.GONE
                binding.tagLayout.visibility = View.GONE
                binding.listBrowseFrame.visibility = View.GONE
                return
            }

            // Shows the live TV EPG in fragment_container_epg as a child fragment. The fragment
            // gets the title's fenvivan id and is added with reuse off, clearBackStack and
            // addToBackStack.
            5 -> {
                fragment.refreshHandler?.removeCallbacksAndMessages(null)
                val epgFragment = LiveTvDetailFragment(fragment)
                val bundle = Bundle().apply {
                    putString("fenvivan_id", fragment.fenvivanIdArg)
                }
                epgFragment.arguments = bundle
                val childFragmentManager = fragment.childFragmentManager
                Navigator.addFragment(
                    epgFragment, childFragmentManager, R.id.fragment_container_epg, true, true, false
                )
                fragment.setActionStates(showLiveTv = true)
                val binding = fragment.binding
                binding.listBrowseFrame.visibility = View.VISIBLE
                binding.infoLayout.visibility = View.GONE
                binding.closeImage.visibility = View.GONE
                binding.contentLayout.visibility = View.GONE
                binding.browseFrameLayout.visibility = View.GONE
                binding.subtitleText.visibility = View.GONE
                binding.titleText.visibility = View.GONE
                binding.tagLayout.visibility = View.GONE
                val tracker = fragment.getAnalyticsHelper()
                // This uses the same double logging as the sport watchlist event, with only a
                // category and Device_Platform. A failure is printed after the panel switch has
                // already happened.
                try {
                    val params = EventParams(26)
                    val eventBundle = Bundle()
                    eventBundle.putString("eventCategory", "channel_click_epg_livetv_detail_page")
                    params.add("channel_click_epg_livetv_detail_page", "eventCategory")
                    params.add(AnalyticsTracker.getDevicePlatform(), "Device_Platform")
                    tracker.analytics.logEvent("channel_click_epg_livetv_detail_page", eventBundle)
                    AnalyticsTracker.pushEvent("channel_click_epg_livetv_detail_page", params)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return
            }

            // Toggles reading the synopsis aloud. It requires textToSpeech to be non-null, because
            // !! throws otherwise. While speaking, a click stops the speech and restores the play
            // icon.
            6 -> {
                val tts = fragment.textToSpeech!!
                if (tts.isSpeaking) {
                    fragment.stopSpeech()
                    (fragment.binding.includedLayout.playButton as AppCompatImageView)
                        .setImageResource(R.drawable.ic_play_synopsis)
                } else {
                    (fragment.binding.includedLayout.playButton as AppCompatImageView)
                        .setImageResource(R.drawable.ic_stop_synopsis)
                    // Speaking flushes any queued utterance, shows the loader and, 100 ms later,
                    // posts itemSelectedListener on the main looper. The handler is kept on the
                    // fragment in speechHandler.
                    try {
                        fragment.textToSpeech?.let { ttsInstance ->
                            fragment.showLoader(true)
                            ttsInstance.speak(
                                (fragment.binding.includedLayout.synopsisText as TvCustomTextView).text,
                                TextToSpeech.QUEUE_FLUSH,
                                null,
                                ""
                            )
                            val handler = Handler(Looper.getMainLooper())
                            fragment.speechHandler = handler
                            handler.postDelayed(
                                fragment.itemSelectedListener, 100L
                            )
                        }
                    } catch (e: Exception) {
                        // Speech failures are ignored.
                    }
                    // Despite its name this holds the first whereToWatch provider name, or an
                    // empty string. It is sent as planType and to trackTextToSpeech.
                    val whereToWatch = fragment.content?.whereToWatch
                    val subscriptionType =
                        if (fragment.content == null || whereToWatch == null || whereToWatch.isEmpty()) {
                            ""
                        } else {
                            fragment.content?.whereToWatch?.get(0)?.provider?.name ?: ""
                        }
                    // The content repository comes from a Hilt entry point resolved on the
                    // application context each time speech starts. The play events are sent only
                    // when speech starts, not when it stops.
                    val appContext = AppPackageHelper.getInstance().provideContext()
                    val entryPoint = EntryPointAccessors.fromApplication(
                        appContext,
                        AnalyticsEntryPoint::class.java
                    )
                    val contentRepository = entryPoint.getContentRepository()
                    contentRepository.trackEvent(
                        eventName = "text_to_speech_play",
                        pageName = "Read More",
                        name = fragment.title,
                        titleId = fragment.content?.id,
                        preferredLanguages = fragment.content?.primaryLanguage?.name,
                        planType = subscriptionType
                    )
                    fragment.getAnalyticsHelper().trackTextToSpeech(
                        fragment.title,
                        fragment.content?.id,
                        subscriptionType
                    )
                }
                return
            }

            // Album playlist tab: the same panel switch as the episodes tab, opening the
            // "album_playlist" row and marking music videos as active. No analytics event is sent.
            7 -> {
                fragment.refreshHandler?.removeCallbacksAndMessages(null)
                val binding = fragment.binding
                binding.browseFrameLayout.visibility = View.VISIBLE
                binding.contentLayout.visibility = View.GONE
                binding.closeImage.visibility = View.GONE
                binding.infoLayout.visibility = View.GONE
                binding.listBrowseFrame.visibility = View.GONE
                binding.subtitleText.visibility = View.GONE
                binding.titleText.visibility = View.GONE
                binding.tagLayout.visibility = View.GONE
                fragment.openRowFragment("album_playlist")
                fragment.setActionStates(showMusicVideos = true)
                return
            }

            8 -> {
                toggleWatchlist()
                return
            }

            9 -> {
                toggleLike()
                return
            }

            // Trailers tab: opens the "bonus_trailer" row only when trailers exist, and otherwise
            // hides the browse frame and shows a toast. The tab event is tracked in both cases.
            10 -> {
                fragment.refreshHandler?.removeCallbacksAndMessages(null)
                // A null content makes the safe call yield null, so the elvis treats it the same
                // as an empty trailer list.
                val isEmpty = fragment.content?.videos_trailers?.isNullOrEmpty() ?: true
                if (!isEmpty) {
                    val binding = fragment.binding
                    binding.browseFrameLayout.visibility = View.VISIBLE
                    binding.contentLayout.visibility = View.GONE
                    binding.closeImage.visibility = View.GONE
                    binding.infoLayout.visibility = View.GONE
                    binding.listBrowseFrame.visibility = View.GONE
                    binding.subtitleText.visibility = View.GONE
                    binding.titleText.visibility = View.GONE
                    binding.tagLayout.visibility = View.GONE
                    fragment.openRowFragment("bonus_trailer")
                    fragment.setActionStates(showTrailers = true)
                } else {
                    fragment.binding.browseFrameLayout.visibility = View.GONE
                    // The toast is shown only while the fragment still has a context.
                    fragment.context?.let { ctx ->
                        CommonUtils.showToast(ctx, "No Data Found")
                    }
                }
                fragment.getAnalyticsHelper().trackEventWithDefaults(
                    "trailers_tab_detail_page"
                )
                return
            }

            11 -> {
                handlePlayButton()
                return
            }

            // Play from beginning resets progressInSec to 0, then branches on detailText12.
            // unlock_free_trial starts a free trial with the stored cell number and email.
            // unlock_premium or renew_play gets the ISP cool-off or unsubscribed dialog.
            // upgrade_unlock gets the ISP dialog, purchase on Android TV, or the unsubscribed
            // dialog. Any other text plays. Unlike handlePlayButton, there is no profile-selection
            // step here.
            12 -> {
                fragment.videoContent?.progressInSec = 0L
                fragment.videoContent?.seoUrl = fragment.sourceName
                fragment.videoContent?.previousPageData =
                    "${fragment.languageName}/${fragment.providerName}"
                fragment.videoContent?.isContentLiked = fragment.isLiked
                fragment.videoContent?.isContentDisliked = false
                fragment.updateDetailsModel()
                if (fragment.binding.detailText12.text.contentEquals(fragment.getString(R.string.unlock_free_trial))) {
                    val vm = fragment.getDetailViewModel()
                    val cellNumber = k0_2.o("cell_number", "")
                    val email = k0_2.o("email", "")
                    val body = FreeTrialUserDetailsRequestBody().apply {
                        setCellNumber(cellNumber)
                        setEmail(email)
                    }
                    vm.startFreeTrial(body)
                } else if (
                    fragment.binding.detailText12.text.contentEquals(fragment.getString(R.string.unlock_premium)) ||
                    fragment.binding.detailText12.text.contentEquals(fragment.getString(R.string.renew_play))
                ) {
                    val subDetails = k0_2.l(
                        UserSubscriptionDetails::class.java,
                        "user_subscription_details"
                    ) as UserSubscriptionDetails?
                    if (subDetails?.isISP == true) {
                        val ispDetails = k0_2.l(
                            UserSubscriptionDetails::class.java,
                            "user_subscription_details"
                        ) as UserSubscriptionDetails?
                        if (ispDetails?.ispCoolOfPeriod == true) {
                            val activity = fragment.requireActivity() as TimeoutActivity
                            val dialog = UnsubscribedUserDialog2(false)
                            activity.supportFragmentManager?.let { dialog.show(it, "") }
                            // The early returns in the ISP branches skip the play_from_beginning
                            // event at the end. Every other outcome sends it.
                            return
                        }
                    }
                    val activity = fragment.requireActivity() as TimeoutActivity
                    val dialog = UnsubscribedUserDialog()
                    dialog.onDismissCallback = null
                    activity.supportFragmentManager?.let { dialog.show(it, "") }
                } else if (
                    fragment.binding.detailText12.text.contentEquals(fragment.getString(R.string.upgrade_unlock))
                ) {
                    val subDetails = k0_2.l(
                        UserSubscriptionDetails::class.java,
                        "user_subscription_details"
                    ) as UserSubscriptionDetails?

                    if (subDetails?.isISP == true) {
                        val activity = fragment.requireActivity() as TimeoutActivity
                        val dialog = UnsubscribedUserDialog2(true)
                        activity.supportFragmentManager?.let { dialog.show(it, "") }
                        return
                    }
                    // On Android TV with a profile type other than 1, purchase opens directly.
                    // Every other case, including profile type 1, gets UnsubscribedUserDialog.
                    if (ContentHelper.isAndroidTv() &&
                        k0_2.m(0, "selected_profile_type") != 1
                    ) {
                        Navigator.openPurchase(fragment.requireContext(), null, null, false, null, null, true, null, 0)
                    } else {
                        val activity = fragment.requireActivity() as TimeoutActivity
                        val dialog = UnsubscribedUserDialog()
                        dialog.onDismissCallback = null
                        activity.supportFragmentManager?.let { dialog.show(it, "") }
                    }
                } else {
                    ContentHelper.trackTitlePlay(fragment.videoContent, "detail")
                    fragment.videoContent?.let {
                        Navigator.playVideo(
                            fragment.requireActivity(),
                            it,
                            fragment.isFreeForAll,
                            null
                        )
                    }
                }
                fragment.getAnalyticsHelper().trackEventWithDefaults(
                    "play_from_beginning_click_detail_page"
                )
                return
            }

            // Continue watching: when detailText19 shows the remove label, a removal request is
            // sent. Otherwise the title's progress is posted again to restore the entry. The event
            // is tracked either way.
            13 -> {
                if (fragment.binding.detailText19.text ==
                    fragment.getString(R.string.remove_from_continue_watching)
                ) {
                    // A show's removal carries seasonId, and other types send null in that slot.
                    // The id is always fenvivanIdArg with the Android id.
                    if ("show".equals(fragment.contentType, ignoreCase = true)) {
                        val vm = fragment.getDetailViewModel()
                        val removeRequest = RemoveContinueWatchingRequest(
                            fragment.fenvivanIdArg,
                            ContentHelper.getAndroidId(),
                            fragment.contentType,
                            fragment.seasonId
                        )
                        vm.removeContinueWatching(removeRequest)
                    } else {
                        val vm = fragment.getDetailViewModel()
                        val removeRequest = RemoveContinueWatchingRequest(
                            fragment.fenvivanIdArg,
                            ContentHelper.getAndroidId(),
                            fragment.contentType,
                            null
                        )
                        vm.removeContinueWatching(removeRequest)
                    }
                } else {
                    // For a show the restored entry points at the last played episode's fenvivan
                    // id, not the show's own id.
                    val ottId = if ("show".equals(fragment.contentType, ignoreCase = true)) {
                        fragment.content?.lastPlayedEpisode?.fenvivan_id
                    } else {
                        fragment.content?.fenvivanId
                    }

                    // seasonId is used only for shows. Other types send an empty string, so a
                    // movie gets ottId content.fenvivanId and season "".
                    val seasonId: String? = if ("show".equals(fragment.contentType, ignoreCase = true)) {
                        fragment.seasonId
                    } else {
                        null
                    }

                    // The provider id is taken from the first whereToWatch entry, or is empty when
                    // the provider or its id is missing.
                    val providerId = fragment.content?.whereToWatch?.get(0)?.provider?.id ?: ""

                    // Progress is sent as text. A null videoContent gives the string "null", a
                    // null pendingTitle becomes "0", and a null ottId becomes "".
                    val addProgress = AddProgress(
                        ottId ?: "",
                        providerId,
                        fragment.videoContent?.progressInSec.toString(),
                        false,
                        true,
                        true,
                        fragment.contentType ?: "",
                        fragment.pendingTitle ?: "0",
                        seasonId ?: ""
                    )

                    val vm = fragment.getDetailViewModel()
                    vm.postProgress(addProgress)
                }
                fragment.getAnalyticsHelper().trackEventWithDefaults(
                    "remove_from_continue_watching_detail_page"
                )
                return
            }

            // Open provider app: tracks the click with the provider name and title from
            // playbackInfo for sport, or from content otherwise. It then flags videoContent as a
            // deep link and fires the card image's own click listener to do the opening.
            14 -> {
                fragment.refreshHandler?.removeCallbacksAndMessages(null)
                val providerName: String?
                if (fragment.contentType == "sport") {
                    providerName = fragment.playbackInfo?.whereToWatch?.get(0)?.provider?.name
                    fragment.getAnalyticsHelper().trackOpenAppClick(
                        providerName,
                        fragment.playbackInfo?.name
                    )
                } else {
                    providerName = fragment.content?.whereToWatch?.get(0)?.provider?.name
                    fragment.getAnalyticsHelper().trackOpenAppClick(
                        providerName,
                        fragment.content?.name
                    )
                }
                fragment.videoContent?.isDeeplinkUrl = true
                fragment.binding.cardImage.callOnClick()
                return
            }

            else -> {
                // More like this: the content type picks the loader. Each successful branch marks
                // the tab active, shows the loader and hides the detail panels. The tab event is
                // tracked even when nothing loads.
                fragment.refreshHandler?.removeCallbacksAndMessages(null)
                // The nullable equals is null-safe. A null contentType matches no branch and
                // reaches the last else, whose non-null check then skips loading.
                if (fragment.contentType.equals("sport", ignoreCase = true) ||
                    fragment.contentType.equals("tournament", ignoreCase = true)
                ) {
                    // Sport and tournament need both playbackInfo and episodeInfoUnused. The panel
                    // switches even without seasonId, but the recommended widgets load only when
                    // seasonId is present, which is also stored as searchQuery.
                    if (fragment.playbackInfo != null && fragment.episodeInfoUnused != null) {
                        val seasonId = fragment.seasonId
                        if (seasonId != null) {
                            val vm = fragment.getDetailViewModel()
                            vm.searchQuery = seasonId
                            vm.loadRecommendedWidgets(seasonId)
                        }
                        fragment.setActionStates(showMoreLikeThis = true)
                        val binding = fragment.binding
                        binding.loader.visibility = View.VISIBLE
                        binding.closeImage.visibility = View.GONE
                        binding.contentLayout.visibility = View.GONE
                        binding.infoLayout.visibility = View.GONE
                        binding.listBrowseFrame.visibility = View.GONE
                        binding.subtitleText.visibility = View.GONE
                        binding.titleText.visibility = View.GONE
                    }
                } else if (fragment.contentType.equals("live_tv", ignoreCase = false)) {
                    val content = fragment.episodeInfo
                    if (content != null) {
                        val vm = fragment.getDetailViewModel()
                        vm.launch { vm.loadDetail(content) }
                        fragment.setActionStates(showMoreLikeThis = true)
                        val binding = fragment.binding
                        binding.loader.visibility = View.VISIBLE
                        binding.closeImage.visibility = View.GONE
                        binding.contentLayout.visibility = View.GONE
                        binding.infoLayout.visibility = View.GONE
                        binding.listBrowseFrame.visibility = View.GONE
                        binding.subtitleText.visibility = View.GONE
                        binding.titleText.visibility = View.GONE
                    }
                } else if (fragment.contentType.equals("video_song", ignoreCase = false)) {
                    // video_song loads similar songs for seasonId. This branch hides
                    // playerContainer where the other branches hide listBrowseFrame.
                    val seasonId = fragment.seasonId
                    if (seasonId != null) {
                        val vm = fragment.getDetailViewModel()
                        vm.loadSimilarSongs(seasonId)
                        fragment.setActionStates(showMoreLikeThis = true)
                        val binding = fragment.binding
                        binding.loader.visibility = View.VISIBLE
                        binding.closeImage.visibility = View.GONE
                        binding.contentLayout.visibility = View.GONE
                        binding.infoLayout.visibility = View.GONE
                        binding.playerContainer.visibility = View.GONE
                        binding.subtitleText.visibility = View.GONE
                        binding.titleText.visibility = View.GONE
                    }
                } else if (fragment.contentType.equals("video_album", ignoreCase = false)) {
                    // video_album calls TvNewDetailLoad with seasonId and also hides
                    // playerContainer.
                    val seasonId = fragment.seasonId
                    if (seasonId != null) {
                        val vm = fragment.getDetailViewModel()
                        vm.TvNewDetailLoad(seasonId)
                        fragment.setActionStates(showMoreLikeThis = true)
                        val binding = fragment.binding
                        binding.loader.visibility = View.VISIBLE
                        binding.closeImage.visibility = View.GONE
                        binding.contentLayout.visibility = View.GONE
                        binding.infoLayout.visibility = View.GONE
                        binding.playerContainer.visibility = View.GONE
                        binding.subtitleText.visibility = View.GONE
                        binding.titleText.visibility = View.GONE
                    }
                } else {
                    // Every other type fetches by seasonId and contentType through
                    // TvNewDetailByIdFetch, and does nothing when either one is null.
                    val seasonId = fragment.seasonId
                    val contentType = fragment.contentType
                    if (seasonId != null && contentType != null) {
                        val vm = fragment.getDetailViewModel()
                        vm.TvNewDetailByIdFetch(seasonId, contentType)
                        fragment.setActionStates(showMoreLikeThis = true)
                        val binding = fragment.binding
                        binding.loader.visibility = View.VISIBLE
                        binding.closeImage.visibility = View.GONE
                        binding.contentLayout.visibility = View.GONE
                        binding.infoLayout.visibility = View.GONE
                        binding.listBrowseFrame.visibility = View.GONE
                        binding.subtitleText.visibility = View.GONE
                        binding.titleText.visibility = View.GONE
                    }
                }
                fragment.getAnalyticsHelper().trackEventWithDefaults(
                    "more_like_this_tab_detail_page"
                )
                return
            }
        }
    }
}
