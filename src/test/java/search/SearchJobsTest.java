package search;

import androidx.recyclerview.widget.RecyclerView;

import com.selbeto.fenvivan.view.menu.TvMenuFragment;
import com.selbeto.fenvivan.view.newDetail.TvDetailActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.search.SearchFragment2;
import menu.MenuItemModel;
import start.AppHost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The search screen's jobs, from its side menu item after signing in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
public class SearchJobsTest {
    private final AppHost host = new AppHost();

    @After
    public void tearDown() {
        host.close();
    }

    /** Signs in and picks the search entry of the side menu. */
    private SearchFragment2 openSearch() {
        host.launch().signIn("9876543210");
        return pickSearch();
    }

    private SearchFragment2 pickSearch() {
        TvMenuFragment menu = host.fragment(TvMenuFragment.class);
        RecyclerView list = (RecyclerView) menu.binding.listView;
        for (int i = 0; i < menu.adapter.items.size(); i++) {
            MenuItemModel item = menu.adapter.items.get(i);
            if (item.itemId.equals("category-tv-search")) host.press(list.findViewHolderForAdapterPosition(i).itemView);
        }
        assertTrue(host.describeScreen(), host.until(() -> host.fragment(SearchFragment2.class) != null, 5));
        host.settle(1500);
        return host.fragment(SearchFragment2.class);
    }

    /** Presses a key of the on-screen keyboard. */
    private void key(String key) {
        host.press((android.view.View) host.find(key).getParent());
    }

    /** Clicks the card or row that shows this text, as enter on it would. */
    private void open(String text) {
        android.view.View view = host.find(text);
        while (!view.hasOnClickListeners()) view = (android.view.View) view.getParent();
        host.press(view);
    }

    @Test
    public void typedQueryShowsResults() {
        openSearch();
        key("k");
        key("i");
        key("t");
        assertTrue(host.describeScreen(), host.shows("Showing Results for kit", 5));
        assertTrue(host.describeScreen(), host.shows("Paper Kites", 5));
        assertTrue(host.describeScreen(), host.find("No results found") == null);
        key("q");
        key("q");
        assertTrue(host.describeScreen(), host.shows("No results found", 5));
    }

    @Test
    public void keyboardStopsAtNinetyCharacters() {
        SearchFragment2 search = openSearch();
        String full = new String(new char[90]).replace('\0', 'a');
        search.binding.searchInput.setText(full);
        key("b");
        assertEquals("Can't enter more text.", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals(full, String.valueOf(search.binding.searchInput.getText()));
    }

    @Test
    public void resultOpensDetail() {
        openSearch();
        key("k");
        key("i");
        key("t");
        assertTrue(host.describeScreen(), host.shows("Paper Kites", 5));
        open("Paper Kites");
        assertTrue(host.describeScreen(), host.reaches(TvDetailActivity.class, 5));
        assertTrue(host.describeScreen(), host.shows("A girl and her grandfather build kites", 5));
    }

    @Test
    public void emptyQueryShowsTrending() {
        openSearch();
        assertTrue(host.describeScreen(), host.shows("City Derby: Final", 5));
    }

    @Test
    public void voiceSearchRunsTheSearch() {
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO);
        SearchFragment2 search = openSearch();
        host.press(search.binding.searchVoiceBtn);
        assertTrue(host.describeScreen(), host.shows("Listening", 5));
        android.os.Bundle results = new android.os.Bundle();
        results.putStringArrayList(android.speech.SpeechRecognizer.RESULTS_RECOGNITION, new java.util.ArrayList<>(java.util.Arrays.asList("harbour")));
        org.robolectric.Shadows.shadowOf(org.robolectric.shadows.ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnResults(results);
        assertTrue(host.describeScreen(), host.shows("Showing Results for harbour", 5));
        assertTrue(host.describeScreen(), host.shows("The Quiet Harbour", 5));
    }

    @Test
    public void recentSearchesOfAGuest() {
        // A guest browses the home screen without signing in; only a guest's searches are kept.
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        host.start(new android.content.Intent(app, com.selbeto.fenvivan.view.home.TvNewHomeActivity.class));
        SearchFragment2 search = pickSearch();
        key("k");
        key("i");
        key("t");
        assertTrue(host.describeScreen(), host.shows("Paper Kites", 5));
        open("Paper Kites");
        assertTrue(host.describeScreen(), host.reaches(TvDetailActivity.class, 5));
        host.key(android.view.KeyEvent.KEYCODE_BACK);
        // Clearing the query shows the recent searches again, now with the title opened.
        host.press(search.binding.keyboardLayout.clearAllKey);
        assertTrue(host.describeScreen(), host.until(() -> shows(search.binding.frRecentSearches, "Paper Kites"), 5));
        assertTrue(host.describeScreen(), host.shows("Trending searches", 5));
    }

    private static boolean shows(android.view.View view, String text) {
        if (view instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) view).getText())) return view.isShown();
        if (!(view instanceof android.view.ViewGroup)) return false;
        for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) if (shows(((android.view.ViewGroup) view).getChildAt(i), text)) return true;
        return false;
    }
}
