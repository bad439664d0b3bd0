package start;

import com.google.android.gms.internal.play_billing.k0_2;
import com.selbeto.fenvivan.view.login.newui.NewLoginActivity;
import com.selbeto.fenvivan.view.newDetail.TvDetailActivity;
import com.selbeto.fenvivan.view.screensaver.ScreenSaverActivity;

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

/** The start's jobs (issue 9), each through SplashActivity as the launcher opens it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
public class StartJobsTest {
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
        assertEquals("the-quiet-harbour/m1", host.top().getIntent().getStringExtra("seo_url"));
        assertTrue(k0_2.p("is_user_logged_in", false));
    }

    @Test
    public void screenSaverAfterFourIdleMinutes() {
        host.launch();
        assertTrue(host.reaches(NewLoginActivity.class, 15));
        ShadowLooper.idleMainLooper(4, TimeUnit.MINUTES);
        if (!host.reaches(ScreenSaverActivity.class, 10)) fail(host.describeScreen());
    }

    @Test
    public void configErrorShowsTheErrorDialogAndRetryGoesOn() {
        BackendServer.start();
        BackendServer.outage("get-config", 500);
        host.launch();
        if (!host.until(() -> host.fragment(ErrorDialogFragment.class) != null, 10)) fail(host.describeScreen());
        BackendServer.outage("get-config", 0);
        host.press("Retry");
        if (!host.reaches(NewLoginActivity.class, 15)) fail(host.describeScreen());
    }

    @Test
    public void noInternetShowsTheDialogAndClosingItEndsTheApp() {
        host.online(false);
        host.launch();
        if (!host.shows("Close", 10)) fail(host.describeScreen());
        host.press("Close");
        if (!host.until(() -> !host.isOpen(), 5)) fail(host.describeScreen());
    }
}
