/*
 * Styles one list item for focus: the constructor fixes a type code plus a holder object and an
 * owner object, and onFocusChange casts both to the classes that code expects and restyles the
 * item for the gained or lost state. Each branch swaps colors, fonts, icon tints, backgrounds or
 * stroke colors between a focused and an unfocused look. Some branches also play zoom animations,
 * notify the owner, or schedule a delayed callback on a Handler. A type code that does not match
 * the objects passed in fails with a ClassCastException on the first focus change, not at
 * construction.
 */
package app.tv.cards;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.htlabs.fenvivan.R;
import com.selbeto.fenvivan.widget.AppCustomButton;
import com.selbeto.fenvivan.widget.TvCustomTextView;

import java.util.Objects;

import app.ui.holders3.BindingViewHolder;
import app.ui.holders3.SupportIssueViewHolder;
import app.binding.CardBinding2;
import app.binding.HomeBinding;
import app.account.ContentHelper;
import app.account.MenuAdapter;
import app.account.MenuItemViewHolder;
import app.listitems.DeviceViewHolder;
import app.listitems.ManageDevicesAdapter;
import app.listitems.OptionViewHolder;
import detail.FilterAdapter;
import detail.FilterViewHolder;
import app.filter.GenreFilterFragment;
import app.genre.GenreFilterViewHolder;
import app.profile.ui.MaturityRatingViewHolder;
import app.genre.GenreLanguageViewHolder;
import app.binding.CardBinding;
import app.model.UpgradePlan;
import player.ui.TrackOptionsAdapter;
import app.plans2.PlanCardViewHolder;
import app.search.SearchFragment2;
import app.tv.SuggestionViewHolder;
import app.dialog.ReportItemAdapter;
import app.dialog.SupportOptionViewHolder;
import tasks.DelayedTask;
import picker.QualityViewHolder;
import app.picker.SettingsOptionItemHolder;
import app.picker.SettingsOptionRowHolder;
import app.picker.SettingsOptionViewHolder;
import v4.ActivitySeeAllBinding;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

// Shared focus handler; `type` selects which list item it styles.
public final class FocusHighlightListener implements View.OnFocusChangeListener {

    /**
     * Object whose views are restyled in most branches; type 0 passes a widget binding here, and
     * types 1 and 10 swap roles, passing a MenuAdapter or an UpgradePlan here and the view holder
     * as owner.
     */
    public final Object holder;
    /**
     * Adapter, fragment or widget that supplies the Context, Handler or callback a branch needs;
     * it is cast per type just like holder.
     */
    public final Object owner;
    /**
     * Branch selector, 0 to 15 for the explicit cases; any other value falls through to the
     * device-card default branch.
     */
    public final int type;

    /**
     * Stores the three values unchecked; all casting is deferred to onFocusChange.
     */
    public FocusHighlightListener(int type, Object holder, Object owner) {
        this.type = type;
        this.holder = holder;
        this.owner = owner;
    }

