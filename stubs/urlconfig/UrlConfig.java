package urlconfig;

import urlbuilder.UrlSource;

/** Stands in for the smithy-kotlin runtime's resolved endpoint (Endpoint) that a request's URL is set from: its URL. */
public final class UrlConfig {
    public UrlSource source;
}
