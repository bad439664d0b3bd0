package app.util;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.htlabs.fenvivan.R;

/**
 * The view bindings of three layouts, merged under one name; each constructor binds one of them and
 * the views of the others stay null. Readers cast each view to its type.
 * <ul>
 * <li>The QR payment dialog (dialog_juspay_payment_qr_pack_info), rooted in a ConstraintLayout. Its
 * views are also read by their obfuscated positions: a is the root, b to r the views in the order
 * of the constructor (e ivQrJuspay, f llAutoRenew, h shimmerQr, i to p the eight texts).</li>
 * <li>The account screen (fragment_account), rooted in a ScrollView.</li>
 * <li>The alphanumeric keyboard (layout_alpha_numeric_keyboard), made by inflate into the keyboard
 * view itself. The white and the profile keyboards name the same keys differently: shiftButton is leftKey, capsButton capsKey,
 * backspaceButton rightButton and rightKey, symbolButton symbolToggleButton and symbolsKey, capsRow
 * letterRow. The names don't say what the keys do; each is bound to the key whose label says what
 * its click kind does: shiftButton (kind 0) deletes the last letter, backspaceButton (kind 3) clears,
 * enterButton and clearButton (kinds 4 and 5) type a space, tabButton, emailButton, atButton and
 * dotComButton type 7, 8, 9 and 0.</li>
 * </ul>
 */
public final class FragmentBinding {
    public View a, b, c, d, e, f, g, h, i, j, k, l, m, n, o, p, q, r;

    public View btnCheckStatus, btnClose, cbAutoRenew, checkBox, ivQrJuspay, llAutoRenew, loader, shimmerQr,
            tvAutoRenewMsg, tvHeading, tvPlanDescription, tvPlanInterval, tvPlanName, tvPlanPrice,
            tvPlanPriceBeforeCouponApplied, tvTimer, view, viewBg;

    public View browseFrame, clAppUpdate, contentCardParent, ivAppUpgrade, layoutEditProfile, rlUserIcon, rvAccount,
            scrollView, tvAccount, tvAppVersion, tvEmailId, tvMobile, tvSettings, tvUpgradeH1, tvUpgradeH2, tvUsername,
            viewLineDivider;

    public View browseLayout, recyclerView, capsButton, capsKey, capsIcon, shiftButton, leftKey, backspaceButton,
            rightButton, rightKey, symbolButton, symbolToggleButton, symbolsKey, enterButton, clearButton, tabButton,
            emailButton, atButton, dotComButton, capsRow, letterRow;

    /** The QR payment dialog. */
    public FragmentBinding(ConstraintLayout root, View btnCheckStatus, View btnClose, View cbAutoRenew,
                           View ivQrJuspay, View llAutoRenew, View loader, View shimmerQr, View tvAutoRenewMsg,
                           View tvHeading, View tvPlanDescription, View tvPlanInterval, View tvPlanName,
                           View tvPlanPrice, View tvPlanPriceBeforeCouponApplied, View tvTimer, View view,
                           View viewBg) {
        setPositions(root, btnCheckStatus, btnClose, cbAutoRenew, ivQrJuspay, llAutoRenew, loader, shimmerQr,
                tvAutoRenewMsg, tvHeading, tvPlanDescription, tvPlanInterval, tvPlanName, tvPlanPrice,
                tvPlanPriceBeforeCouponApplied, tvTimer, view, viewBg);
        this.btnCheckStatus = btnCheckStatus;
        this.btnClose = btnClose;
        this.cbAutoRenew = cbAutoRenew;
        this.checkBox = cbAutoRenew;
        this.ivQrJuspay = ivQrJuspay;
        this.llAutoRenew = llAutoRenew;
        this.loader = loader;
        this.shimmerQr = shimmerQr;
        this.tvAutoRenewMsg = tvAutoRenewMsg;
        this.tvHeading = tvHeading;
        this.tvPlanDescription = tvPlanDescription;
        this.tvPlanInterval = tvPlanInterval;
        this.tvPlanName = tvPlanName;
        this.tvPlanPrice = tvPlanPrice;
        this.tvPlanPriceBeforeCouponApplied = tvPlanPriceBeforeCouponApplied;
        this.tvTimer = tvTimer;
        this.view = view;
        this.viewBg = viewBg;
    }

