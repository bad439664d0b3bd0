/*
 * Robolectric tests that drive the app on a landscape TV screen through AppHost, checking its
 * shared dialogs and on-screen keyboards from the screens that open them. Each test launches the
 * app, usually signs in with the same number, shapes the backend through BackendServer (an outage,
 * a released version) and then presses keys or labels as a viewer would. The polling helpers take
 * a limit and return whether their condition came true, and describeScreen() is passed as the
 * failure message so a failed assertion reports what was shown.
 */
package dialogs;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.RobolectricTestRunner;

import com.google.android.gms.internal.play_billing.k0_2;
import com.htlabs.fenvivan.R;
import com.selbeto.fenvivan.myAccount.MoreOptionActivity;
import com.selbeto.fenvivan.view.login.newui.NewLoginActivity;
import com.selbeto.fenvivan.view.newDetail.TvDetailActivity;

import app.dialog.ErrorDialogFragment;
import app.dialog.ErrorDialogFragment3;
import app.dialog.LogoutDialog;
import app.profile2.EditProfileFragment;
import app.profile2.EditProfileNameFragment;
import app.profile2.ManageProfilesFragment;
import app.profile2.ProfileSelectionFragment;
import app.tv.detail.TvDetailFragment;
import server.BackendServer;
import start.AppHost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static plans.PlansJobsTest.menu;

