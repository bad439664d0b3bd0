// Copies of library internals that came with app/coroutines/job/CommonUtils.java: Firebase Realtime
// Database's server-value resolution, the marketing SDK's request, base URI and device-attribute
// builders, and a media source wrapper. Nothing in the app calls them, and the classes they name
// are internal to those libraries or not served, so this file stays on pending.txt.
package app.coroutines.job;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.opengl.GLES20;
import android.opengl.GLU;
import android.view.View;
import android.widget.Toast;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.media3.common.AdPlaybackState;
import androidx.media3.common.util.GlUtil;
import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.source.MediaSource;
import aws.smithy.kotlin.runtime.telemetry.context.TelemetryContextElement;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.internal.measurement.m4_2;
import com.google.android.gms.internal.measurement.z5_2;
import com.selbeto.fenvivan.widget.TvCustomTextView;
import com.moengage.core.exceptions.SdkNotInitializedException;
import app.adapters.AdapterHost;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import kotlin.NoWhenBranchMatchedException;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import kotlin.text.StringsKt;

/**
 * Holds only static helpers; the private constructor keeps the class from being instantiated.
 */
final class LibraryCopies {
    private LibraryCopies() {
    }

   /**
    * Returns the source itself when it is already an l5.SourceAdapter and wraps it in a new one
    * otherwise, so it is never wrapped twice.
    */
   public static final z6.Target wrapIfNeeded(k5.Source source) {
      z6.Target target;
      if ((Object) source instanceof l5.SourceAdapter) {
         target = (z6.Target) (Object) source;
      } else {
         target = new l5.SourceAdapter(source);
      }
      return target;
   }

   /**
    * Replaces a server-value placeholder, which is a map holding a ".sv" entry, with its concrete
    * value. Anything else, and any placeholder that resolves to null, comes back unchanged. A
    * "timestamp" string is looked up in serverValues, so a missing entry leaves the placeholder as
    * it is. An "increment" map adds its Number to the numeric leaf at the root of context, or
    * stands alone when that node isn't a numeric leaf.
    */
   public static Object resolveServerValue(Object value, j6.ValueContext context, Map serverValues) {
      if (!(value instanceof Map)) {
         return value;
      }
      Map valueMap = (Map) value;
      if (!valueMap.containsKey(".sv")) {
         return value;
      }
      Object serverValue = valueMap.get(".sv");
      Object resolved;
      if (serverValue instanceof String) {
         String name = (String) serverValue;
         if ("timestamp".equals(name) && serverValues.containsKey(name)) {
            resolved = serverValues.get(name);
         } else {
            resolved = null;
         }
      } else {
         Map operation;
         Object delta;
         if (serverValue instanceof Map && (operation = (Map) serverValue).containsKey("increment")
               && (delta = operation.get("increment")) instanceof Number) {
            Number increment = (Number) delta;
            ee.TreeNode node = context.getRootNode();
            if (node.isLeaf() && node.getValue() instanceof Number) {
               Number current = (Number) node.getValue();
               if (!(increment instanceof Double) && !(increment instanceof Float)
                     && !(current instanceof Double) && !(current instanceof Float)) {
                  // Both operands are integral here, so long addition is tried first. Current 5
                  // plus increment 3 gives 8. Long.MAX_VALUE plus 1 wraps to a negative sum, both
                  // XOR terms turn negative, and the double sum is used instead.
                  long incrementValue = increment.longValue();
                  long currentValue = current.longValue();
                  long sum = incrementValue + currentValue;
                  // Falls back to double addition when the long sum overflows
                  if (((incrementValue ^ sum) & (currentValue ^ sum)) >= 0L) {
                     resolved = sum;
                  } else {
                     resolved = current.doubleValue() + increment.doubleValue();
                  }
               } else {
                  // Any Double or Float operand makes the result a double; for example, 2.5 plus 1
                  // gives 3.5.
                  resolved = current.doubleValue() + increment.doubleValue();
               }
            } else {
               // When the current value is not a numeric leaf, the increment itself becomes the
               // new value.
               resolved = increment;
            }
         } else {
            resolved = null;
         }
      }
      if (resolved == null) {
         return value;
      }
      return resolved;
   }

   /**
    * Builds a new map starting from EMPTY. Each written node is resolved in a context for its own
    * child path under path, and the result is inserted into the new map.
    */
   public static wd.ChildMap resolveChildren(wd.ChildMap writes, wd.Mutator mutator, wd.NodePath path, HashMap serverValues) {
      wd.ChildMap resolved = wd.ChildMap.EMPTY;
      for (Map.Entry entry : (Iterable<Map.Entry>) writes) {
         wd.ChildContext childContext = new wd.ChildContext(mutator, path.getChild((wd.NodePath) entry.getKey()));
         resolved = resolved.insert((wd.NodePath) entry.getKey(), resolveNode((ee.TreeNode) entry.getValue(), childContext, serverValues));
      }
      return resolved;
   }

