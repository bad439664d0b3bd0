/*
 * Supplies a value through a SessionCache unless a stored feature flag reads as true, in which
 * case load yields null. It also owns a lazily created Client and closes it only if that client
 * was ever created.
 */
package app.cylelio;

import clients.Client;
import functions.FunctionAdapter;
import config.FeatureFlags;
import flags.FlagReader;
import flags.FlagSource;
import sessions.Api;
import sessions.SessionApi;
import sessions.SessionCache;

import java.io.Closeable;
import java.io.IOException;
import kotlin.jvm.internal.Intrinsics;

public final class CyleLioHolder implements Loader2, Closeable {
   public final kotlin.Lazy cyleLio;
   public final SessionApi storage;
   public final SessionCache cache;

   public CyleLioHolder(kotlin.Lazy lazy, Api api) {
      cyleLio = lazy;
      storage = api;
      FunctionAdapter adapter = new FunctionAdapter(this, 4);
      cache = new SessionCache(adapter);
   }

   @Override
   public Object load(kotlin.coroutines.Continuation continuation) {
      FlagSource source = FeatureFlags.source;
      // areEqual against Boolean true means a flag value of false or null still reaches the cache.
      if (Intrinsics.areEqual(FlagReader.read(FeatureFlags.enabledFlag, storage), true)) {
         return null;
      }
      // The caller's continuation goes straight to the cache, and the cache's result is returned
      // unchanged.
      return cache.get(continuation);
   }

   @Override
   public void close() throws IOException {
      kotlin.Lazy lazy = cyleLio;
      // The client is closed only when lazy.isInitialized() holds. Otherwise close() never calls getValue.
      if (lazy.isInitialized()) {
         Client client = (Client)lazy.getValue();
         client.close();
      }
   }
}
