package profiles;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.internal.play_billing.k0_2;
import com.htlabs.fenvivan.R;
import com.selbeto.fenvivan.view.home.TvNewHomeActivity;
import com.selbeto.fenvivan.view.login.newui.NewLoginActivity;
import com.selbeto.fenvivan.view.multipleProfiles.MultipleProfilesActivity;

import app.profile2.AddMobileNumberFragment;
import app.profile2.AddProfileFragment;
import app.profile2.ConfirmPinFragment;
import app.profile2.DeleteProfileFragment;
import app.profile2.EditAvatarFragment;
import app.profile2.EditProfileFragment;
import app.profile2.EditProfileNameFragment;
import app.profile2.ManageProfilesFragment;
import app.profile2.OtpVerificationFragment;
import app.profile2.PinEntryDialogFragment;
import app.profile2.ProfileSelectionFragment;
import app.profile2.SmsFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import server.BackendServer;
import start.AppHost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
public class ProfilesJobsTest {
    private final AppHost host = new AppHost();

    @After
    public void close() {
        host.close();
    }

    @Test
    public void pickProfile() {
        toPicker("9876543210");
        assertTrue(host.describeScreen(), host.shows("Asha Rao", 5));
        host.key(KeyEvent.KEYCODE_DPAD_CENTER);
        assertTrue(host.describeScreen(), host.reaches(TvNewHomeActivity.class, 10));
        assertFalse(k0_2.o("selected_profile_id", "").isEmpty());
    }

    @Test
    public void addProfile() {
        toPickerAgain();
        assertTrue(host.describeScreen(), host.shows("Add profile", 5));
        host.press(host.fragment(ProfileSelectionFragment.class).getBinding().layoutAddProfile);
        View keyboard = host.fragment(OtpVerificationFragment.class).binding.numberKeyboard;
        for (char c : BackendServer.otpFor("9876543210").toCharArray()) host.press(keyOf(keyboard, String.valueOf(c)));
        host.press("Continue");
        View name = host.fragment(EditProfileNameFragment.class).getView();
        for (String k : new String[]{"M", "i", "r", "a"}) host.press(keyOf(name, k));
        host.press(keyOf(name, "Continue"));
        host.press(clickable(host.fragment(EditAvatarFragment.class).binding.avatarGrid));
        host.press("Done");
        host.press(host.fragment(AddProfileFragment.class).binding.btnAddProfile);
        assertTrue(host.describeScreen(), host.until(() -> host.fragment(AddProfileFragment.class) == null, 5));
        host.press(host.fragment(ProfileSelectionFragment.class).getBinding().actionButton);
        assertTrue(host.describeScreen(), host.shows("Mira", 5));
    }

    @Test
    public void addMobileNumber() {
        toPicker("ravi@mail.test");
        assertTrue(host.describeScreen(), host.shows("Add profile", 5));
        host.press(host.fragment(ProfileSelectionFragment.class).getBinding().layoutAddProfile);
        AddMobileNumberFragment add = host.fragment(AddMobileNumberFragment.class);
        assertNotNull(host.describeScreen(), add);
        for (char c : "9123456789".toCharArray()) host.press(keyOf(add.getView(), String.valueOf(c)));
        host.press("Request OTP");
        SmsFragment sms = host.fragment(SmsFragment.class);
        assertNotNull(host.describeScreen(), sms);
        String otp = BackendServer.otpFor("9123456789");
        press(sms.binding.numberKeyboard, (otp.charAt(0) == '1' ? "2" : "1") + otp.substring(1));
        host.press(sms.binding.btnContinue);
        assertTrue("a wrong OTP adds no number", sms.binding.llOtpErrorMessage.getVisibility() == View.VISIBLE);
        assertEquals("", k0_2.o("cell_number", ""));
        host.press(clearKey(sms.binding.numberKeyboard));
        press(sms.binding.numberKeyboard, otp);
        host.press(sms.binding.btnContinue);
        assertTrue(host.describeScreen(), host.until(() -> host.fragment(SmsFragment.class) == null, 5));
        assertEquals("9123456789", k0_2.o("cell_number", ""));
        assertTrue(host.describeScreen(), host.until(() -> host.fragment(AddMobileNumberFragment.class) == null, 5));
    }

