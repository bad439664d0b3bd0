package home;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.leanback.widget.HeaderItem;
import androidx.leanback.widget.ListRow;

import app.dialog.NewFeaturesAnimationDialog;
import com.google.android.gms.internal.play_billing.k0_2;
import com.htlabs.fenvivan.R;
import com.selbeto.fenvivan.view.home.TvHomeRowFragment;
import com.selbeto.fenvivan.view.home.TvNewHomeActivity;
import com.selbeto.fenvivan.view.menu.TvMenuFragment;
import com.selbeto.fenvivan.view.newGenreLanguage.GenreLanguageDetailActivity;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import start.AppHost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The home screen's jobs, from the app's start with the remote: rows, side menu, cards, exit. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
public class HomeJobsTest {
    private final AppHost host = new AppHost();

    @After
    public void tearDown() {
        host.close();
    }

    /** Signs in as the catalogue's first account, picks its first profile and closes what's new: home. */
    private void openHome() {
        host.launch().signIn("9876543210");
        closeWhatsNew(host);
    }

    /** After sign-in home may show what's new, which takes the focus: a person closes it. */
    public static void closeWhatsNew(AppHost host) {
        if (!host.until(() -> host.fragment(NewFeaturesAnimationDialog.class) != null, 3)) return;
        host.press("Close");
        assertTrue(host.describeScreen(), host.until(() -> host.fragment(NewFeaturesAnimationDialog.class) == null, 5));
    }

    /**
     * Home opens on its carousel's button, or on the rows' first card when the rows answered a moment before it (that
     * card's focus folds the carousel away just after it shows): up comes to the carousel.
     */
    public static void toCarousel(AppHost host) {
        app.tv.home.TvHomeFragment home = host.fragment(app.tv.home.TvHomeFragment.class);
        assertTrue(host.describeScreen(), host.until(() -> home != null && !home.previewItems.isEmpty(), 10));
        host.settle(500);
        if (host.focus() != null && host.focus().getId() != R.id.preview_carousel_focus_helper) host.key(KeyEvent.KEYCODE_DPAD_UP);
        assertEquals(host.describeScreen(), R.id.preview_carousel_focus_helper, host.focus().getId());
    }

    /** Opens the side menu (back, from a screen) and enters its entry with this id, with up and down. */
    public static void menu(AppHost host, String itemId) {
        closeWhatsNew(host);
        // Back until the menu opens (a screen's own dialog, such as voice search's, closes first).
        for (int i = 0; i < 3 && !((TvNewHomeActivity) host.top()).isMenuFocused; i++) host.key(KeyEvent.KEYCODE_BACK);
        TvMenuFragment menu = host.fragment(TvMenuFragment.class);
        assertTrue(host.describeScreen(), ((TvNewHomeActivity) host.top()).isMenuFocused);
        String title = null;
        for (menu.MenuItemModel item : menu.adapter.items) if (item.itemId.equals(itemId)) title = item.title;
        assertNotNull("no menu entry " + itemId, title);
        View list = (View) menu.binding.listView;
        for (int i = 0; i < 12 && find(list, title) == null; i++) host.key(KeyEvent.KEYCODE_DPAD_DOWN);
        View entry = find(list, title);
        assertNotNull(title + ": " + host.describeScreen(), entry);
        host.press(entry);
    }

