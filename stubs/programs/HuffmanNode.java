// Stands in for androidx.tvprovider's PreviewChannelHelper under the name the home-screen worker
// builds it by (the same helper as b1.b_2).
package programs;

import android.content.Context;

public final class HuffmanNode extends b1.b_2 {
    public HuffmanNode(Context context) {
        super(context);
    }
}
