// Stands in for androidx.tvprovider's TvContractCompat.Channels (the library is not served): the
// TV provider's channel table.
package tvprovider;

import android.media.tv.TvContract;
import android.net.Uri;

public final class ChannelContract {
    public static final Uri CONTENT_URI = TvContract.Channels.CONTENT_URI;

    private ChannelContract() {
    }
}
