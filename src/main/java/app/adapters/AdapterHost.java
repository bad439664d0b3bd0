/*
 * Wraps one delegate object, chosen by the constructor, and offers many unrelated operations on
 * it. These include protobuf field writers on a CodedOutputStream, latch countdowns for task
 * listeners, a swipe-dismiss accessibility action, search-binding updates, analytics forwarding,
 * trace-to-proto conversion, player analytics setup, crash reporting, JSON helpers and database
 * change handling. Every method casts the shared delegate to the type it needs, so on a given
 * instance only the methods matching the constructor's argument work. The player methods share
 * state in order: initAdsLoader creates and stores a Player when none is held, sendVideoMetadata
 * updates that Player, and release unbinds it.
 */
package app.adapters;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.ads.interactivemedia.pal.PlatformSignalCollector;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.firebase.perf.metrics.Trace;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.material.behavior.SwipeDirections;
import com.google.firebase.analytics.connector.AnalyticsConnector;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.MessageLite;
import com.selbeto.fenvivan.viewmodel.SearchViewModel;

import app.account.ContentHelper;
import app.binding.SearchFragmentBindingImpl;
import app.functional.ValueConsumer;
import app.model.UserSubscriptionDetails;
import app.model.Video;
import app.metadata.CryptoConstants;
import app.parcel.Counter;
import id.CrashReporter;
import id.ReportSender;
import id.ReportTask;
import network.ApiService;
import perfproto.AttributeProto;
import perfproto.TraceProto;
import perfproto.TraceProtoBuilder;
import playerstats.Player;
import playerstats.PlayerController;
import playerstats.PlayerOptions;
import playerstats.PlayerStats;
import timing.TraceTimer;
import tracking.ClientParams;
import tracking.EventParams;
import tracking.ParamsBundle;
import tracking.PlayerParams;
import tracking.SubscriptionParams;
import v4.ActivitySeeAllBinding;

import androidx.core.view.accessibility.AccessibilityViewCommand;
import androidx.databinding.InverseBindingListener;

import kotlin.reflect.KProperty;
import okhttp3.ConnectionPool;

import java.io.IOException;
import java.io.StringWriter;
import java.io.Writer;
import java.nio.charset.Charset;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import com.google.android.gms.tasks.Task;

import org.json.JSONException;
import org.json.JSONObject;
import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.internal.Intrinsics;

public final class AdapterHost implements Collector, AccessibilityViewCommand, PlatformSignalCollector, InverseBindingListener, visitors.ChangeVisitor, OnSuccessListener, OnFailureListener, OnCanceledListener, events.EventLogger, ValueConsumer {
    /** The message that the geofence loader logs when the optional module is not there. */
    public static final kotlin.jvm.functions.Function0<String> geofenceLoadFailedMessage = () -> "Geofence module not found";

    /**
     * The only state, shared by all methods. A method whose cast does not match the object stored
     * here throws ClassCastException, and methods that cast to Player also accept null.
     */
    public Object delegate;

    /**
     * Picks the delegate from a numeric kind code; see initByKind for the mapping.
     */
    public AdapterHost(int kind) {
        initByKind(kind);
    }

    public AdapterHost(Object value) {
        delegate = value;
    }

    public AdapterHost(ApiService iAppService) {
        Intrinsics.checkNotNullParameter(iAppService, "iAppService");
        delegate = iAppService;
    }

    /**
     * A null argument is replaced by an empty JSONObject, so putObject always has a target.
     */
    public AdapterHost(JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        delegate = json;
    }

    public AdapterHost(long timeout, TimeUnit timeUnit) {
        initWithTimeout(timeout, timeUnit);
    }

    /**
     * Fails fast with a NullPointerException named "output" rather than failing later inside a
     * write method.
     */
    public AdapterHost(CodedOutputStream writer) {
        if (writer == null) {
            throw new NullPointerException("output");
        }
        delegate = writer;
    }

    /**
     * The schema argument is ignored; the value must be a MessageLite or the cast throws.
     */
    public final void writeMessage(int fieldNumber, Object schema, Object value) throws IOException {
        ((CodedOutputStream) delegate).writeMessage(fieldNumber, (MessageLite) value);
    }

