package plans;

import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import com.htlabs.fenvivan.R;
import com.selbeto.fenvivan.view.menu.TvMenuFragment;
import com.selbeto.fenvivan.view.ottPartnerDetail.OttPartnerDetailActivity;
import com.selbeto.fenvivan.view.purchaseJourney.ApplyCouponActivity;
import com.selbeto.fenvivan.view.purchaseJourney.PurchaseActivity;

import app.dialog.ErrorDialogFragment3;
import app.dialog.JuspayQrPackInfoDialog;
import app.dialog.NewFeaturesAnimationDialog;
import app.dialog.PaymentQrDialogFragment;
import app.dialog.PlanSuccessFragment;
import app.dialog.RenewIspDialog;
import app.fenvivan.callback.MySubscriptionFragment;
import app.plans.PlansFragment;
import server.BackendServer;
import start.AppHost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The subscribe jobs, from the side menu's subscribe entry. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
public class PlansJobsTest {
    private final AppHost host = new AppHost();

    @After
    public void tearDown() {
        host.close();
    }

    /**
     * Opens this side-menu entry from home as a person does: closes the what's-new dialog if it shows,
     * goes left into the menu, up or down to the entry, and presses enter.
     */
    public static void menu(AppHost host, String itemId) {
        if (host.until(() -> host.fragment(NewFeaturesAnimationDialog.class) != null, 3)) host.press("Close");
        TvMenuFragment menu = host.fragment(TvMenuFragment.class);
        assertNotNull(host.describeScreen(), menu);
        RecyclerView list = (RecyclerView) menu.binding.listView;
        int target = -1;
        for (int i = 0; i < menu.adapter.items.size(); i++) {
            if (menu.adapter.items.get(i).itemId.equals(itemId)) target = i;
        }
        assertTrue("no menu entry " + itemId, target >= 0);
        for (int i = 0; i < 6 && position(list, host.focus()) < 0; i++) host.key(KeyEvent.KEYCODE_DPAD_LEFT);
        for (int i = 0; i < 20 && position(list, host.focus()) >= 0 && position(list, host.focus()) != target; i++) {
            host.key(position(list, host.focus()) < target ? KeyEvent.KEYCODE_DPAD_DOWN : KeyEvent.KEYCODE_DPAD_UP);
        }
        assertEquals("menu entry " + itemId + " not reached: " + host.describeScreen(), target, position(list, host.focus()));
        host.key(KeyEvent.KEYCODE_DPAD_CENTER);
    }

    private static int position(RecyclerView list, View focus) {
        View item = focus == null ? null : list.findContainingItemView(focus);
        return item == null ? -1 : list.getChildAdapterPosition(item);
    }

    /** Signs in and opens the subscribe entry of the side menu. */
    private void openSubscribe(String account) {
        host.launch().signIn(account);
        menu(host, "category-subscribe");
    }

    @Test
    public void browsePlansByTab() {
        openSubscribe("9876543210");
        assertNotNull(host.describeScreen(), host.fragment(PlansFragment.class));
        assertTrue(host.describeScreen(), host.shows("Premium Monthly", 10));
        assertTrue(host.texts().contains("120+ Live Channels"));
        host.moveTo(host.find("Monthly plans"));
        host.key(KeyEvent.KEYCODE_DPAD_DOWN);
        assertEquals("Quarterly plans", ((android.widget.TextView) host.focus()).getText().toString());
        assertTrue(host.describeScreen(), host.shows("Premium Quarterly", 5));
        assertFalse(host.texts().contains("Premium Monthly"));
        host.key(KeyEvent.KEYCODE_DPAD_DOWN);
        assertTrue(host.describeScreen(), host.shows("Premium Yearly", 5));
    }

