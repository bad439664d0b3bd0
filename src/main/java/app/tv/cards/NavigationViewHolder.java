/*
 * Holds the search and channel layouts of a navigation card, looked up by id once so
 * KeyNavListener2 can move focus between them. A missing id throws when the holder is built.
 */
package app.tv.cards;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.htlabs.fenvivan.R;
import kotlin.jvm.internal.Intrinsics;

public final class NavigationViewHolder extends androidx.leanback.widget.Presenter.ViewHolder {
    public final ConstraintLayout channelLayout;
    public final ConstraintLayout searchLayout;

    public NavigationViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(R.id.cl_search);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.searchLayout = (ConstraintLayout) findViewById;
        View findViewById2 = view.findViewById(R.id.cl_channel);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.channelLayout = (ConstraintLayout) findViewById2;
    }
}
