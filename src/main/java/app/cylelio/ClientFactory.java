package app.cylelio;

import clients.Client;

public final class ClientFactory extends xn.i_2 implements wn.a_2 {

    public static final ClientFactory INSTANCE = new ClientFactory();

    public ClientFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new Client();
    }
}