    @Test
    public void retryOnThePlansErrorLoadsThePlans() {
        host.launch().signIn("9876543210");
        BackendServer.outage("subscriptionplans", 500);
        menu(host, "category-subscribe");
        assertTrue(host.describeScreen(), host.until(() -> host.fragment(ErrorDialogFragment3.class) != null, 10));
        BackendServer.outage("subscriptionplans", 0);
        host.press("Retry");
        assertTrue(host.describeScreen(), host.shows("Premium Monthly", 10));
    }

    /** Signs in and chooses the monthly plan on the subscribe screen: its purchase screen. */
    private void chooseMonthlyPlan() {
        openSubscribe("9876543210");
        assertTrue(host.describeScreen(), host.shows("Premium Monthly", 10));
        // The monthly tab has the focus and shows the monthly plans: right to its card, enter.
        assertEquals(host.describeScreen(), R.id.btn_monthly, host.focus().getId());
        host.key(KeyEvent.KEYCODE_DPAD_RIGHT);
        host.key(KeyEvent.KEYCODE_DPAD_CENTER);
        assertTrue(host.describeScreen(), host.reaches(PurchaseActivity.class, 5));
        assertTrue(host.describeScreen(), host.shows("Premium Monthly", 5));
        assertTrue(host.texts().contains("This pack will auto-renew every month at ₹149"));
    }

    /** Signs in, chooses the monthly plan on the subscribe screen and pays by QR: the order's QR dialog. */
    private String orderMonthlyPlan() {
        chooseMonthlyPlan();
        host.press("Scan a QR code and pay");
        assertTrue(host.describeScreen(), host.until(() -> host.fragment(PaymentQrDialogFragment.class) != null, 10));
        return BackendServer.lastOrder();
    }

    @Test
    public void buyingAPlanShowsItsQrAndAnUnpaidOrderStaysPending() {
        String order = orderMonthlyPlan();
        assertNotNull(order);
        assertTrue(host.describeScreen(), host.shows("4:5", 2));
        host.press("Check Payment Status");
        assertTrue(host.describeScreen(), host.until(() -> "Your purchase is pending. Please check again in a while.".equals(ShadowToast.getTextOfLatestToast()), 5));
        // The QR stays to be paid and checked again.
        assertTrue(host.describeScreen(), host.fragment(PaymentQrDialogFragment.class) != null && host.find("Check Payment Status") != null);
    }

    @Test
    public void aPaidOrderEndsOnTheSuccessScreenAndMySubscriptionShowsThePlan() {
        String order = orderMonthlyPlan();
        host.press("Check Payment Status");
        assertTrue(host.describeScreen(), host.until(() -> "Your purchase is pending. Please check again in a while.".equals(ShadowToast.getTextOfLatestToast()), 5));
        // Only the test pays: the gateway's stand-in charges the order; the TV's poll of the order's queue moves on by itself.
        assertTrue(BackendServer.payOrder(order));
        assertTrue(host.describeScreen(), host.shows("Congratulations!", 25));
        assertNotNull(host.fragment(PlanSuccessFragment.class));
        assertTrue(host.describeScreen(), host.shows("You will be redirected to the home page in", 2));
        host.press("My Subscription");
        assertTrue(host.describeScreen(), host.until(() -> host.fragment(MySubscriptionFragment.class) != null, 10));
        assertTrue(host.describeScreen(), host.shows("You have subscribed to plan: Premium Monthly", 5));
        assertTrue(host.texts().contains("Plan price: ₹149 Per month"));
        assertTrue(host.describeScreen(), host.texts().stream().anyMatch(t -> t.startsWith("Valid upto: ")));
        // Home, started to clear the task, finished the success screen: its countdown sends the TV home no more.
        host.settle(12000);
        assertNotNull(host.describeScreen(), host.fragment(MySubscriptionFragment.class));
        // Upgrade now lists the bigger plans with the worth of the 29 days left credited; the first plan's page
        // says how it renews and has the focus on its pay button, which shows the upgrade's QR.
        host.key(KeyEvent.KEYCODE_DPAD_RIGHT);
        assertEquals(host.describeScreen(), R.id.ll_upgrade_cta, host.focus().getId());
        host.key(KeyEvent.KEYCODE_DPAD_CENTER);
        assertTrue(host.describeScreen(), host.shows("-₹144", 10) && host.texts().contains("₹255"));
        assertTrue(host.describeScreen(), host.until(() -> host.focus() instanceof com.google.android.material.card.MaterialCardView, 5));
        host.key(KeyEvent.KEYCODE_DPAD_CENTER);
        assertTrue(host.describeScreen(), host.shows("This pack will auto-renew every quarter at ₹399", 5));
        assertEquals(host.describeScreen(), R.id.btn_scan_and_pay, host.focus().getId());
        host.key(KeyEvent.KEYCODE_DPAD_CENTER);
        assertTrue(host.describeScreen(), host.until(() -> host.fragment(PaymentQrDialogFragment.class) != null, 10));
    }

