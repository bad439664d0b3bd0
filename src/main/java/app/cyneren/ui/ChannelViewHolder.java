/*
 * Holds the row grid and logo views of one channel row, and when built attaches a focus listener
 * to the channel container so that the container's activated state follows whether the row grid
 * has focus.
 */
package app.cyneren.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.egeniq.androidtvprogramguide.R;
import com.egeniq.androidtvprogramguide.row.CyneRenRowGridView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class ChannelViewHolder extends RecyclerView.ViewHolder {
	public final ImageView channelLogo;
	public final CyneRenRowGridView rowGrid;

	public ChannelViewHolder(View view) {
		super(view);
		ViewGroup viewGroup = (ViewGroup) view;
		View findViewById = viewGroup.findViewById(R.id.row);
		// Throws at once, with "findViewById(...)" in the message, if the layout lacks the row
		// view, rather than failing later at the cast or on first use.
		Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
		this.rowGrid = (CyneRenRowGridView) findViewById;
		View findViewById2 = viewGroup.findViewById(R.id.cyneren_channel_logo);
		Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
		ImageView imageView = (ImageView) findViewById2;
		this.channelLogo = imageView;
		// The layout must contain cyneren_channel_container. This lookup is cast unchecked,
		// so a missing view throws on the next line.
		ViewGroup viewGroup2 = (ViewGroup) viewGroup.findViewById(R.id.cyneren_channel_container);
		// The listener is registered on the whole view tree, so it runs on every focus move in the
		// window, not only moves inside this row.
		viewGroup2.getViewTreeObserver().addOnGlobalFocusChangeListener(new FocusActivationListener(viewGroup2, this));
	}
}
