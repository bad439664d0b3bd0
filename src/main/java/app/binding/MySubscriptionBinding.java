/*
 * Adds no fields or methods of its own. Its one constructor takes the page's 28 views and passes
 * each one, in the same order, to SubscriptionBinding's constructor, so every view read through
 * this type is inherited. A view added to the page must be added to both parameter lists in the
 * same position.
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

/** The my-subscription page's binding under the name the page and its click handler hold it by. */
public final class MySubscriptionBinding extends SubscriptionBinding {
    /**
     * tvNoPlanDetail is a plain TextView, while the other tv arguments are TvCustomTextView. The
     * super call passes it in the same slot, so the parent's parameter at that slot takes a
     * TextView.
     */
    public MySubscriptionBinding(ConstraintLayout rootView,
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
        // The arguments go on unchanged and in declaration order. Many share a type, so reordering
        // them here would still compile but would store views under other names in
        // SubscriptionBinding.
        super(rootView, browseFrameUpgradePlans, btnMySubscription, btnUpgradePlan, clCurrentPlan, clUpgradePlan, expiry, llIspAutoRenewCta, llNoActivePlans, llPackInfo, llUpgradeCta, loader, menuIspLogo, packageMessage, purchaseDate, rvPlanPartners, rvUpgradePlans, tvBottomMessage, tvCurrentPlanName, tvDiscountPrice, tvFree, tvMyPlanTitle, tvNoPlanDetail, tvPlanName, tvRenewMsg, tvUpgradeCtaMessage, tvUpgradePlanTitle, viewFakeFocus);
    }
}
