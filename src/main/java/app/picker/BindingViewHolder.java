package app.picker;

import app.keyvalue.ComponentHolder;

import f4.c1_2;

/**
 * Keeps the binding. Its root layout goes to the superclass.
 */
public final class BindingViewHolder extends c1_2 {
    public final ComponentHolder binding;


    public BindingViewHolder(app.keyvalue.ComponentHolder componentHolder) {
        super(componentHolder.getRootLayout());
        this.binding = componentHolder;
    }
}
