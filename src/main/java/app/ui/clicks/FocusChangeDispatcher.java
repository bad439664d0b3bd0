/*
 * Routes focus changes for many unrelated screens and list cards through one listener: each
 * instance pairs a target object with an integer type, and onFocusChange switches on that type,
 * casts the target to the class that branch expects, and restyles views on gain or loss. Most
 * branches mirror focus both ways by swapping backgrounds, fonts, colors, visibility or a 1.08
 * scale. A few also write flags on the target (isBannerMode, isCreated, isSearchVisible, l, m) or
 * call its methods. Branches that null-check a binding held by their target throw Kotlin's
 * UninitializedPropertyAccessException if focus moves before that binding is set.
 */
package app.ui.clicks;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.w_2;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.egeniq.androidtvprogramguide.R$color;
import com.egeniq.androidtvprogramguide.item.CyneRenItemView;
import com.google.android.material.card.MaterialCardView;
import com.htlabs.fenvivan.R;
import com.selbeto.fenvivan.view.detail.ReadMoreActivity;
import com.selbeto.fenvivan.widget.TvCustomTextView;

import app.account.ContentHelper;
import app.account.MenuViewHolder;
import app.binding.CarouselBinding;
import app.binding.DeleteAccountOtpBinding;
import app.binding.DualCardBinding;
import app.binding.HomeBinding;
import app.binding.MultiLayoutBinding;
import app.binding.PortraitMovieShowCardBinding;
import app.dialog.JuspayQrPackInfoDialog;
import app.dialog.PostExpiryDialogFragment;
import app.keyvalue.ComponentHolder;
import app.livetv.LiveTvFragment;
import app.metadata.CryptoConstants;
import app.profile.ui.AvatarViewHolder;
import app.profile2.OtpVerificationFragment;
import app.profile2.SmsFragment;
import app.smithy.engine.CarouselView;
import app.tv.cards.CardViewHolder2;
import app.tv.cards.SeasonCardHolder;
import app.tv.home.TvHomeFragment;
import app.tv.home2.MediaSessionHolder;
import app.tv.home2.ProgramViewHolder;
import app.tv.home2.ToolbarHolder;
import app.ui.holders.GenericViewHolder;
import app.ui.holders3.BannerLayoutViewHolder;
import app.util.DataManager;
import app.util.FragmentBinding;
import app.animation.CardAnimationUtils;
import app.dao.CardHolderBinding;
import app.binding.ConfirmPinBinding;
import login.LoginNewPasswordFragment;
import app.binding.FragmentPinSetupBinding;
import runnables.ViewRunnable;
import v4.ActivitySeeAllBinding;
import app.view.ViewExtensions;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import kotlin.jvm.internal.Intrinsics;

// Shared focus listener; the type passed in selects which screen's handler runs.
public final class FocusChangeDispatcher implements View.OnFocusChangeListener {

    /**
     * Picks the case in onFocusChange: values 0 to 28 each have their own case, and any other
     * value, for example 29 or -1, runs the default live TV case.
     */
    public final int type;
    /**
     * Must be the type the chosen branch casts to, for example a CyneRenViewHolder for type 0
     * or a LiveTvFragment for any unlisted type. A mismatch is not caught here; it throws
     * ClassCastException on the first focus change.
     */
    public final Object target;

