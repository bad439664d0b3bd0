/*
 * Reacts to the subscription screen's observed data: one class serves every stream, and the mode
 * chooses which. invoke casts its argument by mode. Profile data shows the ISP logo, a Boolean
 * toggles the progress bar, an upgrade plan response fills the upgrade tab, plan list and discount
 * message, and an auto-renewal response opens a confirmation dialog. The remaining modes pass a
 * OneShot event to handleEvent, which shows an error toast or an already-requested dialog. Every
 * branch works on the owning MySubscriptionFragment, and the ones touching views need its binding
 * set.
 */
package app.fenvivan.callback;

import android.content.Context;
import android.text.SpannableString;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.base2.TimeoutActivity;

import app.binding.SubscriptionBinding;

import app.coroutines.job.CommonUtils;

import app.account.ContentHelper;

import app.dialog.RenewIspDialog;

import app.metadata.CryptoConstants;
import app.metadata.OneShot;

import app.model.AutoRenewalIspResponse;
import app.model.ProfileData;
import app.model.UpgradePlan;
import app.model.RenewIspResponse;
import app.model.UpgradePlanData;
import app.model.UpgradePlanResponse;
import app.model.UserSubscriptionDetails;

import app.plans2.UpgradePlanAdapter;

import com.htlabs.fenvivan.R;

import com.google.android.gms.internal.play_billing.k0_2;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.collections.EmptyList;

import util.ToStringHelper;

import unnamed.WindowUtils;

import app.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.List;

public final class UpgradeObserver extends Lambda implements Function1 {
    /**
     * Chooses the stream this instance handles. invoke and handleEvent switch on it, so the value
     * must match the type of data the observer receives, or the cast fails.
     */
    public final int mode;
    public final MySubscriptionFragment owner;

    public UpgradeObserver(MySubscriptionFragment subscriptionFragment, int i) {
        // Lambda arity 1, matching the single argument of invoke.
        super(1);
        this.mode = i;
        this.owner = subscriptionFragment;
    }

