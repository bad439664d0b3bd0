/*
 * Takes a root and 34 views, v1 to v34, and stores them as final fields; nothing is looked up
 * after construction, and getRoot returns the root. One argument often lands in several fields.
 * For example, v6 becomes clCurrentPlan, e, autoRenewCheckBox, checkBox, autoDebitCheckBox and
 * couponCheckBox. Fields typed TextView go through text, so reading them can give null even when
 * the argument was not null.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The view binding merged under one name for two layouts of 35 views: the plans page (fragment
 * PlansFragment) and the pay-via page (PaymentViaFragment), each passing its views in id order.
 * Every field is one of those views under a name its callers read: the plans page's names first,
 * then the pay-via page's. A text field is null where the other layout has no text at that place.
 */
public final class PlanDetailBinding {
    public final ConstraintLayout root;
    public final View browseFrame;
    public final View btnMonthly;
    public final View btnMySubscription;
    public final View btnQuarterly;
    public final View btnYearly;
    public final View clCurrentPlan;
    public final View clPostExpiryRenewCard;
    public final View monthlyButton;
    public final View quarterlyButton;
    public final View otherPlansButton;
    public final View plansRecyclerView;
    public final View detailsScrollView;
    public final View contentScrollView;
    public final View firstButton;
    /**
     * secondButton and thirdButton wrap v4 and v5 through text. They are null when those views are
     * not TextViews, while btnQuarterly and btnYearly keep the same views as View.
     */
    public final TextView secondButton;
    public final TextView thirdButton;
    public final TextView b;
    public final View c;
    public final TextView d;
    public final View A;
    public final View e;
    public final View B;
    public final TextView f;
    public final View D;
    public final View k;
    public final TextView m;
    public final View E;
    public final View F;
    public final View G;
    public final View H;
    public final TextView n;
    public final View o;
    public final TextView p;
    public final TextView q;
    public final TextView r;
    public final TextView s;
    public final TextView t;
    public final TextView l;
    public final TextView v;
    public final TextView w;

    public final ConstraintLayout rootView;
    public final View applyCouponButton;
    public final View actionButton;
    public final View removeCouponButton;
    public final View scanAndPayLayout;
    public final View btnScanAndPay;
    public final View container;
    public final View viewAllPlansButton;
    public final View autoRenewCheckBox;
    public final View checkBox;
    public final View planDetailsContainer;
    public final View ivMoreInfo;
    public final View ivScanAndPay;
    public final View applyCouponLayout;
    public final View autoRenewLayout;
    public final View checkBoxLayout;
    public final View loadingIndicator;
    public final View couponButton;
    public final TextView autoRenewMessageText;
    public final TextView footerMessageText;
    public final TextView actionButtonText;
    public final View extraInfoView;
    public final TextView lightningDealText;
    public final View moreInfoButton;
    public final View couponLabel;
    public final View errorView;
    public final TextView planDescriptionText;
    public final TextView planIntervalText;
    public final TextView planMetadataText;
    public final TextView planNameText;
    public final TextView planPriceText;
    public final View tvScanAndPay;
    public final View couponDivider;
    public final View moreInfoIndicator;
    public final View autoDebitCheckBox;
    public final View couponCheckBox;
    /** The page's check box, under the name the coupon step reads it by. */
    public android.widget.CheckBox getApplyCouponCheckBox() {
        // Unlike text, this casts without an instanceof test. A v6 that is not a CheckBox throws
        // ClassCastException, and a null v6 returns null.
        return (android.widget.CheckBox) couponCheckBox;
    }
    public final TextView payableAmountText;
    public final TextView discountedPriceText;
    public final TextView originalPriceText;
    public final View appliedCouponInfo;
    public final View couponAppliedLayout;
    public final View couponLayout;
    public final TextView couponAppliedText;
    public final TextView expiryText;
    public final View planLayout;
    public final TextView googlePlayButton;

