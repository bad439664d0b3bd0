/*
 * Contract for components set up once with an Android Context.
 */
package app.init2;

import android.content.Context;

public interface ContextInitializer {
    void init(Context context);
}