    /** The account screen. */
    public FragmentBinding(ScrollView root, View browseFrame, View clAppUpdate, View contentCardParent,
                           View ivAppUpgrade, View layoutEditProfile, View rlUserIcon, View rvAccount,
                           View scrollView, View tvAccount, View tvAppVersion, View tvEmailId, View tvMobile,
                           View tvSettings, View tvUpgradeH1, View tvUpgradeH2, View tvUsername,
                           View viewLineDivider) {
        setPositions(root, browseFrame, clAppUpdate, contentCardParent, ivAppUpgrade, layoutEditProfile, rlUserIcon,
                rvAccount, scrollView, tvAccount, tvAppVersion, tvEmailId, tvMobile, tvSettings, tvUpgradeH1,
                tvUpgradeH2, tvUsername, viewLineDivider);
        this.browseFrame = browseFrame;
        this.clAppUpdate = clAppUpdate;
        this.contentCardParent = contentCardParent;
        this.ivAppUpgrade = ivAppUpgrade;
        this.layoutEditProfile = layoutEditProfile;
        this.rlUserIcon = rlUserIcon;
        this.rvAccount = rvAccount;
        this.scrollView = scrollView;
        this.tvAccount = tvAccount;
        this.tvAppVersion = tvAppVersion;
        this.tvEmailId = tvEmailId;
        this.tvMobile = tvMobile;
        this.tvSettings = tvSettings;
        this.tvUpgradeH1 = tvUpgradeH1;
        this.tvUpgradeH2 = tvUpgradeH2;
        this.tvUsername = tvUsername;
        this.viewLineDivider = viewLineDivider;
    }

    /** The alphanumeric keyboard, whose keys are inflated into parent (the keyboard view). */
    private FragmentBinding(ViewGroup parent) {
        this.a = parent;
        this.browseLayout = parent.findViewById(R.id.bfl_alphanumeric_keyboard);
        this.recyclerView = parent.findViewById(R.id.rv_alphanumeric_keyboard);
        this.capsButton = this.capsKey = parent.findViewById(R.id.btn_caps_small);
        this.capsIcon = parent.findViewById(R.id.iv_caps_small);
        this.shiftButton = this.leftKey = parent.findViewById(R.id.btn_delete);
        this.backspaceButton = this.rightButton = this.rightKey = parent.findViewById(R.id.btn_clear);
        this.symbolButton = this.symbolToggleButton = this.symbolsKey = parent.findViewById(R.id.btn_special_chars);
        this.enterButton = parent.findViewById(R.id.btn_space);
        this.clearButton = parent.findViewById(R.id.btn_space_symbols);
        this.tabButton = parent.findViewById(R.id.btn_7);
        this.emailButton = parent.findViewById(R.id.btn_8);
        this.atButton = parent.findViewById(R.id.btn_9);
        this.dotComButton = parent.findViewById(R.id.btn_0);
        this.capsRow = this.letterRow = parent.findViewById(R.id.ll_btn_space_and_small_caps);
    }

    public static FragmentBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        inflater.inflate(R.layout.layout_alpha_numeric_keyboard, parent, true);
        return new FragmentBinding(parent);
    }

    /** The QR dialog's auto-renew box, under the name the payment step reads it by (its tick is the consent). */ public android.widget.CheckBox getTermsCheckBox() { return (android.widget.CheckBox) cbAutoRenew; }

    public View getRoot() {
        return this.a;
    }

    private void setPositions(View... views) {
        a = views[0]; b = views[1]; c = views[2]; d = views[3]; e = views[4]; f = views[5]; g = views[6];
        h = views[7]; i = views[8]; j = views[9]; k = views[10]; l = views[11]; m = views[12]; n = views[13];
        o = views[14]; p = views[15]; q = views[16]; r = views[17];
    }
}
