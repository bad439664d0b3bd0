/*
 * Zero-argument function whose invoke builds a new Client on every call; INSTANCE is one shared,
 * stateless copy.
 */
package app.cylelio;

import clients.Client;

public final class ClientFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public static final ClientFactory INSTANCE = new ClientFactory();

    public ClientFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new Client();
    }
}
