package urlbuilder;

import java.util.ArrayList;
import java.util.List;

/** Stands in for the smithy-kotlin runtime's query parameters of a URL (QueryParameters): name=value pairs in order. */
public final class PlaybackParams {
    public final List<String> values = new ArrayList<>();

    public void appendAll(PlaybackParams other) {
        values.addAll(other.values);
    }
}
