// Stands in for Hilt's ViewComponentManager.FragmentContextWrapper under the name some Hilt bases use (see i_2).
package jm;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

public class HiltContextWrapper extends i_2 {
    public HiltContextWrapper(Context base, Fragment fragment) {
        super(base, fragment);
    }

    public HiltContextWrapper(LayoutInflater inflater, Fragment fragment) {
        super(inflater, fragment);
    }
}
