package app.smithy.engine;

import kotlin.Unit;

import request.RequestBuilder;

public final class EmptyContextFactory implements ContextFactory {
    public static final EmptyContextFactory INSTANCE = new EmptyContextFactory();

    @Override
    public final RequestBuilder create(Object obj) {
        // The cast throws ClassCastException unless the input is Unit or null. Every call returns
        // a new, empty RequestBuilder.
        Unit unit = (Unit) obj;
        return new RequestBuilder();
    }
}
