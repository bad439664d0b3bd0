package app.ui.menu;

import androidx.media3.decoder.CryptoConfig;
import androidx.media3.exoplayer.analytics.PlayerId;
import androidx.media3.exoplayer.drm.ExoMediaDrm;

import android.content.Context;
import android.media.MediaDrmException;
import android.os.Bundle;
import android.os.PersistableBundle;

import app.context.AutoHideTask;
import app.dispatch2.MoviesBinding;
import app.lifecycle.LiveDataObserver;
import app.model.PostExpiryRenewalDetails;
import app.model.UserSubscriptionDetails;
import app.picker.DispatchLambda;

import com.google.android.gms.internal.measurement.c6_2;
import com.google.android.gms.internal.measurement.r6_2;
import com.google.android.gms.internal.measurement.s6;
import com.google.android.gms.internal.play_billing.k0_2;
import com.htlabs.fenvivan.R;
import com.moengage.pushbase.push.PushMessageListener;

import coroutine.ManageProfilesCallback;

import app.binding.i_2;
import menu.MenuItemModel;

import config.PushConfig;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.account.m_2;

import okhttp3.Headers;
import okhttp3.Protocol;
import okhttp3.Request;

import io.reactivex.functions.Consumer;
import org.reactivestreams.Subscription;

import wd.y_2;

import sdk.SdkInstance;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * openSession() always throws MediaDrmException, so this type can never open a session. Most other byte[]
 * methods throw IllegalStateException, and closeSession, setPlayerIdForSession and release do nothing.
 */
public final class AppMenuHelper implements ExoMediaDrm, r6_2, Consumer, ManageProfilesCallback, AutoHideTask {

    public static AppMenuHelper sharedInstance;
    /**
     * AppMenuHelper declares no instance fields, so these five instances behave identically and
     * differ only by identity.
     */
    public static final AppMenuHelper dummyDrmA = new AppMenuHelper();
    public static final AppMenuHelper dummyDrmB = new AppMenuHelper();
    public static final AppMenuHelper dummyDrmC = new AppMenuHelper();
    public static final AppMenuHelper dummyDrmD = new AppMenuHelper();
    public static final AppMenuHelper dummyDrmE = new AppMenuHelper();

    public static final LiveDataObserver dummyDrmF = new LiveDataObserver();

    public AppMenuHelper() {
    }

    public static void applyConfig(i_2 config) {
        Intrinsics.checkNotNullParameter(config, "config");

        // The cast throws ClassCastException when that field holds anything other than a
        // PushConfig. A null there passes the cast and fails on the next line.
        PushConfig pushConfig = (PushConfig) config.c;
        // getClass() here only dereferences meta, so a null meta raises NullPointerException.
        pushConfig.meta.getClass();
    }

    /**
     * Cacheable statuses are 200, 203, 204, 300, 301, 308, 404, 405, 410, 414 and 501. 302 and 307
     * also qualify, but only with an Expires header or one of the three checked cache-control
     * fields. After that, no-store on either side's cache control vetoes caching.
     */
    public static boolean isResponseCacheable(Request request, okhttp3.Response response) {
        Intrinsics.checkNotNullParameter(response, "response");
        Intrinsics.checkNotNullParameter(request, "request");
        switch (response.code()) {
            case HttpURLConnection.HTTP_MULT_CHOICE:
            case HttpURLConnection.HTTP_MOVED_PERM:
            case 308:
            case HttpURLConnection.HTTP_NOT_FOUND:
            case HttpURLConnection.HTTP_BAD_METHOD:
            case 410:
            case 414:
            case 501:
                break;
            case HttpURLConnection.HTTP_MOVED_TEMP:
            case 307:
                // For example, a 302 carrying only "Cache-Control: max-age=60" has maxAgeSeconds
                // 60, so it skips this return and falls into the 200 group. A 302 whose only
                // directive is no-store returns false here, because no-store is not one of the
                // fields tested.
                if (response.header("Expires") == null
                        && response.cacheControl().maxAgeSeconds() == -1
                        && !response.cacheControl().isPublic()
                        && !response.cacheControl().isPrivate()) {
                    return false;
                }
                // fall through
            case HttpURLConnection.HTTP_OK:
            case 203:
            case HttpURLConnection.HTTP_NO_CONTENT:
                break;

            default:
                return false;
        }
        // The response is checked first, so a response no-store returns false without reading the
        // request's cache control.
        if (response.cacheControl().noStore()) {
            return false;
        }
        // The request's cache control is parsed lazily and cached on the request.
        okhttp3.CacheControl requestCacheControl = request.cacheControl();
        return !requestCacheControl.noStore();
    }

