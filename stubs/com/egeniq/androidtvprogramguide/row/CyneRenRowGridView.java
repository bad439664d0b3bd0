// Stands in for the program-guide library's row of programmes (com.egeniq.androidtvprogramguide is
// not served): a channel's programmes side by side along the guide's time axis.
package com.egeniq.androidtvprogramguide.row;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class CyneRenRowGridView extends RecyclerView {
    /** The library's marker that the bundled focus runnable reads; it carries no state. */
    public static final int J1 = 0;

    public CyneRenRowGridView(Context context) {
        this(context, null);
    }

    public CyneRenRowGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context, HORIZONTAL, false));
        setItemAnimator(null);
    }
}
