package start;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.KeyEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import server.BackendServer;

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
    private final AppHost host = new AppHost();

    @Test
    public void run() throws Exception {
        String keys = System.getProperty("keys", "");
        List<String> steps = keys.isEmpty() ? new ArrayList<>() : Files.readAllLines(Paths.get(keys), StandardCharsets.UTF_8);
        new File("target/start").mkdirs();
        host.launch();
        int step = 0;
        report(step, "start");
        try {
            for (String line : steps) {
                line = line.trim();
                if (line.isEmpty() || line.startsWith("#")) continue;
                if (!host.isOpen()) break;
                perform(line);
                report(++step, line);
            }
        } finally {
            host.close();
        }
    }

    private void perform(String line) {
        String word = line.split(" ", 2)[0];
        String rest = line.length() > word.length() ? line.substring(word.length() + 1) : "";
        switch (word) {
            case "up": host.key(KeyEvent.KEYCODE_DPAD_UP); break;
            case "down": host.key(KeyEvent.KEYCODE_DPAD_DOWN); break;
            case "left": host.key(KeyEvent.KEYCODE_DPAD_LEFT); break;
            case "right": host.key(KeyEvent.KEYCODE_DPAD_RIGHT); break;
            case "enter": host.key(KeyEvent.KEYCODE_DPAD_CENTER); break;
            case "back": host.key(KeyEvent.KEYCODE_BACK); break;
            case "text": host.type(rest); break;
            case "otp": host.type(BackendServer.otpFor(rest)); break;
            case "wait": host.settle((long) (Double.parseDouble(rest) * 1000)); break;
            default: System.out.println("unknown step: " + line);
        }
    }

    private void report(int step, String line) throws Exception {
        System.out.println("== " + step + ": " + line);
        if (!host.isOpen()) {
            System.out.println("the app has closed");
            return;
        }
        System.out.println("activity: " + host.top().getClass().getName());
        System.out.println("fragments:" + host.fragments());
        View root = host.top().getWindow().getDecorView();
        View focus = root.findFocus();
        System.out.println("focus: " + (focus == null ? "none" : AppHost.describe(focus)));
        System.out.println("texts: " + String.join(" | ", host.texts()));
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (OutputStream out = new FileOutputStream(String.format("target/start/%02d.png", step))) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
    }
}
