/*
 * Tells a user whose internet-provider subscription has lapsed how to renew or, when built with
 * isUpgrade true, how to upgrade. onCreateView inflates the layout, requires four views and wraps
 * three of them in KeyboardButtonViews. onViewCreated picks texts by isUpgrade, highlights the
 * provider name from the stored subscription details inside the description, and wires the action
 * button. It also observes four LiveData fields of a lazily created TvCommonViewModel, each
 * through its own ResultHandler index. onDismiss runs actionListener after every dismissal.
 */
package app.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.a2_2;
import androidx.lifecycle.ViewModelLazy;

import com.htlabs.fenvivan.R;
import com.selbeto.fenvivan.viewmodel.TvCommonViewModel;
import com.selbeto.fenvivan.widget.AppCustomButton;
import com.selbeto.fenvivan.widget.TvCustomTextView;

import app.binding.KeyboardButtonViews;
import app.livetv.ViewModelFactoryProvider;
import app.metadata.CryptoConstants;
import app.model.UserSubscriptionDetails;
import app.tv.cards.FunctionHolder;
import unnamed.ClickActionListener;
import app.util.StringUtils;
import util.ToStringHelper;
import unnamed.WindowUtils;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class UnsubscribedUserDialog2 extends app.base2.InjectedDialogFragment {
    public static final int DEFAULT_INDEX;
    /**
     * Set in onCreateView. onViewCreated throws UninitializedPropertyAccessException if it is
     * null.
     */
    public KeyboardButtonViews binding;
    public final boolean isUpgrade;
    /**
     * Built in the constructor. The view model itself is created only on the first getViewModel
     * call, which onViewCreated makes.
     */
    public final ViewModelLazy viewModelLazy;
    /** Run when the dialog goes away (the player closes behind it). */ public kotlin.jvm.functions.Function0 actionListener;

    static {
        DEFAULT_INDEX = 0;
    }

    public UnsubscribedUserDialog2() {
        // The no-arg constructor gives the renew variant and is the form the framework uses to
        // recreate the fragment.
        this(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Window window;
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        setCancelable(true);
        Dialog dialog = getDialog();
        if (dialog != null && (window = dialog.getWindow()) != null) {
            WindowUtils.setBackgroundColor(0, window);
        }
        // Inflates through the fragment's own inflater with no parent, not the inflater and
        // container passed in.
        View inflate = getLayoutInflater().inflate(R.layout.dialog_unsubscribed_user_isp, (ViewGroup) null, false);
        // missingId tracks the id being looked up, so the exception below names the first lookup
        // that came back null. The logo is only checked for presence and not kept.
        int missingId = R.id.btn_dialog_cancel;
        AppCustomButton appCustomButton = (AppCustomButton) com.bumptech.glide.c_2.q(inflate, R.id.btn_dialog_cancel);
        if (appCustomButton != null) {
            missingId = R.id.iv_app_logo;
            if (((AppCompatImageView) com.bumptech.glide.c_2.q(inflate, R.id.iv_app_logo)) != null) {
                missingId = R.id.screen_desc_text_view;
                TvCustomTextView descriptionTextView = (TvCustomTextView) com.bumptech.glide.c_2.q(inflate, R.id.screen_desc_text_view);
                if (descriptionTextView != null) {
                    missingId = R.id.screen_title_text_view;
                    TvCustomTextView titleTextView = (TvCustomTextView) com.bumptech.glide.c_2.q(inflate, R.id.screen_title_text_view);
                    if (titleTextView != null) {
                        ConstraintLayout root = (ConstraintLayout) inflate;
                        this.binding = new KeyboardButtonViews(root, appCustomButton, descriptionTextView, titleTextView, 1);
                        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                        return root;
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        String message = getString(R.string.msg_unsubscribed_isp_user_renew);
        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
        // The upgrade variant swaps the message, title and button text; the renew variant keeps
        // the layout's title and button text.
        if (this.isUpgrade) {
            message = getString(R.string.msg_unsubscribed_isp_user_upgrade);
            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
            KeyboardButtonViews keyboardButtonViews = this.binding;
            if (keyboardButtonViews != null) {
                String upgradeTitle = getString(R.string.how_to_upgrade_plan);
                keyboardButtonViews.titleView.setText(upgradeTitle);
                KeyboardButtonViews upgradeBinding = this.binding;
                if (upgradeBinding != null) {
                    String gotItText = getString(R.string.got_it);
                    upgradeBinding.actionButton.setText(gotItText);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
        }
        // Missing details or a null provider name end up as "", which takes the plain-message
        // branch.
        UserSubscriptionDetails userSubscriptionDetails = (UserSubscriptionDetails) com.google.android.gms.internal.play_billing.k0_2.l(UserSubscriptionDetails.class, "user_subscription_details");
        String ispName = userSubscriptionDetails != null ? userSubscriptionDetails.getIspName() : null;
        if (ispName == null) {
            ispName = "";
        }
        if (ispName.length() > 0) {
            String providerPlaceholder = getString(R.string.your_internet_service_provider);
            Intrinsics.checkNotNullExpressionValue(providerPlaceholder, "getString(...)");
            // Passes the chosen message, the generic provider string and the provider name to
            // StringUtils.format.
            String formattedMessage = StringUtils.format(message, providerPlaceholder, ispName);
            KeyboardButtonViews descriptionBinding = this.binding;
            if (descriptionBinding != null) {
                int keySize = CryptoConstants.keySizeBits;
                // Both spans, the style span and the white colour, run from the returned offset
                // for the length of ispName. An offset of 12 with a 6-character name covers
                // characters 12 to 17.
                int highlightStart = StringUtils.indexOf(formattedMessage, ispName, 0, false, 6);
                int matchStart = StringUtils.indexOf(formattedMessage, ispName, 0, false, 6);
                int highlightEnd = ispName.length() + matchStart;
                SpannableString spannableString = new SpannableString(formattedMessage);
                spannableString.setSpan(new StyleSpan(1), highlightStart, highlightEnd, 34);
                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FFFFFF")), highlightStart, highlightEnd, 34);
                descriptionBinding.descriptionView.setText(spannableString);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
        } else {
            KeyboardButtonViews plainBinding = this.binding;
            if (plainBinding != null) {
                plainBinding.descriptionView.setText(message);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
        }
        KeyboardButtonViews clickBinding = this.binding;
        if (clickBinding != null) {
            clickBinding.actionButton.setOnClickListener(new ClickActionListener(this, 19));
            // Each of the four LiveData fields gets its own ResultHandler index from 0 to 3. They
            // are observed with the view lifecycle owner, so observation ends when the view is
            // destroyed.
            getViewModel().loadingState.observe(getViewLifecycleOwner(), new FunctionHolder(10, new ResultHandler(this, 0)));
            getViewModel().dataState.observe(getViewLifecycleOwner(), new FunctionHolder(10, new ResultHandler(this, 1)));
            getViewModel().progressState.observe(getViewLifecycleOwner(), new FunctionHolder(10, new ResultHandler(this, 2)));
            getViewModel().contentState.observe(getViewLifecycleOwner(), new FunctionHolder(10, new ResultHandler(this, 3)));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
    }

    /**
     * DialogFragment also calls onDismiss after a cancel, so actionListener runs after a back
     * press, an outside touch or an explicit dismiss. A null listener is skipped.
     */
    @Override public void onDismiss(android.content.DialogInterface dialog) { super.onDismiss(dialog); if (actionListener != null) actionListener.invoke(); }

    /**
     * The first call creates or fetches the view model through viewModelLazy; later calls return
     * the same instance.
     */
    public final TvCommonViewModel getViewModel() {
        return (TvCommonViewModel) this.viewModelLazy.getValue();
    }

    public UnsubscribedUserDialog2(boolean isUpgrade) {
        this.isUpgrade = isUpgrade;
        a2_2 ownerProducer = new a2_2(this, 4);
        // One ownerLazy feeds the store, creation-extras and factory providers, so all three
        // resolve against the same owner.
        Lazy ownerLazy = ToStringHelper.createLazy(ownerProducer, 6);
        this.viewModelLazy = com.bumptech.glide.c_2.l(this, Reflection.getOrCreateKotlinClass(TvCommonViewModel.class), new ViewModelStoreOwnerProvider(ownerLazy, 3), new ViewModelCreationExtras(ownerLazy, 3), new ViewModelFactoryProvider(this, ownerLazy, 3));
    }
}
