package urlparts;

import app.metadata.ContentMetadataFormatter;
import hosts.UrlHostInfo;
import urlbuilder.UrlBuilder;

/**
 * Stands in for the smithy-kotlin runtime's URL parse steps before the path (inlined lambdas):
 * kind 1 sets the scheme, kind 2 the user info (user[:password]), kind 3 the host and port.
 */
public final class UrlPartSetter {
    private final UrlBuilder builder;
    private final int kind;

    public UrlPartSetter(UrlBuilder builder, int kind) {
        this.builder = builder;
        this.kind = kind;
    }

    public void invoke(String part) {
        switch (kind) {
            case 1:
                builder.urlHostInfo = new UrlHostInfo(part.toLowerCase(java.util.Locale.ROOT));
                return;
            case 2: {
                int colon = part.indexOf(':');
                builder.header.primary = colon < 0 ? part : part.substring(0, colon);
                builder.header.secondary = colon < 0 ? null : part.substring(colon + 1);
                return;
            }
            default: {
                int colon = part.lastIndexOf(':');
                if (colon > part.lastIndexOf(']')) {
                    builder.port = Integer.parseInt(part.substring(colon + 1));
                    part = part.substring(0, colon);
                }
                String host = ContentMetadataFormatter.resolveHost(part);
                if (host == null) {
                    throw new IllegalArgumentException("Invalid host " + part);
                }
                builder.host = host;
            }
        }
    }
}
