// Copies of library internals that came with app/measurement/TaggedDelegate.java: Google
// Analytics' measurement consent, sessions and proto writer, Glide's encoders, transcoders and
// buffer pools, androidx.webkit's web message listener, Play services' connection callbacks,
// App Set and telemetry service clients, and a launch result callback. Nothing in the app uses
// them (the app's TaggedDelegate is the billing product query's deferred callback, kind 5), and
// the classes they name are internal to those libraries or not served, so this file stays on
// pending.txt.
package app.measurement;

import android.app.ActivityManager;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebView;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.InvocationHandler;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.Queue;
import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface;
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface;
import app.adapters.ConsentStatus;
import app.adapters.ConsentType;
import app.adapters.ManageProfilesCallback;
import app.adapters.MeasurementClient;
import app.adapters.MeasurementHost;
import app.adapters.MeasurementSettings;
import app.appset.AppSetCallback;
import app.appset.AppSetConnection;
import app.appset.AppSetParcels;
import app.appset.AppSetServiceProxy;
import app.binder.BinderProxy;
import app.binder.ParcelHelper;
import app.boundary.BoundaryCasts;
import app.buffers.BufferPool;
import app.cache.DigestHolder;
import app.cache.PoolCallback;
import app.cache.PooledBuffer;
import app.clock.DeviceClock;
import app.common.ConnectionOutcome;
import app.common.SourcePool;
import app.concurrent.Scheduler;
import app.coroutines.job.PendingValue;
import app.coroutines.job.PendingValueImpl;
import app.drawable.DrawableWrapper;
import app.engine.EngineConfig;
import app.engine.EngineDefaults;
import app.holder.LazyHolder;
import app.load.DataEncoder;
import app.load.HeaderParser;
import app.load.LoadOptions;
import app.loader.ByteConverter;
import app.manager.ManagerFragment;
import app.manager.SearchFragment;
import app.network2.ConnectionFailureHandler;
import app.network2.RemoteOperation;
import app.pair.ValuePair;
import app.pool.PoolFactory;
import app.ports.MessagePortWrapper;
import app.recycle.Recycler;
import app.resource.ClickListener;
import app.resource.ResourceLoader;
import app.result.LaunchResult;
import app.result.LaunchResultCallback;
import app.support.DeferredUpdate;
import app.support.ResultKt;
import app.tasks.TaskSource;
import app.telemetry.TelemetryConnection;
import app.telemetry.TelemetryServiceProxy;
import app.transcode.Transcoder;
import app.ui.UpgradeCardAdapter;
import app.util4.SdkConfig;
import app.web.MessageListener;
import app.web.MessagePayload;
import com.bumptech.glide.load.ImageHeaderParser$ImageType;
import com.google.android.gms.common.internal.t_2;
import com.google.android.gms.internal.measurement.d6_2;
import com.google.android.gms.internal.measurement.d7_2;
import com.google.android.gms.internal.measurement.j5_2;
import com.google.android.gms.internal.measurement.s5_2;
import com.google.android.gms.internal.measurement.t6;
import com.google.android.gms.internal.measurement.u5;
import androidx.core.os.BundleKt;
import kotlin.Pair;

/**
 * One class plays many roles, chosen by the constructor through type and target. With type 25 it
 * keeps a consent status for each consent type and encodes it as a string; with type 23 it writes
 * message fields into a u5 output. On a MeasurementHost it starts and expires sessions. Other
 * roles make Binder calls that complete a TaskSource, forward connection outcomes, finish a
 * billing offer activity, copy streams to files, pool buffers and digests, and turn WebView
 * messages into payloads for a listener. Each method casts target to the class it expects, so
 * calling a method on an instance built for another role throws ClassCastException.
 */
final class LibraryCopies implements WebMessageListenerBoundaryInterface, LaunchResultCallback, ByteConverter, Transcoder, DataEncoder, PoolFactory, SearchFragment, com.google.android.gms.common.internal.d_2, RemoteOperation, com.google.android.gms.common.internal.c_2, Collector {
   /**
    * Read by the switches in accept, createDigest, getSerializedSize and toString; the other
    * methods ignore it.
    */
   public final int type;
   /**
    * The class of this object depends on the constructor: an EnumMap for type 25, a u5 for type
    * 23, an ArrayDeque for type 10, a PoolCallback for type 13.
    */
   public Object target;

