/*
 * Shows a channel logo on a ChannelViewHolder's logo view: variant 0 uses the drawable as the
 * view's background, and any other variant draws it as the image over a rounded-corner background.
 */
package app.cyneren.ui;

import android.graphics.drawable.Drawable;

import com.egeniq.androidtvprogramguide.R;

import r9.c_2;

import s9.d_2;

public final class ChannelLogoTarget extends c_2 {
	public final int variant;
	public final ChannelViewHolder holder;

	public ChannelLogoTarget(ChannelViewHolder channelViewHolder, int i) {
		this.variant = i;
		this.holder = channelViewHolder;
	}

	@Override
	public final void d(Object obj, d_2 transition) {
		switch (this.variant) {
			case 0:
				showLogo((Drawable) obj);
				return;
			default:
				showLogo((Drawable) obj);
				return;
		}
	}

	/**
	 * Ignores its drawable and only resets the corner background, leaving any image already set on
	 * the view.
	 */
	@Override
	public final void f(Drawable drawable) {
		switch (this.variant) {
			case 0:
				this.holder.channelLogo.setBackgroundResource(R.drawable.background_corner);
				return;
			default:
				this.holder.channelLogo.setBackgroundResource(R.drawable.background_corner);
				return;
		}
	}

	public final void showLogo(Drawable drawable) {
		switch (this.variant) {
			case 0:
				this.holder.channelLogo.setBackground(drawable);
				// Resource id 0 clears the image, so only the background drawable shows.
				this.holder.channelLogo.setImageResource(0);
				return;
			default:
				this.holder.channelLogo.setBackgroundResource(R.drawable.background_corner);
				this.holder.channelLogo.setImageDrawable(drawable);
				return;
		}
	}
}
