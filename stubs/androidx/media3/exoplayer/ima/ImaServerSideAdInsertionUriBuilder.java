// Stands in for media3-exoplayer-ima's ImaServerSideAdInsertionUriBuilder (not served): builds the
// "ssai://dai.google.com" URI of a live DAI stream from its asset key, format and load timeout.
package androidx.media3.exoplayer.ima;

import android.net.Uri;

import androidx.media3.common.C;

public final class ImaServerSideAdInsertionUriBuilder {
    private String assetKey;
    private int format = C.CONTENT_TYPE_OTHER;
    private int loadVideoTimeoutMs = 10000;

    public ImaServerSideAdInsertionUriBuilder setAssetKey(String assetKey) {
        this.assetKey = assetKey;
        return this;
    }

    public ImaServerSideAdInsertionUriBuilder setFormat(int format) {
        this.format = format;
        return this;
    }

    public ImaServerSideAdInsertionUriBuilder setLoadVideoTimeoutMs(int loadVideoTimeoutMs) {
        this.loadVideoTimeoutMs = loadVideoTimeoutMs;
        return this;
    }

    public Uri build() {
        // Only a live stream is accepted here: the library's builder also takes a content source
        // id and video id instead of an asset key.
        if (assetKey == null) {
            throw new IllegalStateException("An asset key is required");
        }
        if (format != C.CONTENT_TYPE_DASH && format != C.CONTENT_TYPE_HLS) {
            throw new IllegalStateException("The format must be DASH or HLS");
        }
        return new Uri.Builder().scheme("ssai").authority("dai.google.com")
                .appendQueryParameter("assetKey", assetKey)
                .appendQueryParameter("format", String.valueOf(format))
                .appendQueryParameter("loadVideoTimeoutMs", String.valueOf(loadVideoTimeoutMs))
                .build();
    }
}
