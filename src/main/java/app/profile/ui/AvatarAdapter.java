/*
 * Serves one of two kinds of list row, chosen by the constructor and fixed in viewType: avatar
 * tiles (mode 0) built from the item_avatars layout, or rating filter cards (mode 1) built through
 * ComponentHolder. Both modes read the shared items list by position. While binding a selected
 * entry, both write that row's position into selectedIndex so other code can find the current
 * choice. Mode 1 also passes the full list to filterCallback on each bind, and keeps D-pad focus
 * from moving right past the last card. In mode 0, items starts null and counts as empty until it
 * is assigned.
 */
package app.profile.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import android.support.v4.media.d_2;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.keyvalue.ComponentHolder;
import app.metadata.ImageLoader;
import app.model.ProfileAvatar;
import app.model.RatingFilter;
import app.contenttype.FilterDialogFragment;
import app.ui.adapter.CardViewHolder;
import app.ui.clicks.FocusChangeDispatcher;

import com.google.android.material.card.MaterialCardView;
import com.htlabs.fenvivan.R;
import com.selbeto.fenvivan.widget.TvCustomTextView;

import recycler.ItemViewHolder;
import recycler.PreviewTagsAdapter;

import java.util.ArrayList;

import util.ToStringHelper;

import app.filter.FilterCountListener;

public final class AvatarAdapter extends PreviewTagsAdapter {
    /**
     * Only the mode 1 constructor sets this. Binding casts it to FilterDialogFragment, so in that
     * mode it has to be one.
     */
    public Object filterCallback;
    /**
     * Holds ProfileAvatar entries in mode 0 and RatingFilter entries in mode 1. In mode 0 it stays
     * null until assigned, because that constructor leaves it unset.
     */
    public ArrayList<Object> items;
    /**
     * -1 means no selected row has been bound yet. Binding an unselected row never resets it, so
     * it keeps the position of the last selected row that was bound.
     */
    public int selectedIndex = -1;
    /**
     * 0 means avatar tiles and 1 means rating cards. Every override switches on it, and any value
     * other than 0 takes the rating path.
     */
    public final int viewType;

    /**
     * Rating mode starts with an empty list, so getItemCount and binding can read items without a
     * null check.
     */
    public AvatarAdapter(FilterCountListener filterCountListener) {
        this.viewType = 1;
        this.filterCallback = filterCountListener;
        this.items = new ArrayList<>();
    }

    public AvatarAdapter() {
        this.viewType = 0;
    }

    @Override
    public final int getItemCount() {
        switch (this.viewType) {
            case 0:
                ArrayList<Object> arrayList = this.items;
                // A null list counts as zero rows. For example, an adapter built with no arguments
                // reports 0 until a list is set.
                return arrayList != null ? arrayList.size() : 0;
            default:
                return this.items.size();
        }
    }

