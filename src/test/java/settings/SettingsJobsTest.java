package settings;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.internal.play_billing.k0_2;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import app.binding.DeleteAccountOtpBinding;
import app.di2.AppPackageHelper;
import app.dialog.RateUsDialogFragment;
import app.dialog.TellUsWhatDialog;
import app.help.SupportFaqFragment;
import app.settings.DeleteAccountFragment2;
import app.settings.ManageDevicesFragment;
import app.settings.NewSettingFragment;
import app.settings.OtpFragment;
import app.settings.OtpFragment2;
import androidx.appcompat.widget.AppCompatEditText;
import server.BackendServer;
import com.htlabs.fenvivan.R;
import com.selbeto.fenvivan.myAccount.ManageAccountActivity;
import com.selbeto.fenvivan.myAccount.MoreOptionActivity;
import com.selbeto.fenvivan.view.login.newui.NewLoginActivity;
import com.selbeto.fenvivan.view.settings.DeleteAccountActivity;
import com.selbeto.fenvivan.view.home.TvNewHomeActivity;
import start.AppHost;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
public class SettingsJobsTest {
    private final AppHost host = new AppHost();

    @After
    public void close() {
        host.close();
    }

    @Test
    public void settingsSwitches() {
        host.launch().signIn("9876543210");
        menu("category-tv-settings");
        NewSettingFragment settings = host.fragment(NewSettingFragment.class);
        assertNotNull(host.describeScreen(), settings);
        host.press(settings.mBinding.ivVideoAutoPlaySwitch);
        assertFalse(k0_2.p("is_video_auto_play", true));
        host.press(settings.mBinding.ivNextVideoSwitch);
        assertFalse(k0_2.p("is_next_video", true));
        host.press(settings.mBinding.ivParentalSwitch);
        assertNotNull(host.describeScreen(), host.fragment(app.settings.ParentalControlDialog.class));
    }

    @Test
    public void accountAndDevices() {
        host.launch().signIn("9876543210");
        menu("category-account");
        assertNotNull(host.describeScreen(), host.fragment(app.account.AccountFragment.class));
        open(AppPackageHelper.getInstance().context.getString(R.string.menu_manage_devices));
        assertTrue(host.describeScreen(), host.reaches(ManageAccountActivity.class, 5));
        assertNotNull(host.describeScreen(), host.fragment(ManageDevicesFragment.class));
        assertTrue(host.describeScreen(), host.shows(android.os.Build.MODEL, 5));
    }

    @Test
    public void logOutOtherDevice() {
        host.launch().signIn("9876543210");
        assertNotNull(BackendServer.signInOnOtherDevice("9876543210", "Living room TV"));
        menu("category-account");
        open(AppPackageHelper.getInstance().context.getString(R.string.menu_manage_devices));
        assertTrue(host.describeScreen(), host.shows("Living room TV", 5));
        open("Living room TV");
        host.press("Yes");
        verifyOtp("9876543210");
        assertTrue(host.describeScreen(), host.until(() -> host.find("Living room TV") == null, 10));
        assertTrue(host.describeScreen(), host.shows(android.os.Build.MODEL, 5));
    }

    @Test
    public void logOutAllDevices() {
        host.launch().signIn("9876543210");
        assertNotNull(BackendServer.signInOnOtherDevice("9876543210", "Living room TV"));
        menu("category-account");
        open(AppPackageHelper.getInstance().context.getString(R.string.menu_manage_devices));
        assertTrue(host.describeScreen(), host.shows("Living room TV", 5));
        host.press(host.fragment(ManageDevicesFragment.class).mBinding.firstButton);
        verifyOtp("9876543210");
        assertTrue(host.describeScreen(), host.reaches(NewLoginActivity.class, 10));
        assertTrue(ShadowToast.showedToast("Logged out of all other devices"));
        assertFalse(k0_2.p("is_user_logged_in", false));
    }

    @Test
    public void stopStreamingOnAnotherDevice() {
        host.launch().signIn("9876543210");
        String other = BackendServer.signInOnOtherDevice("9876543210", "Living room TV");
        BackendServer.streamOnOtherDevice(other);
        menu("category-account");
        open(AppPackageHelper.getInstance().context.getString(R.string.menu_manage_devices));
        assertTrue(host.describeScreen(), host.until(() -> stopStreamingButton() != null, 10));
        host.press(stopStreamingButton());
        host.press("Yes");
        verifyOtp("9876543210");
        assertTrue(host.describeScreen(), host.until(() -> stopStreamingButton() == null, 10));
        assertTrue(host.describeScreen(), host.shows("Living room TV", 2));
    }

