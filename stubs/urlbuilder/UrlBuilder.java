package urlbuilder;

import java.util.ArrayList;
import java.util.List;

import hosts.UrlHostInfo;

/**
 * Stands in for the bundled copy of the smithy-kotlin runtime's URL builder (Url.Builder) as the
 * merged ConfigurableAction fills it: its properties are read as fields there, so the served class
 * can't take them. Scheme (urlHostInfo), user info (header), host, port, path segments
 * (parameters), query (extraParams) and fragment (optionalValue).
 */
public final class UrlBuilder {
    public UrlHostInfo urlHostInfo;
    public final UrlHeader header = new UrlHeader();
    public String host;
    public Integer port;
    public final List<String> parameters = new ArrayList<>();
    public final PlaybackParams extraParams = new PlaybackParams();
    public String optionalValue;

    public void setOptionalValue(String value) {
        this.optionalValue = value;
    }
}