   /**
    * Stores both values as given, with no check on target.
    */
   LibraryCopies(Object target, int type) {
      this.type = type;
      this.target = target;
   }

   // Reads the form written by toString(): '1' followed by one status char per consent type.
   public static LibraryCopies decodeConsentState(String encoded) {
      ConsentType[] values1;
      int index;
      EnumMap<ConsentType, ConsentStatus> map = new EnumMap<>(ConsentType.class);
      // With N consent types, the string needs at least N+1 characters and a leading '1'. For
      // example, with N = 2, "1ab" is decoded while "1a" or "0ab" falls through to an empty state;
      // characters after position N are ignored.
      if (encoded.length() > ConsentType.values().length && encoded.charAt(0) == '1') {
         values1 = ConsentType.values();
         index = 1;
         for (ConsentType consentType : values1) {
            // index starts at 1, so the leading '1' is skipped and character k+1 holds the k-th
            // consent type.
            char statusChar = encoded.charAt(index++);
            // A character that matches no status's type leaves the consent type as UNSET instead
            // of failing.
            ConsentStatus status = ConsentStatus.UNSET;
            for (ConsentStatus candidate : ConsentStatus.values()) {
               if (candidate.type == statusChar) {
                  status = candidate;
                  break;
               }
            }
            map.put(consentType, status);
         }
         // The map constructor copies these entries into a fresh EnumMap of type 25.
         return new LibraryCopies(map);
      } else {
         // Type 25 through the int constructor gives an empty EnumMap, so every consent type reads
         // as UNSET.
         return new LibraryCopies(25);
      }
   }

   public final void onSessionTick(boolean z, long j) {
      ((MeasurementHost) this.target).checkOnWorkerThread();
      ((MeasurementHost) this.target).checkInitialized();
      // The expiry test runs before lastActiveTime is set to j; on expiry, the new-session flag is
      // raised and the tracker is told.
      if (((MeasurementHost) this.target).getSettings().isSessionExpired(j)) {
         ((MeasurementHost) this.target).getSettings().startNewSession.setValue(true);
         ((MeasurementHost) this.target).getTracker().onSessionExpired();
      }
      ((MeasurementHost) this.target).getSettings().lastActiveTime.setValue(j);
      // The flag may have been raised by this call or earlier, for example by checkForegroundState
      // when the app was not in the foreground.
      if (((MeasurementHost) this.target).getSettings().startNewSession.getValue()) {
         startSession(j);
      }
   }

   /**
    * Same b0 call as writeFixed32Field.
    */
   public final void writeFixed32(int n, int value) {
      ((u5) this.target).b0(n, value);
   }

   public final void writeFixed64Raw(int n, long value) {
      ((u5) this.target).n0(n, value);
   }

   /**
    * Writes the tag with the length-delimited marker 2, then the message's size from a(schema),
    * then its fields through output.b. The u5 constructor set output.b to the writer object.
    */
   public final void writeGroupMessage(int n, d7_2 schema, Object object) {
      u5 output = (u5) this.target;
      t6 message = (t6) object;
      output.t0(n, 2);
      output.s0(((j5_2) message).a(schema));
      schema.f(message, output.b);
   }

