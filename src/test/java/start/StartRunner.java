package start;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowVideoView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import server.BackendServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: hosts the app as a TV would. It starts the backend stand-in, launches the app's launcher
 * activity and plays the person's part, one step a line from the file named by -Dkeys:
 * up, down, left, right, enter, back (D-pad keys), text WORDS (typed on a keyboard), otp NUMBER
 * (types the OTP the backend sent to that number or email), wait SECONDS. After each step it prints
 * the activity, its fragments, the focused view and the visible texts, and saves target/start/NN.png.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartRunner {
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    /** Videos that play, and when they started: the TV's media player prepares, plays and ends them. */
    private final Map<VideoView, Long> playing = new HashMap<>();

    @Test
    public void run() throws Exception {
        BackendServer.start();
        String keys = System.getProperty("keys", "");
        List<String> steps = keys.isEmpty() ? new ArrayList<>() : Files.readAllLines(Paths.get(keys), StandardCharsets.UTF_8);
        new File("target/start").mkdirs();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory("android.intent.category.LEANBACK_LAUNCHER")
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launch, 0).get(0);
        launch.setClassName(info.activityInfo.packageName, info.activityInfo.name);
        open(launch);
        int step = 0;
        report(step, "start");
        try {
            for (String line : steps) {
                line = line.trim();
                if (line.isEmpty() || line.startsWith("#")) continue;
                if (stack.isEmpty()) break;
                perform(line);
                report(++step, line);
            }
        } finally {
            BackendServer.stop();
        }
    }

    private void perform(String line) throws Exception {
        String word = line.split(" ", 2)[0];
        String rest = line.length() > word.length() ? line.substring(word.length() + 1) : "";
        switch (word) {
            case "up": key(KeyEvent.KEYCODE_DPAD_UP); break;
            case "down": key(KeyEvent.KEYCODE_DPAD_DOWN); break;
            case "left": key(KeyEvent.KEYCODE_DPAD_LEFT); break;
            case "right": key(KeyEvent.KEYCODE_DPAD_RIGHT); break;
            case "enter": key(KeyEvent.KEYCODE_DPAD_CENTER); break;
            case "back": key(KeyEvent.KEYCODE_BACK); break;
            case "text": type(rest); break;
            case "otp": type(BackendServer.otpFor(rest)); break;
            case "wait": settle((long) (Double.parseDouble(rest) * 1000)); break;
            default: System.out.println("unknown step: " + line);
        }
    }

    private Activity top() {
        return stack.get(stack.size() - 1).get();
    }

    private void key(int code) throws Exception {
        Activity activity = top();
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
        settle(1000);
    }

    private void type(String text) throws Exception {
        KeyEvent[] events = KeyCharacterMap.load(KeyCharacterMap.VIRTUAL_KEYBOARD).getEvents(text.toCharArray());
        for (KeyEvent event : events) top().dispatchKeyEvent(event);
        settle(1000);
    }

    /** Runs the main thread and the app's clock for about this long, and follows started and finished activities. */
    private void settle(long millis) throws Exception {
        long end = System.currentTimeMillis() + millis;
        do {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            if (!stack.isEmpty()) play(top().getWindow().getDecorView());
            follow();
        } while (System.currentTimeMillis() < end && !stack.isEmpty());
    }

    /** Plays each video as a TV would: prepared when its source is set, ended two seconds after it starts. */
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
            if (next.getComponent() == null) continue;
            open(next);
        }
        for (int i = stack.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> controller = stack.get(i);
            if (controller.get().isFinishing()) {
                boolean wasTop = i == stack.size() - 1;
                controller.pause().stop().destroy();
                stack.remove(i);
                if (wasTop && !stack.isEmpty()) stack.get(stack.size() - 1).restart().start().resume();
            }
        }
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
            if (!stack.isEmpty()) stack.get(stack.size() - 1).pause().stop();
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
            stack.add(controller);
            controller.setup();
        } catch (ClassNotFoundException e) {
            System.out.println("no activity " + intent.getComponent().getClassName());
        }
    }

    private void report(int step, String line) throws Exception {
        System.out.println("== " + step + ": " + line);
        if (stack.isEmpty()) {
            System.out.println("the app has closed");
            return;
        }
        Activity activity = top();
        System.out.println("activity: " + activity.getClass().getName());
        if (activity instanceof FragmentActivity) {
            StringBuilder fragments = new StringBuilder();
            for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) fragments(f, fragments);
            System.out.println("fragments:" + fragments);
        }
        View root = activity.getWindow().getDecorView();
        View focus = root.findFocus();
        System.out.println("focus: " + (focus == null ? "none" : describe(focus)));
        List<String> texts = new ArrayList<>();
        texts(root, texts);
        System.out.println("texts: " + String.join(" | ", texts));
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (OutputStream out = new FileOutputStream(String.format("target/start/%02d.png", step))) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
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

    private static String describe(View view) {
        String id = "";
        try {
            if (view.getId() != View.NO_ID) id = view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException unnamed) {
            // an id made in code has no name
        }
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        return view.getClass().getSimpleName() + (id.isEmpty() ? "" : " #" + id) + text;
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
}
