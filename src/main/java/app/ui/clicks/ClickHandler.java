package app.ui.clicks;

import android.view.View;

import app.tv.cards.ManageDevicesAdapter;

import kotlin.jvm.internal.Ref;

/**
 * ClickDispatcher as the merged card adapter builds it. Where the dispatcher reads a captured
 * reference to the adapter's items (kind 12 the FAQ's Context, kind 13 and the profile keyboard
 * the key labels), the adapter itself is passed here, and its items are handed on when the view
 * is clicked, so a keyboard whose layout changed since binding types from the current one.
 */
public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;

    public ClickHandler(int kind, Object primary, Object secondary, Object tertiary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    @Override
    public final void onClick(View view) {
        Object second = this.secondary;
        Object third = this.tertiary;
        if (kind == 12) {
            third = itemsOf(third);
        } else if (kind >= 13) {
            second = itemsOf(second);
        }
        new ClickDispatcher(kind, primary, second, third).onClick(view);
    }

    private static Ref.ObjectRef itemsOf(Object adapter) {
        Ref.ObjectRef ref = new Ref.ObjectRef();
        ref.element = ((ManageDevicesAdapter) adapter).items;
        return ref;
    }
}
