/*
 * Routes focus changes from many TV screens through one View.OnFocusChangeListener. The integer
 * type chosen at construction picks a switch branch, and that branch casts target to one fixed
 * owner class and restyles that owner's bound views for the focused or unfocused state. Most
 * branches toggle text colour, selected state, alpha, backgrounds, icon tints or typefaces. Case 0
 * instead adjusts the search screen's result area, and case 13 also sets a resume flag and expands
 * a preview. Branches that read a Kotlin lateinit binding need that binding set before focus
 * events arrive, or an uninitialized-property exception is thrown.
 */
package app.tv;

import android.graphics.Typeface;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.AddProfileBinding;
import app.binding.DeleteAccountOtpBinding;
import app.binding.EpisodeBinding;
import app.binding.HomeSectionViews;
import app.binding.PreviewLayoutViews;
import app.binding.SearchFragmentBinding;
import app.account.ContentHelper;
import app.episodes.EpisodeViewHolder;
import app.episodes2.SeasonEpisodeFragment;
import app.keyvalue.ComponentHolder;
import app.listitems.DeviceViewHolder;
import app.metadata.CryptoConstants;
import app.picker.BindingViewHolder;
import app.picker.SeasonEpisodeDialog;
import app.binding.ConfirmPinBinding;
import app.plans2.PlanLayoutViewHolder;
import app.search.SearchFragment2;
import app.settings.OtpFragment2;
import app.sports.SportsTabFragment;
import app.ui.adapter.CardViewHolder;
import app.ui.adapter.FilterViewHolder;
import app.ui.adapter.GenreViewHolder;
import app.ui.adapter.LanguageViewHolder;
import app.util.DataManager;

import app.tasks.p_2;

import com.htlabs.fenvivan.R;
import com.selbeto.fenvivan.widget.AppCustomButton;
import com.selbeto.fenvivan.widget.TvCustomTextView;

import kotlin.jvm.internal.Intrinsics;

import v4.ActivitySeeAllBinding;

import androidx.core.content.ContextCompat;

/**
 * Shared focus listener; {@code type} selects which kind of owner {@code target} is.
 */
public final class TvFocusListener implements View.OnFocusChangeListener {
    /**
     * Owner whose views are restyled. Its runtime class must match the class the chosen type casts
     * to (for example, type 5 needs a PlanLayoutViewHolder), or the first focus change throws
     * ClassCastException.
     */
    public final Object target;
    /**
     * Branch selector fixed at construction. Values 0 through 13 pick a dedicated owner class. Any
     * other value, including a negative one, falls into the default branch, which treats target as
     * an AppCustomButton.
     */
    public final int type;

