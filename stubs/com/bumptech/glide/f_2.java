// Stands in for leanback's PresenterSelector under the obfuscated name the card presenter selectors
// extend: u is getPresenter. A selector that names no presenter (app.work.DefaultInstance) gives none.
package com.bumptech.glide;

import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.PresenterSelector;

public abstract class f_2 extends PresenterSelector {
    /** The presenter of an item. */
    public Presenter u(Object item) {
        return null;
    }

    @Override
    public final Presenter getPresenter(Object item) {
        return u(item);
    }
}
