/*
 * Restyles the TV app's cards, keyboard keys, plan tiles and device rows when they gain or lose
 * focus, and tells the owning presenter or view model about it. One listener class serves all of
 * them: the integer kind chosen at construction picks a branch in onFocusChange, and that branch
 * casts the untyped slots holder, model and owner to the types it expects. Most card branches have
 * a focus path that adds a white border or stroke, scales the card up, posts a TaskRunner after
 * 100 ms and sends view model events, and a blur path that undoes the styling. The longer branches
 * are private apply methods, called from the switch for kinds 22 and 24 to 28 and for any other
 * value.
 */
package app.tv.cards;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.w_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.android.gms.internal.play_billing.PrefsHelper;
import com.google.android.material.card.MaterialCardView;
import com.htlabs.fenvivan.R;
import app.tv.detail.TvNewDetailFragment;
import com.selbeto.fenvivan.widget.AppCustomButton;
import com.selbeto.fenvivan.widget.CustomImageView;
import com.selbeto.fenvivan.widget.TvCustomKeyboard;
import com.selbeto.fenvivan.widget.TvCustomNumberKeyboard;
import com.selbeto.fenvivan.widget.TvCustomTextView;

import app.account.ContentHelper;
import util.ToStringHelper;
import v4.ActivitySeeAllBinding;
import app.binding.CardBinding;
import app.binding.CardViewHolder;
import app.binding.HomeSectionViews;
import app.binding.MultiLayoutBinding;
import app.binding.OtpFormViews;
import app.binding.PlanDetailBinding;
import app.binding.PortraitMovieShowCardBinding;
import app.dispatch.TaskRunner;
import app.di2.AppPackageHelper;
import app.keyboard.NumberKeyHolder;
import app.keyboard.NumberKeyboardHolder;
import app.animation.CardAnimationUtils;
import app.livetv.LiveTvFragment;
import app.listitems.DeviceViewHolder;
import app.listitems.ManageDevicesAdapter;
import app.metadata.CryptoConstants;
import app.model.Devices;
import app.model.DthChannelNo;
import app.model.LiveTv;
import app.model.MediaTitle;
import app.model.MovieShowInfo;
import app.model.Rank;
import app.model.Sport;
import app.model.SubscriptionPlan;
import app.plans.PlansFragment;
import app.plans2.PlanAdapter;
import app.plans2.PlanClickListener;
import app.plans2.PlanRelativeViewHolder;
import app.schedule.ScheduleUtils;
import app.tasks.FontLoader;
import app.viewmodel.ContentViewModel;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Works as a View.OnFocusChangeListener, so Android calls onFocusChange on the main thread
 * whenever the view it is attached to gains or loses focus. The instance keeps no state between
 * calls beyond its four final fields, so the same listener can handle any number of focus and blur
 * events on its view.
 */
public final class FocusHandler implements View.OnFocusChangeListener {

    /**
     * Selects the switch branch in onFocusChange. Values 0 to 28 have their own case; any other
     * value, including negatives, falls to the default branch and is handled as a number-keyboard
     * key.
     */
    public final int kind;
    /**
     * The meaning of this slot depends on kind. For most card kinds it is the card's view holder
     * or binding. Kind 26 stores the PlanAdapter here, and kinds 28 and above store the key's text
     * as a String. A value of the wrong type fails with ClassCastException when the branch casts
     * it.
     */
    public final Object holder;
    /**
     * Usually the data item behind the card, such as a Rank, MovieShowInfo, MediaTitle or LiveTv.
     * Many branches accept null here and then skip the view model events. Kind 7 instead keeps its
     * presenter here, and kinds 26, 28 and 29 keep a view holder.
     */
    public final Object model;
    /**
     * Usually the presenter, adapter or widget that owns the card, where branches read viewModel,
     * fragment or handler. Kinds 7 and 26 keep a MediaTitle and a SubscriptionPlan here instead.
     * The branches check it for null with Intrinsics before using it.
     */
    public final Object owner;

    /**
     * General constructor. The caller must pass a kind whose branch matches the runtime types of
     * holder, model and owner, because nothing is checked until the first focus change.
     */
    public FocusHandler(int kind, Object holder, Object model, Object owner) {
        this.kind = kind;
        this.holder = holder;
        this.model = model;
        this.owner = owner;
    }

    /**
     * Kind 22. Highlights a card that may carry a reminder action: on focus it shows the border
     * and detail text, shows a "reminder set" tick or a "remind me" bell, and shows the action row
     * only when ScheduleUtils reports a non-negative time left. On blur it removes the border,
     * hides the detail text and the action row, and scales back to 1.0.
     */
    private final void applyReminderFocus(boolean hasFocus) {
        MultiLayoutBinding binding = (MultiLayoutBinding) this.holder;
        Rank rank = (Rank) this.model;
        ShowCardPresenter presenter = (ShowCardPresenter) this.owner;
        // Kotlin null checks: a null binding or presenter fails here, before any view is touched.
        // The Rank in model is allowed to be null.
        Intrinsics.checkNotNullParameter(binding, "$binding");
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        View actionLayout = binding.actionLayout;
        Object detailText = binding.detailText;
        Object focusFrame = binding.focusFrame;
        // View visibility constants used throughout: 0 is VISIBLE, 4 is INVISIBLE (hidden but
        // still takes up space) and 8 is GONE (hidden and takes no space).
        if (hasFocus) {
            ((View) focusFrame).setBackgroundResource(R.drawable.shape_rect_white_border);
            ((TvCustomTextView) detailText).setVisibility(0);
            // A new main-looper Handler is created on every focus gain, and TaskRunner code 28
            // with the rank and presenter runs 100 ms later. Nothing in this method removes that
            // post on blur, so the task still runs if focus moves away within 100 ms.
            new Handler(Looper.getMainLooper()).postDelayed(new TaskRunner(28, rank, presenter), 100L);
            // A MovieShowInfo takes priority: when the rank has one, only its reminder flag is
            // used and the Sport branch is never consulted, even if a sport is also present.
            MovieShowInfo info = rank != null ? rank.getMovieShowInfo() : null;
            Object actionIcon = binding.actionIcon;
            Object actionText = binding.actionText;
            if (info != null) {
                MovieShowInfo movieShowInfo;
                // Re-reads getMovieShowInfo rather than reusing info, so the label follows
                // whatever the getter returns at this point. A true flag gives the reminder_set
                // text with the tick drawable.
                if (rank != null && (movieShowInfo = rank.getMovieShowInfo()) != null && movieShowInfo.getHasReminder()) {
                    ((TvCustomTextView) actionText).setText(R.string.reminder_set);
                    ((AppCompatImageView) actionIcon).setBackgroundResource(R.drawable.tick_release);
                } else {
                    // Reached when the flag is false, which shows the remind_me text with the bell
                    // drawable. If neither test matches, the label and icon keep whatever they
                    // showed before.
                    MovieShowInfo movieShowInfo2;
                    if (rank != null && (movieShowInfo2 = rank.getMovieShowInfo()) != null && !movieShowInfo2.getHasReminder()) {
                        ((TvCustomTextView) actionText).setText(R.string.remind_me);
                        ((AppCompatImageView) actionIcon).setBackgroundResource(R.drawable.bell_icon_new);
                    }
                }
            } else if (rank != null && rank.getSport() != null) {
                // Used only when there is no MovieShowInfo but a Sport exists. Example: movie info
                // null and sport.getHasReminder() true gives "reminder set" with the tick icon.
                Sport sport = rank.getSport();
                if (sport != null && sport.getHasReminder()) {
                    ((TvCustomTextView) actionText).setText(R.string.reminder_set);
                    ((AppCompatImageView) actionIcon).setBackgroundResource(R.drawable.tick_release);
                } else {
                    // A false sport flag gives "remind me" with the bell. A null rank or a rank
                    // with neither object leaves the label unchanged.
                    Sport sport2 = rank.getSport();
                    if (sport2 != null && !sport2.getHasReminder()) {
                        ((TvCustomTextView) actionText).setText(R.string.remind_me);
                        ((AppCompatImageView) actionIcon).setBackgroundResource(R.drawable.bell_icon_new);
                    }
                }
            }
            // The start time is null when rank is null. That null is still passed to getTimeLeft,
            // so the visibility of the action row depends on how ScheduleUtils handles a null
            // start.
            String startTime;
            if (rank != null) {
                startTime = ScheduleUtils.getStartTime(rank);
            } else {
                startTime = null;
            }
            // A result of 0 or more shows the action row (VISIBLE). A negative result removes it
            // (GONE). For example, -5 hides it and 0 shows it.
            int timeLeft = ScheduleUtils.getTimeLeft(startTime);
            ((LinearLayout) actionLayout).setVisibility(timeLeft >= 0 ? 0 : 8);
            // Event 72 goes to the presenter's view model only when a start time exists and the
            // view model is non-null. The rank is necessarily non-null here, because a null rank
            // produces a null start time.
            if (startTime != null) {
                ContentViewModel viewModel = presenter.viewModel;
                if (viewModel != null) {
                    viewModel.sendEvent(72, rank);
                }
            }
            // Scales the whole card root to 108% over 100 ms around the view's pivot, which by
            // default is its centre. A 200 px wide card therefore grows to 216 px.
            binding.getCardRoot().animate().scaleX(1.08F).scaleY(1.08F).setDuration(100L);
        } else {
            ((View) focusFrame).setBackgroundResource(R.color.colorTransparent);
            ((TvCustomTextView) detailText).setVisibility(4);
            ((LinearLayout) actionLayout).setVisibility(8);
            // Blur undoes the focus styling in a fixed way: the detail text becomes INVISIBLE so
            // the layout keeps its space, and the action row becomes GONE. No view model event is
            // sent on blur in this kind.
            binding.getCardRoot().animate().scaleX(1.0F).scaleY(1.0F).setDuration(100L);
        }
    }

