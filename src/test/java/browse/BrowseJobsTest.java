package browse;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import start.AppHost;

import static org.junit.Assert.assertTrue;

/** The browse sections' jobs, each from its side menu entry or rail on the home screen. */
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
        home.HomeJobsTest.menu(host, itemId);
    }

    @Test
    public void watchlistLoadsItsFirstPage() {
        openFromMenu("category-watchlist");
        ui.NewWatchlistFragment watchlist = host.fragment(ui.NewWatchlistFragment.class);
        assertTrue(host.describeScreen(), host.until(() -> watchlist.watchlistViewModel.currentPage > 1, 10));
    }

    @Test
    public void newAndHotLoadsItsRails() {
        openFromMenu("new-and-popular");
        app.sydatix.HotAndNewFragment hotAndNew = host.fragment(app.sydatix.HotAndNewFragment.class);
        assertTrue(host.describeScreen(), host.until(() -> hotAndNew.hotAndNewViewModel.hasTabsContent(), 10));
    }

    @Test
    public void sportsTabLoadsItsRows() {
        openFromMenu("category-tv-sports");
        app.sports.SportsTabFragment sports = host.fragment(app.sports.SportsTabFragment.class);
        assertTrue(host.describeScreen(), host.until(() -> sports.getViewModel().sportRows.getValue() != null, 10));
    }

    @Test
    public void channelsAndCategoriesLoadGenresAndLanguages() {
        openFromMenu("category-channels");
        app.tv.home2.ChannelsAndCategoriesFragment channels = host.fragment(app.tv.home2.ChannelsAndCategoriesFragment.class);
        assertTrue(host.describeScreen(), host.until(() -> channels.genreAdapter != null && channels.genreAdapter.getItemCount() > 0, 10));
    }

    @Test
    public void partnerCardOpensThePartnersPage() {
        openFromMenu("category-channels");
        app.tv.home2.ChannelsAndCategoriesFragment channels = host.fragment(app.tv.home2.ChannelsAndCategoriesFragment.class);
        androidx.leanback.widget.VerticalGridView grid = channels.mBinding.channelGrid;
        assertTrue(host.describeScreen(), host.until(() -> grid.getChildCount() > 0, 10));
        host.press(grid.getChildAt(0));
        assertTrue(host.describeScreen(), host.reaches(com.selbeto.fenvivan.view.ottPartnerDetail.OttPartnerDetailActivity.class, 5));
        assertTrue(host.describeScreen(), host.shows("Top on FenviVan Originals", 10));
        assertTrue(host.describeScreen(), host.texts().contains("Monsoon Run"));
    }

    @Test
    public void moviesCardOpensTheMoviesGrid() {
        openFromMenu("category-channels");
        app.tv.home2.ChannelsAndCategoriesFragment channels = host.fragment(app.tv.home2.ChannelsAndCategoriesFragment.class);
        host.press(channels.mBinding.addProfileCard);
        assertTrue(host.describeScreen(), host.until(() -> {
            app.movies.MoviesVerticalGridFragment grid = host.fragment(app.movies.MoviesVerticalGridFragment.class);
            return grid != null && grid.getMAdapter().size() > 0;
        }, 10));
    }

    @Test
    public void showsCardOpensTheShowsGrid() {
        openFromMenu("category-channels");
        app.tv.home2.ChannelsAndCategoriesFragment channels = host.fragment(app.tv.home2.ChannelsAndCategoriesFragment.class);
        host.press(channels.mBinding.focusCard);
        assertTrue(host.describeScreen(), host.until(() -> {
            app.movies2.ShowGridFragment grid = host.fragment(app.movies2.ShowGridFragment.class);
            return grid != null && grid.getMAdapter().size() > 0;
        }, 10));
    }

    @Test
    public void genreOpensItsPage() {
        openFromMenu("category-channels");
        app.tv.home2.ChannelsAndCategoriesFragment channels = host.fragment(app.tv.home2.ChannelsAndCategoriesFragment.class);
        androidx.recyclerview.widget.RecyclerView genres = channels.mBinding.profilesRecycler;
        assertTrue(host.describeScreen(), host.until(() -> genres.findViewHolderForAdapterPosition(0) != null, 10));
        host.press(genres.findViewHolderForAdapterPosition(0).itemView);
        assertTrue(host.describeScreen(), host.reaches(com.selbeto.fenvivan.view.newGenreLanguage.GenreLanguageDetailActivity.class, 5));
        assertTrue(host.describeScreen(), host.until(() -> {
            app.genre.GenreLanguageDetailFragment grid = host.fragment(app.genre.GenreLanguageDetailFragment.class);
            return grid != null && grid.getMovieShowListAdapter().size() > 0 && grid.getView().getHeight() > 0;
        }, 10));
        // The filter row's cards are labelled.
        assertTrue(host.describeScreen(), host.shows("Shows", 5));
    }

    @Test
    public void seeAllOfARailShowsItsTitles() {
        server.BackendServer.start();
        detail.DetailJobsTest.signIn("9876543210");
        // The intent that a rail's see-all card builds (templateName, title and widget_type of the rail).
        android.content.Intent intent = new android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(),
                com.selbeto.fenvivan.view.seeAll.SeeAllActivity.class);
        intent.putExtra("templateName", "portrait");
        intent.putExtra("title", "Trending Now");
        intent.putExtra("widget_type", "widget_content");
        host.start(intent);
        app.seeall.SeeAllGridFragment grid = host.fragment(app.seeall.SeeAllGridFragment.class);
        assertTrue(host.describeScreen(), host.until(() -> grid.getGridAdapter().size() > 0, 10));
        assertTrue(host.describeScreen(), host.shows("Trending Now", 5));
    }

    @Test
    public void watchNextPageTakesALike() {
        detail.DetailJobsTest.open(host, "the-quiet-harbour", "fv-m1", "movie", "m1", "pr2");
        assertTrue(host.describeScreen(), host.shows("Watch now", 5));
        host.press(host.top().findViewById(com.htlabs.fenvivan.R.id.iv_play));
        assertTrue(host.describeScreen(), host.reaches(com.selbeto.fenvivan.view.watchNext.TvWatchNextActivity.class, 10));
        app.tv.detail2.WatchNextFragment next = host.fragment(app.tv.detail2.WatchNextFragment.class);
        host.press((android.view.View) next.binding.searchPanel);
        assertTrue(host.describeScreen(), host.until(() -> ((android.view.View) next.binding.likeLayout).isSelected(), 5));
    }

    @Test
    public void removeTakesATitleOffTheWatchlist() {
        host.launch().signIn("9876543210");
        // The title saved from its detail page, as the app's add call does.
        call("/api/user-service/v1/user/watchlist/add", "{\"movie_pref\":\"m1\"}");
        home.HomeJobsTest.menu(host, "category-watchlist");
        ui.NewWatchlistFragment watchlist = host.fragment(ui.NewWatchlistFragment.class);
        java.util.function.IntSupplier saved = () -> {
            com.selbeto.fenvivan.view.watchlist.WatchlistRowsFragment rows = host.fragment(com.selbeto.fenvivan.view.watchlist.WatchlistRowsFragment.class);
            return rows == null || rows.getAdapter() == null || rows.getAdapter().size() == 0 ? 0
                    : ((androidx.leanback.widget.ListRow) rows.getAdapter().get(0)).getAdapter().size();
        };
        // The first saved title is selected and shown in the preview.
        assertTrue(host.describeScreen(), host.until(() -> saved.getAsInt() == 1 && watchlist.rowsAdapter != null, 10));
        host.press(watchlist.binding.backButton);
        assertTrue(host.describeScreen(), host.until(() -> saved.getAsInt() == 0, 10));
    }

    @Test
    public void comingSoonCardSetsAReminder() {
        openFromMenu("new-and-popular");
        android.view.View[] card = new android.view.View[1];
        assertTrue(host.describeScreen(), host.shows("New This Week", 10));
        // Down to the coming soon rail (the second).
        com.selbeto.fenvivan.view.newAndHot.HotAndNewRowFragment rails = host.fragment(com.selbeto.fenvivan.view.newAndHot.HotAndNewRowFragment.class);
        rails.setSelectedPosition(1);
        assertTrue(host.describeScreen(), host.until(() -> (card[0] = remindMeCard(host.top().getWindow().getDecorView())) != null, 5));
        host.press(card[0]);
        assertTrue(host.describeScreen(), host.shows("Reminder set", 5));
        // The profile's reminder is kept: the rail now marks the title.
        assertTrue(host.until(() -> call("/api/v4.5/mobile/ranking?platform=tv&module_name=new-and-popular&section=widget_hot_coming_soon", null)
                .contains("\"hasReminder\":true"), 5));
    }

    /** The card of a remind-me rail on screen, or null. */
    private static android.view.View remindMeCard(android.view.View view) {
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
                android.view.View found = remindMeCard(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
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

    @Test
    public void partnerContentListOpensItsFilters() {
        server.BackendServer.start();
        detail.DetailJobsTest.signIn("9876543210");
        // The intent that a partner page's content-type card builds.
        android.content.Intent intent = new android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(),
                com.selbeto.fenvivan.view.ottPartnerDetail.ContentTypeDetailActivity.class);
        intent.putExtra("format_type", "movie");
        intent.putExtra("partner_id", "pr1");
        intent.putExtra("partner_name", "FenviVan Originals");
        host.start(intent);
        com.selbeto.fenvivan.view.ottPartnerDetail.ContentTypeDetailActivity page = (com.selbeto.fenvivan.view.ottPartnerDetail.ContentTypeDetailActivity) host.top();
        host.press(page.mBinding.filterButton);
        assertTrue(host.describeScreen(), host.until(() -> host.fragment(app.contenttype.FilterDialogFragment.class) != null, 5));
        assertTrue(host.describeScreen(), host.shows("Release Year", 5));
    }
}