    /**
     * Stores the pair without checking that type is in range or that target fits it. Both fields
     * are final, so one instance serves a single case for its whole life, and a view that needs
     * another case needs a new instance.
     */
    public FocusChangeDispatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    /**
     * Called on each focus change of a view this listener is attached to. hasFocus is the new
     * state; view is the view that changed, used below for contexts, animations and, in some
     * cases, the focus test itself.
     */
    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        int type = this.type;
        Object target = this.target;
        // Exactly one case runs per call, and each ends in break or a throw, so no case falls
        // through into the next.
        switch (type) {
            case 0: {
                // The cast runs before the Kotlin parameter check, so a wrong target type fails
                // with ClassCastException, while a null target passes the cast and then fails the
                // check with an exception.
                CyneRenViewHolder cyneRenViewHolder = (CyneRenViewHolder) target;
                Intrinsics.checkNotNullParameter(cyneRenViewHolder, "this$0");
                // On gain both title and time switch to colorSelectedTimeTitle, and on loss both
                // return to colorTimeTitle, so the two texts change together.
                if (hasFocus) {
                    // programItem is not assigned in the holder's constructor, so each read is
                    // null-checked; a null item, title view or time view skips only that recolor
                    // and throws nothing.
                    CyneRenItemView programItem = cyneRenViewHolder.programItem;
                    if (programItem != null) {
                        TextView titleView = programItem.getTitleView();
                        if (titleView != null) {
                            // The color is resolved through the focused view's context from the
                            // program guide library's color resources.
                            titleView.setTextColor(ContextCompat.getColor(view.getContext(), R$color.colorSelectedTimeTitle));
                        }
                    }
                    CyneRenItemView programItem2 = cyneRenViewHolder.programItem;
                    if (programItem2 != null) {
                        TextView timeView = programItem2.getTimeView();
                        if (timeView != null) {
                            timeView.setTextColor(ContextCompat.getColor(view.getContext(), R$color.colorSelectedTimeTitle));
                        }
                    }
                } else {
                    CyneRenItemView programItem = cyneRenViewHolder.programItem;
                    if (programItem != null) {
                        TextView titleView = programItem.getTitleView();
                        if (titleView != null) {
                            titleView.setTextColor(ContextCompat.getColor(view.getContext(), R$color.colorTimeTitle));
                        }
                    }
                    CyneRenItemView programItem2 = cyneRenViewHolder.programItem;
                    if (programItem2 != null) {
                        TextView timeView = programItem2.getTimeView();
                        if (timeView != null) {
                            timeView.setTextColor(ContextCompat.getColor(view.getContext(), R$color.colorTimeTitle));
                        }
                    }
                }
                break;
            }
            case 1: {
                // hasFocus is not read here: every focus change, whether gain or loss, calls t
                // with the value u() returns at that moment.
                ic.c_2 owner = (ic.c_2) target;
                owner.t(owner.u());
                break;
            }
            case 2: {
                ic.j_2 owner = (ic.j_2) target;
                // The new focus state goes into l before q() is called. On loss t(false) is also
                // called and m is cleared; on gain m and t are left as they are.
                owner.l = hasFocus;
                owner.q();
                if (!hasFocus) {
                    owner.t(false);
                    owner.m = false;
                }
                break;
            }
            case 3: {
                // Reaches the views through the holder's binding field. On gain geofenceConfig
                // gets the white rectangular border and dataSyncConfig is shown; on loss the
                // border goes transparent and the text is hidden.
                CardViewHolder2 cardViewHolder = (CardViewHolder2) target;
                Intrinsics.checkNotNullParameter(cardViewHolder, "$viewHolder");
                MultiLayoutBinding multiLayoutBinding = cardViewHolder.binding;
                // The visibility values are Android constants: 0 is View.VISIBLE and 8 is
                // View.GONE, so when focus is lost the text also stops taking layout space.
                if (hasFocus) {
                    ((View) multiLayoutBinding.geofenceConfig).setBackgroundResource(R.drawable.shape_rect_white_border);
                    ((TvCustomTextView) multiLayoutBinding.dataSyncConfig).setVisibility(0);
                    // ViewPropertyAnimator starts on its own, with no start() call. Over 100 ms a
                    // 200 px card grows to about 216 px, and the loss case animates back to 1.0
                    // from whatever scale it has reached.
                    multiLayoutBinding.getCardRoot().animate().scaleX(1.08f).scaleY(1.08f).setDuration(100L);
                } else {
                    ((View) multiLayoutBinding.geofenceConfig).setBackgroundResource(R.color.colorTransparent);
                    ((TvCustomTextView) multiLayoutBinding.dataSyncConfig).setVisibility(8);
                    multiLayoutBinding.getCardRoot().animate().scaleX(1.0f).scaleY(1.0f).setDuration(100L);
                }
                break;
            }
            case 4: {
                // Same card styling as type 3, but the target is the binding itself, and
                // userRegistrationConfig is shown and hidden together with dataSyncConfig.
                MultiLayoutBinding multiLayoutBinding = (MultiLayoutBinding) target;
                Intrinsics.checkNotNullParameter(multiLayoutBinding, "$binding");
                // The three fields are read once into locals and cast at each use, so they must
                // hold a View and two TvCustomTextViews or the casts throw ClassCastException.
                Object dataSyncView = multiLayoutBinding.dataSyncConfig;
                Object userRegistrationView = multiLayoutBinding.userRegistrationConfig;
                Object backgroundView = multiLayoutBinding.geofenceConfig;
                if (hasFocus) {
                    ((View) backgroundView).setBackgroundResource(R.drawable.shape_rect_white_border);
                    ((TvCustomTextView) userRegistrationView).setVisibility(0);
                    ((TvCustomTextView) dataSyncView).setVisibility(0);
                    // The card root, not the focused view, is scaled: to 1.08 on gain and back to
                    // 1.0 on loss, each over 100 ms.
                    multiLayoutBinding.getCardRoot().animate().scaleX(1.08f).scaleY(1.08f).setDuration(100L);
                } else {
                    ((View) backgroundView).setBackgroundResource(R.color.colorTransparent);
                    ((TvCustomTextView) userRegistrationView).setVisibility(8);
                    ((TvCustomTextView) dataSyncView).setVisibility(8);
                    multiLayoutBinding.getCardRoot().animate().scaleX(1.0f).scaleY(1.0f).setDuration(100L);
                }
                break;
            }
            case 5: {
                // Fields e, f and g are restyled together: on gain e takes the white circle
                // border, f turns transparent and g switches to the bold outfit font; loss
                // reverses all three.
                w_2 binding = (w_2) target;
                Intrinsics.checkNotNullParameter(binding, "$binding");
                if (hasFocus) {
                    ((View) binding.e).setBackgroundResource(R.drawable.shape_circle_white_border);
                    ((View) binding.f).setBackgroundResource(R.color.colorTransparent);
                    ((TvCustomTextView) binding.g).setTypeface(ResourcesCompat.getFont(view.getContext(), R.font.outfit_bold));
                    // The scale helper is given the focus-changing view itself, whereas types 7, 9
                    // and 15 pass the binding's root.
                    CardAnimationUtils.onFocusGained(view);
                } else {
                    ((View) binding.e).setBackgroundResource(R.color.colorTransparent);
                    ((View) binding.f).setBackgroundResource(R.drawable.shape_circle_card_placeholder);
                    ((TvCustomTextView) binding.g).setTypeface(ResourcesCompat.getFont(view.getContext(), R.font.outfit_light));
                    CardAnimationUtils.onFocusLost(view);
                }
                break;
            }
            case 6: {
                DualCardBinding dualCardBinding = (DualCardBinding) target;
                Intrinsics.checkNotNullParameter(dualCardBinding, "$binding");
                // Only the card changes, scaled through ViewExtensions.animateScale to 1.08 on
                // gain and 1.0 on loss over 100 ms; backgrounds and text are not touched.
                MaterialCardView materialCardView = dualCardBinding.card;
                if (hasFocus) {
                    ViewExtensions.animateScale(materialCardView, 1.08f, 1.08f, 100L);
                } else {
                    ViewExtensions.animateScale(materialCardView, 1.0f, 1.0f, 100L);
                }
                break;
            }
            case 7: {
                // Same circle-border and font swap as type 5, this time on fields h, i and c, plus
                // f shown on gain and gone on loss. The animation runs on the root returned by
                // d(), not on the focused view.
                android.support.v4.media.d_2 binding = (android.support.v4.media.d_2) target;
                Intrinsics.checkNotNullParameter(binding, "$binding");
                if (hasFocus) {
                    ((View) binding.h).setBackgroundResource(R.drawable.shape_circle_white_border);
                    ((View) binding.i).setBackgroundResource(R.color.colorTransparent);
                    ((TvCustomTextView) binding.c).setTypeface(ResourcesCompat.getFont(view.getContext(), R.font.outfit_bold));
                    ((TvCustomTextView) binding.f).setVisibility(0);
                    ConstraintLayout root = binding.d();
                    // checkNotNullExpressionValue throws if d() returns null, so the animation
                    // helper is never handed a null root.
                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                    CardAnimationUtils.onFocusGained(root);
                } else {
                    ((View) binding.h).setBackgroundResource(R.color.colorTransparent);
                    ((View) binding.i).setBackgroundResource(R.drawable.shape_circle_card_placeholder);
                    ((TvCustomTextView) binding.c).setTypeface(ResourcesCompat.getFont(view.getContext(), R.font.outfit_light));
                    ((TvCustomTextView) binding.f).setVisibility(8);
                    ConstraintLayout root = binding.d();
                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                    CardAnimationUtils.onFocusLost(root);
                }
                break;
            }
            case 8: {
                CardHolderBinding cardHolderBinding = (CardHolderBinding) target;
                Intrinsics.checkNotNullParameter(cardHolderBinding, "$binding");
                // card is cast to MaterialCardView at each use, so this binding's card field must
                // hold one; it scales to 1.08 on gain and back to 1.0 on loss over 100 ms.
                if (hasFocus) {
                    ViewExtensions.animateScale((MaterialCardView) cardHolderBinding.card, 1.08f, 1.08f, 100L);
                } else {
                    ViewExtensions.animateScale((MaterialCardView) cardHolderBinding.card, 1.0f, 1.0f, 100L);
                }
                break;
            }
            case 9: {
                // The ring border and badge visibility follow focus first, and only then is the
                // root animated through onFocusGained or onFocusLost.
                FragmentPinSetupBinding fragmentPinSetupBinding = (FragmentPinSetupBinding) target;
                Intrinsics.checkNotNullParameter(fragmentPinSetupBinding, "$binding");
                if (hasFocus) {
                    ((View) fragmentPinSetupBinding.ring).setBackgroundResource(R.drawable.shape_circle_white_border);
                    ((TvCustomTextView) fragmentPinSetupBinding.badge).setVisibility(0);
                    ConstraintLayout root = fragmentPinSetupBinding.getRoot();
                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                    CardAnimationUtils.onFocusGained(root);
                } else {
                    ((View) fragmentPinSetupBinding.ring).setBackgroundResource(R.color.colorTransparent);
                    ((TvCustomTextView) fragmentPinSetupBinding.badge).setVisibility(8);
                    ConstraintLayout root = fragmentPinSetupBinding.getRoot();
                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                    CardAnimationUtils.onFocusLost(root);
                }
                break;
            }
            case 10: {
                // Same scale behavior on the binding's card as type 6.
                DualCardBinding dualCardBinding = (DualCardBinding) target;
                int viewType = SeasonCardHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(dualCardBinding, "$binding");
                MaterialCardView materialCardView = dualCardBinding.card;
                if (hasFocus) {
                    ViewExtensions.animateScale(materialCardView, 1.08f, 1.08f, 100L);
                } else {
                    ViewExtensions.animateScale(materialCardView, 1.0f, 1.0f, 100L);
                }
                break;
            }
            case 11: {
                FragmentPinSetupBinding fragmentPinSetupBinding = (FragmentPinSetupBinding) target;
                Intrinsics.checkNotNullParameter(fragmentPinSetupBinding, "$binding");
                // setStrokeColor takes an ARGB int: -1 is 0xFFFFFFFF (opaque white) and 0 is fully
                // transparent, so the outline shows only while focused. No scale animation runs
                // here.
                if (hasFocus) {
                    ((MaterialCardView) fragmentPinSetupBinding.card).setStrokeColor(-1);
                } else {
                    ((MaterialCardView) fragmentPinSetupBinding.card).setStrokeColor(0);
                }
                break;
            }
            case 12: {
                DataManager dataManager = (DataManager) target;
                Intrinsics.checkNotNullParameter(dataManager, "$binding");
                if (hasFocus) {
                    // The source field is cast to MaterialCardView and scaled like the other card
                    // types: 1.08 on gain, 1.0 on loss, over 100 ms.
                    ViewExtensions.animateScale((MaterialCardView) dataManager.source, 1.08f, 1.08f, 100L);
                } else {
                    ViewExtensions.animateScale((MaterialCardView) dataManager.source, 1.0f, 1.0f, 100L);
                }
                break;
            }
            case 13: {
                PortraitMovieShowCardBinding portraitMovieShowCardBinding = (PortraitMovieShowCardBinding) target;
                Intrinsics.checkNotNullParameter(portraitMovieShowCardBinding, "$binding");
                // These fields are used without casts. On gain shapeFocus gets the white rectangle
                // border and the title is shown (0 is VISIBLE, 8 is GONE), and the card is scaled
                // rather than the focused view.
                View cardView = portraitMovieShowCardBinding.card;
                View titleView = portraitMovieShowCardBinding.title;
                View shapeFocusView = portraitMovieShowCardBinding.shapeFocus;
                if (hasFocus) {
                    shapeFocusView.setBackgroundResource(R.drawable.shape_rect_white_border);
                    titleView.setVisibility(0);
                    cardView.animate().scaleX(1.08f).scaleY(1.08f).setDuration(100L);
                } else {
                    shapeFocusView.setBackgroundResource(R.color.colorTransparent);
                    titleView.setVisibility(8);
                    cardView.animate().scaleX(1.0f).scaleY(1.0f).setDuration(100L);
                }
                break;
            }
            case 14: {
                MenuViewHolder menuViewHolder = (MenuViewHolder) target;
                Intrinsics.checkNotNullParameter(menuViewHolder, "$holder");
                View contentImageView = menuViewHolder.contentImageView;
                if (hasFocus) {
                    // A new Animation is loaded on every change. setFillAfter(true) keeps the end
                    // transform once it finishes; without it the view would snap back to its
                    // normal size.
                    Animation animation = AnimationUtils.loadAnimation(view.getContext(), R.anim.zoom_in);
                    animation.setFillAfter(true);
                    // translationZ 1 lifts the view above siblings at Z 0, so the enlarged item
                    // draws on top of its neighbors. The loss case resets it to 0 before zooming
                    // out.
                    view.setTranslationZ(1.0f);
                    // startAnimation replaces any animation still running on the view, so a quick
                    // loss of focus cuts the zoom-in short and starts the zoom-out.
                    view.startAnimation(animation);
                    // The content image background alternates between colorWhite_40 while focused
                    // and colorWhite_20 otherwise.
                    contentImageView.setBackgroundResource(R.color.colorWhite_40);
                } else {
                    Animation animation = AnimationUtils.loadAnimation(view.getContext(), R.anim.zoom_out);
                    animation.setFillAfter(true);
                    view.setTranslationZ(0.0f);
                    view.startAnimation(animation);
                    contentImageView.setBackgroundResource(R.color.colorWhite_20);
                }
                break;
            }
            case 15: {
                ProgramViewHolder programViewHolder = (ProgramViewHolder) target;
                Intrinsics.checkNotNullParameter(programViewHolder, "$viewHolder");
                // Only the ring border changes before the root is animated; unlike type 9, no
                // badge is shown or hidden.
                FragmentPinSetupBinding fragmentPinSetupBinding = programViewHolder.binding;
                if (hasFocus) {
                    ((View) fragmentPinSetupBinding.ring).setBackgroundResource(R.drawable.shape_circle_white_border);
                    ConstraintLayout root = fragmentPinSetupBinding.getRoot();
                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                    CardAnimationUtils.onFocusGained(root);
                } else {
                    ((View) fragmentPinSetupBinding.ring).setBackgroundResource(R.color.colorTransparent);
                    ConstraintLayout root = fragmentPinSetupBinding.getRoot();
                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                    CardAnimationUtils.onFocusLost(root);
                }
                break;
            }
            case 16: {
                ToolbarHolder toolbarHolder = (ToolbarHolder) target;
                Intrinsics.checkNotNullParameter(toolbarHolder, "$holder");
                // The selected state of g is set to hasFocus before the branch, so it follows
                // focus both ways. The rest matches type 5, applied to the holder's toolbar field
                // and animating the focused view.
                w_2 toolbar = toolbarHolder.toolbar;
                ((TvCustomTextView) toolbar.g).setSelected(hasFocus);
                if (hasFocus) {
                    ((View) toolbar.e).setBackgroundResource(R.drawable.shape_circle_white_border);
                    ((View) toolbar.f).setBackgroundResource(R.color.colorTransparent);
                    ((TvCustomTextView) toolbar.g).setTypeface(ResourcesCompat.getFont(view.getContext(), R.font.outfit_bold));
                    CardAnimationUtils.onFocusGained(view);
                } else {
                    ((View) toolbar.e).setBackgroundResource(R.color.colorTransparent);
                    ((View) toolbar.f).setBackgroundResource(R.drawable.shape_circle_card_placeholder);
                    ((TvCustomTextView) toolbar.g).setTypeface(ResourcesCompat.getFont(view.getContext(), R.font.outfit_light));
                    CardAnimationUtils.onFocusLost(view);
                }
                break;
            }
            case 17: {
                MediaSessionHolder mediaSessionHolder = (MediaSessionHolder) target;
                Intrinsics.checkNotNullParameter(mediaSessionHolder, "$holder");
                // Same as type 7 applied to the holder's mediaSession field, except that f's
                // selected state is set to hasFocus before the branch.
                android.support.v4.media.d_2 mediaSession = mediaSessionHolder.mediaSession;
                ((TvCustomTextView) mediaSession.f).setSelected(hasFocus);
                if (hasFocus) {
                    ((View) mediaSession.h).setBackgroundResource(R.drawable.shape_circle_white_border);
                    ((View) mediaSession.i).setBackgroundResource(R.color.colorTransparent);
                    ((TvCustomTextView) mediaSession.c).setTypeface(ResourcesCompat.getFont(view.getContext(), R.font.outfit_bold));
                    ((TvCustomTextView) mediaSession.f).setVisibility(0);
                    ConstraintLayout root = mediaSession.d();
                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                    CardAnimationUtils.onFocusGained(root);
                } else {
                    ((View) mediaSession.h).setBackgroundResource(R.color.colorTransparent);
                    ((View) mediaSession.i).setBackgroundResource(R.drawable.shape_circle_card_placeholder);
                    ((TvCustomTextView) mediaSession.c).setTypeface(ResourcesCompat.getFont(view.getContext(), R.font.outfit_light));
                    ((TvCustomTextView) mediaSession.f).setVisibility(8);
                    ConstraintLayout root = mediaSession.d();
                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                    CardAnimationUtils.onFocusLost(root);
                }
                break;
            }
            case 18: {
                ReadMoreActivity readMoreActivity = (ReadMoreActivity) target;
                int initialState = ReadMoreActivity.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(readMoreActivity, "this$0");
                // On gain the title turns black and the sound icon switches to its black drawable;
                // loss restores white text and the white icon, so the text and icon always match.
                if (hasFocus) {
                    // Each access null-checks the activity's binding and throws
                    // UninitializedPropertyAccessException if it is unset, so this view must not
                    // take focus before the activity assigns binding.
                    ConfirmPinBinding confirmPinBinding = readMoreActivity.binding;
                    if (confirmPinBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((TvCustomTextView) confirmPinBinding.titleText).setTextColor(ContextCompat.getColor(view.getContext(), R.color.colorBlack));
                    ConfirmPinBinding confirmPinBinding2 = readMoreActivity.binding;
                    if (confirmPinBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((AppCompatImageView) confirmPinBinding2.soundIcon).setImageResource(R.drawable.ic_sound_black);
                } else {
                    ConfirmPinBinding confirmPinBinding = readMoreActivity.binding;
                    if (confirmPinBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((TvCustomTextView) confirmPinBinding.titleText).setTextColor(ContextCompat.getColor(view.getContext(), R.color.colorWhite));
                    ConfirmPinBinding confirmPinBinding2 = readMoreActivity.binding;
                    if (confirmPinBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((AppCompatImageView) confirmPinBinding2.soundIcon).setImageResource(R.drawable.ic_sound_white);
                }
                break;
            }
            case 19: {
                JuspayQrPackInfoDialog juspayQrPackInfoDialog = (JuspayQrPackInfoDialog) target;
                int initialZero = JuspayQrPackInfoDialog.INITIAL_ZERO;
                Intrinsics.checkNotNullParameter(juspayQrPackInfoDialog, "this$0");
                // The checkbox's selected state copies hasFocus in both directions.
                FragmentBinding fragmentBinding = juspayQrPackInfoDialog.binding;
                // break sits inside the non-null branch and the else branch always throws, so
                // control never falls through into type 20.
                if (fragmentBinding != null) {
                    ((CheckBox) fragmentBinding.checkBox).setSelected(hasFocus);
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
            }
            case 20: {
                PostExpiryDialogFragment postExpiryDialogFragment = (PostExpiryDialogFragment) target;
                int initialFlag = PostExpiryDialogFragment.INITIAL_FLAG;
                Intrinsics.checkNotNullParameter(postExpiryDialogFragment, "this$0");
                // Acts only on gain, marking the container selected. Nothing here clears the
                // selection on loss, and binding is not read then, so an unset binding throws only
                // when focus arrives.
                if (hasFocus) {
                    ActivitySeeAllBinding activitySeeAllBinding = postExpiryDialogFragment.binding;
                    if (activitySeeAllBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((ConstraintLayout) activitySeeAllBinding.container).setSelected(true);
                    break;
                }
                break;
            }
            case 21: {
                BannerLayoutViewHolder bannerLayoutViewHolder = (BannerLayoutViewHolder) target;
                Intrinsics.checkNotNullParameter(bannerLayoutViewHolder, "$holder");
                // parentLayout's own context supplies the drawable: shape_manage_card_focus while
                // focused, shape_manage_device_card otherwise.
                View parentLayout = bannerLayoutViewHolder.parentLayout;
                if (hasFocus) {
                    parentLayout.setBackground(ContextCompat.getDrawable(parentLayout.getContext(), R.drawable.shape_manage_card_focus));
                } else {
                    parentLayout.setBackground(ContextCompat.getDrawable(parentLayout.getContext(), R.drawable.shape_manage_device_card));
                }
                break;
            }
            case 22: {
                GenericViewHolder genericViewHolder = (GenericViewHolder) target;
                int defaultFlags = GenericViewHolder.INIT_MARKER;
                Intrinsics.checkNotNullParameter(genericViewHolder, "this$0");
                ComponentHolder componentHolder = genericViewHolder.binding;
                // The quaternary text is black while focused and colorWhite_50 otherwise. The
                // color is resolved through the secondary layout's context, not the focused
                // view's.
                if (hasFocus) {
                    ((TvCustomTextView) componentHolder.quaternary).setTextColor(ContextCompat.getColor(((ConstraintLayout) componentHolder.secondary).getContext(), R.color.colorBlack));
                } else {
                    ((TvCustomTextView) componentHolder.quaternary).setTextColor(ContextCompat.getColor(((ConstraintLayout) componentHolder.secondary).getContext(), R.color.colorWhite_50));
                }
                break;
            }
            case 23: {
                TvHomeFragment tvHomeFragment = (TvHomeFragment) target;
                int initialIndex = TvHomeFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(tvHomeFragment, "this$0");
                // Tests view.hasFocus() rather than the hasFocus argument; that call is also true
                // when a descendant of the view holds focus.
                if (view.hasFocus()) {
                    // isBannerMode is only ever set to true, and only on gain; loss leaves it
                    // unchanged.
                    tvHomeFragment.isBannerMode = true;
                    int keySizeBits = CryptoConstants.keySizeBits;
                    HomeBinding homeBinding = tvHomeFragment.binding;
                    if (homeBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    AppCompatImageView homeScreenSpotlightButtonIcon = (AppCompatImageView) homeBinding.iconThree;
                    Intrinsics.checkNotNullExpressionValue(homeScreenSpotlightButtonIcon, "homeScreenSpotlightButtonIcon");
                    // The spotlight icon is tinted black while focused and colorDetailsButtonText
                    // otherwise. showPreview runs after the tint, on gain only.
                    ContentHelper.tintIcon(homeScreenSpotlightButtonIcon, R.color.colorBlack);
                    tvHomeFragment.showPreview();
                } else {
                    int keySizeBits = CryptoConstants.keySizeBits;
                    HomeBinding homeBinding = tvHomeFragment.binding;
                    if (homeBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    AppCompatImageView homeScreenSpotlightButtonIcon = (AppCompatImageView) homeBinding.iconThree;
                    Intrinsics.checkNotNullExpressionValue(homeScreenSpotlightButtonIcon, "homeScreenSpotlightButtonIcon");
                    ContentHelper.tintIcon(homeScreenSpotlightButtonIcon, R.color.colorDetailsButtonText);
                }
                break;
            }
            case 24: {
                // Repeats type 23 step for step, so the two types must be changed together to keep
                // their views behaving alike.
                TvHomeFragment tvHomeFragment2 = (TvHomeFragment) target;
                int startIndex = TvHomeFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(tvHomeFragment2, "this$0");
                if (view.hasFocus()) {
                    tvHomeFragment2.isBannerMode = true;
                    int keySizeBits = CryptoConstants.keySizeBits;
                    HomeBinding deleteAccountOtpBinding = tvHomeFragment2.binding;
                    if (deleteAccountOtpBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    AppCompatImageView homeScreenSpotlightButtonIcon = (AppCompatImageView) deleteAccountOtpBinding.iconThree;
                    Intrinsics.checkNotNullExpressionValue(homeScreenSpotlightButtonIcon, "homeScreenSpotlightButtonIcon");
                    ContentHelper.tintIcon(homeScreenSpotlightButtonIcon, R.color.colorBlack);
                    tvHomeFragment2.showPreview();
                } else {
                    int keySizeBits = CryptoConstants.keySizeBits;
                    HomeBinding deleteAccountOtpBinding = tvHomeFragment2.binding;
                    if (deleteAccountOtpBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    AppCompatImageView homeScreenSpotlightButtonIcon = (AppCompatImageView) deleteAccountOtpBinding.iconThree;
                    Intrinsics.checkNotNullExpressionValue(homeScreenSpotlightButtonIcon, "homeScreenSpotlightButtonIcon");
                    ContentHelper.tintIcon(homeScreenSpotlightButtonIcon, R.color.colorDetailsButtonText);
                }
                break;
            }
            case 25: {
                LoginNewPasswordFragment loginNewPasswordFragment = (LoginNewPasswordFragment) target;
                int initialState = LoginNewPasswordFragment.initialState;
                Intrinsics.checkNotNullParameter(loginNewPasswordFragment, "this$0");
                if (hasFocus) {
                    // requireContext throws IllegalStateException when the fragment is not
                    // attached, so this case also needs an attached fragment. The heading is green
                    // while focused and white otherwise.
                    CarouselView carouselView = loginNewPasswordFragment.binding;
                    if (carouselView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    ((TvCustomTextView) carouselView.headingText).setTextColor(ContextCompat.getColor(loginNewPasswordFragment.requireContext(), R.color.colorGreen));
                } else {
                    CarouselView carouselView = loginNewPasswordFragment.binding;
                    if (carouselView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    ((TvCustomTextView) carouselView.headingText).setTextColor(ContextCompat.getColor(loginNewPasswordFragment.requireContext(), R.color.colorWhite));
                }
                break;
            }
            case 26: {
                SmsFragment smsFragment = (SmsFragment) target;
                int initialState = SmsFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(smsFragment, "this$0");
                // The binding is checked before anything changes, so an unset binding throws
                // before the text's selected state is touched.
                DeleteAccountOtpBinding deleteAccountOtpBinding = smsFragment.binding;
                if (deleteAccountOtpBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                // The resend text's selected state follows focus, then the icon is chosen:
                // ic_sms_black on gain, ic_sms on loss.
                deleteAccountOtpBinding.tvResendOtp.setSelected(hasFocus);
                if (hasFocus) {
                    DeleteAccountOtpBinding deleteAccountOtpBinding2 = smsFragment.binding;
                    if (deleteAccountOtpBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    deleteAccountOtpBinding2.ivResendOtp.setImageResource(R.drawable.ic_sms_black);
                } else {
                    DeleteAccountOtpBinding deleteAccountOtpBinding2 = smsFragment.binding;
                    if (deleteAccountOtpBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    deleteAccountOtpBinding2.ivResendOtp.setImageResource(R.drawable.ic_sms);
                }
                break;
            }
            case 27: {
                // Same steps as type 26, applied to this fragment's binding.
                OtpVerificationFragment otpVerificationFragment = (OtpVerificationFragment) target;
                int initialState = OtpVerificationFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(otpVerificationFragment, "this$0");
                DeleteAccountOtpBinding deleteAccountOtpBinding = otpVerificationFragment.binding;
                if (deleteAccountOtpBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                deleteAccountOtpBinding.tvResendOtp.setSelected(hasFocus);
                if (hasFocus) {
                    DeleteAccountOtpBinding deleteAccountOtpBinding2 = otpVerificationFragment.binding;
                    if (deleteAccountOtpBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    deleteAccountOtpBinding2.ivResendOtp.setImageResource(R.drawable.ic_sms_black);
                } else {
                    DeleteAccountOtpBinding deleteAccountOtpBinding2 = otpVerificationFragment.binding;
                    if (deleteAccountOtpBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    deleteAccountOtpBinding2.ivResendOtp.setImageResource(R.drawable.ic_sms);
                }
                break;
            }
            case 28: {
                AvatarViewHolder avatarViewHolder = (AvatarViewHolder) target;
                int avatarViewType = AvatarViewHolder.VIEW_TYPE_AVATAR;
                Intrinsics.checkNotNullParameter(avatarViewHolder, "this$0");
                android.support.v4.media.d_2 binding = avatarViewHolder.binding;
                // On gain a ViewRunnable for this view is posted on g with a 10 ms delay and h
                // gets the rounded white background at once. On loss onFocusLost runs immediately
                // and h turns transparent.
                if (hasFocus) {
                    ((ConstraintLayout) binding.g).postDelayed(new ViewRunnable(view, 1), 10L);
                    ((View) binding.h).setBackgroundResource(R.drawable.shape_rect_white_round);
                } else {
                    // checkNotNull throws if view is null, before the animation helper sees it.
                    Intrinsics.checkNotNull(view);
                    CardAnimationUtils.onFocusLost(view);
                    ((View) binding.h).setBackgroundResource(R.color.colorTransparent);
                }
                break;
            }
            default: {
                // Runs for any type outside 0 to 28. Like types 23 and 24, it tests
                // view.hasFocus() instead of the hasFocus argument.
                LiveTvFragment liveTvFragment = (LiveTvFragment) target;
                int initialPosition = LiveTvFragment.INITIAL_POSITION;
                Intrinsics.checkNotNullParameter(liveTvFragment, "this$0");
                if (view.hasFocus()) {
                    // On gain isCreated becomes true and isSearchVisible false; loss leaves both
                    // flags as they are.
                    liveTvFragment.isCreated = true;
                    liveTvFragment.isSearchVisible = false;
                    int keySizeBits = CryptoConstants.keySizeBits;
                    CarouselBinding carouselBinding = liveTvFragment.binding;
                    if (carouselBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    AppCompatImageView btnCarouselIcon = carouselBinding.btnCarousel;
                    Intrinsics.checkNotNullExpressionValue(btnCarouselIcon, "btnCarouselIcon");
                    ContentHelper.tintIcon(btnCarouselIcon, R.color.colorBlack);
                    // expandCarousel runs after the icon is tinted black and before the container
                    // and dots become visible. The loss case hides both (8 is GONE) without any
                    // matching collapse call.
                    liveTvFragment.expandCarousel();
                    CarouselBinding carouselBinding2 = liveTvFragment.binding;
                    if (carouselBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The binding is read again, with its own null check, before each view it
                    // touches.
                    carouselBinding2.carouselContainer.setVisibility(0);
                    CarouselBinding carouselBinding3 = liveTvFragment.binding;
                    if (carouselBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    carouselBinding3.carouselDots.setVisibility(0);
                } else {
                    int keySizeBits = CryptoConstants.keySizeBits;
                    CarouselBinding carouselBinding = liveTvFragment.binding;
                    if (carouselBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    AppCompatImageView btnCarouselIcon = carouselBinding.btnCarousel;
                    Intrinsics.checkNotNullExpressionValue(btnCarouselIcon, "btnCarouselIcon");
                    // The icon returns to colorDetailsButtonText on loss, and then the container
                    // and dots are hidden.
                    ContentHelper.tintIcon(btnCarouselIcon, R.color.colorDetailsButtonText);
                    CarouselBinding carouselBinding2 = liveTvFragment.binding;
                    if (carouselBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    carouselBinding2.carouselContainer.setVisibility(8);
                    CarouselBinding carouselBinding3 = liveTvFragment.binding;
                    if (carouselBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    carouselBinding3.carouselDots.setVisibility(8);
                }
                break;
            }
        }
    }
}
