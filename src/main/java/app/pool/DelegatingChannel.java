/*
 * Channel wrapper that forwards status, execute, close and listener calls unchanged to one
 * delegate, which is also handed to ChannelBase.
 */
package app.pool;

import requests.Request;
import channels.Channel;
import channels.Status;
import options.Options;
import base.ChannelBase;

import java.io.IOException;
import kotlin.jvm.internal.Intrinsics;

public final class DelegatingChannel extends ChannelBase implements Channel {

    public final Channel delegate;

    public DelegatingChannel(Channel delegate) {
        // The superclass constructor receives delegate before the null check below, so a null
        // argument reaches ChannelBase first.
        super(delegate);
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        this.delegate = delegate;
    }

    @Override
    public Status status() {
        return delegate.status();
    }

    @Override
    public Object execute(Request request, Options options, kotlin.coroutines.Continuation continuation) {
        // The caller's continuation goes to the delegate unchanged, and the delegate's result is
        // returned as is.
        return delegate.execute(request, options, continuation);
    }

    @Override
    public void close() throws IOException {
        delegate.close();
    }

    @Override
    public nn.h_2 listener() {
        return delegate.listener();
    }
}