    /** Chooses the monthly plan, opens Apply coupon and types the code on its keyboard with the D-pad, then Apply. */
    private void applyCoupon(String code) {
        chooseMonthlyPlan();
        host.press("Apply coupon");
        assertTrue(host.describeScreen(), host.reaches(ApplyCouponActivity.class, 5));
        for (char key : code.toCharArray()) host.press(String.valueOf(key));
        host.press("Apply");
    }

    @Test
    public void aCouponThePlanIsNotEligibleForIsRefusedWithAToast() {
        applyCoupon("SAVE100");
        assertTrue(host.describeScreen(), host.until(() -> "This coupon is not valid for the plan".equals(ShadowToast.getTextOfLatestToast()), 5));
    }

    @Test
    public void anAppliedCouponLowersThePriceOnThePaymentScreen() {
        applyCoupon("RENEW20");
        assertTrue(host.describeScreen(), host.shows("Code RENEW20 applied successfully! (-₹29)", 5));
        host.press("Proceed");
        // The coupon screen hands its coupon back to the payment screen, which shows the lowered price.
        assertTrue(host.describeScreen(), host.reaches(PurchaseActivity.class, 5));
        assertTrue(host.describeScreen(), host.shows("*₹120", 5) && host.texts().contains("Coupon applied (-₹29)"));
        // The pay button stays; the order it places carries the coupon.
        host.press("Scan a QR code and pay");
        assertTrue(host.describeScreen(), host.until(() -> host.fragment(PaymentQrDialogFragment.class) != null, 10));
        assertEquals(host.describeScreen(), "RENEW20", BackendServer.orderCoupon(BackendServer.lastOrder()));
    }

    @Test
    public void anIspSubscriberAsksItsProviderForAutoRenewalOnce() {
        host.launch();
        BackendServer.ispSubscriber("9876543210", "Skyline Fibre", "FV_MONTH", 20);
        host.signIn("9876543210");
        menu(host, "category-subscribe");
        assertTrue(host.describeScreen(), host.until(() -> host.fragment(MySubscriptionFragment.class) != null, 5));
        askForAutoRenewal();
        String raised = RuntimeEnvironment.getApplication().getString(R.string.msg_isp_auto_renewal_request_raised);
        assertTrue(host.describeScreen(), host.shows(raised, 5));
        host.press(host.fragment(RenewIspDialog.class).requireView().findViewById(R.id.btn_close));
        askForAutoRenewal();
        assertTrue(host.describeScreen(), host.shows(RuntimeEnvironment.getApplication().getString(R.string.msg_isp_auto_renewal_request_raised_already), 5));
    }

    /** Chooses the ISP auto-renewal card of my subscription and asks for it in its dialog. */
    private void askForAutoRenewal() {
        View card = host.fragment(MySubscriptionFragment.class).mBinding.llIspAutoRenewCta;
        assertTrue(host.describeScreen(), host.until(card::isShown, 5));
        host.press(card);
        assertTrue(host.describeScreen(), host.shows("Please reach out to your internet provider to turn your auto renewal on.", 5));
        host.press("Request for auto renewal");
        assertTrue(host.describeScreen(), host.until(() -> host.fragment(RenewIspDialog.class) != null, 5));
    }