    @Test
    public void homeShowsItsRows() {
        openHome();
        assertTrue(host.describeScreen(), host.shows("Trending Now", 10));
        toCarousel(host);
        // The carousel on top: its title's synopsis and call to action (a premium title asks for a plan).
        assertTrue(host.describeScreen(), host.shows("Two couriers race a storm across the ghats with a parcel nobody will name.", 5)
                && host.texts().contains("Subscribe"));
        // Right shows the next title, a live match; after five seconds the carousel moves on by itself.
        host.key(KeyEvent.KEYCODE_DPAD_RIGHT);
        assertTrue(host.describeScreen(), host.shows("The two city clubs meet in the league final.", 5));
        assertTrue(host.describeScreen(), host.shows("Guests and hosts of a small hill-station inn, one season each summer and winter.", 7));
        // Its two-line synopsis leaves the pager dots, beside the button, clear of the first row's heading.
        View dots = host.top().findViewById(R.id.pager_dots_layout);
        int[] dotsAt = new int[2], headingAt = new int[2];
        dots.getLocationInWindow(dotsAt);
        host.find("Trending Now").getLocationInWindow(headingAt);
        assertTrue(host.describeScreen(), dotsAt[1] + dots.getHeight() <= headingAt[1]);
        // Down to the rows: the focused card's title and its preview.
        host.key(KeyEvent.KEYCODE_DPAD_DOWN);
        assertTrue(host.describeScreen(), host.shows("The Quiet Harbour", 5));
        assertTrue(host.texts().contains("A ferry pilot returns to the harbour town she left and finds it changed."));
        // The rows below, further down.
        for (int i = 0; i < 3 && !host.texts().contains("Top 10 Today"); i++) host.key(KeyEvent.KEYCODE_DPAD_DOWN);
        assertTrue(host.describeScreen(), host.texts().contains("Top 10 Today"));
        // The closed menu shows its icons only: no titles over the rows.
        assertTrue(host.describeScreen(), !host.texts().contains("Need Help") && !host.texts().contains("Exit"));
    }

    @Test
    public void whatsNewShowsOnHomeAndCloses() {
        host.launch().signIn("9876543210");
        assertTrue(host.describeScreen(), host.shows("Live TV guide", 10));
        host.press("Close");
        assertTrue(host.describeScreen(), host.until(() -> host.fragment(NewFeaturesAnimationDialog.class) == null, 5));
        assertTrue(host.describeScreen(), host.shows("Trending Now", 5));
    }

    @Test
    public void sideMenuPutsEachScreenInPlace() {
        openHome();
        // Left from the first card opens the menu on the shown screen's entry, with the entries' titles.
        host.key(KeyEvent.KEYCODE_DPAD_LEFT);
        assertTrue(host.describeScreen(), ((TvNewHomeActivity) host.top()).isMenuFocused);
        assertEquals("Home", ((TextView) host.focus().findViewById(R.id.menu_item_text_view)).getText().toString());
        String[][] entries = {
                {"category-watchlist", "NewWatchlistFragment"}, {"new-and-popular", "HotAndNewFragment"},
                {"category-tv-sports", "SportsTabFragment"}, {"category-channels", "ChannelsAndCategoriesFragment"},
                {"category-tv-search", "SearchFragment2"}, {"category-tv-settings", "NewSettingFragment"},
                {"category-subscribe", "PlansFragment"}, {"category-live", "LiveTvFragment"}, {"category-tv-home", "TvHomeFragment"}};
        for (String[] entry : entries) {
            menu(host, entry[0]);
            closeLiveTvPromo();
            assertTrue(entry[0] + ": " + host.describeScreen(), host.until(() -> {
                Fragment shown = ((TvNewHomeActivity) host.top()).currentFragment;
                return shown.getClass().getSimpleName().equals(entry[1]) && shown.isAdded();
            }, 5));
            // New & Hot: the pick closes the menu (no titles over the page).
            if (entry[0].equals("new-and-popular")) {
                assertTrue(host.describeScreen(), !((TvNewHomeActivity) host.top()).isMenuFocused && !host.texts().contains("Need Help"));
                // With the menu opened and closed again, the panel's tags and the card's title follow the next card.
                for (int key : new int[]{KeyEvent.KEYCODE_DPAD_LEFT, KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_DPAD_RIGHT}) host.key(key);
                assertTrue(host.describeScreen(), host.texts().contains("58 Mins") && !host.texts().contains("2 Hr 12 Mins") && java.util.Collections.frequency(host.texts(), "Lantern Makers") == 2);
            }
        }
        // Back from My account (the profile entry's screen, the menu's top entry) opens the menu on that entry, marked.
        host.key(KeyEvent.KEYCODE_BACK);
        for (int i = 0; i < 4; i++) host.key(KeyEvent.KEYCODE_DPAD_UP);
        host.key(KeyEvent.KEYCODE_DPAD_CENTER);
        assertTrue(host.describeScreen(), host.until(() -> host.fragment(app.account.AccountFragment.class) != null, 5));
        host.key(KeyEvent.KEYCODE_BACK);
        assertEquals(host.describeScreen(), "Asha Rao", ((TextView) host.focus().findViewById(R.id.menu_item_text_view)).getText().toString());
        assertTrue(host.describeScreen(), host.focus().isSelected());
    }

