package app.tv.cards;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.htlabs.fenvivan.R;
import ja.d_2;

/**
 * Holds the search and channel tiles. KeyNavListener2 casts its holder to this class, so both ids
 * must exist in the inflated layout.
 */
public final class NavigationViewHolder extends androidx.leanback.widget.Presenter.ViewHolder {
    public final ConstraintLayout channelLayout;
    public final ConstraintLayout searchLayout;

    public NavigationViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(R.id.cl_search);
        d_2.h(findViewById, "findViewById(...)");
        this.searchLayout = (ConstraintLayout) findViewById;
        View findViewById2 = view.findViewById(R.id.cl_channel);
        d_2.h(findViewById2, "findViewById(...)");
        this.channelLayout = (ConstraintLayout) findViewById2;
    }
}
