/*
 * Builds analytics events for screens and the player and sends each one two ways: to Firebase
 * through logEvent with a Bundle, and through sendEvent with an EventParams to the SDK instance
 * that SdkInstanceRegistry holds as default. Most event builders write the same keys to both
 * carriers (eventCategory, eventAction, eventLabel, fenvivan_id), and some labels are prefixed
 * with the shared SessionManager2.sessionId. Static forms take the tracker as their first
 * argument, and several read an int mask whose set bits replace arguments with defaults. Many
 * short methods are alternate names that forward to one builder. setUserProperties pushes login,
 * language, platform, parental and subscription state to Firebase user properties and
 * ComponentProvider attributes; unlike the event builders, it lets failures escape.
 */
package app.analytics2;

import android.content.Context;
import android.os.Bundle;

import app.di2.AppPackageHelper;

import app.util.StringBuilderFactory;

import com.google.android.gms.internal.play_billing.k0_2;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.util2.CommonUtils;

import app.metadata.AnalyticsEntryPoint;
import app.metadata.CryptoConstants;

import app.account.ContentHelper;

import app.core.ApiLogSupplier;
import app.core.InstanceHandler;
import core.InstanceHandlerProvider;
import app.core.SdkInstanceRegistry;

import app.util.EventParams;

import kotlin.jvm.internal.Intrinsics;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import app.model.Genres;
import app.model.Provider;
import app.model.SubscriptionPlan;
import app.model.UserSubscriptionDetails;
import app.model.WhereToWatch;

import reminder.ReminderUtils;

import app.analytics.AnalyticsRepository;

import sdk.SdkInstance;

import session.SessionManager2;

import tasks.SyncTask;

import util.ToStringHelper;

import user.ComponentProvider;

import v4.LogoutRunnable;

/**
 * The static methods take the tracker they log through as an argument. The instance methods use
 * their own analytics field, so both styles reach the same Firebase object.
 */
public class AnalyticsTracker {
    /**
     * This is the target of every logEvent and setUserProperty call in the class. The static
     * builders reach it as tracker.analytics.
     */
    public final FirebaseAnalytics analytics;
    /** The same Firebase instance under the name some screens read it by. */
    public final FirebaseAnalytics eventLogger;

    /**
     * Both fields are assigned the same reference, so either name reaches the one Firebase
     * instance passed in.
     */
    public AnalyticsTracker(FirebaseAnalytics analytics) {
        this.analytics = analytics;
        this.eventLogger = analytics;
    }