    @Test
    public void backOpensTheMenuThenHomeThenLeaves() {
        openHome();
        menu(host, "category-watchlist");
        assertTrue(host.until(() -> host.fragment(ui.NewWatchlistFragment.class) != null, 5));
        host.key(KeyEvent.KEYCODE_BACK);
        assertTrue(host.describeScreen(), ((TvNewHomeActivity) host.top()).isMenuFocused);
        host.key(KeyEvent.KEYCODE_BACK);
        assertTrue(host.describeScreen(), host.until(() -> host.fragment(app.tv.home.TvHomeFragment.class) != null, 5));
        assertTrue(host.isOpen());
        host.key(KeyEvent.KEYCODE_BACK);
        host.key(KeyEvent.KEYCODE_BACK);
        assertTrue(host.describeScreen(), host.until(() -> !host.isOpen(), 10));
    }

    @Test
    public void cardOpensDetail() {
        openHome();
        toCarousel(host);
        // Down goes to the first card, up back to the carousel.
        host.key(KeyEvent.KEYCODE_DPAD_DOWN);
        assertTrue(host.shows("The Quiet Harbour", 10));
        host.key(KeyEvent.KEYCODE_DPAD_UP);
        assertEquals(host.describeScreen(), R.id.preview_carousel_focus_helper, host.focus().getId());
        host.key(KeyEvent.KEYCODE_DPAD_DOWN);
        host.key(KeyEvent.KEYCODE_DPAD_CENTER);
        assertTrue(host.describeScreen(), host.reaches(com.selbeto.fenvivan.view.newDetail.TvDetailActivity.class, 10));
        assertTrue(host.describeScreen(), host.shows("Watch now", 5));
        // Down to Channels and Partners: right comes to the second partner's tile, Harbour Films, and enter opens its page.
        host.key(KeyEvent.KEYCODE_BACK);
        for (int i = 0; i < 20 && ((View) host.focus().getParent()).getId() != R.id.provider_content_horizontal_view; i++) host.key(KeyEvent.KEYCODE_DPAD_DOWN);
        host.key(KeyEvent.KEYCODE_DPAD_RIGHT);
        host.key(KeyEvent.KEYCODE_DPAD_CENTER);
        assertTrue(host.describeScreen(), host.reaches(com.selbeto.fenvivan.view.ottPartnerDetail.OttPartnerDetailActivity.class, 10)
                && host.shows("More from Harbour Films", 10));
        // A genre card opens the genre's page, an episode card its show's detail.
        host.key(KeyEvent.KEYCODE_BACK);
        focusCard(host, "Drama");
        com.selbeto.fenvivan.view.home.TvHomeRowFragment rows = host.fragment(com.selbeto.fenvivan.view.home.TvHomeRowFragment.class);
        Object trending = rows.getRowsAdapter().get(rows.getSportsRowIndex());
        host.key(KeyEvent.KEYCODE_DPAD_CENTER);
        assertTrue(host.describeScreen(), host.reaches(com.selbeto.fenvivan.view.newGenreLanguage.GenreLanguageDetailActivity.class, 10));
        host.key(KeyEvent.KEYCODE_BACK);
        // Back on home, the trending sports row is fetched again and put in its place.
        assertTrue(host.describeScreen(), host.until(() -> rows.getRowsAdapter().get(rows.getSportsRowIndex()) != trending, 5));
        focusCard(host, "Winter Bookings");
        host.key(KeyEvent.KEYCODE_DPAD_CENTER);
        assertTrue(host.describeScreen(), host.reaches(com.selbeto.fenvivan.view.newDetail.TvDetailActivity.class, 10));
        assertTrue(host.describeScreen(), host.shows("Hill Station Diaries", 5));
    }

