// Stands in for androidx.tvprovider's TvContractCompat.PreviewPrograms under the name the code
// calls (a = its content URI).
package p4;

import android.net.Uri;

import tvprovider.ProgramContract;

public final class h_2 {
    public static final Uri a = ProgramContract.CONTENT_URI;

    private h_2() {
    }
}
