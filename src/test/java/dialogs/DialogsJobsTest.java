package dialogs;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import com.htlabs.fenvivan.R;
import com.selbeto.fenvivan.view.home.TvNewHomeActivity;
import com.selbeto.fenvivan.view.login.newui.NewLoginActivity;
import com.selbeto.fenvivan.view.newDetail.TvDetailActivity;

import app.dialog.ErrorDialogFragment;
import app.dialog.ErrorDialogFragment3;
import app.tv.detail.TvDetailFragment;
import server.BackendServer;
import start.AppHost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The shared dialogs and keyboards (issue 19), through the screens that open them. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
public class DialogsJobsTest {
    private final AppHost host = new AppHost();

    @After
    public void tearDown() {
        host.close();
    }

    @Test
    public void errorDialogShowsItsTextsAndCloses() {
        BackendServer.start();
        BackendServer.outage("subscriptionplans", 500);
        host.start(new Intent(RuntimeEnvironment.getApplication(), TvNewHomeActivity.class).putExtra("initial_menu", "category-subscribe"));
        assertTrue(host.describeScreen(), host.shows("Unable to load", 10));
        assertNotNull(host.fragment(ErrorDialogFragment3.class));
        assertTrue(host.texts().containsAll(java.util.Arrays.asList("Retry", "Reload", "Close")));
        // The plans screen asked for its back action to leave the screen.
        host.press("Close");
        assertTrue(host.describeScreen(), host.until(() -> !host.isOpen() || host.top().isFinishing(), 5));
    }

    @Test
    public void updateDialogOffersTheNewVersionAndLaterGoesOn() {
        BackendServer.start();
        BackendServer.release("3.1.0");
        host.launch();
        // The splash compares the released version with its own (3.0.25): an update is offered.
        assertTrue(host.describeScreen(), host.shows("A new version of the app is available.", 15));
        assertNotNull(host.fragment(ErrorDialogFragment.class));
        assertTrue(host.texts().containsAll(java.util.Arrays.asList("Update now", "Later")));
        host.press("Later");
        assertTrue(host.describeScreen(), host.reaches(NewLoginActivity.class, 10));
    }

    @Test
    public void numberKeyboardTypesDeletesAndClears() {
        host.launch();
        assertTrue(host.describeScreen(), host.until(() -> host.find("9") != null, 15));
        host.press("9");
        host.press("8");
        host.press("7");
        TextView field = host.top().findViewById(R.id.et_rmn);
        assertEquals("987", field.getText().toString());
        // The keys: 1 to 9, Clear, 0 and the backspace key.
        ViewGroup keys = (ViewGroup) host.find("9").getParent().getParent();
        host.press(keys.getChildAt(11).findViewById(R.id.tv_keyboard_letter));
        assertEquals("98", field.getText().toString());
        host.press(keys.getChildAt(9).findViewById(R.id.tv_keyboard_letter));
        assertEquals("", field.getText().toString());
    }

    @Test
    public void reportAProblemFromTheDetailPage() {
        host.launch().signIn("9876543210");
        // The detail page of a title, with the extras that a search result opens it with.
        host.start(new Intent(RuntimeEnvironment.getApplication(), TvDetailActivity.class).putExtra("seo_url", "the-quiet-harbour")
                .putExtra("contentType", "movie").putExtra("show_id", "m1").putExtra("fenvivan_id", "fv-m1"));
        TvDetailFragment detail = host.fragment(TvDetailFragment.class);
        assertNotNull(host.describeScreen(), detail);
        host.press((View) detail.binding.titleText);
        assertTrue(host.describeScreen(), host.shows("Subtitles are missing", 10));
        assertTrue(host.texts().contains("Video does not play"));
        host.press((View) host.find("Subtitles are missing").getParent());
        host.press("Submit");
        assertTrue(host.describeScreen(), host.until(() -> !BackendServer.reports().isEmpty(), 5));
        assertTrue(BackendServer.reports().get(0), BackendServer.reports().get(0).contains("\"issue\":\"Subtitles are missing\""));
    }
}
