/*
 * Drives the app's profile flows end to end under Robolectric on a TV-sized landscape screen. Most
 * tests start with toPicker, which launches the app, reads the code the login screen shows,
 * confirms it on the backend for an account, advances the main looper and waits for the profile
 * picker. From there the tests move with remote keys or presses through the picker, OTP, name,
 * avatar, PIN, edit and delete screens, checking both what the screen shows and values read back
 * afterwards. The helpers cardOf, keyOf, findKey and clearKey turn visible text or keyboard
 * positions into the views to press.
 */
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

/** The profile jobs, from the picker that the sign-in (or the next start) opens, driven with the remote's keys. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
public class ProfilesJobsTest {
    /**
     * JUnit builds a new instance for each test method, so each test gets its own host; every
     * helper and assertion reads the screen through it.
     */
    private final AppHost host = new AppHost();

    /**
     * Closing the host after each test keeps one test's running app from leaking into the next.
     */
    @After
    public void close() {
        host.close();
    }

    @Test
    public void pickProfile() {
        toPicker("9876543210");
        // The wait needs both the card's text to exist and the focus to rest on that card, so the
        // center key below acts on that profile rather than on whatever held focus while the list
        // loaded.
        assertTrue(host.describeScreen(), host.until(() -> host.find("Asha Rao") != null && host.focus() == cardOf("Asha Rao"), 5));
        host.key(KeyEvent.KEYCODE_DPAD_CENTER);
        assertTrue(host.describeScreen(), host.reaches(TvNewHomeActivity.class, 10));
        // A non-empty value under selected_profile_id is taken as proof that the pick went
        // through.
        assertFalse(k0_2.o("selected_profile_id", "").isEmpty());
    }

    @Test
    public void dontShowThePickerAgain() {
        toPicker("9876543210");
        assertTrue(host.describeScreen(), host.shows("Asha Rao", 5));
        // The toggle stands under the add tile, where down from it leads.
        host.moveTo(host.find("Add profile"));
        // From the add tile a single down key must land on the toggle; if the layout moved it, the
        // id check fails before the center key flips anything.
        host.key(KeyEvent.KEYCODE_DPAD_DOWN);
        assertEquals(host.describeScreen(), R.id.tv_do_not_show_again, host.focus().getId());
        host.key(KeyEvent.KEYCODE_DPAD_CENTER);
        assertTrue(k0_2.p("is_do_not_show_again_on", false));
        host.press(cardOf("Asha Rao"));
        assertTrue(host.describeScreen(), host.reaches(TvNewHomeActivity.class, 10));
        // The next start goes home with the profile picked last, past the picker.
        android.app.Activity home = host.top();
        host.launch();
        assertTrue(host.describeScreen(), host.until(() -> host.top() instanceof TvNewHomeActivity && host.top() != home, 15));
    }

    @Test
    public void addProfile() {
        // Straight after the sign-in, the account's number is known: the OTP goes to it.
        toPicker("9876543210");
        assertTrue(host.describeScreen(), host.shows("Asha Rao", 5));
        host.press("Add profile");
        // The OTP is fetched from the backend for the account's number, so the test never depends
        // on a fixed code.
        OtpVerificationFragment otp = host.fragment(OtpVerificationFragment.class);
        assertNotNull(host.describeScreen(), otp);
        host.type(BackendServer.otpFor("9876543210"));
        host.press(otp.binding.btnContinue);
        EditProfileNameFragment name = host.fragment(EditProfileNameFragment.class);
        assertNotNull(host.describeScreen(), name);
        host.press(keyOf(name.getView(), "M"));
        // The capital leaves the focus on its key, which the keyboard turns to lower case.
        assertEquals(host.describeScreen(), "m", ((TextView) host.focus()).getText().toString());
        // keyOf matches text ignoring case, so these lower-case letters find their keys whatever
        // case the keyboard shows; "M" followed by i, r and a yields the four-letter name checked
        // after Done.
        for (String k : new String[]{"i", "r", "a"}) host.press(keyOf(name.getView(), k));
        host.press(name.getView().findViewById(R.id.btn_save));
        EditAvatarFragment avatar = host.fragment(EditAvatarFragment.class);
        assertNotNull(host.describeScreen(), avatar);
        assertTrue(host.describeScreen(), host.shows("Choose an avatar", 5));
        ViewGroup avatars = (ViewGroup) avatar.binding.avatarGrid;
        // The avatar grid fills after the fragment opens, so the wait for a first child comes
        // before pressing it.
        assertTrue(host.describeScreen(), host.until(() -> avatars.getChildCount() > 0, 5));
        host.press(avatars.getChildAt(0));
        host.press("Done");
        AddProfileFragment add = host.fragment(AddProfileFragment.class);
        assertNotNull(host.describeScreen(), add);
        assertEquals("Mira", ((TextView) add.getView().findViewById(R.id.tv_name)).getText().toString());
        host.press(add.binding.btnAddProfile);
        // Back on the picker, the new profile shows at once.
        assertTrue(host.describeScreen(), host.until(() -> host.fragment(ProfileSelectionFragment.class) != null, 5));
        assertTrue(host.describeScreen(), host.shows("Mira", 5));
    }

    @Test
    public void addMobileNumber() {
        toPicker("ravi@mail.test");
        assertTrue(host.describeScreen(), host.shows("Add profile", 5));
        host.press("Add profile");
        assertNotNull(host.describeScreen(), host.fragment(AddMobileNumberFragment.class));
        // The tenth digit, pressed on the keyboard, moves the focus to the request button.
        host.type("912345678");
        host.press(keyOf(host.fragment(AddMobileNumberFragment.class).getView(), "9"));
        host.press("Request OTP");
        SmsFragment sms = host.fragment(SmsFragment.class);
        assertNotNull(host.describeScreen(), sms);
        assertTrue(host.describeScreen(), host.shows("9123456789", 5));
        String otp = BackendServer.otpFor("9123456789");
        // A wrong OTP is built by changing only the first digit: one starting with 1 gets 2, any
        // other gets 1, so "4821" becomes "1821" and "1821" becomes "2821", and it never equals
        // the real code.
        host.type((otp.charAt(0) == '1' ? "2" : "1") + otp.substring(1));
        host.press(sms.binding.btnContinue);
        assertEquals("a wrong OTP adds no number", View.VISIBLE, sms.binding.llOtpErrorMessage.getVisibility());
        // After the wrong code nothing may be stored under cell_number; the same key holds the
        // number once the right code is accepted.
        assertEquals("", k0_2.o("cell_number", ""));
        // The Clear key empties the boxes so the correct code is typed into empty fields instead
        // of being appended.
        host.press(clearKey(sms.binding.numberKeyboard));
        host.type(otp);
        host.press(sms.binding.btnContinue);
        assertTrue(host.describeScreen(), host.until(() -> host.fragment(SmsFragment.class) == null, 5));
        assertEquals("9123456789", k0_2.o("cell_number", ""));
        // Both screens must close: the SMS screen first, then the number screen that opened it.
        assertTrue(host.describeScreen(), host.until(() -> host.fragment(AddMobileNumberFragment.class) == null, 5));
    }

    @Test
    public void pickLockedProfile() {
        BackendServer.start();
        // The lock is set on the backend before the sign-in, so the picker already knows the
        // profile needs a PIN.
        BackendServer.lockProfile("9876543210", "Asha Rao", "2468");
        toPicker("9876543210");
        assertTrue(host.describeScreen(), host.until(() -> host.find("Asha Rao") != null && host.focus() == cardOf("Asha Rao"), 5));
        host.key(KeyEvent.KEYCODE_DPAD_CENTER);
        PinEntryDialogFragment pin = host.fragment(PinEntryDialogFragment.class);
        assertNotNull(host.describeScreen(), pin);
        View submit = pin.getView().findViewById(R.id.btn_submit);
        host.type("135");
        // With three of four digits entered, submit stays disabled; the fourth digit enables it,
        // and 1357 against the set 2468 must bring up the incorrect-PIN text.
        assertFalse("three boxes send no PIN", submit.isEnabled());
        host.type("7");
        host.press("Submit");
        assertTrue(host.describeScreen(), host.shows(pin.getString(R.string.incorrect_pin_please_enter_a_valid_pin), 5));
        host.press(clearKey(pin.mBinding.keypadView));
        host.type("2468");
        host.press("Submit");
        assertTrue(host.describeScreen(), host.reaches(TvNewHomeActivity.class, 10));
        assertFalse(k0_2.o("selected_profile_id", "").isEmpty());
    }

    @Test
    public void profilesOutageOffersRetry() {
        BackendServer.start();
        // Status 500 makes the profile list fail, so the picker shows its retry label, read from
        // the app's string resource; status 0 lifts the outage before retry is pressed.
        BackendServer.outage("list-profiles", 500);
        toPicker("9876543210");
        String retry = host.top().getString(R.string.retry);
        assertTrue(host.describeScreen(), host.shows(retry, 5));
        BackendServer.outage("list-profiles", 0);
        host.press(retry);
        assertTrue(host.describeScreen(), host.shows("Asha Rao", 5));
    }

    @Test
    public void manageProfiles() {
        toPicker("9876543210");
        assertTrue(host.describeScreen(), host.shows("Manage profiles", 5));
        host.press("Manage profiles");
        assertNotNull(host.describeScreen(), host.fragment(ManageProfilesFragment.class));
        assertTrue(host.describeScreen(), host.shows("Asha Rao", 5));
    }

    @Test
    public void editProfile() {
        toManageProfiles();
        host.press(cardOf("Asha Rao"));
        // The focus starts on the name row.
        assertTrue(host.describeScreen(), host.until(() -> host.focus() != null && host.focus().getId() == R.id.layout_edit_name, 5));
        // The rows stand where the keys lead: the name row on top, down to the avatar row, down to the lock row.
        View rows = host.fragment(EditProfileFragment.class).getView();
        // Moving to the name row first makes the two down keys start from a known place, whatever
        // the initial focus ended on.
        host.moveTo(rows.findViewById(R.id.layout_edit_name));
        host.key(KeyEvent.KEYCODE_DPAD_DOWN);
        assertEquals(host.describeScreen(), R.id.layout_edit_avatar, host.focus().getId());
        host.key(KeyEvent.KEYCODE_DPAD_DOWN);
        assertEquals(host.describeScreen(), R.id.layout_profile_lock, host.focus().getId());
        // The avatar row opens the avatar picker.
        host.press(host.fragment(EditProfileFragment.class).getView().findViewById(R.id.layout_edit_avatar));
        EditAvatarFragment avatar = host.fragment(EditAvatarFragment.class);
        assertNotNull(host.describeScreen(), avatar);
        ViewGroup avatars = (ViewGroup) avatar.binding.avatarGrid;
        // At least two avatars must be present because the second one, index 1, is picked; the
        // stored avatar id is then expected to be av2.
        assertTrue(host.describeScreen(), host.until(() -> avatars.getChildCount() > 1, 5));
        host.press(avatars.getChildAt(1));
        host.press("Done");
        assertTrue(host.describeScreen(), host.until(() -> host.fragment(EditAvatarFragment.class) == null, 5));
        assertEquals("av2", k0_2.o("profile_avatar_id", ""));
        // The name row opens the name editor.
        host.press(host.fragment(EditProfileFragment.class).getView().findViewById(R.id.layout_edit_name));
        EditProfileNameFragment name = host.fragment(EditProfileNameFragment.class);
        assertNotNull(host.describeScreen(), name);
        // One key press appends S to the existing name, so the stored profile_name is the old name
        // with S at its end.
        host.press(keyOf(name.getView(), "S"));
        host.press(name.getView().findViewById(R.id.btn_save));
        assertTrue(host.describeScreen(), host.until(() -> host.fragment(EditProfileNameFragment.class) == null, 5));
        assertEquals("Asha RaoS", k0_2.o("profile_name", ""));
    }

    @Test
    public void editProfileLock() {
        toManageProfiles();
        host.press(cardOf("Asha Rao"));
        EditProfileFragment edit = host.fragment(EditProfileFragment.class);
        host.press(edit.getView().findViewById(R.id.layout_profile_lock));
        OtpVerificationFragment otp = host.fragment(OtpVerificationFragment.class);
        assertNotNull(host.describeScreen(), otp);
        host.type(BackendServer.otpFor("9876543210"));
        host.press(otp.binding.btnContinue);
        ConfirmPinFragment confirm = host.fragment(ConfirmPinFragment.class);
        assertNotNull(host.describeScreen(), confirm);
        host.type("2468");
        // The first continue takes the new PIN and moves to the confirm step; the same four digits
        // typed again bring up the save button.
        host.press(confirm.binding.btnContinue);
        host.type("2468");
        assertTrue(host.describeScreen(), host.shows("Save and continue", 5));
        host.press(confirm.binding.btnContinue);
        // The tvOn view turning visible on the edit screen is the sign that the lock is now on.
        assertTrue(host.describeScreen(), host.until(() -> edit.getMBinding().tvOn.getVisibility() == View.VISIBLE, 5));
        assertTrue(host.describeScreen(), host.shows(edit.getString(R.string.pin_set_successfully), 5));
    }

    @Test
    public void forgotProfilePin() {
        BackendServer.start();
        BackendServer.lockProfile("9876543210", "Asha Rao", "2468");
        toPicker("9876543210");
        assertTrue(host.describeScreen(), host.shows("Asha Rao", 5));
        host.press(cardOf("Asha Rao"));
        PinEntryDialogFragment pin = host.fragment(PinEntryDialogFragment.class);
        assertNotNull(host.describeScreen(), pin);
        host.press("Forgot PIN?");
        // Pressing Forgot PIN must lead to OTP verification and not into the profile.
        assertFalse("a forgotten PIN opens no profile", host.top() instanceof TvNewHomeActivity);
        OtpVerificationFragment otp = host.fragment(OtpVerificationFragment.class);
        assertNotNull(host.describeScreen(), otp);
        assertTrue(host.describeScreen(), host.shows("9876543210", 5));
        host.type(BackendServer.otpFor("9876543210"));
        host.press(otp.binding.btnContinue);
        ConfirmPinFragment confirm = host.fragment(ConfirmPinFragment.class);
        assertNotNull(host.describeScreen(), confirm);
        // A new PIN, different from the locked one, is entered and then confirmed; only then does
        // the confirm screen close.
        host.type("1357");
        host.press(confirm.binding.btnContinue);
        host.type("1357");
        host.press(confirm.binding.btnContinue);
        assertTrue(host.describeScreen(), host.until(() -> host.fragment(ConfirmPinFragment.class) == null, 5));
        assertTrue(host.describeScreen(), host.shows(host.top().getString(R.string.pin_set_successfully), 5));
        host.press(host.top().getString(R.string.btn_done));
        // Picking the profile again must still ask for a PIN, and only the new one is expected to
        // open home.
        host.press(cardOf("Asha Rao"));
        assertNotNull(host.describeScreen(), host.fragment(PinEntryDialogFragment.class));
        host.type("1357");
        host.press("Submit");
        assertTrue(host.describeScreen(), host.reaches(TvNewHomeActivity.class, 10));
    }

    @Test
    public void deleteProfile() {
        // Running addProfile first leaves the test on the picker with the added profile present,
        // the only one removed here, so the existing profile must remain.
        addProfile();
        host.press("Manage profiles");
        host.press(cardOf("Mira"));
        host.press(host.fragment(EditProfileFragment.class).getView().findViewById(R.id.btn_delete));
        assertNotNull(host.describeScreen(), host.fragment(DeleteProfileFragment.class));
        assertTrue(host.describeScreen(), host.shows("Delete this profile?", 5));
        host.press("Delete");
        assertTrue(host.describeScreen(), host.until(() -> host.find("Mira") == null, 5));
        assertTrue(host.describeScreen(), host.shows("Asha Rao", 5));
    }

    /** The Clear key of a number keyboard (an icon: 1 to 9, 0, Clear, backspace). */
    private static View clearKey(View keyboard) {
        // Child index 10 is the Clear key: indices 0 to 8 hold keys 1 to 9, index 9 holds 0, and
        // 10 is Clear; its inner letter view is what gets pressed.
        return ((ViewGroup) keyboard.findViewById(R.id.rv_number_keyboard)).getChildAt(10).findViewById(R.id.tv_keyboard_letter);
    }

    /** The card (the focusable view around the name) of the profile with this name. */
    private View cardOf(String name) {
        View view = host.find(name);
        while (view != null && !view.isFocusable()) view = (View) view.getParent();
        assertNotNull(host.describeScreen(), view);
        return view;
    }

    /** The key of an on-screen keyboard that shows this text. */
    private View keyOf(View view, String text) {
        View key = findKey(view, text);
        // Failing here, with the screen described, pins a missing key to the text asked for
        // instead of a later null press.
        assertNotNull("no key " + text + ": " + host.describeScreen(), key);
        return key;
    }

    /**
     * Searches depth first in child order and returns the first TextView whose text equals the
     * wanted text ignoring case; a non-matching leaf returns null.
     */
    private static View findKey(View view, String text) {
        if (view instanceof TextView && text.equalsIgnoreCase(((TextView) view).getText().toString())) return view;
        if (!(view instanceof ViewGroup)) return null;
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            View found = findKey(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** Signs the TV in with the code it shows, confirmed on the account's phone: the app opens the profile picker. */
    private void toPicker(String account) {
        host.launch();
        assertTrue(host.describeScreen(), host.reaches(NewLoginActivity.class, 15));
        // The one-element array lets the lambda store the code it reads while still returning a
        // boolean; the wait ends when a code appears.
        String[] code = new String[1];
        assertTrue(host.describeScreen(), host.until(() -> (code[0] = host.tvCode()) != null, 15));
        // The backend must accept the shown code for this account, standing in for the
        // confirmation on the phone.
        assertTrue(BackendServer.enterTvCode(code[0], account));
        // Advancing the main looper's clock by seven seconds runs delayed tasks that fall due in
        // that span before the wait for the picker starts.
        ShadowLooper.idleMainLooper(7, TimeUnit.SECONDS);
        assertTrue(host.describeScreen(), host.reaches(MultipleProfilesActivity.class, 15));
    }

    /** At the picker straight after the sign-in, opens manage profiles. */
    private void toManageProfiles() {
        toPicker("9876543210");
        // Waiting for the existing profile's name makes sure the list has loaded before the manage
        // button is pressed.
        assertTrue(host.describeScreen(), host.shows("Asha Rao", 5));
        host.press("Manage profiles");
        assertNotNull(host.describeScreen(), host.fragment(ManageProfilesFragment.class));
    }
}
