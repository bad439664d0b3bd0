package urlbuilder;

import util.UrlScanner;

/**
 * Stands in for the smithy-kotlin runtime's URL parse steps after the host (inlined lambdas):
 * kind 0 reads the path up to "?" or "#", kind 1 the query up to "#", kind 2 the fragment.
 */
public final class PathSegmentAppender {
    private final UrlScanner scanner;
    private final UrlBuilder builder;
    private final UrlPath encoding;
    private final int kind;

    public PathSegmentAppender(UrlScanner scanner, UrlBuilder builder, UrlPath encoding, int kind) {
        this.scanner = scanner;
        this.builder = builder;
        this.encoding = encoding;
        this.kind = kind;
    }

    public void invoke() {
        String rest = scanner.input.substring(scanner.position);
        int end = rest.length();
        if (kind != 2) {
            int hash = rest.indexOf('#');
            if (hash >= 0) end = hash;
            if (kind == 0) {
                int query = rest.indexOf('?');
                if (query >= 0 && query < end) end = query;
            }
        }
        String part = rest.substring(0, end);
        scanner.position += end;
        switch (kind) {
            case 0:
                for (String segment : part.substring(1).split("/", -1)) {
                    builder.parameters.add(encoding.read(segment));
                }
                return;
            case 1:
                for (String pair : part.substring(1).split("&")) {
                    if (!pair.isEmpty()) builder.extraParams.values.add(pair);
                }
                return;
            default:
                builder.setOptionalValue(encoding.read(part));
        }
    }
}
