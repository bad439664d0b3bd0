/*
 * Fragment that shows one upgrade plan with its price breakdown, wires focus and click helpers to
 * its controls, and reports analytics events. onCreateView inflates the layout, checks that each
 * looked-up child view exists, builds the binding and fetches the PurchaseJourneyViewModel.
 * onViewCreated then reads the plan, unused amount, selection flag and journey source from the
 * host activity's intent, fills the texts, posts checkbox runnables, attaches listeners, observes
 * resultState, sends the opening events once and finally requests focus. binding and viewModel
 * must be set by onCreateView before onViewCreated reads them. Each helper object receives this
 * fragment plus a small integer selector.
 */
package app.dispatch3;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.c_2;
import com.google.android.gms.internal.play_billing.k0_2;
import com.htlabs.fenvivan.R;
import com.selbeto.fenvivan.viewmodel.PurchaseJourneyViewModel;
import com.selbeto.fenvivan.widget.AppCustomButton;
import com.selbeto.fenvivan.widget.TvCustomTextView;

import app.binding.FragmentPurchaseBinding;
import app.model.UpgradePlan;
import app.model.UserSubscriptionDetails;
import app.picker.ParcelCompat;
import app.analytics.AnalyticsRepository;
import app.analytics2.AnalyticsTracker;
import app.contenttype.LiveDataObserver;
import app.account.ContentHelper;
import app.metadata.CryptoConstants;
import kotlin.text.StringsKt;
import cg.a_2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;


import androidx.lifecycle.ViewModelProvider;


public final class UpgradePlanDetailFragment extends HiltActivityFragmentBase {
    /**
     * Zero. It is the selector for the first runnable, focus, click and state helpers, and the
     * default when the unused-amount extra is absent.
     */
    public static final int DEFAULT_FLAG = 0;
    /**
     * Assigned once in onCreateView. Every later direct read checks it and throws the
     * uninitialized-property error named mBinding if it is still null.
     */
    public FragmentPurchaseBinding binding;

    /**
     * Taken from the intent. When true and a plan exists, onViewCreated makes binding field c
     * visible.
     */
    public boolean isUpgradePlanSelected;
    /**
     * Never null: it stays empty when the intent has no extras bundle or no journey_source string.
     */
    public String journeySource = "";
    /**
     * Starts true and is cleared on the first onViewCreated, so a later view recreation on the
     * same instance does not resend the events.
     */
    public boolean isAnalyticsPending = true;

    /**
     * Must be assigned before onViewCreated reaches the analytics step; if it is still null, that
     * step throws the uninitialized-property error named mMongodbRepository.
     */
    public AnalyticsRepository mongodbRepository;
    /**
     * Same rule as above. It is read twice in the analytics block, and a null value throws the
     * error named analyticsHelper.
     */
    public AnalyticsTracker analyticsHelper;

    /**
     * Set in onCreateView from this fragment's view-model store, default factory and creation
     * extras. It is keyed by the view model's qualified class name.
     */
    public PurchaseJourneyViewModel viewModel;

    /**
     * Null when the intent has no upgrade_plan extra of type UpgradePlan. In that case all plan
     * texts, checkbox posts and the field c visibility step are skipped.
     */
    public UpgradePlan plan;
    /**
     * Stays null if the activity has no intent. Otherwise it is 0 when the extra is missing, and
     * it is shown as a negative rupee amount.
     */
    public Integer unusedAmount;
    /**
     * Looked up by the key user_subscription_details and may be null. In that case the balance
     * text and the analytics labels get null in place of its name and days.
     */
    public UserSubscriptionDetails userSubscription;

    /** The binding under the name the click handler reads. */
    public final FragmentPurchaseBinding getMBinding() {
        // No null check is made here, so a caller sees null if onCreateView has not run yet.
        return binding;
    }

    /**
     * The view is inflated with attachToRoot false, so the container only supplies layout
     * parameters. A missing child view ends in a NullPointerException rather than a half-built
     * binding.
     */
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View rootView = layoutInflater.inflate(R.layout.fragment_upgrade_plan_detail,
                viewGroup, false);

