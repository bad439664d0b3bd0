package services;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for an AWS SDK credentials provider's settings that the merged ConfigurableAction copies
 * into a client config builder: the region and the attributes.
 */
public final class StreamInfo {
    public String region;

    public final List<Object> attributes = new ArrayList<>();
}
