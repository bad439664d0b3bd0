/*
 * Binds a list of MultipleProfilesData to profile cards built from the item_multiple_profiles
 * layout. Each row shows a name, an avatar and, for kids profiles, a tag, plus an edit or lock
 * icon depending on editMode. Its card and edit control are wired to ProfileClickHandler, which
 * forwards taps to listener. While a row binds, it posts a delayed focus request if its user
 * profile id matches a stored id, or, when it does not match, if it is row 0. editMode chooses
 * which key is compared, and is read only at bind time, so a change shows only after rows are
 * rebound.
 */
package app.profile.ui;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.play_billing.k0_2;
import com.google.android.material.card.MaterialCardView;
import com.htlabs.fenvivan.R;
import com.selbeto.fenvivan.widget.TvCustomTextView;

import recycler.ItemViewHolder;
import recycler.PreviewTagsAdapter;

import java.util.ArrayList;
import java.util.Objects;

import app.metadata.ImageLoader;
import app.model.MultipleProfilesData;
import app.model.ProfileAvatar;

import app.binding.ConfirmPinBinding;

import util.ToStringHelper;

public final class ProfileAdapter extends PreviewTagsAdapter {
    /**
     * A null list counts as zero rows.
     */
    public ArrayList<MultipleProfilesData> items;
    /**
     * Read on each click, so it can be set or replaced after rows are bound. While it is null,
     * taps do nothing.
     */
    public ProfileActionListener listener;

    /**
     * Read during binding. When true, every row shows the edit icon, and focus is matched against
     * the "profile_id" key instead of "selected_profile_id".
     */
    public boolean editMode = false;

    @Override
    public final int getItemCount() {
        ArrayList<MultipleProfilesData> arrayList = this.items;
        if (arrayList != null) {
            return arrayList.size();
        }
        return 0;
    }

