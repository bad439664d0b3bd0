/*
 * Fills final fields once from twenty constructor arguments. It hands views back through getRoot
 * and getAutoRenewCheckBox. Seven of the arguments are stored under two or three names, so a
 * letter field and its longer name return the same object. Nothing is looked up or replaced after
 * construction.
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.selbeto.fenvivan.widget.AppCustomButton;
import com.selbeto.fenvivan.widget.TvCustomTextView;

/**
 * The view binding of the upgrade plan detail page (UpgradePlanDetailFragment): a to t are its root
 * and nineteen views in id order; the other fields are the same views under the names the page's
 * listeners read.
 */
public final class FragmentPurchaseBinding {
    public final ConstraintLayout a;
    public final LinearLayout b;
    public final LinearLayout button;
    public final AppCustomButton c;
    public final CheckBox d;
    public final CheckBox toggleSwitch;
    /** The auto-renew box, under the name the upgrade page's state update reads it by. */
    public CheckBox getAutoRenewCheckBox() {
        // toggleSwitch is final and is set from the same argument as d, so this getter always
        // returns the box stored in d.
        return toggleSwitch;
    }
    public final AppCompatImageView e;
    public final AppCompatImageView ivMoreInfo;
    public final AppCompatImageView f;
    public final AppCompatImageView ivScanAndPay;
    public final LinearLayout g;
    public final LinearLayout toggleRow;
    public final TvCustomTextView h;
    public final TvCustomTextView i;
    public final TvCustomTextView j;
    public final TvCustomTextView k;
    public final TvCustomTextView l;
    public final TvCustomTextView m;
    public final TvCustomTextView n;
    public final TvCustomTextView o;
    public final TvCustomTextView p;
    public final TvCustomTextView moreInfoIndicator;
    public final TvCustomTextView selectableOption;
    public final TvCustomTextView q;
    public final TvCustomTextView r;
    public final TvCustomTextView s;
    public final TvCustomTextView scanAndPayOption;
    public final View t;

    /**
     * The argument names, not the letters, say what each view is. The arguments fill the letter
     * fields in order: rootView goes to a, scanButton to b, and so on to crossPriceView in t. The
     * twelve TvCustomTextView arguments share a type, so passing two in swapped order compiles but
     * stores each text under the other's letter.
     */
    public FragmentPurchaseBinding(ConstraintLayout rootView,
            LinearLayout scanButton,
            AppCustomButton viewAllPlansButton,
            CheckBox autoRenewCheckbox,
            AppCompatImageView moreInfoIcon,
            AppCompatImageView scanAndPayIcon,
            LinearLayout autoRenewLayout,
            TvCustomTextView autoRenewMessage,
            TvCustomTextView daysLeftText,
            TvCustomTextView originalPriceText,
            TvCustomTextView planNameText,
            TvCustomTextView priceAfterDiscountText,
            TvCustomTextView unusedPriceText,
            TvCustomTextView finalPriceText,
            TvCustomTextView footerMessageText,
            TvCustomTextView moreInfoText,
            TvCustomTextView planDescriptionText,
            TvCustomTextView planNameTextView,
            TvCustomTextView scanAndPayText,
            View crossPriceView) {
        this.a = rootView;
        this.b = scanButton;
        // button is the scan LinearLayout, the same view as b. It is not an AppCustomButton; the
        // only AppCustomButton here is c.
        this.button = scanButton;
        this.c = viewAllPlansButton;
        this.d = autoRenewCheckbox;
        this.toggleSwitch = autoRenewCheckbox;
        this.e = moreInfoIcon;
        this.ivMoreInfo = moreInfoIcon;
        this.f = scanAndPayIcon;
        this.ivScanAndPay = scanAndPayIcon;
        this.g = autoRenewLayout;
        this.toggleRow = autoRenewLayout;
        this.h = autoRenewMessage;
        this.i = daysLeftText;
        this.j = originalPriceText;
        // k holds planNameText and r holds planNameTextView. These are two separate arguments, not
        // aliases of one view.
        this.k = planNameText;
        this.l = priceAfterDiscountText;
        this.m = unusedPriceText;
        this.n = finalPriceText;
        this.o = footerMessageText;
        this.p = moreInfoText;
        this.moreInfoIndicator = moreInfoText;
        // moreInfoText is reachable as p, moreInfoIndicator and selectableOption.
        this.selectableOption = moreInfoText;
        this.q = planDescriptionText;
        this.r = planNameTextView;
        this.s = scanAndPayText;
        this.scanAndPayOption = scanAndPayText;
        this.t = crossPriceView;
    }

    public final ConstraintLayout getRoot() {
        return a;
    }
}