   /**
    * Resolves a node's priority, under the ".priority" child context, and then its value or
    * children. Returns the same node object when nothing changed.
    */
   public static ee.TreeNode resolveNode(ee.TreeNode node, j6.ValueContext context, Map serverValues) {
      Object priority = node.getPriorityNode().getValue();
      Object resolvedPriority = resolveServerValue(priority, context.child(ee.PathUtil.childKey(".priority")), serverValues);
      boolean leaf = node.isLeaf();
      boolean unchanged = false;
      if (leaf) {
         Object resolvedValue = resolveServerValue(node.getValue(), context, serverValues);
         // The same instance is kept only when the value is equal and the priorities are both
         // null, the same object, or equal. Otherwise the resolved value and priority go to
         // z5_2.b.
         if (resolvedValue.equals(node.getValue())) {
            if (resolvedPriority == priority) {
               unchanged = true;
            } else if (resolvedPriority != null && priority != null) {
               unchanged = resolvedPriority.equals(priority);
            }
            if (unchanged) {
               return node;
            }
         }
         return z5_2.b(resolvedValue, com.google.android.gms.internal.play_billing.k0_2.w(resolvedPriority));
      }
      // An empty branch has no children to resolve, and its priority is not rechecked.
      if (node.isEmpty()) {
         return node;
      }
      ee.BranchNode children = (ee.BranchNode) node;
      // holder starts as children, and its value is read back after forEachChild runs
      // ResolveCallback over the children.
      v8.Holder holder = new v8.Holder(children, 27);
      children.forEachChild(new wd.ResolveCallback(context, serverValues, holder), false);
      // The priority is replaced only when the resolved branch's priority is not equal to the
      // resolved priority.
      if (!((ee.TreeNode) holder.value).getPriorityNode().equals(resolvedPriority)) {
         return ((ee.TreeNode) holder.value).updatePriority(com.google.android.gms.internal.play_billing.k0_2.w(resolvedPriority));
      }
      return (ee.TreeNode) holder.value;
   }

   /**
    * Holds a single "timestamp" entry, read from the provider once, so every placeholder resolved
    * with this map gets the same time.
    */
   public static HashMap createServerValues(zd.TimestampProvider provider) {
      HashMap values = new HashMap<>();
      values.put("timestamp", provider.getTimestamp());
      return values;
   }

   /**
    * Builds a request for uri that carries the app ID, the interceptor chain, the encryption key
    * and the authentication flag. The chain's order depends on encryption. With it enabled, the
    * order is IntInterceptor(1), IntInterceptor(2), NoOpInterceptor, IntInterceptor(0). Without
    * it, the chain is just IntInterceptor(2) and NoOpInterceptor.
    */
   public static final network.request.NetworkRequestBuilder buildRequest(Uri uri, sdk.SdkInstance sdkInstance, authorization.AuthorizationHandler authorizationHandler,
         model.EncryptionKey encryptionKey, boolean shouldAuthenticate) throws SdkNotInitializedException {
      sdk.SdkInstance.InitConfig initConfig = sdkInstance.initConfig;
      // A blank app ID stops here with SdkNotInitializedException, before any builder is made.
      if (StringsKt.isBlank((String) initConfig.appId)) {
         throw new SdkNotInitializedException("App ID has not been set");
      }
      network.request.NetworkRequestBuilder builder = new network.request.NetworkRequestBuilder(uri, 2);
      builder.a("MOE-APPKEY", (String) initConfig.appId);
      ArrayList interceptors = new ArrayList<>();
      Object networkConfig = initConfig.networkRequestConfig;
      if (((config.NetworkRequestConfig) networkConfig).networkDataSecurityConfig.isEncryptionEnabled) {
         interceptors.add(new pk.IntInterceptor(1));
      }
      interceptors.add(new pk.IntInterceptor(2));
      // The new interceptors are appended to the builder's own list, so anything it already holds
      // stays ahead of them.
      ArrayList requestInterceptors = builder.interceptors;
      requestInterceptors.addAll(interceptors);
      requestInterceptors.add(new pk.NoOpInterceptor());
      ArrayList trailingInterceptors = new ArrayList<>();
      if (((config.NetworkRequestConfig) networkConfig).networkDataSecurityConfig.isEncryptionEnabled) {
         trailingInterceptors.add(new pk.IntInterceptor(0));
      }
      requestInterceptors.addAll(trailingInterceptors);
      builder.networkDataEncryptionKey = encryptionKey;
      builder.shouldAuthenticateRequest = shouldAuthenticate;
      return builder;
   }