    @Test
    public void upgradeBannerAndTileOpenThePurchaseOfTheUpgrade() {
        // A Lite Monthly subscriber's home offers the plan above: an inline banner, and a tile after the titles missed.
        host.launch();
        server.BackendServer.subscriber("9876543210", "FV_LITE", 20, null);
        host.signIn("9876543210");
        closeWhatsNew(host);
        toCarousel(host);
        // The carousel's banner reads its own call to action, and enter follows its link: the subscribe entry.
        for (int i = 0; i < 6; i++) {
            host.key(KeyEvent.KEYCODE_DPAD_RIGHT);
            if (host.texts().contains("Get Premium")) break;
        }
        host.key(KeyEvent.KEYCODE_DPAD_CENTER);
        assertTrue(host.describeScreen(), host.shows("You have subscribed to plan: Lite Monthly", 5));
        menu(host, "category-tv-home");
        focusCard(host, "Upgrade to Premium Monthly");
        host.key(KeyEvent.KEYCODE_DPAD_CENTER);
        assertTrue(host.describeScreen(), host.reaches(com.selbeto.fenvivan.view.purchaseJourney.PurchaseActivity.class, 10));
        assertTrue(host.describeScreen(), host.shows("Balance of your Lite Monthly plan: 20 days left", 5));
        host.key(KeyEvent.KEYCODE_BACK);
        focusCard(host, "Upgrade plan");
        host.key(KeyEvent.KEYCODE_DPAD_CENTER);
        assertTrue(host.describeScreen(), host.reaches(com.selbeto.fenvivan.view.purchaseJourney.PurchaseActivity.class, 10));
        assertTrue(host.describeScreen(), host.shows("Upgrade to Premium Monthly", 5));
    }

    @Test
    public void exitWithNothingWatchedClosesWithoutRatingPrompt() {
        openHome();
        host.key(KeyEvent.KEYCODE_DPAD_LEFT);
        host.press("Exit");
        assertTrue(host.describeScreen(), host.until(() -> !host.isOpen(), 10));
    }

    @Test
    public void exitAfterWatchingAsksForARating() throws Exception {
        openHome();
        api("PUT", "/api/v3.1/mobile/mediaprogress/progress", "{\"fenvivan_id\":\"fv-m1\",\"progress\":\"600\",\"duration\":\"7080\",\"continue_watching\":true}");
        host.key(KeyEvent.KEYCODE_DPAD_LEFT);
        host.press("Exit");
        assertTrue(host.describeScreen(), host.shows(host.top().getString(R.string.like_experience), 10));
        assertTrue(host.isOpen());
        assertNotNull(host.fragment(app.dialog.RateUsDialogFragment.class));
    }

    @Test
    public void removeFromContinueWatching() throws Exception {
        openHome();
        String progress = "/api/v3.1/mobile/mediaprogress/";
        // Watched on another device: home shows it in continue watching once it loads again.
        api("PUT", progress + "progress", "{\"fenvivan_id\":\"fv-m1\",\"progress\":\"600\",\"duration\":\"7080\",\"continue_watching\":true}");
        menu(host, "category-watchlist");
        menu(host, "category-tv-home");
        assertTrue(host.describeScreen(), host.shows("Continue Watching", 10));
        focusCard(host, "The Quiet Harbour");
        // The row's heading shows in the rows' frame, above the card, and the focused card's title is laid out under it.
        View frame = host.top().findViewById(R.id.browse_frame), heading = host.find("Continue Watching");
        int[] at = new int[2], frameAt = new int[2];
        heading.getLocationInWindow(at);
        frame.getLocationInWindow(frameAt);
        assertTrue(host.describeScreen(), at[1] >= frameAt[1]);
        assertTrue(((TextView) host.focus().findViewById(R.id.title)).getLayout() != null && host.focus().findViewById(R.id.title).getWidth() > 0);
        // Holding enter on the card opens its options (play, more info, remove), a popup window that takes the focus.
        host.hold(KeyEvent.KEYCODE_DPAD_CENTER);
        View options = host.focusedWindow();
        assertTrue(host.describeScreen(), options != host.top().getWindow().getDecorView());
        assertNotNull(host.describeScreen(), find(options, host.top().getString(R.string.remove)));
        // Down twice to remove, enter.
        for (int code : new int[]{KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_CENTER}) host.key(code);
        assertTrue(host.until(() -> !call("GET", progress + "continue-watching", null).contains("fv-m1"), 10));
        // Down to a genre card, opened twice: back on home the emptied row goes, and the trending sports row, fetched
        // again each time, replaces itself, not the Video Songs row below it.
        focusCard(host, "Drama");
        TvHomeRowFragment rows = host.fragment(TvHomeRowFragment.class);
        for (int i = 0; i < 2; i++) {
            Object trending = rows.getRowsAdapter().get(rows.getSportsRowIndex());
            host.key(KeyEvent.KEYCODE_DPAD_CENTER);
            assertTrue(host.describeScreen(), host.reaches(GenreLanguageDetailActivity.class, 10));
            host.key(KeyEvent.KEYCODE_BACK);
            assertTrue(host.describeScreen(), host.until(() -> rows.getMovieRowIndex() == -1 && rows.getRowsAdapter().get(rows.getSportsRowIndex()) != trending, 5));
        }
        List<String> names = new ArrayList<>();
        for (Object row : rows.getRowsAdapter().unmodifiableList()) {
            HeaderItem header = ((ListRow) row).getHeaderItem();
            names.add(header == null ? null : header.getName());
        }
        assertTrue(names.toString(), names.contains("Video Songs") && java.util.Collections.frequency(names, "Trending in Sports") == 1);
    }

