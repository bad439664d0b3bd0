package app.smithy.engine;

import request.RequestBuilder;

public interface ContextFactory {
    /**
     * Target of TernaryAdapter selector 0. The argument arrives uncast, so each implementation
     * decides its type.
     */
    RequestBuilder create(Object obj);
}
