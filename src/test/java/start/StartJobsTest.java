/*
 * Launches the app through a fresh AppHost for each test and checks where the start lands:
 * sign-in, a deep-linked movie or partner page, the update dialogs, the screen saver, and the
 * config and offline error dialogs. Backend behaviour is set up before host.launch, so it holds
 * from the start's first request. Each wait that times out fails with host.describeScreen, so the
 * failure message shows what was on the screen.
 */
package start;

import com.google.android.gms.internal.play_billing.k0_2;
import com.selbeto.fenvivan.view.login.newui.NewLoginActivity;
import com.selbeto.fenvivan.view.newDetail.TvDetailActivity;
import com.selbeto.fenvivan.view.ottPartnerDetail.OttPartnerDetailActivity;
import com.selbeto.fenvivan.view.screensaver.ScreenSaverActivity;
import com.selbeto.fenvivan.view.splash.SplashActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.dialog.ErrorDialogFragment;
import server.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/** The start's jobs, each through SplashActivity as the launcher opens it, driven with the remote's keys. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
public class StartJobsTest {
    /**
     * close runs after every test, whether it passed or failed, so no app is left open for the
     * next test.
     */
    private final AppHost host = new AppHost();

    @After
    public void close() {
        host.close();
    }

    @Test
    public void startFetchesConfigAndRoutesToSignIn() {
        host.launch();
        if (!host.reaches(NewLoginActivity.class, 15)) fail(host.describeScreen());
        assertFalse(k0_2.o("config_data", "").isEmpty());
    }

    @Test
    public void partnerDeepLinkSignsInAndKeepsTheLink() {
        BackendServer.start();
        String token = BackendServer.partnerToken("9876543210");
        host.launch("https://www.streaming.example/movie/the-quiet-harbour/m1?source=partner&token=" + token);
        if (!host.reaches(TvDetailActivity.class, 15)) fail(host.describeScreen());
        // The extra keeps only the path after /movie/, without the query:
        // .../movie/the-quiet-harbour/m1?source=partner&token=... gives the-quiet-harbour/m1.
        assertEquals("the-quiet-harbour/m1", host.top().getIntent().getStringExtra("seo_url"));
        assertTrue(k0_2.p("is_user_logged_in", false));
    }

    @Test
    public void partnerPageDeepLinkOpensThePartnerPage() {
        BackendServer.start();
        String token = BackendServer.partnerToken("9876543210");
        host.launch("https://www.streaming.example/ott-platform/harbour-films/pr2?source=partner&token=" + token);
        if (!host.reaches(OttPartnerDetailActivity.class, 15)) fail(host.describeScreen());
        // Likewise, the partner page's extra is the path after /ott-platform/, so the link gives
        // harbour-films/pr2.
        assertEquals("harbour-films/pr2", host.top().getIntent().getStringExtra("partner_seo_url"));
        // Two seconds later the partner page must still be open and on top, so it neither closes
        // nor moves on after loading.
        host.settle(2000);
        assertTrue(host.describeScreen(), host.isOpen() && host.top() instanceof OttPartnerDetailActivity);
        assertTrue("the partner's row shows: " + host.describeScreen(), host.shows("More from Harbour Films", 5));
    }

    @Test
    public void updateDialogsHoldTheStartUntilAnswered() {
        BackendServer.start();
        // Below the supported version: the dialog stays after the splash video ends, and its button ends the app.
        BackendServer.requireVersion("3.1.0");
        host.launch();
        if (!host.shows("This version of the app is no longer supported", 15)) fail(host.describeScreen());
        // Five more seconds pass on the clock, and SplashActivity must still be on top, which
        // shows the start is held at the dialog.
        host.settle(5000);
        assertTrue(host.describeScreen(), host.top() instanceof SplashActivity);
        host.press("Update now");
        if (!host.until(() -> !host.isOpen(), 5)) fail(host.describeScreen());
        // A newer version only offered: the start waits for the answer, then goes on.
        BackendServer.requireVersion("3.0.0");
        BackendServer.release("3.1.0");
        // The first launch ended with the app closed, so this launches it again with the new
        // backend versions in place.
        host.launch();
        if (!host.shows("A new version of the app is available.", 15)) fail(host.describeScreen());
        host.settle(5000);
        assertTrue(host.describeScreen(), host.top() instanceof SplashActivity);
        host.press("Later");
        if (!host.reaches(NewLoginActivity.class, 10)) fail(host.describeScreen());
    }

    @Test
    public void screenSaverAfterFourIdleMinutes() {
        host.launch();
        assertTrue(host.reaches(NewLoginActivity.class, 15));
        // Moves the main looper's clock on four minutes with no key pressed, which is the idle
        // time the screen saver waits for.
        ShadowLooper.idleMainLooper(4, TimeUnit.MINUTES);
        if (!host.reaches(ScreenSaverActivity.class, 10)) fail(host.describeScreen());
    }

    @Test
    public void configErrorShowsTheErrorDialogAndRetryGoesOn() {
        BackendServer.start();
        // Every get-config request fails from here on, so the start's first config fetch ends in
        // ErrorDialogFragment.
        BackendServer.outage("get-config", 500);
        host.launch();
        if (!host.until(() -> host.fragment(ErrorDialogFragment.class) != null, 10)) fail(host.describeScreen());
        // The outage is lifted before Retry is pressed, so the retried fetch succeeds; if Retry
        // were pressed first, it would meet the same failure.
        BackendServer.outage("get-config", 0);
        host.press("Retry");
        if (!host.reaches(NewLoginActivity.class, 15)) fail(host.describeScreen());
    }

    @Test
    public void noInternetShowsTheDialogAndClosingItEndsTheApp() {
        // Going offline before launch means the start finds no network from its first step; this
        // test starts no backend.
        host.online(false);
        host.launch();
        if (!host.shows("Close", 10)) fail(host.describeScreen());
        host.press("Close");
        if (!host.until(() -> !host.isOpen(), 5)) fail(host.describeScreen());
    }
}