    @Test
    public void anEndedPlanIsOfferedForRenewalByQrOnAPartnersPage() {
        host.launch();
        BackendServer.planEnded("9876543210", "FV_MONTH", 3);
        host.signIn("9876543210");
        menu(host, "category-channels");
        androidx.leanback.widget.VerticalGridView partners = host.fragment(app.tv.home2.ChannelsAndCategoriesFragment.class).mBinding.channelGrid;
        assertTrue(host.describeScreen(), host.until(() -> partners.getChildCount() > 0, 10));
        host.press(partners.getChildAt(0));
        assertTrue(host.describeScreen(), host.reaches(OttPartnerDetailActivity.class, 5));
        assertTrue(host.describeScreen(), host.shows("Your Premium Monthly plan has ended", 10));
        host.press(host.find("Your Premium Monthly plan has ended"));
        assertTrue(host.describeScreen(), host.until(() -> host.fragment(JuspayQrPackInfoDialog.class) != null, 5));
        assertTrue(host.describeScreen(), host.until(() -> BackendServer.lastOrder() != null, 10));
    }

    @Test
    public void aPlanWithoutTheTitlesPartnerLeadsToTheUpgrade() {
        host.launch();
        // The Lite plan covers FenviVan Originals and Arena Sports, not Harbour Films' channel Cinema Gold.
        BackendServer.subscriber("9876543210", "FV_LITE", 20, null);
        host.signIn("9876543210");
        home.HomeJobsTest.closeWhatsNew(host);
        assertTrue(host.describeScreen(), host.shows("Trending Now", 10));
        home.HomeJobsTest.toCarousel(host);
        // The carousel's Monsoon Run (Primeflix) asks for the upgrade too: the plan above Lite.
        assertTrue(host.describeScreen(), host.texts().contains("Upgrade") && host.texts().contains("Primeflix"));
        host.key(KeyEvent.KEYCODE_DPAD_CENTER);
        assertTrue(host.describeScreen(), host.reaches(PurchaseActivity.class, 5) && host.shows("Upgrade to Premium Monthly", 10));
        host.key(KeyEvent.KEYCODE_BACK);
        assertTrue(host.describeScreen(), host.reaches(com.selbeto.fenvivan.view.home.TvNewHomeActivity.class, 5));
        home.HomeJobsTest.focusCard(host, "Cinema Gold");
        host.key(KeyEvent.KEYCODE_DPAD_CENTER);
        // The detail's play button asks for the upgrade, as the plan's partners say, and opens the purchase screen.
        assertTrue(host.describeScreen(), host.shows("Upgrade to unlock", 10));
        host.press(host.top().findViewById(R.id.iv_play));
        assertTrue(host.describeScreen(), host.reaches(PurchaseActivity.class, 5));
        assertTrue(host.describeScreen(), host.shows("Upgrade to Premium Monthly", 10) && host.texts().contains("Balance of your Lite Monthly plan: 20 days left"));
    }

    @Test
    public void aTrialPlanShowsItsDaysLeftOnMySubscription() {
        host.launch();
        BackendServer.subscriber("9876543210", "fenvivan_one", 5, null);
        host.signIn("9876543210");
        menu(host, "category-subscribe");
        assertTrue(host.describeScreen(), host.until(() -> host.fragment(MySubscriptionFragment.class) != null, 10));
        assertTrue(host.describeScreen(), host.shows("You have subscribed to plan: FenviVan One", 5));
        // The splash counts the whole days to the expiry's date; the trial's Free tag shows.
        assertTrue(host.describeScreen(), host.texts().stream().anyMatch(t -> t.matches("Expiring in [45] days")));
        assertTrue(host.describeScreen(), host.fragment(MySubscriptionFragment.class).mBinding.tvFree.isShown());
    }
}