    @Override
    public final ItemViewHolder onCreateViewHolder(RecyclerView recyclerView, int type) {
        // missingId tracks the view about to be checked, so whichever lookup returns null first is
        // the one named in the exception.
        View root = ToStringHelper.inflate(recyclerView, "parent", R.layout.item_multiple_profiles, recyclerView, false);
        int missingId = R.id.iv_edit;
        AppCompatImageView editIcon = (AppCompatImageView) com.bumptech.glide.c_2.q(root, R.id.iv_edit);
        if (editIcon != null) {
            missingId = R.id.iv_edit_profile;
            AppCompatImageView editProfileIcon = (AppCompatImageView) com.bumptech.glide.c_2.q(root, R.id.iv_edit_profile);
            if (editProfileIcon != null) {
                missingId = R.id.iv_icon_lock;
                AppCompatImageView lockIcon = (AppCompatImageView) com.bumptech.glide.c_2.q(root, R.id.iv_icon_lock);
                if (lockIcon != null) {
                    missingId = R.id.iv_profile_avatar;
                    AppCompatImageView avatarImage = (AppCompatImageView) com.bumptech.glide.c_2.q(root, R.id.iv_profile_avatar);
                    if (avatarImage != null) {
                        missingId = R.id.layout_edit_profile;
                        LinearLayout linearLayout = (LinearLayout) com.bumptech.glide.c_2.q(root, R.id.layout_edit_profile);
                        if (linearLayout != null) {
                            ConstraintLayout constraintLayout = (ConstraintLayout) root;
                            missingId = R.id.profile_card_view;
                            MaterialCardView materialCardView = (MaterialCardView) com.bumptech.glide.c_2.q(root, R.id.profile_card_view);
                            if (materialCardView != null) {
                                missingId = R.id.shape_bg;
                                View shapeBg = com.bumptech.glide.c_2.q(root, R.id.shape_bg);
                                if (shapeBg != null) {
                                    missingId = R.id.shape_placeholder;
                                    View shapePlaceholder = com.bumptech.glide.c_2.q(root, R.id.shape_placeholder);
                                    if (shapePlaceholder != null) {
                                        missingId = R.id.tv_profile_name;
                                        TvCustomTextView profileName = (TvCustomTextView) com.bumptech.glide.c_2.q(root, R.id.tv_profile_name);
                                        if (profileName != null) {
                                            missingId = R.id.tv_profile_tag;
                                            TvCustomTextView profileTag = (TvCustomTextView) com.bumptech.glide.c_2.q(root, R.id.tv_profile_tag);
                                            if (profileTag != null) {
                                                // All ten lookups succeeded, so the views go into a
                                                // ConfirmPinBinding. The root ConstraintLayout is
                                                // passed in two positions, and 7 is passed through
                                                // unchanged.
                                                return new ProfileViewHolder(this, new ConfirmPinBinding(constraintLayout, editIcon, editProfileIcon, lockIcon, avatarImage, linearLayout, constraintLayout, materialCardView, shapeBg, shapePlaceholder, profileName, profileTag, 7));
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, for a layout without
        // tv_profile_tag, the message names R.id.tv_profile_tag.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onBindViewHolder(ItemViewHolder holder, int position) {
        ProfileViewHolder profileViewHolder = (ProfileViewHolder) holder;
        ArrayList<MultipleProfilesData> arrayList = this.items;
        MultipleProfilesData multipleProfilesData = arrayList != null ? arrayList.get(position) : null;
        ((TvCustomTextView) profileViewHolder.binding.nameText).setText(multipleProfilesData != null ? multipleProfilesData.getName() : null);
        ProfileAvatar profileAvatar;
        // A null at any link (the item, its avatar or the URL) passes null to loadLandscapeCard
        // instead of throwing.
        ImageLoader.loadLandscapeCard((multipleProfilesData == null || (profileAvatar = multipleProfilesData.getProfileAvatar()) == null) ? null : profileAvatar.getAvatarUrl(), (AppCompatImageView) profileViewHolder.binding.avatarImage);
        // Edit mode shows the edit icon and does not touch the lock icon. Outside edit mode, the
        // lock icon follows isProfileLocked and the edit icon is hidden.
        if (profileViewHolder.owner.editMode) {
            ((AppCompatImageView) profileViewHolder.binding.editIcon).setVisibility(View.VISIBLE);
        } else {
            // isProfileLocked is compared with Boolean.TRUE, so a null value counts as unlocked.
            if (multipleProfilesData != null ? Objects.equals(multipleProfilesData.isProfileLocked(), Boolean.TRUE) : false) {
                ((AppCompatImageView) profileViewHolder.binding.lockIcon).setVisibility(View.VISIBLE);
            } else {
                ((AppCompatImageView) profileViewHolder.binding.lockIcon).setVisibility(View.GONE);
            }
            ((AppCompatImageView) profileViewHolder.binding.editIcon).setVisibility(View.GONE);
        }
        View view = profileViewHolder.itemView;
        Integer profileType;
        // Only profile type 1 shows the tag. Key "kids_7" formats tag_kids with "7", and any other
        // key uses "13"; for example, type 1 with key "kids_12" still shows the "13" text.
        if (multipleProfilesData != null && (profileType = multipleProfilesData.getProfileType()) != null && profileType.intValue() == 1) {
            ((TvCustomTextView) profileViewHolder.binding.tagText).setVisibility(View.VISIBLE);
            if (Objects.equals(multipleProfilesData.getProfileTypeKey(), "kids_7")) {
                ((TvCustomTextView) profileViewHolder.binding.tagText).setText(view.getContext().getString(R.string.tag_kids, "7"));
            } else {
                ((TvCustomTextView) profileViewHolder.binding.tagText).setText(view.getContext().getString(R.string.tag_kids, "13"));
            }
        } else {
            // Every other row keeps the tag hidden. For "adult_family", the family text is also
            // set, but the tag stays hidden.
            if (Objects.equals(multipleProfilesData != null ? multipleProfilesData.getProfileTypeKey() : null, "adult_family")) {
                ((TvCustomTextView) profileViewHolder.binding.tagText).setVisibility(View.GONE);
                ((TvCustomTextView) profileViewHolder.binding.tagText).setText(view.getContext().getString(R.string.tag_family));
            } else {
                ((TvCustomTextView) profileViewHolder.binding.tagText).setVisibility(View.GONE);
            }
        }
        ((ConstraintLayout) profileViewHolder.binding.container).setOnClickListener(new ProfileClickHandler(profileViewHolder.owner, multipleProfilesData, 0));
        // Focus is requested through postDelayed (20 ms) instead of directly, because during
        // binding the holder's view may not yet be attached to the list.
        if (profileViewHolder.owner.editMode) {
            // The row whose user profile id equals the string k0_2.o returns for the chosen key
            // posts a focus request; otherwise only row 0 does. If a matching row elsewhere and a
            // non-matching row 0 are bound in the same pass, both post, and the later post runs
            // last and keeps focus.
            if (Objects.equals(k0_2.o("profile_id", ""), multipleProfilesData != null ? multipleProfilesData.getUserProfileId() : null)) {
                ((ConstraintLayout) profileViewHolder.binding.container).postDelayed(new FocusRequestRunnable(profileViewHolder, 0), 20L);
            } else if (profileViewHolder.getAdapterPosition() == 0) {
                ((ConstraintLayout) profileViewHolder.binding.container).postDelayed(new FocusRequestRunnable(profileViewHolder, 1), 20L);
            }
        } else if (Objects.equals(k0_2.o("selected_profile_id", ""), multipleProfilesData != null ? multipleProfilesData.getUserProfileId() : null)) {
            ((ConstraintLayout) profileViewHolder.binding.container).postDelayed(new FocusRequestRunnable(profileViewHolder, 2), 20L);
        } else if (profileViewHolder.getAdapterPosition() == 0) {
            ((ConstraintLayout) profileViewHolder.binding.container).postDelayed(new FocusRequestRunnable(profileViewHolder, 3), 20L);
        }
        ((ConstraintLayout) profileViewHolder.binding.container).setOnFocusChangeListener(new ItemFocusChangeListener(profileViewHolder, 0));
        ((LinearLayout) profileViewHolder.binding.editProfileLayout).setOnClickListener(new ProfileClickHandler(profileViewHolder.owner, multipleProfilesData, 1));
        ((LinearLayout) profileViewHolder.binding.editProfileLayout).setOnFocusChangeListener(new ItemFocusChangeListener(profileViewHolder, 1));
    }
}