   /**
    * Records the time, sets the session id, clears the new-session flag, and logs the
    * session-start events.
    */
   public final void startSession(long j) {
      ((MeasurementHost) this.target).checkOnWorkerThread();
      // When the host is disabled, nothing is recorded and the new-session flag stays raised, so a
      // later tick tries again.
      if (!((AnalyticsHost) ((MeasurementHost) this.target).host).isEnabled()) {
         return;
      }
      ((MeasurementHost) this.target).getSettings().lastActiveTime.setValue(j);
      ((DeviceClock) ((MeasurementHost) this.target).getClock()).getClass();
      // Elapsed realtime is only logged; the session id below comes from the wall time j.
      long elapsed = SystemClock.elapsedRealtime();
      MeasurementLogger logger = ((MeasurementHost) this.target).getLogger();
      Long elapsedBoxed = elapsed;
      logger.debug.logValue(elapsedBoxed, "Session started, time");
      // Milliseconds truncated to whole seconds: j = 5_250 gives a session id of 5.
      Long sessionSeconds = j / 1000;
      ((MeasurementHost) this.target).getEventRecorder().setUserProperty("auto", "_sid", sessionSeconds, j);
      MeasurementSettings settings = ((MeasurementHost) this.target).getSettings();
      long longValue = sessionSeconds;
      // The same seconds value is stored here, set as the _sid user property, and put in the _s
      // event bundle.
      settings.sessionId.setValue(longValue);
      ((MeasurementHost) this.target).getSettings().startNewSession.setValue(false);
      Bundle bundle_0 = new Bundle();
      bundle_0.putLong("_sid", (long)longValue);
      ((MeasurementHost) this.target).getEventRecorder().logEvent((long)j, bundle_0, "auto", "_s");
      MeasurementSettings settings2 = ((MeasurementHost) this.target).getSettings();
      String previous_referrer = settings2.referrer.getValue();
      // The _ssr event is logged only when a previous referrer is stored and non-empty.
      if (!TextUtils.isEmpty(previous_referrer)) {
         Bundle pairs = BundleKt.bundleOf(new Pair<>("_ffr", previous_referrer));
         ((MeasurementHost) this.target).getEventRecorder().logEvent((long)j, pairs, "auto", "_ssr");
      }
   }

   public final void writeInt32Field(int n, int value) {
      ((u5) this.target).m0(n, value);
   }

   /**
    * Same c0 call as writeFixed64 and writeDouble.
    */
   public final void writeInt64Field(int n, long value) {
      ((u5) this.target).c0(n, value);
   }

   public final void writeFixed32Field(int n, int value) {
      ((u5) this.target).b0(n, value);
   }

   // ZigZag encoding
   public final void writeSInt64Field(int n, long value) {
      ((u5) this.target).n0(n, value >> 63 ^ value << 1);
   }

   // ZigZag encoding
   public final void writeSInt32Field(int n, int value) {
      ((u5) this.target).w0(n, value >> 31 ^ value << 1);
   }

   /**
    * Same n0 call as writeFixed64Raw.
    */
   public final void writeInt64Raw(int n, long value) {
      ((u5) this.target).n0(n, value);
   }

   /**
    * Writes the value as given, without the ZigZag step of writeSInt32Field.
    */
   public final void writeInt32Raw(int n, int value) {
      ((u5) this.target).w0(n, value);
   }

   @Override
   public final Class getStreamType() {
      return InputStream.class;
   }

