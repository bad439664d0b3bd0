// Stands in for Hilt's FragmentComponentManager: d() is generatedComponent(), b(context) is findActivity.
package jm;

import android.content.Context;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public class g_2 extends FragmentComponentManager implements lm.b_2 {
    public g_2(Fragment fragment) {
        super(fragment);
    }

    @Override
    public Object d() {
        return generatedComponent();
    }

    public static Context b(Context context) {
        return findActivity(context);
    }
}
