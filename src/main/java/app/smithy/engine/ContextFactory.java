/*
 * One-method factory turning an arbitrary input object into an HttpRequestBuilder.
 */
package app.smithy.engine;

import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder;

public interface ContextFactory {
    HttpRequestBuilder create(Object obj);
}