    public final void writeInt32(int fieldNumber, int value) throws IOException {
        ((CodedOutputStream) delegate).writeInt32(fieldNumber, value);
    }

    public final void writeInt64(int fieldNumber, long value) throws IOException {
        ((CodedOutputStream) delegate).writeInt64(fieldNumber, value);
    }

    /**
     * Writes a varint tag (wire type 0), then the ZigZag-mapped value, so small negatives stay
     * short: -1 becomes 1, 1 becomes 2 and -2 becomes 3. The arithmetic shift of bit 31 spreads
     * the sign across all bits before the XOR.
     */
    public final void writeSInt32(int fieldNumber, int value) throws IOException {
        CodedOutputStream writer = (CodedOutputStream) delegate;
        writer.writeTag(fieldNumber, 0);
        writer.writeUInt32NoTag(value >> 31 ^ (value << 1));
    }

    /**
     * Same ZigZag mapping as writeSInt32, widened to 64 bits with a shift of 63; writeUInt64
     * writes the tag itself.
     */
    public final void writeSInt64(int fieldNumber, long value) throws IOException {
        ((CodedOutputStream) delegate).writeUInt64(fieldNumber, value >> 63 ^ (value << 1));
    }

    /**
     * Writes the value as an unsigned varint, so -1 is stored as its 32-bit pattern in five bytes.
     */
    public final void writeUInt32(int fieldNumber, int value) throws IOException {
        CodedOutputStream writer = (CodedOutputStream) delegate;
        writer.writeTag(fieldNumber, 0);
        writer.writeUInt32NoTag(value);
    }

    public final void writeUInt64(int fieldNumber, long value) throws IOException {
        ((CodedOutputStream) delegate).writeUInt64(fieldNumber, value);
    }

    /**
     * The consumed value is ignored; each call just runs the delegate as a Runnable.
     */
    @Override
    public final void consume(Object value) {
        ((Runnable) delegate).run();
    }

