package home;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.smithy.engine.CarouselView;
import app.tv.cards.ContinueWatchingPresenter;
import app.tv.cards.LongClickListener;
import com.google.android.gms.internal.play_billing.k0_2;
import com.htlabs.fenvivan.R;
import com.selbeto.fenvivan.view.home.TvNewHomeActivity;
import com.selbeto.fenvivan.view.menu.TvMenuFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import start.AppHost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home screen's jobs, from the home screen as the app opens it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
public class HomeJobsTest {
    private final AppHost host = new AppHost();

    @After
    public void tearDown() {
        host.close();
    }

    /** Signs in as the catalogue's first account and picks its first profile: home opens. */
    private void openHome() {
        host.launch().signIn("9876543210");
    }

    /** Clicks the side menu entry with this id, as enter on it does. */
    public static void menu(AppHost host, String itemId) {
        TvMenuFragment menu = host.fragment(TvMenuFragment.class);
        RecyclerView list = (RecyclerView) menu.binding.listView;
        for (int i = 0; i < menu.adapter.items.size(); i++) {
            if (menu.adapter.items.get(i).itemId.equals(itemId)) {
                list.scrollToPosition(i);
                host.settle(200);
                host.press(list.findViewHolderForAdapterPosition(i).itemView);
                return;
            }
        }
        throw new AssertionError("no menu entry " + itemId + " on " + host.describeScreen());
    }

    @Test
    public void homeShowsCarouselAndRows() {
        openHome();
        assertTrue(host.describeScreen(), host.shows("Trending Now", 10));
        assertTrue(host.describeScreen(), host.shows("The Quiet Harbour", 5));
    }

    @Test
    public void sideMenuPutsEachScreenInPlace() {
        openHome();
        String[][] entries = {
                {"category-watchlist", "NewWatchlistFragment"}, {"new-and-popular", "HotAndNewFragment"},
                {"category-tv-sports", "SportsTabFragment"}, {"category-channels", "ChannelsAndCategoriesFragment"},
                {"category-tv-search", "SearchFragment2"}, {"category-tv-settings", "NewSettingFragment"},
                {"category-subscribe", "PlansFragment"}, {"category-live", "LiveTvFragment"}, {"category-tv-home", "TvHomeFragment"}};
        for (String[] entry : entries) {
            menu(host, entry[0]);
            Fragment shown = ((TvNewHomeActivity) host.top()).currentFragment;
            assertEquals(entry[0], entry[1], shown.getClass().getSimpleName());
            assertTrue(entry[0] + ": " + host.describeScreen(), shown.isAdded());
        }
    }

    @Test
    public void cardOpensDetail() {
        openHome();
        assertTrue(host.shows("The Quiet Harbour", 10));
        host.key(KeyEvent.KEYCODE_DPAD_CENTER);
        assertTrue(host.describeScreen(), host.reaches(com.selbeto.fenvivan.view.newDetail.TvDetailActivity.class, 10));
        assertTrue(host.shows("Add to watchlist", 5));
    }

    @Test
    public void whatsNewShowsOnHome() {
        openHome();
        assertTrue(host.describeScreen(), host.shows("Live TV guide", 10));
        assertNotNull(host.fragment(app.dialog.NewFeaturesAnimationDialog.class));
    }

    @Test
    public void exitWithNothingWatchedClosesWithoutRatingPrompt() {
        openHome();
        host.press((android.view.View) host.find("Exit").getParent());
        assertTrue(host.describeScreen(), host.until(() -> !host.isOpen(), 10));
    }

    @Test
    public void removeFromContinueWatching() throws Exception {
        openHome();
        assertTrue(host.shows("The Quiet Harbour", 10));
        String progress = "/api/v3.1/mobile/mediaprogress/";
        api("PUT", progress + "progress", "{\"fenvivan_id\":\"fv-m1\",\"progress\":\"600\",\"duration\":\"7080\",\"continue_watching\":true}");
        menu(host, "category-watchlist");
        menu(host, "category-tv-home");
        assertTrue(host.describeScreen(), host.shows("Continue Watching", 10));
        View[] card = new View[1];
        assertTrue(host.describeScreen(), host.until(() -> (card[0] = continueCard(host.roots())) != null, 10));
        card[0].performLongClick();
        CarouselView options = ((ContinueWatchingPresenter) ((LongClickListener) shadowOf(card[0]).getOnLongClickListener()).this$0).rowView;
        assertTrue(((android.widget.PopupWindow) options.popupWindow).isShowing());
        View remove = (View) options.bottomRow;
        assertEquals(host.top().getString(R.string.remove), ((android.widget.TextView) ((ViewGroup) remove).getChildAt(0)).getText().toString());
        host.press(remove);
        assertTrue(host.until(() -> {
            try {
                return !api("GET", progress + "continue-watching", null).contains("fv-m1");
            } catch (java.io.IOException e) {
                throw new AssertionError(e);
            }
        }, 10));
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
        assertTrue(host.describeScreen(), host.shows("Trending Now", 10));
    }