    @Test
    public void homeWithoutInternetSaysSo() {
        openHome();
        assertTrue(host.describeScreen(), host.shows("Trending Now", 10));
        host.online(false);
        menu(host, "category-tv-settings");
        menu(host, "category-tv-home");
        assertTrue(host.describeScreen(), host.shows(host.top().getString(R.string.text_no_internet), 10));
        assertEquals("is_no_internet", host.fragment(app.dialog.ErrorDialogFragment3.class).dialogType);
    }

    @Test
    public void homeApiErrorOffersRetry() {
        host.launch();
        server.BackendServer.outage("/mobile/widget/list", 500);
        host.signIn("9876543210");
        assertTrue(host.describeScreen(), host.shows(host.top().getString(R.string.api_response_error_title), 10));
        app.dialog.ErrorDialogFragment3 dialog = host.fragment(app.dialog.ErrorDialogFragment3.class);
        assertEquals("api_response_error", dialog.dialogType);
        server.BackendServer.outage("/mobile/widget/list", 0);
        host.press(dialog.retryButton);
        closeWhatsNew(host);
        assertTrue(host.describeScreen(), host.shows("Trending Now", 10));
    }

    @Test
    public void kidsProfileGetsTheShortMenu() {
        host.launch().signIn("kabir@mail.test");
        closeWhatsNew(host);
        assertTrue(host.describeScreen(), host.shows("Cartoons and Family", 10));
        java.util.List<String> ids = new java.util.ArrayList<>();
        for (menu.MenuItemModel item : host.fragment(TvMenuFragment.class).adapter.items) ids.add(item.itemId);
        assertEquals(java.util.Arrays.asList("category-profile", "category-tv-home", "category-watchlist", "category-exit"), ids);
    }

    @Test
    public void channelCardOnHomeOpensTheChannel() {
        openHome();
        focusCard(host, "FenviVan News 24");
        // The landscape rail's focused card grows.
        assertEquals(1.08f, host.focus().getScaleX(), 0.01f);
        host.key(KeyEvent.KEYCODE_DPAD_CENTER);
        assertTrue(host.describeScreen(), host.reaches(com.selbeto.fenvivan.view.newDetail.TvDetailActivity.class, 10));
        assertTrue(host.describeScreen(), host.shows("News around the clock.", 10));
        host.key(KeyEvent.KEYCODE_DPAD_CENTER);
        assertTrue(host.describeScreen(), host.reaches(com.selbeto.fenvivan.videoplayer.VideoPlayerActivity.class, 10));
        assertEquals("fv-lv1", ((app.model.Video) host.top().getIntent().getParcelableExtra("video")).getFenviVanId());
    }

    @Test
    public void remindMeOnAComingTitle() {
        openHome();
        focusCard(host, "Saffron Skies");
        View card = host.focus();
        host.key(KeyEvent.KEYCODE_DPAD_CENTER);
        assertEquals(host.top().getString(R.string.reminder_set), ((TextView) card.findViewById(R.id.reminder_tv_view)).getText().toString());
        // The focused card's reminder line sits above the screen's bottom edge.
        int[] at = new int[2];
        card.findViewById(R.id.ll_reminder_image).getLocationOnScreen(at);
        assertTrue(at[1] + card.findViewById(R.id.ll_reminder_image).getHeight() <= card.getRootView().getHeight());
        assertTrue(host.until(() -> comingSoon().contains("\"hasReminder\":true"), 5));
        host.key(KeyEvent.KEYCODE_DPAD_CENTER);
        assertEquals(host.top().getString(R.string.remind_me), ((TextView) card.findViewById(R.id.reminder_tv_view)).getText().toString());
        assertTrue(host.until(() -> comingSoon().contains("\"hasReminder\":false"), 5));
    }

