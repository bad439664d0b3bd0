/*
 * A holder whose constructors record an integer role tag in type and store the object that role
 * works on in target. The tag is fixed at construction, but target stays mutable.
 * runDeferredCallback reads target as a coroutine deferred, so it only works on instances built
 * around one. The static sneakyThrow helper lets checked throwables escape without a throws
 * clause.
 */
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

import androidx.work.impl.WorkDatabase;

import app.adapters.AnalyticsHost;
import app.adapters.Collector;
import app.adapters.MeasurementLogger;
import app.functions.NullaryFunction;
import app.util3.MiscUtils;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetailsResult;
import com.android.billingclient.api.ProxyBillingActivityV2;
import com.google.android.gms.internal.measurement.v6_2;
import com.google.android.gms.internal.play_billing.p_2;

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

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CompletableDeferred;

import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface;
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface;

/**
 * Shared delegate whose behaviour depends on {@code type}; {@code target} holds the object
 * the selected role works on.
 */
public final class TaggedDelegate {
   public final int type;
   public Object target;
   
   /**
    * Role 2 wraps a WorkDatabase; the Kotlin null check throws before a null database could be
    * stored.
    */
   public TaggedDelegate(WorkDatabase database) {
      super();
      this.type = 2;
      Intrinsics.checkNotNullParameter(database, "workDatabase");
      this.target = database;
   }

   /**
    * Wraps the billing result and product list in a ProductDetailsResult and completes the
    * deferred held in target, resuming anyone awaiting it. The billing result must be non-null;
    * the list is passed through unchecked.
    */
   public final void runDeferredCallback(BillingResult adConfig, ArrayList<com.android.billingclient.api.ProductDetails> deferredLinkData) {
      // Throws ClassCastException if target holds anything other than a CompletableDeferred.
      CompletableDeferred deferred = (CompletableDeferred) this.target;

      Intrinsics.checkNotNullParameter(deferred, "$deferred");

      Intrinsics.checkNotNull(adConfig);

      ProductDetailsResult state = new ProductDetailsResult(adConfig, deferredLinkData);

      deferred.complete(state);
   }

   public TaggedDelegate(Object obj) {
       // Sets the type and keeps the passed object as target.
       this.type = 6;
       this.target = obj;
   }

   /**
    * Accepts any tag, including the values the dedicated constructors already use.
    */
   public TaggedDelegate(Object obj, int type) {
      this.type = type;
      this.target = obj;
   }

   /**
    * Role 15 keeps a Resources instance.
    */
   public TaggedDelegate(Resources resources) {
       this.type = 15;
       this.target = resources;
   }

   // Rethrows any throwable, checked or not, unchanged.
   private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
      // Because E is erased, the cast is not checked at run time, so checked exceptions pass
      // through unwrapped. The RuntimeException return type lets call sites write throw
      // sneakyThrow(t) to satisfy flow analysis.
      throw (E) thrown;
   }
}
