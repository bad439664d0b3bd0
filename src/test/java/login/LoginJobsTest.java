package login;

import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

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
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/** The sign-in jobs, each from the sign-in screen as the splash opens it, driven with the remote's keys. */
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

    /** Types the number as soon as the sign-in screen shows (the focus starts on the number) and presses Request OTP. */
    private void requestOtp(String number) {
        host.type(number);
        host.press("Request OTP");
        if (!host.until(() -> host.fragment(LoginOtpFragment.class) != null, 10)) fail(host.describeScreen());
    }

    /** From the mobile form, once it has settled: up to the tabs, right to the Email tab, whose form opens with its keyboard focused. */
    private void openEmailForm() {
        host.settle(1500);
        host.key(KeyEvent.KEYCODE_DPAD_UP);
        host.key(KeyEvent.KEYCODE_DPAD_RIGHT);
        if (!host.until(() -> host.fragment(LoginViaEmailFragment.class) != null, 10)) fail(host.describeScreen());
        host.settle(1500);
    }

    private View view(int id) {
        return host.top().findViewById(id);
    }

    @Test
    public void mobileNumberRequestsOtp() {
        openSignIn();
        host.type("98765");
        assertEquals("98765", ((TextView) view(R.id.et_rmn)).getText().toString());
        assertFalse(view(R.id.btn_request_otp).isEnabled());
        host.type("43210");
        assertTrue(view(R.id.btn_request_otp).isEnabled());
        requestOtp("");
        assertNotNull(BackendServer.otpFor(MOBILE));
        assertTrue(host.describeScreen(), host.shows("An OTP code has been sent to " + MOBILE, 5));
    }

    @Test
    public void otpSignsInAndResendsBySms() {
        host.launch("https://www.streaming.example/tournament/tr1/coastal-cup/tr1");
        if (!host.reaches(NewLoginActivity.class, 15)) fail(host.describeScreen());
        requestOtp(MOBILE);
        String first = BackendServer.otpFor(MOBILE);
        // The countdown's end offers the SMS and call choices for a mobile number (no email resend).
        ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS);
        if (!host.shows("SMS", 5)) fail(host.describeScreen());
        assertEquals(View.GONE, view(R.id.btn_resend_otp).getVisibility());
        host.press("SMS");
        assertNotEquals(first, BackendServer.otpFor(MOBILE));
        host.type(BackendServer.otpFor(MOBILE));
        host.press("Verify OTP");
        if (!host.reaches(MultipleProfilesActivity.class, 15)) fail(host.describeScreen());
        assertFalse(k0_2.o("token", "").isEmpty());
        assertTrue(k0_2.p("is_user_logged_in", false));
        // The deep link it was started with goes on to the profile picker.
        assertEquals("coastal-cup/tr1", host.top().getIntent().getStringExtra("seo_url"));
    }

    @Test
    public void emailAndPasswordSignIn() {
        openSignIn();
        openEmailForm();
        // Up from the keyboard's top row reaches the address; the last letter comes from the on-screen keyboard.
        host.moveTo(view(R.id.et_email_id));
        host.type("asha@mail.tes");
        // The case key turns the keys to capitals and back, the focus left on it.
        View caseKey = ((androidx.recyclerview.widget.RecyclerView) view(R.id.rv_alphanumeric_keyboard)).findViewHolderForAdapterPosition(65).itemView;
        host.press(caseKey);
        assertTrue(host.describeScreen(), host.find("T") != null && host.focus().getParent() == caseKey);
        host.press(caseKey);
        host.press(host.find("t"));
        assertEquals("asha@mail.test", ((TextView) view(R.id.et_email_id)).getText().toString());
        host.press("Enter Password");
        if (!host.until(() -> host.fragment(LoginNewPasswordFragment.class) != null, 10)) fail(host.describeScreen());
        host.moveTo(view(R.id.et_pass));
        host.type("harbour");
        // The "-" comes from the on-screen keyboard, whose focused key stands out from the others.
        host.press(host.find("-"));
        assertNotEquals(((TextView) host.focus()).getCurrentTextColor(), ((TextView) host.find("4")).getCurrentTextColor());
        host.moveTo(view(R.id.et_pass));
        host.type("42");
        assertEquals("harbour-42", ((TextView) view(R.id.et_pass)).getText().toString());
        host.press("Continue");
        if (!host.reaches(MultipleProfilesActivity.class, 15)) fail(host.describeScreen());
        assertFalse(k0_2.o("token", "").isEmpty());
    }

    @Test
    public void emailOtpSignIn() {
        openSignIn();
        openEmailForm();
        host.moveTo(view(R.id.et_email_id));
        host.type("asha@mail.test");
        host.press("Generate OTP");
        if (!host.until(() -> host.fragment(LoginOtpFragment.class) != null, 10)) fail(host.describeScreen());
        assertTrue(host.describeScreen(), host.shows("asha@mail.test", 5));
        host.type(BackendServer.otpFor("asha@mail.test"));
        host.press("Verify OTP");
        if (!host.reaches(MultipleProfilesActivity.class, 15)) fail(host.describeScreen());
        assertTrue(k0_2.p("is_user_logged_in", false));
    }

    @Test
    public void tvCodeActivates() {
        openSignIn();
        assertTrue(host.until(() -> host.tvCode() != null, 10));
        // The four digits stand side by side.
        int[] first = new int[2];
        int[] last = new int[2];
        view(R.id.tv_otp_1).getLocationOnScreen(first);
        view(R.id.tv_otp_4).getLocationOnScreen(last);
        assertEquals(first[1], last[1]);
        assertTrue(last[0] > first[0]);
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
        // A mobile number and its OTP sign this TV in no more than the TV code does.
        requestOtp(MOBILE);
        host.type(BackendServer.otpFor(MOBILE));
        host.press("Verify OTP");
        if (!host.shows("You have reached the maximum number of devices. Log out of a device to continue.", 5)) fail(host.describeScreen());
        host.key(KeyEvent.KEYCODE_BACK);
        assertTrue(host.until(() -> host.tvCode() != null, 10));
        assertTrue(BackendServer.enterTvCode(host.tvCode(), MOBILE));
        ShadowLooper.idleMainLooper(7, TimeUnit.SECONDS);
        if (!host.until(() -> host.fragment(DeviceLimitDialog.class) != null, 15)) fail(host.describeScreen());
        assertEquals(NewLoginActivity.class, host.top().getClass());
        host.press("Review devices");
        if (!host.until(() -> host.fragment(ManageDevicesFragment.class) != null, 10)) fail(host.describeScreen());
        // Logging a device out takes an OTP sent to the account's number; then this TV signs in.
        host.press("Log out");
        host.press("Yes");
        host.type(BackendServer.otpFor(MOBILE));
        host.press("Verify OTP");
        if (!host.reaches(MultipleProfilesActivity.class, 15)) fail(host.describeScreen());
    }

    // ---- Rules the jobs rest on ----------------------------------------------------------------------

    @Test
    public void wrongOtpIsRefusedOnTheOtpScreen() {
        openSignIn();
        requestOtp(MOBILE);
        String otp = BackendServer.otpFor(MOBILE);
        host.type((otp.charAt(0) == '1' ? "2" : "1") + otp.substring(1));
        host.press("Verify OTP");
        if (!host.shows("Invalid OTP", 5)) fail(host.describeScreen());
        assertEquals(NewLoginActivity.class, host.top().getClass());
        assertFalse(k0_2.p("is_user_logged_in", false));
    }

    @Test
    public void deletedDigitDisablesRequestOtp() {
        openSignIn();
        host.type(MOBILE);
        // Back up to the number and delete its last digit with the keyboard: nine digits can't be sent.
        host.moveTo(view(R.id.et_rmn));
        host.key(KeyEvent.KEYCODE_DEL);
        assertEquals("987654321", ((TextView) view(R.id.et_rmn)).getText().toString());
        assertFalse(view(R.id.btn_request_otp).isEnabled());
    }

    @Test
    public void unregisteredNumberGetsTheSignUpOtp() {
        openSignIn();
        requestOtp("9000000001");
        assertTrue(host.fragment(LoginOtpFragment.class).isSignup);
        assertNotNull(BackendServer.otpFor("9000000001"));
    }

    @Test
    public void unregisteredEmailShowsTheErrorDialog() {
        openSignIn();
        openEmailForm();
        host.moveTo(view(R.id.et_email_id));
        host.type("nobody@mail.test");
        host.press("Generate OTP");
        if (!host.until(() -> host.fragment(EmailLoginErrorDialog.class) != null, 10)) fail(host.describeScreen());
    }
}