    @Override
    public final ItemViewHolder onCreateViewHolder(RecyclerView recyclerView, int type) {
        switch (this.viewType) {
            case 0:
                // Each child below is checked in order. missingId is updated before each lookup,
                // so the first null result is the view named in the exception.
                View root = ToStringHelper.inflate(recyclerView, "parent", R.layout.item_avatars, recyclerView, false);
                int missingId = R.id.avatar_card_view;
                MaterialCardView avatarCard = (MaterialCardView) com.bumptech.glide.c_2.q(root, R.id.avatar_card_view);
                if (avatarCard != null) {
                    missingId = R.id.bg_circular;
                    AppCompatImageView circularBackground = (AppCompatImageView) com.bumptech.glide.c_2.q(root, R.id.bg_circular);
                    if (circularBackground != null) {
                        missingId = R.id.iv_avatar;
                        AppCompatImageView avatarImage = (AppCompatImageView) com.bumptech.glide.c_2.q(root, R.id.iv_avatar);
                        if (avatarImage != null) {
                            missingId = R.id.iv_tick;
                            AppCompatImageView tickIcon = (AppCompatImageView) com.bumptech.glide.c_2.q(root, R.id.iv_tick);
                            if (tickIcon != null) {
                                ConstraintLayout constraintLayout = (ConstraintLayout) root;
                                missingId = R.id.shape_bg;
                                View shapeBg = com.bumptech.glide.c_2.q(root, R.id.shape_bg);
                                if (shapeBg != null) {
                                    missingId = R.id.shape_placeholder;
                                    View shapePlaceholder = com.bumptech.glide.c_2.q(root, R.id.shape_placeholder);
                                    if (shapePlaceholder != null) {
                                        // All six views were found, so they are wrapped in a d_2
                                        // and handed to AvatarViewHolder. The root
                                        // ConstraintLayout fills two of the positions.
                                        return new AvatarViewHolder(this, new d_2(constraintLayout, avatarCard, circularBackground, avatarImage, tickIcon, constraintLayout, shapeBg, shapePlaceholder, 11));
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when a lookup above returned null. For example, a layout without
                // iv_tick leaves missingId at R.id.iv_tick, and the message names that resource.
                throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
            default:
                // Rating mode ignores the type argument, so every card uses the same
                // ComponentHolder layout.
                return new CardViewHolder(this, ComponentHolder.inflate(LayoutInflater.from(recyclerView.getContext()), recyclerView));
        }
    }

    @Override
    public final void onBindViewHolder(ItemViewHolder holder, int position) {
        switch (this.viewType) {
            case 0:
                AvatarViewHolder avatarViewHolder = (AvatarViewHolder) holder;
                ArrayList<Object> arrayList = this.items;
                // A null list binds a null avatar, which loads a null URL and leaves the tile
                // unselected.
                ProfileAvatar profileAvatar = arrayList != null ? (ProfileAvatar) arrayList.get(position) : null;
                ImageLoader.loadLandscapeCard(profileAvatar != null ? profileAvatar.getAvatarUrl() : null, (AppCompatImageView) avatarViewHolder.binding.e);
                // Visibility 8 is GONE and 0 is VISIBLE. Both indicator images are always set
                // together, so a recycled tile cannot keep the previous item's selection marks.
                if (!(profileAvatar != null && profileAvatar.isSelected())) {
                    ((AppCompatImageView) avatarViewHolder.binding.f).setVisibility(8);
                    ((AppCompatImageView) avatarViewHolder.binding.d).setVisibility(8);
                } else {
                    // getAdapterPosition is used instead of the position argument, so the stored
                    // index follows the holder's current place in the adapter.
                    avatarViewHolder.adapter.selectedIndex = avatarViewHolder.getAdapterPosition();
                    ((AppCompatImageView) avatarViewHolder.binding.f).setVisibility(0);
                    ((AppCompatImageView) avatarViewHolder.binding.d).setVisibility(0);
                }
                ((ConstraintLayout) avatarViewHolder.binding.g).setOnFocusChangeListener(new FocusChangeDispatcher(avatarViewHolder, 28));
                ((ConstraintLayout) avatarViewHolder.binding.g).setOnClickListener(new app.ui.clicks.ClickDispatcher(6, avatarViewHolder.adapter, avatarViewHolder, profileAvatar));
                break;
            default:
                CardViewHolder cardViewHolder = (CardViewHolder) holder;
                // Rating mode reads items without a null check and relies on the constructor that
                // always creates the list.
                Object obj = this.items.get(position);
                // An entry that is not a RatingFilter leaves the recycled card as it was last
                // bound: no text or listeners are set here.
                if (obj instanceof RatingFilter) {
                    ComponentHolder componentHolder = cardViewHolder.binding;
                    ((TvCustomTextView) componentHolder.quaternary).setText(((RatingFilter) obj).getName());
                    ((ConstraintLayout) componentHolder.secondary).setSelected(((RatingFilter) obj).isSelected());
                    // A selected rating is highlighted through setSelected, shows its check image,
                    // and stores its position in selectedIndex.
                    if (((RatingFilter) obj).isSelected()) {
                        cardViewHolder.adapter.selectedIndex = cardViewHolder.getAdapterPosition();
                        ((ImageView) componentHolder.tertiary).setVisibility(0);
                    } else {
                        ((ImageView) componentHolder.tertiary).setVisibility(8);
                    }
                    // With three cards, only layout position 2 points its right focus at itself,
                    // so pressing right on the last card keeps focus there. The other cards use -1
                    // (View.NO_ID), which leaves focus search to the system.
                    if (cardViewHolder.getLayoutPosition() == cardViewHolder.adapter.items.size() - 1) {
                        ConstraintLayout constraintLayout = (ConstraintLayout) componentHolder.secondary;
                        constraintLayout.setNextFocusRightId(constraintLayout.getId());
                    } else {
                        ((ConstraintLayout) componentHolder.secondary).setNextFocusRightId(-1);
                    }
                    ((FilterDialogFragment) cardViewHolder.adapter.filterCallback).updateRatingLabel(cardViewHolder.adapter.items);
                    ((ConstraintLayout) componentHolder.secondary).setOnFocusChangeListener(new app.tv.TvFocusListener(cardViewHolder, 2));
                    ((ConstraintLayout) componentHolder.secondary).setOnClickListener(new app.tv.cards.ClickDispatcher(13, cardViewHolder.adapter, cardViewHolder));
                    break;
                }
                break;
        }
    }
}