    @Test
    public void pickLockedProfile() {
        BackendServer.start();
        BackendServer.lockProfile("9876543210", "Asha Rao", "2468");
        toPicker("9876543210");
        assertTrue(host.describeScreen(), host.shows("Asha Rao", 5));
        host.key(KeyEvent.KEYCODE_DPAD_CENTER);
        PinEntryDialogFragment pin = host.fragment(PinEntryDialogFragment.class);
        assertNotNull(host.describeScreen(), pin);
        View submit = pin.getView().findViewById(R.id.btn_submit);
        press(pin.mBinding.keypadView, "135");
        assertFalse("three boxes send no PIN", submit.isEnabled());
        press(pin.mBinding.keypadView, "7");
        host.press(submit);
        assertTrue(host.describeScreen(), host.shows(pin.getString(R.string.incorrect_pin_please_enter_a_valid_pin), 5));
        host.press(clearKey(pin.mBinding.keypadView));
        press(pin.mBinding.keypadView, "2468");
        host.press(submit);
        assertTrue(host.describeScreen(), host.reaches(TvNewHomeActivity.class, 10));
        assertFalse(k0_2.o("selected_profile_id", "").isEmpty());
    }

    @Test
    public void profilesOutageOffersRetry() {
        BackendServer.start();
        BackendServer.outage("list-profiles", 500);
        toPicker("9876543210");
        String retry = host.top().getString(R.string.retry);
        assertTrue(host.describeScreen(), host.shows(retry, 5));
        BackendServer.outage("list-profiles", 0);
        host.press(retry);
        assertTrue(host.describeScreen(), host.shows("Asha Rao", 5));
    }

    @Test
    public void editProfileLock() {
        toManageProfiles();
        host.press(clickableAround(host.find("Asha Rao")));
        EditProfileFragment edit = host.fragment(EditProfileFragment.class);
        host.press(edit.getView().findViewById(R.id.layout_profile_lock));
        OtpVerificationFragment otp = host.fragment(OtpVerificationFragment.class);
        assertNotNull(host.describeScreen(), otp);
        press(otp.binding.numberKeyboard, BackendServer.otpFor("9876543210"));
        host.press(otp.binding.btnContinue);
        ConfirmPinFragment confirm = host.fragment(ConfirmPinFragment.class);
        assertNotNull(host.describeScreen(), confirm);
        press(confirm.binding.numberKeyboard, "2468");
        host.press(confirm.binding.btnContinue);
        press(confirm.binding.numberKeyboard, "2468");
        host.press(confirm.binding.btnContinue);
        assertTrue(host.describeScreen(), host.until(() -> edit.getMBinding().tvOn.getVisibility() == View.VISIBLE, 5));
        assertTrue(host.describeScreen(), host.shows(edit.getString(R.string.pin_set_successfully), 5));
        assertNotNull(host.describeScreen(), host.fragment(EditProfileFragment.class));
    }

    @Test
    public void forgotProfilePin() {
        toPicker("9876543210");
        assertTrue(host.describeScreen(), host.shows("Asha Rao", 5));
        host.key(KeyEvent.KEYCODE_DPAD_CENTER);
        assertTrue(host.describeScreen(), host.reaches(TvNewHomeActivity.class, 10));
        BackendServer.lockProfile("9876543210", "Asha Rao", "2468");
        host.launch();
        assertTrue(host.describeScreen(), host.reaches(MultipleProfilesActivity.class, 15));
        assertTrue(host.describeScreen(), host.shows("Asha Rao", 5));
        host.press(clickableAround(host.find("Asha Rao")));
        PinEntryDialogFragment pin = host.fragment(PinEntryDialogFragment.class);
        assertNotNull(host.describeScreen(), pin);
        host.press(pin.getView().findViewById(R.id.tv_forgot_pin));
        assertFalse("a forgotten PIN opens no profile", host.top() instanceof TvNewHomeActivity);
        OtpVerificationFragment otp = host.fragment(OtpVerificationFragment.class);
        assertNotNull(host.describeScreen(), otp);
        press(otp.binding.numberKeyboard, BackendServer.otpFor("9876543210"));
        host.press(otp.binding.btnContinue);
        ConfirmPinFragment confirm = host.fragment(ConfirmPinFragment.class);
        assertNotNull(host.describeScreen(), confirm);
        press(confirm.binding.numberKeyboard, "1357");
        host.press(confirm.binding.btnContinue);
        press(confirm.binding.numberKeyboard, "1357");
        host.press(confirm.binding.btnContinue);
        assertTrue(host.describeScreen(), host.until(() -> host.fragment(ConfirmPinFragment.class) == null, 5));
        assertTrue(host.describeScreen(), host.shows(host.top().getString(R.string.pin_set_successfully), 5));
        host.press(host.top().getString(R.string.btn_done));
        host.press(clickableAround(host.find("Asha Rao")));
        PinEntryDialogFragment again = host.fragment(PinEntryDialogFragment.class);
        assertNotNull(host.describeScreen(), again);
        press(again.mBinding.keypadView, "1357");
        host.press(again.getView().findViewById(R.id.btn_submit));
        assertTrue(host.describeScreen(), host.reaches(TvNewHomeActivity.class, 10));
    }