    @Test
    public void rateTheAppOnLeaving() {
        host.launch().signIn("9876543210");
        BackendServer.askForRating("9876543210");
        menu("category-exit");
        assertTrue(host.describeScreen(), host.until(() -> host.fragment(RateUsDialogFragment.class) != null, 5));
        assertTrue(host.describeScreen(), host.shows("Do you like your experience with the app?", 2));
        host.press("Not now");
        assertTrue(host.describeScreen(), host.until(() -> host.fragment(TellUsWhatDialog.class) != null, 5));
        open("Playback stops");
        host.press("Submit");
        assertTrue(host.describeScreen(), host.until(() -> BackendServer.reports().stream().anyMatch(r -> r.contains("\"review_id\":4")), 5));
        assertTrue(host.describeScreen(), host.until(() -> host.fragment(TellUsWhatDialog.class) == null, 5));
    }

    /** The visible stop-streaming button of a device row on the devices page, or null. */
    private View stopStreamingButton() {
        ManageDevicesFragment devices = host.fragment(ManageDevicesFragment.class);
        ViewGroup list = devices == null ? null : (ViewGroup) devices.mBinding.gridView;
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            View button = list.getChildAt(i).findViewById(R.id.btn_stop_streaming);
            if (button != null && button.getVisibility() == View.VISIBLE) return button;
        }
        return null;
    }

    /** Types the OTP sent to this number into the OTP dialog and verifies it. */
    private void verifyOtp(String mobile) {
        assertTrue(host.describeScreen(), host.until(() -> host.fragment(OtpFragment.class) != null, 5));
        OtpFragment otp = host.fragment(OtpFragment.class);
        String code = BackendServer.otpFor(mobile);
        AppCompatEditText[] digits = {otp.binding.etOtp1, otp.binding.etOtp2, otp.binding.etOtp3,
                otp.binding.etOtp4, otp.binding.etOtp5, otp.binding.etOtp6};
        for (int i = 0; i < digits.length; i++) digits[i].setText(code.substring(i, i + 1));
        host.press(otp.binding.btnVerifyOtp);
    }

    @Test
    public void logout() {
        host.launch().signIn("9876543210");
        menu("category-account");
        open(AppPackageHelper.getInstance().context.getString(R.string.menu_more_option));
        assertTrue(host.describeScreen(), host.reaches(MoreOptionActivity.class, 5));
        open("Logout");
        host.press("Logout");
        assertTrue(host.describeScreen(), host.reaches(NewLoginActivity.class, 10));
        assertFalse(k0_2.p("is_user_logged_in", false));
    }

    @Test
    public void deleteAccount() {
        host.launch().signIn("9876543210");
        menu("category-tv-settings");
        host.press(host.fragment(NewSettingFragment.class).mBinding.btnDeleteAccount);
        assertTrue(host.describeScreen(), host.reaches(DeleteAccountActivity.class, 5));
        assertTrue(host.describeScreen(), host.shows("I found another service", 5));
        open("I found another service");
        host.press("Continue");
        assertTrue(host.describeScreen(), host.until(() -> host.fragment(DeleteAccountFragment2.class) != null, 5));
        host.press(host.fragment(DeleteAccountFragment2.class).binding.continueButton);
        assertTrue(host.describeScreen(), host.shows("Are you sure", 5));
        host.press("Continue");
        assertTrue(host.describeScreen(), host.until(() -> host.fragment(OtpFragment2.class) != null, 5));
        DeleteAccountOtpBinding otp = host.fragment(OtpFragment2.class).binding;
        String code = BackendServer.otpFor("9876543210");
        View[] digits = {otp.etOtp1, otp.etOtp2, otp.etOtp3, otp.etOtp4, otp.etOtp5, otp.etOtp6};
        for (int i = 0; i < digits.length; i++) ((AppCompatEditText) digits[i]).setText(code.substring(i, i + 1));
        host.press(otp.btnContinue);
        assertTrue(host.describeScreen(), host.reaches(NewLoginActivity.class, 10));
        assertTrue(ShadowToast.showedToast("Account deleted successfully"));
    }

    @Test
    public void help() {
        host.launch().signIn("9876543210");
        menu("category-account");
        open(AppPackageHelper.getInstance().context.getString(R.string.menu_need_help));
        assertTrue(host.describeScreen(), host.reaches(ManageAccountActivity.class, 5));
        SupportFaqFragment help = host.fragment(SupportFaqFragment.class);
        assertNotNull(host.describeScreen(), help);
        assertTrue(host.describeScreen(), host.shows("How do I reach support?", 5));
        ((View) help.binding.headerLayout).requestFocus();
        assertTrue(host.describeScreen(), host.shows("The video buffers", 5));
    }

    /** Opens the home screen's side menu entry of this id, as its click does. */
    private void menu(String id) {
        ((TvNewHomeActivity) host.top()).showMenu(id);
        host.settle(2000);
    }

    /** Opens the side menu entry (or other item) that shows this text, as enter on it would. */
    private void open(String text) {
        assertTrue(host.describeScreen(), host.until(() -> host.find(text) != null, 10));
        View item = host.find(text);
        while (!item.hasOnClickListeners() && item.getParent() instanceof View) item = (View) item.getParent();
        host.press(item);
        host.settle(2000);
    }
}
