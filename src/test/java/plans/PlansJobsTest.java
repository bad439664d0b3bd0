package plans;

import android.content.Intent;
import android.view.View;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import com.selbeto.fenvivan.view.home.TvNewHomeActivity;
import com.selbeto.fenvivan.view.purchaseJourney.ApplyCouponActivity;
import com.selbeto.fenvivan.view.purchaseJourney.PurchaseActivity;

import app.dialog.JuspayQrPackInfoDialog;
import app.dialog.PaymentQrDialogFragment;
import app.dialog.PlanSuccessFragment;
import app.dialog.RenewIspDialog;
import app.dispatch3.PaymentViaFragment;
import app.fenvivan.callback.MySubscriptionFragment;
import app.plans.PlansFragment;
import server.BackendServer;
import com.htlabs.fenvivan.R;
import start.AppHost;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The subscribe jobs (issue 17), from the subscribe menu item. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
public class PlansJobsTest {
    private final AppHost host = new AppHost();

    @After
    public void tearDown() {
        host.close();
    }

    /** The home screen with its subscribe menu item chosen, as the side menu opens it. */
    private void openSubscribe() {
        host.start(new Intent(RuntimeEnvironment.getApplication(), TvNewHomeActivity.class).putExtra("initial_menu", "category-subscribe"));
    }

    @Test
    public void browsePlansByTab() {
        openSubscribe();
        assertNotNull(host.describeScreen(), host.fragment(PlansFragment.class));
        assertTrue(host.describeScreen(), host.shows("Premium Monthly", 10));
        assertTrue(host.texts().contains("120+ Live Channels"));
        host.find("Quarterly plans").requestFocus();
        assertTrue(host.describeScreen(), host.shows("Premium Quarterly", 5));
        assertFalse(host.texts().contains("Premium Monthly"));
        host.find("Yearly plans").requestFocus();
        assertTrue(host.describeScreen(), host.shows("Premium Yearly", 5));
    }

    /** Signs in and chooses the monthly plan on the subscribe screen: its purchase screen. */
    private void chooseMonthlyPlan() {
        host.launch().signIn("9876543210");
        openSubscribe();
        assertTrue(host.describeScreen(), host.shows("Premium Monthly", 10));
        View card = host.find("Premium Monthly");
        while (!card.hasOnClickListeners()) card = (View) card.getParent();
        host.press(card);
        assertTrue(host.describeScreen(), host.reaches(PurchaseActivity.class, 5));
    }

    /** Signs in, chooses the monthly plan on the subscribe screen and pays by QR: the order's QR dialog. */
    private String orderMonthlyPlan() {
        chooseMonthlyPlan();
        host.press((View) host.fragment(PaymentViaFragment.class).binding.applyCouponLayout);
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
    }

    @Test
    public void aPaidOrderEndsOnTheSuccessScreen() {
        String order = orderMonthlyPlan();
        // Only the test pays: the gateway's stand-in charges the order.
        assertTrue(BackendServer.payOrder(order));
        host.press("Check Payment Status");
        assertTrue(host.describeScreen(), host.shows("Congratulations!", 10));
        assertNotNull(host.fragment(PlanSuccessFragment.class));
        assertTrue(host.describeScreen(), host.shows("You will be redirected to the home page in", 2));
    }

    @Test
    public void aCouponThePlanIsNotEligibleForIsRefusedWithAToast() {
        chooseMonthlyPlan();
        host.press(host.fragment(PaymentViaFragment.class).binding.couponButton);
        assertTrue(host.describeScreen(), host.reaches(ApplyCouponActivity.class, 5));
        for (char key : "SAVE100".toCharArray()) press(String.valueOf(key));
        host.press("Apply");
        assertTrue(host.describeScreen(), host.until(() -> "This coupon is not valid for the plan".equals(ShadowToast.getTextOfLatestToast()), 5));
    }

    @Test
    public void anIspSubscriberAsksItsProviderForAutoRenewalOnce() {
        host.launch();
        BackendServer.ispSubscriber("9876543210", "Skyline Fibre", "FV_MONTH", 20);
        host.signIn("9876543210");
        openSubscribe();
        assertTrue(host.describeScreen(), host.until(() -> host.fragment(MySubscriptionFragment.class) != null, 5));
        askForAutoRenewal();
        assertTrue(host.describeScreen(), host.until(() -> host.fragment(RenewIspDialog.class) != null, 5));
        assertTrue(host.describeScreen(), host.shows(RuntimeEnvironment.getApplication().getString(R.string.msg_isp_auto_renewal_request_raised), 2));
        host.press(host.fragment(RenewIspDialog.class).requireView().findViewById(R.id.btn_close));
        askForAutoRenewal();
        assertTrue(host.describeScreen(), host.shows(RuntimeEnvironment.getApplication().getString(R.string.msg_isp_auto_renewal_request_raised_already), 5));
    }

    @Test
    public void anEndedPlanIsOfferedForRenewalByQrOnAPartnersPage() {
        host.launch();
        BackendServer.planEnded("9876543210", "FV_MONTH", 3);
        host.signIn("9876543210");
        home.HomeJobsTest.menu(host, "category-channels");
        androidx.leanback.widget.VerticalGridView partners = host.fragment(app.tv.home2.ChannelsAndCategoriesFragment.class).mBinding.channelGrid;
        assertTrue(host.describeScreen(), host.until(() -> partners.getChildCount() > 0, 10));
        host.press(partners.getChildAt(0));
        assertTrue(host.describeScreen(), host.reaches(com.selbeto.fenvivan.view.ottPartnerDetail.OttPartnerDetailActivity.class, 5));
        assertTrue(host.describeScreen(), host.shows("Your Premium Monthly plan has ended", 10));
        View card = host.find("Your Premium Monthly plan has ended");
        while (!card.hasOnClickListeners()) card = (View) card.getParent();
        host.press(card);
        assertTrue(host.describeScreen(), host.until(() -> host.fragment(JuspayQrPackInfoDialog.class) != null, 5));
        assertTrue(host.describeScreen(), host.until(() -> BackendServer.lastOrder() != null, 10));
    }

    /** Chooses the ISP auto-renewal card of my subscription and asks for it in its dialog. */
    private void askForAutoRenewal() {
        View card = host.fragment(MySubscriptionFragment.class).mBinding.llIspAutoRenewCta;
        assertTrue(host.describeScreen(), host.until(card::isShown, 5));
        host.press(card);
        host.press("Request for auto renewal");
    }

    /** Presses this key of the on-screen keyboard. */
    private void press(String key) {
        View view = host.find(key);
        assertNotNull(host.describeScreen(), view);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) view = (View) view.getParent();
        host.press(view);
    }

    @Test
    public void mySubscriptionShowsThePaidPlan() {
        String order = orderMonthlyPlan();
        assertTrue(BackendServer.payOrder(order));
        host.press("Check Payment Status");
        assertTrue(host.describeScreen(), host.shows("Congratulations!", 10));
        openSubscribe();
        assertTrue(host.describeScreen(), host.until(() -> host.fragment(MySubscriptionFragment.class) != null, 5));
        assertTrue(host.describeScreen(), host.shows("You have subscribed to plan: Premium Monthly", 5));
        assertTrue(host.texts().contains("Plan price: 149 Per month"));
        assertTrue(host.describeScreen(), host.texts().stream().anyMatch(t -> t.startsWith("Valid upto: ")));
    }
}
