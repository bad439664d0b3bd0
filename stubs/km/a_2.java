// Stands in for Hilt's ApplicationContextModule: the module that hands the application context
// (a) to the bindings that need it.
package km;

import android.content.Context;

public final class a_2 {
    public final Context a;

    public a_2(Context context) {
        this.a = context;
    }
}
