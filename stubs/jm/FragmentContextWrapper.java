// Stands in for Hilt's ViewComponentManager.FragmentContextWrapper under the name the Hilt bases use (see i_2).
package jm;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

public class FragmentContextWrapper extends i_2 {
    public FragmentContextWrapper(Context base, Fragment fragment) {
        super(base, fragment);
    }

    public FragmentContextWrapper(LayoutInflater inflater, Fragment fragment) {
        super(inflater, fragment);
    }
}
