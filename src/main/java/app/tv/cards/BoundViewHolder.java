/*
 * Leanback view holder over a ComponentHolder's root layout that keeps the ComponentHolder and a
 * KeyContinuation, so that binding code can reach both the views and the parent.
 */
package app.tv.cards;

import androidx.leanback.widget.Presenter;

import app.keyvalue.ComponentHolder;

public final class BoundViewHolder extends Presenter.ViewHolder {
    public final ComponentHolder binding;
    public final KeyContinuation parent;

    public BoundViewHolder(KeyContinuation keyContinuation, ComponentHolder componentHolder) {
        super(componentHolder.getRootLayout());
        this.parent = keyContinuation;
        this.binding = componentHolder;
    }
}
