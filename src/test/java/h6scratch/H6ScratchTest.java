package h6scratch;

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

import server.BackendServer;
import start.AppHost;
import com.selbeto.fenvivan.view.home.TvNewHomeActivity;

/** Temporary: walks to each settings screen and saves its PNG (deleted before the report). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class H6ScratchTest {
    private final AppHost host = new AppHost();

    @After
    public void close() { host.close(); }

    private void menu(String id) {
        ((TvNewHomeActivity) host.top()).showMenu(id);
        host.settle(2000);
    }

    void shot(String name) {
        System.out.println("== " + name + ": " + host.describeScreen());
        try {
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
            try (OutputStream out = new FileOutputStream("/tmp/h6-pngs/" + name + ".png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        } catch (Exception e) { e.printStackTrace(); }
    }

    void k(int code) { host.key(code); }

    void home() {
        host.reaches(TvNewHomeActivity.class, 5);
        if (host.until(() -> host.find("Next") != null, 3)) host.press("Close");
    }

    @Test
    public void account() {
        BackendServer.start();
        BackendServer.release("3.1.0");
        host.launch();
        host.shows("A new version of the app is available.", 15);
        shot("update-dialog");
        host.press("Later");
        host.signIn("9876543210");
        home();
        menu("category-account");
        shot("account");
        k(KeyEvent.KEYCODE_DPAD_RIGHT); shot("account-right");
        host.press("More options"); host.settle(1000); shot("more");
        host.press("Logout"); shot("logout-dialog");
    }

    @Test
    public void devices() {
        host.launch().signIn("9876543210");
        BackendServer.streamOnOtherDevice(BackendServer.signInOnOtherDevice("9876543210", "Living room TV"));
        BackendServer.signInOnOtherDevice("9876543210", "Phone");
        home();
        menu("category-account");
        host.press("Manage devices"); host.settle(2000);
        shot("devices");
        k(KeyEvent.KEYCODE_DPAD_RIGHT); shot("devices-right");
        k(KeyEvent.KEYCODE_DPAD_DOWN); shot("devices-down");
        host.press("Stop streaming"); host.settle(1000); shot("confirm");
        host.press("Yes"); host.settle(1000); shot("otp");
        host.type("12"); shot("otp-typed");
    }

    @Test
    public void email() {
        host.launch().signIn("ravi@mail.test");
        BackendServer.signInOnOtherDevice("ravi@mail.test", "Living room TV");
        home();
        menu("category-account");
        host.press("Manage devices"); host.settle(2000);
        host.press("Log out"); host.settle(1000); shot("email-dialog");
    }

    @Test
    public void help() {
        host.launch().signIn("9876543210");
        home();
        menu("category-account");
        host.press("Need Help"); host.settle(2000);
        shot("help");
        host.press("How do I reach support?"); shot("help-open");
        host.press("Troubleshooting"); shot("help-trouble");
        k(KeyEvent.KEYCODE_DPAD_RIGHT); shot("help-trouble-right");
    }

    @Test
    public void helpError() {
        host.launch().signIn("9876543210");
        BackendServer.outage("contactus.json", 500);
        BackendServer.outage("Troubleshooting.json", 500);
        home();
        menu("category-account");
        host.press("Need Help"); host.settle(3000);
        shot("help-error");
        host.press("Close"); host.settle(1000); shot("help-error-closed");
    }

    @Test
    public void delete() {
        host.launch().signIn("9876543210");
        home();
        menu("category-tv-settings");
        host.press("Delete my account"); host.settle(2000);
        shot("delete");
        k(KeyEvent.KEYCODE_DPAD_DOWN); shot("delete-down");
        host.press("I found another service");
        host.press("Continue"); host.settle(2000); shot("delete-products");
        host.press("Continue"); host.settle(1000); shot("delete-confirm");
        host.press("Continue"); host.settle(2000); shot("delete-otp");
    }

    @Test
    public void rate() {
        host.launch().signIn("9876543210");
        BackendServer.askForRating("9876543210");
        home();
        menu("category-exit");
        host.settle(2000);
        shot("rate");
        host.press("Yes"); host.settle(1000); shot("rate-yes");
    }

    @Test
    public void tell() {
        host.launch().signIn("9876543210");
        BackendServer.askForRating("9876543210");
        home();
        menu("category-exit");
        host.settle(2000);
        host.press("Not now"); host.settle(2000); shot("tell");
        k(KeyEvent.KEYCODE_DPAD_DOWN); shot("tell-down");
        host.press("Something else"); host.settle(1000); host.type("Too dark"); shot("tell-typed");
        host.press(host.fragment(app.dialog.TellUsWhatDialog.class).binding.submitButton); host.settle(1000); shot("tell-sent");
    }

    @Test
    public void parental() {
        host.launch().signIn("9876543210");
        home();
        menu("category-tv-settings");
        host.press(host.fragment(app.settings.NewSettingFragment.class).mBinding.ivParentalSwitch);
        host.settle(1000);
        host.type("12"); shot("parental-typed");
        host.type("34"); host.press(host.fragment(app.settings.ParentalControlDialog.class).binding.buttonTwo); host.settle(1000);
        shot("parental-on");
    }
}
