/*
 * Holds one avatar tile's d_2 binding and its adapter. Bind code and click listeners use it to
 * reach the tile's views and to write the adapter's selectedIndex.
 */
package app.profile.ui;

import android.support.v4.media.d_2;

import recycler.ItemViewHolder;

public final class AvatarViewHolder extends ItemViewHolder {
    public static final int VIEW_TYPE_AVATAR = 0;
    public final AvatarAdapter adapter;
    public final d_2 binding;

    public AvatarViewHolder(AvatarAdapter avatarAdapter, d_2 avatarBinding) {
        super(avatarBinding.d());
        this.adapter = avatarAdapter;
        this.binding = avatarBinding;
    }
}