    /**
     * True only when the string in mutator.d is non-blank and the b and c strings on the object in
     * mutator.e are both non-blank. Whitespace-only text counts as blank, and e is read only after
     * d passes.
     */
    public static boolean isNonEmptyPair(y_2 mutator) {
        boolean blank = StringsKt.isBlank((String) mutator.d);
        if (!blank) {
            q5.a_2 notificationText = (q5.a_2) mutator.e;
            if (!StringsKt.isBlank(notificationText.b) && !StringsKt.isBlank(notificationText.c)) {
                return true;
            }
        }
        return false;
    }

    public static okhttp3.CacheControl parseCacheControl(Headers headers) {
        Intrinsics.checkNotNullParameter(headers, "headers");
        // headerCount is the number of name and value pairs.
        int headerCount = headers.size();
        boolean canUseHeaderValue = true;
        String headerValue = null;
        boolean noCache = false;
        boolean noStore = false;
        int maxAgeSeconds = -1;
        int sMaxAgeSeconds = -1;
        boolean isPrivate = false;
        boolean isPublic = false;
        boolean mustRevalidate = false;
        int maxStaleSeconds = -1;
        int minFreshSeconds = -1;
        boolean onlyIfCached = false;
        boolean noTransform = false;
        boolean immutable = false;
        for (int i = 0; i < headerCount; i++) {
            String name = headers.name(i);
            String value = headers.value(i);
            if (StringsKt.equals(name, "Cache-Control", true)) {
                // Only the first Cache-Control value is remembered. A second one still has its
                // directives parsed, but it stops the raw text from being returned.
                if (headerValue == null) {
                    headerValue = value;
                } else {
                    canUseHeaderValue = false;
                }
            } else {
                if (!StringsKt.equals(name, "Pragma", true)) {
                    continue;
                }
                canUseHeaderValue = false;
            }
            // Each pass consumes one directive. Trace "max-age=60, private" (length 19): the scan
            // stops at '=' (index 7), and the parameter branch reads 60 up to the comma at 10. The
            // next pass meets the comma at once, yields an empty directive that matches nothing,
            // and moves pos to 11. The last pass trims " private" to private and sets pos to 20,
            // which ends the loop.
            int pos = 0;
            while (pos < value.length()) {
                int length = value.length();
                int tokenEnd = pos;
                // Finds the end of the directive name: the first '=', ',' or ';' at or after pos,
                // or the string end.
                while (true) {
                    if (tokenEnd >= length) {
                        tokenEnd = value.length();
                        break;
                    }
                    if (StringsKt.contains("=,;", value.charAt(tokenEnd), false)) {
                        break;
                    }
                    tokenEnd++;
                }
                String directiveText = value.substring(pos, tokenEnd);
                Intrinsics.checkNotNullExpressionValue(directiveText, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                String directive = StringsKt.trim(directiveText).toString();
                String parameter;
                // A delimiter that is neither ',' nor ';' must be '=', so this directive carries a
                // parameter.
                if (tokenEnd != value.length() && value.charAt(tokenEnd) != ',' && value.charAt(tokenEnd) != ';') {
                    tokenEnd++;
                    // Skip whitespace after '='
                    int remaining = value.length();
                    while (true) {
                        if (tokenEnd >= remaining) {
                            tokenEnd = value.length();
                            break;
                        }
                        char charAt = value.charAt(tokenEnd);
                        if (charAt != ' ' && charAt != '\t') {
                            break;
                        }
                        tokenEnd++;
                    }
                    // A quoted parameter runs to the next double quote, is kept untrimmed, and pos
                    // resumes just past that quote. An unquoted parameter runs to the next ',' or
                    // ';' and is trimmed.
                    if (tokenEnd < value.length() && value.charAt(tokenEnd) == '"') {
                        tokenEnd++;
                        int closingQuote = StringsKt.indexOf(value, '"', tokenEnd, false);
                        parameter = value.substring(tokenEnd, closingQuote);
                        Intrinsics.checkNotNullExpressionValue(parameter, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                        pos = closingQuote + 1;
                    } else {
                        int valueLength = value.length();
                        pos = tokenEnd;
                        while (true) {
                            if (pos >= valueLength) {
                                pos = value.length();
                                break;
                            }
                            if (StringsKt.contains(",;", value.charAt(pos), false)) {
                                break;
                            }
                            pos++;
                        }
                        String parameterText = value.substring(tokenEnd, pos);
                        Intrinsics.checkNotNullExpressionValue(parameterText, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                        parameter = StringsKt.trim(parameterText).toString();
                    }
                } else {
                    // There is no parameter here. Stepping past the delimiter, or one past the
                    // end, which also ends the loop, starts the next pass on the following
                    // directive.
                    tokenEnd++;
                    pos = tokenEnd;
                    parameter = null;
                }
                // Names compare case-insensitively, so MAX-AGE=5 still sets maxAgeSeconds.
                // Unrecognized directives are dropped.
                if (StringsKt.equals("no-cache", directive, true)) {
                    noCache = true;
                } else if (StringsKt.equals("no-store", directive, true)) {
                    noStore = true;
                } else if (StringsKt.equals("max-age", directive, true)) {
                    maxAgeSeconds = okhttp3.internal._UtilCommonKt.toNonNegativeInt(parameter, -1);
                } else if (StringsKt.equals("s-maxage", directive, true)) {
                    sMaxAgeSeconds = okhttp3.internal._UtilCommonKt.toNonNegativeInt(parameter, -1);
                } else if (StringsKt.equals("private", directive, true)) {
                    isPrivate = true;
                } else if (StringsKt.equals("public", directive, true)) {
                    isPublic = true;
                } else if (StringsKt.equals("must-revalidate", directive, true)) {
                    mustRevalidate = true;
                } else if (StringsKt.equals("max-stale", directive, true)) {
                    // max-stale alone passes Integer.MAX_VALUE rather than -1 as the fallback, so
                    // a bare max-stale records the largest value instead of absence.
                    maxStaleSeconds = okhttp3.internal._UtilCommonKt.toNonNegativeInt(parameter, Integer.MAX_VALUE);
                } else if (StringsKt.equals("min-fresh", directive, true)) {
                    minFreshSeconds = okhttp3.internal._UtilCommonKt.toNonNegativeInt(parameter, -1);
                } else if (StringsKt.equals("only-if-cached", directive, true)) {
                    onlyIfCached = true;
                } else if (StringsKt.equals("no-transform", directive, true)) {
                    noTransform = true;
                } else if (StringsKt.equals("immutable", directive, true)) {
                    immutable = true;
                }
            }
        }
        String headerValueResult = canUseHeaderValue ? headerValue : null;
        return new okhttp3.CacheControl(noCache, noStore, maxAgeSeconds, sMaxAgeSeconds, isPrivate, isPublic, mustRevalidate,
                maxStaleSeconds, minFreshSeconds, onlyIfCached, noTransform, immutable, headerValueResult);
    }

    /**
     * Both arguments must be non-null. The answer is the c() result of what el.g_2.b returns for
     * them, re-evaluated on every call.
     */
    public static boolean isPushEnabled(Context context, SdkInstance sdkInstance) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(sdkInstance, "sdkInstance");
        return el.g_2.b(context, sdkInstance).c();
    }

    /**
     * Matches are exact and case-sensitive, so "HTTP/1.1" throws IOException. Any name starting
     * with h3, such as h3-29, maps to HTTP_3, and that prefix test runs only after every exact
     * name has failed.
     */
    public static Protocol parseProtocol(String str) throws IOException {
        Protocol protocol;
        if (Intrinsics.areEqual(str, "http/1.0")) {
            protocol = Protocol.HTTP_1_0;
        } else if (Intrinsics.areEqual(str, "http/1.1")) {
            protocol = Protocol.HTTP_1_1;
        } else if (Intrinsics.areEqual(str, "h2_prior_knowledge")) {
            protocol = Protocol.H2_PRIOR_KNOWLEDGE;
        } else if (Intrinsics.areEqual(str, "h2")) {
            protocol = Protocol.HTTP_2;
        } else if (Intrinsics.areEqual(str, "spdy/3.1")) {
            protocol = Protocol.SPDY_3;
        } else if (Intrinsics.areEqual(str, "quic")) {
            protocol = Protocol.QUIC;
        } else if (StringsKt.startsWith(str, "h3", false)) {
            protocol = Protocol.HTTP_3;
        } else {
            throw new IOException("Unexpected protocol: ".concat(str));
        }
        return protocol;
    }

    /**
     * MenuItemModel takes the two drawables first, then the title and the id, so the argument
     * order differs from this method's. The last two constructor slots get null and false.
     */
    public static MenuItemModel createMenuItem(AppMenuHelper appMenuHelper, String title, int defaultResource, int selectedResource, String itemId) {
        return new MenuItemModel(defaultResource, selectedResource, title, itemId, null, false);
    }

    public static PushMessageListener getPushListener(SdkInstance sdkInstance) {
        Intrinsics.checkNotNullParameter(sdkInstance, "sdkInstance");
        // The first read is unlocked. When it finds nothing, the method locks on
        // AppMenuHelper.class, which every sdkInstance shares, and re-reads. It builds a listener
        // from the instance id only if the slot is still empty, then stores the result back, so a
        // listener stored by a racing caller is kept.
        PushMessageListener pushMessageListener = el.g_2.a(sdkInstance).a;
        if (pushMessageListener == null) {
            synchronized (AppMenuHelper.class) {
                pushMessageListener = el.g_2.a(sdkInstance).a;
                if (pushMessageListener == null) {
                    pushMessageListener = new PushMessageListener(sdkInstance.instanceMeta.instanceId);
                }
                el.g_2.a(sdkInstance).a = pushMessageListener;
            }
        }
        return pushMessageListener;
    }

    /**
     * Builds the profile entry with id category-profile and 0 for both drawables. The value
     * returned for selected_profile_name becomes the title, and the one for
     * selected_profile_avatar_url fills the fifth slot, which createMenuItem leaves null.
     */
    public static MenuItemModel createProfileMenuItem() {
        String s = k0_2.o("selected_profile_name", "");
        Intrinsics.checkNotNullExpressionValue(s, "getPref(...)");
        String s2 = k0_2.o(
                "selected_profile_avatar_url", "");
        Intrinsics.checkNotNullExpressionValue(s2, "getPref(...)");
        return new MenuItemModel(0, 0, s, "category-profile", s2, false);
    }

    public boolean isMoEngagePush(Bundle pushPayload) {
        // True only when the push_from entry equals "moengage" exactly. Putting the literal first
        // in areEqual makes a null string compare false. Any exception goes to m_2.X with a
        // DispatchLambda, and the method answers false instead of propagating it.
        Intrinsics.checkNotNullParameter(pushPayload, "pushPayload");
        try {
            return pushPayload.containsKey("push_from")
                    && Intrinsics.areEqual("moengage", pushPayload.getString("push_from"));
        } catch (Exception e) {
            m_2.X(1, e, new DispatchLambda(this, 9));
            return false;
        }
    }

    @Override
    public void accept(Object o) {
        // Requesting Long.MAX_VALUE signals unbounded demand under Reactive Streams, so no further
        // request calls are needed. An argument that is not a Subscription throws
        // ClassCastException.
        Subscription source = (Subscription) o;
        source.request(Long.MAX_VALUE);
    }

    @Override
    public void b(MoviesBinding moviesBinding) {
    }

    @Override
    public boolean requiresSecureDecoder(byte[] bytes, String text) {
        throw new IllegalStateException();
    }

    @Override
    public void restoreKeys(byte[] bytes, byte[] otherBytes) {
        throw new IllegalStateException();
    }

    @Override
    public Map queryKeyStatus(byte[] bytes) {
        throw new IllegalStateException();
    }

    @Override
    public void closeSession(byte[] bytes) {
    }

    @Override
    public void setPlayerIdForSession(byte[] bytes, PlayerId value) {
    }

    @Override
    public byte[] provideKeyResponse(byte[] bytes, byte[] otherBytes) {
        throw new IllegalStateException();
    }

    @Override
    public ExoMediaDrm.ProvisionRequest getProvisionRequest() {
        throw new IllegalStateException();
    }

    @Override
    public void provideProvisionResponse(byte[] bytes) {
        throw new IllegalStateException();
    }

    @Override
    public ExoMediaDrm.KeyRequest getKeyRequest(byte[] bytes, List list, int i, HashMap hashMap) {
        throw new IllegalStateException();
    }

    @Override
    public int getCryptoType() {
        return 1;
    }

    @Override
    public CryptoConfig createCryptoConfig(byte[] bytes) {
        throw new IllegalStateException();
    }

    @Override
    public byte[] openSession() throws MediaDrmException {
        throw new MediaDrmException("Attempting to open a session using a dummy ExoMediaDrm.");
    }

    /**
     * Like the other menu getters, this one reads its title through AppPackageHelper's context and
     * then passes the white drawable as the default, the black one as the selected, and a fixed
     * id.
     */
    public MenuItemModel getChannelsMenuItem() {
        String title = app.di2.AppPackageHelper.getInstance().context.getString(R.string.menu_channels);
        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
        return createMenuItem(this,
                title,
                R.drawable.menu_channel_and_categories_white,
                R.drawable.menu_channel_and_categories_black,
                "category-channels");
    }

    public MenuItemModel getHomeMenuItem() {
        String title = app.di2.AppPackageHelper.getInstance().context.getString(R.string.menu_home);
        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
        return createMenuItem(this, title, R.drawable.menu_home_white, R.drawable.menu_home_black, "category-tv-home");
    }

    @Override
    public void release() {

    }

    /**
     * The listeners given here are discarded, so no event, key-status or expiration callback ever
     * comes from this object.
     */
    @Override
    public void setOnEventListener(ExoMediaDrm.OnEventListener listener) {
    }

    @Override
    public void setOnKeyStatusChangeListener(ExoMediaDrm.OnKeyStatusChangeListener listener) {
    }

    @Override
    public void setOnExpirationUpdateListener(ExoMediaDrm.OnExpirationUpdateListener listener) {
    }

    /**
     * acquire and release are both no-ops, so no count is kept and calls need no pairing.
     */
    @Override
    public void acquire() {
    }

    @Override
    public PersistableBundle getMetrics() {
        return null;
    }

    @Override
    public String getPropertyString(String name) {
        // setPropertyString stores nothing, so every name reads back as the empty string, even
        // after a set.
        return "";
    }

    @Override
    public byte[] getPropertyByteArray(String name) {
        return new byte[0];
    }

    @Override
    public void setPropertyString(String name, String value) {
    }

    @Override
    public void setPropertyByteArray(String name, byte[] value) {
    }

    public MenuItemModel getPopularMenuItem() {
        String title = app.di2.AppPackageHelper.getInstance().context.getString(R.string.new_and_popular);
        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
        return createMenuItem(this, title, R.drawable.icon_hot_white, R.drawable.icon_hot_black, "new-and-popular");
    }

    public MenuItemModel getLiveMenuItem() {
        String title = app.di2.AppPackageHelper.getInstance().context.getString(R.string.menu_live);
        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
        return createMenuItem(this, title, R.drawable.menu_livetv_white, R.drawable.menu_livetv_black, "category-live");
    }

    public MenuItemModel getSearchMenuItem() {
        String title = app.di2.AppPackageHelper.getInstance().context.getString(R.string.menu_search);
        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
        return createMenuItem(this, title, R.drawable.menu_search_white, R.drawable.menu_search_black, "category-tv-search");
    }

    public MenuItemModel getSportsMenuItem() {
        String title = app.di2.AppPackageHelper.getInstance().context.getString(R.string.menu_sport);
        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
        return createMenuItem(this, title, R.drawable.menu_sports_white, R.drawable.menu_sports_black, "category-tv-sports");
    }

    public MenuItemModel getSubscribeMenuItem() {
        String name;
        Context context = app.di2.AppPackageHelper.getInstance().context;
        // Both branches return id category-subscribe with the same drawables; only the title
        // varies.
        boolean subscribed = k0_2.p("is_user_subscribed", false);
        if (subscribed) {
            UserSubscriptionDetails userSubscriptionDetails = null;
            // The flag is read again before the stored details are loaded, so they are consulted
            // only while it is still true.
            if (k0_2.p("is_user_subscribed", false)) {
                userSubscriptionDetails = (UserSubscriptionDetails) k0_2.l(UserSubscriptionDetails.class, "user_subscription_details");
            }
            if (userSubscriptionDetails != null) {
                name = userSubscriptionDetails.getName();
            } else {
                name = null;
            }
            // If the details object is missing or its name is null, the title falls back to the
            // menu_account string.
            if (name == null) {
                name = context.getString(R.string.menu_account);
                Intrinsics.checkNotNullExpressionValue(name, "getString(...)");
            }
            return createMenuItem(this, name, R.drawable.menu_subscribe_white, R.drawable.menu_subscribe_black, "category-subscribe");
        }
        String string = context.getString(R.string.menu_subscribe);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        // Example: not subscribed, m_2.Q() true, renewal details present and subscription details
        // with isISP false gives the renew title. If isISP is true or either object is absent, the
        // title stays menu_subscribe.
        if (m_2.Q() && k0_2.l(PostExpiryRenewalDetails.class, "post_expiry_renewal_details") != null) {
            UserSubscriptionDetails userSubscriptionDetails2 = (UserSubscriptionDetails) k0_2.l(UserSubscriptionDetails.class, "user_subscription_details");
            if (userSubscriptionDetails2 != null && !userSubscriptionDetails2.isISP()) {
                string = context.getString(R.string.renew);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            }
        }
        return createMenuItem(this, string, R.drawable.menu_subscribe_white, R.drawable.menu_subscribe_black, "category-subscribe");
    }

    /**
     * Classes not assignable to c6_2 are rejected with IllegalArgumentException naming them. For
     * the others, any exception from c6_2.d(...).g(3) is wrapped in a RuntimeException naming the
     * class. So is a result that fails the s6 cast, since the cast sits inside the try.
     */
    @Override
    public s6 zza(Class cls) {
        if (!c6_2.class.isAssignableFrom(cls)) {
            throw new IllegalArgumentException("Unsupported message type: ".concat(cls.getName()));
        }
        try {
            return (s6) c6_2.d(cls.asSubclass(c6_2.class)).g(3);
        } catch (Exception e) {
            throw new RuntimeException("Unable to get message info for ".concat(cls.getName()), e);
        }
    }

    @Override
    public boolean zzb(Class cls) {
        return c6_2.class.isAssignableFrom(cls);
    }
}
