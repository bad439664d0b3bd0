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
        host.click(grid.getChildAt(0));
        assertTrue(host.describeScreen(), host.reaches(com.selbeto.fenvivan.view.ottPartnerDetail.OttPartnerDetailActivity.class, 5));
        assertTrue(host.describeScreen(), host.shows("Top on FenviVan Originals", 10));
        assertTrue(host.describeScreen(), host.texts().contains("Monsoon Run"));
    }
}
