/*
 * Tags the filter card's root with this binding and marks it dirty through g during construction.
 * It tracks no observed fields: j always returns false. Its only state is dirtyFlags.
 */
package app.binding;

import android.view.View;

/**
 * Binds the language type filter card (card_language_type_filter). No screen reads its views;
 * slot 0 is the root.
 */
public final class LanguageTypeFilterBinding extends t0.n_2 {
    /**
     * Starts at -1; g sets it to 1 and b to 0. e reports any non-zero value as pending.
     */
    public long dirtyFlags = -1L;

    public LanguageTypeFilterBinding(View root) {
        this(root, t0.n_2.i(root, 1, null, null));
    }

    private LanguageTypeFilterBinding(View root, Object[] bindings) {
        super(0, root, null);
        ((View) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        g();
    }

    @Override
    public final void g() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        l();
    }

    @Override
    public final boolean e() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final boolean j(Object localFieldObject, int fieldId, int state) {
        return false;
    }

    @Override
    public final void b() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