/** The shared dialogs and keyboards, through the screens that open them. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
public class DialogsJobsTest {
    /**
     * JUnit makes a new test instance for each test method, so every test gets its own host.
     */
    private final AppHost host = new AppHost();

    @After
    public void tearDown() {
        // Runs after every test, pass or fail, so no app state carries into the next test.
        host.close();
    }

    @Test
    public void errorDialogShowsItsTextsAndCloses() {
        host.launch().signIn("9876543210");
        // Failing the plans request with a 500 makes the subscribe entry open on an error dialog
        // instead of the plan list.
        BackendServer.outage("subscriptionplans", 500);
        menu(host, "category-subscribe");
        assertTrue(host.describeScreen(), host.shows("Unable to load", 10));
        assertNotNull(host.fragment(ErrorDialogFragment3.class));
        assertTrue(host.texts().containsAll(java.util.Arrays.asList("Retry", "Reload", "Close")));
        // The plans screen asked for its back action to leave the screen.
        host.press("Close");
        // Passes once the host has closed or the top activity is finishing, whichever the back
        // action leads to.
        assertTrue(host.describeScreen(), host.until(() -> !host.isOpen() || host.top().isFinishing(), 5));
    }

    @Test
    public void updateDialogOffersTheNewVersionAndLaterGoesOn() {
        BackendServer.start();
        // The release is set before launch, so the splash's version check sees it.
        BackendServer.release("3.1.0");
        host.launch();
        // The splash compares the released version with its own (3.0.25): an update is offered.
        assertTrue(host.describeScreen(), host.shows("A new version of the app is available.", 15));
        assertNotNull(host.fragment(ErrorDialogFragment.class));
        assertTrue(host.texts().containsAll(java.util.Arrays.asList("Update now", "Later")));
        host.press("Later");
        // Later dismisses the offer and the start goes on to sign-in.
        assertTrue(host.describeScreen(), host.reaches(NewLoginActivity.class, 10));
    }

    @Test
    public void numberKeyboardTypesDeletesAndClears() {
        host.launch();
        // The sign-in screen is ready once it shows its TV code beside the number keyboard.
        assertTrue(host.describeScreen(), host.until(() -> host.tvCode() != null, 15));
        // Waits a little longer after the code shows, so the keyboard is in place before the first
        // press.
        host.settle(3000);
        host.press("9");
        host.press("8");
        host.press("7");
        TextView field = host.top().findViewById(R.id.et_rmn);
        // Each digit press appends to the number field, so 9, 8, 7 give "987".
        assertEquals("987", field.getText().toString());
        // The keys: 1 to 9, Clear, 0 and delete; the last two show an icon, no text.
        ViewGroup keys = (ViewGroup) host.find("9").getParent().getParent();
        // The key grid is the grandparent of the "9" label; its children run 1 to 9 (0 to 8),
        // Clear (9), 0 (10) and delete (11), so child 11 removes the last digit: "987" becomes
        // "98".
        host.press(keys.getChildAt(11).findViewById(R.id.tv_keyboard_letter));
        assertEquals("98", field.getText().toString());
        // Child 9 is Clear, which empties the field whatever it holds.
        host.press(keys.getChildAt(9).findViewById(R.id.tv_keyboard_letter));
        assertEquals("", field.getText().toString());
    }

    @Test
    public void profileNameKeyboardKeysDoWhatTheirLabelsSay() {
        // Signed in once, the app starts again on the profile picker.
        host.launch().signIn("9876543210");
        host.launch();
        assertTrue(host.describeScreen(), host.shows("Manage profiles", 15));
        host.press(host.fragment(ProfileSelectionFragment.class).getBinding().actionButton);
        assertTrue(host.describeScreen(), host.until(() -> host.fragment(ManageProfilesFragment.class) != null, 5));
        // The name is a label inside the profile card, so the code climbs its parents until it
        // reaches the view that takes clicks.
        View card = host.find("Asha Rao");
        while (!card.hasOnClickListeners()) card = (View) card.getParent();
        host.press(card);
        assertTrue(host.describeScreen(), host.until(() -> host.fragment(EditProfileFragment.class) != null, 5));
        host.press(host.fragment(EditProfileFragment.class).requireView().findViewById(R.id.layout_edit_name));
        assertTrue(host.describeScreen(), host.until(() -> host.fragment(EditProfileNameFragment.class) != null, 5));
        TextView name = host.fragment(EditProfileNameFragment.class).requireView().findViewById(R.id.et_name);
        // The name screen opens with the profile's current name already in the field.
        assertEquals("Asha Rao", name.getText().toString());
        host.press("Delete");
        // Delete drops only the last character.
        assertEquals("Asha Ra", name.getText().toString());
        host.press("Clear");
        assertEquals("", name.getText().toString());
        // Letters go in with the case of their labels, Space adds a blank and digits are accepted,
        // giving "Mira 7".
        for (String key : new String[]{"M", "i", "r", "a"}) host.press(key);
        host.press("Space");
        host.press("7");
        assertEquals("Mira 7", name.getText().toString());
    }

    @Test
    public void logoutAsksFirstAndCancelStaysSignedIn() {
        host.launch().signIn("9876543210");
        menu(host, "category-profile");
        host.press("More options");
        assertTrue(host.describeScreen(), host.reaches(MoreOptionActivity.class, 5));
        host.press("Logout");
        // Logout first opens a confirmation dialog rather than signing out at once.
        assertTrue(host.describeScreen(), host.until(() -> host.fragment(LogoutDialog.class) != null, 5));
        assertTrue(host.describeScreen(), host.shows("Are you sure you want to logout from this device?", 2));
        host.press("Cancel");
        assertTrue(host.describeScreen(), host.until(() -> host.fragment(LogoutDialog.class) == null, 5));
        assertTrue(k0_2.p("is_user_logged_in", false));
    }

    @Test
    public void reportAProblemFromTheDetailPage() {
        host.launch().signIn("9876543210");
        menu(host, "category-tv-home");
        assertTrue(host.describeScreen(), host.shows("Trending Now", 10));
        // Walks the home rows until the focused card shows this title, then center opens its
        // detail page.
        home.HomeJobsTest.focusCard(host, "The Quiet Harbour");
        host.key(KeyEvent.KEYCODE_DPAD_CENTER);
        assertTrue(host.describeScreen(), host.reaches(TvDetailActivity.class, 5));
        TvDetailFragment detail = host.fragment(TvDetailFragment.class);
        assertNotNull(host.describeScreen(), detail);
        // Pressing the detail page's title opens the list of problems to report.
        host.press((View) detail.binding.titleText);
        assertTrue(host.describeScreen(), host.shows("Subtitles are missing", 10));
        assertTrue(host.texts().contains("Video does not play"));
        host.press(host.find("Subtitles are missing"));
        host.press("Submit");
        // Polls until the backend has received at least one report.
        assertTrue(host.describeScreen(), host.until(() -> !BackendServer.reports().isEmpty(), 5));
        // The first report's JSON must carry the chosen issue, and the report itself is the
        // failure message.
        assertTrue(BackendServer.reports().get(0), BackendServer.reports().get(0).contains("\"issue\":\"Subtitles are missing\""));
    }
}