    /**
     * All 34 parameters are typed View, so the compiler cannot catch a view passed in the wrong
     * slot. The slot alone decides every name the view gets.
     */
    public PlanDetailBinding(ConstraintLayout rootLayout, View v1, View v2, View v3, View v4, View v5, View v6, View v7,
            View v8, View v9, View v10, View v11, View v12, View v13, View v14, View v15, View v16, View v17, View v18,
            View v19, View v20, View v21, View v22, View v23, View v24, View v25, View v26, View v27, View v28,
            View v29, View v30, View v31, View v32, View v33, View v34) {
        root = rootLayout;
        browseFrame = v1;
        btnMonthly = v2;
        btnMySubscription = v3;
        btnQuarterly = v4;
        btnYearly = v5;
        clCurrentPlan = v6;
        clPostExpiryRenewCard = v7;
        monthlyButton = v2;
        quarterlyButton = v4;
        otherPlansButton = v5;
        // plansRecyclerView is v19, which the pay-via names read through text as actionButtonText.
        // What a slot means depends on which page's layout passed it.
        plansRecyclerView = v19;
        detailsScrollView = v22;
        contentScrollView = v22;
        firstButton = v2;
        secondButton = text(v4);
        thirdButton = text(v5);
        b = text(v2);
        c = v3;
        d = text(v4);
        A = v5;
        e = v6;
        B = v7;
        f = text(v8);
        D = v10;
        k = v15;
        m = text(v17);
        E = v18;
        F = v19;
        G = v20;
        H = v21;
        // n is text(v23), while couponLabel keeps v23 as a View. The same view can therefore be
        // null under one name and present under another.
        n = text(v23);
        o = v24;
        p = text(v25);
        q = text(v26);
        r = text(v27);
        s = text(v28);
        t = text(v29);
        l = text(v30);
        v = text(v31);
        w = text(v32);
        rootView = rootLayout;
        applyCouponButton = v1;
        actionButton = v2;
        removeCouponButton = v3;
        scanAndPayLayout = v12;
        btnScanAndPay = v4;
        container = v4;
        viewAllPlansButton = v5;
        autoRenewCheckBox = v6;
        checkBox = v6;
        planDetailsContainer = v7;
        ivMoreInfo = v9;
        ivScanAndPay = v10;
        applyCouponLayout = v4;
        autoRenewLayout = v12;
        checkBoxLayout = v12;
        loadingIndicator = v15;
        couponButton = v16;
        autoRenewMessageText = text(v17);
        footerMessageText = text(v18);
        actionButtonText = text(v19);
        extraInfoView = v20;
        lightningDealText = text(v21);
        moreInfoButton = v22;
        couponLabel = v23;
        errorView = v24;
        planDescriptionText = text(v25);
        planIntervalText = text(v26);
        planMetadataText = text(v27);
        planNameText = text(v28);
        planPriceText = text(v29);
        tvScanAndPay = v32;
        couponDivider = v33;
        moreInfoIndicator = v34;
        autoDebitCheckBox = v6;
        couponCheckBox = v6;
        // v29 serves planPriceText, payableAmountText, discountedPriceText and t. Setting text
        // through any of these names changes the one view they all show.
        payableAmountText = text(v29);
        discountedPriceText = text(v29);
        // originalPriceText and l are both text(v30), while appliedCouponInfo keeps v30 as a View.
        originalPriceText = text(v30);
        appliedCouponInfo = v30;
        couponAppliedLayout = v13;
        couponLayout = v13;
        couponAppliedText = text(v31);
        // expiryText is text(v26), the same TextView as planIntervalText and q.
        expiryText = text(v26);
        planLayout = v11;
        googlePlayButton = text(v19);
    }

    /**
     * Returns the view as a TextView when it is one, else null. A null view also gives null,
     * because instanceof is false for null.
     */
    private static TextView text(View view) {
        return view instanceof TextView ? (TextView) view : null;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
