package urlbuilder;

import hosts.UrlHostInfo;
import images.ImageConfig;

/** Stands in for the smithy-kotlin runtime's parsed URL (Url) that a builder copies from. */
public final class UrlSource {
    public UrlHostInfo urlHostInfo;
    public HostInfo hostInfo = new HostInfo();
    public Integer port;
    public PlaybackParams playbackParams = new PlaybackParams();
    public ImageConfig imageConfig;
}
