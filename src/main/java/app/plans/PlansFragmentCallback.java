/*
 * Handles the results a PlansFragment observes, as a Kotlin Function1 whose branch number, fixed
 * at construction, picks the handler. Branch 0 receives a PlansResponse and fills the screen:
 * first the current-subscription card from stored subscription details, then the plan list, with
 * only monthly plans passed to the adapter. Branch 1 shows or hides the two shimmer placeholders
 * from a loading flag. Branches 2 and 3 open error dialogs. The remaining branches, handled in
 * onResult, take a value from a OneShot and reload plans. Branch 4 first stores plan metadata on
 * the fragment, which branch 0 later attaches to every plan.
 */
package app.plans;

import android.content.Context;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.internal.play_billing.k0_2;
import com.htlabs.fenvivan.R;
import com.selbeto.fenvivan.viewmodel.PlansViewModel;
import com.selbeto.fenvivan.widget.AppCustomButton;

import app.binding.PlanDetailBinding;

import app.coroutines.job.CommonUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import app.model.PlanMetaData;
import app.model.PlansResponse;
import app.model.RenewalData;
import app.model.Provider;
import app.model.UserSubscriptionDetails;
import app.model.PostExpiryRenewalDetails;
import app.model.SubscriptionPlan;

import kotlin.Unit;

import app.account.ContentHelper;

import app.metadata.CryptoConstants;
import app.metadata.GridSpacingDecoration;
import app.metadata.OneShot;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import app.util.ReminderUtils;
import app.plans2.PlanAdapter;
import app.plans2.ProviderCardAdapter;

public final class PlansFragmentCallback extends Lambda implements Function1 {
	/**
	 * Picks the handler in invoke: 0 for a plans response, 1 for the loading flag, and every other
	 * value goes to onResult.
	 */
	public final int branch;
	public final PlansFragment fragment;

	public PlansFragmentCallback(final PlansFragment fragment, final int branch) {
		super(1);
		this.branch = branch;
		this.fragment = fragment;
	}

	/**
	 * A value is taken from the OneShot only in branch 4 and the default branch; when that value
	 * is null, nothing happens.
	 */
	public final void onResult(final OneShot oneShot) {
		final int branch = this.branch;
		final PlansFragment fragment = this.fragment;
		switch (branch) {
		case 2:
			final int defaultIndex = PlansFragment.DEFAULT_INDEX;
			// Branches 2 and 3 differ only in the argument passed to showErrorDialog.
			fragment.showErrorDialog(0);
			return;
		case 3:
			fragment.showErrorDialog(1);
			return;
		case 4:
			// The metadata is stored before loadPlans is called, so the next branch-0 result can
			// attach it to each plan.
			final PlanMetaData plans = (PlanMetaData) oneShot.take();
			if (plans != null) {
				fragment.subscriptionState = plans;
				final PlansViewModel viewModel = fragment.viewModel;
				// A missing view model throws UninitializedPropertyAccessException instead of
				// silently skipping the reload.
				if (viewModel == null) {
					Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
					throw null;
				}
				viewModel.loadPlans();
			}
			return;
		default:
			// Only the null check matters here: the string's content is ignored, and any non-null
			// value triggers a reload.
			if ((String) oneShot.take() != null) {
				final PlansViewModel viewModel2 = fragment.viewModel;
				if (viewModel2 != null) {
					viewModel2.loadPlans();
				} else {
					Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
					throw null;
				}
			}
		}
	}

