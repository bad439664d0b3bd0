/*
 * Holds the views of the subscription page for code that reads them by field. Each view is passed
 * to the constructor once and stored under one or more names, so aliases such as currentPlanTab
 * and btnMySubscription hold the same object. A change made through one name (text, visibility,
 * focus) shows through all of them. Nothing here looks views up, inflates or checks for null;
 * getRoot hands back the ConstraintLayout given first.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.leanback.widget.BrowseFrameLayout;
import androidx.leanback.widget.VerticalGridView;
import androidx.recyclerview.widget.RecyclerView;
import com.selbeto.fenvivan.widget.AppCustomButton;
import com.selbeto.fenvivan.widget.Loader;
import com.selbeto.fenvivan.widget.TvCustomTextView;

/**
 * The view binding of the my-subscription page (fragment_my_subscription), with each view also
 * under the name the Java helpers read (currentPlanTab, upgradePlanTab, ...).
 */
public class SubscriptionBinding {
    public final ConstraintLayout rootView;
    public final BrowseFrameLayout browseFrameUpgradePlans;
    public final AppCustomButton btnMySubscription;
    public final AppCustomButton currentPlanTab;
    /**
     * upgradePlanTab is set to this button, so the two tabs are btnMySubscription (currentPlanTab)
     * and btnUpgradePlan (upgradePlanTab).
     */
    public final AppCustomButton btnUpgradePlan;
    public final AppCustomButton upgradePlanTab;
    public final ConstraintLayout clCurrentPlan;
    public final ConstraintLayout currentPlanLayout;
    public final ConstraintLayout clUpgradePlan;
    public final ConstraintLayout upgradePlanLayout;
    public final TvCustomTextView expiry;
    /**
     * renewButton below is this same auto-renew call-to-action LinearLayout, not a separate button
     * widget.
     */
    public final LinearLayout llIspAutoRenewCta;
    public final LinearLayout renewButton;
    public final LinearLayout llNoActivePlans;
    public final LinearLayout llPackInfo;
    public final LinearLayout llUpgradeCta;
    public final LinearLayout upgradeButton;
    public final Loader loader;
    public final Loader progressBar;
    public final AppCompatImageView menuIspLogo;
    public final TvCustomTextView packageMessage;
    public final TvCustomTextView purchaseDate;
    public final RecyclerView rvPlanPartners;
    /**
     * One VerticalGridView, also stored as upgradePlanRecyclerView and plansRecyclerView; an
     * adapter or focus change set through any of the three applies to the others.
     */
    public final VerticalGridView rvUpgradePlans;
    public final VerticalGridView upgradePlanRecyclerView;
    public final VerticalGridView plansRecyclerView;
    public final TvCustomTextView tvBottomMessage;
    public final TvCustomTextView tvCurrentPlanName;
    public final TvCustomTextView currentPlanName;
    public final TvCustomTextView tvDiscountPrice;
    public final TvCustomTextView tvFree;
    public final TvCustomTextView tvMyPlanTitle;
    /**
     * The only plain TextView among the text fields; the others are TvCustomTextView, so code that
     * casts this one to TvCustomTextView fails.
     */
    public final TextView tvNoPlanDetail;
    public final TvCustomTextView tvPlanName;
    public final TvCustomTextView tvRenewMsg;
    public final TvCustomTextView tvUpgradeCtaMessage;
    /**
     * discountMessage holds the upgrade call-to-action message view, not tvDiscountPrice, so text
     * written to it replaces tvUpgradeCtaMessage's text.
     */
    public final TvCustomTextView discountMessage;
    public final TvCustomTextView tvUpgradePlanTitle;
    public final TvCustomTextView titleView;
    /**
     * One view under three names: viewFakeFocus, defaultFocusView and focusView all refer to the
     * view passed last to the constructor.
     */
    public final View viewFakeFocus;
    public final View defaultFocusView;
    public final View focusView;