    /**
     * eventName is used both as the Firebase event name and as its eventCategory, so this one
     * builder serves any content click category. With contentType movie, title T, providers A and
     * B, page home and genres Drama and Comedy, the action is "movie/T/A,B" and the label is
     * "/home/Drama,Comedy/movie".
     */
    public static void trackContentClick(AnalyticsTracker tracker, Context context, String eventName,
            String previousScreen, String previousSection, String title, String pageName, String fenvivanId,
            List genres, ArrayList whereToWatch, String contentType) {
        // Every click reported here carries eventValue "false" as a string, in both carriers.
        Boolean eventValue = Boolean.FALSE;
        try {
            // Each call builds a fresh EventParams and Bundle. Every key is written to both, so
            // the Firebase event and the SDK event carry matching values.
            EventParams eventParams = new EventParams(26);
            Bundle bundle = new Bundle();
            bundle.putString("eventCategory", eventName);
            eventParams.addAttribute(eventName, "eventCategory");
            // The provider list is joined once for each carrier. A null or empty list gives "", so
            // the action ends in a bare slash, as in "movie/T/".
            bundle.putString("eventAction", contentType + "/" + title + "/" + getJoinedProvidersNames(whereToWatch));
            eventParams.addAttribute(contentType + "/" + title + "/" + getJoinedProvidersNames(whereToWatch), "eventAction");
            bundle.putString("previous_page_data", "/" + previousScreen + "/" + previousSection);
            eventParams.addAttribute("/" + previousScreen + "/" + previousSection, "previous_page_data");
            // With no genres, getJoinedNames returns "" and the label reads "/home//movie".
            bundle.putString("eventLabel", "/" + pageName + "/" + getJoinedNames(genres) + "/" + contentType);
            eventParams.addAttribute("/" + pageName + "/" + getJoinedNames(genres) + "/" + contentType, "eventLabel");
            bundle.putString("eventValue", String.valueOf(eventValue));
            eventParams.addAttribute(String.valueOf(eventValue), "eventValue");
            // String.valueOf turns a null id into the text "null" rather than leaving the key out.
            bundle.putString("fenvivan_id", String.valueOf(fenvivanId));
            eventParams.addAttribute(String.valueOf(fenvivanId), "fenvivan_id");
            // Device_Platform goes only to the SDK event; the Firebase Bundle never gets it here.
            eventParams.addAttribute(getDevicePlatform(), "Device_Platform");
            // Firebase is logged before the SDK event. Both calls sit in one try, so an exception
            // from logEvent skips sendEvent.
            tracker.analytics.logEvent(eventName, bundle);
            sendEvent(eventName, eventParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The action always starts with "Sports/", whatever contentType is, and ends with a slash
     * after the provider: title T with provider P gives "Sports/T/P/".
     */
    public static void trackSportsRemoveFromWatchlist(AnalyticsTracker tracker, Context context, String title,
            String contentType, String provider, String fenvivanId, String pageName) {
        try {
            EventParams eventParams = new EventParams(26);
            Bundle bundle = new Bundle();
            bundle.putString("eventCategory", "sports_removefromwatchlist");
            eventParams.addAttribute("sports_removefromwatchlist", "eventCategory");
            bundle.putString("eventAction", "Sports/" + title + "/" + provider + "/");
            eventParams.addAttribute("Sports/" + title + "/" + provider + "/", "eventAction");
            if (Intrinsics.areEqual(contentType, "sport")) {
                bundle.putString("eventLabel", "/" + pageName + "/" + (String) null + "," + (String) null);
                eventParams.addAttribute("/" + pageName + "/" + (String) null + "," + (String) null, "eventLabel");
            } else {
                // getJoinedNames(null) gives "", so a non-sport label reads "/page//type", for
                // example "/home//show".
                bundle.putString("eventLabel", "/" + pageName + "/" + getJoinedNames(null) + "/" + contentType);
                eventParams.addAttribute("/" + pageName + "/" + getJoinedNames(null) + "/" + contentType, "eventLabel");
            }
            // A null fenvivanId is sent as the text "null".
            bundle.putString("fenvivan_id", String.valueOf(fenvivanId));
            eventParams.addAttribute(String.valueOf(fenvivanId), "fenvivan_id");
            eventParams.addAttribute(getDevicePlatform(), "Device_Platform");
            // Here sendEvent runs before the Firebase log, the reverse of most builders in this
            // class. If sendEvent throws, the Firebase event is skipped.
            sendEvent("sports_removefromwatchlist", eventParams);
            tracker.analytics.logEvent("sports_removefromwatchlist", bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** The watchlist screen's name for {@link #trackSportsRemoveFromWatchlist}. */
    public static void trackRemoveFromWatchlist(AnalyticsTracker tracker, Context context, String title,
            String contentType, String provider, String fenvivanId, String pageName) {
        trackSportsRemoveFromWatchlist(tracker, context, title, contentType, provider, fenvivanId, pageName);
    }

    /**
     * This has the same shape as the watchlist removal, but the action begins with the caller's
     * section instead of a fixed word. Section S, title T and provider P give "S/T/P/".
     */
    public static void trackSportsUnlike(AnalyticsTracker tracker, Context context, String section, String title,
            String contentType, String provider, String fenvivanId, String pageName) {
        try {
            EventParams eventParams = new EventParams(26);
            Bundle bundle = new Bundle();
            bundle.putString("eventCategory", "sports_unlike");
            eventParams.addAttribute("sports_unlike", "eventCategory");
            bundle.putString("eventAction", section + "/" + title + "/" + provider + "/");
            eventParams.addAttribute(section + "/" + title + "/" + provider + "/", "eventAction");
            if (Intrinsics.areEqual(contentType, "sport")) {
                bundle.putString("eventLabel", "/" + pageName + "/" + (String) null + "," + (String) null);
                eventParams.addAttribute("/" + pageName + "/" + (String) null + "," + (String) null, "eventLabel");
            } else {
                // For non-sport content the label has an empty genre part, so page home and type
                // show give "/home//show".
                bundle.putString("eventLabel", "/" + pageName + "/" + getJoinedNames(null) + "/" + contentType);
                eventParams.addAttribute("/" + pageName + "/" + getJoinedNames(null) + "/" + contentType, "eventLabel");
            }
            bundle.putString("fenvivan_id", String.valueOf(fenvivanId));
            eventParams.addAttribute(String.valueOf(fenvivanId), "fenvivan_id");
            eventParams.addAttribute(getDevicePlatform(), "Device_Platform");
            // The Firebase event is logged first. A failure there skips the SDK event, since both
            // calls share the try.
            tracker.analytics.logEvent("sports_unlike", bundle);
            sendEvent("sports_unlike", eventParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Bits set in mask mark arguments that fall back to their defaults.
    public static void trackTitlePlay(AnalyticsTracker tracker, Context context, String section, String title,
            String contentType, String provider, String fenvivanId, String pageName, String suffix, int mask) {
        // Only bit 0x100 of mask matters here: it drops suffix to null. trackPlayEvent passes 0,
        // which keeps the caller's suffix.
        String suffixValue;
        if ((mask & 0x100) != 0) {
            suffixValue = null;
        } else {
            suffixValue = suffix;
        }
        try {
            EventParams eventParams = new EventParams(26);
            Bundle bundle = new Bundle();
            bundle.putString("eventCategory", "title_play");
            eventParams.addAttribute("title_play", "eventCategory");
            // A null suffix leaves a trailing slash. Section S, title T and provider P give
            // "S/T/P/" with no suffix and "S/T/P/x" with suffix x.
            bundle.putString("eventAction",
                    section + "/" + title + "/" + provider + "/" + (suffixValue == null ? "" : suffixValue));
            eventParams.addAttribute(
                    section + "/" + title + "/" + provider + "/" + (suffixValue == null ? "" : suffixValue),
                    "eventAction");
            if (Intrinsics.areEqual(contentType, "sport")) {
                StringBuilder builder = new StringBuilder();
                // When SessionManager2.sessionId is set, the label starts with a slash and that
                // id. Session s1 on page home gives a label beginning "/s1/home/"; with no session
                // it begins "/home/".
                String sessionId = SessionManager2.sessionId;
                if (sessionId != null) {
                    builder.append("/".concat(sessionId));
                }
                String label = builder.append("/" + pageName + "/" + (String) null + "," + (String) null).toString();
                bundle.putString("eventLabel", label);
                StringBuilder builder2 = new StringBuilder();
                // The SDK copy of the label is built again from a fresh read of sessionId, in the
                // same way as the Bundle copy.
                String sessionId2 = SessionManager2.sessionId;
                if (sessionId2 != null) {
                    builder2.append("/".concat(sessionId2));
                }
                String label2 = builder2.append("/" + pageName + "/" + (String) null + "," + (String) null).toString();
                eventParams.addAttribute(label2, "eventLabel");
            } else {
                StringBuilder builder3 = new StringBuilder();
                String sessionId3 = SessionManager2.sessionId;
                if (sessionId3 != null) {
                    builder3.append("/".concat(sessionId3));
                }
                // Without genres the non-sport label has an empty middle part: session s1, page
                // home and type movie give "/s1/home//movie".
                String label3 = builder3.append("/" + pageName + "/" + getJoinedNames(null) + "/" + contentType).toString();
                bundle.putString("eventLabel", label3);
                StringBuilder builder4 = new StringBuilder();
                String sessionId4 = SessionManager2.sessionId;
                if (sessionId4 != null) {
                    builder4.append("/".concat(sessionId4));
                }
                String label4 = builder4.append("/" + pageName + "/" + getJoinedNames(null) + "/" + contentType).toString();
                eventParams.addAttribute(label4, "eventLabel");
            }
            bundle.putString("fenvivan_id", String.valueOf(fenvivanId));
            eventParams.addAttribute(String.valueOf(fenvivanId), "fenvivan_id");
            // A play is always reported with continue_watching "No", and only to the SDK event;
            // the Bundle has no such key here.
            eventParams.addAttribute("No", "continue_watching");
            eventParams.addAttribute(getDevicePlatform(), "Device_Platform");
            tracker.analytics.logEvent("title_play", bundle);
            sendEvent("title_play", eventParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Bits set in mask mark arguments that fall back to their defaults.
    public static void trackTitleResume(AnalyticsTracker tracker, Context context, String section, String title,
            String contentType, String provider, String fenvivanId, String pageName, List genres, String suffix,
            boolean continueWatching, int mask) {
        // The mask bits are 0x80, which drops genres to null, 0x100, which drops suffix, and
        // 0x800, which forces continueWatching to false. For example, mask 0x880 clears genres and
        // continueWatching but keeps suffix.
        List genresValue;
        if ((mask & 0x80) != 0) {
            genresValue = null;
        } else {
            genresValue = genres;
        }
        String suffixValue;
        if ((mask & 0x100) != 0) {
            suffixValue = null;
        } else {
            suffixValue = suffix;
        }
        boolean continueWatchingValue = (mask & 0x800) != 0 ? false : continueWatching;
        try {
            EventParams eventParams = new EventParams(26);
            Bundle bundle = new Bundle();
            // Unlike title_play, continue_watching goes to both carriers here, as Yes or No.
            if (continueWatchingValue) {
                eventParams.addAttribute("Yes", "continue_watching");
                bundle.putString("continue_watching", "Yes");
            } else {
                eventParams.addAttribute("No", "continue_watching");
                bundle.putString("continue_watching", "No");
            }
            bundle.putString("eventCategory", "title_resume");
            eventParams.addAttribute("title_resume", "eventCategory");
            bundle.putString("eventAction",
                    section + "/" + title + "/" + provider + "/" + (suffixValue == null ? "" : suffixValue));
            eventParams.addAttribute(
                    section + "/" + title + "/" + provider + "/" + (suffixValue == null ? "" : suffixValue),
                    "eventAction");
            // For sport content the genres are not used in the label at all.
            if (Intrinsics.areEqual(contentType, "sport")) {
                StringBuilder builder = new StringBuilder();
                String sessionId = SessionManager2.sessionId;
                if (sessionId != null) {
                    builder.append("/".concat(sessionId));
                }
                String label = builder.append("/" + pageName + "/" + (String) null + "," + (String) null).toString();
                bundle.putString("eventLabel", label);
                StringBuilder builder2 = new StringBuilder();
                String sessionId2 = SessionManager2.sessionId;
                if (sessionId2 != null) {
                    builder2.append("/".concat(sessionId2));
                }
                String label2 = builder2.append("/" + pageName + "/" + (String) null + "," + (String) null).toString();
                eventParams.addAttribute(label2, "eventLabel");
            } else {
                StringBuilder builder3 = new StringBuilder();
                String sessionId3 = SessionManager2.sessionId;
                if (sessionId3 != null) {
                    builder3.append("/".concat(sessionId3));
                }
                // Genres reach the label only on this non-sport path. Drama and Comedy on page
                // home, type show and no session give "/home/Drama,Comedy/show".
                String label3 = builder3.append("/" + pageName + "/" + getJoinedNames(genresValue) + "/" + contentType).toString();
                bundle.putString("eventLabel", label3);
                StringBuilder builder4 = new StringBuilder();
                String sessionId4 = SessionManager2.sessionId;
                if (sessionId4 != null) {
                    builder4.append("/".concat(sessionId4));
                }
                String label4 = builder4.append("/" + pageName + "/" + getJoinedNames(genresValue) + "/" + contentType).toString();
                eventParams.addAttribute(label4, "eventLabel");
            }
            bundle.putString("fenvivan_id", String.valueOf(fenvivanId));
            eventParams.addAttribute(String.valueOf(fenvivanId), "fenvivan_id");
            eventParams.addAttribute(getDevicePlatform(), "Device_Platform");
            // The Firebase event is logged first, then the SDK one. An exception in either ends
            // the method through the catch.
            tracker.analytics.logEvent("title_resume", bundle);
            sendEvent("title_resume", eventParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Bits set in mask mark arguments that fall back to their defaults.
    public static void trackWatchDurationWithDefaults(AnalyticsTracker tracker, Context context, String contentType,
            String title, String subCategory, String provider, String fenvivanId, Long duration, String previousPage,
            String pageName, String season, String episode, String suffix, String titleCompleted, Float consumption,
            String imageUrl, Long completedDuration, Long totalDuration, int mask) {
        // Each mask bit replaces one argument. Bits 0x400, 0x800, 0x1000, 0x2000 and 0x8000 set
        // season, episode, suffix, titleCompleted and imageUrl to null. Bit 0x4000 sets
        // consumption to 0.0F, and bits 0x10000 and 0x20000 set the completed and total durations
        // to 0L. Lower bits are ignored, so context through pageName always pass through
        // unchanged.
        tracker.trackWatchDuration(context, contentType, title, subCategory, provider, fenvivanId, duration,
                previousPage, pageName, (mask & 0x400) != 0 ? null : season, (mask & 0x800) != 0 ? null : episode,
                (mask & 0x1000) != 0 ? null : suffix, (mask & 0x2000) != 0 ? null : titleCompleted,
                (mask & 0x4000) != 0 ? Float.valueOf(0.0F) : consumption, (0x8000 & mask) != 0 ? null : imageUrl,
                (0x10000 & mask) != 0 ? Long.valueOf(0L) : completedDuration,
                (mask & 0x20000) != 0 ? Long.valueOf(0L) : totalDuration);
    }

    // Bits set in mask mark arguments that fall back to their defaults.
    public static void trackWatchDurationLive(AnalyticsTracker tracker, String contentType, String title,
            String subCategory, String provider, String fenvivanId, Long duration, String previousPage, String pageName,
            String suffix, String imageUrl, String season, String episode, int mask) {
        // The mask bits are 0x200 for suffix, 0x400 for imageUrl, 0x800 for season and 0x1000 for
        // episode; each set bit makes its argument null. trackLiveWatchDuration passes 0x1800
        // (season and episode) or 0x1E00 (all four).
        String suffixValue;
        if ((mask & 0x200) != 0) {
            suffixValue = null;
        } else {
            suffixValue = suffix;
        }
        String imageUrlValue = (mask & 0x400) != 0 ? null : imageUrl;
        String seasonValue = (mask & 0x800) != 0 ? null : season;
        String episodeValue = (mask & 0x1000) != 0 ? null : episode;
        try {
            EventParams eventParams = new EventParams(26);
            Bundle bundle = new Bundle();
            // The image URL goes only to the SDK event, and a null URL is sent as "null".
            eventParams.addAttribute(String.valueOf(imageUrlValue), "title_image_url");
            bundle.putString("eventCategory", "watch_duration_live");
            eventParams.addAttribute("watch_duration_live", "eventCategory");
            // The Firebase action adds the season and episode for shows only. Show T from provider
            // P with season 2 and episode 5 gives "/show/T/P/Season_2/Episode_5", while a movie
            // gives "/movie/T/P" with no trailing slash.
            bundle.putString("eventAction", "/" + contentType + "/" + title + "/" + provider
                    + (Intrinsics.areEqual(contentType, "show") ? "/Season_" + seasonValue + "/Episode_" + episodeValue : ""));
            // The SDK action has no season or episode part. It ends in a slash plus the suffix, so
            // "/show/T/P/" with no suffix.
            eventParams.addAttribute("/" + contentType + "/" + title + "/" + provider + "/"
                    + (suffixValue == null ? "" : suffixValue), "eventAction");
            // Unlike trackWatchDuration, this label carries no session prefix. Page home and
            // subCategory Kids give "/home//Kids".
            bundle.putString("eventLabel", "/" + pageName + "/" + getJoinedNames(null) + "/" + subCategory);
            eventParams.addAttribute("/" + pageName + "/" + getJoinedNames(null) + "/" + subCategory, "eventLabel");
            eventParams.addAttribute(getDevicePlatform(), "Device_Platform");
            // A null duration leaves eventValue out of both carriers. Otherwise it is stored as a
            // long, not as text.
            if (duration != null) {
                long longValue = duration.longValue();
                bundle.putLong("eventValue", longValue);
                eventParams.addAttribute(longValue, "eventValue");
            }
            bundle.putString("fenvivan_id", String.valueOf(fenvivanId));
            eventParams.addAttribute(String.valueOf(fenvivanId), "fenvivan_id");
            // previousPage goes through String.valueOf, so null is sent as "null".
            bundle.putString("previous_page_data", String.valueOf(previousPage));
            eventParams.addAttribute(String.valueOf(previousPage), "previous_page_data");
            tracker.analytics.logEvent("watch_duration_live", bundle);
            sendEvent("watch_duration_live", eventParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * This uses the watch_duration category, the same one trackWatchDuration uses, but it logs
     * under the event name watch_duration_trailer. The eventCategory key alone therefore does not
     * tell trailers apart from full titles.
     */
    public static void trackWatchDurationTrailer(AnalyticsTracker tracker, String contentType, String title,
            String subCategory, String provider, String fenvivanId, Long duration, String previousPage, String pageName,
            String titleCompleted, Float consumption, String imageUrl, Long completedDuration, Long totalDuration) {
        try {
            EventParams eventParams = new EventParams(26);
            Bundle bundle = new Bundle();
            // The completion fields go only to the SDK event, each as text. A null is sent as
            // "null", a Float 0.5 as "0.5" and a Long 120 as "120".
            eventParams.addAttribute(String.valueOf(titleCompleted), "title_completed");
            eventParams.addAttribute(String.valueOf(consumption), "title_consumption");
            eventParams.addAttribute(String.valueOf(imageUrl), "title_image_url");
            eventParams.addAttribute(String.valueOf(completedDuration), "title_completed_duration");
            eventParams.addAttribute(String.valueOf(totalDuration), "title_total_duration");
            // Trailers are always reported with continue_watching "No".
            eventParams.addAttribute("No", "continue_watching");
            bundle.putString("eventCategory", "watch_duration");
            eventParams.addAttribute("watch_duration", "eventCategory");
            bundle.putString("eventAction", "/" + contentType + "/" + title + "/" + provider
                    + (Intrinsics.areEqual(contentType, "show") ? "/Season_" + (String) null + "/Episode_" + (String) null : ""));
            // The SDK action is contentType/title/provider with a trailing slash, for example
            // "/movie/T/P/".
            eventParams.addAttribute("/" + contentType + "/" + title + "/" + provider + "/", "eventAction");
            bundle.putString("eventLabel", "/" + pageName + "/" + getJoinedNames(null) + "/" + subCategory);
            eventParams.addAttribute("/" + pageName + "/" + getJoinedNames(null) + "/" + subCategory, "eventLabel");
            eventParams.addAttribute(getDevicePlatform(), "Device_Platform");
            // As in the live event, eventValue is sent only when a duration is given, and it is
            // sent as a long.
            if (duration != null) {
                long longValue = duration.longValue();
                bundle.putLong("eventValue", longValue);
                eventParams.addAttribute(longValue, "eventValue");
            }
            bundle.putString("fenvivan_id", String.valueOf(fenvivanId));
            eventParams.addAttribute(String.valueOf(fenvivanId), "fenvivan_id");
            bundle.putString("previous_page_data", String.valueOf(previousPage));
            eventParams.addAttribute(String.valueOf(previousPage), "previous_page_data");
            // Both carriers send under watch_duration_trailer. The Firebase event goes first, so a
            // failure there skips the SDK event.
            tracker.analytics.logEvent("watch_duration_trailer", bundle);
            sendEvent("watch_duration_trailer", eventParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null plan gives "". The monthly check comes before the quarterly one, and any other plan
     * counts as "yearly", including one that reports neither flag.
     */
    public static String planName(SubscriptionPlan subscriptionPlan) {
        if (subscriptionPlan == null) {
            return "";
        }
        return subscriptionPlan.isMonthlyPlan() ? "monthly" : subscriptionPlan.isQuarterlyPlan() ? "quarterly" : "yearly";
    }

    /** sendEvent under the name the profile screens call it by. */
    public static void trackEvent(String event, EventParams eventParams) {
        sendEvent(event, eventParams);
    }

    /**
     * The event goes to whatever SdkInstanceRegistry.defaultInstance holds at call time; with none
     * registered, the event is dropped silently. The Context comes from the AppPackageHelper
     * singleton, not from the caller. There is no try here, so the callers' catch blocks are what
     * contain a failure.
     */
    public static void sendEvent(String event, EventParams eventParams) {
        Context provideContext = AppPackageHelper.getInstance().context;
        SdkInstance instance = SdkInstanceRegistry.defaultInstance;
        if (instance != null) {
            InstanceHandlerProvider.getHandler(instance).trackEvent(provideContext, event, eventParams);
        }
    }

    /**
     * Joins genre names with commas and leaves no trailing comma; a null or empty list gives "".
     * Drama then Comedy give the parts "Drama," and "Comedy", which join to "Drama,Comedy". Every
     * element must be a Genres, or the cast throws ClassCastException.
     */
    public static String getJoinedNames(List list) {
        int index = 0;
        String joined = "";
        // Position decides the comma: only the element at index size minus 1 is added bare.
        // Duplicate genres each get their own part, so Drama twice gives "Drama,Drama".
        if (!(list == null || list.isEmpty())) {
            joined = "";
            for (Object obj : list) {
                Genres genre = (Genres) obj;
                StringBuilder builder = StringBuilderFactory.create(joined);
                String part;
                if (index != list.size() - 1) {
                    // A null name counts as empty, so a null-named first genre followed by Action
                    // gives ",Action".
                    String name = genre.getName();
                    if (name == null) {
                        name = "";
                    }
                    part = name.concat(",");
                } else {
                    part = genre.getName();
                    if (part == null) {
                        part = "";
                    }
                }
                // Each pass appends its part to the builder made from the text joined so far and
                // keeps the result as the new joined text.
                joined = builder.append(part).toString();
                index++;
            }
        }
        return joined;
    }

    /**
     * This joins the provider names of WhereToWatch entries the way getJoinedNames joins genres:
     * all entries but the last go through ToStringHelper.appendAndBuild with a ',', and the last
     * is added bare. A null or empty list gives "", and a non-WhereToWatch element throws
     * ClassCastException.
     */
    public static String getJoinedProvidersNames(ArrayList arrayList) {
        int index = 0;
        String joined = "";
        if (!(arrayList == null || arrayList.isEmpty())) {
            Iterator it = arrayList.iterator();
            joined = "";
            while (it.hasNext()) {
                Object obj = it.next();
                WhereToWatch whereToWatch = (WhereToWatch) obj;
                StringBuilder builder = StringBuilderFactory.create(joined);
                String part;
                if (index != arrayList.size() - 1) {
                    Provider provider = whereToWatch.getProvider();
                    String name;
                    // A missing Provider and a Provider with a null name both contribute an empty
                    // name, so the entry still takes its place in the list.
                    if (provider == null || (name = provider.getName()) == null) {
                        name = "";
                    }
                    part = ToStringHelper.appendAndBuild(new StringBuilder(), name, ',');
                } else {
                    // The last entry gets no separator. A null Provider or name adds nothing,
                    // which leaves the string ending with the previous separator.
                    Provider provider = whereToWatch.getProvider();
                    if (provider != null) {
                        part = provider.getName();
                        if (part == null) {
                            part = "";
                        }
                    } else {
                        part = "";
                    }
                }
                joined = builder.append(part).toString();
                index++;
            }
        }
        return joined;
    }

    /**
     * The check runs again on every call. Jio devices are tested first, so a device that would
     * also pass isFireTv is reported as "Jio". Any device that is neither is reported as
     * "AndroidTV".
     */
    public static String getDevicePlatform() {
        // The value is not used.
        int constantsValue = CryptoConstants.keySizeBits;
        String device;
        if (ContentHelper.isJioDevice()) {
            device = "Jio";
        } else {
            Context provideContext = AppPackageHelper.getInstance().context;
            device = ContentHelper.isFireTv(provideContext) ? "FireTV" : "AndroidTV";
        }
        return device;
    }

    /**
     * Hands the logout to the default SDK instance's task handler as a SyncTask named LOGOUT_USER;
     * with no default instance, nothing happens. A Throwable from scheduling is logged through
     * that instance's logger and not rethrown, so the caller never sees it.
     */
    public static void logout() {
        Context provideContext = AppPackageHelper.getInstance().context;
        SdkInstance instance = SdkInstanceRegistry.defaultInstance;
        if (instance != null) {
            InstanceHandler handler = InstanceHandlerProvider.getHandler(instance);
            SdkInstance sdkInstance = handler.sdkInstance;
            try {
                sdkInstance.taskHandler.execute(new SyncTask("LOGOUT_USER", false,
                        new LogoutRunnable(1, handler, provideContext)));
            } catch (Throwable e) {
                sdkInstance.logger.log(1, e, new ApiLogSupplier(handler, 2));
            }
        }
    }

    /**
     * Nothing is cached: each call evaluates the check again. setUserProperties calls this twice,
     * once for each place it writes the status.
     */
    public static String getParentalControlStatus() {
        return k0_2.p("is_parental_control", false) ? "On" : "Off";
    }

    /**
     * fromVideoPlayer is sent through String.valueOf, so it arrives as "true", "false" or "null".
     * The action and label are built as in trackSportsUnlike, under event_dislike.
     */
    public static void trackDislike(AnalyticsTracker tracker, String section, String title, String contentType,
            String provider, String fenvivanId, String pageName, Boolean fromVideoPlayer) {
        try {
            EventParams eventParams = new EventParams(26);
            Bundle bundle = new Bundle();
            bundle.putString("eventCategory", "event_dislike");
            eventParams.addAttribute("event_dislike", "eventCategory");
            bundle.putString("eventAction", section + "/" + title + "/" + provider + "/");
            eventParams.addAttribute(section + "/" + title + "/" + provider + "/", "eventAction");
            if (Intrinsics.areEqual(contentType, "sport")) {
                bundle.putString("eventLabel", "/" + pageName + "/" + (String) null + "," + (String) null);
                eventParams.addAttribute("/" + pageName + "/" + (String) null + "," + (String) null, "eventLabel");
            } else {
                // Non-sport dislikes carry an empty genre part, giving "/page//type".
                bundle.putString("eventLabel", "/" + pageName + "/" + getJoinedNames(null) + "/" + contentType);
                eventParams.addAttribute("/" + pageName + "/" + getJoinedNames(null) + "/" + contentType, "eventLabel");
            }
            bundle.putString("fenvivan_id", String.valueOf(fenvivanId));
            eventParams.addAttribute(String.valueOf(fenvivanId), "fenvivan_id");
            // Unlike the click builders, fromVideoPlayer goes to both the Bundle and the SDK
            // event.
            bundle.putString("fromVideoPlayer", String.valueOf(fromVideoPlayer));
            eventParams.addAttribute(String.valueOf(fromVideoPlayer), "fromVideoPlayer");
            eventParams.addAttribute(getDevicePlatform(), "Device_Platform");
            tracker.analytics.logEvent("event_dislike", bundle);
            sendEvent("event_dislike", eventParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Bits set in mask mark arguments that fall back to null.
    public static void trackEventWithDefaults(AnalyticsTracker tracker, String eventName, String action, String label,
            int mask) {
        // Bit 2 clears action and bit 4 clears label; value is always null, and bit 1 has no
        // effect. Mask 6, for example, sends only the event name.
        tracker.trackEvent(eventName, (mask & 2) != 0 ? null : action, (mask & 4) != 0 ? null : label, null);
    }

    /**
     * Sends an SDK event carrying only a category, then records the same name through
     * AnalyticsRepository; no Firebase event is logged. There is no try here, so a failure
     * propagates. When setUserProperties is the caller, that failure is rethrown from there.
     */
    public static void trackLifetimeNonSubscriber() {
        EventParams eventParams = new EventParams(26);
        eventParams.addAttribute("lifetime_non_subscriber", "eventCategory");
        sendEvent("lifetime_non_subscriber", eventParams);
        // The Context is used only to look up the AnalyticsEntryPoint component that supplies the
        // repository.
        Context provideContext = AppPackageHelper.getInstance().context;
        // Keep the null and false arguments in step with the mask if the parameter list of
        // trackEvent changes.
        AnalyticsRepository.trackEvent$default(
                ((AnalyticsEntryPoint) CommonUtils.getApplicationComponent(provideContext, AnalyticsEntryPoint.class))
                        .getContentRepository(),
                "lifetime_non_subscriber", "home", null, null, null, null, null, null, null, null, null, null, null,
                null, false, null, null, false, null, null, null, 16777212);
    }

    /**
     * This mirrors trackDislike under event_like: the same action, label and fromVideoPlayer
     * handling.
     */
    public static void trackLike(AnalyticsTracker tracker, String section, String title, String contentType,
            String provider, String fenvivanId, String pageName, Boolean fromVideoPlayer) {
        try {
            EventParams eventParams = new EventParams(26);
            Bundle bundle = new Bundle();
            bundle.putString("eventCategory", "event_like");
            eventParams.addAttribute("event_like", "eventCategory");
            bundle.putString("eventAction", section + "/" + title + "/" + provider + "/");
            eventParams.addAttribute(section + "/" + title + "/" + provider + "/", "eventAction");
            if (Intrinsics.areEqual(contentType, "sport")) {
                bundle.putString("eventLabel", "/" + pageName + "/" + (String) null + "," + (String) null);
                eventParams.addAttribute("/" + pageName + "/" + (String) null + "," + (String) null, "eventLabel");
            } else {
                // Non-sport likes carry an empty genre part, for example "/home//movie".
                bundle.putString("eventLabel", "/" + pageName + "/" + getJoinedNames(null) + "/" + contentType);
                eventParams.addAttribute("/" + pageName + "/" + getJoinedNames(null) + "/" + contentType, "eventLabel");
            }
            bundle.putString("fenvivan_id", String.valueOf(fenvivanId));
            eventParams.addAttribute(String.valueOf(fenvivanId), "fenvivan_id");
            bundle.putString("fromVideoPlayer", String.valueOf(fromVideoPlayer));
            eventParams.addAttribute(String.valueOf(fromVideoPlayer), "fromVideoPlayer");
            eventParams.addAttribute(getDevicePlatform(), "Device_Platform");
            tracker.analytics.logEvent("event_like", bundle);
            sendEvent("event_like", eventParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The Bundle carries only the category; Device_Platform goes only to the SDK event.
     */
    public final void trackHelpClickPlayer() {
        try {
            Bundle bundle = new Bundle();
            bundle.putString("eventCategory", "help_click_player");
            EventParams eventParams = new EventParams(26);
            eventParams.addAttribute("help_click_player", "eventCategory");
            eventParams.addAttribute(getDevicePlatform(), "Device_Platform");
            analytics.logEvent("help_click_player", bundle);
            sendEvent("help_click_player", eventParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * As with the help click, the Firebase event carries just the category.
     */
    public final void trackSubtitleClick() {
        try {
            Bundle bundle = new Bundle();
            bundle.putString("eventCategory", "subtitle_click");
            EventParams eventParams = new EventParams(26);
            eventParams.addAttribute("subtitle_click", "eventCategory");
            eventParams.addAttribute(getDevicePlatform(), "Device_Platform");
            analytics.logEvent("subtitle_click", bundle);
            sendEvent("subtitle_click", eventParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * bool and bool2 are written after fixed prefixes as "true", "false" or "null", so a kids
     * profile gives "kids_profile_/true". str goes through String.valueOf, but editedName and
     * avatarId are passed as given, null included.
     */
    public final void trackProfileEdited(Boolean bool, Boolean bool2, String str, String editedName, String avatarId) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString("eventCategory", "profile_edited");
            EventParams eventParams = new EventParams(26);
            eventParams.addAttribute("profile_edited", "eventCategory");
            eventParams.addAttribute(getDevicePlatform(), "Device_Platform");
            bundle.putString("eventAction", "kids_profile_/" + bool);
            eventParams.addAttribute("kids_profile_/" + bool, "eventAction");
            bundle.putString("eventLabel", "profile_pin_enabled/" + bool2);
            eventParams.addAttribute("profile_pin_enabled/" + bool2, "eventLabel");
            bundle.putString("eventValue", String.valueOf(str));
            eventParams.addAttribute(String.valueOf(str), "eventValue");
            bundle.putString("name", editedName);
            eventParams.addAttribute(editedName, "name");
            bundle.putString("avatar_id", avatarId);
            eventParams.addAttribute(avatarId, "avatar_id");
            analytics.logEvent("profile_edited", bundle);
            sendEvent("profile_edited", eventParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The action and label are fixed, so every rate-us appearance reports "Journey Code" and
     * "Home".
     */
    public final void trackRateUsAppeared() {
        try {
            Bundle bundle = new Bundle();
            EventParams eventParams = new EventParams(26);
            bundle.putString("eventCategory", "rate_us_appeared");
            eventParams.addAttribute("rate_us_appeared", "eventCategory");
            bundle.putString("eventAction", "Journey Code");
            eventParams.addAttribute("Journey Code", "eventAction");
            bundle.putString("eventLabel", "Home");
            eventParams.addAttribute("Home", "eventLabel");
            eventParams.addAttribute(getDevicePlatform(), "Device_Platform");
            analytics.logEvent("rate_us_appeared", bundle);
            sendEvent("rate_us_appeared", eventParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The caller's action is passed as given, while the label is always "Home".
     */
    public final void trackRateUsClick(String eventAction) {
        try {
            Bundle bundle = new Bundle();
            EventParams eventParams = new EventParams(26);
            bundle.putString("eventCategory", "rateus_click");
            eventParams.addAttribute("rateus_click", "eventCategory");
            bundle.putString("eventAction", eventAction);
            eventParams.addAttribute(eventAction, "eventAction");
            bundle.putString("eventLabel", "Home");
            eventParams.addAttribute("Home", "eventLabel");
            eventParams.addAttribute(getDevicePlatform(), "Device_Platform");
            analytics.logEvent("rateus_click", bundle);
            sendEvent("rateus_click", eventParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The action is screen, channel name and channel id joined by slashes: screen Live, channel N
     * and id 7 give "Live/N/7".
     */
    public final void trackRemoveFromLiveTvFavorite(String channelId, String screenName, String channelName) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString("eventCategory", "removefrom_livetv_favorite");
            EventParams eventParams = new EventParams(26);
            eventParams.addAttribute("removefrom_livetv_favorite", "eventCategory");
            bundle.putString("eventAction", screenName + "/" + channelName + "/" + channelId);
            eventParams.addAttribute(screenName + "/" + channelName + "/" + channelId, "eventAction");
            analytics.logEvent("removefrom_livetv_favorite", bundle);
            sendEvent("removefrom_livetv_favorite", eventParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * screenName is written twice, as screen_name and as eventAction, so either key can be queried
     * for it.
     */
    public final void trackScreenView(String screenName, String screenClass) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString("eventCategory", "screen_view");
            EventParams eventParams = new EventParams(26);
            eventParams.addAttribute("screen_view", "eventCategory");
            bundle.putString("screen_name", screenName);
            eventParams.addAttribute(screenName, "screen_name");
            bundle.putString("eventAction", screenName);
            eventParams.addAttribute(screenName, "eventAction");
            bundle.putString("screen_class", screenClass);
            eventParams.addAttribute(screenClass, "screen_class");
            analytics.logEvent("screen_view", bundle);
            sendEvent("screen_view", eventParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * This is the fixed-category form of trackContentClick's action and label, under show_click,
     * and it sends no eventValue key.
     */
    public final void trackShowClick(Context context, String previousScreen, String previousSection, String title,
            String pageName, String fenvivanId, List genres, ArrayList whereToWatch, String contentType) {
        try {
            EventParams eventParams = new EventParams(26);
            Bundle bundle = new Bundle();
            bundle.putString("eventCategory", "show_click");
            eventParams.addAttribute("show_click", "eventCategory");
            bundle.putString("eventAction", contentType + "/" + title + "/" + getJoinedProvidersNames(whereToWatch));
            eventParams.addAttribute(contentType + "/" + title + "/" + getJoinedProvidersNames(whereToWatch), "eventAction");
            bundle.putString("previous_page_data", "/" + previousScreen + "/" + previousSection);
            eventParams.addAttribute("/" + previousScreen + "/" + previousSection, "previous_page_data");
            bundle.putString("eventLabel", "/" + pageName + "/" + getJoinedNames(genres) + "/" + contentType);
            eventParams.addAttribute("/" + pageName + "/" + getJoinedNames(genres) + "/" + contentType, "eventLabel");
            bundle.putString("fenvivan_id", String.valueOf(fenvivanId));
            eventParams.addAttribute(String.valueOf(fenvivanId), "fenvivan_id");
            eventParams.addAttribute(getDevicePlatform(), "Device_Platform");
            analytics.logEvent("show_click", bundle);
            sendEvent("show_click", eventParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The label ends with both teams joined by a comma: teams A and B on page home give
     * "/home/A,B". A null team appears as "null".
     */
    public final void trackSportsClick(Context context, String contentType, String previousScreen,
            String previousSection, String title, String pageName, String fenvivanId, String firstTeam,
            String secondTeam, ArrayList whereToWatch) {
        try {
            EventParams eventParams = new EventParams(26);
            Bundle bundle = new Bundle();
            bundle.putString("eventCategory", "sports_click");
            eventParams.addAttribute("sports_click", "eventCategory");
            bundle.putString("eventAction", contentType + "/" + title + "/" + getJoinedProvidersNames(whereToWatch));
            eventParams.addAttribute(contentType + "/" + title + "/" + getJoinedProvidersNames(whereToWatch), "eventAction");
            bundle.putString("previous_page_data", "/" + previousScreen + "/" + previousSection);
            eventParams.addAttribute("/" + previousScreen + "/" + previousSection, "previous_page_data");
            bundle.putString("eventLabel", "/" + pageName + "/" + firstTeam + "," + secondTeam);
            eventParams.addAttribute("/" + pageName + "/" + firstTeam + "," + secondTeam, "eventLabel");
            bundle.putString("fenvivan_id", String.valueOf(fenvivanId));
            eventParams.addAttribute(String.valueOf(fenvivanId), "fenvivan_id");
            eventParams.addAttribute(getDevicePlatform(), "Device_Platform");
            analytics.logEvent("sports_click", bundle);
            sendEvent("sports_click", eventParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * eventName serves as both the event name and its category. platform is the action, and
     * deviceID is the value.
     */
    public final void trackDeviceEvent(String eventName, String platform, String deviceID) {
        try {
            Bundle bundle = new Bundle();
            EventParams eventParams = new EventParams(26);
            bundle.putString("eventCategory", eventName);
            eventParams.addAttribute(eventName, "eventCategory");
            bundle.putString("eventAction", platform);
            eventParams.addAttribute(platform, "eventAction");
            bundle.putString("eventValue", deviceID);
            eventParams.addAttribute(deviceID, "eventValue");
            eventParams.addAttribute(getDevicePlatform(), "Device_Platform");
            analytics.logEvent(eventName, bundle);
            sendEvent(eventName, eventParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The action is the device platform. The screenName argument plays no part in what is sent.
     */
    public final void trackStreamingLimitLogoutSuccess(String screenName) {
        try {
            Bundle bundle = new Bundle();
            EventParams eventParams = new EventParams(26);
            bundle.putString("eventCategory", "streaminglimit_logout_success");
            eventParams.addAttribute("streaminglimit_logout_success", "eventCategory");
            bundle.putString("eventAction", getDevicePlatform());
            eventParams.addAttribute(getDevicePlatform(), "eventAction");
            // The value k0_2.o gives for device_id is used unless it is empty. Only then is
            // ContentHelper.getDeviceId used, through String.valueOf, so a null id becomes "null".
            String deviceId = k0_2.o("device_id", "");
            if (deviceId.length() == 0) {
                int constantsValue = CryptoConstants.keySizeBits;
                deviceId = String.valueOf(ContentHelper.getDeviceId());
            }
            bundle.putString("eventValue", deviceId);
            // The id is looked up a second time for the SDK copy, with the same fallback rule.
            String deviceId2 = k0_2.o("device_id", "");
            if (deviceId2.length() == 0) {
                int constantsValue = CryptoConstants.keySizeBits;
                deviceId2 = String.valueOf(ContentHelper.getDeviceId());
            }
            eventParams.addAttribute(deviceId2, "eventValue");
            bundle.putString("eventLabel", "success");
            eventParams.addAttribute("success", "eventLabel");
            eventParams.addAttribute(getDevicePlatform(), "Device_Platform");
            analytics.logEvent("streaminglimit_logout_success", bundle);
            sendEvent("streaminglimit_logout_success", eventParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The plan label and value are passed as given. A caller can use planName to produce
     * "monthly", "quarterly" or "yearly".
     */
    public final void trackSubscriptionSuccessful(String planLabel, String planValue) {
        try {
            Bundle bundle = new Bundle();
            EventParams eventParams = new EventParams(26);
            bundle.putString("eventCategory", "subscription_successful");
            eventParams.addAttribute("subscription_successful", "eventCategory");
            bundle.putString("eventLabel", planLabel);
            eventParams.addAttribute(planLabel, "eventLabel");
            bundle.putString("eventValue", planValue);
            eventParams.addAttribute(planValue, "eventValue");
            eventParams.addAttribute(getDevicePlatform(), "Device_Platform");
            analytics.logEvent("subscription_successful", bundle);
            sendEvent("subscription_successful", eventParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only the category reaches Firebase; the platform goes to the SDK event alone.
     */
    public final void trackUserExit() {
        try {
            Bundle bundle = new Bundle();
            bundle.putString("eventCategory", "user_exit");
            EventParams eventParams = new EventParams(26);
            eventParams.addAttribute("user_exit", "eventCategory");
            eventParams.addAttribute(getDevicePlatform(), "Device_Platform");
            analytics.logEvent("user_exit", bundle);
            sendEvent("user_exit", eventParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The action is always "Journey Code"; the chosen reason becomes eventValue.
     */
    public final void trackUserReasonPageSubmit(String selectedReason) {
        try {
            Bundle bundle = new Bundle();
            EventParams eventParams = new EventParams(26);
            bundle.putString("eventCategory", "user_reasonpage_submit");
            eventParams.addAttribute("user_reasonpage_submit", "eventCategory");
            bundle.putString("eventAction", "Journey Code");
            eventParams.addAttribute("Journey Code", "eventAction");
            bundle.putString("eventValue", selectedReason);
            eventParams.addAttribute(selectedReason, "eventValue");
            eventParams.addAttribute(getDevicePlatform(), "Device_Platform");
            analytics.logEvent("user_reasonpage_submit", bundle);
            sendEvent("user_reasonpage_submit", eventParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A key named after the type is added only for show or movie; other types get neither key but
     * still appear in the label. Quality 1080p, title T, type movie, OTT O and duration 10 give
     * the label "1080p/T/movie/O/10".
     */
    public final void trackVideoQuality(Context context, String contentType, String title, String ottName,
            String fenvivanId, String duration, String quality) {
        try {
            EventParams eventParams = new EventParams(26);
            Bundle bundle = new Bundle();
            bundle.putString("eventCategory", "video_quality");
            eventParams.addAttribute("video_quality", "eventCategory");
            bundle.putString("eventAction", "resolution_click");
            eventParams.addAttribute("resolution_click", "eventAction");
            if (Intrinsics.areEqual(contentType, "show")) {
                bundle.putString("show", "show");
                eventParams.addAttribute("show", "show");
            } else if (Intrinsics.areEqual(contentType, "movie")) {
                bundle.putString("movie", "movie");
                eventParams.addAttribute("movie", "movie");
            }
            // The OTT name is sent under its own key as well as inside the label.
            bundle.putString("OTT", ottName);
            eventParams.addAttribute(ottName, "OTT");
            bundle.putString("eventLabel", quality + "/" + title + "/" + contentType + "/" + ottName + "/" + duration);
            eventParams.addAttribute(quality + "/" + title + "/" + contentType + "/" + ottName + "/" + duration, "eventLabel");
            bundle.putString("fenvivan_id", String.valueOf(fenvivanId));
            eventParams.addAttribute(String.valueOf(fenvivanId), "fenvivan_id");
            // duration is sent as given, both as duration_clicked and as the last label part.
            bundle.putString("duration_clicked", duration);
            eventParams.addAttribute(duration, "duration_clicked");
            eventParams.addAttribute(getDevicePlatform(), "Device_Platform");
            analytics.logEvent("video_quality", bundle);
            sendEvent("video_quality", eventParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * This is the bare click event for the quality menu. The chosen value is reported separately
     * by trackVideoQuality.
     */
    public final void trackVideoQualityClick() {
        try {
            Bundle bundle = new Bundle();
            bundle.putString("eventCategory", "video_quality_click");
            EventParams eventParams = new EventParams(26);
            eventParams.addAttribute("video_quality_click", "eventCategory");
            eventParams.addAttribute(getDevicePlatform(), "Device_Platform");
            analytics.logEvent("video_quality_click", bundle);
            sendEvent("video_quality_click", eventParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the full watch_duration event. The completion fields go to the SDK event only; the
     * two carriers get different actions; and the label takes the session prefix. The short
     * overload and trackWatchDurationWithDefaults route through here.
     */
    public final void trackWatchDuration(Context context, String contentType, String title, String subCategory,
            String provider, String fenvivanId, Long duration, String previousPage, String pageName, String season,
            String episode, String suffix, String titleCompleted, Float consumption, String imageUrl,
            Long completedDuration, Long totalDuration) {
        try {
            EventParams eventParams = new EventParams(26);
            Bundle bundle = new Bundle();
            // Every completion field is sent as text. A consumption of 0.0F arrives as "0.0" and a
            // null image URL as "null".
            eventParams.addAttribute(String.valueOf(titleCompleted), "title_completed");
            eventParams.addAttribute(String.valueOf(consumption), "title_consumption");
            eventParams.addAttribute(String.valueOf(imageUrl), "title_image_url");
            eventParams.addAttribute(String.valueOf(completedDuration), "title_completed_duration");
            eventParams.addAttribute(String.valueOf(totalDuration), "title_total_duration");
            eventParams.addAttribute("No", "continue_watching");
            bundle.putString("eventCategory", "watch_duration");
            eventParams.addAttribute("watch_duration", "eventCategory");
            // The Firebase action adds season and episode for shows: season 2 and episode 5 give
            // "/show/T/P/Season_2/Episode_5". Other types stop at the provider, with no trailing
            // slash.
            bundle.putString("eventAction", "/" + contentType + "/" + title + "/" + provider
                    + (Intrinsics.areEqual(contentType, "show") ? "/Season_" + season + "/Episode_" + episode : ""));
            // The SDK action keeps the trailing slash and adds the suffix instead of season and
            // episode, for example "/show/T/P/" with no suffix.
            eventParams.addAttribute("/" + contentType + "/" + title + "/" + provider + "/"
                    + (suffix == null ? "" : suffix), "eventAction");
            StringBuilder builder = new StringBuilder();
            // With session s1, page home and subCategory Kids the label is "/s1/home//Kids"; with
            // no session it is "/home//Kids".
            String sessionId = SessionManager2.sessionId;
            if (sessionId != null) {
                builder.append("/".concat(sessionId));
            }
            String label = builder.append("/" + pageName + "/" + getJoinedNames(null) + "/" + subCategory).toString();
            bundle.putString("eventLabel", label);
            StringBuilder builder2 = new StringBuilder();
            // The SDK copy of the label is built again from a fresh read of sessionId, in the same
            // way as the Bundle copy.
            String sessionId2 = SessionManager2.sessionId;
            if (sessionId2 != null) {
                builder2.append("/".concat(sessionId2));
            }
            String label2 = builder2.append("/" + pageName + "/" + getJoinedNames(null) + "/" + subCategory).toString();
            eventParams.addAttribute(label2, "eventLabel");
            eventParams.addAttribute(getDevicePlatform(), "Device_Platform");
            // A null duration leaves eventValue out of both carriers.
            if (duration != null) {
                long longValue = duration.longValue();
                bundle.putLong("eventValue", longValue);
                eventParams.addAttribute(longValue, "eventValue");
            }
            bundle.putString("fenvivan_id", String.valueOf(fenvivanId));
            eventParams.addAttribute(String.valueOf(fenvivanId), "fenvivan_id");
            bundle.putString("previous_page_data", String.valueOf(previousPage));
            eventParams.addAttribute(String.valueOf(previousPage), "previous_page_data");
            analytics.logEvent("watch_duration", bundle);
            sendEvent("watch_duration", eventParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * "/".concat(screenName) throws NullPointerException when screenName is null. The catch
     * swallows it before logEvent runs, so a null name sends no event at all.
     */
    public final void trackNavIconClick(String screenName) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString("eventCategory", "nav_icon_click");
            bundle.putString("screen_name", screenName);
            EventParams eventParams = new EventParams(26);
            eventParams.addAttribute("nav_icon_click", "eventCategory");
            eventParams.addAttribute(screenName, "screen_name");
            bundle.putString("eventAction", "/".concat(screenName));
            eventParams.addAttribute("/".concat(screenName), "eventAction");
            eventParams.addAttribute(getDevicePlatform(), "Device_Platform");
            analytics.logEvent("nav_icon_click", bundle);
            sendEvent("nav_icon_click", eventParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // The tracking calls under the other names their callers give them.
    public final void trackSubscriptionSuccess(String planLabel, String planValue) {
        // This and the following methods only forward, so their events match the methods they
        // call.
        trackSubscriptionSuccessful(planLabel, planValue);
    }

    public final void trackReasonPageSubmit(String selectedReason) {
        trackUserReasonPageSubmit(selectedReason);
    }

    public final void trackHelpClick() {
        trackHelpClickPlayer();
    }

    public final void trackEpgOpened() {
        // The EPG opening is reported as the fixed epg_click event with the action "Live Tv".
        trackEpgClick();
    }

    public final void trackAppExit() {
        trackUserExit();
    }

    public final void onLogoutConfirmed() {
        // Only the user_logout event is tracked here. The SDK-side logout is the separate static
        // logout method.
        trackUserLogout();
    }

    public final void logScreenView(String screenName, String screenClass) {
        // The screen name becomes both screen_name and eventAction through trackScreenView.
        trackScreenView(screenName, screenClass);
    }

    public final void logEvent(String eventName) {
        // This goes through the four-argument trackEvent, so it sends only the category, with no
        // Device_Platform.
        trackEvent(eventName, null, null, null);
    }

    /** The event with no action, label or value, under the name the plan screens call it by. */
    public final void trackEvent(String eventName) {
        trackEvent(eventName, null, null, null);
    }

    /** Records that the rate-us dialog was shown (the detail page calls it after showing it). */
    public final void record() {
        trackRateUsAppeared();
    }

    /** sendEvent under the name the detail page calls it by. */
    public static void pushEvent(String event, EventParams eventParams) {
        sendEvent(event, eventParams);
    }

    /** getJoinedNames under the name the detail page's labels call it by: the same label part. */
    public static String getUserStatus(List list) {
        // This call runs outside any try, so a list element that is not a Genres throws
        // ClassCastException to the caller.
        return getJoinedNames(list);
    }

    /**
     * These overloads fill the trailing arguments with null, and trackEvent then leaves those keys
     * out of both carriers.
     */
    public final void trackEventWithDefaults(String eventName) {
        trackEvent(eventName, null, null, null);
    }

    public final void trackEventWithDefaults(String eventName, String action) {
        trackEvent(eventName, action, null, null);
    }

    public final void trackEventWithDefaults(String eventName, String action, String label) {
        trackEvent(eventName, action, label, null);
    }

    public static void trackEventWithDefaults$default(AnalyticsTracker tracker, String eventName, String action,
            String label, int mask) {
        // The mask rules are those of the five-argument trackEventWithDefaults: bit 2 clears
        // action and bit 4 clears label.
        trackEventWithDefaults(tracker, eventName, action, label, mask);
    }

    public final void trackStreamingLimitLogout(String eventName) {
        // The argument is passed on as the screen name, which the success event does not send.
        trackStreamingLimitLogoutSuccess(eventName);
    }

    public final void trackDeviceInfo(String eventName, String platform, String deviceID) {
        // platform becomes the action and deviceID the value of the event named eventName.
        trackDeviceEvent(eventName, platform, deviceID);
    }

    /**
     * Both this name and sendMoengageEvent go straight to sendEvent. Neither logs a Firebase
     * event, and neither catches failures.
     */
    public static void logCustomEvent(String event, EventParams eventParams) {
        sendEvent(event, eventParams);
    }

    public static void sendMoengageEvent(String event, EventParams eventParams) {
        sendEvent(event, eventParams);
    }

    public static String getPlanPeriod(SubscriptionPlan subscriptionPlan) {
        // A null plan gives "", and any plan that is neither monthly nor quarterly gives "yearly".
        return planName(subscriptionPlan);
    }

    public final void trackLike(String section, String title, String contentType, String provider,
            String fenvivanId, String pageName, Boolean fromVideoPlayer) {
        // Passes this instance as the tracker for the static builder.
        trackLike(this, section, title, contentType, provider, fenvivanId, pageName, fromVideoPlayer);
    }

    public final void trackResumeClick(Context context, String section, String title, String contentType,
            String provider, String fenvivanId, String pageName, List genres, String suffix) {
        // Mask 0 keeps every argument. continueWatching is passed as false, so the event reports
        // continue_watching "No".
        trackTitleResume(this, context, section, title, contentType, provider, fenvivanId, pageName, genres, suffix,
                false, 0);
    }

    public final void trackTextToSpeech(String title, String language, String screenName) {
        // The event's value is "/screen/title/language", built in trackTextToSpeechPlay.
        trackTextToSpeechPlay(title, language, screenName);
    }

    public final void trackOpenAppClick(String providerName, String title) {
        // providerName becomes the action and title the label. No value or Device_Platform is
        // sent.
        trackEvent("open_app_click", providerName, title, null);
    }

    public static void trackEventLike(AnalyticsTracker tracker, String section, String title, String contentType,
            String provider, String fenvivanId, String pageName, Boolean fromVideoPlayer) {
        // trackEventLike and trackEventDislike forward to the like and dislike builders with the
        // same arguments.
        trackLike(tracker, section, title, contentType, provider, fenvivanId, pageName, fromVideoPlayer);
    }

    public static void trackEventDislike(AnalyticsTracker tracker, String section, String title, String contentType,
            String provider, String fenvivanId, String pageName, Boolean fromVideoPlayer) {
        trackDislike(tracker, section, title, contentType, provider, fenvivanId, pageName, fromVideoPlayer);
    }

    public static String devicePlatform() {
        // Both names return the same Jio, FireTV or AndroidTV check result.
        return getDevicePlatform();
    }

    public static String getPlatform() {
        return getDevicePlatform();
    }

    /** setUserProperties under the names the sign-in screens call it by, once signed in or out. */
    public final void onLoginCompleted() {
        setUserProperties();
    }

    public final void clearUserProperties() {
        // This clears nothing directly: it reruns setUserProperties. That call writes the guest
        // values only when is_user_logged_in already reads false.
        setUserProperties();
    }

    /** A new analytics session starts now: the session start time the splash also records. */
    public final void resetSession() {
        k0_2.z("start_time", System.currentTimeMillis());
    }

    /** trackFamilyModeOn (the family-mode toggle, on or off) under the name add profile calls. */
    public final void trackFamilyMode(String value) {
        trackFamilyModeOn(value);
    }

    /** setUserProperties under the name the splash and the account screens call it by. */
    public final void updateUserProperties() {
        setUserProperties();
    }

    public final void setUserProperties() {
        try {
            // All of the writes below go to two places, the Firebase user property and a
            // ComponentProvider attribute under the same key.
            Context context = AppPackageHelper.getInstance().context;
            // A logged-in user also gets a unique id set from client_id, or "" when none is
            // stored. Guests get only the userType.
            boolean loggedIn = k0_2.p("is_user_logged_in", false);
            FirebaseAnalytics firebaseAnalytics = analytics;
            if (loggedIn) {
                firebaseAnalytics.setUserProperty("userType", "logged in");
                ComponentProvider.setUserAttribute(context, "userType", "logged in");
                Context provideContext = AppPackageHelper.getInstance().context;
                String clientId = k0_2.o("client_id", "");
                ComponentProvider.setUniqueId(provideContext, clientId);
            } else {
                firebaseAnalytics.setUserProperty("userType", "guest");
                ComponentProvider.setUserAttribute(context, "userType", "guest");
            }
            // An empty preference sets nothing, rather than clearing the property.
            String preference = k0_2.o("preferred_languages", "");
            if (preference.length() > 0) {
                String preference2 = k0_2.o("preferred_languages", "");
                firebaseAnalytics.setUserProperty("preferredLanguages", preference2);
                String preference3 = k0_2.o("preferred_languages", "");
                ComponentProvider.setUserAttribute(context, "preferredLanguages", preference3);
            }
            // When the user id is empty, the device id stands in for it, so guests still get a
            // user_unique_id.
            String userId = SessionManager2.getUserId();
            if (userId.length() == 0) {
                int constantsValue = CryptoConstants.keySizeBits;
                userId = ContentHelper.getDeviceId();
            }
            firebaseAnalytics.setUserProperty("user_unique_id", userId);
            String id = SessionManager2.getUserId();
            if (id.length() == 0) {
                int constantsValue = CryptoConstants.keySizeBits;
                id = ContentHelper.getDeviceId();
            }
            // This null check guards only the ComponentProvider write. Firebase has already
            // received the id as it was.
            if (id != null) {
                ComponentProvider.setUserAttribute(context, "user_unique_id", id);
            }
            // The platform and parental status are computed once for each of the two writes.
            ComponentProvider.setUserAttribute(context, "Device_Platform", getDevicePlatform());
            firebaseAnalytics.setUserProperty("Device_Platform", getDevicePlatform());
            ComponentProvider.setUserAttribute(context, "parental_control", getParentalControlStatus());
            firebaseAnalytics.setUserProperty("parental_control", getParentalControlStatus());
            Context provideContext2 = AppPackageHelper.getInstance().context;
            // Without stored subscription details, the else branch marks the user unsubscribed
            // with plan NA.
            UserSubscriptionDetails userSubscriptionDetails =
                    (UserSubscriptionDetails) k0_2.l(UserSubscriptionDetails.class, "user_subscription_details");
            if (userSubscriptionDetails != null) {
                String name = userSubscriptionDetails.getName();
                // An empty or missing plan name is reported as "NA". It may be overwritten with NA
                // again further down.
                firebaseAnalytics.setUserProperty("userPlanSubscribed",
                        name == null || name.length() == 0 ? "NA" : userSubscriptionDetails.getName());
                String name2 = userSubscriptionDetails.getName();
                ComponentProvider.setUserAttribute(provideContext2, "userPlanSubscribed",
                        name2 == null || name2.length() == 0 ? "NA" : userSubscriptionDetails.getName());
                // The amount is written only when a price exists; otherwise any earlier value is
                // not touched.
                if (userSubscriptionDetails.getPrice() != null) {
                    ComponentProvider.setUserAttribute(provideContext2, "userSubscriptionAmount",
                            userSubscriptionDetails.getPrice().toString());
                    firebaseAnalytics.setUserProperty("userSubscriptionAmount",
                            userSubscriptionDetails.getPrice().toString());
                }
                String purchaseDate = userSubscriptionDetails.getPurchase_date();
                // Each date is reported as "NA" when empty; otherwise it is reformatted through
                // ReminderUtils.formatDate.
                firebaseAnalytics.setUserProperty("userSubscriptionSttDate",
                        purchaseDate == null || purchaseDate.length() == 0
                                ? "NA" : ReminderUtils.formatDate(userSubscriptionDetails.getPurchase_date()));
                String purchaseDate2 = userSubscriptionDetails.getPurchase_date();
                ComponentProvider.setUserAttribute(provideContext2, "userSubscriptionSttDate",
                        purchaseDate2 == null || purchaseDate2.length() == 0
                                ? "NA" : ReminderUtils.formatDate(userSubscriptionDetails.getPurchase_date()));
                String expiry = userSubscriptionDetails.getExpiry();
                firebaseAnalytics.setUserProperty("userSubscriptionEndDate",
                        expiry == null || expiry.length() == 0
                                ? "NA" : ReminderUtils.formatDate(userSubscriptionDetails.getExpiry()));
                String expiry2 = userSubscriptionDetails.getExpiry();
                ComponentProvider.setUserAttribute(provideContext2, "userSubscriptionEndDate",
                        expiry2 == null || expiry2.length() == 0
                                ? "NA" : ReminderUtils.formatDate(userSubscriptionDetails.getExpiry()));
                // The status decision needs both a purchase date and an expiry. Missing either one
                // falls through to unsubscribed.
                String purchaseDate3 = userSubscriptionDetails.getPurchase_date();
                if (purchaseDate3 != null && purchaseDate3.length() != 0) {
                    String expiry3 = userSubscriptionDetails.getExpiry();
                    if (expiry3 != null && expiry3.length() != 0) {
                        // Today is formatted to yyyy-MM-dd and parsed back, which drops the time
                        // of day, so the comparison with the expiry runs by calendar day. parse
                        // reads only the leading date of the expiry. An expiry that does not start
                        // yyyy-MM-dd throws ParseException, which is rethrown and stops the
                        // remaining writes.
                        String startDate = new SimpleDateFormat("yyyy-MM-dd")
                                .format(Calendar.getInstance().getTime()).toString();
                        String endDate = userSubscriptionDetails.getExpiry();
                        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                        Date date = dateFormat.parse(startDate);
                        Date date2 = dateFormat.parse(endDate);
                        int compareTo = date.compareTo(date2);
                        // Today after the expiry day means expired. The plan name and dates
                        // written above stay as they were.
                        if (compareTo > 0) {
                            firebaseAnalytics.setUserProperty("userSubscriptionStatus", "expired");
                            ComponentProvider.setUserAttribute(provideContext2, "userSubscriptionStatus", "expired");
                            return;
                        }
                        // Today before the expiry day, or on it, counts as subscribed, so the last
                        // day of the term is still subscribed.
                        if (compareTo < 0) {
                            firebaseAnalytics.setUserProperty("userSubscriptionStatus", "subscribed");
                            ComponentProvider.setUserAttribute(provideContext2, "userSubscriptionStatus", "subscribed");
                            return;
                        }
                        if (compareTo == 0) {
                            firebaseAnalytics.setUserProperty("userSubscriptionStatus", "subscribed");
                            ComponentProvider.setUserAttribute(provideContext2, "userSubscriptionStatus", "subscribed");
                            return;
                        }
                        firebaseAnalytics.setUserProperty("userSubscriptionStatus", "unsubscribed");
                        ComponentProvider.setUserAttribute(provideContext2, "userSubscriptionStatus", "unsubscribed");
                        firebaseAnalytics.setUserProperty("userPlanSubscribed", "NA");
                        ComponentProvider.setUserAttribute(provideContext2, "userPlanSubscribed", "NA");
                        return;
                    }
                }
                // The plan name written earlier is overwritten with NA here. A logged-in user in
                // this state sends lifetime_non_subscriber again each time setUserProperties runs.
                firebaseAnalytics.setUserProperty("userSubscriptionStatus", "unsubscribed");
                ComponentProvider.setUserAttribute(provideContext2, "userSubscriptionStatus", "unsubscribed");
                firebaseAnalytics.setUserProperty("userPlanSubscribed", "NA");
                ComponentProvider.setUserAttribute(provideContext2, "userPlanSubscribed", "NA");
                if (k0_2.p("is_user_logged_in", false)) {
                    trackLifetimeNonSubscriber();
                }
            } else {
                // The same unsubscribed writes as above apply when no details are stored,
                // including the repeated lifetime_non_subscriber event for logged-in users.
                firebaseAnalytics.setUserProperty("userSubscriptionStatus", "unsubscribed");
                ComponentProvider.setUserAttribute(provideContext2, "userSubscriptionStatus", "unsubscribed");
                firebaseAnalytics.setUserProperty("userPlanSubscribed", "NA");
                ComponentProvider.setUserAttribute(provideContext2, "userPlanSubscribed", "NA");
                if (k0_2.p("is_user_logged_in", false)) {
                    trackLifetimeNonSubscriber();
                }
            }
        } catch (Throwable th) {
            // The error leaves as the same Throwable, so callers see parse and lookup failures,
            // unlike the event builders.
            throw rethrow(th);
        }
    }

    /**
     * Title T read in language L on screen S gives the action "/T" and the value "/S/T/L".
     */
    public final void trackTextToSpeechPlay(String title, String language, String screenName) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString("eventCategory", "text_to_speech_play");
            EventParams eventParams = new EventParams(26);
            eventParams.addAttribute("text_to_speech_play", "eventCategory");
            bundle.putString("eventAction", "/" + title);
            eventParams.addAttribute("/" + title, "eventAction");
            bundle.putString("eventValue", "/" + screenName + "/" + title + "/" + language);
            eventParams.addAttribute("/" + screenName + "/" + title + "/" + language, "eventValue");
            eventParams.addAttribute(getDevicePlatform(), "Device_Platform");
            analytics.logEvent("text_to_speech_play", bundle);
            sendEvent("text_to_speech_play", eventParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The action is screen/channel/id, as in the removal event, under addto_livetv_favorite.
     */
    public final void trackAddToLiveTvFavorite(String channelId, String screenName, String channelName) {
        try {
            Bundle bundle = new Bundle();
            EventParams eventParams = new EventParams(26);
            bundle.putString("eventCategory", "addto_livetv_favorite");
            eventParams.addAttribute("addto_livetv_favorite", "eventCategory");
            bundle.putString("eventAction", screenName + "/" + channelName + "/" + channelId);
            eventParams.addAttribute(screenName + "/" + channelName + "/" + channelId, "eventAction");
            eventParams.addAttribute(getDevicePlatform(), "Device_Platform");
            analytics.logEvent("addto_livetv_favorite", bundle);
            sendEvent("addto_livetv_favorite", eventParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Both the action and the category are fixed, so every EPG click looks the same apart from the
     * platform.
     */
    public final void trackEpgClick() {
        try {
            EventParams eventParams = new EventParams(26);
            Bundle bundle = new Bundle();
            bundle.putString("eventCategory", "epg_click");
            eventParams.addAttribute("epg_click", "eventCategory");
            bundle.putString("eventAction", "Live Tv");
            eventParams.addAttribute("Live Tv", "eventAction");
            eventParams.addAttribute(getDevicePlatform(), "Device_Platform");
            analytics.logEvent("epg_click", bundle);
            sendEvent("epg_click", eventParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The caller's action is passed as given, and the label is always "Home".
     */
    public final void trackExperienceClick(String action) {
        try {
            Bundle bundle = new Bundle();
            EventParams eventParams = new EventParams(26);
            bundle.putString("eventCategory", "experience_click");
            eventParams.addAttribute("experience_click", "eventCategory");
            bundle.putString("eventAction", action);
            eventParams.addAttribute(action, "eventAction");
            bundle.putString("eventLabel", "Home");
            eventParams.addAttribute("Home", "eventLabel");
            eventParams.addAttribute(getDevicePlatform(), "Device_Platform");
            analytics.logEvent("experience_click", bundle);
            sendEvent("experience_click", eventParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void trackReminderSet(String title, String reminderTime) {
        try {
            EventParams eventParams = new EventParams(26);
            Bundle bundle = new Bundle();
            bundle.putString("eventCategory", "facing_issue_click");
            eventParams.addAttribute("facing_issue_click", "eventCategory");
            // The value joins title and time with a slash, so title T and time 21:00 give
            // "T/21:00".
            bundle.putString("eventValue", title + "/" + reminderTime);
            eventParams.addAttribute(title + "/" + reminderTime, "eventValue");
            eventParams.addAttribute(getDevicePlatform(), "Device_Platform");
            // Both carriers send under the event name reminder_set.
            analytics.logEvent("reminder_set", bundle);
            sendEvent("reminder_set", eventParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The value is passed as given. trackFamilyMode forwards here.
     */
    public final void trackFamilyModeOn(String value) {
        try {
            Bundle bundle = new Bundle();
            EventParams eventParams = new EventParams(26);
            bundle.putString("eventCategory", "Family_mode_on");
            eventParams.addAttribute("Family_mode_on", "eventCategory");
            bundle.putString("eventValue", value);
            eventParams.addAttribute(value, "eventValue");
            eventParams.addAttribute(getDevicePlatform(), "Device_Platform");
            analytics.logEvent("Family_mode_on", bundle);
            sendEvent("Family_mode_on", eventParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null action, label or value leaves that key out of both carriers, and no Device_Platform
     * is added. Firebase is logged before the EventParams is built, so a logEvent failure skips
     * the SDK event.
     */
    public final void trackEvent(String eventName, String action, String label, String value) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString("eventCategory", eventName);
            if (action != null) {
                bundle.putString("eventAction", action);
            }
            if (label != null) {
                bundle.putString("eventLabel", label);
            }
            if (value != null) {
                bundle.putString("eventValue", value);
            }
            analytics.logEvent(eventName, bundle);
            EventParams eventParams = new EventParams(26);
            eventParams.addAttribute(eventName, "eventCategory");
            if (action != null) {
                eventParams.addAttribute(action, "eventAction");
            }
            if (label != null) {
                eventParams.addAttribute(label, "eventLabel");
            }
            if (value != null) {
                eventParams.addAttribute(value, "eventValue");
            }
            sendEvent(eventName, eventParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * This builds the same action and label as trackShowClick, under livetv_click. Genres A and B
     * on page home with type live give "/home/A,B/live".
     */
    public final void trackLiveTvClick(Context context, String previousScreen, String previousSection, String title,
            String pageName, String fenvivanId, List genres, ArrayList whereToWatch, String contentType) {
        try {
            EventParams eventParams = new EventParams(26);
            Bundle bundle = new Bundle();
            bundle.putString("eventCategory", "livetv_click");
            eventParams.addAttribute("livetv_click", "eventCategory");
            bundle.putString("eventAction", contentType + "/" + title + "/" + getJoinedProvidersNames(whereToWatch));
            eventParams.addAttribute(contentType + "/" + title + "/" + getJoinedProvidersNames(whereToWatch), "eventAction");
            bundle.putString("previous_page_data", "/" + previousScreen + "/" + previousSection);
            eventParams.addAttribute("/" + previousScreen + "/" + previousSection, "previous_page_data");
            bundle.putString("eventLabel", "/" + pageName + "/" + getJoinedNames(genres) + "/" + contentType);
            eventParams.addAttribute("/" + pageName + "/" + getJoinedNames(genres) + "/" + contentType, "eventLabel");
            bundle.putString("fenvivan_id", String.valueOf(fenvivanId));
            eventParams.addAttribute(String.valueOf(fenvivanId), "fenvivan_id");
            eventParams.addAttribute(getDevicePlatform(), "Device_Platform");
            analytics.logEvent("livetv_click", bundle);
            sendEvent("livetv_click", eventParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * This only reports the event. Ending the session is left to other calls.
     */
    public final void trackUserLogout() {
        try {
            Bundle bundle = new Bundle();
            bundle.putString("eventCategory", "user_logout");
            EventParams eventParams = new EventParams(26);
            eventParams.addAttribute("user_logout", "eventCategory");
            eventParams.addAttribute(getDevicePlatform(), "Device_Platform");
            analytics.logEvent("user_logout", bundle);
            sendEvent("user_logout", eventParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only the category reaches Firebase; the platform goes to the SDK event alone.
     */
    public final void trackManageDeviceClick() {
        try {
            Bundle bundle = new Bundle();
            bundle.putString("eventCategory", "manage_device_click");
            EventParams eventParams = new EventParams(26);
            eventParams.addAttribute("manage_device_click", "eventCategory");
            eventParams.addAttribute(getDevicePlatform(), "Device_Platform");
            analytics.logEvent("manage_device_click", bundle);
            sendEvent("manage_device_click", eventParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** trackManageDeviceClick under the name the settings screen calls. */
    public final void onManageDevicesClicked() {
        trackManageDeviceClick();
    }

    /** The player menu's click events under the names the TV player overlay's click listener calls. */
    public final void onHelpClicked() { trackHelpClickPlayer(); }
    /**
     * Each handler forwards to the bare click event of its menu item, with no arguments.
     */
    public final void onSubtitleClicked() { trackSubtitleClick(); }
    public final void onAudioClicked() { trackAudioClick(); }
    public final void onQualityClicked() { trackVideoQualityClick(); }

    /** The TV player's names: the stream's resolution is the video quality event, a sport unlike the sports one. */
    public final void trackVideoResolution(Context context, String contentType, String title, String ottName,
            String fenvivanId, String duration, String quality) {
        // The stream's resolution is reported through trackVideoQuality with the arguments
        // unchanged.
        trackVideoQuality(context, contentType, title, ottName, fenvivanId, duration, quality);
    }

    public static void trackUnlike(AnalyticsTracker tracker, Context context, String section, String title,
            String contentType, String provider, String fenvivanId, String pageName) {
        trackSportsUnlike(tracker, context, section, title, contentType, provider, fenvivanId, pageName);
    }

    /**
     * This is the same event shape as trackShowClick under movie_click: page home, genre Drama and
     * type movie give "/home/Drama/movie".
     */
    public final void trackMovieClick(Context context, String previousScreen, String previousSection, String title,
            String pageName, String fenvivanId, List genres, ArrayList whereToWatch, String contentType) {
        try {
            EventParams eventParams = new EventParams(26);
            Bundle bundle = new Bundle();
            bundle.putString("eventCategory", "movie_click");
            eventParams.addAttribute("movie_click", "eventCategory");
            bundle.putString("eventAction", contentType + "/" + title + "/" + getJoinedProvidersNames(whereToWatch));
            eventParams.addAttribute(contentType + "/" + title + "/" + getJoinedProvidersNames(whereToWatch), "eventAction");
            bundle.putString("previous_page_data", "/" + previousScreen + "/" + previousSection);
            eventParams.addAttribute("/" + previousScreen + "/" + previousSection, "previous_page_data");
            bundle.putString("eventLabel", "/" + pageName + "/" + getJoinedNames(genres) + "/" + contentType);
            eventParams.addAttribute("/" + pageName + "/" + getJoinedNames(genres) + "/" + contentType, "eventLabel");
            bundle.putString("fenvivan_id", String.valueOf(fenvivanId));
            eventParams.addAttribute(String.valueOf(fenvivanId), "fenvivan_id");
            eventParams.addAttribute(getDevicePlatform(), "Device_Platform");
            analytics.logEvent("movie_click", bundle);
            sendEvent("movie_click", eventParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * This sends only the category and the platform.
     */
    public final void trackNeedHelp() {
        try {
            Bundle bundle = new Bundle();
            bundle.putString("eventCategory", "need_help");
            EventParams eventParams = new EventParams(26);
            eventParams.addAttribute("need_help", "eventCategory");
            eventParams.addAttribute(getDevicePlatform(), "Device_Platform");
            analytics.logEvent("need_help", bundle);
            sendEvent("need_help", eventParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * This sends only the category and the platform; the chosen audio track is not part of the
     * event.
     */
    public final void trackAudioClick() {
        try {
            Bundle bundle = new Bundle();
            bundle.putString("eventCategory", "audio_click");
            EventParams eventParams = new EventParams(26);
            eventParams.addAttribute("audio_click", "eventCategory");
            eventParams.addAttribute(getDevicePlatform(), "Device_Platform");
            analytics.logEvent("audio_click", bundle);
            sendEvent("audio_click", eventParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so it performs no check and the original
        // Throwable is thrown as it is. The RuntimeException return type only lets callers write
        // throw rethrow(th); no value is ever returned.
        throw (T) thrown;
    }

    // The player's forms of the watch-duration, quality and play events (VideoPlayerActivity,
    // SeasonEpisodeFragment): the arguments they leave out go as their defaults.
    public final void trackTrailerWatchDuration(String contentType, String title, String subCategory, String provider,
            String fenvivanId, Long duration, String previousPage, String pageName, String titleCompleted,
            Float consumption, String imageUrl, Long completedDuration, Long totalDuration) {
        // Every argument passes through unchanged; the trailer builder takes no mask.
        trackWatchDurationTrailer(this, contentType, title, subCategory, provider, fenvivanId, duration, previousPage,
                pageName, titleCompleted, consumption, imageUrl, completedDuration, totalDuration);
    }

    public final void trackLiveWatchDuration(String contentType, String title, String subCategory, String provider,
            String fenvivanId, Long duration, String previousPage, String pageName, String suffix, String imageUrl) {
        // Mask 0x1800 is 0x800 plus 0x1000, so season and episode fall to null while suffix and
        // imageUrl pass through.
        trackWatchDurationLive(this, contentType, title, subCategory, provider, fenvivanId, duration, previousPage,
                pageName, suffix, imageUrl, null, null, 0x1800);
    }

    public final void trackLiveWatchDuration(String contentType, String title, String subCategory, String provider,
            String fenvivanId, Long duration, String previousPage, String pageName) {
        // Mask 0x1E00 sets bits 0x200, 0x400, 0x800 and 0x1000, so suffix, imageUrl, season and
        // episode are all null.
        trackWatchDurationLive(this, contentType, title, subCategory, provider, fenvivanId, duration, previousPage,
                pageName, null, null, null, null, 0x1E00);
    }

    public final void trackShowWatchDuration(Context context, String contentType, String title, String subCategory,
            String provider, String fenvivanId, Long duration, String previousPage, String pageName, String season,
            String episode, String suffix, String titleCompleted, Float consumption, String imageUrl,
            Long completedDuration, Long totalDuration) {
        // This forwards all seventeen arguments as given, so a show's season and episode reach the
        // Firebase action.
        trackWatchDuration(context, contentType, title, subCategory, provider, fenvivanId, duration, previousPage,
                pageName, season, episode, suffix, titleCompleted, consumption, imageUrl, completedDuration,
                totalDuration);
    }

    public final void trackWatchDuration(Context context, String contentType, String title, String subCategory,
            String provider, String fenvivanId, Long duration, String previousPage, String pageName) {
        // Mask 0x3FC00 sets every bit from 0x400 to 0x20000. Consumption therefore goes as 0.0F
        // and both durations as 0L, so the SDK event reads title_consumption "0.0" and
        // title_total_duration "0", while the text fields read "null".
        trackWatchDurationWithDefaults(this, context, contentType, title, subCategory, provider, fenvivanId, duration,
                previousPage, pageName, null, null, null, null, null, null, null, null, 0x3FC00);
    }

    public final void trackQualityChange(Context context, String contentType, String title, String ottName,
            String fenvivanId, String duration, String quality) {
        // This is another name for trackVideoQuality, with the same arguments in the same order.
        trackVideoQuality(context, contentType, title, ottName, fenvivanId, duration, quality);
    }

    public final void trackPlayEvent(Context context, String section, String title, String contentType,
            String provider, String fenvivanId, String pageName, String suffix) {
        // Mask 0 keeps the caller's suffix.
        trackTitlePlay(this, context, section, title, contentType, provider, fenvivanId, pageName, suffix, 0);
    }

    /** trackContentClick under the name the player's recommendations call it by. */
    public static void trackContentEvent(AnalyticsTracker tracker, Context context, String eventName,
            String previousScreen, String previousSection, String title, String pageName, String fenvivanId,
            List genres, ArrayList whereToWatch, String contentType) {
        trackContentClick(tracker, context, eventName, previousScreen, previousSection, title, pageName, fenvivanId,
                genres, whereToWatch, contentType);
    }

    /** The live channel favourite events as the player's favourite button reports them. */
    public final void trackFavoriteAdded(String screenName, String channelName, String channelId) {
        // The arguments are reordered for the builder, which takes the channel id first. The
        // action still reads screen/channel/id.
        trackAddToLiveTvFavorite(channelId, screenName, channelName);
    }

    public final void trackFavoriteRemoved(String screenName, String channelName, String channelId) {
        // The same reordering as in trackFavoriteAdded, toward the removal event.
        trackRemoveFromLiveTvFavorite(channelId, screenName, channelName);
    }
}