    /**
     * Kind 24. Handles a highlight card held in an OtpFormViews binding. On focus it adds a white
     * border, decides whether the price text and back icon are shown, posts TaskRunner 29, sends
     * events 16 and 76 and scales the card to 1.08. On blur it reverses the border, hides both
     * views, sends event 17 and scales back to 1.0.
     */
    private final void applyChannelFocus(boolean hasFocus) {
        OtpFormViews otpFormViews = (OtpFormViews) this.holder;
        Rank rank = (Rank) this.model;
        HighlightCardPresenter highlightCardPresenter = (HighlightCardPresenter) this.owner;
        Intrinsics.checkNotNullParameter(otpFormViews, "$binding");
        Intrinsics.checkNotNullParameter(highlightCardPresenter, "this$0");
        // The binding's generic field names are reused here for other purposes: otpFieldFour
        // carries the focus border, and thirdText and backIcon are the pair whose visibility is
        // toggled.
        ViewGroup rootLayout = otpFormViews.rootLayout;
        View focusView = otpFormViews.otpFieldFour;
        View backIcon = otpFormViews.backIcon;
        View priceText = otpFormViews.thirdText;
        ContentViewModel contentViewModel = highlightCardPresenter.viewModel;
        if (hasFocus) {
            // The border goes on focusView, while the scale animation below runs on rootLayout,
            // which must be a MaterialCardView for that cast to succeed.
            focusView.setBackgroundResource(R.drawable.shape_rect_white_border);
            int keySize = CryptoConstants.keySizeBits;
            Context context = AppPackageHelper.getInstance().context;
            Intrinsics.checkNotNullExpressionValue(context, "provideContext(...)");
            // The pair is shown only when all four tests pass: isFireTv and isJioTv both return
            // false, the rank's MovieShowInfo has a non-null, non-empty DTH channel list, and the
            // presenter's fragment has a LiveTvFragment as its parent. Failing any one test sets
            // both views to GONE.
            if (!ContentHelper.isFireTv(context) && !ContentHelper.isJioTv()) {
                MovieShowInfo movieShowInfo;
                List<DthChannelNo> dthChannelNumbers;
                if (rank != null && (movieShowInfo = rank.getMovieShowInfo()) != null) {
                    dthChannelNumbers = movieShowInfo.getDthChannelNumbers();
                } else {
                    dthChannelNumbers = null;
                }
                // An empty list counts the same as a missing list. For example, a movie with zero
                // DTH channel numbers never shows the pair, even inside LiveTvFragment.
                if (dthChannelNumbers != null && !dthChannelNumbers.isEmpty()) {
                    Fragment fragment = highlightCardPresenter.fragment;
                    // A null fragment, or a fragment with no parent, gives null here. instanceof
                    // is false for null, so the pair is hidden in those cases.
                    if ((fragment != null ? fragment.getParentFragment() : null) instanceof LiveTvFragment) {
                        priceText.setVisibility(0);
                        backIcon.setVisibility(0);
                    } else {
                        priceText.setVisibility(8);
                        backIcon.setVisibility(8);
                    }
                } else {
                    priceText.setVisibility(8);
                    backIcon.setVisibility(8);
                }
            } else {
                priceText.setVisibility(8);
                backIcon.setVisibility(8);
            }
            // The delayed task is posted even when rank is null, so TaskRunner code 29 must handle
            // a null item.
            new Handler(Looper.getMainLooper()).postDelayed(new TaskRunner(29, rank, highlightCardPresenter), 100L);
            // Both events go out only for a non-null rank, first 16 and then 76. Each call checks
            // the view model separately, so a null view model skips both.
            if (rank != null) {
                if (contentViewModel != null) {
                    contentViewModel.sendEvent(16, rank);
                }
                if (contentViewModel != null) {
                    contentViewModel.sendEvent(76, rank);
                }
            }
            // ToStringHelper.animateScale takes the target X and Y scale and a 100 ms duration,
            // and matches the 1.0 call on blur so that the card returns to its original size.
            ToStringHelper.animateScale((MaterialCardView) rootLayout, 1.08F, 1.08F, 100L);
        } else {
            focusView.setBackgroundResource(R.color.colorTransparent);
            priceText.setVisibility(8);
            backIcon.setVisibility(8);
            // Event 17 is the blur counterpart of event 16 and is sent under the same conditions:
            // non-null rank and non-null view model.
            if (rank != null && contentViewModel != null) {
                contentViewModel.sendEvent(17, rank);
            }
            ToStringHelper.animateScale((MaterialCardView) rootLayout, 1.0F, 1.0F, 100L);
        }
    }

