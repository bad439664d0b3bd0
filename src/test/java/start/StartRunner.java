package start;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import server.BackendServer;

/**
 * The start: hosts the app as a TV would. It starts the backend stand-in, launches the app's launcher
 * activity and plays the person's part, one step a line from the file named by -Dkeys:
 * up, down, left, right, enter, back (D-pad keys), hold KEY (that D-pad key held, enter when none is named), text WORDS
 * (key presses, as from a keyboard plugged into the TV), otp NUMBER
 * (types the OTP the backend sent to that number or email), code NUMBER (enters the TV code that the
 * screen shows on the website, as that account), pay (pays the last order on the phone), device NUMBER
 * (signs that account in on another device), plan NUMBER CODE DAYS [auto|cancelled|play] (that account has a plan made away
 * from the TV), wait SECONDS.
 * After each step it prints the activity, its fragments, the focused view and the visible texts, and saves target/start/NN.png (dialogs drawn
 * over the screen; -Dstart.dir names another folder). -Dlink=URL launches it with that deep link as its intent's data.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartRunner {
    private final AppHost host = new AppHost();
    private final String dir = System.getProperty("start.dir", "target/start");

    @Test
    public void run() throws Exception {
        String keys = System.getProperty("keys", "");
        List<String> steps = keys.isEmpty() ? new ArrayList<>() : Files.readAllLines(Paths.get(keys), StandardCharsets.UTF_8);
        new File(dir).mkdirs();
        host.launch(System.getProperty("link"));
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
            case "hold": // a held key (enter when none is named): enter's long press, a held right or left in the player seeks
                int held = rest.isEmpty() || rest.equals("enter") ? KeyEvent.KEYCODE_DPAD_CENTER : rest.equals("right") ? KeyEvent.KEYCODE_DPAD_RIGHT
                        : rest.equals("left") ? KeyEvent.KEYCODE_DPAD_LEFT : rest.equals("up") ? KeyEvent.KEYCODE_DPAD_UP
                        : rest.equals("down") ? KeyEvent.KEYCODE_DPAD_DOWN : -1;
                if (held < 0) System.out.println("unknown key: " + rest);
                else host.hold(held);
                break;
            case "back": host.key(KeyEvent.KEYCODE_BACK); break;
            case "text": host.type(rest); break;
            case "otp":
                String otp = BackendServer.otpFor(rest);
                if (otp == null) System.out.println("no OTP was sent to " + rest);
                else host.type(otp);
                break;
            case "code":
                String code = host.tvCode();
                if (code == null || !BackendServer.enterTvCode(code, rest)) System.out.println("no TV code to enter for " + rest);
                else ShadowLooper.idleMainLooper(7, TimeUnit.SECONDS); // the TV checks the code every 7 seconds
                host.settle(1000);
                break;
            case "pay": // the person pays the last order on the phone
                if (BackendServer.lastOrder() == null || !BackendServer.payOrder(BackendServer.lastOrder())) System.out.println("no order to pay");
                host.settle(1000);
                break;
            case "wait": host.settle((long) (Double.parseDouble(rest) * 1000)); break;
            case "device": // the person signs the account in on another device of theirs (a phone)
                if (BackendServer.signInOnOtherDevice(rest, "Phone") == null) System.out.println("the account is at its device limit");
                break;
            case "plan": // the account has a plan made away from the TV: NUMBER CODE DAYS [auto|cancelled|play]
                String[] plan = rest.split(" ");
                BackendServer.subscriber(plan[0], plan[1], Integer.parseInt(plan[2]), plan.length > 3 ? plan[3] : null);
                break;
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
        View focus = host.focus();
        System.out.println("focus: " + (focus == null ? "none" : AppHost.describe(focus)));
        System.out.println("texts: " + String.join(" | ", host.texts()));
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            for (View window : host.roots()) {
                android.view.ViewGroup.LayoutParams layout = window.getLayoutParams();
                if (window != root && layout instanceof WindowManager.LayoutParams
                        && (((WindowManager.LayoutParams) layout).flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                    canvas.drawColor(Color.argb((int) (255 * ((WindowManager.LayoutParams) layout).dimAmount), 0, 0, 0));
                }
                int[] at = new int[2];
                window.getLocationOnScreen(at);
                canvas.save();
                canvas.translate(at[0], at[1]);
                window.draw(canvas);
                canvas.restore();
            }
            try (OutputStream out = new FileOutputStream(String.format("%s/%02d.png", dir, step))) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
    }
}