    /**
     * Parameters come one per distinct view; many share a type, so two swapped arguments still
     * compile and bind the wrong view to a field and to all its aliases.
     */
    public SubscriptionBinding(ConstraintLayout rootView,
            BrowseFrameLayout browseFrameUpgradePlans,
            AppCustomButton btnMySubscription,
            AppCustomButton btnUpgradePlan,
            ConstraintLayout clCurrentPlan,
            ConstraintLayout clUpgradePlan,
            TvCustomTextView expiry,
            LinearLayout llIspAutoRenewCta,
            LinearLayout llNoActivePlans,
            LinearLayout llPackInfo,
            LinearLayout llUpgradeCta,
            Loader loader,
            AppCompatImageView menuIspLogo,
            TvCustomTextView packageMessage,
            TvCustomTextView purchaseDate,
            RecyclerView rvPlanPartners,
            VerticalGridView rvUpgradePlans,
            TvCustomTextView tvBottomMessage,
            TvCustomTextView tvCurrentPlanName,
            TvCustomTextView tvDiscountPrice,
            TvCustomTextView tvFree,
            TvCustomTextView tvMyPlanTitle,
            TextView tvNoPlanDetail,
            TvCustomTextView tvPlanName,
            TvCustomTextView tvRenewMsg,
            TvCustomTextView tvUpgradeCtaMessage,
            TvCustomTextView tvUpgradePlanTitle,
            View viewFakeFocus) {
        this.rootView = rootView;
        this.browseFrameUpgradePlans = browseFrameUpgradePlans;
        this.btnMySubscription = btnMySubscription;
        // Each alias is assigned right after its source field from the same parameter, and both
        // are final, so the pair can never point to different views.
        this.currentPlanTab = btnMySubscription;
        this.btnUpgradePlan = btnUpgradePlan;
        this.upgradePlanTab = btnUpgradePlan;
        this.clCurrentPlan = clCurrentPlan;
        this.currentPlanLayout = clCurrentPlan;
        this.clUpgradePlan = clUpgradePlan;
        this.upgradePlanLayout = clUpgradePlan;
        this.expiry = expiry;
        this.llIspAutoRenewCta = llIspAutoRenewCta;
        this.renewButton = llIspAutoRenewCta;
        this.llNoActivePlans = llNoActivePlans;
        this.llPackInfo = llPackInfo;
        this.llUpgradeCta = llUpgradeCta;
        this.upgradeButton = llUpgradeCta;
        this.loader = loader;
        // progressBar is the Loader widget, not an Android ProgressBar.
        this.progressBar = loader;
        this.menuIspLogo = menuIspLogo;
        this.packageMessage = packageMessage;
        this.purchaseDate = purchaseDate;
        this.rvPlanPartners = rvPlanPartners;
        this.rvUpgradePlans = rvUpgradePlans;
        this.upgradePlanRecyclerView = rvUpgradePlans;
        this.plansRecyclerView = rvUpgradePlans;
        this.tvBottomMessage = tvBottomMessage;
        this.tvCurrentPlanName = tvCurrentPlanName;
        this.currentPlanName = tvCurrentPlanName;
        this.tvDiscountPrice = tvDiscountPrice;
        this.tvFree = tvFree;
        this.tvMyPlanTitle = tvMyPlanTitle;
        this.tvNoPlanDetail = tvNoPlanDetail;
        this.tvPlanName = tvPlanName;
        this.tvRenewMsg = tvRenewMsg;
        this.tvUpgradeCtaMessage = tvUpgradeCtaMessage;
        this.discountMessage = tvUpgradeCtaMessage;
        this.tvUpgradePlanTitle = tvUpgradePlanTitle;
        this.titleView = tvUpgradePlanTitle;
        this.viewFakeFocus = viewFakeFocus;
        this.defaultFocusView = viewFakeFocus;
        this.focusView = viewFakeFocus;
    }

    /**
     * Returns the root as a ConstraintLayout, the type it was passed in with, so callers need no
     * cast.
     */
    public final ConstraintLayout getRoot() {
        return rootView;
    }
}