        // Look up every required view; the first missing one is reported by its resource name.
        int id = R.id.btn_scan_and_pay;
        // id is updated before each lookup, so when any check fails it already holds that view's
        // id. Control then drops to the throw at the end; for example, a missing cb_auto_renew
        // leaves id equal to R.id.cb_auto_renew.
        LinearLayout scanButton = (LinearLayout) c_2.q(rootView, R.id.btn_scan_and_pay);
        if (scanButton != null) {
            id = R.id.btn_view_all_plans;
            AppCustomButton viewAllPlansButton = (AppCustomButton) c_2.q(rootView, R.id.btn_view_all_plans);

            if (viewAllPlansButton != null) {
                id = R.id.cb_auto_renew;
                CheckBox autoRenewCheckbox = (CheckBox) c_2.q(rootView, R.id.cb_auto_renew);
                if (autoRenewCheckbox != null) {
                    id = R.id.cl_upgrade_plan_info;
                    ConstraintLayout planInfoLayout = (ConstraintLayout) c_2.q(rootView, R.id.cl_upgrade_plan_info);
                    if (planInfoLayout != null) {
                        id = R.id.iv_more_info;
                        AppCompatImageView moreInfoIcon = (AppCompatImageView) c_2.q(rootView, R.id.iv_more_info);
                        if (moreInfoIcon != null) {
                            id = R.id.iv_scan_and_pay;
                            AppCompatImageView scanAndPayIcon = (AppCompatImageView) c_2.q(rootView, R.id.iv_scan_and_pay);
                            if (scanAndPayIcon != null) {
                                id = R.id.ll_auto_renew;
                                LinearLayout autoRenewLayout = (LinearLayout) c_2.q(rootView, R.id.ll_auto_renew);
                                if (autoRenewLayout != null) {
                                    id = R.id.tv_auto_renew_msg;
                                    TvCustomTextView autoRenewMessage = (TvCustomTextView) c_2.q(rootView, R.id.tv_auto_renew_msg);
                                    if (autoRenewMessage != null) {
                                        id = R.id.tv_detailed_calculation;
                                        TvCustomTextView detailedCalculationText = (TvCustomTextView) c_2.q(rootView, R.id.tv_detailed_calculation);
                                        if (detailedCalculationText != null) {
                                            id = R.id.tv_detailed_calculation_days_left;
                                            TvCustomTextView daysLeftText = (TvCustomTextView) c_2.q(rootView, R.id.tv_detailed_calculation_days_left);
                                            if (daysLeftText != null) {
                                                id = R.id.tv_detailed_calculation_original_price;
                                                TvCustomTextView originalPriceText = (TvCustomTextView) c_2.q(rootView, R.id.tv_detailed_calculation_original_price);
                                                if (originalPriceText != null) {
                                                    id = R.id.tv_detailed_calculation_plan_name;
                                                    TvCustomTextView planNameText = (TvCustomTextView) c_2.q(rootView, R.id.tv_detailed_calculation_plan_name);
                                                    if (planNameText != null) {
                                                        id = R.id.tv_detailed_calculation_price_after_discount;
                                                        TvCustomTextView priceAfterDiscountText = (TvCustomTextView) c_2.q(rootView, R.id.tv_detailed_calculation_price_after_discount);
                                                        if (priceAfterDiscountText != null) {
                                                            id = R.id.tv_detailed_calculation_unused_price;
                                                            TvCustomTextView unusedPriceText = (TvCustomTextView) c_2.q(rootView, R.id.tv_detailed_calculation_unused_price);
                                                            if (unusedPriceText != null) {
                                                                id = R.id.tv_final_price;
                                                                TvCustomTextView finalPriceText = (TvCustomTextView) c_2.q(rootView, R.id.tv_final_price);
                                                                if (finalPriceText != null) {
                                                                    id = R.id.tv_footer_msg;
                                                                    TvCustomTextView footerMessageText = (TvCustomTextView) c_2.q(rootView, R.id.tv_footer_msg);
                                                                    if (footerMessageText != null) {
                                                                        id = R.id.tv_more_info;
                                                                        TvCustomTextView moreInfoText = (TvCustomTextView) c_2.q(rootView, R.id.tv_more_info);
                                                                        if (moreInfoText != null) {
                                                                            id = R.id.tv_pay_only;
                                                                            TvCustomTextView payOnlyText = (TvCustomTextView) c_2.q(rootView, R.id.tv_pay_only);
                                                                            if (payOnlyText != null) {
                                                                                id = R.id.tv_pay_via;
                                                                                TvCustomTextView payViaText = (TvCustomTextView) c_2.q(rootView, R.id.tv_pay_via);
                                                                                if (payViaText != null) {
                                                                                    id = R.id.tv_plan_description;
                                                                                    TvCustomTextView planDescriptionText = (TvCustomTextView) c_2.q(rootView, R.id.tv_plan_description);
                                                                                    if (planDescriptionText != null) {
                                                                                        id = R.id.tv_plan_name;
                                                                                        TvCustomTextView planNameTextView = (TvCustomTextView) c_2.q(rootView, R.id.tv_plan_name);
                                                                                        if (planNameTextView != null) {
                                                                                            id = R.id.tv_scan_and_pay;
                                                                                            TvCustomTextView scanAndPayText = (TvCustomTextView) c_2.q(rootView, R.id.tv_scan_and_pay);
                                                                                            if (scanAndPayText != null) {
                                                                                                id = R.id.view_cross_price;
                                                                                                View crossPriceView = c_2.q(rootView, R.id.view_cross_price);
                                                                                                if (crossPriceView != null) {
                                                                                                    id = R.id.view_line1;
                                                                                                    View view1 = c_2.q(rootView, R.id.view_line1);
                                                                                                    if (view1 != null) {
                                                                                                        id = R.id.view_line2;
                                                                                                        View view2 = c_2.q(rootView, R.id.view_line2);
                                                                                                        if (view2 != null) {
                                                                                                            // The root is cast to ConstraintLayout, so the
                                                                                                            // layout's top element must be one. The remaining
                                                                                                            // arguments are positional and must match the
                                                                                                            // binding constructor's order.
                                                                                                            FragmentPurchaseBinding fragmentPurchaseBinding = new FragmentPurchaseBinding((ConstraintLayout) rootView,
                                                                                                                    scanButton, viewAllPlansButton, autoRenewCheckbox,
                                                                                                                    moreInfoIcon, scanAndPayIcon, autoRenewLayout,
                                                                                                                    autoRenewMessage, daysLeftText, originalPriceText,
                                                                                                                    planNameText, priceAfterDiscountText,
                                                                                                                    unusedPriceText, finalPriceText, footerMessageText,
                                                                                                                    moreInfoText,
                                                                                                                    planDescriptionText, planNameTextView,
                                                                                                                    scanAndPayText, crossPriceView);

                                                                                                            // Stored before the view model is fetched;
                                                                                                            // onViewCreated and the helper objects read it
                                                                                                            // through this field.
                                                                                                            this.binding = fragmentPurchaseBinding;
                                                                                                            androidx.lifecycle.ViewModelStore viewModelStore = getViewModelStore();
                                                                                                            ViewModelProvider.Factory factory = getDefaultViewModelProviderFactory();
                                                                                                            androidx.lifecycle.viewmodel.CreationExtras extras = getDefaultViewModelCreationExtras();
                                                                                                            Intrinsics.checkNotNullParameter(viewModelStore, "store");
                                                                                                            Intrinsics.checkNotNullParameter(factory, "factory");
                                                                                                            Intrinsics.checkNotNullParameter(extras, "defaultCreationExtras");
                                                                                                            a_2 viewModelProvider =
                                                                                                                    new a_2(viewModelStore, factory, extras);
                                                                                                            // The key is the library's default-key prefix plus
                                                                                                            // the qualified class name. Other default-key
                                                                                                            // lookups of this class on the same store therefore
                                                                                                            // resolve to the same entry.
                                                                                                            KClass modelClass =
                                                                                                                    Reflection.getOrCreateKotlinClass(PurchaseJourneyViewModel.class);
                                                                                                            String canonicalName = modelClass.getQualifiedName();
                                                                                                            // A local or anonymous class has no qualified name,
                                                                                                            // so no key can be formed for it and the lookup is
                                                                                                            // refused.
                                                                                                            if (canonicalName == null)
                                                                                                                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels".
                                                                                                                        toString());
                                                                                                            else {
                                                                                                                this.viewModel = (PurchaseJourneyViewModel) viewModelProvider.r(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName);
                                                                                                                FragmentPurchaseBinding currentBinding = this.binding;
                                                                                                                if (currentBinding == null) {
                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                                                                                                    throw null;
                                                                                                                }
                                                                                                                ConstraintLayout mainLayout = currentBinding.a;
                                                                                                                Intrinsics.checkNotNullExpressionValue(mainLayout, "getRoot(...)");

                                                                                                                return mainLayout;
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after some lookup returned null. getResourceName turns the last id tried
        // into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Relies on onCreateView having set binding and viewModel. Each binding read below throws the
     * uninitialized-property error if it has not.
     */
    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Parcelable parcelableObject;
        String journeySourceValue;

        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);

        // requireActivity throws if the fragment is detached. When the activity has no intent,
        // plan, unusedAmount, isUpgradePlanSelected and journeySource keep their current values.
        Intent intent = requireActivity().getIntent();
        if (intent != null) {
            // Only API 34 and above take the typed helper. On API 33 itself the condition is
            // false, so the untyped getParcelableExtra path runs and its result is filtered with
            // instanceof.
            if (Build.VERSION.SDK_INT > 33)
                parcelableObject = (Parcelable) ParcelCompat.getUpgradePlanExtra(intent);
            else {
                parcelableObject = intent.getParcelableExtra("upgrade_plan");
                if (!(parcelableObject instanceof UpgradePlan))
                    parcelableObject = null;
            }

            // The type test is repeated for the newer branch too, so any result that is not an
            // UpgradePlan leaves plan null.
            this.plan = (UpgradePlan) (parcelableObject instanceof UpgradePlan ? parcelableObject : null);
            // If the extra is missing, DEFAULT_FLAG supplies 0, and the unused-price text later
            // shows that zero.
            this.unusedAmount = intent.getIntExtra("unused_amount_for_upgrade", DEFAULT_FLAG);
            this.isUpgradePlanSelected = intent.getBooleanExtra("is_upgrade_plan_detail_selected",
                    false);

            // Going through getExtras means that both a missing bundle and a missing key fall back
            // to the empty string below.
            Bundle extras = intent.getExtras();
            if (extras != null)
                journeySourceValue = extras.getString("journey_source");
            else
                journeySourceValue = null;

            this.journeySource = journeySourceValue != null ? journeySourceValue : "";
        }

        // Read whether or not there was an intent, and may yield null.
        this.userSubscription = (UserSubscriptionDetails) k0_2.l(UserSubscriptionDetails.class, "user_subscription_details");
        UpgradePlan plan = this.plan;
        // Without a plan, only the footer, listeners, observer, analytics and focus are set up.
        if (plan != null) {

            FragmentPurchaseBinding b = this.binding;
            if (b == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            b.r.setText(plan.getName());
            FragmentPurchaseBinding b2 = this.binding;
            if (b2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            b2.q.setText(plan.getDescription());

            String discountBy = plan.getDiscountBy();

            // A discount is shown only when discountBy is non-empty and a discount value exists.
            // Otherwise the plain name and the original price are shown and field t is hidden.
            if (discountBy != null && discountBy.length() != 0 && plan.getDiscountValue() != null) {
                String str;

                // The match ignores case, so "Percentage" also picks the percent label; any other
                // non-empty discountBy is treated as a rupee amount. For example, a value of 20
                // gives "20% Discount" or "₹20 Discount".
                if (StringsKt.equals("percentage", plan.getDiscountBy(), true))
                    str = plan.getDiscountValue() + "% Discount";
                else
                    str = "\u20b9" + plan.getDiscountValue() + " Discount";

                // For example, name "Gold" gives "Gold (20% Discount)". There '(' is at index 5
                // and ')' at 18, so the colour span runs from 6 to 18 and covers only "20%
                // Discount".
                String str2 = plan.getName() + " (" + str + ")";
                FragmentPurchaseBinding b3 = this.binding;
                if (b3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }

                int keySizeBits = CryptoConstants.keySizeBits;
                SpannableString spannableString = ContentHelper.applyColorSpan(
                        StringsKt.indexOf(str2, "(", 0, false) + 1,
                        StringsKt.indexOf(str2, ")", 0, false),
                        str2,
                        "#00E200"
                );
                b3.k.setText(spannableString);
                FragmentPurchaseBinding b4 = this.binding;
                if (b4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }

                // With a discount, field l gets the discounted price and field j the original
                // price. In the else branch, field l gets the original price and field j is left
                // untouched.
                String string5 = getString(R.string.price_with_rupee_symbol,
                        plan.getPriceAfterDiscount());

                b4.l.setText(string5);
                FragmentPurchaseBinding b5 = this.binding;
                if (b5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }

                String string6 = getString(R.string.price_with_rupee_symbol,
                        plan.getOriginalPrice());

                b5.j.setText(string6);

                FragmentPurchaseBinding b6 = this.binding;
                if (b6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                // 0 is View.VISIBLE here; the 8 in the else branch is View.GONE.
                b6.t.setVisibility(0);
            } else {
                FragmentPurchaseBinding b7 = this.binding;
                if (b7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                b7.k.setText(plan.getName());
                FragmentPurchaseBinding b8 = this.binding;
                if (b8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }

                String  string7 = getString(R.string.price_with_rupee_symbol,
                        plan.getOriginalPrice());
                b8.l.setText(string7);
                FragmentPurchaseBinding b9 = this.binding;
                if (b9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                b9.t.setVisibility(8);
            }

            FragmentPurchaseBinding b10 = this.binding;
            if (b10 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }

            // The final price, balance line, negative unused amount and auto-renew text are set
            // whether or not a discount applies.
            String string8 = getString(R.string.price_with_rupee_symbol, plan.getFinalPrice());
            b10.n.setText(string8);

            FragmentPurchaseBinding b11 = this.binding;
            if (b11 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }

            // With no stored subscription, both format arguments are null instead of the text
            // being skipped.
            String string9 = getString(R.string.your_balance_days_left, new Object[]{
                    this.userSubscription != null ? this.userSubscription.getName() : null,
                    this.userSubscription != null ? this.userSubscription.getDaysTillPlanExpire() : null});
            b11.i.setText(string9);

            FragmentPurchaseBinding b12 = this.binding;
            if (b12 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            // unusedAmount can only be null here if the activity had no intent.
            String string10 = getString(R.string.negative_price_with_rupee_symbol,
                    unusedAmount);
            b12.m.setText(string10);

            FragmentPurchaseBinding b13 = this.binding;
            if (b13 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }

            String autoRenewItem = getString(R.string.this_pack_will_auto_renew_every_at,
                    plan.getDurationText(), plan.getOriginalPrice());

            // The auto-renew message uses the original price, not the discounted or final price.
            b13.h.setText(autoRenewItem);
            FragmentPurchaseBinding b14 = this.binding;
            if (b14 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }

            // The runnables are posted to field d and run later on the UI thread in posting order.
            // Selector 0 is always posted, then 1 if the plan renews by default, then 2 if the
            // mandate is enforced.
            b14.d.post(new ToggleRunnable(this, DEFAULT_FLAG));
            if (plan != null && plan.getDefaultRenewFlag()) {
                FragmentPurchaseBinding b15 = this.binding;
                if (b15 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }

                b15.d.post(new ToggleRunnable(this, 1));
            }

            if (plan != null && plan.getEnforceMandate()) {
                FragmentPurchaseBinding b16 = this.binding;
                if (b16 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                b16.d.post(new ToggleRunnable(this, 2));

            }

            // Field c is only ever made visible here and never hidden, so without the flag it
            // keeps the visibility set in the layout.
            if (isUpgradePlanSelected) {
                FragmentPurchaseBinding b17 = this.binding;
                if (b17 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }

                b17.c.setVisibility(0);
            }
        }

        FragmentPurchaseBinding b18 = this.binding;
        if (b18 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }

        int keySizeBits2 = CryptoConstants.keySizeBits;
        Context ctx = requireContext();
        Intrinsics.checkNotNullExpressionValue(ctx, "requireContext(...)");

        SpannableString spannableString2 = ContentHelper.whiteHighlightSpan(ctx,
                getString(R.string.subscribe_footer_msg));

        // The footer is set even when no plan was found.
        b18.o.setText(spannableString2);
        FragmentPurchaseBinding b19 = this.binding;
        if (b19 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        // Fields e, g and b each get a focus helper and a click helper with the same selector: 0,
        // 1 and 2 in that order. Field c gets only a click helper, with selector 3.
        b19.e.setOnFocusChangeListener(new FocusChangeListener(this, DEFAULT_FLAG));

        FragmentPurchaseBinding b20 = this.binding;
        if (b20 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        b20.g.setOnFocusChangeListener(new FocusChangeListener(this, 1));

        FragmentPurchaseBinding b21 = this.binding;
        if (b21 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        b21.b.setOnFocusChangeListener(new FocusChangeListener(this, 2));

        FragmentPurchaseBinding b22 = this.binding;
        if (b22 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        b22.e.setOnClickListener(new UpgradeClickListener(this, DEFAULT_FLAG));

        FragmentPurchaseBinding b23 = this.binding;
        if (b23 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        b23.g.setOnClickListener(new UpgradeClickListener(this, 1));

        FragmentPurchaseBinding b24 = this.binding;
        if (b24 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        b24.b.setOnClickListener(new UpgradeClickListener(this, 2));

        FragmentPurchaseBinding b25 = this.binding;
        if (b25 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }

        b25.c.setOnClickListener(new UpgradeClickListener(this, 3));

        PurchaseJourneyViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
            throw null;
        }

        androidx.lifecycle.LifecycleOwner lifecycleOwner = getViewLifecycleOwner();

        // The observer is bound to the view lifecycle owner, so its updates stop when the view is
        // destroyed. A new observer is registered on each view creation.
        StateListener listener = new StateListener(this, DEFAULT_FLAG);
        LiveDataObserver observer = new LiveDataObserver(9, listener);

        viewModel.resultState.observe(lifecycleOwner, observer);

        // The open and journey-start events are sent only once per fragment instance.
        if (this.isAnalyticsPending) {
            // Cleared before any tracking call, so a throw inside those calls still prevents a
            // resend on the next view creation.
            this.isAnalyticsPending = false;

            // The labels take the form "/name/code". A missing plan gives "/null/null" because
            // StringBuilder appends null as that text.
            StringBuilder upgradePlanBuilder = new StringBuilder("/");
            String upgradePlanString = upgradePlanBuilder.append(this.plan != null ? this.plan.getName() : null).append('/').
                    append(this.plan != null ? this.plan.getPlanCode() : null).toString();

            StringBuilder upgradePlanBuilder2 = new StringBuilder("/");
            String upgradePlanString2 = upgradePlanBuilder2.append(this.userSubscription != null ? this.userSubscription.getName() : null).append('/').append(this.userSubscription != null ? this.userSubscription.getPlan_code() : null).toString();

            AnalyticsTracker analyticsTracker = this.analyticsHelper;
            if (analyticsTracker == null) {
                Intrinsics.throwUninitializedPropertyAccessException("analyticsHelper");
                throw null;
            }

            AnalyticsTracker.trackEventWithDefaults(analyticsTracker,
                    "upgrade_plan_details_opened", upgradePlanString, upgradePlanString2, 8);

            AnalyticsRepository analyticsRepository = this.mongodbRepository;
            if (analyticsRepository == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mMongodbRepository");
                throw null;
            }

            UpgradePlan plan2 = this.plan;
            String name = plan2 != null ? plan2.getName() : null;
            String clientId;
            // The client id is read with an empty-string default. The not-null check throws if the
            // lookup still returns null.
            Intrinsics.checkNotNullExpressionValue(clientId = k0_2.o("client_id", ""), "getPref(...)");

            AnalyticsRepository.trackEvent(
                    analyticsRepository,
                    "upgrade_plan_details_opened",
                    "Upgrade Plans detail Page",
                    null, null, null, null, null, null, null, null, name, null, null, null, false,
                    null,
                    null,
                    false,
                    clientId,
                    null, null, 14678012);

            // The subscription is looked up again here rather than reusing userSubscription, so
            // this event uses what is stored at this point.
            UserSubscriptionDetails subscription = (UserSubscriptionDetails) k0_2.l(UserSubscriptionDetails.class,
                    "user_subscription_details");
            StringBuilder journeySourceBuilder = new StringBuilder("/");
            // For example, journey source "home" gives "/home", and an empty source gives "/".
            String journeySourceString = journeySourceBuilder.append(this.journeySource).toString();
            StringBuilder subscriptionBuilder = new StringBuilder("/");
            String str = subscriptionBuilder.append(subscription != null ? subscription.getName() : null).
                    append('/').append(subscription != null ? subscription.getPlan_code() : null).toString();
            AnalyticsTracker analyticsTracker2 = this.analyticsHelper;
            if (analyticsTracker2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("analyticsHelper");
                throw null;
            }

            AnalyticsTracker.trackEventWithDefaults(analyticsTracker2, "upgrade_journey_started",
                    journeySourceString, str, 8);
            AnalyticsRepository analyticsRepository2 = this.mongodbRepository;
            if (analyticsRepository2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mMongodbRepository");
                throw null;
            }

            // Never null here, since the field starts empty and is only ever replaced with a
            // non-null value.
            String journeySource = this.journeySource;
            String clientId2;
            Intrinsics.checkNotNullExpressionValue(clientId2 = k0_2.o("client_id", ""), "getPref(...)");

            AnalyticsRepository.trackEvent(
                    analyticsRepository2,
                    "upgrade_journey_started",
                    journeySource,
                    null, null, null, null, null, null, null, null, null, null, null, null, false,
                    null,
                    null,
                    false,
                    clientId2,
                    null, null, 14680060);
        }

        // Focus is requested last, after the listeners are attached, so the focus helper with
        // selector 2 on field b sees this first focus change.
        FragmentPurchaseBinding b26 = this.binding;
        if (b26 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        } else
            b26.b.requestFocus();
    }
}
