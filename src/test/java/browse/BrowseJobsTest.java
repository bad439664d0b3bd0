package browse;

import android.view.KeyEvent;
import android.view.View;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import home.HomeJobsTest;
import start.AppHost;

import static org.junit.Assert.assertTrue;

/** The browse sections' jobs, each from its side menu entry or a home rail, after signing in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
public class BrowseJobsTest {
    private final AppHost host = new AppHost();

    @After
    public void tearDown() {
        host.close();
    }

    private void openFromMenu(String itemId) {
        host.launch().signIn("9876543210");
        HomeJobsTest.menu(host, itemId);
    }

    /** Moves the focus with the D-pad to the focusable view that holds this text and presses enter. */
    private void open(String text) {
        View view = host.find(text);
        assertTrue(text + ": " + host.describeScreen(), view != null);
        while (!view.isFocusable()) view = (View) view.getParent();
        host.press(view);
    }

    @Test
    public void watchlistRemovesItsTitlesOneByOne() {
        host.launch().signIn("9876543210");
        // Two titles saved from the phone.
        call("/api/user-service/v1/user/watchlist/add", "{\"movie_pref\":\"m1\"}");
        call("/api/user-service/v1/user/watchlist/add", "{\"show_pref\":\"s1\"}");
        HomeJobsTest.menu(host, "category-watchlist");
        assertTrue(host.describeScreen(), host.shows("Hill Station Diaries", 10));
        assertTrue(host.describeScreen(), host.focus() instanceof com.google.android.material.card.MaterialCardView);
        // Taken off on its page: back on the watchlist, it's gone.
        host.key(KeyEvent.KEYCODE_DPAD_CENTER);
        host.press(host.top().findViewById(com.htlabs.fenvivan.R.id.iv_add_to_watchlist));
        assertTrue(host.describeScreen(), host.shows("Add to watchlist", 5));
        host.key(KeyEvent.KEYCODE_BACK);
        assertTrue(host.describeScreen(), host.until(() -> host.find("Hill Station Diaries") == null && host.find("The Quiet Harbour") != null, 10));
        call("/api/user-service/v1/user/watchlist/add", "{\"show_pref\":\"s1\"}");
        HomeJobsTest.menu(host, "category-watchlist");
        assertTrue(host.describeScreen(), host.shows("Hill Station Diaries", 10));
        // Up from the row to the selected title's remove button; the next title takes its place.
        host.press(host.top().findViewById(com.htlabs.fenvivan.R.id.btn_remove_watchlist));
        assertTrue(host.describeScreen(), host.shows("The Quiet Harbour", 5));
        host.key(KeyEvent.KEYCODE_DPAD_CENTER);
        // The last one gone, the empty watchlist says so in place of its preview.
        assertTrue(host.describeScreen(), host.shows("Your watchlist is empty", 5));
        assertTrue(host.describeScreen(), host.find("The Quiet Harbour") == null);
        assertTrue(watchlist(), watchlist().isEmpty());
    }

    /** The profile's watchlist as the backend lists it. */
    private static String watchlist() {
        try {
            return call("/api/user-service/v1/user/watchlist/list?page=1&limit=20", null);
        } catch (AssertionError notFound) {
            return "";
        }
    }

    @Test
    public void newAndHotPreviewsTheFocusedTitle() {
        openFromMenu("new-and-popular");
        assertTrue(host.describeScreen(), host.shows("New This Week", 10));
        // Right from the menu (while it still holds the focus) into the first rail; the preview names the focused title.
        if (((com.selbeto.fenvivan.view.home.TvNewHomeActivity) host.top()).isMenuFocused) host.key(KeyEvent.KEYCODE_DPAD_RIGHT);
        assertTrue(host.describeScreen(), host.shows("Two couriers race a storm across the ghats with a parcel nobody will name.", 5));
        // Past the sport card (its provider is the first tag) to a show: no tag of the sport's stays under the show's.
        for (int i = 0; i < 3; i++) host.key(KeyEvent.KEYCODE_DPAD_RIGHT);
        assertTrue(host.describeScreen(), host.shows("Hill Station Diaries", 5) && !host.texts().contains("Arena Sports"));
    }

    @Test
    public void comingSoonCardSetsAReminder() {
        openFromMenu("new-and-popular");
        assertTrue(host.describeScreen(), host.shows("New This Week", 10));
        host.key(KeyEvent.KEYCODE_DPAD_RIGHT);
        // Down to the coming soon rail (the second).
        View[] card = new View[1];
        for (int i = 0; i < 3 && !host.until(() -> (card[0] = remindMeCard(host.top().getWindow().getDecorView())) != null, 2); i++) {
            host.key(KeyEvent.KEYCODE_DPAD_DOWN);
        }
        assertTrue(host.describeScreen(), card[0] != null);
        host.moveTo(card[0]);
        // The focused card's title fills the preview; its reminder row shows.
        assertTrue(host.describeScreen(), host.until(() -> host.texts().stream().filter("Saffron Skies"::equals).count() == 2, 5));
        assertTrue(host.describeScreen(), host.shows("Remind me", 2));
        host.press(card[0]);
        assertTrue(host.describeScreen(), host.shows("Reminder set", 5));
        // The profile's reminder is kept: the rail now marks the title.
        assertTrue(host.until(() -> call("/api/v4.5/mobile/ranking?platform=tv&module_name=new-and-popular&section=widget_hot_coming_soon", null)
                .contains("\"hasReminder\":true"), 5));
    }

    /** The card of a remind-me rail on screen, or null. */
    private static View remindMeCard(View view) {
        if (view instanceof androidx.leanback.widget.HorizontalGridView) {
            androidx.leanback.widget.HorizontalGridView row = (androidx.leanback.widget.HorizontalGridView) view;
            for (int i = 0; i < row.getChildCount(); i++) {
                Object holder = row.getChildViewHolder(row.getChildAt(i));
                Object item = holder instanceof androidx.leanback.widget.ItemBridgeAdapter.ViewHolder
                        ? ((androidx.leanback.widget.ItemBridgeAdapter.ViewHolder) holder).getItem() : null;
                if (item instanceof app.model.Rank && "widget_remind_me".equals(((app.model.Rank) item).getWidgetType())) {
                    return ((androidx.leanback.widget.ItemBridgeAdapter.ViewHolder) holder).getViewHolder().view;
                }
            }
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = remindMeCard(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void sportsTabShowsItsRows() {
        openFromMenu("category-tv-sports");
        assertTrue(host.describeScreen(), host.shows("Live and Upcoming", 10));
        // The carousel's button takes the focus: the live match asks for a plan, its highlights play.
        assertTrue(host.describeScreen(), host.shows("Subscribe", 5) && host.focus().getId() == com.htlabs.fenvivan.R.id.preview_carousel_focus_helper);
        host.key(KeyEvent.KEYCODE_DPAD_RIGHT);
        assertTrue(host.describeScreen(), host.shows("Play", 5) && host.shows("Highlights of the fourth match of the Coastal Cup.", 5));
        // Its meta line names the category in words.
        assertTrue(host.describeScreen(), host.texts().contains("Sport  \u25cf  Highlights"));
        host.key(KeyEvent.KEYCODE_DPAD_DOWN);
        assertTrue(host.describeScreen(), host.shows("City Derby: Final", 5));
        // Down from the carousel, the rows move up into the page's top half, in the carousel's place.
        assertTrue(host.describeScreen(), host.until(() -> { int[] at = new int[2]; host.find("Live and Upcoming").getLocationInWindow(at); return at[1] < 540; }, 3));
        assertTrue(host.describeScreen(), host.find("Highlights of the fourth match of the Coastal Cup.") == null);
        // The sports channels, a row of the tab too.
        host.key(KeyEvent.KEYCODE_DPAD_DOWN);
        assertTrue(host.describeScreen(), host.shows("Sports Channels", 5) && host.shows("Sports Arena", 5));
        // Past the tournaments, the highlights card names its match, which it opens.
        host.key(KeyEvent.KEYCODE_DPAD_DOWN);
        host.key(KeyEvent.KEYCODE_DPAD_DOWN);
        assertTrue(host.describeScreen(), host.shows("sport \u2022 Hindi \u2022 Arena Sports", 5));
        host.key(KeyEvent.KEYCODE_DPAD_CENTER);
        assertTrue(host.describeScreen(), host.reaches(com.selbeto.fenvivan.view.newDetail.TvDetailActivity.class, 10) && host.shows("Coastal Cup: Match 4", 5));
    }

    @Test
    public void channelsAndCategoriesTabsShowTheirTiles() {
        openFromMenu("category-channels");
        open("Languages");
        assertTrue(host.describeScreen(), host.shows("Top 3 Languages", 5));
        // Down from the tab to its first tile, whose name shows with the focus.
        host.key(KeyEvent.KEYCODE_DPAD_DOWN);
        assertTrue(host.describeScreen(), host.shows("Hindi", 5));
        host.key(KeyEvent.KEYCODE_DPAD_UP);
        open("Genres");
        assertTrue(host.describeScreen(), host.shows("Top 11 Genres", 5));
        assertTrue(host.describeScreen(), host.texts().contains("Documentary") && host.find("Hindi") == null);
    }

    @Test
    public void partnerCardOpensThePartnersPage() {
        openFromMenu("category-channels");
        assertTrue(host.describeScreen(), host.shows("5 Streamhub Partners", 10));
        // Down from the channels tab to the first partner, right to Harbour Films.
        host.key(KeyEvent.KEYCODE_DPAD_DOWN);
        host.key(KeyEvent.KEYCODE_DPAD_RIGHT);
        host.key(KeyEvent.KEYCODE_DPAD_CENTER);
        assertTrue(host.describeScreen(), host.reaches(com.selbeto.fenvivan.view.ottPartnerDetail.OttPartnerDetailActivity.class, 5));
        // Its spotlight carousel (the mix_search widget) has the focus, its rows below.
        assertTrue(host.describeScreen(), host.shows("More from Harbour Films", 10));
        assertTrue(host.describeScreen(), host.until(() -> host.focus() != null && host.focus().getId() == com.htlabs.fenvivan.R.id.carousel_focus_helper, 5));
        // Down to the partner's first row: the focus stays on its card (a focused card no longer
        // sends it back to the carousel).
        host.key(KeyEvent.KEYCODE_DPAD_DOWN);
        host.settle(1000);
        assertTrue(host.describeScreen(), host.focus() != null && host.focus().getId() != com.htlabs.fenvivan.R.id.carousel_focus_helper);
        // The card is a portrait card's size, its count below the kind's name on its poster.
        assertTrue(host.describeScreen(), host.focus().getWidth() < host.focus().getRootView().getWidth() / 4 && host.find("2 Movies").getTop() > host.find("Movies").getBottom());
        // The card opens the partner's grid of its movies.
        host.key(KeyEvent.KEYCODE_DPAD_CENTER);
        assertTrue(host.describeScreen(), host.reaches(com.selbeto.fenvivan.view.ottPartnerDetail.ContentTypeDetailActivity.class, 5));
        assertTrue(host.describeScreen(), host.shows("The Quiet Harbour", 10));
        // Up from its search button keeps the focus there; the preview's picture sits beside its texts, not over them.
        host.key(KeyEvent.KEYCODE_DPAD_UP);
        assertTrue(host.describeScreen(), host.focus().getId() == com.htlabs.fenvivan.R.id.cl_search);
        int[] synopsisAt = new int[2], backdropAt = new int[2];
        host.find("A ferry pilot returns to the harbour town she left and finds it changed.").getLocationInWindow(synopsisAt);
        host.top().findViewById(com.htlabs.fenvivan.R.id.backdrop_image).getLocationInWindow(backdropAt);
        assertTrue(host.describeScreen(), synopsisAt[0] + host.find("A ferry pilot returns to the harbour town she left and finds it changed.").getWidth() <= backdropAt[0]);
        // Its filter offers the grid's languages and years; a language picked narrows the grid to its titles.
        open("Filter");
        assertTrue(host.describeScreen(), host.shows("Tamil", 5) && host.texts().containsAll(java.util.List.of("Hindi", "2020-2024")));
        open("Tamil");
        open("Apply");
        assertTrue(host.describeScreen(), host.until(() -> {
            androidx.leanback.widget.ObjectAdapter grid = host.fragment(app.contenttype.OttPartnerDetailVerticalGridFragment.class).getAdapter();
            return grid.size() == 1 && "Night Signal".equals(((app.model.MovieShowInfo) grid.get(0)).getName());
        }, 5));
        // Down to its card: the preview names it, with its own tags.
        host.key(KeyEvent.KEYCODE_DPAD_DOWN);
        assertTrue(host.describeScreen(), host.shows("1 Hr 49 Mins", 5) && host.find("The Quiet Harbour") == null);
        // Back to the partner's page; its channel card opens the sub-channel's own page.
        host.key(KeyEvent.KEYCODE_BACK);
        host.settle(1000);
        host.key(KeyEvent.KEYCODE_DPAD_DOWN);
        host.settle(1000);
        host.key(KeyEvent.KEYCODE_DPAD_CENTER);
        assertTrue(host.describeScreen(), host.until(() -> host.find("Harbour Classics") != null && host.find("More from Harbour Films") == null, 10));
        // Back to the partner's page; down to Harbour Picks, right to its see-all card: the grid lists the rail's
        // titles, and enter on one opens its page.
        host.key(KeyEvent.KEYCODE_BACK);
        assertTrue(host.describeScreen(), host.shows("More from Harbour Films", 10));
        host.key(KeyEvent.KEYCODE_DPAD_DOWN);
        host.settle(1000);
        host.key(KeyEvent.KEYCODE_DPAD_RIGHT);
        host.key(KeyEvent.KEYCODE_DPAD_RIGHT);
        host.key(KeyEvent.KEYCODE_DPAD_CENTER);
        assertTrue(host.describeScreen(), host.reaches(com.selbeto.fenvivan.view.seeAll.SeeAllActivity.class, 5));
        app.seeall.SeeAllGridFragment grid = host.fragment(app.seeall.SeeAllGridFragment.class);
        assertTrue(host.describeScreen(), host.until(() -> grid.getGridAdapter().size() == 2, 10));
        host.key(KeyEvent.KEYCODE_DPAD_CENTER);
        assertTrue(host.describeScreen(), host.reaches(com.selbeto.fenvivan.view.newDetail.TvDetailActivity.class, 5));
        assertTrue(host.describeScreen(), host.shows("A ferry pilot returns to the harbour town she left and finds it changed.", 10));
    }

    @Test
    public void moviesAndShowsCardsOpenTheirGrids() {
        openFromMenu("category-channels");
        open("Movies & Shows");
        open("Movies");
        assertTrue(host.describeScreen(), host.until(() -> {
            app.movies.MoviesVerticalGridFragment grid = host.fragment(app.movies.MoviesVerticalGridFragment.class);
            return grid != null && grid.getMAdapter().size() > 0;
        }, 10));
        // Down from the filters into the grid: the preview names the focused movie.
        host.key(KeyEvent.KEYCODE_DPAD_DOWN);
        assertTrue(host.describeScreen(), host.shows("Movie  ●  ", 5));
        HomeJobsTest.menu(host, "category-channels");
        open("Movies & Shows");
        open("Shows");
        assertTrue(host.describeScreen(), host.until(() -> {
            app.movies2.ShowGridFragment grid = host.fragment(app.movies2.ShowGridFragment.class);
            return grid != null && grid.getMAdapter().size() > 0;
        }, 10));
    }

    @Test
    public void genreOpensItsPage() {
        openFromMenu("category-channels");
        open("Genres");
        // Down from the tab to the first genre, Drama.
        host.key(KeyEvent.KEYCODE_DPAD_DOWN);
        host.key(KeyEvent.KEYCODE_DPAD_CENTER);
        assertTrue(host.describeScreen(), host.reaches(com.selbeto.fenvivan.view.newGenreLanguage.GenreLanguageDetailActivity.class, 5));
        assertTrue(host.describeScreen(), host.until(() -> {
            app.genre.GenreLanguageDetailFragment grid = host.fragment(app.genre.GenreLanguageDetailFragment.class);
            // "All": the genre's free and premium titles.
            return grid != null && grid.getMovieShowListAdapter().size() == 2 && grid.getView().getHeight() > 0;
        }, 10));
        // The title and the filter row's cards are labelled.
        assertTrue(host.describeScreen(), host.texts().containsAll(java.util.Arrays.asList("Drama", "All", "Movies", "Shows")));
    }

    @Test
    public void seeAllOfARailShowsItsTitles() {
        host.launch().signIn("9876543210");
        HomeJobsTest.closeWhatsNew(host);
        assertTrue(host.describeScreen(), host.shows("Trending Now", 10));
        HomeJobsTest.focusCard(host, "The Quiet Harbour");
        // Right to the end of the rail, its see-all card.
        for (int i = 0; i < 8; i++) host.key(KeyEvent.KEYCODE_DPAD_RIGHT);
        host.key(KeyEvent.KEYCODE_DPAD_CENTER);
        assertTrue(host.describeScreen(), host.reaches(com.selbeto.fenvivan.view.seeAll.SeeAllActivity.class, 5));
        app.seeall.SeeAllGridFragment grid = host.fragment(app.seeall.SeeAllGridFragment.class);
        assertTrue(host.describeScreen(), host.until(() -> grid.getGridAdapter().size() > 0, 10));
        assertTrue(host.describeScreen(), host.shows("Trending Now", 5));
        // The rail's five titles, with no blank card after them (the rail's own see-all card).
        org.junit.Assert.assertEquals(host.describeScreen(), 5, grid.getGridAdapter().size());
    }

    @Test
    public void watchNextPageTakesALike() {
        detail.DetailJobsTest.open(host, "the-quiet-harbour", "fv-m1", "movie", "m1", "pr2");
        assertTrue(host.describeScreen(), host.shows("Watch now", 5));
        host.press(host.top().findViewById(com.htlabs.fenvivan.R.id.iv_play));
        player.PlayerJobsTest.seekToTheEnd(host);
        assertTrue(host.describeScreen(), host.reaches(com.selbeto.fenvivan.view.watchNext.TvWatchNextActivity.class, 10));
        app.tv.detail2.WatchNextFragment next = host.fragment(app.tv.detail2.WatchNextFragment.class);
        host.press((View) next.binding.searchPanel);
        assertTrue(host.describeScreen(), host.until(() -> ((View) next.binding.likeLayout).isSelected(), 5));
    }

    /** A call to the backend as the signed-in profile (a POST when there is a body); its reply. */
    private static String call(String path, String body) {
        try {
            java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(server.BackendServer.baseUrl() + path).openConnection();
            c.setRequestProperty("Authorization", com.google.android.gms.internal.play_billing.k0_2.o("token", ""));
            c.setRequestProperty("profile_id", com.google.android.gms.internal.play_billing.k0_2.o("profile_id", ""));
            if (body != null) {
                c.setRequestMethod("POST");
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/json");
                c.getOutputStream().write(body.getBytes(java.nio.charset.StandardCharsets.UTF_8));
            }
            return new String(c.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }
}