    @Test
    public void manageProfiles() {
        toPicker("9876543210");
        assertTrue(host.describeScreen(), host.shows("Manage profiles", 5));
        host.press(host.fragment(ProfileSelectionFragment.class).getBinding().actionButton);
        assertNotNull(host.describeScreen(), host.fragment(ManageProfilesFragment.class));
        assertTrue(host.describeScreen(), host.shows("Asha Rao", 5));
    }

    @Test
    public void editProfile() {
        toManageProfiles();
        host.press(clickableAround(host.find("Asha Rao")));
        host.press(host.fragment(EditProfileFragment.class).getView().findViewById(R.id.layout_edit_name));
        host.press(clickable(((ViewGroup) host.fragment(EditAvatarFragment.class).binding.avatarGrid).getChildAt(1)));
        host.press("Done");
        assertTrue(host.describeScreen(), host.until(() -> host.fragment(EditAvatarFragment.class) == null, 5));
        assertTrue(k0_2.o("profile_avatar_id", "").equals("av2"));
    }

    @Test
    public void deleteProfile() {
        addProfile();
        host.press(clickableAround(host.find("Mira")));
        host.press(host.fragment(EditProfileFragment.class).getView().findViewById(R.id.btn_delete));
        host.press(host.fragment(DeleteProfileFragment.class).getView().findViewById(R.id.btn_continue));
        assertTrue(host.describeScreen(), host.until(() -> host.find("Mira") == null, 5));
        assertTrue(host.describeScreen(), host.shows("Asha Rao", 5));
    }

    /** Presses these keys of an on-screen keyboard, one after another. */
    private void press(View keyboard, String keys) {
        for (char c : keys.toCharArray()) {
            View key = keyOf(keyboard, String.valueOf(c));
            assertNotNull(host.describeScreen(), key);
            key.performClick();
        }
        host.settle(300);
    }

    /** The Clear key of a number keyboard (an icon: 1 to 9, 0, Clear, backspace). */
    private static View clearKey(View keyboard) {
        return clickable(((ViewGroup) keyboard.findViewById(R.id.rv_number_keyboard)).getChildAt(10));
    }

    /** Picks the first profile, then the TV starts the app again signed in: the splash loads the account's number, then the picker. */
    private void toPickerAgain() {
        toPicker("9876543210");
        assertTrue(host.describeScreen(), host.shows("Asha Rao", 5));
        host.key(KeyEvent.KEYCODE_DPAD_CENTER);
        assertTrue(host.describeScreen(), host.reaches(TvNewHomeActivity.class, 10));
        host.launch();
        assertTrue(host.describeScreen(), host.reaches(MultipleProfilesActivity.class, 15));
    }

    /** Back at the picker after a first pick, opens manage profiles. */
    private void toManageProfiles() {
        toPickerAgain();
        assertTrue(host.describeScreen(), host.shows("Manage profiles", 5));
        host.press(host.fragment(ProfileSelectionFragment.class).getBinding().actionButton);
    }

    /** The view, or the nearest one around it, that reacts to a click (a card around its title). */
    static View clickableAround(View view) {
        while (view != null && !view.hasOnClickListeners()) view = (View) view.getParent();
        return view;
    }

    /** The key of an on-screen keyboard that shows this text. */
    static View keyOf(View view, String text) {
        if (view instanceof TextView && text.equalsIgnoreCase(((TextView) view).getText().toString())) return view;
        if (!(view instanceof ViewGroup)) return null;
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            View found = keyOf(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** The first view in this one that reacts to a click. */
    static View clickable(View view) {
        if (view.hasOnClickListeners()) return view;
        if (!(view instanceof ViewGroup)) return null;
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            View found = clickable(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /** Signs the TV in with the code it shows, confirmed on the account's phone: the app opens the profile picker. */
    private void toPicker(String account) {
        host.launch();
        assertTrue(host.describeScreen(), host.reaches(NewLoginActivity.class, 15));
        String[] code = new String[1];
        assertTrue(host.describeScreen(), host.until(() -> (code[0] = host.tvCode()) != null, 15));
        assertTrue(BackendServer.enterTvCode(code[0], account));
        ShadowLooper.idleMainLooper(7, TimeUnit.SECONDS);
        assertTrue(host.describeScreen(), host.reaches(MultipleProfilesActivity.class, 15));
    }
}
