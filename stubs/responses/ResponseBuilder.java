package responses;

import java.util.ArrayList;
import java.util.List;

import headers.HeaderSet;

/**
 * Stands in for an AWS SDK client's config builder as the merged ConfigurableAction fills it (its
 * properties are read as fields there): the region, the attributes added to it and the header set.
 */
public final class ResponseBuilder {
    public String region;

    public final List<Object> attributes = new ArrayList<>();
    public HeaderSet headers;
}