    /**
     * invoke routes modes 1, 2, 6 and any value outside 0 to 6 here, so this method's default
     * branch serves that last group.
     */
    public final void handleEvent(OneShot oneShot) {
        int i10 = this.mode;
        Fragment fragment = this.owner;
        switch (i10) {
            case 1:
                // Modes 1 and 2 show a fixed toast without calling take, so the event's payload is
                // never read.
                Context requireContext = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                // requireContext throws if the fragment is not attached, so an event arriving
                // after detach fails here.
                CommonUtils.showToast(requireContext, fragment.getString(R.string.something_went_wrong_screen_content));
                return;
            case 2:
                Context requireContext2 = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext(...)");
                CommonUtils.showToast(requireContext2, fragment.getString(R.string.something_went_wrong_network_connection));
                return;
            case 6:
                // The payload is read through take, and a null result skips the dialog. The
                // Boolean's value itself does not change what is shown.
                Boolean bool6 = (Boolean) oneShot.take();
                if (bool6 != null) {
                    bool6.booleanValue();
                    FragmentActivity activity2 = fragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity2, "requireActivity(...)");
                    // Unlike mode 5 in invoke, the first message says the request was already
                    // raised; the second text is the same wait notice.
                    RenewIspResponse renewIspResponse2 = new RenewIspResponse(null, false, null,
                            fragment.getString(R.string.msg_isp_auto_renewal_request_raised_already),
                            fragment.getString(R.string.kindly_wait_for_them_to_take_action));
                    DialogFragment ispDialogFragment2 = new RenewIspDialog(renewIspResponse2);
                    // The TimeoutActivity path and the plain activity path both show the dialog
                    // through the activity's support fragment manager with an empty tag; a null
                    // manager skips the dialog.
                    if (activity2 instanceof TimeoutActivity) {
                        FragmentActivity timeoutActivity2 = null;
                        if (activity2 instanceof TimeoutActivity) {
                            timeoutActivity2 = (TimeoutActivity) activity2;
                        }
                        if (timeoutActivity2 != null) {
                            FragmentManager supportFragmentManager2 = timeoutActivity2.getSupportFragmentManager();
                            if (supportFragmentManager2 != null) {
                                ispDialogFragment2.show(supportFragmentManager2, "");
                            }
                        }
                    } else {
                        FragmentManager supportFragmentManager3 = activity2.getSupportFragmentManager();
                        if (supportFragmentManager3 != null) {
                            ispDialogFragment2.show(supportFragmentManager3, "");
                        }
                    }
                }
                return;
            default:
                // Any non-null String payload shows the generic error toast; the string's own text
                // is not displayed.
                if ((String) oneShot.take() != null) {
                    FragmentActivity activity3 = fragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity3, "requireActivity(...)");
                    CommonUtils.showToast(activity3, fragment.getString(R.string.something_went_wrong));
                }
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        boolean msgText = false;
        // Every branch returns Unit, the Kotlin no-value result.
        Unit unit = Unit.INSTANCE;
        int i10 = this.mode;
        MySubscriptionFragment subscriptionFragment = this.owner;
        switch (i10) {
            case 0:
                ProfileData profileData = (ProfileData) obj;
                // A null profile does nothing. Any non-null profile refreshes the ISP logo,
                // whatever its fields hold.
                if (profileData != null) {
                    int i12 = MySubscriptionFragment.NO_FLAGS;
                    subscriptionFragment.showIspLogo();
                }
                return unit;
            case 1:
                // Modes 1 and 2 pass the event straight to handleEvent, which shows the matching
                // toast.
                handleEvent((OneShot) obj);
                return unit;
            case 2:
                handleEvent((OneShot) obj);
                return unit;
            case 3:
                Boolean bool = (Boolean) obj;
                // Throws if the loading flag is null, rather than treating it as false.
                Intrinsics.checkNotNull(bool);
                if (bool.booleanValue()) {
                    SubscriptionBinding subscriptionBinding = subscriptionFragment.binding;
                    if (subscriptionBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    subscriptionBinding.progressBar.setVisibility(0);
                } else {
                    SubscriptionBinding subscriptionBinding2 = subscriptionFragment.binding;
                    if (subscriptionBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    // 4 is View.INVISIBLE, so the bar keeps its layout space when hidden; 0 above
                    // makes it VISIBLE.
                    subscriptionBinding2.progressBar.setVisibility(4);
                }
                return unit;

            case 4:

                // The response is cast without a null check; only its plan data may be null, and
                // in that case the final else leaves the screen unchanged.
                UpgradePlanData upgradePlanData = ((UpgradePlanResponse) obj).getUpgradePlanData();
                if (upgradePlanData != null) {
                    // Stored on the fragment so that ClickListener mode 0 can move focus into the
                    // plans once data exists.
                    subscriptionFragment.upgradePlanData = upgradePlanData;
                    SubscriptionBinding subscriptionBinding3 = subscriptionFragment.binding;
                    if (subscriptionBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }

                    // The tab is shown for any response with plan data, even if no plan ends up in
                    // the list.
                    subscriptionBinding3.upgradePlanTab.setVisibility(0);
                    SubscriptionBinding subscriptionBinding4 = subscriptionFragment.binding;
                    if (subscriptionBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }

                    // The upgrade button appears only while the current plan layout is visible and
                    // the UserSubscriptionDetails returned for the user_subscription_details key
                    // is null or not ISP.
                    if (subscriptionBinding4.currentPlanLayout.getVisibility() == 0) {
                        UserSubscriptionDetails userSubscriptionDetails = (UserSubscriptionDetails) k0_2.l(UserSubscriptionDetails.class, "user_subscription_details");
                        boolean z10 = userSubscriptionDetails != null && userSubscriptionDetails.isISP();


                        if (!z10) {
                            SubscriptionBinding subscriptionBinding5 = subscriptionFragment.binding;
                            if (subscriptionBinding5 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                throw null;
                            }
                            subscriptionBinding5.upgradeButton.setVisibility(0);
                        }
                    }
                    // When showUpgradePlans is set on the fragment, focus jumps to the upgrade tab
                    // as soon as the data arrives.
                    if (subscriptionFragment.showUpgradePlans) {
                        SubscriptionBinding subscriptionBinding6 = subscriptionFragment.binding;
                        if (subscriptionBinding6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }

                        subscriptionBinding6.upgradePlanTab.requestFocus();
                    }


                    SubscriptionBinding subscriptionBinding7 = subscriptionFragment.binding;
                    if (subscriptionBinding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }

                    // The plan name comes from the fragment's subscriptionDetails field, not from
                    // the details checked above. With no details, the text is set to null.
                    UserSubscriptionDetails userSubscriptionDetails4 = subscriptionFragment.subscriptionDetails;
                    String name = userSubscriptionDetails4 != null ? userSubscriptionDetails4.getName() : null;
                    subscriptionBinding7.currentPlanName.setText(name);

                    // A fresh adapter is attached for each response, replacing any list shown for
                    // an earlier one.
                    UpgradePlanAdapter upgradePlanAdapter = new UpgradePlanAdapter();
                    SubscriptionBinding subscriptionBinding8 = subscriptionFragment.binding;
                    if (subscriptionBinding8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    // The adapter is attached empty; the postPlans call further down fills it.
                    subscriptionBinding8.upgradePlanRecyclerView.setAdapter(upgradePlanAdapter);
                    // Upsell plans come first; cross-sell plans are the fallback
                    ArrayList<UpgradePlan> upsellPlans = upgradePlanData.getUpsellPlans();
                    ArrayList<UpgradePlan> planList;
                    // Example: no upsell plans and two cross-sell plans give the two cross-sell
                    // plans with msgText true. Both lists empty or null give an empty list with
                    // msgText false.
                    if (upsellPlans != null && !upsellPlans.isEmpty()) {
                        planList = upgradePlanData.getUpsellPlans();
                    } else {
                        ArrayList<UpgradePlan> crossSellPlans = upgradePlanData.getCrossSellPlans();
                        if (crossSellPlans != null && !crossSellPlans.isEmpty()) {
                            planList = upgradePlanData.getCrossSellPlans();
                            msgText = true;
                        } else {
                            planList = new ArrayList<>();
                        }
                    }

                    // Kept on the fragment, where KeyListener checks it before moving right into
                    // the list.
                    subscriptionFragment.upgradePlansList = planList;
                    // The discount message comes from the first plan only. It is written only when
                    // that plan has a non-empty discountBy and a non-null discountValue; otherwise
                    // discountMessage keeps its earlier text.
                    if (planList != null && !planList.isEmpty()) {
                        ArrayList<UpgradePlan> offerPlanList = subscriptionFragment.upgradePlansList;
                        UpgradePlan firstPlan;
                        String discountBy;
                        // The first plan is re-read from the fragment's list for each field; a
                        // null first element yields null values and skips the message.
                        if (offerPlanList != null && (firstPlan = offerPlanList.get(0)) != null) {
                            discountBy = firstPlan.getDiscountBy();
                        } else {
                            discountBy = null;
                        }
                        if (discountBy != null && discountBy.length() != 0) {
                            ArrayList<UpgradePlan> offerPlan = subscriptionFragment.upgradePlansList;
                            UpgradePlan firstPlan2;
                            Integer discountValue;
                            if (offerPlan != null && (firstPlan2 = offerPlan.get(0)) != null) {
                                discountValue = firstPlan2.getDiscountValue();
                            } else {
                                discountValue = null;
                            }
                            if (discountValue != null) {
                                ArrayList<UpgradePlan> offerPlans = subscriptionFragment.upgradePlansList;
                                UpgradePlan firstPlan3;
                                String discountBy1;
                                if (offerPlans != null && (firstPlan3 = offerPlans.get(0)) != null) {
                                    discountBy1 = firstPlan3.getDiscountBy();
                                } else {
                                    discountBy1 = null;
                                }
                                String cashback;
                                // The match ignores case, so PERCENTAGE also counts. Example:
                                // discountValue 20 gives 20% Discount, while any other discountBy
                                // gives the escaped currency symbol followed by 20 Discount.
                                if (StringsKt.equals("percentage", discountBy1, true)) {
                                    ArrayList<UpgradePlan> percentPlans = subscriptionFragment.upgradePlansList;
                                    UpgradePlan firstPlan4;
                                    Integer discountValue1;
                                    if (percentPlans != null && (firstPlan4 = percentPlans.get(0)) != null) {
                                        discountValue1 = firstPlan4.getDiscountValue();
                                    } else {
                                        discountValue1 = null;
                                    }
                                    cashback = new StringBuilder().append(discountValue1).append("% Discount").toString();
                                } else {
                                    ArrayList<UpgradePlan> flatPlans = subscriptionFragment.upgradePlansList;
                                    UpgradePlan firstPlan5;
                                    Integer discountValue2;
                                    if (flatPlans != null && (firstPlan5 = flatPlans.get(0)) != null) {
                                        discountValue2 = firstPlan5.getDiscountValue();
                                    } else {
                                        discountValue2 = null;
                                    }
                                    cashback = new StringBuilder("\u20b9").append(discountValue2).append(" Discount").toString();
                                }
                                // The pieces passed, in order, are Upgrade to, the plan name, and
                                // get a flat, the discount text, on, the duration text and ly
                                // plan. The duration text is therefore followed directly by ly.
                                StringBuilder yellowText = new StringBuilder("Upgrade to ");
                                ArrayList<UpgradePlan> offerPlans1 = subscriptionFragment.upgradePlansList;
                                UpgradePlan firstPlan6;
                                String blackPlanName;
                                if (offerPlans1 != null && (firstPlan6 = offerPlans1.get(0)) != null) {
                                    blackPlanName = firstPlan6.getName();
                                } else {
                                    blackPlanName = null;
                                }
                                ToStringHelper.appendAll(yellowText, blackPlanName, " and get a flat ", cashback, " on ");
                                ArrayList<UpgradePlan> offerPlanList2 = subscriptionFragment.upgradePlansList;
                                UpgradePlan firstPlan7;
                                String discountPlanDuration;
                                if (offerPlanList2 != null && (firstPlan7 = offerPlanList2.get(0)) != null) {
                                    discountPlanDuration = firstPlan7.getDurationText();
                                } else {
                                    discountPlanDuration = null;
                                }
                                String message = WindowUtils.appendToString(yellowText, discountPlanDuration, "ly plan").toString();
                                SubscriptionBinding subscriptionBinding9 = subscriptionFragment.binding;
                                if (subscriptionBinding9 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                    throw null;
                                }
                                int tickDiscount = CryptoConstants.keySizeBits;
                                // Both indices are the first position of the discount text in the
                                // message, so the span covers exactly that text. Example: a
                                // 12-character discount text at index 20 is coloured #00E200 from
                                // index 20 up to, but not including, 32.
                                int startTickSpanned = StringsKt.indexOf(message, cashback, 0, false);
                                int endTickSpanned = StringsKt.indexOf(message, cashback, 0, false);

                                SpannableString spanText = ContentHelper.applyColorSpan(startTickSpanned, cashback.length() + endTickSpanned, message, "#00E200");
                                subscriptionBinding9.discountMessage.setText(spanText);
                            }
                        }
                    }

                    // Defaults applied before postPlans: a null list becomes an empty list, a null
                    // unused amount becomes 0, a missing plan name becomes an empty string, and a
                    // missing days-till-expiry becomes 0.
                    List<UpgradePlan> upgradePlanList;
                    upgradePlanList = subscriptionFragment.upgradePlansList;
                    if (upgradePlanList == null) {
                        upgradePlanList = EmptyList.INSTANCE;
                    }
                    Integer unusedAmount = upgradePlanData.getUnusedAmount();
                    int unusedAmount0;
                    if (unusedAmount == null) {
                        unusedAmount0 = 0;
                    } else unusedAmount0 = unusedAmount;

                    String name2 = "";
                    UserSubscriptionDetails userSubscriptionDetails3 = subscriptionFragment.subscriptionDetails;
                    if (!(userSubscriptionDetails3 == null)) {
                        name2 = userSubscriptionDetails3.getName();
                    }
                    if (name2== null) {
                        name2= "";
                    }
                    UserSubscriptionDetails userSubscriptionDetails2 = subscriptionFragment.subscriptionDetails;
                    int i16 = 0;
                    if (!(userSubscriptionDetails2 == null)) {
                        Integer daysTillPlanExpire = userSubscriptionDetails2.getDaysTillPlanExpire();
                        if (daysTillPlanExpire != null) {
                            i16 = daysTillPlanExpire;
                        }
                    }
                    // msgText is true only when the cross-sell fallback was taken, and that flag
                    // is passed on to the adapter.
                    upgradePlanAdapter.postPlans(upgradePlanList, unusedAmount0, name2, i16 , msgText);


                    // The holder is set as the adapter's callback after the plans are posted, and
                    // carries the fragment, this response's plan data and the adapter.
                    UpgradeHolder upgradeHolder = new UpgradeHolder(subscriptionFragment, upgradePlanData, upgradePlanAdapter);
                    upgradePlanAdapter.callback = upgradeHolder;

                } else {
                    int i18 = MySubscriptionFragment.NO_FLAGS;
                    // No plan data: the screen is left as it was.
                    subscriptionFragment.getClass();
                }
                return unit;
            case 5:
                // Only a true status opens the dialog; a false status shows nothing.
                if (((AutoRenewalIspResponse) obj).getStatus()) {
                    FragmentActivity activity = subscriptionFragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                    // The same dialog as mode 6 in handleEvent, but with the request-raised
                    // message instead of the already-raised one.
                    RenewIspResponse renewIspResponse = new RenewIspResponse(null, false, null, subscriptionFragment.getString(R.string.msg_isp_auto_renewal_request_raised), subscriptionFragment.getString(R.string.kindly_wait_for_them_to_take_action));
                    DialogFragment ispDialogFragment = new RenewIspDialog(renewIspResponse);
                    if (activity instanceof TimeoutActivity) {
                        FragmentActivity timeoutActivity = null;
                        if (activity instanceof TimeoutActivity) {
                            timeoutActivity = (TimeoutActivity) activity;
                        }
                        if (timeoutActivity != null) {
                            FragmentManager fl = timeoutActivity.getSupportFragmentManager();
                            if (fl != null) {
                                ispDialogFragment.show(fl, "");
                            }
                        }
                    } else {
                        FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                        if (supportFragmentManager != null) {
                            ispDialogFragment.show(supportFragmentManager, "");
                        }
                    }
                }
                return unit;
            case 6:
                handleEvent((OneShot) obj);
                return unit;
            // Modes above 6 or below 0 are treated as String events by handleEvent's default
            // branch.
            default:
                handleEvent((OneShot) obj);
                return unit;
        }
    }
}