   /**
    * Picks the host from the data region's ordinal. Each of the six known ordinals has its own
    * host, and any other ordinal throws NoWhenBranchMatchedException. The authority is set in
    * encoded form, since the host strings hold nothing to escape.
    */
   public static final Uri.Builder buildBaseUri(sdk.SdkInstance sdkInstance) {
      Uri.Builder builder = new Uri.Builder().scheme("https");
      ej.DataRegion region = (ej.DataRegion) sdkInstance.initConfig.dataRegion;
      String host;
      switch (region.ordinal()) {
         case 0:
            host = "sdk-01.moengage.com";
            break;
         case 1:
            host = "sdk-02.moengage.com";
            break;
         case 2:
            host = "sdk-03.moengage.com";
            break;
         case 3:
            host = "sdk-04.moengage.com";
            break;
         case 4:
            host = "sdk-05.moengage.com";
            break;
         case 5:
            host = "sdk-100.moengage.com";
            break;
         default:
            throw new NoWhenBranchMatchedException();
      }
      return builder.encodedAuthority(host);
   }

   /**
    * Collects the device attributes into one JSON object: OS, app ID, SDK version, unique ID,
    * device time and its zone offset, app version code and push serial. The version name and the
    * advertising ID are added only when the tracker's device info is not enabled.
    */
   public static final AdapterHost buildDeviceAttributes(Context context, sdk.SdkInstance sdkInstance) throws JSONException {
      AdapterHost attributes = new AdapterHost((JSONObject) null);
      analytics.AnalyticsTracker tracker = app.core.SdkComponentProvider.getTokenManager(context, sdkInstance);
      // One clock reading serves both device_ts and device_tz_offset, so the offset is the one in
      // force at that timestamp.
      long currentTimeMillis = System.currentTimeMillis();
      ((JSONObject) attributes.jsonObject).put("os", "ANDROID");
      String appId = (String) sdkInstance.initConfig.appId;
      ((JSONObject) attributes.jsonObject).put("app_id", appId);
      String sdkVersion = String.valueOf(cg.SharedHelpers.version());
      ((JSONObject) attributes.jsonObject).put("sdk_ver", sdkVersion);
      String uniqueId = tracker.getUniqueId();
      ((JSONObject) attributes.jsonObject).put("unique_id", uniqueId);
      String deviceTimestamp = String.valueOf(currentTimeMillis);
      ((JSONObject) attributes.jsonObject).put("device_ts", deviceTimestamp);
      String timezoneOffset = String.valueOf(TimeZone.getDefault().getOffset(currentTimeMillis));
      ((JSONObject) attributes.jsonObject).put("device_tz_offset", timezoneOffset);
      String appVersion = String.valueOf(sj.SdkStore.getInstance(context).versionCode);
      ((JSONObject) attributes.jsonObject).put("app_ver", appVersion);
      if (!tracker.getDeviceInfo().enabled) {
         String versionName = sj.SdkStore.getInstance(context).versionName;
         ((JSONObject) attributes.jsonObject).put("app_version_name", versionName);
         if (tracker.getAppInfo().gaidTracking) {
            String gaid = tracker.getGaid();
            // A blank stored advertising ID falls back to the gaid of the AdvertisingInfo that
            // k0_2.h returns, if it returns one. If the ID is still blank, moe_gaid is left out.
            if (StringsKt.isBlank(gaid)) {
               app.util4.AdvertisingInfo info = com.google.android.gms.internal.play_billing.k0_2.h(context);
               if (info != null) {
                  gaid = info.gaid;
               }
            }
            if (!StringsKt.isBlank(gaid)) {
               ((JSONObject) attributes.jsonObject).put("moe_gaid", gaid);
            }
         }
      }
      String pushSerial = tracker.getPushSerial();
      ((JSONObject) attributes.jsonObject).put("moe_push_ser", pushSerial);
      return attributes;
   }

   /**
    * An empty list yields an empty array.
    */
   public static final JSONArray buildIntegrationsArray(List integrations) {
      JSONArray array = new JSONArray();
      Iterator iterator = integrations.iterator();
      if (iterator.hasNext()) {
         unnamed.UnusedValue.consume(iterator.next());
         new JSONObject();
         throw null;
      }
      return array;
   }

}
