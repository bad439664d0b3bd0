package app.smithy.engine;

import kotlin.Unit;

import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder;

public final class EmptyContextFactory implements ContextFactory {
    public static final EmptyContextFactory INSTANCE = new EmptyContextFactory();

    @Override
    public final HttpRequestBuilder create(Object obj) {
        // The cast throws ClassCastException unless the input is Unit or null. Every call returns
        // a new, empty HttpRequestBuilder.
        Unit unit = (Unit) obj;
        return new HttpRequestBuilder();
    }
}
