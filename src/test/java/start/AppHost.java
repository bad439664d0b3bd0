package start;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.media.MediaPlayer;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowVideoView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import server.BackendServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Hosts the app as a TV would, for the start command and the job tests: starts the backend stand-in,
 * launches the app's launcher activity (or a deep link), presses D-pad keys and types text, runs the main
 * thread and the app's clock, follows started and finished activities, and plays videos as a TV's media
 * player would (prepared when the source is set, ended two seconds after they start); the player's sound
 * goes to the TV's speaker (TvSpeaker), which plays it at its own pace.
 */
public class AppHost {
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final Map<VideoView, Long> playing = new HashMap<>();
    private final java.util.Set<ActivityController<? extends Activity>> stopped = new java.util.HashSet<>();
    /** Each activity started for a result: the one that started it and the request code. */
    private final Map<ActivityController<? extends Activity>, Map.Entry<ActivityController<? extends Activity>, Integer>> resultTo = new HashMap<>();
    /** The results that each stopped activity gets when it restarts. */
    private final Map<ActivityController<? extends Activity>, List<Runnable>> results = new HashMap<>();
    private boolean connected = true;

    /** Starts the backend stand-in and the app from its launcher entry. */
    public AppHost launch() {
        return launch(null);
    }

    /** Starts the backend stand-in and the app's launcher activity with this data URI (a deep link), or none. */
    public AppHost launch(String deepLink) {
        powerOn();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory("android.intent.category.LEANBACK_LAUNCHER")
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launch, 0).get(0);
        launch.setClassName(info.activityInfo.packageName, info.activityInfo.name);
        if (deepLink != null) launch.setAction(Intent.ACTION_VIEW).setData(android.net.Uri.parse(deepLink));
        open(launch);
        settle(500);
        return this;
    }

    /**
     * Gives this app instance its WorkManager, as the app configures it (its worker factory, whose workers call this
     * stand-in), in the process that a device names after the package; the static instance would else stay a former
     * test's, which calls that test's stand-in.
     */
    public static void startWorkManager() {
        RuntimeEnvironment.getApplication().getApplicationInfo().processName = RuntimeEnvironment.getApplication().getPackageName();
        androidx.work.impl.WorkManagerImpl work = androidx.work.impl.WorkManagerImpl.getInstance();
        if (work == null || work.getApplicationContext() != RuntimeEnvironment.getApplication().getApplicationContext()) {
            androidx.work.Configuration configuration = ((app.di2.FenviVanApplication) RuntimeEnvironment.getApplication()).getWorkManagerConfiguration();
            androidx.work.impl.WorkManagerImpl.setDelegate(new androidx.work.impl.WorkManagerImpl(RuntimeEnvironment.getApplication(),
                    configuration, new androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor(configuration.getTaskExecutor()), true));
        }
    }

    /** Starts the backend stand-in and makes the device a TV as the app meets it. */
    private void powerOn() {
        BackendServer.start();
        online(connected);
        startWorkManager();
        // A TV has its own android_id, which the sign-in screens send as the device id.
        android.provider.Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60708");
        // A TV is driven by its remote's keys: its windows are never in touch mode.
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().setInTouchMode(false);
        // A TV's player decodes MPEG-4 video up to 720p (Simple profile, level 6).
        android.media.MediaCodecInfo.CodecProfileLevel simple = new android.media.MediaCodecInfo.CodecProfileLevel();
        simple.profile = android.media.MediaCodecInfo.CodecProfileLevel.MPEG4ProfileSimple;
        simple.level = android.media.MediaCodecInfo.CodecProfileLevel.MPEG4Level6;
        org.robolectric.shadows.ShadowMediaCodecList.addCodec(org.robolectric.shadows.MediaCodecInfoBuilder.newBuilder().setName("tv.mpeg4.decoder")
                .setCapabilities(org.robolectric.shadows.MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder().setProfileLevels(
                        new android.media.MediaCodecInfo.CodecProfileLevel[] {simple}).setColorFormats(new int[] {
                        android.media.MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Flexible}).setMediaFormat(
                        android.media.MediaFormat.createVideoFormat("video/mp4v-es", 1280, 720)).build()).build());
        // The screen draws its frames as the TV's clock moves (settle moves it), not each frame moving the clock on.
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        // The clock starts again from power-on; so does the animation clock's last time on this thread (a former run's
        // time would start an animation in the future).
        try {
            java.lang.reflect.Field state = android.view.animation.AnimationUtils.class.getDeclaredField("sAnimationState");
            state.setAccessible(true);
            ((ThreadLocal<?>) state.get(null)).remove();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Connects the TV to its Wi-Fi with internet, or takes it off (before launch: the app starts offline). */
    public void online(boolean online) {
        connected = online;
        android.net.ConnectivityManager manager = (android.net.ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        android.net.NetworkCapabilities capabilities = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance();
        if (online) {
            shadowOf(capabilities).addTransportType(android.net.NetworkCapabilities.TRANSPORT_WIFI);
            shadowOf(capabilities).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET);
            shadowOf(capabilities).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        }
        shadowOf(manager).setActiveNetworkInfo(org.robolectric.shadows.ShadowNetworkInfo.newInstance(
                android.net.NetworkInfo.DetailedState.CONNECTED, android.net.ConnectivityManager.TYPE_WIFI, 0, true,
                online ? android.net.NetworkInfo.State.CONNECTED : android.net.NetworkInfo.State.DISCONNECTED));
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
    }

    /** Destroys what is open and stops the backend stand-in. */
    public void close() {
        for (int i = stack.size() - 1; i >= 0; i--) {
            try {
                (stopped.contains(stack.get(i)) ? stack.get(i) : stack.get(i).pause().stop()).destroy();
            } catch (RuntimeException ignored) {
                // already gone
            }
        }
        stack.clear();
        stopped.clear();
        resultTo.clear();
        results.clear();
        BackendServer.stop();
    }

    public boolean isOpen() {
        return !stack.isEmpty();
    }

    public Activity top() {
        return stack.get(stack.size() - 1).get();
    }

    /**
     * Presses a key as the TV's input would: into the window that has focus (the topmost dialog's while one
     * shows and takes focus, else the activity's), and a D-pad direction that no view takes moves the focus in
     * that window, as the view system's own focus search does (a window with no focus gets its default one).
     */
    public void key(int code) {
        Activity activity = top();
        View window = focusedWindow();
        boolean handled = window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
        int direction = code == KeyEvent.KEYCODE_DPAD_UP ? View.FOCUS_UP : code == KeyEvent.KEYCODE_DPAD_DOWN ? View.FOCUS_DOWN
                : code == KeyEvent.KEYCODE_DPAD_LEFT ? View.FOCUS_LEFT : code == KeyEvent.KEYCODE_DPAD_RIGHT ? View.FOCUS_RIGHT : 0;
        View focused = window.findFocus();
        if (!handled && direction != 0 && focused != null) {
            View next = focused.focusSearch(direction);
            if (next != null && next != focused) next.requestFocus(direction);
        } else if (!handled && direction != 0) {
            window.restoreDefaultFocus();
        }
        if (!stack.isEmpty() && top() == activity && window.isAttachedToWindow()) {
            window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
        }
        settle(1000);
    }

    /**
     * Holds a key down for three seconds before it lets go, as a remote's held key: the down, then its repeats (the
     * first after the key repeat timeout, marked long press, then one each repeat delay), then the up, each to the
     * window that has focus then; a window that loses the focus meanwhile gets the up, cancelled.
     */
    public void hold(int code) {
        View window = focusedWindow();
        long downTime = android.os.SystemClock.uptimeMillis();
        KeyEvent down = new KeyEvent(downTime, downTime, KeyEvent.ACTION_DOWN, code, 0);
        window.dispatchKeyEvent(down);
        // Timed by the app's clock, as the app times its long press.
        do settle(20); while (!stack.isEmpty() && android.os.SystemClock.uptimeMillis() < downTime + android.view.ViewConfiguration.getKeyRepeatTimeout());
        for (int repeat = 1; !stack.isEmpty(); repeat++) {
            View now = focusedWindow();
            if (now != window && window.isAttachedToWindow()) {
                window.dispatchKeyEvent(KeyEvent.changeFlags(KeyEvent.changeAction(down, KeyEvent.ACTION_UP), KeyEvent.FLAG_CANCELED));
            }
            window = now;
            if (android.os.SystemClock.uptimeMillis() >= downTime + 3000) break;
            window.dispatchKeyEvent(KeyEvent.changeTimeRepeat(down, android.os.SystemClock.uptimeMillis(), repeat,
                    repeat == 1 ? KeyEvent.FLAG_LONG_PRESS : 0));
            long next = android.os.SystemClock.uptimeMillis() + android.view.ViewConfiguration.getKeyRepeatDelay();
            do settle(20); while (!stack.isEmpty() && android.os.SystemClock.uptimeMillis() < next);
        }
        if (!stack.isEmpty()) {
            window.dispatchKeyEvent(new KeyEvent(downTime, android.os.SystemClock.uptimeMillis(), KeyEvent.ACTION_UP, code, 0));
        }
        settle(1000);
    }

    /** Types text on a keyboard: each character's keys go to the window that has focus. */
    public void type(String text) {
        KeyEvent[] events = KeyCharacterMap.load(KeyCharacterMap.VIRTUAL_KEYBOARD).getEvents(text.toCharArray());
        for (KeyEvent event : events) focusedWindow().dispatchKeyEvent(event);
        settle(1000);
    }

    /** The root of the window that has focus: the topmost shown window that takes focus, else the activity's. */
    public View focusedWindow() {
        List<View> roots = roots();
        for (int i = roots.size() - 1; i > 0; i--) {
            android.view.ViewGroup.LayoutParams layout = roots.get(i).getLayoutParams();
            if (!(layout instanceof android.view.WindowManager.LayoutParams)
                    || (((android.view.WindowManager.LayoutParams) layout).flags
                    & android.view.WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE) == 0) return roots.get(i);
        }
        return top().getWindow().getDecorView();
    }

    /** The focused view of the window that has focus, or null. */
    public View focus() {
        return stack.isEmpty() ? null : focusedWindow().findFocus();
    }

    /** Moves the focus with the D-pad to the visible view whose text is this, as a person would, and presses enter. */
    public void press(String text) {
        View view = find(text);
        if (view == null) throw new AssertionError("no visible \"" + text + "\" on " + describeScreen());
        press(view);
    }

    /** Moves the focus with the D-pad to this view (or the focusable one that holds it) and presses enter. */
    public void press(View view) {
        moveTo(view);
        key(KeyEvent.KEYCODE_DPAD_CENTER);
    }

    /**
     * Moves the focus with the D-pad toward this view, as a person looking at the screen would: the key of the
     * wider gap first, the other when that one doesn't move the focus; fails when no key gets there.
     */
    public void moveTo(View target) {
        for (int tries = 0; tries < 40 && !holds(focus(), target); tries++) {
            View from = focus();
            boolean moved = false;
            for (int code : toward(from, target)) {
                key(code);
                if (stack.isEmpty() || focus() != from) {
                    moved = true;
                    break;
                }
            }
            if (!moved) break;
        }
        if (!holds(focus(), target)) throw new AssertionError("no key reaches " + describe(target) + ": " + describeScreen());
    }

    private static boolean holds(View focus, View target) {
        if (focus == null) return false;
        for (View v = target; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v == focus) return true;
        }
        for (View v = focus; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v == target) return true;
        }
        return false;
    }

    private static int[] toward(View from, View target) {
        if (from == null) return new int[]{KeyEvent.KEYCODE_DPAD_DOWN};
        int[] a = new int[2];
        int[] b = new int[2];
        from.getLocationOnScreen(a);
        target.getLocationOnScreen(b);
        int dx = b[0] >= a[0] + from.getWidth() ? b[0] - a[0] - from.getWidth() + 1
                : b[0] + target.getWidth() <= a[0] ? b[0] + target.getWidth() - a[0] - 1 : 0;
        int dy = b[1] >= a[1] + from.getHeight() ? b[1] - a[1] - from.getHeight() + 1
                : b[1] + target.getHeight() <= a[1] ? b[1] + target.getHeight() - a[1] - 1 : 0;
        int x = dx > 0 ? KeyEvent.KEYCODE_DPAD_RIGHT : KeyEvent.KEYCODE_DPAD_LEFT;
        int y = dy > 0 ? KeyEvent.KEYCODE_DPAD_DOWN : KeyEvent.KEYCODE_DPAD_UP;
        if (dx == 0 && dy == 0) return new int[]{KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT};
        if (dx == 0) return new int[]{y};
        if (dy == 0) return new int[]{x};
        return Math.abs(dy) >= Math.abs(dx) ? new int[]{y, x} : new int[]{x, y};
    }

    /** Settles until the condition holds, at most this many seconds of the app's time; returns whether it held. */
    public boolean until(BooleanSupplier condition, double seconds) {
        long end = System.currentTimeMillis() + (long) (seconds * 1000);
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end || stack.isEmpty()) return condition.getAsBoolean();
            settle(100);
        }
        return true;
    }

    /** Waits until an activity of this class is on top. */
    public boolean reaches(Class<? extends Activity> type, double seconds) {
        return until(() -> !stack.isEmpty() && type.isInstance(top()), seconds);
    }

    /** Waits until a visible text contains this. */
    public boolean shows(String text, double seconds) {
        return until(() -> !stack.isEmpty() && texts().stream().anyMatch(t -> t.contains(text)), seconds);
    }

    /** Runs the main thread and the app's clock for about this long, and follows started and finished activities. */
    public void settle(long millis) {
        long end = System.currentTimeMillis() + millis;
        long last = System.currentTimeMillis();
        do {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
            // The app's clock moves as much as the time that has passed here, a frame at a time: a frame runs at each vsync
            // that it passes, before the tasks due after that vsync (a TV draws a frame each vsync).
            long now = System.currentTimeMillis();
            for (long moved = 0, step; moved < now - last; moved += step) {
                step = Math.min(now - last - moved, org.robolectric.shadows.ShadowChoreographer.getFrameDelay().toMillis());
                ShadowLooper.idleMainLooper(step, TimeUnit.MILLISECONDS);
            }
            last = now;
            if (!stack.isEmpty()) play(top().getWindow().getDecorView());
            follow();
            // A window that opened over the activity takes keys once its first frame attached it (a person sees it then).
        } while ((System.currentTimeMillis() < end || roots().stream().skip(1).anyMatch(root -> !root.isAttachedToWindow()))
                && !stack.isEmpty());
    }

    private void play(View view) {
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) play(((ViewGroup) view).getChildAt(i));
        }
        if (!(view instanceof VideoView)) return;
        ShadowVideoView video = shadowOf((VideoView) view);
        Long started = playing.get(view);
        if (started == null && video.getVideoURIString() != null && video.getOnPreparedListener() != null) {
            playing.put((VideoView) view, 0L);
            video.getOnPreparedListener().onPrepared(new MediaPlayer());
        } else if (started != null && started == 0L && video.getCurrentVideoState() == ShadowVideoView.START) {
            playing.put((VideoView) view, System.currentTimeMillis());
        } else if (started != null && started > 0L && System.currentTimeMillis() - started > 2000) {
            playing.put((VideoView) view, -1L);
            if (video.getOnCompletionListener() != null) video.getOnCompletionListener().onCompletion(new MediaPlayer());
        }
    }

    private void follow() {
        Intent next;
        while ((next = startedIntent()) != null) {
            if (android.content.pm.PackageManager.ACTION_REQUEST_PERMISSIONS.equals(next.getAction())) allow(next);
            if (next.getComponent() == null) continue;
            // The top activity started it; with a request code (startActivityForResult) it gets its result.
            ActivityController<? extends Activity> starter = stack.isEmpty() ? null : stack.get(stack.size() - 1);
            int requestCode = requestCode(next);
            open(next);
            if (starter != null && requestCode >= 0 && stack.get(stack.size() - 1) != starter) {
                resultTo.put(stack.get(stack.size() - 1), new java.util.AbstractMap.SimpleEntry<>(starter, requestCode));
            }
        }
        for (int i = stack.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> controller = stack.get(i);
            if (controller.get().isFinishing()) {
                boolean wasTop = i == stack.size() - 1;
                // One that another covered is stopped already: it is only destroyed.
                (stopped.remove(controller) ? controller : controller.pause().stop()).destroy();
                stack.remove(i);
                // Its result (setResult, else RESULT_CANCELED) goes to the one that started it for a result, as it
                // restarts: after its onStart, before its onResume.
                Map.Entry<ActivityController<? extends Activity>, Integer> to = resultTo.remove(controller);
                if (to != null && stack.contains(to.getKey()) && !to.getKey().get().isFinishing()) {
                    int resultCode = shadowOf(controller.get()).getResultCode();
                    Intent data = shadowOf(controller.get()).getResultIntent();
                    results.computeIfAbsent(to.getKey(), k -> new ArrayList<>()).add(() -> shadowOf(to.getKey().get())
                            .internalCallDispatchActivityResult(null, to.getValue(), resultCode, data));
                }
                if (wasTop && !stack.isEmpty() && stopped.remove(stack.get(stack.size() - 1))) {
                    ActivityController<? extends Activity> back = stack.get(stack.size() - 1);
                    back.restart().start();
                    List<Runnable> delivered = results.remove(back);
                    if (delivered != null) delivered.forEach(Runnable::run);
                    back.resume();
                }
            }
        }
    }

    /** The request code that the intent was started with (-1 by startActivity), from the record of started activities. */
    private int requestCode(Intent started) {
        if (stack.isEmpty()) return -1;
        org.robolectric.shadows.ShadowActivity.IntentForResult record;
        while ((record = shadowOf(top()).getNextStartedActivityForResult()) != null) {
            if (record.intent == started) return record.requestCode;
        }
        return -1;
    }

    /** Answers the system's permission request as a person who allows it. */
    private void allow(Intent request) {
        String[] names = request.getStringArrayExtra(android.content.pm.PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(names);
        shadowOf(top()).receiveResult(request, Activity.RESULT_OK, new Intent()
                .putExtra(android.content.pm.PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                .putExtra(android.content.pm.PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[names.length]));
    }

    private Intent startedIntent() {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        for (int i = stack.size() - 1; next == null && i >= 0; i--) next = shadowOf(stack.get(i).get()).getNextStartedActivity();
        return next;
    }

    @SuppressWarnings("unchecked")
    private void open(Intent intent) {
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            // The task flags (the app's activities share one task, each of the standard launch mode): a new task that
            // clears the task finishes all of it; clear-top finishes an open one of this class and those above it.
            boolean clearTask = (intent.getFlags() & (Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK))
                    == (Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            int from = clearTask ? 0 : stack.size();
            for (int i = stack.size() - 1; (intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0 && from == stack.size() && i >= 0; i--) {
                if (stack.get(i).get().getClass() == type && !stack.get(i).get().isFinishing()) from = i;
            }
            for (int i = from; i < stack.size(); i++) stack.get(i).get().finish();
            if (!stack.isEmpty() && stopped.add(stack.get(stack.size() - 1))) stack.get(stack.size() - 1).pause().stop();
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
            stack.add(controller);
            // A TV lays out and draws an activity's first frame as it opens it, before the answers that it asked for.
            org.robolectric.shadows.ShadowChoreographer.setPaused(false);
            try {
                controller.setup();
            } finally {
                org.robolectric.shadows.ShadowChoreographer.setPaused(true);
            }
        } catch (ClassNotFoundException e) {
            System.out.println("no activity " + intent.getComponent().getClassName());
        }
    }

    // ---- What the screen shows ---------------------------------------------------------------------

    /** The visible fragments of the top activity, nested ones in brackets. */
    public String fragments() {
        StringBuilder out = new StringBuilder();
        if (!stack.isEmpty() && top() instanceof FragmentActivity) {
            for (Fragment f : ((FragmentActivity) top()).getSupportFragmentManager().getFragments()) fragments(f, out);
        }
        return out.toString();
    }

    /** The fragment of this class that is added anywhere in the top activity, or null. */
    public <T extends Fragment> T fragment(Class<T> type) {
        if (stack.isEmpty() || !(top() instanceof FragmentActivity)) return null;
        return fragment(((FragmentActivity) top()).getSupportFragmentManager().getFragments(), type);
    }

    private static <T extends Fragment> T fragment(List<Fragment> fragments, Class<T> type) {
        for (Fragment f : fragments) {
            if (type.isInstance(f) && f.isAdded()) return type.cast(f);
            T child = f.isAdded() ? fragment(f.getChildFragmentManager().getFragments(), type) : null;
            if (child != null) return child;
        }
        return null;
    }

    private static void fragments(Fragment fragment, StringBuilder out) {
        if (!fragment.isVisible()) return;
        out.append(' ').append(fragment.getClass().getSimpleName());
        List<Fragment> children = fragment.getChildFragmentManager().getFragments();
        if (children.isEmpty()) return;
        out.append(" [");
        for (Fragment child : children) fragments(child, out);
        out.append(" ]");
    }

    /** The visible texts of the top activity and its dialogs' windows. */
    public List<String> texts() {
        List<String> out = new ArrayList<>();
        for (View root : roots()) texts(root, out);
        return out;
    }

    /** The visible view whose text is exactly this (dialogs first), or null. */
    public View find(String text) {
        List<View> roots = roots();
        for (int i = roots.size() - 1; i >= 0; i--) {
            View found = find(roots.get(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** The top activity's window and the windows of dialogs shown over it. */
    public List<View> roots() {
        List<View> roots = new ArrayList<>();
        if (stack.isEmpty()) return roots;
        roots.add(top().getWindow().getDecorView());
        try {
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            java.lang.reflect.Field views = global.getDeclaredField("mViews");
            views.setAccessible(true);
            java.lang.reflect.Field params = global.getDeclaredField("mParams");
            params.setAccessible(true);
            Object manager = global.getMethod("getInstance").invoke(null);
            List<?> all = new ArrayList<>((List<?>) views.get(manager));
            List<?> layouts = new ArrayList<>((List<?>) params.get(manager));
            android.os.IBinder token = top().getWindow().getAttributes().token;
            // The windows that the top activity's dialogs and popup windows (a sub-window has the activity window's
            // own token) opened over it, in the order they opened.
            android.os.IBinder window = top().getWindow().getDecorView().getWindowToken();
            for (int i = 0; i < all.size() && i < layouts.size(); i++) {
                View view = (View) all.get(i);
                android.view.WindowManager.LayoutParams layout = (android.view.WindowManager.LayoutParams) layouts.get(i);
                if (!roots.contains(view) && view.isShown() && (token == null || layout.token == token || layout.token == window)) roots.add(view);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return roots;
    }

    public String describeScreen() {
        if (stack.isEmpty()) return "the app has closed";
        View focus = focus();
        List<View> roots = roots();
        String windows = roots.size() < 2 ? "" : " windows: " + roots.size() + " (top: " + describe(roots.get(roots.size() - 1)) + ")";
        return top().getClass().getSimpleName() + " [" + fragments() + " ]" + windows + " focus: "
                + (focus == null ? "none" : describe(focus)) + " texts: " + String.join(" | ", texts());
    }

    public static String describe(View view) {
        String id = "";
        try {
            if (view.getId() != View.NO_ID) id = view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException unnamed) {
            // an id made in code has no name
        }
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        return view.getClass().getSimpleName() + (id.isEmpty() ? "" : " #" + id) + text;
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void texts(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) out.add(text.toString().replace('\n', ' '));
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) texts(group.getChildAt(i), out);
        }
    }

    /** Starts the backend stand-in and opens a screen with the intent that the app itself builds for it. */
    public AppHost start(Intent intent) {
        powerOn();
        open(intent);
        settle(500);
        return this;
    }

    // ---- Signing in --------------------------------------------------------------------------------

    /**
     * Signs in from the first sign-in screen as a person would with the TV code: reads the four digits
     * that the activate-TV panel shows, enters them on the website as the account of this mobile number,
     * waits for the TV's next check, then picks the first profile; ends on the home screen.
     */
    public AppHost signIn(String mobile) {
        if (!reaches(com.selbeto.fenvivan.view.login.newui.NewLoginActivity.class, 15)) {
            throw new AssertionError("no sign-in screen: " + describeScreen());
        }
        String[] code = new String[1];
        until(() -> (code[0] = tvCode()) != null, 15);
        if (code[0] == null) throw new AssertionError("no TV code shown: " + describeScreen());
        if (!BackendServer.enterTvCode(code[0], mobile)) throw new AssertionError("code " + code[0] + " not accepted");
        // The TV checks the code every 7 seconds of its clock.
        ShadowLooper.idleMainLooper(7, TimeUnit.SECONDS);
        if (!reaches(com.selbeto.fenvivan.view.multipleProfiles.MultipleProfilesActivity.class, 15)) {
            throw new AssertionError("no profile picker: " + describeScreen());
        }
        // The profiles load after the screen opens; the first card takes the focus from the add-profile option.
        until(() -> inList(focus()), 15);
        key(KeyEvent.KEYCODE_DPAD_CENTER);
        if (!reaches(com.selbeto.fenvivan.view.home.TvNewHomeActivity.class, 15)) {
            throw new AssertionError("no home screen: " + describeScreen());
        }
        return this;
    }

    /** The four-digit TV code that the activate-TV panel shows, or null while it shows none. */
    public String tvCode() {
        login.ActivateTvFragment panel = fragment(login.ActivateTvFragment.class);
        if (panel == null || panel.mBinding == null) return null;
        String code = "" + panel.mBinding.tvOtp1.getText() + panel.mBinding.tvOtp2.getText()
                + panel.mBinding.tvOtp3.getText() + panel.mBinding.tvOtp4.getText();
        return code.length() == 4 ? code : null;
    }

    private static boolean inList(View view) {
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v instanceof androidx.recyclerview.widget.RecyclerView) return true;
        }
        return false;
    }
}
