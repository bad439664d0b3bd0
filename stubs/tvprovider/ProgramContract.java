// Stands in for androidx.tvprovider's TvContractCompat.PreviewPrograms (the library is not served):
// the TV provider's preview program table.
package tvprovider;

import android.media.tv.TvContract;
import android.net.Uri;

public final class ProgramContract {
    public static final Uri CONTENT_URI = TvContract.PreviewPrograms.CONTENT_URI;

    private ProgramContract() {
    }
}
