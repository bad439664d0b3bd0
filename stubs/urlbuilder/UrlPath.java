package urlbuilder;

/** Stands in for the smithy-kotlin runtime's URL encoding choice (UrlEncoding) a parse is given: whether parts arrive encoded. */
public final class UrlPath {
    public final boolean decode;

    public UrlPath(boolean decode) {
        this.decode = decode;
    }

    public String read(String part) {
        if (!decode) {
            return part;
        }
        try {
            return java.net.URLDecoder.decode(part, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
