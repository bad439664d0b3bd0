// Stands in for androidx.tvprovider's TvContractCompat.WatchNextPrograms (the library is not
// served): the TV provider's watch-next table.
package tvprovider;

import android.media.tv.TvContract;
import android.net.Uri;

public final class WatchNextPrograms {
    public static final Uri CONTENT_URI = TvContract.WatchNextPrograms.CONTENT_URI;

    private WatchNextPrograms() {
    }
}
