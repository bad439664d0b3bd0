/*
 * Groups a few static helpers with a holder object whose public fields are set by its
 * constructors. One helper deletes a directory tree depth-first, and another prunes map entries
 * whose Long value is at or below a bound. The instance method forwards an event to the handler
 * for the SDK instance held in source, so source must be set to an SdkInstance beforehand.
 */
package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Pair;

import kotlin.jvm.internal.Intrinsics;
import sdk.SdkInstance;

import com.google.android.gms.internal.pal.we_2;

import java.io.File;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.zip.Inflater;

import kotlinx.coroutines.channels.ClosedSendChannelException;

public final class DataManager {
   public static DataManager instance;
   /**
    * Every constructor sets this, and the Random constructor fixes it at 4.
    */
   public int mode;
   public Object table;
   public Object registry;
   public Object helper;
   public Object source;

   public static void deleteRecursively(File file) {
      File[] files = file.listFiles();
      // listFiles gives null for a plain file or a failed listing, so the file is deleted
      // directly.
      if(files == null) {
         file.delete();
      } else {
         int index = 0;

         for(int count = files.length; index < count; ++index) {
            File item = files[index];
            if(item.isDirectory()) {
               deleteRecursively(item);
            } else {
               item.delete();
            }
         }

         // Deleted last because a directory must be empty before delete can succeed.
         file.delete();
      }
   }

   public static void removeExpired(long upperBound, Map map) {
      // Keys are gathered first and removed afterwards, since removing while iterating entrySet
      // would break the iteration. For example, {a=5, b=9} with bound 5 removes only a, because
      // the test is inclusive.
      ArrayList expired = new ArrayList();

      for(Map.Entry entry : (Set<Map.Entry>) ((Set<?>) map.entrySet())) {
         // Each value must be a non-null Long, or unboxing throws.
         if((Long)entry.getValue() <= upperBound) {
            expired.add(entry.getKey());
         }
      }

      int index = 0;

      for(int count = expired.size(); index < count; ++index) {
         map.remove(expired.get(index));
      }

   }

   /**
    * variant is ignored, and all Object fields stay null.
    */
   public DataManager(int mode, int variant) {
      this.mode = mode;
   }

   public DataManager(Object first, Object second, Object third, Object fourth, int mode) {
      this.mode = mode;
      // The argument order differs from the field order: first goes to source and second to table.
      this.source = first;
      this.table = second;
      this.registry = third;
      this.helper = fourth;
   }

   public DataManager(Random random) {
      this.mode = 4;
      this.registry = new HashMap<>();
      this.helper = random;
      this.source = new HashMap<>();
      this.table = new HashMap<>();
   }

   /** The marketing SDK's event tracking of the instance this manager holds as source (ResourceUtils.dispatchPayload). */
   public final void trackAction(Context context, String action, EventParams properties) {
      Intrinsics.checkNotNullParameter(context, "context");
      // Only context is null-checked, and a source that is not an SdkInstance throws
      // ClassCastException.
      core.InstanceHandlerProvider.getHandler((SdkInstance) this.source).trackEvent(context, action, properties);
   }

   // Throws a checked throwable without declaring it.
   private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
      throw (E) thrown;
   }
}