   @Override
   public final void accept(Object object, Object object_1) {
      try {
         TaskSource taskSource;
         // Type 19 sends a telemetry request; every other type makes the app-set call.
         switch (this.type) {
            case 19: {
               taskSource = (TaskSource) object_1;
               TelemetryConnection connection = (TelemetryConnection) object;

               BinderProxy service = (TelemetryServiceProxy) connection.getService();
               Parcelable parcelable = (t_2) this.target;
               service.getClass();

               Parcel parcel = Parcel.obtain();
               parcel.writeInterfaceToken(service.descriptor);
               int helperMarker = ParcelHelper.marker;
               // Writes 0 when there is no parcelable, or 1 followed by its contents, so the
               // receiver knows whether an object follows.
               if (parcelable == null) {
                  parcel.writeInt(0);
               } else {
                  parcel.writeInt(1);
                  parcelable.writeToParcel(parcel, 0);
               }
               try {
                  // Flag 1 is IBinder.FLAG_ONEWAY with a null reply, so transact returns without
                  // waiting for the remote side.
                  service.remote.transact(1, parcel, null, 1);
               } finally {
                  parcel.recycle();
               }

               // The task is completed with null as soon as the one-way call is sent.
               taskSource.setResult(null);
               return;
            }

            default: {
               com.google.android.gms.common.internal.f_2 connection = (AppSetConnection) object;
               taskSource = (TaskSource) object_1;
               AppSetServiceProxy service = (AppSetServiceProxy) connection.getService();
               AppSetCallback callback = new AppSetCallback(taskSource);
               service.getClass();

               Parcel parcel = Parcel.obtain();
               parcel.writeInterfaceToken("com.google.android.gms.appset.internal.IAppSetService");
               int parcelsMarker = AppSetParcels.marker;
               // The 1 marks a request object, written as an empty object header.
               parcel.writeInt(1);
               // empty request parameters object
               ResultKt.finishHeader(ResultKt.beginHeader(20293, parcel), parcel);
               // The result reaches taskSource through this callback binder, not through this
               // method.
               parcel.writeStrongBinder(callback);
               Parcel reply = Parcel.obtain();
               try {
                  // A synchronous call with flags 0; readException rethrows any exception the
                  // service wrote into the reply.
                  service.remote.transact(1, parcel, reply, 0);
                  reply.readException();
               } finally {
                  parcel.recycle();
                  reply.recycle();
               }
               return;
            }
         }
      } catch (Throwable thrown) {
         // Any Throwable, including a checked RemoteException, is passed to sneakyThrow and its
         // result thrown.
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public final void b(ConnectionOutcome result) {
      boolean z3;

      // Error code 0 means success, which asks for the remote service with the client's scopes.
      if (result.errorCode == 0) {
         z3 = true;
      } else {
         z3 = false;
      }
      if (z3) {
         com.google.android.gms.common.internal.f_2 client = (com.google.android.gms.common.internal.f_2)this.target;
         client.getRemoteService(null, client.getScopes());
         return;
      }
      // On failure, the outcome goes to the client's failure listener only if one is set;
      // otherwise it is dropped.
      if (com.google.android.gms.common.internal.f_2.zzc((com.google.android.gms.common.internal.f_2)this.target) != null) {
         com.google.android.gms.common.internal.f_2.zzc((com.google.android.gms.common.internal.f_2)this.target).onConnectionFailed(result);
      }
   }

   @Override
   public final void handleOfferResult(Object obj) {
      Intent intent;
      ProxyBillingActivityV2 activity = (ProxyBillingActivityV2)this.target;
      LaunchResult result = (LaunchResult)obj;
      activity.getClass();
      intent = result.data;
      // The billing response code is read from the result intent, which may be null.
      int responseCode = p_2.b(intent, "ProxyBillingActivityV2").c;
      // When V is set, it receives the response code with the intent's extras, or null extras when
      // there is no intent.
      if (activity.V != null) {
         Bundle bundleExtra;
         if (intent == null) {
            bundleExtra = null;
         } else {
            bundleExtra = intent.getExtras();
         }

         activity.V.send(responseCode, bundleExtra);
      }

      int i = result.resultCode;
      // Logs unless the activity returned -1 (Activity.RESULT_OK) and the billing response code is
      // 0; the activity finishes in every case.
      if (i != -1 || responseCode != 0) {
         p_2.e("ProxyBillingActivityV2", String.format("External offer dialog finished with resultCode: %s and billing's responseCode: %s", new Object[] {
                  i,
                  responseCode
         }));
      }
      activity.finish();
   }

   public final LazyHolder createLazyHolder() {
      // Calls the stored function again on each call, so each holder wraps a newly built
      // EngineConfig.
      return new LazyHolder((EngineConfig)((NullaryFunction)((android.support.v4.media.d_2)this.target).h).invoke());
   }

   @Override
   public final void onEventFromClient(String str, String name, Bundle bundle) {
      // A non-empty origin is rejected with an exception; null or empty means the event came from
      // this side.
      if (!TextUtils.isEmpty(str)) {
         ((AnalyticsHost)((MeasurementClient)this.target).host).getClass();
         throw new IllegalStateException("Unexpected call on client side");
      }
      MeasurementClient client = (MeasurementClient)this.target;
      ((DeviceClock)client.getClock()).getClass();
      // Logged under origin "auto" with the current wall time.
      client.logEventInternal("auto", name, bundle, (boolean)true, (boolean)true, System.currentTimeMillis());
   }

   @Override
   public final ClickListener wrapDrawable(ClickListener resource, LoadOptions options) {
      // A null resource gives null instead of a wrapper.
      return (resource == null) ? null : new DrawableWrapper((Resources)this.target, (ClickListener)resource);
   }

   @Override
   public final String[] getSupportedFeatures() {
      return new String[] {"WEB_MESSAGE_LISTENER"};
   }

   /**
    * The stream is reset in finally, after a parse or a failure, so the next parser reads from the
    * same mark; a mark must already be set on the stream.
    */
   public final ImageHeaderParser$ImageType decodeImageType(HeaderParser parser) throws IOException {
      try {
         return parser.parseType((InputStream)this.target);
      } finally {
         ((InputStream)this.target).reset();
      }
   }

   @Override
   public final Object createDigest() {
      // Type 9 builds a loader from the pair; every other type returns a new SHA-256 digest holder
      // on each call.
      switch (this.type) {
         case 9:
            ValuePair pair = (ValuePair)this.target;
            return new ResourceLoader((SourcePool)pair.first, (Recycler)pair.second);
         default:
            try {
               return new DigestHolder(MessageDigest.getInstance("SHA-256"));
            } catch (NoSuchAlgorithmException noSuchAlgorithmException) {
               // SHA-256 is a required algorithm on Java platforms, so this wrap only covers a
               // platform without it.
               throw new RuntimeException(noSuchAlgorithmException);
            }
         }
   }

   @Override
   public final boolean writeStreamToFile(Object object, File file, LoadOptions options) {
      InputStream input = (InputStream)object;
      // Borrows a 64 KiB buffer from the pool; a 150,000-byte stream is then copied in chunks of
      // at most 65,536 bytes, ending when read returns -1.
      byte[] buffer = (byte[])((BufferPool)this.target).obtain(byte[].class, 65536);
      boolean success = false;
      OutputStream outputStream = null;
      try {
         outputStream = new FileOutputStream(file);
         while(true) {
            int read = input.read(buffer);
            if(read == -1) {
               break;
            }
            outputStream.write(buffer, 0, read);
         }
         // success is set only after close returns, so a failing close also makes the method
         // return false.
         outputStream.close();
         success = true;
      }
      catch(IOException iOException) {
         // Failures are logged only when the tag allows level 3 (Log.DEBUG), and the method then
         // returns false.
         if(Log.isLoggable("StreamEncoder", 3)) {
            Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", iOException);
         }
      }
      finally {
         // Closes again in case the copy failed before the first close; a close error is ignored,
         // and the buffer always goes back to the pool.
         if(outputStream != null) {
            try {
               outputStream.close();
            }
            catch(IOException unused_ex) {
            }
         }
         ((BufferPool)this.target).release(buffer);
      }
      return success;
   }

   public final PooledBuffer obtainPooledBuffer() {
      PooledBuffer buffer;
      // Locks the queue itself, the same lock recyclePooledBuffer takes; an empty queue gives a
      // new buffer.
      synchronized(((Queue)this.target)) {
         buffer = (PooledBuffer)((Queue)this.target).poll();
      }
      return buffer == null ? new PooledBuffer() : buffer;
   }

   public final void recyclePooledBuffer(PooledBuffer buffer) {
      synchronized(((Queue)this.target)) {
         // Keeps at most 10 idle buffers: when 10 are queued, the returned buffer is dropped and
         // not offered.
         if(((Queue)this.target).size() < 10) {
            ((Queue)this.target).offer(buffer);
         }
      }
   }

   @Override
   public final Object wrapBytesAsStream(byte[] bytes) {
      return new ByteArrayInputStream(bytes);
   }


   public final int getSerializedSize() {
      switch (this.type) {
         // Type 23 reports 1; every other type asks the wrapped s5_2 for its size.
         case 23:
            return 1;
         default:
            return ((s5_2)this.target).D();
      }      
   }

   @Override
   public final void onConnectionFailed(ConnectionOutcome result) {
      ((ConnectionFailureHandler)this.target).onConnectionFailed(result);
   }

   @Override
   public final void onPostMessage(WebView webView, InvocationHandler messageHandler, Uri uri, boolean z, InvocationHandler replyHandler) {
      MessagePayload payload;
      WebMessageBoundaryInterface webMessage = (WebMessageBoundaryInterface)BoundaryCasts.castTo(WebMessageBoundaryInterface.class, messageHandler);
      InvocationHandler[] ports = webMessage.getPorts();
      // Each port handler gets its own wrapper in the same order; a message with no ports gives an
      // empty array.
      MessagePortWrapper[] portWrappers = new MessagePortWrapper[ports.length];
      for(int v = 0; v < ports.length; ++v) {
         portWrappers[v] = new MessagePortWrapper(ports[v]);
      }
      // With the payload feature on, type 0 is read as a string and type 1 as an array buffer; any
      // other type gives no payload.
      if(WebViewFeatures.messagePayload.isEnabled()) {
         WebMessagePayloadBoundaryInterface webMessagePayload = (WebMessagePayloadBoundaryInterface)BoundaryCasts.castTo(WebMessagePayloadBoundaryInterface.class, webMessage.getMessagePayload());
        int type = webMessagePayload.getType();
        if (type == 0) {

            payload = new MessagePayload(webMessagePayload.getAsString());
        } else if (type != 1) {
            payload = null;
        } else {
            payload = new MessagePayload(webMessagePayload.getAsArrayBuffer());
        }
      }
      else {
         // Without the feature, the message data is read as a string.
         payload = new MessagePayload(webMessage.getData());
      }
      // With no payload, the listener is not called and the message is dropped.
      if(payload != null) {
         IsomorphicObjectBoundaryInterface replyProxy = (JsReplyProxyBoundaryInterface)BoundaryCasts.castTo(JsReplyProxyBoundaryInterface.class, replyHandler);
        ReplyProxyAdapter peer = (ReplyProxyAdapter)replyProxy.getOrCreatePeer(new ReplyProxyCreator(replyProxy, 0));
        ((MessageListener)this.target).onPostMessage(webView, payload, uri, z, peer);
      }
   }

   /**
    * Uses the wall clock for the expiry test, unlike startSession's logged elapsed time.
    */
   public final void checkForegroundState() {
      ((MeasurementHost)this.target).checkOnWorkerThread();
      MeasurementSettings settings = ((MeasurementHost)this.target).getSettings();
      DeviceClock clock = (DeviceClock)((MeasurementHost)this.target).getClock();
      clock.getClass();
      long wallClock = System.currentTimeMillis();
      if(settings.isSessionExpired(wallClock)) {
         ((MeasurementHost)this.target).getSettings().startNewSession.setValue(true);
         ActivityManager.RunningAppProcessInfo processInfo = new ActivityManager.RunningAppProcessInfo();
         ActivityManager.getMyMemoryState(processInfo);
         // 100 is ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND; otherwise the flag
         // stays raised for the next onSessionTick.
         if(processInfo.importance == 100) {
           ((MeasurementHost)this.target).getLogger().debug.log("Detected application was in foreground");
            ((DeviceClock)((MeasurementHost)this.target).getClock()).getClass();
            // Reads the clock again, so the session starts at the current time and not at
            // wallClock.
            this.startSession(System.currentTimeMillis());
         }
      }
   }

   public final void writeDouble(int n, double value) {
      u5 output = (u5)this.target;
      output.getClass();
      // Writes the raw 64-bit pattern through c0, the same call writeFixed64 uses.
      output.c0(n, Double.doubleToRawLongBits(value));
   }

   public final void writeFloat(int n, float f) {
      u5 output = (u5)this.target;
      output.getClass();
      // Writes the raw 32-bit pattern through b0, the same call writeFixed32 uses.
      output.b0(n, Float.floatToRawIntBits(f));
   }

   public final void writeUInt32(int n, int value) {
      ((u5)this.target).m0(n, value);
   }

   @Override
   public final String toString() {
      switch(this.type) {
      case 16:
         // Type 16 appends the fragment to the default form.
         return super.toString() + "{fragment=" + (ManagerFragment)this.target + "}";
      case 25: {
         // Writes '1' and then one status character per consent type in values() order, with UNSET
         // for missing entries. With two types, the result is three characters, which
         // decodeConsentState accepts and reads back.
         StringBuilder builder = new StringBuilder();
         builder.append('1');
         for(Object consentType: ConsentType.values()) {
            ConsentStatus status = (ConsentStatus)((EnumMap)this.target).get(((ConsentType)consentType));
            if(status == null) {
               status = ConsentStatus.UNSET;
            }
            builder.append(status.type);
         }
         return builder.toString();
      }
      default:
         return super.toString();
      }
   }

   public final void writeFixed64(int n, long value) {
      ((u5)this.target).c0(n, value);
   }

   public final void writeBytesField(int n, s5_2 bytes) {
      u5 output = (u5)this.target;
      // Uses the length-delimited marker 2, then lets e0 write the bytes.
      output.t0(n, 2);
      output.e0(bytes);
   }

   public final void writeGroupField(int n, d7_2 schema, Object object) {
      u5 output = (u5)this.target;
      t6 message = (t6)object;
      // Group markers 3 and 4 surround the fields, so no length is written.
      output.t0(n, 3);
      schema.f(message, ((u5)output).b);
      output.t0(n, 4);
   }

   public final void writeBoolField(int n, boolean z) {
      u5 output = (u5)this.target;
      // Marker 0, then one byte: 1 for true and 0 for false.
      output.t0(n, 0);
      output.Z((byte) (z ? 1 : 0));
   }

   public final void mapLegacyConsent(ConsentType consentType, int code) {
      ConsentStatus status = ConsentStatus.UNSET;
      // -30 gives TCF, -20 and 0 give API, -10 gives MANIFEST, and 0x1E (30) gives INITIALIZATION;
      // any other code, such as 10, stores UNSET and replaces an earlier status.
      switch(code) {
      case -30: {
         status = ConsentStatus.TCF;
         break;
      }
      case -20: {
         status = ConsentStatus.API;
         break;
      }
      case -10: {
         status = ConsentStatus.MANIFEST;
         break;
      }
      default: {
         if(code == 0) {
            status = ConsentStatus.API;
         }
         else if(code == 0x1E) {
            status = ConsentStatus.INITIALIZATION;
         }
      }
      }
      ((EnumMap)this.target).put(consentType, status);
   }

   public final void putConsentState(ConsentType consentType, ConsentStatus status) {
      ((EnumMap)this.target).put(consentType, status);
   }


   /**
    * Type 26; the callback is checked for null before it is stored.
    */
   public LibraryCopies(ManageProfilesCallback callback) {
       this.type = 26;
       MiscUtils.checkNotNull(callback);
       this.target = callback;
   }

   /**
    * A null output throws NullPointerException("output"); otherwise output.b points back here, and
    * writeGroupMessage and writeGroupField pass that to schema.f.
    */
   public LibraryCopies(u5 output) {
      this.type = 23;
      Charset charset = d6_2.a;
      if (output == null) {
         throw new NullPointerException("output");
      } else {
         this.target = output;
         output.b = this;
      }
   }

   /**
    * Copies the entries into a new EnumMap, so later changes to the caller's map are not seen
    * here.
    */
   public LibraryCopies(EnumMap<ConsentType, ConsentStatus> enumMap) {
      this.type = 25;
      EnumMap<ConsentType, ConsentStatus> enumMap2 = new EnumMap<>(ConsentType.class);
      this.target = enumMap2;
      enumMap2.putAll(enumMap);
   }

   public LibraryCopies() {
       this.type = 13;
       // The PoolCallback is handed this object as soon as it is created.
       this.target = new PoolCallback(this);
   }


   /**
    * Type 4 gets a new scheduler, 10 an empty ArrayDeque, 25 an empty EnumMap, and 17 leaves
    * target null; every other type gets a d_2 built from the two defaults.
    */
   public LibraryCopies(int i) {
      this.type = i;
      if (i != 4) {
         if (i != 10) {
            if (i != 17) {
               if (i != 25) {
                  this.target = new android.support.v4.media.d_2(
                        EngineDefaults.DEFAULT, UpgradeCardAdapter.DEFAULT);
               } else {
                  this.target = new EnumMap<>(ConsentType.class);
               }
            }
         } else {
            this.target = new ArrayDeque<>();
         }
      } else {
         this.target = Scheduler.create();
      }
   }

}
