package login;

import android.view.View;

import com.google.android.gms.internal.play_billing.k0_2;
import com.htlabs.fenvivan.R;
import com.selbeto.fenvivan.view.login.newui.NewLoginActivity;
import com.selbeto.fenvivan.view.multipleProfiles.MultipleProfilesActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.dialog.DeviceLimitDialog;
import app.dialog.EmailLoginErrorDialog;
import app.settings.ManageDevicesFragment;
import server.BackendServer;
import start.AppHost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/** The sign-in jobs (issue 10), each from the sign-in screen as the splash opens it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
public class LoginJobsTest {
    private static final String MOBILE = "9876543210";
    private final AppHost host = new AppHost();

    @After
    public void close() {
        host.close();
    }

    private void openSignIn() {
        host.launch();
        if (!host.reaches(NewLoginActivity.class, 15)) fail(host.describeScreen());
    }

    /** Types the number into the focused field and presses Request OTP. */
    private void requestOtp(String number) {
        host.until(() -> focused() != null && focused().getId() == R.id.et_rmn, 10);
        host.type(number);
        host.press("Request OTP");
    }

    private View focused() {
        return host.top().getWindow().getDecorView().findFocus();
    }

    @Test
    public void mobileNumberRequestsOtp() {
        openSignIn();
        host.until(() -> focused() != null && focused().getId() == R.id.et_rmn, 10);
        host.type("98765");
        assertFalse(host.top().findViewById(R.id.btn_request_otp).isEnabled());
        host.type("43210");
        assertTrue(host.top().findViewById(R.id.btn_request_otp).isEnabled());
        host.press("Request OTP");
        if (!host.until(() -> host.fragment(LoginOtpFragment.class) != null, 10)) fail(host.describeScreen());
        assertNotNull(BackendServer.otpFor(MOBILE));
    }

    @Test
    public void otpSignsIn() {
        openSignIn();
        requestOtp(MOBILE);
        if (!host.until(() -> host.fragment(LoginOtpFragment.class) != null, 10)) fail(host.describeScreen());
        host.type(BackendServer.otpFor(MOBILE));
        host.press("Verify OTP");
        if (!host.reaches(MultipleProfilesActivity.class, 15)) fail(host.describeScreen());
        assertFalse(k0_2.o("token", "").isEmpty());
        assertTrue(k0_2.p("is_user_logged_in", false));
    }

    @Test
    public void emailAndPasswordSignIn() {
        openSignIn();
        host.top().findViewById(R.id.cl_email).requestFocus();
        host.settle(1000);
        if (!host.until(() -> host.fragment(LoginViaEmailFragment.class) != null, 10)) fail(host.describeScreen());
        host.top().findViewById(R.id.et_email_id).requestFocus();
        host.type("asha@mail.test");
        host.press("Enter Password");
        if (!host.until(() -> host.fragment(LoginNewPasswordFragment.class) != null, 10)) fail(host.describeScreen());
        host.top().findViewById(R.id.et_pass).requestFocus();
        host.type("harbour-42");
        host.press("Continue");
        if (!host.reaches(MultipleProfilesActivity.class, 15)) fail(host.describeScreen());
        assertFalse(k0_2.o("token", "").isEmpty());
    }

    @Test
    public void tvCodeActivates() {
        openSignIn();
        assertTrue(host.until(() -> host.tvCode() != null, 10));
        assertTrue(BackendServer.enterTvCode(host.tvCode(), MOBILE));
        ShadowLooper.idleMainLooper(7, TimeUnit.SECONDS);
        if (!host.reaches(MultipleProfilesActivity.class, 15)) fail(host.describeScreen());
    }

    @Test
    public void deviceLimitShowsDialog() {
        openSignIn();
        while (BackendServer.signInOnOtherDevice(MOBILE, "Phone") != null) {
            // the account's other devices take every slot
        }
        assertTrue(host.until(() -> host.tvCode() != null, 10));
        assertTrue(BackendServer.enterTvCode(host.tvCode(), MOBILE));
        ShadowLooper.idleMainLooper(7, TimeUnit.SECONDS);
        if (!host.until(() -> host.fragment(DeviceLimitDialog.class) != null, 15)) fail(host.describeScreen());
        assertEquals(NewLoginActivity.class, host.top().getClass());
        host.press("Review devices");
        if (!host.until(() -> host.fragment(ManageDevicesFragment.class) != null, 10)) fail(host.describeScreen());
    }

    // ---- Rules the jobs rest on ----------------------------------------------------------------------

    @Test
    public void wrongOtpIsRefusedOnTheOtpScreen() {
        openSignIn();
        requestOtp(MOBILE);
        if (!host.until(() -> host.fragment(LoginOtpFragment.class) != null, 10)) fail(host.describeScreen());
        String otp = BackendServer.otpFor(MOBILE);
        host.type((otp.charAt(0) == '1' ? "2" : "1") + otp.substring(1));
        host.press("Verify OTP");
        if (!host.shows("Invalid OTP", 5)) fail(host.describeScreen());
        assertEquals(NewLoginActivity.class, host.top().getClass());
        assertFalse(k0_2.p("is_user_logged_in", false));
    }

    @Test
    public void unregisteredNumberGetsTheSignUpOtp() {
        openSignIn();
        requestOtp("9000000001");
        if (!host.until(() -> host.fragment(LoginOtpFragment.class) != null, 10)) fail(host.describeScreen());
        assertTrue(host.fragment(LoginOtpFragment.class).isSignup);
        assertNotNull(BackendServer.otpFor("9000000001"));
    }

    @Test
    public void unregisteredEmailShowsTheErrorDialog() {
        openSignIn();
        host.top().findViewById(R.id.cl_email).requestFocus();
        if (!host.until(() -> host.fragment(LoginViaEmailFragment.class) != null, 10)) fail(host.describeScreen());
        host.top().findViewById(R.id.et_email_id).requestFocus();
        host.type("nobody@mail.test");
        host.press("Generate OTP");
        if (!host.until(() -> host.fragment(EmailLoginErrorDialog.class) != null, 10)) fail(host.describeScreen());
    }
}