    @Test
    public void nothingToWatchRowOpensSearch() {
        openHome();
        for (int i = 0; i < 20 && host.top().findViewById(R.id.cl_search) == null; i++) host.key(KeyEvent.KEYCODE_DPAD_DOWN);
        host.press(host.top().findViewById(R.id.cl_search));
        assertTrue(host.describeScreen(), host.until(() -> host.fragment(app.search.SearchFragment2.class) != null, 5));
    }

    @Test
    public void liveTvSearchOpensSearchThroughTheEventBus() {
        openHome();
        menu(host, "category-live");
        closeLiveTvPromo();
        assertTrue(host.describeScreen(), host.until(() -> host.top().findViewById(R.id.tv_live_tv_search) != null, 10));
        host.press(host.top().findViewById(R.id.tv_live_tv_search));
        assertTrue(host.describeScreen(), host.until(() -> host.fragment(app.search.SearchFragment2.class) != null, 5));
        assertEquals("category-tv-search", ((TvNewHomeActivity) host.top()).currentMenu);
    }

    @Test
    public void closedMenuTakesNoMoveFromTheScreen() {
        openHome();
        menu(host, "category-subscribe");
        assertTrue(host.describeScreen(), host.shows("Yearly plans", 10));
        host.moveTo(host.find("Yearly plans"));
        // Down from the lowest tab goes to the plans, not to the closed menu's entry below it.
        host.key(KeyEvent.KEYCODE_DPAD_DOWN);
        assertEquals(host.describeScreen(), R.id.card_view, host.focus().getId());
        assertTrue(!((TvNewHomeActivity) host.top()).isMenuFocused);
    }

    /** The live TV tab greets a viewer without a plan with its offer: a person closes it. */
    private void closeLiveTvPromo() {
        if (host.until(() -> host.fragment(app.livetv.LiveTvPromoDialog.class) != null, 1)) {
            host.press("OK");
            assertTrue(host.describeScreen(), host.until(() -> host.fragment(app.livetv.LiveTvPromoDialog.class) == null, 5));
        }
    }

    /**
     * Moves down the home rows, and along each row, until the focused card shows this title (a card
     * shows its title while it holds the focus).
     */
    public static void focusCard(AppHost host, String title) {
        for (int row = 0; row < 20; row++) {
            for (int column = 0; column < 10; column++) {
                if (focusShows(host, title)) return;
                View before = host.focus();
                host.key(KeyEvent.KEYCODE_DPAD_RIGHT);
                if (host.focus() == before) break;
            }
            host.key(KeyEvent.KEYCODE_DPAD_DOWN);
        }
        assertTrue("no card " + title + ": " + host.describeScreen(), focusShows(host, title));
    }

    /** Whether the focused card (the row's item that holds the focus) shows this text. */
    private static boolean focusShows(AppHost host, String title) {
        View item = host.focus();
        while (item != null && item.getParent() instanceof View && !(item.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            item = (View) item.getParent();
        }
        return item != null && find(item, title) != null;
    }

    /** The visible text view with exactly this text inside this view, or null. */
    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The coming soon row as the backend gives it to the signed-in profile. */
    private static String comingSoon() {
        return call("GET", "/api/v4.5/mobile/ranking?section=widget_coming_soon", null);
    }

    private static String call(String method, String path, String body) {
        try {
            return api(method, path, body);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Sends a request to the backend stand-in with the signed-in profile's headers, as HeaderInterceptor adds them. */
    private static String api(String method, String path, String body) throws java.io.IOException {
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(server.BackendServer.baseUrl() + path).openConnection();
        c.setRequestMethod(method);
        c.setRequestProperty("Authorization", k0_2.o("token", ""));
        for (String name : new String[]{"client_id", "device_id", "profile_id"}) c.setRequestProperty(name, k0_2.o(name, ""));
        if (body != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            c.getOutputStream().write(body.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        }
        try (java.io.InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        }
    }
}