    @Test
    public void kidsProfileGetsTheShortMenu() {
        host.launch().signIn("kabir@mail.test");
        assertTrue(host.describeScreen(), host.shows("Cartoons and Family", 10));
        java.util.List<String> ids = new java.util.ArrayList<>();
        for (menu.MenuItemModel item : host.fragment(TvMenuFragment.class).adapter.items) ids.add(item.itemId);
        assertEquals(java.util.Arrays.asList("category-profile", "category-tv-home", "category-watchlist", "category-exit"), ids);
    }

    @Test
    public void exitAfterWatchingAsksForARating() throws Exception {
        openHome();
        assertTrue(host.shows("The Quiet Harbour", 10));
        api("PUT", "/api/v3.1/mobile/mediaprogress/progress", "{\"fenvivan_id\":\"fv-m1\",\"progress\":\"600\",\"duration\":\"7080\",\"continue_watching\":true}");
        host.press((android.view.View) host.find("Exit").getParent());
        assertTrue(host.describeScreen(), host.shows(host.top().getString(R.string.like_experience), 10));
        assertTrue(host.isOpen());
        assertNotNull(host.fragment(app.dialog.RateUsDialogFragment.class));
    }

    @Test
    public void channelCardOnHomeOpensTheChannel() {
        openHome();
        assertTrue(host.describeScreen(), host.shows("Trending Now", 10));
        host.press(card("FenviVan News 24"));
        assertTrue(host.describeScreen(), host.reaches(com.selbeto.fenvivan.view.newDetail.TvDetailActivity.class, 10));
        assertTrue(host.describeScreen(), host.shows("News around the clock.", 10));
        host.key(KeyEvent.KEYCODE_DPAD_CENTER);
        assertTrue(host.describeScreen(), host.reaches(com.selbeto.fenvivan.videoplayer.VideoPlayerActivity.class, 10));
        assertEquals("fv-lv1", ((app.model.Video) host.top().getIntent().getParcelableExtra("video")).getFenviVanId());
    }

    @Test
    public void remindMeOnAComingTitle() {
        openHome();
        assertTrue(host.describeScreen(), host.shows("Trending Now", 10));
        View card = card("Saffron Skies");
        host.press(card);
        assertEquals(host.top().getString(R.string.reminder_set), ((android.widget.TextView) card.findViewById(R.id.reminder_tv_view)).getText().toString());
        assertTrue(host.until(() -> comingSoon().contains("\"hasReminder\":true"), 5));
        host.press(card);
        assertEquals(host.top().getString(R.string.remind_me), ((android.widget.TextView) card.findViewById(R.id.reminder_tv_view)).getText().toString());
        assertTrue(host.until(() -> comingSoon().contains("\"hasReminder\":false"), 5));
    }

    /** Moves down the home rows until the card with this title shows; returns the card's clickable view. */
    private View card(String title) {
        for (int i = 0; i < 10 && host.find(title) == null; i++) host.key(KeyEvent.KEYCODE_DPAD_DOWN);
        View view = host.find(title);
        assertNotNull(title + ": " + host.describeScreen(), view);
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        return view;
    }

    /** The coming soon row as the backend gives it to the signed-in profile. */
    private static String comingSoon() {
        try {
            return api("GET", "/api/v4.5/mobile/ranking?section=widget_coming_soon", null);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The first card of the continue watching row: the one whose long press is the row's options. */
    private static View continueCard(java.util.List<View> views) {
        for (View view : views) {
            View.OnLongClickListener l = shadowOf(view).getOnLongClickListener();
            if (l instanceof LongClickListener && ((LongClickListener) l).classId == 0) return view;
            if (view instanceof ViewGroup) {
                java.util.List<View> children = new java.util.ArrayList<>();
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) children.add(((ViewGroup) view).getChildAt(i));
                View found = continueCard(children);
                if (found != null) return found;
            }
        }
        return null;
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