    /**
     * Stores both values without checking them, so a mismatch between type and target only
     * surfaces when focus first changes.
     */
    public TvFocusListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    /**
     * Called by the framework each time the registered view gains or loses focus, with hasFocus
     * carrying the new state. Each branch returns or throws before reaching the next case label,
     * so exactly one branch runs per call.
     */
    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View v, boolean hasFocus) {
        switch (this.type) {
            // Search keyboard: the work goes through the fragment's callback, which is cast to
            // SearchFragment2, so a callback of any other class throws ClassCastException. With no
            // callback set, the focus change is ignored.
            case 0:
                SearchKeyboardFragment keyboardFragment = (SearchKeyboardFragment)this.target;
                // Kotlin null check on the owner. A null target throws here before any view is
                // touched, and every branch below starts with the same check.
                Intrinsics.checkNotNullParameter(keyboardFragment, "this$0");
                SearchKeyCallback searchKeyCallback = keyboardFragment.callback;
                if (searchKeyCallback != null) {
                    // Throws if the framework passes a null view. The view is not used further in
                    // this branch.
                    Intrinsics.checkNotNull(v);
                    SearchFragment2 searchFragment2 = (SearchFragment2)searchKeyCallback;
                    // Only gaining focus changes anything. Losing focus leaves the search layout
                    // as it was.
                    if (hasFocus) {
                        SearchFragmentBinding searchFragmentBinding = searchFragment2.binding;
                        // binding is a lateinit property, and null means it has not been assigned
                        // yet. Kotlin's uninitialized-property exception is raised, so the throw
                        // null after it is never reached.
                        if (searchFragmentBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                        // Visibility 0 is View.VISIBLE, so the result area is shown as soon as a
                        // key takes focus.
                        searchFragmentBinding.rootLayout.setVisibility(0);
                        // While the trending list is shown, the no-result text is also made
                        // visible and the method stops there.
                        if (searchFragment2.isTrendingShown) {
                            SearchFragmentBinding searchFragmentBinding2 = searchFragment2.binding;
                            if (searchFragmentBinding2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                throw null;
                            }
                            searchFragmentBinding2.noResultText.setVisibility(0);
                            return;
                        }
                        SearchFragmentBinding searchFragmentBinding3 = searchFragment2.binding;
                        if (searchFragmentBinding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                        // Visibility 8 is View.GONE. The query check below only runs when the
                        // layout reports GONE at this point.
                        if (searchFragmentBinding3.rootLayout.getVisibility() == 8) {
                            SearchFragmentBinding searchFragmentBinding4 = searchFragment2.binding;
                            if (searchFragmentBinding4 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                throw null;
                            }
                            CharSequence text = searchFragmentBinding4.searchInput.getText();
                            boolean hasText = true;
                            // hasText stays true only for a non-null, non-empty query. For
                            // example, an empty input has length 0, which sets hasText to false
                            // and leaves the layout untouched.
                            if (text == null || (text.length() > 0) != true) {
                                hasText = false;
                            }
                            if (hasText) {
                                SearchFragmentBinding searchFragmentBinding5 = searchFragment2.binding;
                                if (searchFragmentBinding5 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                    throw null;
                                }
                                searchFragmentBinding5.rootLayout.setVisibility(0);
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            // Filter item: focused text turns colorBlack and unfocused text turns colorWhite_50.
            // The ComponentHolder's quaternary slot must hold a TvCustomTextView and its secondary
            // slot a ConstraintLayout, or the casts fail.
            case 1:
                FilterViewHolder filterViewHolder = (FilterViewHolder)this.target;
                int filterViewType = FilterViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(filterViewHolder, "this$0");
                ComponentHolder componentHolder = filterViewHolder.binding;
                if (hasFocus) {
                    TvCustomTextView textviewModelLicense = (TvCustomTextView)componentHolder.quaternary;
                    ConstraintLayout constraintLayout = (ConstraintLayout)componentHolder.secondary;
                    // The colour is resolved through the context of the secondary layout, so it
                    // follows that context's theme.
                    textviewModelLicense.setTextColor(ContextCompat.getColor(constraintLayout.getContext(), R.color.colorBlack));
                    return;
                }
                TvCustomTextView textviewModelLicense2 = (TvCustomTextView)componentHolder.quaternary;
                ConstraintLayout constraintLayout2 = (ConstraintLayout)componentHolder.secondary;
                textviewModelLicense2.setTextColor(ContextCompat.getColor(constraintLayout2.getContext(), R.color.colorWhite_50));
                return;
            // Applies the same black and half-white text swap as case 1, here to a
            // CardViewHolder's binding.
            case 2:
                CardViewHolder cardViewHolder = (CardViewHolder)this.target;
                int cardViewType = CardViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(cardViewHolder, "this$0");
                ComponentHolder componentHolder2 = cardViewHolder.binding;
                if (hasFocus) {
                    TvCustomTextView textviewModelLicense3 = (TvCustomTextView)componentHolder2.quaternary;
                    ConstraintLayout constraintLayout3 = (ConstraintLayout)componentHolder2.secondary;
                    textviewModelLicense3.setTextColor(ContextCompat.getColor(constraintLayout3.getContext(), R.color.colorBlack));
                    return;
                }
                TvCustomTextView textviewModelLicense4 = (TvCustomTextView)componentHolder2.quaternary;
                ConstraintLayout constraintLayout4 = (ConstraintLayout)componentHolder2.secondary;
                textviewModelLicense4.setTextColor(ContextCompat.getColor(constraintLayout4.getContext(), R.color.colorWhite_50));
                return;
            // Applies the same text colour swap to genre items.
            case 3:
                GenreViewHolder genreViewHolder = (GenreViewHolder)this.target;
                int genreViewType = GenreViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(genreViewHolder, "this$0");
                ComponentHolder componentHolder3 = genreViewHolder.binding;
                if (hasFocus) {
                    TvCustomTextView textviewModelLicense5 = (TvCustomTextView)componentHolder3.quaternary;
                    ConstraintLayout constraintLayout5 = (ConstraintLayout)componentHolder3.secondary;
                    textviewModelLicense5.setTextColor(ContextCompat.getColor(constraintLayout5.getContext(), R.color.colorBlack));
                    return;
                }
                TvCustomTextView textviewModelLicense6 = (TvCustomTextView)componentHolder3.quaternary;
                ConstraintLayout constraintLayout6 = (ConstraintLayout)componentHolder3.secondary;
                textviewModelLicense6.setTextColor(ContextCompat.getColor(constraintLayout6.getContext(), R.color.colorWhite_50));
                return;
            // Applies the same text colour swap to language items. Cases 1 to 4 differ only in
            // which holder class target is cast to.
            case 4:
                LanguageViewHolder languageViewHolder = (LanguageViewHolder)this.target;
                int languageViewType = LanguageViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(languageViewHolder, "this$0");
                ComponentHolder componentHolder4 = languageViewHolder.binding;
                if (hasFocus) {
                    TvCustomTextView textviewModelLicense7 = (TvCustomTextView)componentHolder4.quaternary;
                    ConstraintLayout constraintLayout7 = (ConstraintLayout)componentHolder4.secondary;
                    textviewModelLicense7.setTextColor(ContextCompat.getColor(constraintLayout7.getContext(), R.color.colorBlack));
                    return;
                }
                TvCustomTextView textviewModelLicense8 = (TvCustomTextView)componentHolder4.quaternary;
                ConstraintLayout constraintLayout8 = (ConstraintLayout)componentHolder4.secondary;
                textviewModelLicense8.setTextColor(ContextCompat.getColor(constraintLayout8.getContext(), R.color.colorWhite_50));
                return;
            // Plan card: the three text views copy the focus flag into their selected state, so
            // their selected-state styling follows focus. No colour is set directly in this
            // branch.
            case 5:
                PlanLayoutViewHolder planViewHolder = (PlanLayoutViewHolder)this.target;
                int planViewType = PlanLayoutViewHolder.viewType;
                Intrinsics.checkNotNullParameter(planViewHolder, "this$0");
                DataManager dataManager = planViewHolder.binding;
                ((TvCustomTextView)dataManager.table).setSelected(hasFocus);
                ((TvCustomTextView)dataManager.helper).setSelected(hasFocus);
                ((TvCustomTextView)dataManager.registry).setSelected(hasFocus);
                return;
            // Picker episode row: focus gives full opacity and the focused shape. Losing focus
            // drops alpha to 0.5 and restores the normal shape, both on the ConstraintLayout held
            // in fourthDivider.
            case 6:
                app.picker.EpisodeViewHolder episodeViewHolder = (app.picker.EpisodeViewHolder)this.target;
                Intrinsics.checkNotNullParameter(episodeViewHolder, "$holder");
                PreviewLayoutViews previewLayoutViews = episodeViewHolder.binding;
                if (hasFocus) {
                    ((ConstraintLayout)previewLayoutViews.fourthDivider).setAlpha(1.0f);
                    ((ConstraintLayout)previewLayoutViews.fourthDivider).setBackgroundResource(R.drawable.shape_episode_focused);
                    return;
                } else {
                    ((ConstraintLayout)previewLayoutViews.fourthDivider).setAlpha(0.5f);
                    ((ConstraintLayout)previewLayoutViews.fourthDivider).setBackgroundResource(R.drawable.shape_episode_normal);
                    return;
                }
            // Selectable list item: on focus, the container and both labels become selected, the
            // image is tinted colorBlack, and both labels take the outfit_bold typeface. On blur,
            // the same views return to unselected, a colorWhite tint and outfit_semibold.
            case 7:
                BindingViewHolder bindingViewHolder = (BindingViewHolder)this.target;
                Intrinsics.checkNotNullParameter(bindingViewHolder, "$holder");
                ComponentHolder componentHolder5 = bindingViewHolder.binding;
                if (hasFocus) {
                    ((ConstraintLayout)componentHolder5.tertiary).setSelected(true);
                    TvCustomTextView itemPlanCloseButton = (TvCustomTextView)componentHolder5.extra;
                    itemPlanCloseButton.setSelected(true);
                    TvCustomTextView nameTagHolder = (TvCustomTextView)componentHolder5.quaternary;
                    nameTagHolder.setSelected(true);
                    ((AppCompatImageView)componentHolder5.secondary).setColorFilter(ContextCompat.getColor(v.getContext(), R.color.colorBlack));
                    // One Typeface object is obtained and given to both labels, so in either
                    // branch they change weight together.
                    Typeface typeface = p_2.b(v.getContext(), R.font.outfit_bold);
                    nameTagHolder.setTypeface(typeface);
                    itemPlanCloseButton.setTypeface(typeface);
                    return;
                }
                ((ConstraintLayout)componentHolder5.tertiary).setSelected(false);
                TvCustomTextView itemPlanCloseButton2 = (TvCustomTextView)componentHolder5.extra;
                itemPlanCloseButton2.setSelected(false);
                TvCustomTextView nameTagHolder2 = (TvCustomTextView)componentHolder5.quaternary;
                nameTagHolder2.setSelected(false);
                ((AppCompatImageView)componentHolder5.secondary).setColorFilter(ContextCompat.getColor(v.getContext(), R.color.colorWhite));
                Typeface typeface2 = p_2.b(v.getContext(), R.font.outfit_semibold);
                nameTagHolder2.setTypeface(typeface2);
                itemPlanCloseButton2.setTypeface(typeface2);
                return;
            // Season and episode dialog: the back icon on tvSeasonNumber is redrawn from
            // ic_white_back, tinted colorBlack when focused and colorWhite when not. binding must
            // be assigned, or the lateinit exception is thrown on either path.
            case 8:
                SeasonEpisodeDialog seasonEpisodeDialog = (SeasonEpisodeDialog)this.target;
                int dialogIndex = SeasonEpisodeDialog.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(seasonEpisodeDialog, "this$0");
                if (hasFocus) {
                    ConfirmPinBinding confirmPinBinding = seasonEpisodeDialog.binding;
                    if (confirmPinBinding != null) {
                        seasonEpisodeDialog.setBackIconTint((TvCustomTextView)confirmPinBinding.tvSeasonNumber, R.drawable.ic_white_back, R.color.colorBlack);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    ConfirmPinBinding confirmPinBinding2 = seasonEpisodeDialog.binding;
                    if (confirmPinBinding2 != null) {
                        seasonEpisodeDialog.setBackIconTint((TvCustomTextView)confirmPinBinding2.tvSeasonNumber, R.drawable.ic_white_back, R.color.colorWhite);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
            // Episodes-screen version of case 6: alpha goes on episodeCard, while the focused or
            // normal shape goes on episodeRoot.
            case 9:
                EpisodeViewHolder episodeViewHolder2 = (EpisodeViewHolder)this.target;
                Intrinsics.checkNotNullParameter(episodeViewHolder2, "$holder");
                EpisodeBinding episodeBinding = episodeViewHolder2.binding;
                if (hasFocus) {
                    episodeBinding.episodeCard.setAlpha(1.0f);
                    episodeBinding.episodeRoot.setBackgroundResource(R.drawable.shape_episode_focused);
                    return;
                } else {
                    episodeBinding.episodeCard.setAlpha(0.5f);
                    episodeBinding.episodeRoot.setBackgroundResource(R.drawable.shape_episode_normal);
                    return;
                }
            // Sort toggle: titleView's selected state follows focus, and the badge icon is chosen
            // from the current label. A label equal to the ascending string shows the oldest-first
            // icon, and any other label shows the latest-first one. The focused path uses black
            // icon variants; the unfocused path uses icon_sort_oldest or icon_sort_latest_white.
            case 10:
                SeasonEpisodeFragment seasonEpisodeFragment = (SeasonEpisodeFragment)this.target;
                int fragmentIndex = SeasonEpisodeFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(seasonEpisodeFragment, "this$0");
                if (hasFocus) {
                    HomeSectionViews homeSectionViews = seasonEpisodeFragment.binding;
                    if (homeSectionViews == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    homeSectionViews.titleView.setSelected(true);
                    HomeSectionViews homeSectionViews2 = seasonEpisodeFragment.binding;
                    if (homeSectionViews2 != null) {
                        // Intrinsics.areEqual compares with equals and accepts null, so a null or
                        // different label falls to the latest-first icon.
                        if (Intrinsics.areEqual(homeSectionViews2.titleView.getText(), seasonEpisodeFragment.getString(R.string.ascending))) {
                            HomeSectionViews homeSectionViews3 = seasonEpisodeFragment.binding;
                            if (homeSectionViews3 != null) {
                                ((AppCompatImageView)homeSectionViews3.badgeView).setBackgroundResource(R.drawable.icon_sort_oldest_black);
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            HomeSectionViews homeSectionViews4 = seasonEpisodeFragment.binding;
                            if (homeSectionViews4 != null) {
                                ((AppCompatImageView)homeSectionViews4.badgeView).setBackgroundResource(R.drawable.icon_sort_latest_black);
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    // The unfocused path repeats the focused checks with selected set to false and
                    // the non-black icons.
                    HomeSectionViews homeSectionViews5 = seasonEpisodeFragment.binding;
                    if (homeSectionViews5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    homeSectionViews5.titleView.setSelected(false);
                    HomeSectionViews homeSectionViews6 = seasonEpisodeFragment.binding;
                    if (homeSectionViews6 != null) {
                        if (Intrinsics.areEqual(homeSectionViews6.titleView.getText(), seasonEpisodeFragment.getString(R.string.ascending))) {
                            HomeSectionViews homeSectionViews7 = seasonEpisodeFragment.binding;
                            if (homeSectionViews7 != null) {
                                ((AppCompatImageView)homeSectionViews7.badgeView).setBackgroundResource(R.drawable.icon_sort_oldest);
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            HomeSectionViews homeSectionViews8 = seasonEpisodeFragment.binding;
                            if (homeSectionViews8 != null) {
                                ((AppCompatImageView)homeSectionViews8.badgeView).setBackgroundResource(R.drawable.icon_sort_latest_white);
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
            // Resend OTP control: the label's selected state follows focus before the icon is
            // swapped, showing ic_sms_black when focused and ic_sms when not.
            case 11:
                OtpFragment2 otpFragment = (OtpFragment2)this.target;
                int otpCode = OtpFragment2.initialCode;
                Intrinsics.checkNotNullParameter(otpFragment, "this$0");
                DeleteAccountOtpBinding deleteAccountOtpBinding = otpFragment.binding;
                if (deleteAccountOtpBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                deleteAccountOtpBinding.tvResendOtp.setSelected(hasFocus);
                if (hasFocus) {
                    DeleteAccountOtpBinding deleteAccountOtpBinding2 = otpFragment.binding;
                    if (deleteAccountOtpBinding2 != null) {
                        deleteAccountOtpBinding2.ivResendOtp.setImageResource(R.drawable.ic_sms_black);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                } else {
                    DeleteAccountOtpBinding deleteAccountOtpBinding3 = otpFragment.binding;
                    if (deleteAccountOtpBinding3 != null) {
                        deleteAccountOtpBinding3.ivResendOtp.setImageResource(R.drawable.ic_sms);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                }
            // Device card: the background switches between the focus shape and the normal device
            // card shape. Each drawable is resolved from the card's own context.
            case 12:
                DeviceViewHolder deviceViewHolder = (DeviceViewHolder)this.target;
                int deviceValue = DeviceViewHolder.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(deviceViewHolder, "this$0");
                ActivitySeeAllBinding activitySeeAllBinding = deviceViewHolder.binding;
                if (hasFocus) {
                    ConstraintLayout cardLayout = (ConstraintLayout)activitySeeAllBinding.cardLayout;
                    cardLayout.setBackground(ContextCompat.getDrawable(cardLayout.getContext(), R.drawable.shape_manage_card_focus));
                    return;
                }
                ConstraintLayout cardLayout2 = (ConstraintLayout)activitySeeAllBinding.cardLayout;
                cardLayout2.setBackground(ContextCompat.getDrawable(cardLayout2.getContext(), R.drawable.shape_manage_device_card));
                return;
            // Sports spotlight button: this branch tests the view's current focus through
            // v.hasFocus() instead of the hasFocus argument.
            case 13:
                SportsTabFragment sportsTabFragment = (SportsTabFragment)this.target;
                int sportsIndex = SportsTabFragment.initialIndex;
                Intrinsics.checkNotNullParameter(sportsTabFragment, "this$0");
                if (v.hasFocus()) {
                    // The flag is set only on the focused path, and nothing in this listener sets
                    // it back to false.
                    sportsTabFragment.isFirstResume = true;
                    int constantsValue = CryptoConstants.DEFAULT_VALUE;
                    AddProfileBinding addProfileBinding = sportsTabFragment.binding;
                    if (addProfileBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // checkNotNullExpressionValue throws if the binding's icon slot is null,
                    // before any tint is applied.
                    AppCompatImageView homeScreenSpotlightButtonIcon = (AppCompatImageView)addProfileBinding.homeScreenSpotlightButtonIcon;
                    Intrinsics.checkNotNullExpressionValue(homeScreenSpotlightButtonIcon, "homeScreenSpotlightButtonIcon");
                    ContentHelper.tintIcon(homeScreenSpotlightButtonIcon, R.color.colorBlack);
                    // The preview is expanded only after the icon turns black. Losing focus
                    // retints the icon but does not collapse the preview here.
                    sportsTabFragment.expandPreview();
                    return;
                }
                // The unfocused path only retints the icon to colorDetailsButtonText. It requires
                // binding just like the focused path.
                int constantsValue2 = CryptoConstants.DEFAULT_VALUE;
                AddProfileBinding addProfileBinding2 = sportsTabFragment.binding;
                if (addProfileBinding2 != null) {
                    AppCompatImageView homeScreenSpotlightButtonIcon2 = (AppCompatImageView)addProfileBinding2.homeScreenSpotlightButtonIcon;
                    Intrinsics.checkNotNullExpressionValue(homeScreenSpotlightButtonIcon2, "homeScreenSpotlightButtonIcon");
                    ContentHelper.tintIcon(homeScreenSpotlightButtonIcon2, R.color.colorDetailsButtonText);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            // Any type outside 0 to 13 ends here, so the target must be an AppCustomButton. Focus
            // sets the outfit_semibold typeface and black text; blur sets white text and
            // outfit_regular.
            default:
                AppCustomButton button = (AppCustomButton)this.target;
                int buttonValue = AppCustomButton.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(button, "this$0");
                if (hasFocus) {
                    button.setTypeface(p_2.b(button.getContext(), R.font.outfit_semibold));
                    button.setTextColor(ContextCompat.getColor(button.getContext(), R.color.colorBlack));
                    return;
                }
                button.setTextColor(ContextCompat.getColor(button.getContext(), R.color.colorWhite));
                button.setTypeface(p_2.b(button.getContext(), R.font.outfit_regular));
                return;
        }
    }
}