	@Override // kotlin.jvm.functions.Function1
	public final Object invoke(final Object o) {
		final Unit a = Unit.INSTANCE;
		final int branch = this.branch;
		final PlansFragment fragment = this.fragment;
		switch (branch) {
		case 0: {
			// Unchecked cast: for branch 0, o must be a PlansResponse.
			final PlansResponse plansResponse = (PlansResponse) o;
			final int defaultIndex = PlansFragment.DEFAULT_INDEX;
			fragment.getClass();
			// A null result skips the whole subscription card, so only the plans part further down
			// runs.
			final UserSubscriptionDetails subscriptionDetails = (UserSubscriptionDetails) k0_2.l(UserSubscriptionDetails.class, "user_subscription_details");
			// the subscription card is filled in whenever subscription details are stored
			if (subscriptionDetails != null) {
				// Every binding use re-reads fragment.binding and throws
				// UninitializedPropertyAccessException when it is null. This handler must
				// therefore run only while the fragment's binding is set.
				final PlanDetailBinding binding5 = fragment.binding;
				if (binding5 == null) {
					Intrinsics.throwUninitializedPropertyAccessException("mBinding");
					throw null;
				}
				binding5.c.setVisibility(0);
				final PlanDetailBinding binding6 = fragment.binding;
				if (binding6 == null) {
					Intrinsics.throwUninitializedPropertyAccessException("mBinding");
					throw null;
				}
				final String string = fragment.getString(R.string.monthly_plans);
				binding6.b.setText(string);
				final PlanDetailBinding binding7 = fragment.binding;
				if (binding7 == null) {
					Intrinsics.throwUninitializedPropertyAccessException("mBinding");
					throw null;
				}
				final String string2 = fragment.getString(R.string.quarterly_plans);
				binding7.d.setText(string2);
				final PlanDetailBinding binding8 = fragment.binding;
				if (binding8 == null) {
					Intrinsics.throwUninitializedPropertyAccessException("mBinding");
					throw null;
				}
				((AppCustomButton) binding8.A).setText(fragment.getString(R.string.yearly_plans));
				// The renewal banner is filled only when renewal details exist and
				// ContentHelper.isAndroidTv() is true. Otherwise B keeps whatever visibility it
				// already had.
				final PostExpiryRenewalDetails postExpiryRenewalDetails = (PostExpiryRenewalDetails) k0_2.l(PostExpiryRenewalDetails.class, "post_expiry_renewal_details");
				if (postExpiryRenewalDetails != null) {
					final int keySizeBits = CryptoConstants.keySizeBits;
					if (ContentHelper.isAndroidTv()) {
						final PlanDetailBinding binding9 = fragment.binding;
						if (binding9 == null) {
							Intrinsics.throwUninitializedPropertyAccessException("mBinding");
							throw null;
						}
						((ConstraintLayout) binding9.B).setVisibility(0);
						final PlanDetailBinding binding10 = fragment.binding;
						if (binding10 == null) {
							Intrinsics.throwUninitializedPropertyAccessException("mBinding");
							throw null;
						}
						final RenewalData inlineBannerData = postExpiryRenewalDetails.getInlineBannerData();
						// Missing banner data or a missing header becomes an empty string, so the
						// view's text is cleared rather than set to null.
						String header = (inlineBannerData != null) ? inlineBannerData.getHeader() : null;
						if (header == null) {
							header = "";
						}
						binding10.p.setText(header);
						final PlanDetailBinding binding11 = fragment.binding;
						if (binding11 == null) {
							Intrinsics.throwUninitializedPropertyAccessException("mBinding");
							throw null;
						}
						final RenewalData inlineBannerData2 = postExpiryRenewalDetails.getInlineBannerData();
						String paraP1 = (inlineBannerData2 != null) ? inlineBannerData2.getParaP1() : null;
						if (paraP1 == null) {
							paraP1 = "";
						}
						binding11.s.setText(paraP1);
						final RenewalData highlightData = postExpiryRenewalDetails.getInlineBannerData();
						final String higlightText = (highlightData != null) ? highlightData.getHiglightText() : null;
						// A null or empty highlight hides q instead of showing blank text.
						// getInlineBannerData is read again to fetch the text.
						if (higlightText != null && higlightText.length() != 0) {
							final PlanDetailBinding binding13 = fragment.binding;
							if (binding13 == null) {
								Intrinsics.throwUninitializedPropertyAccessException("mBinding");
								throw null;
							}
							final RenewalData inlineBannerData3 = postExpiryRenewalDetails.getInlineBannerData();
							binding13.q.setText((inlineBannerData3 != null) ? inlineBannerData3.getHiglightText() : null);
						}
						else {
							final PlanDetailBinding binding12 = fragment.binding;
							if (binding12 == null) {
								Intrinsics.throwUninitializedPropertyAccessException("mBinding");
								throw null;
							}
							binding12.q.setVisibility(8);
						}
						final PlanDetailBinding binding14 = fragment.binding;
						if (binding14 == null) {
							Intrinsics.throwUninitializedPropertyAccessException("mBinding");
							throw null;
						}
						final RenewalData inlineBannerData4 = postExpiryRenewalDetails.getInlineBannerData();
						String paraP2 = (inlineBannerData4 != null) ? inlineBannerData4.getParaP2() : null;
						if (paraP2 == null) {
							paraP2 = "";
						}
						binding14.t.setText(paraP2);
						final PlanDetailBinding binding15 = fragment.binding;
						if (binding15 == null) {
							Intrinsics.throwUninitializedPropertyAccessException("mBinding");
							throw null;
						}
						((ConstraintLayout) binding15.B).setOnClickListener(new DispatchingClickListener(fragment, 0));
					}
				}
				final ProviderCardAdapter providerCardAdapter = new ProviderCardAdapter();
				final PlanDetailBinding binding16 = fragment.binding;
				if (binding16 == null) {
					Intrinsics.throwUninitializedPropertyAccessException("mBinding");
					throw null;
				}
				final RecyclerView recyclerView = (RecyclerView) binding16.E;
				final int keySizeBits2 = CryptoConstants.keySizeBits;
				final Context context = fragment.requireContext();
				Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
				// The int cast truncates the pixel value toward zero.
				final int spacing = (int) ContentHelper.dpToPx(10.0F, context);
				// The loop runs from the last index to the first, so removeItemDecorationAt does
				// not shift decorations that have not been checked yet. Old GridSpacingDecoration
				// instances are removed first because this handler can run again for each plans
				// response, and the spacing would otherwise stack.
				for (int i = recyclerView.getItemDecorationCount() - 1; i >= 0; i--) {
					if (recyclerView.getItemDecorationAt(i) instanceof GridSpacingDecoration) {
						recyclerView.removeItemDecorationAt(i);
					}
				}
				// The 9 here and the 9 passed to the GridLayoutManager below are the same value;
				// change them together.
				recyclerView.addItemDecoration(new GridSpacingDecoration(9, spacing, 2));
				final PlanDetailBinding binding17 = fragment.binding;
				if (binding17 == null) {
					Intrinsics.throwUninitializedPropertyAccessException("mBinding");
					throw null;
				}
				final RecyclerView recyclerView2 = (RecyclerView) binding17.E;
				recyclerView2.getContext();
				recyclerView2.setLayoutManager(new GridLayoutManager(recyclerView2.getContext(), 9));
				final PlanDetailBinding binding18 = fragment.binding;
				if (binding18 == null) {
					Intrinsics.throwUninitializedPropertyAccessException("mBinding");
					throw null;
				}
				((RecyclerView) binding18.E).setAdapter(providerCardAdapter);
				final PlanDetailBinding binding19 = fragment.binding;
				if (binding19 == null) {
					Intrinsics.throwUninitializedPropertyAccessException("mBinding");
					throw null;
				}
				// For a cancelled subscription, the status switch below replaces this text.
				final String string3 = fragment.getString(R.string.you_have_subscribed_to_plan, subscriptionDetails.getName());
				binding19.r.setText(string3);
				final PlanDetailBinding binding20 = fragment.binding;
				if (binding20 == null) {
					Intrinsics.throwUninitializedPropertyAccessException("mBinding");
					throw null;
				}
				binding20.v.setText(subscriptionDetails.getName());
				// ISP and B2B purchases show no price. Otherwise the suffix is chosen monthly
				// first, then quarterly, with per_year for anything else, so a user who is neither
				// monthly nor quarterly is shown a yearly price.
				if (!subscriptionDetails.isISP() && !subscriptionDetails.isB2BPurchase()) {
					final String str2;
					if (subscriptionDetails.isMonthlyUser()) {
						str2 = fragment.getString(R.string.per_month);
					}
					else if (subscriptionDetails.isQuarterlyUser()) {
						str2 = fragment.getString(R.string.per_quarter);
					}
					else {
						str2 = fragment.getString(R.string.per_year);
					}
					Intrinsics.checkNotNull(str2);
					final PlanDetailBinding binding21 = fragment.binding;
					if (binding21 == null) {
						Intrinsics.throwUninitializedPropertyAccessException("mBinding");
						throw null;
					}
					final TextView planPrice = binding21.n;
					final String string4 = fragment.getString(R.string.plan_price, subscriptionDetails.getPrice(), str2);
					planPrice.setText(string4);
				}
				else {
					final PlanDetailBinding binding22 = fragment.binding;
					if (binding22 == null) {
						Intrinsics.throwUninitializedPropertyAccessException("mBinding");
						throw null;
					}
					binding22.n.setVisibility(8);
				}
				// There are three outcomes. A null or an empty date hides m; a non-empty date is
				// formatted and labelled activated_on for free-trial users or purchased_on
				// otherwise.
				final String purchase_date = subscriptionDetails.getPurchase_date();
				if (purchase_date != null) {
					if (purchase_date.length() > 0) {
						if (k0_2.p("is_free_trial_user", false)) {
							final PlanDetailBinding binding23 = fragment.binding;
							if (binding23 == null) {
								Intrinsics.throwUninitializedPropertyAccessException("mBinding");
								throw null;
							}
							final TextView planActivatedOn = binding23.m;
							final String text = fragment.getString(R.string.activated_on, ReminderUtils.formatDate(purchase_date));
							planActivatedOn.setText(text);
						}
						else {
							final PlanDetailBinding binding24 = fragment.binding;
							if (binding24 == null) {
								Intrinsics.throwUninitializedPropertyAccessException("mBinding");
								throw null;
							}
							final TextView planActivatedOn2 = binding24.m;
							final String text = fragment.getString(R.string.purchased_on, ReminderUtils.formatDate(purchase_date));
							planActivatedOn2.setText(text);
						}
					}
					else {
						final PlanDetailBinding binding25 = fragment.binding;
						if (binding25 == null) {
							Intrinsics.throwUninitializedPropertyAccessException("mBinding");
							throw null;
						}
						binding25.m.setVisibility(8);
					}
				}
				if (purchase_date == null) {
					final PlanDetailBinding binding26 = fragment.binding;
					if (binding26 == null) {
						Intrinsics.throwUninitializedPropertyAccessException("mBinding");
						throw null;
					}
					binding26.m.setVisibility(8);
				}
				// f gets the valid_upto text here only for a non-empty expiry; the status switch
				// below may overwrite it.
				final String expiry = subscriptionDetails.getExpiry();
				if (expiry != null && expiry.length() > 0) {
					final PlanDetailBinding binding27 = fragment.binding;
					if (binding27 == null) {
						Intrinsics.throwUninitializedPropertyAccessException("mBinding");
						throw null;
					}
					final TextView validUntil = binding27.f;
					final String string5 = fragment.getString(R.string.valid_upto, ReminderUtils.formatDate(expiry));
					validUntil.setText(string5);
				}
				final String description = subscriptionDetails.getDescription();
				if (description != null && description.length() > 0) {
					final PlanDetailBinding binding28 = fragment.binding;
					if (binding28 == null) {
						Intrinsics.throwUninitializedPropertyAccessException("mBinding");
						throw null;
					}
					// An empty or null description leaves l unchanged.
					binding28.l.setText(ContentHelper.toSpannable(description), TextView.BufferType.SPANNABLE);
				}
				final ArrayList<Provider> providers = subscriptionDetails.getProviders();
				if (providers != null) {
					providerCardAdapter.setItems(2, providers);
				}
				// w is hidden only when autorenewal is "active" and isGooglePlayUser is exactly
				// FALSE; a null flag fails areEqual. Example: "active" with a null flag shows w
				// with renew_msg, and any other status with TRUE shows the Google Play cancel
				// message.
				if (Intrinsics.areEqual(subscriptionDetails.getAutorenewal_status(), "active") && Intrinsics.areEqual(subscriptionDetails.isGooglePlayUser(), Boolean.FALSE)) {
					final PlanDetailBinding binding29 = fragment.binding;
					if (binding29 == null) {
						Intrinsics.throwUninitializedPropertyAccessException("mBinding");
						throw null;
					}
					binding29.w.setVisibility(8);
				}
				else {
					final PlanDetailBinding binding30 = fragment.binding;
					if (binding30 == null) {
						Intrinsics.throwUninitializedPropertyAccessException("mBinding");
						throw null;
					}
					binding30.w.setVisibility(0);
					if (Intrinsics.areEqual(subscriptionDetails.isGooglePlayUser(), Boolean.TRUE)) {
						final PlanDetailBinding binding31 = fragment.binding;
						if (binding31 == null) {
							Intrinsics.throwUninitializedPropertyAccessException("mBinding");
							throw null;
						}
						final TextView renewMsg = binding31.w;
						final String string6 = fragment.getString(R.string.msg_cancel_subscription_from_google_play);
						renewMsg.setText(string6);
					}
					else {
						final PlanDetailBinding binding32 = fragment.binding;
						if (binding32 == null) {
							Intrinsics.throwUninitializedPropertyAccessException("mBinding");
							throw null;
						}
						binding32.w.setText(fragment.getString(R.string.renew_msg));
					}
				}
				// This switch runs after the general fields are set, so its choices override them.
				// Any other status, or a null one, leaves those fields as set above.
				final String status = subscriptionDetails.getStatus();
				if (status != null) {
					switch (status) {
					case "live": {
						// A live free-trial user sees the days left in f, and o is made visible.
						// Other live users keep the expiry text, restyled with no padding, a
						// transparent background and green text.
						if (k0_2.p("is_free_trial_user", false)) {
							final PlanDetailBinding binding33 = fragment.binding;
							if (binding33 == null) {
								Intrinsics.throwUninitializedPropertyAccessException("mBinding");
								throw null;
							}
							binding33.f.setText(fragment.getString(R.string.expiring_in_days, Integer.valueOf(k0_2.m(0, "trial_days_left"))));
							final PlanDetailBinding trialBinding = fragment.binding;
							if (trialBinding == null) {
								Intrinsics.throwUninitializedPropertyAccessException("mBinding");
								throw null;
							}
							trialBinding.o.setVisibility(0);
							break;
						}
						final PlanDetailBinding binding34 = fragment.binding;
						if (binding34 == null) {
							Intrinsics.throwUninitializedPropertyAccessException("mBinding");
							throw null;
						}
						binding34.f.setPadding(0, 0, 0, 0);
						final PlanDetailBinding binding35 = fragment.binding;
						if (binding35 == null) {
							Intrinsics.throwUninitializedPropertyAccessException("mBinding");
							throw null;
						}
						binding35.f.setBackgroundColor(ContextCompat.getColor(fragment.requireContext(), R.color.colorTransparent));
						final PlanDetailBinding binding36 = fragment.binding;
						if (binding36 == null) {
							Intrinsics.throwUninitializedPropertyAccessException("mBinding");
							throw null;
						}
						binding36.f.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.colorGreen));
						break;
					}
					case "non_renewing": {
						final String expiry3 = subscriptionDetails.getExpiry();
						// The split is at 13 days: 14 days left gives valid_upto and 13 gives
						// expiring_on. A null or empty expiry fails both tests and clears f.
						if (expiry3 != null && expiry3.length() != 0 && ReminderUtils.daysUntil(subscriptionDetails.getExpiry()) > 13) {
							final PlanDetailBinding binding37 = fragment.binding;
							if (binding37 == null) {
								Intrinsics.throwUninitializedPropertyAccessException("mBinding");
								throw null;
							}
							binding37.f.setText(fragment.getString(R.string.valid_upto, ReminderUtils.formatDate(subscriptionDetails.getExpiry())));
							break;
						}
						final String expiry4 = subscriptionDetails.getExpiry();
						if (expiry4 != null && expiry4.length() != 0 && ReminderUtils.daysUntil(subscriptionDetails.getExpiry()) <= 13) {
							final PlanDetailBinding binding38 = fragment.binding;
							if (binding38 == null) {
								Intrinsics.throwUninitializedPropertyAccessException("mBinding");
								throw null;
							}
							binding38.f.setText(fragment.getString(R.string.expiring_on, ReminderUtils.formatDate(subscriptionDetails.getExpiry())));
							break;
						}
						final PlanDetailBinding binding39 = fragment.binding;
						if (binding39 == null) {
							Intrinsics.throwUninitializedPropertyAccessException("mBinding");
							throw null;
						}
						binding39.f.setText("");
						break;
					}
					case "cancelled": {
						final PlanDetailBinding binding40 = fragment.binding;
						if (binding40 == null) {
							Intrinsics.throwUninitializedPropertyAccessException("mBinding");
							throw null;
						}
						// A cancelled subscription is dimmed to half opacity. Its heading, expiry
						// label and w are replaced or hidden regardless of what the earlier steps
						// set.
						binding40.e.setAlpha(0.5F);
						final PlanDetailBinding binding41 = fragment.binding;
						if (binding41 == null) {
							Intrinsics.throwUninitializedPropertyAccessException("mBinding");
							throw null;
						}
						binding41.r.setText(fragment.getString(R.string.you_do_not_have_any_active_subscription));
						final String expiry2 = subscriptionDetails.getExpiry();
						if (expiry2 != null && expiry2.length() > 0) {
							final PlanDetailBinding binding42 = fragment.binding;
							if (binding42 == null) {
								Intrinsics.throwUninitializedPropertyAccessException("mBinding");
								throw null;
							}
							final TextView validUntil2 = binding42.f;
							final String string7 = fragment.getString(R.string.expired_on, ReminderUtils.formatDate(expiry2));
							validUntil2.setText(string7);
						}
						final PlanDetailBinding binding43 = fragment.binding;
						if (binding43 == null) {
							Intrinsics.throwUninitializedPropertyAccessException("mBinding");
							throw null;
						}
						binding43.w.setVisibility(8);
						break;
					}
					}
				}
			}
			final PlanDetailBinding binding44 = fragment.binding;
			if (binding44 == null) {
				Intrinsics.throwUninitializedPropertyAccessException("mBinding");
				throw null;
			}
			// k is shown for every response, whether or not it contains plans.
			binding44.k.setVisibility(0);
			final Collection plans2 = plansResponse.getPlans();
			int n7;
			// n7 is 0 only for a non-null, non-empty plan list. With no plans, group D and the
			// plan adapter are left untouched.
			if (plans2 != null && !plans2.isEmpty()) {
				n7 = 0;
			}
			else {
				n7 = 1;
			}
			if (n7 == 0) {
				final PlanDetailBinding binding45 = fragment.binding;
				if (binding45 == null) {
					Intrinsics.throwUninitializedPropertyAccessException("mBinding");
					throw null;
				}
				((Group) binding45.D).setVisibility(0);
				final ArrayList<SubscriptionPlan> plans3 = plansResponse.getPlans();
				// The fragment keeps the full unfiltered list, while the adapter below receives
				// only the monthly plans.
				fragment.plansList = plans3;
				if (plans3 != null) {
					final Iterator<SubscriptionPlan> iterator = plans3.iterator();
					while (iterator.hasNext()) {
						// Every plan gets the same subscriptionState reference, whatever branch 4
						// of onResult last stored before this response arrived.
						iterator.next().setPlanMetaData(fragment.subscriptionState);
					}
				}
				// A new adapter is created for each response, with the fragment as its plan
				// listener, and stored on the fragment before it is attached.
				final PlanAdapter plansAdapter = new PlanAdapter();
				fragment.plansAdapter = plansAdapter;
				plansAdapter.planListener = fragment;
				final PlanDetailBinding binding46 = fragment.binding;
				if (binding46 == null) {
					Intrinsics.throwUninitializedPropertyAccessException("mBinding");
					throw null;
				}
				((RecyclerView) binding46.F).setAdapter(plansAdapter);
				final PlanAdapter plansAdapter2 = fragment.plansAdapter;
				if (plansAdapter2 != null) {
					final Iterable plans4 = plansResponse.getPlans();
					// getPlans is read again here; it was already checked to be non-empty above.
					Intrinsics.checkNotNull(plans4);
					final ArrayList<SubscriptionPlan> list = new ArrayList<SubscriptionPlan>();
					// Example: for plans [monthly A, yearly B, monthly C], the adapter receives
					// [A, C].
					for (final Object next : plans4) {
						if (((SubscriptionPlan) next).isMonthlyPlan()) {
							list.add((SubscriptionPlan) next);
						}
					}
					plansAdapter2.postPlansChanged(list);
				}
				final PlanDetailBinding binding47 = fragment.binding;
				if (binding47 == null) {
					Intrinsics.throwUninitializedPropertyAccessException("mBinding");
					throw null;
				}
				// actionButton is assigned only when plans are present. It takes the focus then: the screen's
				// focus event (6), sent as the menu closed on it, came before its plans.
				fragment.actionButton = binding47.b;
				fragment.actionButton.requestFocus();
			}
			return a;
		}
		case 1: {
			// A null flag makes checkNotNull throw. true shows both shimmers G and H; false hides
			// both.
			final Boolean boolean1 = (Boolean) o;
			Intrinsics.checkNotNull(boolean1);
			if (boolean1) {
				final PlanDetailBinding binding = fragment.binding;
				if (binding == null) {
					Intrinsics.throwUninitializedPropertyAccessException("mBinding");
					throw null;
				}
				final ShimmerFrameLayout shimmerFilters = (ShimmerFrameLayout) binding.G;
				Intrinsics.checkNotNullExpressionValue(shimmerFilters, "shimmerFilters");
				CommonUtils.show(shimmerFilters);
				final PlanDetailBinding binding2 = fragment.binding;
				if (binding2 == null) {
					Intrinsics.throwUninitializedPropertyAccessException("mBinding");
					throw null;
				}
				final ShimmerFrameLayout shimmerPlans = (ShimmerFrameLayout) binding2.H;
				Intrinsics.checkNotNullExpressionValue(shimmerPlans, "shimmerPlans");
				CommonUtils.show(shimmerPlans);
			} else {
				final PlanDetailBinding binding3 = fragment.binding;
				if (binding3 == null) {
					Intrinsics.throwUninitializedPropertyAccessException("mBinding");
					throw null;
				}
				final ShimmerFrameLayout shimmerFilters2 = (ShimmerFrameLayout) binding3.G;
				Intrinsics.checkNotNullExpressionValue(shimmerFilters2, "shimmerFilters");
				CommonUtils.hide(shimmerFilters2);
				final PlanDetailBinding binding4 = fragment.binding;
				if (binding4 == null) {
					Intrinsics.throwUninitializedPropertyAccessException("mBinding");
					throw null;
				}
				final ShimmerFrameLayout shimmerPlans2 = (ShimmerFrameLayout) binding4.H;
				Intrinsics.checkNotNullExpressionValue(shimmerPlans2, "shimmerPlans");
				CommonUtils.hide(shimmerPlans2);
			}
			return a;
		}
		case 2:
			// Branches 2 to 4 and every other value go through onResult, whose own switch repeats
			// the branch choice. The cast throws ClassCastException if o is not a OneShot.
			this.onResult((OneShot) o);
			return a;
		case 3:
			this.onResult((OneShot) o);
			return a;
		case 4:
			this.onResult((OneShot) o);
			return a;
		default:
			this.onResult((OneShot) o);
			return a;
		}
	}
}
