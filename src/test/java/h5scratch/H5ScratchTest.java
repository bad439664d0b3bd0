package h5scratch;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import start.AppHost;

/** H5's scratch viewer (temporary): opens a menu screen directly, then plays steps from -Dh5steps, saving PNGs. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class H5ScratchTest {
    private final AppHost host = new AppHost();
    private int step;

    @After
    public void tearDown() {
        host.close();
    }

    @Test
    public void run() throws Exception {
        new java.io.File("/tmp/h5-pngs").mkdirs();
        host.launch().signIn("9876543210");
        host.settle(2000);
        for (String line : Files.readAllLines(Paths.get(System.getProperty("h5steps", "/tmp/h5-steps-scratch.txt")), StandardCharsets.UTF_8)) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) continue;
            String word = line.split(" ", 2)[0];
            String rest = line.length() > word.length() ? line.substring(word.length() + 1) : "";
            switch (word) {
                case "open": host.start(new android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), com.selbeto.fenvivan.view.home.TvNewHomeActivity.class).putExtra("initial_menu", rest)); host.settle(3000); break;
                case "menu": ((com.selbeto.fenvivan.view.home.TvNewHomeActivity) host.top()).showMenu(rest); host.settle(3000); break;
                case "up": host.key(KeyEvent.KEYCODE_DPAD_UP); break;
                case "down": host.key(KeyEvent.KEYCODE_DPAD_DOWN); break;
                case "left": host.key(KeyEvent.KEYCODE_DPAD_LEFT); break;
                case "right": host.key(KeyEvent.KEYCODE_DPAD_RIGHT); break;
                case "enter": host.key(KeyEvent.KEYCODE_DPAD_CENTER); break;
                case "back": host.key(KeyEvent.KEYCODE_BACK); break;
                case "text": host.type(rest); break;
                case "press": host.press(rest); break;
                case "offline": host.online(false); break;
                case "online": host.online(true); break;
                case "wait": host.settle((long) (Double.parseDouble(rest) * 1000)); break;
                default: System.out.println("unknown step: " + line);
            }
            report(line);
        }
    }

    private void report(String line) throws Exception {
        step++;
        System.out.println("== " + step + ": " + line);
        if (!host.isOpen()) return;
        System.out.println(host.describeScreen());
        View root = host.top().getWindow().getDecorView();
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
        try (OutputStream out = new FileOutputStream(String.format("/tmp/h5-pngs/s%02d.png", step))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
