// Stands in for Hilt's ActivityComponentManager: d() is generatedComponent().
package jm;

import android.app.Activity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public class b_2 extends ActivityComponentManager implements lm.b_2 {
    public b_2(Activity activity) {
        super(activity);
    }

    @Override
    public Object d() {
        return generatedComponent();
    }
}
