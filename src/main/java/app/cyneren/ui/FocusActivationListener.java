/*
 * Keeps a channel container's activated state in step with focus: on each focus change anywhere in
 * the view tree, it marks the container activated exactly while the holder's row grid or one of
 * its children has focus.
 */
package app.cyneren.ui;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import kotlin.jvm.internal.Intrinsics;

public final class FocusActivationListener implements ViewTreeObserver.OnGlobalFocusChangeListener {
	public final ViewGroup container;
	public final ChannelViewHolder holder;

	public FocusActivationListener(ViewGroup viewGroup, ChannelViewHolder channelViewHolder) {
		this.container = viewGroup;
		this.holder = channelViewHolder;
	}

	@Override
	public final void onGlobalFocusChanged(View view, View view2) {
		ChannelViewHolder channelViewHolder = this.holder;
		Intrinsics.checkNotNullParameter(channelViewHolder, "this$0");
		this.container.setActivated(channelViewHolder.rowGrid.hasFocus());
	}
}
