package app.ui;

import android.view.View;
import android.view.ViewGroup;

import util.ToStringHelper;

/** Inflates an item layout for a list, as the adapters do in onCreateViewHolder. */
public final class ViewInflater {

    private ViewInflater() {
    }

    /** layout inflated with parent's context into root; name is the parent argument's, for its null check. */
    public static View inflate(ViewGroup parent, String name, int layout, ViewGroup root, boolean attach) {
        return ToStringHelper.inflate(parent, name, layout, root, attach);
    }
}
