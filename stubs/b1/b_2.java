// Stands in for androidx.tvprovider's PreviewChannelHelper under the name the code calls: the
// context whose content resolver writes to the TV provider (c).
package b1;

import android.content.Context;

public class b_2 {
    public final Object c;

    public b_2(Context context) {
        this.c = context;
    }
}
