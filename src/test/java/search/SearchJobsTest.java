package search;

import com.selbeto.fenvivan.view.newDetail.TvDetailActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.search.SearchFragment2;
import home.HomeJobsTest;
import start.AppHost;

import static org.junit.Assert.assertTrue;

/** The search screen's jobs, from its side menu entry after signing in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
public class SearchJobsTest {
    private final AppHost host = new AppHost();

    @After
    public void tearDown() {
        host.close();
    }

    /**
     * Signs in and picks the search entry of the side menu. Search asks for the microphone first; the
     * person allows it, the voice dialog opens, and back closes it.
     */
    private SearchFragment2 openSearch() {
        host.launch().signIn("9876543210");
        HomeJobsTest.menu(host, "category-tv-search");
        assertTrue(host.describeScreen(), host.until(() -> host.fragment(SearchFragment2.class) != null && host.find("a") != null, 5));
        assertTrue(host.describeScreen(), host.until(() -> host.fragment(voicesearch.VoiceSearchFragment.class) != null, 5));
        host.key(android.view.KeyEvent.KEYCODE_BACK);
        assertTrue(host.describeScreen(), host.until(() -> host.fragment(voicesearch.VoiceSearchFragment.class) == null, 5));
        return host.fragment(SearchFragment2.class);
    }

    /** Moves the focus with the D-pad to each key of the on-screen keyboard in turn and presses it. */
    private void keys(String... keys) {
        for (String key : keys) host.press(key);
    }

    /** Moves the focus with the D-pad to the card that shows this text among the results and presses enter. */
    public static void openResult(AppHost host, SearchFragment2 search, String text) {
        // The results' lists end their change animations first: a card that leaves stays drawn until its animation ends.
        assertTrue(host.describeScreen(), host.until(() -> !animating(search.binding.frResult), 5));
        android.view.View view = find(search.binding.frResult, text);
        while (!view.isFocusable()) view = (android.view.View) view.getParent();
        host.press(view);
    }

    private static boolean animating(android.view.View view) {
        if (view instanceof androidx.recyclerview.widget.RecyclerView && ((androidx.recyclerview.widget.RecyclerView) view).isAnimating()) return true;
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            if (animating(((android.view.ViewGroup) view).getChildAt(i))) return true;
        }
        return false;
    }

    private static android.view.View find(android.view.View view, String text) {
        if (view instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) view).getText())) return view;
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            android.view.View found = find(((android.view.ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void typedQueryShowsResults() {
        openSearch();
        keys("k", "i", "t");
        assertTrue(host.describeScreen(), host.shows("Showing Results for kit", 5));
        assertTrue(host.describeScreen(), host.shows("Paper Kites", 5));
        assertTrue(host.describeScreen(), host.find("No results found") == null);
        keys("q", "q");
        assertTrue(host.describeScreen(), host.shows("No results found", 5));
    }

    @Test
    public void resultOpensDetail() {
        SearchFragment2 search = openSearch();
        keys("k", "i", "t");
        assertTrue(host.describeScreen(), host.shows("Showing Results for kit", 5));
        openResult(host, search, "Paper Kites");
        assertTrue(host.describeScreen(), host.reaches(TvDetailActivity.class, 5));
        assertTrue(host.describeScreen(), host.shows("A girl and her grandfather build kites", 5));
    }

    @Test
    public void emptyQueryShowsTrending() {
        openSearch();
        assertTrue(host.describeScreen(), host.shows("Trending searches", 5));
        assertTrue(host.describeScreen(), host.shows("City Derby: Final", 5));
    }

    @Test
    public void voiceSearchRunsTheSearch() {
        SearchFragment2 search = openSearch();
        host.press(search.binding.searchVoiceBtn);
        assertTrue(host.describeScreen(), host.shows("Listening", 5));
        // The person says "harbour".
        android.os.Bundle results = new android.os.Bundle();
        results.putStringArrayList(android.speech.SpeechRecognizer.RESULTS_RECOGNITION, new java.util.ArrayList<>(java.util.Arrays.asList("harbour")));
        org.robolectric.Shadows.shadowOf(org.robolectric.shadows.ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnResults(results);
        assertTrue(host.describeScreen(), host.shows("Showing Results for harbour", 5));
        assertTrue(host.describeScreen(), host.shows("The Quiet Harbour", 5));
        // Search chosen again from the side menu opens it again, the app still running.
        HomeJobsTest.menu(host, "category-tv-search");
        assertTrue(host.describeScreen(), host.until(() -> host.fragment(SearchFragment2.class) != null && host.find("a") != null, 5));
    }
}
