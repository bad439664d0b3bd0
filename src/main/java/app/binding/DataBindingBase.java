/*
 * Forwards its two arguments to the superclass constructor, with 0 as its first argument.
 */
package app.binding;

import android.view.View;

public abstract class DataBindingBase extends t0.n_2 {
    public DataBindingBase(Object object, View view) {
        super(0, view, object);
    }
}