    /**
     * Runs after the view gains or loses focus. The fields are copied to locals once, the switch
     * routes on type, and every branch returns after applying exactly one of its two looks.
     */
    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        int type = this.type;
        Object owner = this.owner;
        Object holder = this.holder;
        switch (type) {
            case 0:
                com.htlabs.fenvivan.databinding.WidgetPostExpiryRenewBinding widgetBinding = (com.htlabs.fenvivan.databinding.WidgetPostExpiryRenewBinding) holder;
                GeneralWidget generalWidget = (GeneralWidget) owner;
                if (hasFocus) {
                    ((MaterialCardView) widgetBinding.card).setStrokeColor(-1);
                    // On gaining focus the card stroke becomes -1, opaque white as an ARGB int,
                    // and a DelayedTask with selector 3 for the widget is posted to a new
                    // main-looper Handler 100 ms later; losing focus sets stroke 0, fully
                    // transparent, and nothing here removes that posted task.
                    new Handler(Looper.getMainLooper()).postDelayed(new DelayedTask(generalWidget, 3), 100L);
                    return;
                } else {
                    ((MaterialCardView) widgetBinding.card).setStrokeColor(0);
                    return;
                }
            case 1:
                MenuAdapter menuAdapter = (MenuAdapter) holder;
                MenuItemViewHolder menuItemViewHolder = (MenuItemViewHolder) owner;
                // The adapter's onLogoutSelected callback receives every focus change, true and
                // false alike, before any styling is applied.
                menuAdapter.onLogoutSelected.invoke(Boolean.valueOf(hasFocus));
                View view2 = menuItemViewHolder.contentImageView;
                if (hasFocus) {
                    // zoom_in with fill-after keeps the enlarged scale once the animation ends,
                    // and translation Z 1 lifts the item so the zoomed view draws above its
                    // neighbours; the content image background moves from colorWhite_20 to
                    // colorWhite_40.
                    Animation loadAnimation = AnimationUtils.loadAnimation(view.getContext(), R.anim.zoom_in);
                    loadAnimation.setFillAfter(true);
                    view.setTranslationZ(1.0f);
                    view.startAnimation(loadAnimation);
                    view2.setBackgroundResource(R.color.colorWhite_40);
                    return;
                } else {
                    // Reverse path: zoom_out also fills after so the view rests at its final
                    // scale, and Z drops back to 0 so it no longer draws on top.
                    Animation loadAnimation2 = AnimationUtils.loadAnimation(view.getContext(), R.anim.zoom_out);
                    loadAnimation2.setFillAfter(true);
                    view.setTranslationZ(0.0f);
                    view.startAnimation(loadAnimation2);
                    view2.setBackgroundResource(R.color.colorWhite_20);
                    return;
                }
            case 2:
                SupportOptionViewHolder supportOptionViewHolder = (SupportOptionViewHolder) holder;
                ReportItemAdapter reportItemAdapter = (ReportItemAdapter) owner;
                AppCompatImageView appCompatImageView = supportOptionViewHolder.checkIcon;
                TextView textView = supportOptionViewHolder.issueText;
                if (hasFocus) {
                    // requireNonNull throws a NullPointerException if the adapter's context is
                    // still null, so the adapter must hold a context before any of its items can
                    // take focus.
                    Context context = reportItemAdapter.context;
                    Objects.requireNonNull(context);
                    // Focused: black text in outfit_semibold and a black icon tint; unfocused
                    // restores colorReportAProblemText, outfit_light and a white icon.
                    textView.setTextColor(ContextCompat.getColor(context, R.color.colorBlack));
                    Context context2 = reportItemAdapter.context;
                    Objects.requireNonNull(context2);
                    textView.setTypeface(ResourcesCompat.getFont(context2, R.font.outfit_semibold));
                    ContentHelper.tintIcon(appCompatImageView, R.color.colorBlack);
                    return;
                } else {
                    Context context4 = reportItemAdapter.context;
                    Objects.requireNonNull(context4);
                    textView.setTextColor(ContextCompat.getColor(context4, R.color.colorReportAProblemText));
                    Context context5 = reportItemAdapter.context;
                    Objects.requireNonNull(context5);
                    textView.setTypeface(ResourcesCompat.getFont(context5, R.font.outfit_light));
                    ContentHelper.tintIcon(appCompatImageView, R.color.colorWhite);
                    return;
                }
            case 3:
                BindingViewHolder bindingViewHolder = (BindingViewHolder) holder;
                app.tv.cards.ManageDevicesAdapter hostAdapter = (app.tv.cards.ManageDevicesAdapter) owner;
                // The adapter's source field is cast to Context for the color lookups, so it must
                // hold a Context whenever type 3 is used.
                android.support.v4.media.d_2 holderBinding = bindingViewHolder.binding;
                // Focus swaps the button to shape_rect_white_round with black text; losing focus
                // restores shape_rect_white_alpha_30_round with white text.
                if (hasFocus) {
                    ((AppCustomButton) holderBinding.c).setBackgroundResource(R.drawable.shape_rect_white_round);
                    ((AppCustomButton) holderBinding.c).setTextColor(ContextCompat.getColor((Context) hostAdapter.source, R.color.colorBlack));
                    return;
                } else {
                    ((AppCustomButton) holderBinding.c).setBackgroundResource(R.drawable.shape_rect_white_alpha_30_round);
                    ((AppCustomButton) holderBinding.c).setTextColor(ContextCompat.getColor((Context) hostAdapter.source, R.color.colorWhite));
                    return;
                }
            case 4:
                // Mirrors type 2 step for step, but for SupportIssueViewHolder items, including
                // the null check on the adapter context.
                SupportIssueViewHolder supportIssueViewHolder = (SupportIssueViewHolder) holder;
                ReportItemAdapter reportItemAdapter2 = (ReportItemAdapter) owner;
                AppCompatImageView appCompatImageView2 = supportIssueViewHolder.checkIcon;
                TextView textView2 = supportIssueViewHolder.issueText;
                if (hasFocus) {
                    Context context7 = reportItemAdapter2.context;
                    Objects.requireNonNull(context7);
                    textView2.setTextColor(ContextCompat.getColor(context7, R.color.colorBlack));
                    Context context8 = reportItemAdapter2.context;
                    Objects.requireNonNull(context8);
                    textView2.setTypeface(ResourcesCompat.getFont(context8, R.font.outfit_semibold));
                    ContentHelper.tintIcon(appCompatImageView2, R.color.colorBlack);
                    return;
                } else {
                    Context context10 = reportItemAdapter2.context;
                    Objects.requireNonNull(context10);
                    textView2.setTextColor(ContextCompat.getColor(context10, R.color.colorReportAProblemText));
                    Context context11 = reportItemAdapter2.context;
                    Objects.requireNonNull(context11);
                    textView2.setTypeface(ResourcesCompat.getFont(context11, R.font.outfit_light));
                    ContentHelper.tintIcon(appCompatImageView2, R.color.colorWhite);
                    return;
                }
            case 5:
                GenreFilterViewHolder genreFilterViewHolder = (GenreFilterViewHolder) holder;
                GenreFilterFragment genreFilterFragment = (GenreFilterFragment) owner;
                // The handler belongs to the fragment, so every item whose listener uses it shares
                // a single message queue.
                Handler handler = genreFilterFragment.handler;
                CardBinding2 cardBinding2 = genreFilterViewHolder.binding;
                if (hasFocus) {
                    Animation loadAnimation3 = AnimationUtils.loadAnimation(view.getContext(), R.anim.zoom_in);
                    loadAnimation3.setFillAfter(true);
                    cardBinding2.container.setSelected(true);
                    cardBinding2.title.setSelected(true);
                    // removeCallbacksAndMessages(null) empties that handler's whole queue, so only
                    // the most recently focused item's callback survives. Example: focus lands on
                    // A at 0 ms and on B at 300 ms; A's callback is removed before its 500 ms
                    // deadline and only B's runs, at 800 ms.
                    handler.removeCallbacksAndMessages(null);
                    // The first argument is CallbackRunnable's own selector, not this listener's type;
                    // case 6 passes 7 and case 8 passes 10.
                    handler.postDelayed(new CallbackRunnable(5, genreFilterFragment, genreFilterViewHolder), 500L);
                    return;
                }
                // Losing focus clears the container and title selected states and cancels any
                // pending callback, so leaving an item within 500 ms means its callback never
                // runs.
                Animation loadAnimation4 = AnimationUtils.loadAnimation(view.getContext(), R.anim.zoom_out);
                loadAnimation4.setFillAfter(true);
                cardBinding2.container.setSelected(false);
                cardBinding2.title.setSelected(false);
                handler.removeCallbacksAndMessages(null);
                return;
            case 6:
                FilterViewHolder filterViewHolder = (FilterViewHolder) holder;
                FilterAdapter filterAdapter = (FilterAdapter) owner;
                // Same debounce as type 5, but the handler and the callback target are the
                // FilterAdapter's.
                Handler handler2 = filterAdapter.handler;
                CardBinding2 cardBinding22 = filterViewHolder.binding;
                if (hasFocus) {
                    Animation loadAnimation5 = AnimationUtils.loadAnimation(view.getContext(), R.anim.zoom_in);
                    loadAnimation5.setFillAfter(true);
                    cardBinding22.container.setSelected(true);
                    cardBinding22.title.setSelected(true);
                    handler2.removeCallbacksAndMessages(null);
                    handler2.postDelayed(new CallbackRunnable(7, filterAdapter, filterViewHolder), 500L);
                    return;
                }
                Animation loadAnimation6 = AnimationUtils.loadAnimation(view.getContext(), R.anim.zoom_out);
                loadAnimation6.setFillAfter(true);
                cardBinding22.container.setSelected(false);
                cardBinding22.title.setSelected(false);
                handler2.removeCallbacksAndMessages(null);
                return;
            case 7:
                // Focused items get white text and a white icon; unfocused ones fade to
                // colorFadedWhite text and a colorWhite_50 icon.
                MaturityRatingViewHolder issueItemViewHolder = (MaturityRatingViewHolder) holder;
                ReportItemAdapter reportItemAdapter3 = (ReportItemAdapter) owner;
                AppCompatImageView appCompatImageView3 = issueItemViewHolder.checkIcon;
                TextView textView3 = issueItemViewHolder.issueText;
                if (hasFocus) {
                    Context context13 = reportItemAdapter3.context;
                    Objects.requireNonNull(context13);
                    textView3.setTextColor(ContextCompat.getColor(context13, R.color.colorWhite));
                    ContentHelper.tintIcon(appCompatImageView3, R.color.colorWhite);
                    return;
                } else {
                    Context context14 = reportItemAdapter3.context;
                    Objects.requireNonNull(context14);
                    textView3.setTextColor(ContextCompat.getColor(context14, R.color.colorFadedWhite));
                    ContentHelper.tintIcon(appCompatImageView3, R.color.colorWhite_50);
                    return;
                }
            case 8:
                GenreLanguageViewHolder genreLanguageViewHolder = (GenreLanguageViewHolder) holder;
                GenreFilterFragment genreFilterFragment2 = (GenreFilterFragment) owner;
                Handler handler3 = genreFilterFragment2.handler;
                // The root's selected state and the title color follow focus; the context for the
                // colors comes from the root view, not from the fragment.
                CardBinding cardBinding = genreLanguageViewHolder.binding;
                if (hasFocus) {
                    ((ConstraintLayout) cardBinding.root).setSelected(true);
                    TvCustomTextView tvCustomTextView = (TvCustomTextView) cardBinding.titleText;
                    Context context15 = ((ConstraintLayout) cardBinding.root).getContext();
                    tvCustomTextView.setTextColor(ContextCompat.getColor(context15, R.color.colorBlack));
                    handler3.removeCallbacksAndMessages(null);
                    // Debounced like type 5; when a genre item and a language item share one
                    // fragment, they share its handler, so focusing either cancels the other's
                    // pending callback.
                    handler3.postDelayed(new CallbackRunnable(10, genreFilterFragment2, genreLanguageViewHolder), 500L);
                    return;
                }
                ((ConstraintLayout) cardBinding.root).setSelected(false);
                TvCustomTextView tvCustomTextView2 = (TvCustomTextView) cardBinding.titleText;
                Context context16 = ((ConstraintLayout) cardBinding.root).getContext();
                tvCustomTextView2.setTextColor(ContextCompat.getColor(context16, R.color.colorWhite));
                handler3.removeCallbacksAndMessages(null);
                return;
            case 9:
                SuggestionViewHolder suggestionViewHolder = (SuggestionViewHolder) holder;
                app.tv.cards.ManageDevicesAdapter hostAdapter2 = (app.tv.cards.ManageDevicesAdapter) owner;
                // The name's selected state follows focus in both directions. The adapter's items
                // field is cast to SearchFragment2, whose requireContext throws
                // IllegalStateException if the fragment is detached when focus changes.
                TextView textView4 = suggestionViewHolder.nameView;
                textView4.setSelected(hasFocus);
                if (hasFocus) {
                    Context requireContext = ((SearchFragment2) hostAdapter2.items).requireContext();
                    // Text stays white in both states; only the typeface switches between
                    // outfit_bold and outfit_regular.
                    textView4.setTextColor(ContextCompat.getColor(requireContext, R.color.colorWhite));
                    Context requireContext2 = ((SearchFragment2) hostAdapter2.items).requireContext();
                    textView4.setTypeface(ResourcesCompat.getFont(requireContext2, R.font.outfit_bold));
                    return;
                }
                Context requireContext3 = ((SearchFragment2) hostAdapter2.items).requireContext();
                textView4.setTextColor(ContextCompat.getColor(requireContext3, R.color.colorWhite));
                Context requireContext4 = ((SearchFragment2) hostAdapter2.items).requireContext();
                textView4.setTypeface(ResourcesCompat.getFont(requireContext4, R.font.outfit_regular));
                return;
            case 10:
                UpgradePlan upgradePlan = (UpgradePlan) holder;
                PlanCardViewHolder planCardViewHolder = (PlanCardViewHolder) owner;
                HomeBinding homeBinding = planCardViewHolder.binding;
                if (hasFocus) {
                    // Focused stroke is colorGreen2 for a recommended plan and white otherwise;
                    // unfocused is transparent. The bottom button's selected state is set after
                    // the if so it tracks focus in every path.
                    if (upgradePlan.isRecommended()) {
                        ((MaterialCardView) homeBinding.listContainer).setStrokeColor(ContextCompat.getColor(view.getContext(), R.color.colorGreen2));
                    } else {
                        ((MaterialCardView) homeBinding.listContainer).setStrokeColor(ContextCompat.getColor(view.getContext(), R.color.colorWhite));
                    }
                } else {
                    ((MaterialCardView) homeBinding.listContainer).setStrokeColor(ContextCompat.getColor(view.getContext(), R.color.colorTransparent));
                }
                ((AppCustomButton) homeBinding.bottomLayout).setSelected(hasFocus);
                return;
            case 11:
                SettingsOptionViewHolder settingsOptionViewHolder = (SettingsOptionViewHolder) holder;
                TrackOptionsAdapter trackOptionsAdapter = (TrackOptionsAdapter) owner;
                // These four player-option branches test view.hasFocus(), the view's current
                // state, not the hasFocus argument; it is also true when a descendant holds focus.
                if (view.hasFocus()) {
                    TextView textView5 = settingsOptionViewHolder.titleText;
                    // Text color is white either way; alpha 1.0 against 0.5 and the
                    // shape_player_popup_items_focusable background are what mark focus.
                    textView5.setAlpha(1.0f);
                    // The adapter's extras field is cast to Context, and requireNonNull throws if
                    // it is null.
                    Context context17 = (Context) trackOptionsAdapter.extras;
                    Objects.requireNonNull(context17);
                    textView5.setTextColor(ContextCompat.getColor(context17, R.color.colorWhite));
                    settingsOptionViewHolder.optionLayout.setBackgroundResource(R.drawable.shape_player_popup_items_focusable);
                    return;
                }
                TextView textView6 = settingsOptionViewHolder.titleText;
                textView6.setAlpha(0.5f);
                Context context18 = (Context) trackOptionsAdapter.extras;
                Objects.requireNonNull(context18);
                textView6.setTextColor(ContextCompat.getColor(context18, R.color.colorWhite));
                settingsOptionViewHolder.optionLayout.setBackgroundResource(R.color.colorTransparent);
                return;
            case 12:
                // Identical to type 11, for SettingsOptionItemHolder rows.
                SettingsOptionItemHolder settingsOptionItemHolder = (SettingsOptionItemHolder) holder;
                TrackOptionsAdapter trackOptionsAdapter2 = (TrackOptionsAdapter) owner;
                if (view.hasFocus()) {
                    TextView textView7 = settingsOptionItemHolder.titleText;
                    textView7.setAlpha(1.0f);
                    Context context19 = (Context) trackOptionsAdapter2.extras;
                    Objects.requireNonNull(context19);
                    textView7.setTextColor(ContextCompat.getColor(context19, R.color.colorWhite));
                    settingsOptionItemHolder.optionLayout.setBackgroundResource(R.drawable.shape_player_popup_items_focusable);
                    return;
                }
                TextView textView8 = settingsOptionItemHolder.titleText;
                textView8.setAlpha(0.5f);
                Context context20 = (Context) trackOptionsAdapter2.extras;
                Objects.requireNonNull(context20);
                textView8.setTextColor(ContextCompat.getColor(context20, R.color.colorWhite));
                settingsOptionItemHolder.optionLayout.setBackgroundResource(R.color.colorTransparent);
                return;
            case 13:
                // Identical to type 11, for SettingsOptionRowHolder rows.
                SettingsOptionRowHolder settingsOptionRowHolder = (SettingsOptionRowHolder) holder;
                TrackOptionsAdapter trackOptionsAdapter3 = (TrackOptionsAdapter) owner;
                if (view.hasFocus()) {
                    TextView textView9 = settingsOptionRowHolder.titleText;
                    textView9.setAlpha(1.0f);
                    Context context21 = (Context) trackOptionsAdapter3.extras;
                    Objects.requireNonNull(context21);
                    textView9.setTextColor(ContextCompat.getColor(context21, R.color.colorWhite));
                    settingsOptionRowHolder.optionLayout.setBackgroundResource(R.drawable.shape_player_popup_items_focusable);
                    return;
                }
                TextView textView10 = settingsOptionRowHolder.titleText;
                textView10.setAlpha(0.5f);
                Context context22 = (Context) trackOptionsAdapter3.extras;
                Objects.requireNonNull(context22);
                textView10.setTextColor(ContextCompat.getColor(context22, R.color.colorWhite));
                settingsOptionRowHolder.optionLayout.setBackgroundResource(R.color.colorTransparent);
                return;
            case 14:
                // Identical to type 11, for QualityViewHolder rows.
                QualityViewHolder settingsOptionHeaderHolder = (QualityViewHolder) holder;
                TrackOptionsAdapter trackOptionsAdapter4 = (TrackOptionsAdapter) owner;
                if (view.hasFocus()) {
                    TextView textView11 = settingsOptionHeaderHolder.titleText;
                    textView11.setAlpha(1.0f);
                    Context context23 = (Context) trackOptionsAdapter4.extras;
                    Objects.requireNonNull(context23);
                    textView11.setTextColor(ContextCompat.getColor(context23, R.color.colorWhite));
                    settingsOptionHeaderHolder.optionLayout.setBackgroundResource(R.drawable.shape_player_popup_items_focusable);
                    return;
                }
                TextView textView12 = settingsOptionHeaderHolder.titleText;
                textView12.setAlpha(0.5f);
                Context context24 = (Context) trackOptionsAdapter4.extras;
                Objects.requireNonNull(context24);
                textView12.setTextColor(ContextCompat.getColor(context24, R.color.colorWhite));
                settingsOptionHeaderHolder.optionLayout.setBackgroundResource(R.color.colorTransparent);
                return;
            case 15:
                // Same faded versus white scheme as type 7, for OptionViewHolder rows.
                OptionViewHolder optionItemViewHolder = (OptionViewHolder) holder;
                ReportItemAdapter reportItemAdapter4 = (ReportItemAdapter) owner;
                AppCompatImageView appCompatImageView4 = optionItemViewHolder.checkIcon;
                TextView textView13 = optionItemViewHolder.issueText;
                if (hasFocus) {
                    Context context25 = reportItemAdapter4.context;
                    Objects.requireNonNull(context25);
                    textView13.setTextColor(ContextCompat.getColor(context25, R.color.colorWhite));
                    ContentHelper.tintIcon(appCompatImageView4, R.color.colorWhite);
                    return;
                } else {
                    Context context26 = reportItemAdapter4.context;
                    Objects.requireNonNull(context26);
                    textView13.setTextColor(ContextCompat.getColor(context26, R.color.colorFadedWhite));
                    ContentHelper.tintIcon(appCompatImageView4, R.color.colorWhite_50);
                    return;
                }
            default:
                // Reached for any type outside 0 to 15, so a wrong type code lands here and fails
                // on the DeviceViewHolder cast.
                DeviceViewHolder deviceViewHolder = (DeviceViewHolder) holder;
                ManageDevicesAdapter manageDevicesAdapter = (ManageDevicesAdapter) owner;
                ActivitySeeAllBinding activitySeeAllBinding = deviceViewHolder.binding;
                // Text colors come from the adapter's context, while the drawables are loaded with
                // the card layout's own context.
                Context context27 = manageDevicesAdapter.context;
                if (hasFocus) {
                    View view3 = (ConstraintLayout) activitySeeAllBinding.cardLayout;
                    // Focused: shape_manage_card_focus card and a black-text button on
                    // shape_rect_white_round; unfocused: shape_manage_device_card and
                    // colorButtonTextNormal text on shape_rect_white_alpha_30_round.
                    view3.setBackground(ContextCompat.getDrawable(view3.getContext(), R.drawable.shape_manage_card_focus));
                    ((AppCustomButton) activitySeeAllBinding.actionButton).setTextColor(ContextCompat.getColor(context27, R.color.colorBlack));
                    AppCustomButton appCustomButton = (AppCustomButton) activitySeeAllBinding.actionButton;
                    Context context28 = ((ConstraintLayout) activitySeeAllBinding.cardLayout).getContext();
                    appCustomButton.setBackground(ContextCompat.getDrawable(context28, R.drawable.shape_rect_white_round));
                    return;
                } else {
                    View view5 = (ConstraintLayout) activitySeeAllBinding.cardLayout;
                    view5.setBackground(ContextCompat.getDrawable(view5.getContext(), R.drawable.shape_manage_device_card));
                    ((AppCustomButton) activitySeeAllBinding.actionButton).setTextColor(ContextCompat.getColor(context27, R.color.colorButtonTextNormal));
                    AppCustomButton appCustomButton2 = (AppCustomButton) activitySeeAllBinding.actionButton;
                    Context context29 = ((ConstraintLayout) activitySeeAllBinding.cardLayout).getContext();
                    appCustomButton2.setBackground(ContextCompat.getDrawable(context29, R.drawable.shape_rect_white_alpha_30_round));
                    return;
                }
        }
    }
}
