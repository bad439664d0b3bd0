/*
 * Builds, once at class load, a default EngineConfig from a ProviderChain over a single
 * DefaultMiddleware, an ordered map from that middleware's key to itself, and a new ClientBuilder.
 */
package app.smithy.engine;


import config.ClientBuilder;
import config.ProviderChain;

import ids.MiddlewareKey;

import middleware.DefaultMiddleware;
import middleware.Middleware;

import java.util.LinkedHashMap;
import kotlin.collections.MapsKt;

public abstract class ClientConfig {
    public static final EngineConfig DEFAULT;

    static {
        EngineConfig config = EngineConfig.DEFAULT;
        ClientBuilder clientBuilder = new ClientBuilder();

        Middleware[] middlewares = new Middleware[] { DefaultMiddleware.INSTANCE };
        ProviderChain providerChain = new ProviderChain(middlewares);

        // The capacity is floored at 16, which is also what one middleware gives.
        int capacity = Math.max(MapsKt.mapCapacity(middlewares.length), 16);
        LinkedHashMap map = new LinkedHashMap(capacity);

        Middleware mw = middlewares[0];
        String tag = mw.getId();
        MiddlewareKey key = new MiddlewareKey(tag);
        // The key is built from the middleware's id, and LinkedHashMap keeps insertion order.
        map.put(key, mw);

        DEFAULT = new EngineConfig(providerChain, map, clientBuilder);
    }
}
