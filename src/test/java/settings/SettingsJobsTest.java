/*
 * Drives the TV app under Robolectric through settings, account, device, help, deletion, logout
 * and rating flows, each test starting from launch and sign-in and moving only with remote keys
 * through AppHost. BackendServer is set up before the app acts (other devices, streams, outages,
 * releases, rating requests) and read afterwards for the OTPs it issued and the reports it
 * received. The helpers chain: menu must come first, since it waits for the home activity and
 * opens the side menu; devices builds on menu; verifyOtp and continueToTheOtp assume a flow that
 * is heading to an OTP screen.
 */
package settings;

import android.view.KeyEvent;
import android.view.View;

import com.google.android.gms.internal.play_billing.k0_2;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import app.account.AccountFragment;
import app.dialog.ErrorDialogFragment;
import app.dialog.ErrorDialogFragment2;
import app.dialog.RateUsDialogFragment;
import app.dialog.TellUsWhatDialog;
import app.settings.DeleteAccountFragment2;
import app.settings.ManageDevicesFragment;
import app.settings.NewSettingFragment;
import app.settings.OtpFragment;
import app.settings.OtpFragment2;
import app.settings.ParentalControlDialog;
import com.htlabs.fenvivan.R;
import com.selbeto.fenvivan.myAccount.ManageAccountActivity;
import com.selbeto.fenvivan.myAccount.MoreOptionActivity;
import com.selbeto.fenvivan.view.home.TvNewHomeActivity;
import com.selbeto.fenvivan.view.login.newui.NewLoginActivity;
import com.selbeto.fenvivan.view.menu.TvMenuFragment;
import com.selbeto.fenvivan.view.settings.DeleteAccountActivity;
import server.BackendServer;
import start.AppHost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/** Settings, account, devices, help, account deletion and the rating dialogs, each from the start with the remote. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
public class SettingsJobsTest {
    private final AppHost host = new AppHost();

    @After
    public void close() {
        host.close();
    }

    /**
     * Each switch is pressed once and k0_2.p for its key must then give false; for auto play the
     * label must also read Off, so the visible text and the value are checked together.
     */
    @Test
    public void playbackSwitches() {
        host.launch().signIn("9876543210");
        menu("Settings");
        NewSettingFragment settings = host.fragment(NewSettingFragment.class);
        assertNotNull(host.describeScreen(), settings);
        assertEquals("the page takes the focus on manage devices: " + host.describeScreen(), settings.mBinding.btnManageDevices, host.focus());
        host.press(settings.mBinding.ivVideoAutoPlaySwitch);
        assertFalse(k0_2.p("is_video_auto_play", true));
        assertEquals("Off", settings.mBinding.tvVideoAutoPlaySwitchText.getText().toString());
        host.press(settings.mBinding.ivNextVideoSwitch);
        assertFalse(k0_2.p("is_next_video", true));
    }

    /**
     * The steps depend on each other and must stay in this order: creating 1234 turns control on,
     * the OTP reset replaces it with 5678, 5678 turns control off, and only then is the wrong 9999
     * tried.
     */
    @Test
    public void parentalControlOnAndOff() {
        host.launch().signIn("9876543210");
        menu("Settings");
        NewSettingFragment settings = host.fragment(NewSettingFragment.class);
        // No PIN yet: the switch asks for a new one, which turns parental control on.
        host.press(settings.mBinding.ivParentalSwitch);
        assertTrue(host.describeScreen(), host.shows("Create content pin", 5));
        host.type("1234");
        host.press(host.fragment(ParentalControlDialog.class).binding.buttonTwo);
        // String.contentEquals compares against any CharSequence, so a styled text from getText
        // still matches; the status may take up to ten seconds to change after the dialog's
        // button.
        assertTrue(host.describeScreen(), host.until(() -> "On".contentEquals(settings.mBinding.tvParentalStatus.getText()), 10));
        assertTrue(host.shows("Adult content restrictions are on", 2));
        // Reset PIN: the OTP sent to the account's number, typed on the OTP dialog's keypad, then a new PIN.
        host.press("Reset PIN");
        assertTrue(host.describeScreen(), host.shows("Enter the OTP", 5));
        // A raw %1$s in any on-screen text would mean a format string was shown with its argument
        // never filled in.
        assertFalse(host.describeScreen(), host.texts().stream().anyMatch(t -> t.contains("%1$s")));
        // The code is taken from BackendServer for this number, so the digits typed are the ones
        // it issued for the reset.
        host.type(BackendServer.otpFor("9876543210"));
        host.press("Proceed");
        assertTrue(host.describeScreen(), host.shows("Set new pin", 5));
        host.type("5678");
        host.press(host.fragment(ParentalControlDialog.class).binding.buttonTwo);
        assertTrue(host.describeScreen(), host.shows("Your new PIN is saved", 5));
        host.press("OK");
        // With its new PIN it goes off again.
        host.press(settings.mBinding.ivParentalSwitch);
        assertTrue(host.describeScreen(), host.shows("Enter your content pin to switch off parental control", 5));
        host.type("5678");
        host.press(host.fragment(ParentalControlDialog.class).binding.buttonTwo);
        assertTrue(host.describeScreen(), host.until(() -> "Off".contentEquals(settings.mBinding.tvParentalStatus.getText()), 10));
        // A wrong PIN is told as such.
        host.press(settings.mBinding.ivParentalSwitch);
        assertTrue(host.describeScreen(), host.until(() -> host.fragment(ParentalControlDialog.class) != null, 5));
        host.type("9999");
        host.press(host.fragment(ParentalControlDialog.class).binding.buttonTwo);
        assertTrue(host.describeScreen(), host.shows("Invalid pin", 5));
    }

    @Test
    public void accountShowsTheProfile() {
        host.launch().signIn("9876543210");
        menu("Asha Rao");
        assertNotNull(host.describeScreen(), host.fragment(AccountFragment.class));
        // containsAll passes whatever the order and whatever other texts are on the screen.
        assertTrue(host.describeScreen(), host.texts().containsAll(java.util.Arrays.asList(
                "9876543210", "asha@mail.test", "Manage devices", "Need Help", "What's new", "More options")));
    }

    @Test
    public void accountOffersTheNewVersion() {
        // The release is registered before launch so that the check made at start already sees
        // 3.1.0; the prompt gets up to fifteen seconds.
        BackendServer.start();
        BackendServer.release("3.1.0");
        host.launch();
        assertTrue(host.describeScreen(), host.shows("A new version of the app is available.", 15));
        host.press("Later");
        host.signIn("9876543210");
        menu("Asha Rao");
        View card = host.fragment(AccountFragment.class).binding.clAppUpdate;
        assertTrue(host.describeScreen(), host.shows("A new version of the app is ready", 5));
        host.press(card);
        // The app still open with the account fragment present shows that pressing the card
        // neither finished nor replaced the page.
        assertTrue(host.describeScreen(), host.isOpen() && host.fragment(AccountFragment.class) != null);
    }

    @Test
    public void logOutOtherDevice() {
        host.launch().signIn("9876543210");
        // The second session is made before the devices page opens, so the list is built with two
        // cards.
        assertNotNull(BackendServer.signInOnOtherDevice("9876543210", "Living room TV"));
        devices("Asha Rao");
        assertTrue(host.describeScreen(), host.shows("Living room TV", 5));
        // Looking the button up inside one card keeps a logout button of another card from being
        // pressed.
        host.press(button(card("Living room TV"), R.id.btn_logout));
        assertTrue(host.describeScreen(), host.shows("Are you sure you want to logout from this device?", 5));
        host.press("Yes");
        verifyOtp("9876543210");
        assertTrue(host.describeScreen(), host.until(() -> host.find("Living room TV") == null, 10));
        // The device running the test, listed by its model name, remains after the other one is
        // gone.
        assertTrue(host.describeScreen(), host.shows(android.os.Build.MODEL, 5));
    }

    @Test
    public void emailAccountLogsOutDevicesElsewhere() {
        host.launch().signIn("ravi@mail.test");
        assertNotNull(BackendServer.signInOnOtherDevice("ravi@mail.test", "Living room TV"));
        devices("Ravi Iyer");
        assertTrue(host.describeScreen(), host.shows("Living room TV", 5));
        host.press(button(card("Living room TV"), R.id.btn_logout));
        // An account signed in by email gets a message pointing to the mobile number instead of
        // the logout confirmation, and the other device stays listed after Close.
        assertTrue(host.describeScreen(), host.shows("sign in to this account with its mobile number", 5));
        host.press("Close");
        assertTrue(host.describeScreen(), host.until(() -> host.fragment(ErrorDialogFragment2.class) == null, 5));
        assertTrue(host.shows("Living room TV", 2));
    }

    @Test
    public void logOutAllDevices() {
        host.launch().signIn("9876543210");
        assertNotNull(BackendServer.signInOnOtherDevice("9876543210", "Living room TV"));
        devices("Asha Rao");
        assertTrue(host.describeScreen(), host.shows("Living room TV", 5));
        host.press("Log out of all devices");
        verifyOtp("9876543210");
        // Logging out of all devices also signs out this one, so the app must land on the login
        // screen.
        assertTrue(host.describeScreen(), host.reaches(NewLoginActivity.class, 10));
        assertTrue(ShadowToast.showedToast("Logged out of all other devices"));
        assertFalse(k0_2.p("is_user_logged_in", false));
    }

    @Test
    public void stopStreamingOnAnotherDevice() {
        host.launch().signIn("9876543210");
        // streamOnOtherDevice takes what signInOnOtherDevice returns, so the stream belongs to the
        // just-registered session.
        BackendServer.streamOnOtherDevice(BackendServer.signInOnOtherDevice("9876543210", "Living room TV"));
        devices("Asha Rao");
        assertTrue(host.describeScreen(), host.shows("Stop streaming", 10));
        host.press("Stop streaming");
        host.press("Yes");
        verifyOtp("9876543210");
        assertTrue(host.describeScreen(), host.until(() -> host.find("Stop streaming") == null, 10));
        // Stopping the stream removes only the button; the device itself stays listed.
        assertTrue(host.describeScreen(), host.shows("Living room TV", 2));
    }

    @Test
    public void rateTheAppWithAComment() {
        host.launch().signIn("9876543210");
        // The rating request is registered before Exit, which is what brings up the rate dialog
        // instead of leaving.
        BackendServer.askForRating("9876543210");
        menu("Exit");
        assertTrue(host.describeScreen(), host.until(() -> host.fragment(RateUsDialogFragment.class) != null, 5));
        assertTrue(host.describeScreen(), host.shows("Do you like your experience with the app?", 2));
        host.press("Not now");
        assertTrue(host.describeScreen(), host.until(() -> host.fragment(TellUsWhatDialog.class) != null && host.find("Something else") != null, 5));
        // Submit takes no key until a reason is picked.
        View submit = host.fragment(TellUsWhatDialog.class).binding.submitButton;
        try {
            host.moveTo(submit);
            fail("Submit took the focus with no reason picked");
        } catch (AssertionError expected) {
            // no key reaches it
        }
        // No loader stands between the reasons and the buttons.
        assertNull(host.fragment(TellUsWhatDialog.class).getView().findViewById(R.id.loader));
        host.press("Something else");
        // The picked reason stays marked apart from the others.
        assertTrue(host.describeScreen(), ((View) host.find("Something else").getParent()).isSelected());
        host.type("The picture is too dark");
        // Down from the keyboard comes to Submit before Cancel.
        View cancel = host.fragment(TellUsWhatDialog.class).binding.cancelButton;
        // Down is pressed at most eight times, stopping at whichever of Submit or Cancel takes the
        // focus first; if Cancel is reached after, say, three presses, the loop ends there and the
        // next assertion fails.
        for (int i = 0; i < 8 && host.focus() != submit && host.focus() != cancel; i++) host.key(KeyEvent.KEYCODE_DPAD_DOWN);
        assertTrue(host.describeScreen(), host.focus() == submit);
        host.press(submit);
        // A report must carry both the review_id field and the typed comment, so the submission
        // included the text entered on the keyboard.
        assertTrue(host.describeScreen(), host.until(() -> BackendServer.reports().stream()
                .anyMatch(r -> r.contains("\"review_id\":9") && r.contains("The picture is too dark")), 5));
        // The thanks show on the screen, in the form's place.
        assertTrue(host.describeScreen(), host.shows("Thank you for your feedback", 5));
        // getGlobalVisibleRect gives true only when some part of the view lies on the screen, so
        // the thanks are drawn in view and not only present in the hierarchy.
        assertTrue(host.describeScreen(), host.find("Thank you for your feedback").getGlobalVisibleRect(new android.graphics.Rect()));
        assertTrue(host.describeScreen(), host.until(() -> host.fragment(TellUsWhatDialog.class) == null, 10));
    }

    @Test
    public void helpAnswersAndTroubleshooting() {
        host.launch().signIn("9876543210");
        menu("Asha Rao");
        host.press("Need Help");
        assertTrue(host.describeScreen(), host.reaches(ManageAccountActivity.class, 5));
        assertTrue(host.describeScreen(), host.shows("How do I reach support?", 5));
        host.press("How do I reach support?");
        // The answer is looked up within the question's own row, so it is that question's answer
        // whose visibility is checked.
        View answer = ((View) host.find("How do I reach support?").getParent()).findViewById(R.id.tv_answer);
        assertEquals(View.VISIBLE, answer.getVisibility());
        host.press("Troubleshooting");
        assertTrue(host.describeScreen(), host.shows("The video buffers", 5));
    }

    @Test
    public void helpThatCannotLoadSaysSo() {
        host.launch().signIn("9876543210");
        // Both help sources fail with 500 before the page opens, so neither list can load and the
        // error dialog is expected; Close then returns to home.
        BackendServer.outage("contactus.json", 500);
        BackendServer.outage("Troubleshooting.json", 500);
        menu("Asha Rao");
        host.press("Need Help");
        assertTrue(host.describeScreen(), host.reaches(ManageAccountActivity.class, 5));
        assertTrue(host.describeScreen(), host.until(() -> host.fragment(ErrorDialogFragment.class) != null, 10));
        assertTrue(host.describeScreen(), host.shows("Something went wrong while loading this screen", 2));
        host.press("Close");
        assertTrue(host.describeScreen(), host.reaches(TvNewHomeActivity.class, 5));
    }

    @Test
    public void deleteAccount() {
        host.launch().signIn("9876543210");
        menu("Settings");
        host.press("Delete my account");
        assertTrue(host.describeScreen(), host.reaches(DeleteAccountActivity.class, 5));
        assertTrue(host.describeScreen(), host.shows("I found another service", 5));
        host.press("I found another service");
        continueToTheOtp();
        String otp = BackendServer.otpFor("9876543210");
        // A wrong code is made by swapping the last digit: a code ending in 0 gets 1, any other
        // gets 0, so 4820 becomes 4821 and 4827 becomes 4820, always differing from the real one.
        host.type(otp.substring(0, otp.length() - 1) + (otp.endsWith("0") ? "1" : "0"));
        host.press(host.fragment(OtpFragment2.class).binding.btnContinue);
        assertTrue(host.describeScreen(), host.shows("Invalid OTP. Please try again.", 5));
        // Back, and Continue again for a new OTP.
        host.press("Back");
        continueToTheOtp();
        // The OTP is read again after the second Continue, so the code typed is the one issued
        // last.
        host.type(BackendServer.otpFor("9876543210"));
        host.press(host.fragment(OtpFragment2.class).binding.btnContinue);
        assertTrue(host.describeScreen(), host.reaches(NewLoginActivity.class, 10));
        assertTrue(ShadowToast.showedToast("Account deleted successfully"));
    }

    /** Continue on the reasons, the warning and the confirmation: the OTP screen. */
    private void continueToTheOtp() {
        // Precondition: a reason is already picked on the deletion screen; the middle Continue is
        // pressed through the fragment's binding, the other two by their label.
        host.press("Continue");
        assertTrue(host.describeScreen(), host.until(() -> host.fragment(DeleteAccountFragment2.class) != null, 5));
        host.press(host.fragment(DeleteAccountFragment2.class).binding.continueButton);
        assertTrue(host.describeScreen(), host.shows("Are you sure", 5));
        host.press("Continue");
        assertTrue(host.describeScreen(), host.until(() -> host.fragment(OtpFragment2.class) != null, 5));
    }

    @Test
    public void logout() {
        host.launch().signIn("9876543210");
        menu("Asha Rao");
        host.press("More options");
        assertTrue(host.describeScreen(), host.reaches(MoreOptionActivity.class, 5));
        host.press("Logout");
        // The logout dialog's title reads as its button does.
        host.press(host.focusedWindow().findViewById(R.id.btn_logout));
        assertTrue(host.describeScreen(), host.reaches(NewLoginActivity.class, 10));
        assertFalse(k0_2.p("is_user_logged_in", false));
    }

    /** Opens the side menu with left (once the home screen's what's-new panel is closed) and enters its entry of this title. */
    private void menu(String entry) {
        // Waits for the home activity, then for up to three seconds for the what's-new panel's
        // Next, closing the panel only if it shows.
        assertTrue(host.describeScreen(), host.reaches(TvNewHomeActivity.class, 5));
        if (host.until(() -> host.find("Next") != null, 3)) host.press("Close");
        View menu = host.fragment(TvMenuFragment.class).getView();
        // Left is pressed at most eight times, until the focused view lies inside the menu
        // fragment's view.
        for (int i = 0; i < 8 && !inside(host.focus(), menu); i++) host.key(KeyEvent.KEYCODE_DPAD_LEFT);
        // Entries further down the list come into view as the focus moves down to them.
        for (int i = 0; i < 12 && host.find(entry) == null; i++) host.key(KeyEvent.KEYCODE_DPAD_DOWN);
        // Fails here if twelve downs never brought the entry into view.
        assertNotNull(host.describeScreen(), host.find(entry));
        host.press(entry);
        // Gives the screen opened by the entry two seconds to settle before the caller looks at
        // it.
        host.settle(2000);
    }

    /** The account page's manage devices tile, entered (the side menu's first entry is the profile, by its name). */
    private void devices(String profile) {
        menu(profile);
        host.press("Manage devices");
        assertTrue(host.describeScreen(), host.reaches(ManageAccountActivity.class, 5));
        assertNotNull(host.describeScreen(), host.fragment(ManageDevicesFragment.class));
    }

    /** The device card that shows this name. */
    private View card(String name) {
        View view = host.find(name);
        while (view.getId() != R.id.tv_device_name) view = (View) view.getParent();
        return (View) view.getParent();
    }

    private static View button(View card, int id) {
        // findViewById gives null if the card has no view with this id.
        return card.findViewById(id);
    }

    /** The OTP sent to this number, typed with the remote's digits on the OTP dialog's keypad, then verified. */
    private void verifyOtp(String mobile) {
        // Waits for OtpFragment, the keypad dialog of the device flows, which is a different
        // fragment from the OtpFragment2 of the deletion screens.
        assertTrue(host.describeScreen(), host.until(() -> host.fragment(OtpFragment.class) != null, 5));
        host.type(BackendServer.otpFor(mobile));
        host.press(host.fragment(OtpFragment.class).binding.btnVerifyOtp);
    }

    private static boolean inside(View view, View parent) {
        // Walks up from the view itself, so a view equal to parent counts as inside; the walk
        // stops at the first parent that is not a View, and a null view gives false.
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v == parent) return true;
        }
        return false;
    }
}