    /**
     * Kind 25, which the three-argument constructor sets up. On focus it shows the shadow,
     * recomputes the poster card's margins with 20 dp added, restarts a 1.5 s delayed
     * CallbackRunnable on the presenter's handler and sends event 76. On blur it cancels that
     * callback, recomputes the margins with 20 dp taken away, and puts the card back into its
     * poster-only state.
     */
    private final void applyContentShift(View v, boolean hasFocus) {
        CardBinding cardBinding = (CardBinding) this.holder;
        Top10CardPresenter top10CardPresenter = (Top10CardPresenter) this.owner;
        Rank topTenData = (Rank) this.model;
        Intrinsics.checkNotNullParameter(cardBinding, "$binding");
        Intrinsics.checkNotNullParameter(top10CardPresenter, "this$0");
        // This handler belongs to the Top10CardPresenter, so every card that presenter creates
        // shares it. Clearing it for one card therefore also drops delayed work posted for any
        // other card of the same presenter.
        Handler handler = top10CardPresenter.handler;
        ViewGroup.MarginLayoutParams params = null;
        View shadowView = cardBinding.shadowView;
        View contentCard = cardBinding.contentCardView;
        // The shadow view is VISIBLE on focus and GONE on blur, so it is seen only while this card
        // has focus.
        if (hasFocus) {
            shadowView.setVisibility(0);
            MaterialCardView posterCell = (MaterialCardView) contentCard;
            Intrinsics.checkNotNullExpressionValue(posterCell, "contentCardView");
            ViewGroup.LayoutParams layoutParams = posterCell.getLayoutParams();
            ViewGroup.MarginLayoutParams params1;
            if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                params1 = (ViewGroup.MarginLayoutParams) layoutParams;
            } else {
                params1 = null;
            }
            // Both values come from the same leftMargin field. If the layout params are not
            // MarginLayoutParams, both fall back to 0.
            int startMargin = params1 != null ? params1.leftMargin : 0;
            ViewGroup.LayoutParams layoutParams2 = posterCell.getLayoutParams();
            ViewGroup.MarginLayoutParams params2;
            if (layoutParams2 instanceof ViewGroup.MarginLayoutParams) {
                params2 = (ViewGroup.MarginLayoutParams) layoutParams2;
            } else {
                params2 = null;
            }
            // endMargin repeats the leftMargin read, so both arguments passed to setMargins below
            // start from the same left margin.
            int endMargin = params2 != null ? params2.leftMargin : 0;
            int keySize = CryptoConstants.keySizeBits;
            Context context = v.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            // dpToPx returns a float that is cut down to an int. Example: leftMargin 30 px with 20
            // dp equal to 52.5 px gives setMargins(card, 30, 30 + 52) = setMargins(card, 30, 82).
            CardAnimationUtils.setMargins(posterCell, startMargin, endMargin + (int) ContentHelper.dpToPx(20.0F, context));
            // Passing null removes every callback and message queued on this handler. A card that
            // gains focus therefore cancels any 1.5 s task still pending from a card that focused
            // earlier.
            handler.removeCallbacksAndMessages(null);
            // CallbackRunnable code 0 gets the presenter and this card's binding and runs 1500 ms
            // after focus, unless a later focus or blur on a card of the same presenter clears the
            // handler first.
            handler.postDelayed(new CallbackRunnable(0, top10CardPresenter, cardBinding), 1500L);
            // Event 76 is sent for a non-null rank and a non-null view model only. There is no
            // TaskRunner post and no event 16 in this kind.
            if (topTenData != null) {
                ContentViewModel contentViewModel = top10CardPresenter.viewModel;
                if (contentViewModel != null) {
                    contentViewModel.sendEvent(76, topTenData);
                }
            }
        } else {
            // The handler is cleared first, so a delayed CallbackRunnable cannot fire after focus
            // has left and change a card that is already being reset.
            handler.removeCallbacksAndMessages(null);
            MaterialCardView posterCell = (MaterialCardView) contentCard;
            Intrinsics.checkNotNullExpressionValue(posterCell, "contentCardView");
            ViewGroup.LayoutParams layoutParams = posterCell.getLayoutParams();
            ViewGroup.MarginLayoutParams params1;
            if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                params1 = (ViewGroup.MarginLayoutParams) layoutParams;
            } else {
                params1 = null;
            }
            int startMargin = params1 != null ? params1.leftMargin : 0;
            ViewGroup.LayoutParams layoutParams2 = posterCell.getLayoutParams();
            if (layoutParams2 instanceof ViewGroup.MarginLayoutParams) {
                params = (ViewGroup.MarginLayoutParams) layoutParams2;
            }
            int endMargin = params != null ? params.leftMargin : 0;
            int keySize = CryptoConstants.keySizeBits;
            Context context = v.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            // The mirror of the focus path: the same 20 dp in pixels is subtracted from the
            // current leftMargin. Example: leftMargin 82 px and 52 px give setMargins(card, 82,
            // 30).
            CardAnimationUtils.setMargins(posterCell, startMargin, endMargin - (int) ContentHelper.dpToPx(20.0F, context));
            View previewImage = (CustomImageView) cardBinding.previewImage;
            // animateSize runs only when the preview image is VISIBLE at the moment of blur. It is
            // passed 400, 150, a 100 ms duration and a null final argument.
            if (previewImage.getVisibility() == 0) {
                CardAnimationUtils.animateSize(posterCell, 400, 150, 100L, null);
            }
            ((TvCustomTextView) cardBinding.titleText).setVisibility(8);
            ((TvCustomTextView) cardBinding.genreText).setVisibility(8);
            ((TvCustomTextView) cardBinding.languageText).setVisibility(8);
            ((TvCustomTextView) cardBinding.durationText).setVisibility(8);
            ((CustomImageView) cardBinding.posterImage).setVisibility(0);
            ((AppCompatImageView) cardBinding.playIcon).setVisibility(8);
            // The preview is hidden only after the visibility check above, because hiding it first
            // would make that check always fail. Together with the lines before it, this leaves
            // the poster as the only visible content.
            previewImage.setVisibility(8);
            shadowView.setVisibility(8);
        }
    }

    /**
     * Kind 26. Here holder is the PlanAdapter, model is the PlanRelativeViewHolder and owner is
     * the SubscriptionPlan. On focus it selects whichever PlansFragment button has text equal to
     * the fragment's actionButton text. In both directions it sets the tile's stroke color and the
     * selected state of one of the tile's buttons.
     */
    private final void applyPlanFocus(View v, boolean hasFocus) {
        PlanAdapter planAdapter = (PlanAdapter) this.holder;
        PlanRelativeViewHolder planRelativeViewHolder = (PlanRelativeViewHolder) this.model;
        SubscriptionPlan subscriptionPlan = (SubscriptionPlan) this.owner;
        int viewType = PlanRelativeViewHolder.viewType;
        Intrinsics.checkNotNullParameter(planAdapter, "this$0");
        Intrinsics.checkNotNullParameter(planRelativeViewHolder, "this$1");
        Intrinsics.checkNotNullParameter(subscriptionPlan, "$plan");
        // When the adapter has no listener, the fragment step is skipped and only the tile styling
        // below runs. A listener that is not a PlansFragment fails with ClassCastException on the
        // cast.
        PlanClickListener planClickListener = planAdapter.planListener;
        if (planClickListener != null) {
            PlansFragment plansFragment = (PlansFragment) planClickListener;
            if (hasFocus) {
                // A null actionButton gives null text. Intrinsics.areEqual(null, someString) is
                // false, so in that case none of the three buttons is selected.
                TextView textView = (TextView) plansFragment.actionButton;
                CharSequence text;
                if (textView != null) {
                    text = textView.getText();
                } else {
                    text = null;
                }
                PlanDetailBinding planDetailBinding = plansFragment.binding;
                // Each access to the fragment's binding is guarded. A null binding throws
                // UninitializedPropertyAccessException naming mBinding, which stops the whole
                // focus handling, including the tile styling below.
                if (planDetailBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                // The comparisons run in order: first, then second, then third button. Only the
                // first match is selected. If two buttons had the same text as actionButton, the
                // later one would not be selected.
                if (Intrinsics.areEqual(text, ((AppCustomButton) planDetailBinding.firstButton).getText().toString())) {
                    PlanDetailBinding planDetailBinding2 = plansFragment.binding;
                    if (planDetailBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    ((AppCustomButton) planDetailBinding2.firstButton).setSelected(true);
                } else {
                    PlanDetailBinding planDetailBinding2 = plansFragment.binding;
                    if (planDetailBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    // Reached only when the first button's text differs. A match here selects the
                    // second button.
                    if (Intrinsics.areEqual(text, planDetailBinding2.secondButton.getText().toString())) {
                        PlanDetailBinding planDetailBinding3 = plansFragment.binding;
                        if (planDetailBinding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                        planDetailBinding3.secondButton.setSelected(true);
                    } else {
                        PlanDetailBinding planDetailBinding3 = plansFragment.binding;
                        if (planDetailBinding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                        // Reached only when neither of the first two buttons matches. If the third
                        // does not match either, no fragment button is selected.
                        if (Intrinsics.areEqual(text, planDetailBinding3.thirdButton.getText().toString())) {
                            PlanDetailBinding planDetailBinding4 = plansFragment.binding;
                            if (planDetailBinding4 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                throw null;
                            }
                            planDetailBinding4.thirdButton.setSelected(true);
                        }
                    }
                }
            }
        }
        // The tile styling below runs for focus and blur alike, whether or not a listener was
        // present.
        HomeSectionViews sectionViews = planRelativeViewHolder.binding;
        // Stroke color is read through ContextCompat from the focused view's context: white on
        // focus, transparent on blur.
        if (hasFocus) {
            ((MaterialCardView) sectionViews.cardView).setStrokeColor(ContextCompat.getColor(v.getContext(), R.color.colorWhite));
        } else {
            ((MaterialCardView) sectionViews.cardView).setStrokeColor(ContextCompat.getColor(v.getContext(), R.color.colorTransparent));
        }
        // The lightning deal flag decides which tile button mirrors focus. With the flag true the
        // primary button's selected state follows hasFocus; with it false the secondary button's
        // does. The other button is left unchanged.
        if (subscriptionPlan.getLightningDealFlag()) {
            ((AppCustomButton) sectionViews.primaryButton).setSelected(hasFocus);
        } else {
            ((AppCustomButton) sectionViews.secondaryButton).setSelected(hasFocus);
        }
    }

    /**
     * Kind 27. Handles a row in the manage-devices list. On focus it gives the card its focus
     * background, then either moves focus to one of the row's buttons or paints the device button
     * as highlighted. On blur it restores the normal button text color, the button background and
     * the card background.
     */
    private final void applyDeviceFocus(boolean hasFocus) {
        DeviceViewHolder deviceViewHolder = (DeviceViewHolder) this.holder;
        Devices devices = (Devices) this.model;
        ManageDevicesAdapter manageDevicesAdapter = (ManageDevicesAdapter) this.owner;
        int defaultValue = DeviceViewHolder.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(deviceViewHolder, "this$0");
        Intrinsics.checkNotNullParameter(devices, "$device");
        Intrinsics.checkNotNullParameter(manageDevicesAdapter, "this$1");
        // The adapter's context supplies the button text colors. The drawables are taken from the
        // device card's own context.
        ActivitySeeAllBinding activitySeeAllBinding = deviceViewHolder.binding;
        Context context = manageDevicesAdapter.context;
        if (hasFocus) {
            View deviceCard = (ConstraintLayout) activitySeeAllBinding.deviceCard;
            deviceCard.setBackground(ContextCompat.getDrawable(deviceCard.getContext(), R.drawable.shape_manage_card_focus));
            View stopStreamingButton = (AppCustomButton) activitySeeAllBinding.stopStreamingButton;
            Intrinsics.checkNotNullExpressionValue(stopStreamingButton, "btnStopStreaming");
            // A visible stop-streaming button takes focus straight away, and none of the device-id
            // steps below run in that case.
            if (stopStreamingButton.getVisibility() == 0) {
                ((AppCustomButton) activitySeeAllBinding.stopStreamingButton).requestFocus();
            } else {
                // Reads the saved device id, defaulting to an empty string. When the stored value
                // is missing or empty, ContentHelper.getAndroidId is used instead, passed through
                // String.valueOf, so a null result becomes the text "null".
                String strDeviceId = PrefsHelper.getString("device_id", "");
                if (strDeviceId.length() == 0) {
                    int keySize = CryptoConstants.keySizeBits;
                    strDeviceId = String.valueOf(ContentHelper.getAndroidId());
                }
                // When the local id equals this row's unique id, focus moves to the row's device
                // button. Otherwise the card keeps focus and the device button is only painted as
                // highlighted, with black text on a white rounded shape.
                if (Intrinsics.areEqual(strDeviceId, devices.getDeviceUniqueId())) {
                    ((AppCustomButton) activitySeeAllBinding.deviceButton).requestFocus();
                } else {
                    ((AppCustomButton) activitySeeAllBinding.deviceButton).setTextColor(ContextCompat.getColor(context, R.color.colorBlack));
                    ((AppCustomButton) activitySeeAllBinding.deviceButton)
                            .setBackground(ContextCompat.getDrawable(((ConstraintLayout) activitySeeAllBinding.deviceCard).getContext(),
                            R.drawable.shape_rect_white_round));
                }
            }
        } else {
            ((AppCustomButton) activitySeeAllBinding.deviceButton).setTextColor(ContextCompat.getColor(context, R.color.colorButtonTextNormal));
            ((AppCustomButton) activitySeeAllBinding.deviceButton)
                    .setBackground(ContextCompat.getDrawable(((ConstraintLayout) activitySeeAllBinding.deviceCard).getContext(),
                    R.drawable.shape_rect_white_alpha_30_round));
            // The card background is set last in the blur path, after the device button has been
            // returned to normal text color and the 30% white rounded shape.
            View deviceCard = (ConstraintLayout) activitySeeAllBinding.deviceCard;
            deviceCard.setBackground(ContextCompat.getDrawable(deviceCard.getContext(), R.drawable.shape_manage_device_card));
        }
    }

    /**
     * Kind 28. Styles one key of the TV text keyboard from its label: "case" changes the tint of
     * its icon, "cut" swaps its delete icon, and any other label switches its typeface between
     * semibold on focus and regular on blur.
     */
    private final void applyKeyboardFocus(boolean hasFocus) {
        String str = (String) this.holder;
        NumberKeyboardHolder numberKeyboardHolder = (NumberKeyboardHolder) this.model;
        TvCustomKeyboard tvCustomKeyboard = (TvCustomKeyboard) this.owner;
        int flags = NumberKeyboardHolder.$stable;
        Intrinsics.checkNotNullParameter(str, "$keyBoardText");
        Intrinsics.checkNotNullParameter(numberKeyboardHolder, "this$0");
        Intrinsics.checkNotNullParameter(tvCustomKeyboard, "this$1");
        // Labels are compared exactly with Intrinsics.areEqual, so the match is case-sensitive:
        // "Case" or "CUT" fall into the typeface branch.
        boolean isCase = Intrinsics.areEqual(str, "case");
        CardBinding keyBinding = numberKeyboardHolder.binding;
        // For the "case" key the icon tint is black on focus and the 50% white color on blur.
        if (isCase) {
            if (hasFocus) {
                int keySize = CryptoConstants.keySizeBits;
                AppCompatImageView appCompatImageView = (AppCompatImageView) keyBinding.keyLetterIcon;
                Intrinsics.checkNotNullExpressionValue(appCompatImageView, "ivKeyboardLetter");
                ContentHelper.tintIcon(appCompatImageView, R.color.colorBlack);
            } else {
                int keySize = CryptoConstants.keySizeBits;
                AppCompatImageView appCompatImageView = (AppCompatImageView) keyBinding.keyLetterIcon;
                Intrinsics.checkNotNullExpressionValue(appCompatImageView, "ivKeyboardLetter");
                ContentHelper.tintIcon(appCompatImageView, R.color.colorWhite50);
            }
        } else if (Intrinsics.areEqual(str, "cut")) {
            // For the "cut" key a black delete drawable is shown on focus and a different delete
            // drawable on blur.
            if (hasFocus) {
                ((AppCompatImageView) keyBinding.keyLetterIcon).setImageResource(R.drawable.ic_tv_custom_keyboard_del_black);
            } else {
                ((AppCompatImageView) keyBinding.keyLetterIcon).setImageResource(R.drawable.ic_tv_custom_keyboard_email_del);
            }
        } else if (hasFocus) {
            ((TvCustomTextView) keyBinding.keyLabel).setTypeface(FontLoader.getFont(tvCustomKeyboard.getContext(), R.font.outfit_semibold));
        } else {
            ((TvCustomTextView) keyBinding.keyLabel).setTypeface(FontLoader.getFont(tvCustomKeyboard.getContext(), R.font.outfit_regular));
        }
    }

    /**
     * Kind 29 and any other kind not listed in the switch. Styles one key of the TV number
     * keyboard from its String label in holder.
     */
    private final void applyNumberKeyFocus(boolean hasFocus) {
        String str = (String) this.holder;
        NumberKeyHolder numberKeyHolder = (NumberKeyHolder) this.model;
        TvCustomNumberKeyboard tvCustomNumberKeyboard = (TvCustomNumberKeyboard) this.owner;
        int flags = NumberKeyHolder.$stable;
        Intrinsics.checkNotNullParameter(str, "$number");
        Intrinsics.checkNotNullParameter(numberKeyHolder, "this$0");
        Intrinsics.checkNotNullParameter(tvCustomNumberKeyboard, "this$1");
        // "x" swaps the icon in iconImage, "Clear" swaps the icon in posterImage, and any other
        // label changes the typeface of labelText. The matches are exact and case-sensitive.
        boolean isX = Intrinsics.areEqual(str, "x");
        CardViewHolder cardViewHolder = numberKeyHolder.holder;
        if (isX) {
            if (hasFocus) {
                cardViewHolder.iconImage.setImageResource(R.drawable.ic_tv_custom_keyboard_del_black);
            } else {
                cardViewHolder.iconImage.setImageResource(R.drawable.ic_tv_custom_keyboard_del);
            }
        } else if (Intrinsics.areEqual(str, "Clear")) {
            // The "Clear" key uses posterImage rather than iconImage. Focus shows
            // baseline_delete_outline_24 and blur shows baseline_delete_outline.
            if (hasFocus) {
                cardViewHolder.posterImage.setImageResource(R.drawable.baseline_delete_outline_24);
            } else {
                cardViewHolder.posterImage.setImageResource(R.drawable.baseline_delete_outline);
            }
        } else if (hasFocus) {
            cardViewHolder.labelText.setTypeface(FontLoader.getFont(tvCustomNumberKeyboard.getContext(), R.font.outfit_semibold));
        } else {
            cardViewHolder.labelText.setTypeface(FontLoader.getFont(tvCustomNumberKeyboard.getContext(), R.font.outfit_regular));
        }
    }

    /**
     * Dispatches on kind. Each case casts holder, model and owner to its own types and returns
     * when done. Kinds 22 and 24 to 28 are delegated to the private methods above, and the default
     * branch to applyNumberKeyFocus.
     */
    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (this.kind) {
            // Continue-watching card on a ContinueWatchingPresenter2. On focus: white stroke,
            // TaskRunner 9 after 100 ms and event 16. On blur: transparent stroke and event 17.
            // Both events need a non-null item and view model.
            case 0: {
                ContentCardHolder2 contentCardHolder2 = (ContentCardHolder2) this.holder;
                Rank continueWatchingItem = (Rank) this.model;
                ContinueWatchingPresenter2 continueWatchingPresenter2 = (ContinueWatchingPresenter2) this.owner;
                Intrinsics.checkNotNullParameter(contentCardHolder2, "$viewHolder");
                Intrinsics.checkNotNullParameter(continueWatchingPresenter2, "this$0");
                MaterialCardView materialCardView = contentCardHolder2.contentCardView;
                ContentViewModel contentViewModel = continueWatchingPresenter2.viewModel;
                if (hasFocus) {
                    materialCardView.setStrokeColor(ContextCompat.getColor(view.getContext(), R.color.colorWhite));
                    // As in the other branches, a new main-looper Handler posts the task. It is
                    // not removed on blur, so quickly moving focus across several cards queues one
                    // task per card.
                    new Handler(Looper.getMainLooper()).postDelayed(new TaskRunner(9, continueWatchingItem, continueWatchingPresenter2), 100L);
                    if (continueWatchingItem != null && contentViewModel != null) {
                        contentViewModel.sendEvent(16, continueWatchingItem);
                    }
                } else {
                    materialCardView.setStrokeColor(ContextCompat.getColor(view.getContext(), R.color.colorTransparent));
                    if (continueWatchingItem != null && contentViewModel != null) {
                        contentViewModel.sendEvent(17, continueWatchingItem);
                    }
                }
                return;
            }
            // Genre card. Only the stroke changes and TaskRunner 10 is posted. The model is passed
            // on uncast, so any item type or null reaches the task unchanged.
            case 1: {
                GenreCardHolder genreCardHolder = (GenreCardHolder) this.holder;
                GenreRowPresenter genreRowPresenter = (GenreRowPresenter) this.owner;
                Intrinsics.checkNotNullParameter(genreCardHolder, "$viewHolder");
                Intrinsics.checkNotNullParameter(genreRowPresenter, "this$0");
                MaterialCardView materialCardView = genreCardHolder.genreCard;
                if (hasFocus) {
                    materialCardView.setStrokeColor(ContextCompat.getColor(view.getContext(), R.color.colorWhite));
                    new Handler(Looper.getMainLooper()).postDelayed(new TaskRunner(10, this.model, genreRowPresenter), 100L);
                } else {
                    materialCardView.setStrokeColor(ContextCompat.getColor(view.getContext(), R.color.colorTransparent));
                }
                return;
            }
            // Language card. Same behavior as the genre card, with langCard as the stroked view
            // and TaskRunner 11.
            case 2: {
                CharacterCardHolder characterCardHolder = (CharacterCardHolder) this.holder;
                LanguageRowPresenter languageRowPresenter = (LanguageRowPresenter) this.owner;
                Intrinsics.checkNotNullParameter(characterCardHolder, "$viewHolder");
                Intrinsics.checkNotNullParameter(languageRowPresenter, "this$0");
                MaterialCardView materialCardView = characterCardHolder.langCard;
                if (hasFocus) {
                    materialCardView.setStrokeColor(ContextCompat.getColor(view.getContext(), R.color.colorWhite));
                    new Handler(Looper.getMainLooper()).postDelayed(new TaskRunner(11, this.model, languageRowPresenter), 100L);
                } else {
                    materialCardView.setStrokeColor(ContextCompat.getColor(view.getContext(), R.color.colorTransparent));
                }
                return;
            }
            // Portrait card for a MovieShowInfo on a ContinueWatchingPresenter2. Focus sets a
            // border on shapeFocus and scales the card up. Blur scales back with View.animate
            // instead of ToStringHelper; both end at 1.0.
            case 3: {
                PortraitMovieShowCardBinding portraitMovieShowCardBinding = (PortraitMovieShowCardBinding) this.holder;
                MovieShowInfo movieShowInfo = (MovieShowInfo) this.model;
                ContinueWatchingPresenter2 continueWatchingPresenter2 = (ContinueWatchingPresenter2) this.owner;
                Intrinsics.checkNotNullParameter(portraitMovieShowCardBinding, "$binding");
                Intrinsics.checkNotNullParameter(continueWatchingPresenter2, "this$0");
                MaterialCardView materialCardView = portraitMovieShowCardBinding.card;
                View shapeFocus = portraitMovieShowCardBinding.shapeFocus;
                if (hasFocus) {
                    shapeFocus.setBackgroundResource(R.drawable.shape_rect_white_border);
                    // A new Rank wrapping the MovieShowInfo is built on every focus gain, so
                    // TaskRunner 12 gets a fresh object each time rather than a shared one.
                    Rank continueWatchingItem = new Rank(movieShowInfo);
                    new Handler(Looper.getMainLooper()).postDelayed(new TaskRunner(12, continueWatchingItem, continueWatchingPresenter2), 100L);
                    ToStringHelper.animateScale(materialCardView, 1.08F, 1.08F, 100L);
                } else {
                    shapeFocus.setBackgroundResource(R.color.colorTransparent);
                    materialCardView.animate().scaleX(1.0F).scaleY(1.0F).setDuration(100L);
                }
                return;
            }
            // Upcoming-release card on a VelsaNiaAdapter. Focus sets the white stroke, posts
            // TaskRunner 13 with a new Rank, and sets the reminder text and icon from the reminder
            // flag. Blur makes the reminder layout GONE; this branch does not make it visible on
            // focus.
            case 4: {
                ReleaseCardHolder releaseCardHolder = (ReleaseCardHolder) this.holder;
                MovieShowInfo movieShowInfo = (MovieShowInfo) this.model;
                VelsaNiaAdapter velsaNiaAdapter = (VelsaNiaAdapter) this.owner;
                Intrinsics.checkNotNullParameter(releaseCardHolder, "$viewHolder");
                Intrinsics.checkNotNullParameter(velsaNiaAdapter, "this$0");
                MaterialCardView materialCardView = releaseCardHolder.contentCardView;
                if (hasFocus) {
                    materialCardView.setStrokeColor(ContextCompat.getColor(view.getContext(), R.color.colorWhite));
                    Rank continueWatchingItem = new Rank(movieShowInfo);
                    new Handler(Looper.getMainLooper()).postDelayed(new TaskRunner(13, continueWatchingItem, velsaNiaAdapter), 100L);
                    View bellTick = releaseCardHolder.bellTick;
                    TextView reminderText = releaseCardHolder.reminderText;
                    // A null MovieShowInfo matches neither test, so the reminder text and icon
                    // keep their previous values.
                    if (movieShowInfo != null && movieShowInfo.getHasReminder()) {
                        reminderText.setText(R.string.reminder_set);
                        bellTick.setBackgroundResource(R.drawable.tick_release);
                    } else if (movieShowInfo != null && !movieShowInfo.getHasReminder()) {
                        reminderText.setText(R.string.remind_me);
                        bellTick.setBackgroundResource(R.drawable.bell_icon_new);
                    }
                } else {
                    materialCardView.setStrokeColor(ContextCompat.getColor(view.getContext(), R.color.colorTransparent));
                    releaseCardHolder.reminderLayout.setVisibility(8);
                }
                return;
            }
            // Poster card. Like kind 0 with TaskRunner 14, plus event 51 when the item is live TV.
            case 5: {
                ContentCardHolder5 contentCardHolder5 = (ContentCardHolder5) this.holder;
                Rank continueWatchingItem = (Rank) this.model;
                PosterCardPresenter posterCardPresenter = (PosterCardPresenter) this.owner;
                Intrinsics.checkNotNullParameter(contentCardHolder5, "$viewHolder");
                Intrinsics.checkNotNullParameter(posterCardPresenter, "this$0");
                MaterialCardView materialCardView = contentCardHolder5.cardView;
                ContentViewModel contentViewModel = posterCardPresenter.viewModel;
                if (hasFocus) {
                    materialCardView.setStrokeColor(ContextCompat.getColor(view.getContext(), R.color.colorWhite));
                    new Handler(Looper.getMainLooper()).postDelayed(new TaskRunner(14, continueWatchingItem, posterCardPresenter), 100L);
                    if (continueWatchingItem != null && contentViewModel != null) {
                        contentViewModel.sendEvent(16, continueWatchingItem);
                    }
                    if (continueWatchingItem != null) {
                        MovieShowInfo movieShowInfo = continueWatchingItem.getMovieShowInfo();
                        // The content type is compared exactly with "live_tv". A null
                        // MovieShowInfo or a null content type compares unequal, so event 51 is
                        // skipped.
                        if (Intrinsics.areEqual(movieShowInfo != null ? movieShowInfo.getContentType() : null, "live_tv")
                                && contentViewModel != null) {
                            contentViewModel.sendEvent(51, continueWatchingItem);
                        }
                    }
                } else {
                    materialCardView.setStrokeColor(ContextCompat.getColor(view.getContext(), R.color.colorTransparent));
                    if (continueWatchingItem != null && contentViewModel != null) {
                        contentViewModel.sendEvent(17, continueWatchingItem);
                    }
                }
                return;
            }
            // Portrait LiveTv card on a ContentCardPresenter. It only shows and hides the title,
            // border and scale, and sends event 76 on focus. No TaskRunner is posted and no blur
            // event is sent.
            case 6: {
                PortraitMovieShowCardBinding portraitMovieShowCardBinding = (PortraitMovieShowCardBinding) this.holder;
                LiveTv liveTv = (LiveTv) this.model;
                ContentCardPresenter contentCardPresenter = (ContentCardPresenter) this.owner;
                Intrinsics.checkNotNullParameter(portraitMovieShowCardBinding, "$binding");
                Intrinsics.checkNotNullParameter(contentCardPresenter, "this$0");
                MaterialCardView materialCardView = portraitMovieShowCardBinding.card;
                View title = portraitMovieShowCardBinding.title;
                View shapeFocus = portraitMovieShowCardBinding.shapeFocus;
                if (hasFocus) {
                    shapeFocus.setBackgroundResource(R.drawable.shape_rect_white_border);
                    title.setVisibility(0);
                    if (liveTv != null) {
                        ContentViewModel contentViewModel = contentCardPresenter.viewModel;
                        if (contentViewModel != null) {
                            contentViewModel.sendEvent(76, liveTv);
                        }
                    }
                    ToStringHelper.animateScale(materialCardView, 1.08F, 1.08F, 100L);
                } else {
                    shapeFocus.setBackgroundResource(R.color.colorTransparent);
                    title.setVisibility(8);
                    materialCardView.animate().scaleX(1.0F).scaleY(1.0F).setDuration(100L);
                }
                return;
            }
            // Portrait card on a PortraitCardPresenter. Here model holds the presenter and owner
            // holds the MediaTitle, the reverse of most kinds. The title may be null, but the
            // presenter may not.
            case 7: {
                PortraitCardHolder portraitCardHolder = (PortraitCardHolder) this.holder;
                PortraitCardPresenter portraitCardPresenter = (PortraitCardPresenter) this.model;
                MediaTitle mediaTitle = (MediaTitle) this.owner;
                Intrinsics.checkNotNullParameter(portraitCardHolder, "$viewHolder");
                Intrinsics.checkNotNullParameter(portraitCardPresenter, "this$0");
                MaterialCardView materialCardView = portraitCardHolder.cardView;
                if (hasFocus) {
                    materialCardView.setStrokeColor(ContextCompat.getColor(view.getContext(), R.color.colorWhite));
                    // The events are sent only when the presenter's fragment is a
                    // TvNewDetailFragment. On other screens focus changes only the stroke.
                    if (portraitCardPresenter.fragment instanceof TvNewDetailFragment) {
                        ContentViewModel contentViewModel = portraitCardPresenter.viewModel;
                        if (contentViewModel != null) {
                            // Event 13 carries the constant 0 and goes out first. Event 30 with
                            // the title follows only when the title is non-null.
                            contentViewModel.sendEvent(13, 0);
                        }
                        if (mediaTitle != null && contentViewModel != null) {
                            contentViewModel.sendEvent(30, mediaTitle);
                        }
                    }
                } else {
                    materialCardView.setStrokeColor(ContextCompat.getColor(view.getContext(), R.color.colorTransparent));
                }
                return;
            }
            // Watch-partner card. The TaskRunner 15 post comes before the stroke change, and the
            // model is forwarded uncast as in kinds 1 and 2.
            case 8: {
                WatchPartnerHolder watchPartnerHolder = (WatchPartnerHolder) this.holder;
                WatchPartnerPresenter watchPartnerPresenter = (WatchPartnerPresenter) this.owner;
                Intrinsics.checkNotNullParameter(watchPartnerHolder, "$viewHolder");
                Intrinsics.checkNotNullParameter(watchPartnerPresenter, "this$0");
                MaterialCardView materialCardView = watchPartnerHolder.watchPartnerCard;
                if (hasFocus) {
                    new Handler(Looper.getMainLooper()).postDelayed(new TaskRunner(15, this.model, watchPartnerPresenter), 100L);
                    materialCardView.setStrokeColor(ContextCompat.getColor(view.getContext(), R.color.colorWhite));
                } else {
                    materialCardView.setStrokeColor(ContextCompat.getColor(view.getContext(), R.color.colorTransparent));
                }
                return;
            }
            // Portrait card for a Rank on a GeneralWidget. It follows the kind 24 pattern, with
            // channelNumber and keypadImage as the conditional pair and TaskRunner 17, but the
            // card grows only to 1.05.
            case 9: {
                PortraitMovieShowCardBinding portraitMovieShowCardBinding = (PortraitMovieShowCardBinding) this.holder;
                Rank planDetailItem = (Rank) this.model;
                GeneralWidget generalWidget = (GeneralWidget) this.owner;
                Intrinsics.checkNotNullParameter(portraitMovieShowCardBinding, "$binding");
                Intrinsics.checkNotNullParameter(generalWidget, "this$0");
                MaterialCardView materialCardView = portraitMovieShowCardBinding.card;
                View title = portraitMovieShowCardBinding.title;
                View shapeFocus = portraitMovieShowCardBinding.shapeFocus;
                View keypadImage = portraitMovieShowCardBinding.keypadImage;
                View channelNumber = portraitMovieShowCardBinding.channelNumber;
                ContentViewModel contentViewModel = generalWidget.viewModel;
                if (hasFocus) {
                    shapeFocus.setBackgroundResource(R.drawable.shape_rect_white_border);
                    title.setVisibility(0);
                    int keySize = CryptoConstants.keySizeBits;
                    Context context = AppPackageHelper.getInstance().context;
                    Intrinsics.checkNotNullExpressionValue(context, "provideContext(...)");
                    // The same four tests as kind 24 decide whether channelNumber and keypadImage
                    // are shown. Every failing path sets both to GONE.
                    if (!ContentHelper.isFireTv(context) && !ContentHelper.isJioTv()) {
                        MovieShowInfo movieShowInfo;
                        List<DthChannelNo> dthChannelNumbers;
                        if (planDetailItem != null && (movieShowInfo = planDetailItem.getMovieShowInfo()) != null) {
                            dthChannelNumbers = movieShowInfo.getDthChannelNumbers();
                        } else {
                            dthChannelNumbers = null;
                        }
                        if (dthChannelNumbers != null && !dthChannelNumbers.isEmpty()) {
                            Fragment fragment = generalWidget.fragment;
                            if ((fragment != null ? fragment.getParentFragment() : null) instanceof LiveTvFragment) {
                                channelNumber.setVisibility(0);
                                keypadImage.setVisibility(0);
                            } else {
                                channelNumber.setVisibility(8);
                                keypadImage.setVisibility(8);
                            }
                        } else {
                            channelNumber.setVisibility(8);
                            keypadImage.setVisibility(8);
                        }
                    } else {
                        channelNumber.setVisibility(8);
                        keypadImage.setVisibility(8);
                    }
                    // The task is posted whether or not the item is null. The events 16 and 76
                    // below require a non-null item.
                    new Handler(Looper.getMainLooper()).postDelayed(new TaskRunner(17, planDetailItem, generalWidget), 100L);
                    if (planDetailItem != null) {
                        if (contentViewModel != null) {
                            contentViewModel.sendEvent(16, planDetailItem);
                        }
                        if (contentViewModel != null) {
                            contentViewModel.sendEvent(76, planDetailItem);
                        }
                    }
                    // At 1.05 a 200 px card grows to 210 px, smaller than the 1.08 growth most
                    // other kinds use.
                    ToStringHelper.animateScale(materialCardView, 1.05F, 1.05F, 100L);
                } else {
                    shapeFocus.setBackgroundResource(R.color.colorTransparent);
                    // Blur makes the title INVISIBLE, keeping its space, while the channel views
                    // become GONE.
                    title.setVisibility(4);
                    channelNumber.setVisibility(8);
                    keypadImage.setVisibility(8);
                    if (planDetailItem != null && contentViewModel != null) {
                        contentViewModel.sendEvent(17, planDetailItem);
                    }
                    ToStringHelper.animateScale(materialCardView, 1.0F, 1.0F, 100L);
                }
                return;
            }
            // The same as kind 9, but the model is a MediaTitle: the channel list comes directly
            // from the title, TaskRunner code is 16, and the scale is 1.08.
            case 10: {
                PortraitMovieShowCardBinding portraitMovieShowCardBinding = (PortraitMovieShowCardBinding) this.holder;
                MediaTitle mediaTitle = (MediaTitle) this.model;
                GeneralWidget generalWidget = (GeneralWidget) this.owner;
                Intrinsics.checkNotNullParameter(portraitMovieShowCardBinding, "$binding");
                Intrinsics.checkNotNullParameter(generalWidget, "this$0");
                MaterialCardView materialCardView = portraitMovieShowCardBinding.card;
                View title = portraitMovieShowCardBinding.title;
                View shapeFocus = portraitMovieShowCardBinding.shapeFocus;
                View keypadImage = portraitMovieShowCardBinding.keypadImage;
                View channelNumber = portraitMovieShowCardBinding.channelNumber;
                ContentViewModel contentViewModel = generalWidget.viewModel;
                if (hasFocus) {
                    shapeFocus.setBackgroundResource(R.drawable.shape_rect_white_border);
                    title.setVisibility(0);
                    int keySize = CryptoConstants.keySizeBits;
                    Context context = AppPackageHelper.getInstance().context;
                    Intrinsics.checkNotNullExpressionValue(context, "provideContext(...)");
                    if (!ContentHelper.isFireTv(context) && !ContentHelper.isJioTv()) {
                        // getDthChannelNumbers is cast to Collection, so only null or emptiness
                        // matters, not the element type. A null title gives null and hides the
                        // pair.
                        Collection dthChannelNumbers = (Collection) (mediaTitle != null ? mediaTitle.getDthChannelNumbers() : null);
                        if (dthChannelNumbers != null && !dthChannelNumbers.isEmpty()) {
                            Fragment fragment = generalWidget.fragment;
                            if ((fragment != null ? fragment.getParentFragment() : null) instanceof LiveTvFragment) {
                                channelNumber.setVisibility(0);
                                keypadImage.setVisibility(0);
                            } else {
                                channelNumber.setVisibility(8);
                                keypadImage.setVisibility(8);
                            }
                        } else {
                            channelNumber.setVisibility(8);
                            keypadImage.setVisibility(8);
                        }
                    } else {
                        channelNumber.setVisibility(8);
                        keypadImage.setVisibility(8);
                    }
                    new Handler(Looper.getMainLooper()).postDelayed(new TaskRunner(16, mediaTitle, generalWidget), 100L);
                    if (mediaTitle != null) {
                        if (contentViewModel != null) {
                            contentViewModel.sendEvent(16, mediaTitle);
                        }
                        if (contentViewModel != null) {
                            contentViewModel.sendEvent(76, mediaTitle);
                        }
                    }
                    ToStringHelper.animateScale(materialCardView, 1.08F, 1.08F, 100L);
                } else {
                    shapeFocus.setBackgroundResource(R.color.colorTransparent);
                    title.setVisibility(4);
                    channelNumber.setVisibility(8);
                    keypadImage.setVisibility(8);
                    if (mediaTitle != null && contentViewModel != null) {
                        contentViewModel.sendEvent(17, mediaTitle);
                    }
                    ToStringHelper.animateScale(materialCardView, 1.0F, 1.0F, 100L);
                }
                return;
            }
            // Card on a SportCardPresenter. Stroke, TaskRunner 18 and the 16/17 event pair, each
            // event needing a non-null item and view model.
            case 11: {
                ContentCardHolder3 contentCardHolder3 = (ContentCardHolder3) this.holder;
                Rank liveTvItem = (Rank) this.model;
                SportCardPresenter sportCardPresenter = (SportCardPresenter) this.owner;
                Intrinsics.checkNotNullParameter(contentCardHolder3, "$viewHolder");
                Intrinsics.checkNotNullParameter(sportCardPresenter, "this$0");
                MaterialCardView materialCardView = contentCardHolder3.contentCard;
                ContentViewModel contentViewModel = sportCardPresenter.viewModel;
                if (hasFocus) {
                    materialCardView.setStrokeColor(ContextCompat.getColor(view.getContext(), R.color.colorWhite));
                    new Handler(Looper.getMainLooper()).postDelayed(new TaskRunner(18, liveTvItem, sportCardPresenter), 100L);
                    if (liveTvItem != null && contentViewModel != null) {
                        contentViewModel.sendEvent(16, liveTvItem);
                    }
                } else {
                    materialCardView.setStrokeColor(ContextCompat.getColor(view.getContext(), R.color.colorTransparent));
                    if (liveTvItem != null && contentViewModel != null) {
                        contentViewModel.sendEvent(17, liveTvItem);
                    }
                }
                return;
            }
            // Card on a TopTenPresenter. Same shape as kind 11, with TaskRunner 19.
            case 12: {
                ContentCardHolder4 contentCardHolder4 = (ContentCardHolder4) this.holder;
                Rank sportItem = (Rank) this.model;
                TopTenPresenter topTenPresenter = (TopTenPresenter) this.owner;
                Intrinsics.checkNotNullParameter(contentCardHolder4, "$viewHolder");
                Intrinsics.checkNotNullParameter(topTenPresenter, "this$0");
                MaterialCardView materialCardView = contentCardHolder4.cardView;
                ContentViewModel contentViewModel = topTenPresenter.viewModel;
                if (hasFocus) {
                    materialCardView.setStrokeColor(ContextCompat.getColor(view.getContext(), R.color.colorWhite));
                    new Handler(Looper.getMainLooper()).postDelayed(new TaskRunner(19, sportItem, topTenPresenter), 100L);
                    if (sportItem != null && contentViewModel != null) {
                        contentViewModel.sendEvent(16, sportItem);
                    }
                } else {
                    materialCardView.setStrokeColor(ContextCompat.getColor(view.getContext(), R.color.colorTransparent));
                    if (sportItem != null && contentViewModel != null) {
                        contentViewModel.sendEvent(17, sportItem);
                    }
                }
                return;
            }
            // Home-section card on a ContentPresenter. Same shape as kinds 11 and 12 with
            // TaskRunner 20, and in addition the details view is VISIBLE only while the card has
            // focus.
            case 13: {
                ContentCardViewHolder contentCardViewHolder = (ContentCardViewHolder) this.holder;
                Rank homeSectionItem = (Rank) this.model;
                ContentPresenter contentPresenter = (ContentPresenter) this.owner;
                Intrinsics.checkNotNullParameter(contentCardViewHolder, "$viewHolder");
                Intrinsics.checkNotNullParameter(contentPresenter, "this$0");
                View contentDetails = contentCardViewHolder.contentDetails;
                MaterialCardView materialCardView = contentCardViewHolder.contentCardView;
                ContentViewModel contentViewModel = contentPresenter.viewModel;
                if (hasFocus) {
                    materialCardView.setStrokeColor(ContextCompat.getColor(view.getContext(), R.color.colorWhite));
                    new Handler(Looper.getMainLooper()).postDelayed(new TaskRunner(20, homeSectionItem, contentPresenter), 100L);
                    if (homeSectionItem != null && contentViewModel != null) {
                        contentViewModel.sendEvent(16, homeSectionItem);
                    }
                    contentDetails.setVisibility(0);
                } else {
                    materialCardView.setStrokeColor(ContextCompat.getColor(view.getContext(), R.color.colorTransparent));
                    if (homeSectionItem != null && contentViewModel != null) {
                        contentViewModel.sendEvent(17, homeSectionItem);
                    }
                    contentDetails.setVisibility(8);
                }
                return;
            }
            // Continue-watching card on a ContinueWatchingPresenter. Instead of a stroke it uses a
            // border on focusShape, shows titleView and scales rootView. TaskRunner is 21, with
            // the usual 16/17 events.
            case 14: {
                ContentCardHolder contentCardHolder = (ContentCardHolder) this.holder;
                Rank rank = (Rank) this.model;
                ContinueWatchingPresenter continueWatchingPresenter = (ContinueWatchingPresenter) this.owner;
                Intrinsics.checkNotNullParameter(contentCardHolder, "$viewHolder");
                Intrinsics.checkNotNullParameter(continueWatchingPresenter, "this$0");
                View rootView = contentCardHolder.rootView;
                View titleView = contentCardHolder.titleView;
                View focusShape = contentCardHolder.focusShape;
                ContentViewModel contentViewModel = continueWatchingPresenter.viewModel;
                if (hasFocus) {
                    focusShape.setBackgroundResource(R.drawable.shape_rect_white_border);
                    titleView.setVisibility(0);
                    rootView.animate().scaleX(1.08F).scaleY(1.08F).setDuration(100L);
                    new Handler(Looper.getMainLooper()).postDelayed(new TaskRunner(21, rank, continueWatchingPresenter), 100L);
                    if (rank != null && contentViewModel != null) {
                        contentViewModel.sendEvent(16, rank);
                    }
                } else {
                    focusShape.setBackgroundResource(R.color.colorTransparent);
                    titleView.setVisibility(8);
                    rootView.animate().scaleX(1.0F).scaleY(1.0F).setDuration(100L);
                    if (rank != null && contentViewModel != null) {
                        contentViewModel.sendEvent(17, rank);
                    }
                }
                return;
            }
            // Episode card. The border goes on the shadow view and the card scales with
            // animateScale. TaskRunner 22 is posted on focus, and no view model events are sent.
            case 15: {
                CardBinding cardBinding = (CardBinding) this.holder;
                Rank episodeCardItem = (Rank) this.model;
                EpisodeCardPresenter episodeCardPresenter = (EpisodeCardPresenter) this.owner;
                Intrinsics.checkNotNullParameter(cardBinding, "$binding");
                Intrinsics.checkNotNullParameter(episodeCardPresenter, "this$0");
                ViewGroup viewGroup = (ViewGroup) cardBinding.cardView;
                View shadowView = cardBinding.shadowView;
                if (hasFocus) {
                    shadowView.setBackgroundResource(R.drawable.shape_rect_white_border);
                    new Handler(Looper.getMainLooper()).postDelayed(new TaskRunner(22, episodeCardItem, episodeCardPresenter), 100L);
                    ToStringHelper.animateScale((MaterialCardView) viewGroup, 1.08F, 1.08F, 100L);
                } else {
                    shadowView.setBackgroundResource(R.color.colorTransparent);
                    ToStringHelper.animateScale((MaterialCardView) viewGroup, 1.0F, 1.0F, 100L);
                }
                return;
            }
            // Movie highlight card. Focus shows the title and chooses between the detail text and
            // the action text plus icon, using the four tests from kind 24. It then posts
            // TaskRunner 23, sends events 16 and 76 and scales the root to 1.08.
            case 16: {
                MultiLayoutBinding multiLayoutBinding = (MultiLayoutBinding) this.holder;
                Rank movieHighlightItem = (Rank) this.model;
                MovieCardPresenter movieCardPresenter = (MovieCardPresenter) this.owner;
                Intrinsics.checkNotNullParameter(multiLayoutBinding, "$binding");
                Intrinsics.checkNotNullParameter(movieCardPresenter, "this$0");
                Object titleText = multiLayoutBinding.titleText;
                Object focusFrame = multiLayoutBinding.focusFrame;
                Object actionIcon = multiLayoutBinding.actionIcon;
                Object actionText = multiLayoutBinding.actionText;
                Object detailText = multiLayoutBinding.detailText;
                ContentViewModel contentViewModel = movieCardPresenter.viewModel;
                if (hasFocus) {
                    ((View) focusFrame).setBackgroundResource(R.drawable.shape_rect_white_border);
                    ((TvCustomTextView) titleText).setVisibility(0);
                    int keySize = CryptoConstants.keySizeBits;
                    Context context = AppPackageHelper.getInstance().context;
                    Intrinsics.checkNotNullExpressionValue(context, "provideContext(...)");
                    // When the channel number can be shown, the action text and icon become
                    // visible and the detail text becomes GONE. Each other path does the opposite,
                    // so exactly one of the two groups is visible.
                    if (!ContentHelper.isFireTv(context) && !ContentHelper.isJioTv()) {
                        MovieShowInfo movieShowInfo;
                        List<DthChannelNo> dthChannelNumbers;
                        if (movieHighlightItem != null && (movieShowInfo = movieHighlightItem.getMovieShowInfo()) != null) {
                            dthChannelNumbers = movieShowInfo.getDthChannelNumbers();
                        } else {
                            dthChannelNumbers = null;
                        }
                        if (dthChannelNumbers != null && !dthChannelNumbers.isEmpty()) {
                            Fragment fragment = movieCardPresenter.fragment;
                            if ((fragment != null ? fragment.getParentFragment() : null) instanceof LiveTvFragment) {
                                ((TvCustomTextView) actionText).setVisibility(0);
                                ((AppCompatImageView) actionIcon).setVisibility(0);
                                ((TvCustomTextView) detailText).setVisibility(8);
                            } else {
                                ((TvCustomTextView) detailText).setVisibility(0);
                                ((TvCustomTextView) actionText).setVisibility(8);
                                ((AppCompatImageView) actionIcon).setVisibility(8);
                            }
                        } else {
                            ((TvCustomTextView) detailText).setVisibility(0);
                            ((TvCustomTextView) actionText).setVisibility(8);
                            ((AppCompatImageView) actionIcon).setVisibility(8);
                        }
                    } else {
                        ((TvCustomTextView) detailText).setVisibility(0);
                        ((TvCustomTextView) actionText).setVisibility(8);
                        ((AppCompatImageView) actionIcon).setVisibility(8);
                    }
                    // The task is posted even for a null item. The events that follow need both
                    // the item and the view model.
                    new Handler(Looper.getMainLooper()).postDelayed(new TaskRunner(23, movieHighlightItem, movieCardPresenter), 100L);
                    if (movieHighlightItem != null) {
                        if (contentViewModel != null) {
                            contentViewModel.sendEvent(16, movieHighlightItem);
                        }
                        if (contentViewModel != null) {
                            contentViewModel.sendEvent(76, movieHighlightItem);
                        }
                    }
                    // On blur the title and detail text become INVISIBLE and the action group
                    // GONE, event 17 is sent, and the root goes back to scale 1.0.
                    multiLayoutBinding.getCardRoot().animate().scaleX(1.08F).scaleY(1.08F).setDuration(100L);
                } else {
                    ((View) focusFrame).setBackgroundResource(R.color.colorTransparent);
                    ((TvCustomTextView) titleText).setVisibility(4);
                    ((TvCustomTextView) detailText).setVisibility(4);
                    ((TvCustomTextView) actionText).setVisibility(8);
                    ((AppCompatImageView) actionIcon).setVisibility(8);
                    if (movieHighlightItem != null && contentViewModel != null) {
                        contentViewModel.sendEvent(17, movieHighlightItem);
                    }
                    multiLayoutBinding.getCardRoot().animate().scaleX(1.0F).scaleY(1.0F).setDuration(100L);
                }
                return;
            }
            // Sports banner. On focus: border, TaskRunner 24 and scale-up, with no event. On blur
            // only, event 17 is sent for a non-null item.
            case 17: {
                w_2 focusCardBinding = (w_2) this.holder;
                Rank sportItem = (Rank) this.model;
                SportsBannerPresenter sportsBannerPresenter = (SportsBannerPresenter) this.owner;
                Intrinsics.checkNotNullParameter(focusCardBinding, "$binding");
                Intrinsics.checkNotNullParameter(sportsBannerPresenter, "this$0");
                if (hasFocus) {
                    ((View) focusCardBinding.focusView).setBackgroundResource(R.drawable.shape_rect_white_border);
                    new Handler(Looper.getMainLooper()).postDelayed(new TaskRunner(24, sportItem, sportsBannerPresenter), 100L);
                    ToStringHelper.animateScale((MaterialCardView) focusCardBinding.cardView, 1.08F, 1.08F, 100L);
                } else {
                    ((View) focusCardBinding.focusView).setBackgroundResource(R.color.colorTransparent);
                    if (sportItem != null) {
                        ContentViewModel contentViewModel = sportsBannerPresenter.viewModel;
                        if (contentViewModel != null) {
                            contentViewModel.sendEvent(17, sportItem);
                        }
                    }
                    ToStringHelper.animateScale((MaterialCardView) focusCardBinding.cardView, 1.0F, 1.0F, 100L);
                }
                return;
            }
            // Card on a MoreFromProviderPresenter that uses an ActivitySeeAllBinding. The border
            // goes on deviceCard and the title is shown. TaskRunner 25 and event 16 on focus,
            // event 17 on blur.
            case 18: {
                ActivitySeeAllBinding activitySeeAllBinding = (ActivitySeeAllBinding) this.holder;
                Rank rank = (Rank) this.model;
                MoreFromProviderPresenter moreFromProviderPresenter = (MoreFromProviderPresenter) this.owner;
                Intrinsics.checkNotNullParameter(activitySeeAllBinding, "$binding");
                Intrinsics.checkNotNullParameter(moreFromProviderPresenter, "this$0");
                ContentViewModel contentViewModel = moreFromProviderPresenter.viewModel;
                if (hasFocus) {
                    ((View) activitySeeAllBinding.deviceCard).setBackgroundResource(R.drawable.shape_rect_white_border);
                    ((TvCustomTextView) activitySeeAllBinding.titleText).setVisibility(0);
                    new Handler(Looper.getMainLooper()).postDelayed(new TaskRunner(25, rank, moreFromProviderPresenter), 100L);
                    if (rank != null && contentViewModel != null) {
                        contentViewModel.sendEvent(16, rank);
                    }
                    ToStringHelper.animateScale((MaterialCardView) activitySeeAllBinding.cardView, 1.08F, 1.08F, 100L);
                } else {
                    ((View) activitySeeAllBinding.deviceCard).setBackgroundResource(R.color.colorTransparent);
                    ((TvCustomTextView) activitySeeAllBinding.titleText).setVisibility(8);
                    if (rank != null && contentViewModel != null) {
                        contentViewModel.sendEvent(17, rank);
                    }
                    ToStringHelper.animateScale((MaterialCardView) activitySeeAllBinding.cardView, 1.0F, 1.0F, 100L);
                }
                return;
            }
            // Portrait MediaTitle card on a ContentCardPresenter2. Behaves like kind 6: border,
            // title, scale-up and event 76 on focus, with no TaskRunner and no blur event.
            case 19: {
                PortraitMovieShowCardBinding portraitMovieShowCardBinding = (PortraitMovieShowCardBinding) this.holder;
                MediaTitle mediaTitle = (MediaTitle) this.model;
                ContentCardPresenter2 contentCardPresenter2 = (ContentCardPresenter2) this.owner;
                Intrinsics.checkNotNullParameter(portraitMovieShowCardBinding, "$binding");
                Intrinsics.checkNotNullParameter(contentCardPresenter2, "this$0");
                MaterialCardView materialCardView = portraitMovieShowCardBinding.card;
                View title = portraitMovieShowCardBinding.title;
                View shapeFocus = portraitMovieShowCardBinding.shapeFocus;
                if (hasFocus) {
                    shapeFocus.setBackgroundResource(R.drawable.shape_rect_white_border);
                    title.setVisibility(0);
                    if (mediaTitle != null) {
                        ContentViewModel contentViewModel = contentCardPresenter2.viewModel;
                        if (contentViewModel != null) {
                            contentViewModel.sendEvent(76, mediaTitle);
                        }
                    }
                    ToStringHelper.animateScale(materialCardView, 1.08F, 1.08F, 100L);
                } else {
                    shapeFocus.setBackgroundResource(R.color.colorTransparent);
                    title.setVisibility(8);
                    materialCardView.animate().scaleX(1.0F).scaleY(1.0F).setDuration(100L);
                }
                return;
            }
            // Rank card on a MediaCardPresenter. Same as kind 9, but with TaskRunner 26, a 1.08
            // scale, and the title set to GONE rather than INVISIBLE on blur.
            case 20: {
                PortraitMovieShowCardBinding portraitMovieShowCardBinding = (PortraitMovieShowCardBinding) this.holder;
                Rank rank = (Rank) this.model;
                MediaCardPresenter mediaCardPresenter = (MediaCardPresenter) this.owner;
                Intrinsics.checkNotNullParameter(portraitMovieShowCardBinding, "$binding");
                Intrinsics.checkNotNullParameter(mediaCardPresenter, "this$0");
                MaterialCardView materialCardView = portraitMovieShowCardBinding.card;
                View title = portraitMovieShowCardBinding.title;
                View shapeFocus = portraitMovieShowCardBinding.shapeFocus;
                View keypadImage = portraitMovieShowCardBinding.keypadImage;
                View channelNumber = portraitMovieShowCardBinding.channelNumber;
                ContentViewModel contentViewModel = mediaCardPresenter.viewModel;
                if (hasFocus) {
                    shapeFocus.setBackgroundResource(R.drawable.shape_rect_white_border);
                    title.setVisibility(0);
                    int keySize = CryptoConstants.keySizeBits;
                    Context context = AppPackageHelper.getInstance().context;
                    Intrinsics.checkNotNullExpressionValue(context, "provideContext(...)");
                    if (!ContentHelper.isFireTv(context) && !ContentHelper.isJioTv()) {
                        MovieShowInfo movieShowInfo;
                        List<DthChannelNo> dthChannelNumbers;
                        if (rank != null && (movieShowInfo = rank.getMovieShowInfo()) != null) {
                            dthChannelNumbers = movieShowInfo.getDthChannelNumbers();
                        } else {
                            dthChannelNumbers = null;
                        }
                        if (dthChannelNumbers != null && !dthChannelNumbers.isEmpty()) {
                            Fragment fragment = mediaCardPresenter.fragment;
                            if ((fragment != null ? fragment.getParentFragment() : null) instanceof LiveTvFragment) {
                                channelNumber.setVisibility(0);
                                keypadImage.setVisibility(0);
                            } else {
                                channelNumber.setVisibility(8);
                                keypadImage.setVisibility(8);
                            }
                        } else {
                            channelNumber.setVisibility(8);
                            keypadImage.setVisibility(8);
                        }
                    } else {
                        channelNumber.setVisibility(8);
                        keypadImage.setVisibility(8);
                    }
                    new Handler(Looper.getMainLooper()).postDelayed(new TaskRunner(26, rank, mediaCardPresenter), 100L);
                    if (rank != null) {
                        if (contentViewModel != null) {
                            contentViewModel.sendEvent(16, rank);
                        }
                        if (contentViewModel != null) {
                            contentViewModel.sendEvent(76, rank);
                        }
                    }
                    ToStringHelper.animateScale(materialCardView, 1.08F, 1.08F, 100L);
                } else {
                    shapeFocus.setBackgroundResource(R.color.colorTransparent);
                    title.setVisibility(8);
                    channelNumber.setVisibility(8);
                    keypadImage.setVisibility(8);
                    if (rank != null && contentViewModel != null) {
                        contentViewModel.sendEvent(17, rank);
                    }
                    ToStringHelper.animateScale(materialCardView, 1.0F, 1.0F, 100L);
                }
                return;
            }
            // MediaTitle card on a MediaCardPresenter. Same as kind 10, with TaskRunner 27 and the
            // title set to GONE on blur.
            case 21: {
                PortraitMovieShowCardBinding portraitMovieShowCardBinding = (PortraitMovieShowCardBinding) this.holder;
                MediaTitle mediaTitle = (MediaTitle) this.model;
                MediaCardPresenter mediaCardPresenter = (MediaCardPresenter) this.owner;
                Intrinsics.checkNotNullParameter(portraitMovieShowCardBinding, "$binding");
                Intrinsics.checkNotNullParameter(mediaCardPresenter, "this$0");
                MaterialCardView materialCardView = portraitMovieShowCardBinding.card;
                View title = portraitMovieShowCardBinding.title;
                View shapeFocus = portraitMovieShowCardBinding.shapeFocus;
                View keypadImage = portraitMovieShowCardBinding.keypadImage;
                View channelNumber = portraitMovieShowCardBinding.channelNumber;
                ContentViewModel contentViewModel = mediaCardPresenter.viewModel;
                if (hasFocus) {
                    shapeFocus.setBackgroundResource(R.drawable.shape_rect_white_border);
                    title.setVisibility(0);
                    int keySize = CryptoConstants.keySizeBits;
                    Context context = AppPackageHelper.getInstance().context;
                    Intrinsics.checkNotNullExpressionValue(context, "provideContext(...)");
                    if (!ContentHelper.isFireTv(context) && !ContentHelper.isJioTv()) {
                        Collection dthChannelNumbers = (Collection) (mediaTitle != null ? mediaTitle.getDthChannelNumbers() : null);
                        if (dthChannelNumbers != null && !dthChannelNumbers.isEmpty()) {
                            Fragment fragment = mediaCardPresenter.fragment;
                            if ((fragment != null ? fragment.getParentFragment() : null) instanceof LiveTvFragment) {
                                channelNumber.setVisibility(0);
                                keypadImage.setVisibility(0);
                            } else {
                                channelNumber.setVisibility(8);
                                keypadImage.setVisibility(8);
                            }
                        } else {
                            channelNumber.setVisibility(8);
                            keypadImage.setVisibility(8);
                        }
                    } else {
                        channelNumber.setVisibility(8);
                        keypadImage.setVisibility(8);
                    }
                    new Handler(Looper.getMainLooper()).postDelayed(new TaskRunner(27, mediaTitle, mediaCardPresenter), 100L);
                    if (mediaTitle != null) {
                        if (contentViewModel != null) {
                            contentViewModel.sendEvent(16, mediaTitle);
                        }
                        if (contentViewModel != null) {
                            contentViewModel.sendEvent(76, mediaTitle);
                        }
                    }
                    ToStringHelper.animateScale(materialCardView, 1.08F, 1.08F, 100L);
                } else {
                    shapeFocus.setBackgroundResource(R.color.colorTransparent);
                    title.setVisibility(8);
                    channelNumber.setVisibility(8);
                    keypadImage.setVisibility(8);
                    if (mediaTitle != null && contentViewModel != null) {
                        contentViewModel.sendEvent(17, mediaTitle);
                    }
                    ToStringHelper.animateScale(materialCardView, 1.0F, 1.0F, 100L);
                }
                return;
            }
            case 22:
                applyReminderFocus(hasFocus);
                return;
            // Card on a ShowCardPresenter2. Only the border on reminderView and the scale of
            // cardView, which is cast to LinearLayout, change. Event 76 is sent on focus for a
            // non-null item; no TaskRunner is posted.
            case 23: {
                ActivitySeeAllBinding activitySeeAllBinding = (ActivitySeeAllBinding) this.holder;
                Rank rank = (Rank) this.model;
                ShowCardPresenter2 showCardPresenter2 = (ShowCardPresenter2) this.owner;
                Intrinsics.checkNotNullParameter(activitySeeAllBinding, "$binding");
                Intrinsics.checkNotNullParameter(showCardPresenter2, "this$0");
                if (hasFocus) {
                    ((View) activitySeeAllBinding.reminderView).setBackgroundResource(R.drawable.shape_rect_white_border);
                    if (rank != null) {
                        ContentViewModel contentViewModel = showCardPresenter2.viewModel;
                        if (contentViewModel != null) {
                            contentViewModel.sendEvent(76, rank);
                        }
                    }
                    ((LinearLayout) activitySeeAllBinding.cardView).animate().scaleX(1.08F).scaleY(1.08F).setDuration(100L);
                } else {
                    ((View) activitySeeAllBinding.reminderView).setBackgroundResource(R.color.colorTransparent);
                    ((LinearLayout) activitySeeAllBinding.cardView).animate().scaleX(1.0F).scaleY(1.0F).setDuration(100L);
                }
                return;
            }
            case 24:
                applyChannelFocus(hasFocus);
                return;
            case 25:
                applyContentShift(view, hasFocus);
                return;
            case 26:
                applyPlanFocus(view, hasFocus);
                return;
            case 27:
                applyDeviceFocus(hasFocus);
                return;
            case 28:
                applyKeyboardFocus(hasFocus);
                return;
            // The default branch also covers kinds greater than 28 and negative kinds. For those,
            // the holder must be a String or the cast in applyNumberKeyFocus throws.
            default:
                applyNumberKeyFocus(hasFocus);
                return;
        }
    }

    /**
     * Shortcut for kind 25. The rank goes into model and the presenter into owner, matching the
     * casts in applyContentShift.
     */
    public FocusHandler(CardBinding cardBinding, Top10CardPresenter top10CardPresenter, Rank rank) {
        this.kind = 25;
        this.holder = cardBinding;
        this.owner = top10CardPresenter;
        this.model = rank;
    }
}
