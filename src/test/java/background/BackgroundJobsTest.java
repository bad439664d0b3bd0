/*
 * Robolectric tests, run on a television configuration, of the app's background jobs: the worker
 * that publishes a preview channel, the Watch Next worker, and the analytics sent on sign-in.
 * setUp starts the fake backend, puts the host online and starts WorkManager; tearDown clears the
 * WorkManager delegate and closes the host. Some tests drive the app through AppHost and poll with
 * until. Others enqueue a worker directly through run. Both kinds then read rows back from the TV
 * provider, events from the SDK repository, or the events the backend recorded.
 */
package background;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.media.tv.TvContract;
import android.net.Uri;

import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import com.google.android.gms.internal.play_billing.k0_2;
import com.selbeto.fenvivan.view.splash.SplashActivity;
import com.selbeto.fenvivan.view.tvHomeChannels.HomeRecommendedWorker;
import com.selbeto.fenvivan.view.tvHomeChannels.WatchNextRecommendationService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import app.core.SdkInstanceRegistry;
import app.model.WatchNextRank;
import app.moengage.InstanceProvider;
import com.google.gson.Gson;
import player.PlayerJobsTest;
import server.BackendServer;
import start.AppHost;
import storage.InstanceRepository;

/** The background jobs: the home-screen channel, Watch Next and analytics, as the app runs them. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
public class BackgroundJobsTest {
    /**
     * JUnit creates a new test instance for each test, so each test gets its own host.
     */
    private final AppHost host = new AppHost();
    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        BackendServer.start();
        host.online(true);
        AppHost.startWorkManager();
    }

    @After
    public void tearDown() {
        WorkManagerImpl.setDelegate(null);
        host.close();
    }

    /** Enqueues the work as the app does (WorkManager with the app's worker factory) and waits for its end. */
    private WorkInfo run(OneTimeWorkRequest request) throws Exception {
        WorkManager.getInstance(context).enqueue(request);
        UUID id = request.getId();
        // A 15-second deadline. When it passes, the last WorkInfo is returned even if the work is
        // unfinished, so the caller's state assertion fails instead of hanging.
        long end = System.currentTimeMillis() + 15000;
        // The WorkInfo can be null before the enqueue is recorded, which is why the loop also
        // checks for null.
        WorkInfo info = WorkManager.getInstance(context).getWorkInfoById(id).get();
        while ((info == null || !info.getState().isFinished()) && System.currentTimeMillis() < end) {
            // Idling the main looper lets work that posts back to the main thread move on. The
            // sleep gives the worker threads time to run.
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
            info = WorkManager.getInstance(context).getWorkInfoById(id).get();
        }
        return info;
    }

    private List<ContentValues> rows(Uri uri) {
        List<ContentValues> rows = new ArrayList<>();
        // try-with-resources closes the cursor even when a row copy throws.
        try (Cursor cursor = context.getContentResolver().query(uri, null, null, null, null)) {
            while (cursor.moveToNext()) {
                ContentValues row = new ContentValues();
                // Each column of the current row is copied into ContentValues under its column
                // name. Tests then read values such as channel_id by that name.
                DatabaseUtils.cursorRowToContentValues(cursor, row);
                rows.add(row);
            }
        }
        return rows;
    }

    @Test
    public void homeScreenPublishesTheChannel() throws Exception {
        host.launch().signIn("9876543210");

        // Home queues the worker; it writes the app's preview channel and the just-released titles (four).
        assertTrue(host.until(() -> rows(TvContract.PreviewPrograms.CONTENT_URI).size() == 4, 15));
        List<ContentValues> channels = rows(TvContract.Channels.CONTENT_URI);
        assertEquals(1, channels.size());
        // The single channel carries the provider id that the worker writes, which marks it as the
        // app's own channel.
        assertEquals("171717", channels.get(0).getAsString("internal_provider_id"));
        long channelId = channels.get(0).getAsLong("_id");
        for (ContentValues program : rows(TvContract.PreviewPrograms.CONTENT_URI)) {
            // Every preview program must point at that channel's _id.
            assertEquals(channelId, (long) program.getAsLong("channel_id"));
        }
    }

    @Test
    public void signingInReportsToTheServerAndTheSdk() throws Exception {
        host.launch().signIn("9876543210");

        // Home's rows send the widget impression from the main thread: the wait runs it.
        assertTrue(host.until(() -> BackendServer.events().containsAll(Arrays.asList("profile_selected", "widget_impression")), 10));
        InstanceRepository sdk = InstanceProvider.getInstance(context, SdkInstanceRegistry.defaultInstance);
        List<String> sdkEvents = new ArrayList<>();
        for (Map.Entry<String, Map<String, Object>> event : sdk.storage.events) sdkEvents.add(event.getKey());
        assertTrue(sdkEvents.toString(), sdkEvents.containsAll(Arrays.asList("profile_selected", "screen_view", "widget_impression")));
        assertEquals("logged in", sdk.getAttribute("userType").value);
        // The catalogue's account has no plan.
        assertEquals("unsubscribed", sdk.getAttribute("userSubscriptionStatus").value);
    }

    @Test
    public void theNextRunReplacesThePrograms() throws Exception {
        // The worker runs here directly, without launching the app or signing in.
        assertEquals(WorkInfo.State.SUCCEEDED, run(new OneTimeWorkRequest.Builder(HomeRecommendedWorker.class).build()).getState());
        assertEquals(4, rows(TvContract.PreviewPrograms.CONTENT_URI).size());
        // The id set stored under recommendation_program_id holds at least the four programs just
        // written.
        assertTrue(k0_2.q().getStringSet("recommendation_program_id", null).size() >= 4);

        // After a second run there is still one channel with four programs, so the earlier
        // programs were replaced rather than added to.
        assertEquals(WorkInfo.State.SUCCEEDED, run(new OneTimeWorkRequest.Builder(HomeRecommendedWorker.class).build()).getState());
        assertEquals(1, rows(TvContract.Channels.CONTENT_URI).size());
        assertEquals(4, rows(TvContract.PreviewPrograms.CONTENT_URI).size());
    }

    @Test
    public void failedRankingPublishesNothing() throws Exception {
        // The ranking endpoint answers 500. The worker still ends SUCCEEDED, but it writes no
        // channel.
        BackendServer.outage("/mobile/ranking", 500);
        assertEquals(WorkInfo.State.SUCCEEDED, run(new OneTimeWorkRequest.Builder(HomeRecommendedWorker.class).build()).getState());
        assertEquals(0, rows(TvContract.Channels.CONTENT_URI).size());
    }

    @Test
    public void watchNextProgramIsInsertedAndOpensTheTitle() throws Exception {
        // The continue-watching item as the home row hands it on (ContentHelper.buildContinueWatchingJson).
        String rank = new Gson().toJson(new WatchNextRank(600, 7080, BackendServer.baseUrl() + "/images/m1.png",
                "The Quiet Harbour", "A ferry pilot returns.", "m1", "movie", "the-quiet-harbour/m1"));
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(WatchNextRecommendationService.class)
                .setInputData(new Data.Builder().putString("rankItem", rank).build()).build();
        // The work's input carries the rank as JSON under the key rankItem.
        assertEquals(WorkInfo.State.SUCCEEDED, run(request).getState());

        List<ContentValues> programs = rows(TvContract.WatchNextPrograms.CONTENT_URI);
        assertEquals(1, programs.size());
        assertEquals("The Quiet Harbour", programs.get(0).getAsString("title"));
        assertEquals(600L, (long) programs.get(0).getAsLong("last_playback_position_millis"));
        // The stored next_program_id text contains the title's id m1.
        assertTrue(k0_2.o("next_program_id", "").contains("m1"));

        // The launcher opens the program's link: it reaches the splash, which reads the title from it.
        Intent open = new Intent(Intent.ACTION_VIEW, Uri.parse(programs.get(0).getAsString("intent_uri")));
        // The lookup goes through the manifest's intent filters, so it fails when no activity
        // accepts the program's intent_uri.
        ResolveInfo target = context.getPackageManager().resolveActivity(open, 0);
        assertNotNull("no activity opens " + open.getData(), target);
        assertEquals(SplashActivity.class.getName(), target.activityInfo.name);
    }

    @Test
    public void subscriptionStatusFollowsTheAccountsPlan() {
        // The account's monthly plan ended three days ago: signing in reports it expired.
        BackendServer.planEnded("9876543210", "FV_MONTH", 3);
        host.launch().signIn("9876543210");
        InstanceRepository sdk = InstanceProvider.getInstance(context, SdkInstanceRegistry.defaultInstance);
        // The message argument shows the attribute's current value if the wait times out.
        assertTrue(attribute(sdk, "userSubscriptionStatus"), host.until(() -> "expired".equals(attribute(sdk, "userSubscriptionStatus")), 10));
        // Renewed on the phone: the app's next start reports the running plan.
        PlayerJobsTest.buyPlanOnPhone("9876543210");
        // Launching again, without signing in a second time, is enough for the status to be
        // reported anew.
        host.launch();
        assertTrue(attribute(sdk, "userSubscriptionStatus"), host.until(() -> "subscribed".equals(attribute(sdk, "userSubscriptionStatus")), 15));
        // The plan's display name is reported alongside the status.
        assertEquals("Premium Monthly", attribute(sdk, "userPlanSubscribed"));
    }

    private static String attribute(InstanceRepository sdk, String name) {
        // Gives null when the attribute is not stored at all; otherwise it gives the stored value.
        return sdk.getAttribute(name) == null ? null : sdk.getAttribute(name).value;
    }
}