    @Override
    public final boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
        // The view is only moved when the behavior allows it to be dismissed; otherwise false is
        // returned and nothing changes.
        boolean dismissed = ((SwipeDismissBehavior) delegate).canSwipeDismissView(view);
        int none = 0;
        if (dismissed) {
            int isRtl = view.getLayoutDirection() == 1 ? 1 : 0;
            int swipeDirection = SwipeDirections.of((SwipeDismissBehavior) delegate);
            // The flag is 1 for direction 0 with right-to-left layout, or for direction 1 with
            // left-to-right layout. In those cases the view slides left by its full width, and in
            // all other cases right. For example, direction 0 in a left-to-right layout gives flag
            // 0, so a 300-pixel-wide view moves 300 pixels right and is then made fully
            // transparent.
            int offsetFlag = (swipeDirection != 0 || isRtl == 0) && (swipeDirection != 1 || isRtl != 0) ? none : 1;
            int width = view.getWidth();
            view.offsetLeftAndRight(offsetFlag != 0 ? -width : width);
            view.setAlpha(0.0f);
            ((SwipeDismissBehavior) delegate).getClass();
            return true;
        }
        return false;
    }

    /**
     * Together with onSuccess and onFailure, any task outcome counts the latch down. With the
     * count of 1 from kind 12, the first outcome releases every waiter.
     */
    @Override
    public final void onCanceled() {
        ((CountDownLatch) delegate).countDown();
    }

    @Override
    public final Task collectSignals(Context context, ExecutorService service) {
        // getClass on both arguments acts as a null check that throws before anything is
        // scheduled. The task completes on the executor's thread with an empty map.
        TaskCompletionSource source = new TaskCompletionSource();
        context.getClass();
        service.getClass();
        // PAL is not served: the stand-in collects no platform signals.
        service.execute(() -> source.trySetResult(new HashMap<String, String>()));
        return source.getTask();
    }

    @Override
    public final void onChange() {
        // Copies the current search text into the view model's sectionState. It does nothing when
        // the view model or that LiveData is not bound yet.
        String query = ((TextView) ((SearchFragmentBindingImpl) delegate).searchInput).getText().toString();
        SearchViewModel model = ((SearchFragmentBindingImpl) delegate).viewModel;

        int one = 1;
        if ((model != null ? 1 : 0) != 0) {
            MutableLiveData channel = model.sectionState;
            if ((channel == null ? 0 : one) != 0) {
                channel.setValue(query);
            }
        }
    }

    @Override
    public final void logEvent(String appId, String eventName, Bundle bundle) {
        // TextUtils.isEmpty is true for both null and "". In that case the event is dropped and,
        // only if an analytics host exists, an error naming the event is logged; otherwise the
        // event is posted to the scheduler as an EventTask.
        if (TextUtils.isEmpty(appId)) {
            AnalyticsHost host = ((AppContext) delegate).analyticsHost;
            if (host != null) {
                MeasurementLogger logger = host.logger;
                AnalyticsHost.ensureInitialized(logger);
                logger.errorLog.log(eventName, "AppId not known when logging event");
                return;
            }
            return;
        }
        ((AppContext) delegate).getScheduler().post(new work.EventTask(this, appId, eventName, bundle, 6));
    }

    /**
     * Forwards the bundle unchanged under a fixed origin and event name.
     */
    @Override
    public final void logAppEvent(Bundle bundle) {
        ((AnalyticsConnector) delegate).logEvent("clx", "_ae", bundle);
    }

    /**
     * Builds a TraceProto from the wrapped Trace: name, start time in microseconds, duration,
     * counters, nested subtraces, attributes and session spans.
     */
    public final TraceProto toProto() {
        TraceProtoBuilder builder = TraceProto.newBuilder();
        builder.setName(((Trace) delegate).V);
        builder.setStartTime(((Trace) delegate).c0.timeMicros);
        Trace trace = (Trace) delegate;
        TraceTimer start = trace.c0;
        TraceTimer end = trace.d0;
        start.getClass();
        // Duration is the difference of the two timers' elapsed microseconds. For example, a start
        // of 1000 and an end of 4500 give 3500.
        builder.setDuration(end.elapsedMicros - start.elapsedMicros);
        for (Counter counter : (Collection<Counter>) ((Trace) delegate).W.values()) {
            builder.putCounter(counter.name, counter.count.get());
        }
        ArrayList list = ((Trace) delegate).Z;
        if (!list.isEmpty()) {
            // Each subtrace is converted by wrapping it in a new AdapterHost, so the recursion
            // follows the full depth of nested traces.
            for (Trace trace1 : (ArrayList<Trace>) list) {
                builder.addSubtrace(new AdapterHost(trace1).toProto());
            }
        }
        Map<String, String> attributes = ((Trace) delegate).getAttributes();
        builder.i();
        TraceProto.mutableAttributes((TraceProto) builder.T).putAll(attributes);
        Trace trace1 = (Trace) delegate;
        List list1;
        // Spans are copied while holding the list's lock, and null entries are skipped.
        // buildProtos then works on a fixed, read-only snapshot while other threads may still add
        // spans.
        synchronized (trace1.Y) {
            ArrayList list2 = new ArrayList();
            for (sessions.Span span : (List<sessions.Span>) trace1.Y) {
                if (span != null) {
                    list2.add(span);
                }
            }
            list1 = Collections.unmodifiableList(list2);
        }
        AttributeProto[] attributeProtos = sessions.Span.buildProtos(list1);
        // Sessions are added only when buildProtos returns an array; a null result leaves the
        // proto without sessions.
        if (attributeProtos != null) {
            List list2 = Arrays.asList(attributeProtos);
            builder.i();
            TraceProto.addAllSessions((TraceProto) builder.T, (List) list2);
        }
        return (TraceProto) builder.g();
    }

    /**
     * Kind 8 gives a main-looper Handler, 12 a latch with count 1, 18 a HashSet, 21 an OkHttp pool
     * with a five-minute keep-alive, and 22 a ConcurrentHashMap. Kind 14 leaves the delegate null,
     * and any other value gives a MemoryCache.
     */
    private void initByKind(int kind) {
        if (kind != 8) {
            if (kind != 12) {
                if (kind != 14) {
                    if (kind != 18) {
                        if (kind != 21) {
                            if (kind != 22) {
                                this.delegate = new cache.MemoryCache(6);
                                return;
                            }
                            this.delegate = new ConcurrentHashMap();
                            return;
                        }
                        initWithTimeout(5L, TimeUnit.MINUTES);
                        return;
                    }
                    this.delegate = new HashSet();
                    return;
                }
                return;
            }
            this.delegate = new CountDownLatch(1);
            return;
        }
        this.delegate = new Handler(Looper.getMainLooper());
    }

    /**
     * The OkHttp pool keeps at most 5 idle connections, each alive for the given duration. A null
     * timeUnit throws before the pool is built.
     */
    private void initWithTimeout(long timeout, TimeUnit timeUnit) {
        Intrinsics.checkNotNullParameter(timeUnit, "timeUnit");
        this.delegate = new ConnectionPool(5, timeout, timeUnit);
    }

    /**
     * An IOException from encoding is swallowed, so the text written up to that point is returned,
     * possibly empty.
     */
    public final String toJsonString(Object value) {
        StringWriter writer = new StringWriter();
        try {
            writeTo(writer, value);
        } catch (IOException unused) {
        }
        String string = writer.toString();
        return string;
    }

    /**
     * Builds a fresh encoder from the delegate's builder on every call and streams the value into
     * the writer.
     */
    public final void writeTo(Writer writer, Object value) throws IOException {
        ((JsonDataEncoderBuilder) this.delegate).build().encode(value, writer);
    }

    /**
     * Reports the OkHttp pool's idle connection count at the time of the call.
     */
    public final int countIdleQueues() {
        return ((ConnectionPool) this.delegate).idleConnectionCount();
    }

    /**
     * Trailers are skipped. Otherwise event parameters are built from the video, and subscription
     * parameters from the stored subscription details. If no Player is held yet, a new one is
     * created; if one exists, only its video data is updated.
     */
    public final void initAdsLoader(Context context, FrameLayout playerView, androidx.media3.exoplayer.ExoPlayer player, Video video) {
        try {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(playerView, "playerView");
                if (video.isTrailer()) {
                    return;
                }
                EventParams eventParams = new EventParams();
                String contentType;
                // A live sport video is tagged "live_sport", lowercased with Locale.ROOT so the
                // device locale cannot change the letters. A live episode is tagged "live_show",
                // and anything else keeps its own content type.
                if (Intrinsics.areEqual(video.getContentType(), "sport") && video.isLiveContent()) {
                    Locale locale = Locale.ROOT;
                    Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
                    contentType = "LIVE_SPORT".toLowerCase(locale);
                    Intrinsics.checkNotNullExpressionValue(contentType, "toLowerCase(...)");
                } else {
                    if (video.isLiveEpisode()) {
                        contentType = "live_show";
                    } else {
                        contentType = video.getContentType();
                    }
                }
                // Each optional field is added only when non-null, so missing metadata leaves its
                // key out instead of storing null.
                if (contentType != null) {
                    eventParams.put("vctty", contentType);
                }
                String fenviVanId = video.getFenviVanId();
                if (fenviVanId != null) {
                    eventParams.put("vid", fenviVanId);
                }
                boolean liveContent = video.isLiveContent();
                int one = 1;
                Boolean live = liveContent || video.isLiveEpisode();
                if (live != null) {
                    eventParams.put("visli", live.toString());
                }
                String defaultLanguage = video.getDefaultLanguage();
                if (defaultLanguage != null) {
                    eventParams.put("vlacd", defaultLanguage);
                }
                String providerName = video.getProviderName();
                if (providerName != null) {
                    eventParams.put("vpd", providerName);
                }
                String title = video.getTitle();
                if (title != null) {
                    eventParams.put("vtt", title);
                }
                int keySize = CryptoConstants.keySizeBits;
                String seasonEpisode = ContentHelper.formatSeasonEpisode(video.getSeasonNumber(), video.getEpisodeNumber());
                eventParams.put("vsr", seasonEpisode);
                UserSubscriptionDetails details = (UserSubscriptionDetails) com.google.android.gms.internal.play_billing.k0_2.l(UserSubscriptionDetails.class, "user_subscription_details");

                SubscriptionParams subscription = new SubscriptionParams();
                    String purchaseDate;
                    // c1 is set only when stored details exist; without them the subscription
                    // parameters carry only the provider.
                    if (details != null) {
                    
                        purchaseDate = details.getPurchase_date();
                        String status;
                        // Status is "unsubscribed" when either the purchase date or the expiry is
                        // null or empty. Only when both are present are the dates compared.
                        if ((purchaseDate != null && purchaseDate.length() != 0 ? 0 : 1) == 0) {
                            String expiry = details.getExpiry();
                            if ((expiry != null && expiry.length() != 0 ? 0 : one) == 0) {
                                String startDate = new SimpleDateFormat("yyyy-MM-dd").format(Calendar.getInstance().getTime()).toString();
                                String endDate = details.getExpiry();
                                Intrinsics.checkNotNullParameter(startDate, "startDate");
                                Intrinsics.checkNotNullParameter(endDate, "endDate");
                                // Both dates go through the same yyyy-MM-dd pattern, so the
                                // comparison is by calendar day only. An expiry in another form
                                // makes parse throw a ParseException, which is rethrown unchecked
                                // at the end.
                                DateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                                Date date = format.parse(startDate);
                                Intrinsics.checkNotNullExpressionValue(date, "parse(...)");
                                Date date1 = format.parse(endDate);
                                Intrinsics.checkNotNullExpressionValue(date1, "parse(...)");
                                // A positive result means today is after the expiry, so the status
                                // is "expired". On the expiry day itself, or before it, the result
                                // is 0 or negative, so the status is "subscribed".
                                int compareTo = date.compareTo(date1);
                                if (compareTo > 0) {
                                    status = "expired";
                                } else if (compareTo < 0 || compareTo == 0) {
                                    status = "subscribed";
                                } else {
                                    status = "unsubscribed";
                                }
                            } else {
                                status = "unsubscribed";
                            }
                        } else {
                            status = "unsubscribed";
                        }
                        subscription.put("c1", status);
                    }
                    String providerLabel = video.getProviderName();
                    if (providerLabel != null) {
                        subscription.put("c2", providerLabel);
                    }
                    // A null delegate means no Player exists yet; in that case the full parameter
                    // bundle is built.
                    PlayerStats holder = (Player) this.delegate;
                    if (holder == null) {
                        PlayerParams playerParams = new PlayerParams();
                        playerParams.put("wty", "video player");

                        playerParams.put("ake", ContentHelper.isFireTv(context) ? "ENV_KEY_PLACEHOLDER_1" : ContentHelper.isSecondaryEnvironment() ? "ENV_KEY_PLACEHOLDER_2" : "ENV_KEY_PLACEHOLDER_3");
                        String clientId = com.google.android.gms.internal.play_billing.k0_2.o("client_id", "");
                        Intrinsics.checkNotNullExpressionValue(clientId, "getPref(...)");
                        playerParams.put("uusid", clientId);
                        playerParams.put("pnm", "Media3 Exoplayer");
                        ClientParams clientParams = new ClientParams();

                        ParamsBundle paramsBundle = new ParamsBundle(playerParams, eventParams, clientParams, subscription);
                        PlayerStats holder1;
                        // A Player is created only when an ExoPlayer is given. Otherwise the
                        // delegate stays null, and a later call will try to create one again.
                        if (player != null) {
                            String s2 = ContentHelper.isFireTv(context) ? "ENV_KEY_PLACEHOLDER_1" : ContentHelper.isSecondaryEnvironment() ? "ENV_KEY_PLACEHOLDER_2" : "ENV_KEY_PLACEHOLDER_3";

                            holder1 = new Player(context, s2, paramsBundle, player, playerView, null, new PlayerOptions());
                        } else {
                            holder1 = null;
                        }
                        this.delegate = holder1;
                        // The new Player's monitor is switched off right after creation.
                        if (holder1 != null) {
                            holder1.monitor.enabled = false;
                        }
                    } else if (holder != null) {
                        holder.updateVideoData(eventParams);
                    }
        } catch (Throwable thrown) {
            // Any throwable, including a checked ParseException, leaves the method unchanged
            // through sneakyThrow without being declared.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds the same event parameters as initAdsLoader, except that the content type is passed
     * through without the live sport and live show mapping. The result goes only to a Player that
     * already exists; with no Player, or for a trailer, nothing happens.
     */
    public final void sendVideoMetadata(Video video) {
        
            if (video.isTrailer()) {
                return;
            }
            EventParams eventParams = new EventParams();
                String contentType = video.getContentType();
                if (contentType != null) {
                    eventParams.put("vctty", contentType);
                }
                String fenviVanId = video.getFenviVanId();
                if (fenviVanId != null) {
                    eventParams.put("vid", fenviVanId);
                }
                Boolean live = video.isLiveContent() || video.isLiveEpisode();
                if (live != null) {
                    eventParams.put("visli", live.toString());
                }
                String defaultLanguage = video.getDefaultLanguage();
                if (defaultLanguage != null) {
                    eventParams.put("vlacd", defaultLanguage);
                }
                String providerName = video.getProviderName();
                if (providerName != null) {
                    eventParams.put("vpd", providerName);
                }
                String title = video.getTitle();
                if (title != null) {
                    eventParams.put("vtt", title);
                }
                int keySize = CryptoConstants.keySizeBits;
                String seasonEpisode = ContentHelper.formatSeasonEpisode(video.getSeasonNumber(), video.getEpisodeNumber());
                eventParams.put("vsr", seasonEpisode);
                PlayerStats holder = (Player) this.delegate;
                if (holder != null) {
                    holder.updateVideoData(eventParams);
                }
    }

    /**
     * Hands a crash to the wrapped reporter and blocks until the report task finishes or fails.
     */
    public final void recordUncaughtException(ActivitySeeAllBinding binding, Thread thread, Throwable e) {
        CrashReporter reporter = (CrashReporter) this.delegate;
        // Locking the reporter handles crashes from several threads one at a time, each with its
        // own timestamp.
        synchronized (reporter) {
            String message = "Handling uncaught exception \"" + e + "\" from thread " + thread.getName();
            // Level 3 is Android's DEBUG, so the message is logged only when debug logging is
            // enabled for the tag.
            if (android.util.Log.isLoggable("FirebaseCrashlytics", 3)) {
                android.util.Log.d("FirebaseCrashlytics", message, null);
            }
            long currentTimeMillis = System.currentTimeMillis();
            Task task = reporter.worker.submitTask(new ReportTask(reporter, currentTimeMillis, e, thread, binding));
            try {
                // A timeout and any other failure are both logged and not rethrown, so the crash
                // path itself never throws from here.
                ReportSender.await(task);
            } catch (TimeoutException e1) {
                android.util.Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null);
            } catch (Exception e1) {
                android.util.Log.e("FirebaseCrashlytics", "Error handling uncaught exception", e1);
            }
        }
    }

    /**
     * A null value throws before the put. A JSONException from put, such as for a null name, is
     * rethrown unchecked.
     */
    public final void putObject(String name, JSONObject value) {
        Intrinsics.checkNotNullParameter(value, "value");
        try {
            ((JSONObject) this.delegate).put(name, value);
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Does nothing when no Player was created. Otherwise it detaches the listener from the player
     * the controller still references, then releases the monitor.
     */
    public final void release() {
        PlayerStats holder = (Player) this.delegate;
        if (holder != null) {
            PlayerController controller = holder.controller;
            controller.getClass();
            // The player reference is a Kotlin delegated property, so it is read through its
            // KProperty descriptor; a null result means there is nothing to unbind.
            KProperty property = PlayerController.properties[0];
            Object o = controller.playerRef.getValue(controller, property);
            if (o != null) {
                controller.binder.unbind(o, controller.listener);
            }
            holder.monitor.release();
        }
    }

    @Override
    public final void onFailure(Exception e) {
        ((CountDownLatch) this.delegate).countDown();
    }

    /**
     * The result is ignored; only the countdown matters.
     */
    @Override
    public final void onSuccess(Object o) {
        ((CountDownLatch) this.delegate).countDown();
    }

    /**
     * A varint of 0 or 1 is a single byte, so the raw byte is written after a wire-type-0 tag.
     */
    public final void writeBool(int fieldNumber, boolean value) throws IOException {
        CodedOutputStream writer = (CodedOutputStream) this.delegate;
        writer.writeTag(fieldNumber, 0);
        writer.write((byte) (value ? 1 : 0));
    }

    /**
     * Only the delegate Mutator and the change set are used; the third argument is cast to Void
     * and never used, and the method always returns null.
     */
    @Override
    public final Object applyChanges(database.Changes changes, Object o, Object o1) {
        database.ChangeSet changeSet = (database.ChangeSet) o;
        Void ignored = (Void) o1;
        // A non-empty change list with a single entry takes the fast path. Empty changes, or
        // several entries, loop over every entry. Each key is mapped, then released from the
        // mutator, and only then is the mapped key written.
        if (!changes.isEmpty() && changeSet.isSingle()) {
            keys.Key key = changeSet.single().key;
            database.KeyWriter writer = (database.KeyWriter) ((database.Mutator) this.delegate).writer;
            keys.Key key1 = database.Mutator.mapKey(key);
            ((database.Mutator) this.delegate).release(key);
            writer.write(key1);
        } else {
            for (keys.Entry entry : (ArrayList<keys.Entry>) changeSet.entries()) {
                keys.Key key = entry.key;
                database.KeyWriter writer = (database.KeyWriter) ((database.Mutator) this.delegate).writer;
                keys.Key key1 = database.Mutator.mapKey(key);
                ((database.Mutator) this.delegate).release(key);
                writer.write(key1);
            }
        }
        return null;
    }

    /**
     * Wire type 2 is length-delimited, so writeBytesNoTag writes the byte count followed by the
     * bytes.
     */
    public final void writeBytes(int fieldNumber, ByteString value) throws IOException {
        CodedOutputStream writer = (CodedOutputStream) this.delegate;
        writer.writeTag(fieldNumber, 2);
        writer.writeBytesNoTag(value);
    }

    /**
     * getClass acts as a null check. The raw bit pattern is written as fixed 64 bits, so the exact
     * NaN bits are kept.
     */
    public final void writeDouble(int fieldNumber, double value) throws IOException {
        CodedOutputStream writer = (CodedOutputStream) this.delegate;
        writer.getClass();
        writer.writeFixed64(fieldNumber, Double.doubleToRawLongBits(value));
    }

    /**
     * Enum numbers use plain int32 varint encoding, so a negative number is sign-extended to ten
     * bytes.
     */
    public final void writeEnum(int fieldNumber, int value) throws IOException {
        CodedOutputStream writer = (CodedOutputStream) this.delegate;
        writer.writeTag(fieldNumber, 0);
        writer.writeInt32NoTag(value);
    }

    public final void writeFixed32(int fieldNumber, int value) throws IOException {
        ((CodedOutputStream) this.delegate).writeFixed32(fieldNumber, value);
    }

    public final void writeFixed64(int fieldNumber, long value) throws IOException {
                ((CodedOutputStream) this.delegate).writeFixed64(fieldNumber, value);
    }

    /**
     * Same approach as writeDouble, but with 32 raw float bits written as fixed32.
     */
    public final void writeFloat(int fieldNumber, float value) throws IOException {
        CodedOutputStream writer = (CodedOutputStream) this.delegate;
        writer.getClass();
        writer.writeFixed32(fieldNumber, Float.floatToRawIntBits(value));
    }

    /**
     * Like writeMessage, the schema is ignored and the value must be a MessageLite. The group is
     * framed by start and end tags rather than a length.
     */
    public final void writeGroup(int fieldNumber, Object schema, Object value) throws IOException {
        ((CodedOutputStream) this.delegate).writeGroup(fieldNumber, (MessageLite) value);
    }

    /**
     * Unlike writeUInt32, this uses signed int32 varint encoding, so negative values take ten
     * bytes instead of five.
     */
    public final void writeUInt32Field(int fieldNumber, int value) throws IOException {
        CodedOutputStream writer = (CodedOutputStream) this.delegate;
        writer.writeTag(fieldNumber, 0);
        writer.writeInt32NoTag(value);
    }

    public final void writeUInt64Field(int fieldNumber, long value) throws IOException {
        ((CodedOutputStream) this.delegate).writeUInt64(fieldNumber, value);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
