package profiles;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.htlabs.fenvivan.R;
import com.selbeto.fenvivan.view.login.newui.NewLoginActivity;
import com.selbeto.fenvivan.view.multipleProfiles.MultipleProfilesActivity;
import com.selbeto.fenvivan.view.home.TvNewHomeActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;

import app.profile2.*;
import server.BackendServer;
import start.AppHost;

/** Temporary: PNGs of the profile screens (helper H1), deleted after use. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScratchPngH1Test {
    private final AppHost host = new AppHost();
    private int n;

    @After
    public void close() {
        host.close();
    }

    private void shot(String name) throws Exception {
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
        try (OutputStream out = new FileOutputStream(String.format("/tmp/h1-pngs2/%02d-%s.png", n++, name))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("SHOT " + name + ": " + host.describeScreen());
    }

    private View keyOf(View view, String text) {
        if (view instanceof android.widget.TextView && text.equalsIgnoreCase(((android.widget.TextView) view).getText().toString())) return view;
        if (!(view instanceof ViewGroup)) return null;
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            View found = keyOf(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void shots() throws Exception {
        host.launch();
        host.reaches(NewLoginActivity.class, 15);
        shot("signin");
        String[] code = new String[1];
        host.until(() -> (code[0] = host.tvCode()) != null, 15);
        BackendServer.enterTvCode(code[0], "9876543210");
        ShadowLooper.idleMainLooper(7, TimeUnit.SECONDS);
        host.reaches(MultipleProfilesActivity.class, 15);
        host.shows("Asha Rao", 5);
        host.key(KeyEvent.KEYCODE_DPAD_CENTER);
        host.reaches(TvNewHomeActivity.class, 10);
        host.launch();
        host.reaches(MultipleProfilesActivity.class, 15);
        host.shows("Asha Rao", 5);
        host.press("Add profile");
        shot("otp-verification");
        host.type(BackendServer.otpFor("9876543210"));
        host.press(host.fragment(OtpVerificationFragment.class).binding.btnContinue);
        EditProfileNameFragment name = host.fragment(EditProfileNameFragment.class);
        shot("name-editor");
        for (String k : new String[]{"M", "i", "r", "a"}) host.press(keyOf(name.getView(), k));
        shot("name-typed");
        host.press(keyOf(name.getView(), "Clear"));
        shot("name-cleared");
        for (String k : new String[]{"M", "i", "r", "a"}) host.press(keyOf(name.getView(), k));
        shot("name-retyped");
        host.press(name.getView().findViewById(R.id.btn_save));
        EditAvatarFragment avatar = host.fragment(EditAvatarFragment.class);
        ViewGroup avatars = (ViewGroup) avatar.binding.avatarGrid;
        host.until(() -> avatars.getChildCount() > 0, 5);
        shot("avatar-picker");
        host.press(avatars.getChildAt(0));
        shot("avatar-chosen");
        host.press("Done");
        shot("add-profile");
        host.press(host.fragment(AddProfileFragment.class).getView().findViewById(R.id.layout_kids_profile));
        shot("kids-pressed");
        if (host.fragment(MaturityRatingDialog.class) != null) {
            host.key(KeyEvent.KEYCODE_BACK);
            host.settle(1000);
            shot("after-maturity");
        }
        host.press(host.fragment(AddProfileFragment.class).binding.btnAddProfile);
        host.shows("Mira", 5);
        shot("picker-with-mira");
        host.press("Manage profiles");
        shot("manage");
        View mira = host.find("Mira");
        while (!mira.isFocusable()) mira = (View) mira.getParent();
        host.press(mira);
        shot("edit-profile");
        host.press(host.fragment(EditProfileFragment.class).getView().findViewById(R.id.btn_delete));
        shot("delete-dialog");
        host.key(KeyEvent.KEYCODE_BACK);
        host.settle(1000);
        EditProfileFragment edit = host.fragment(EditProfileFragment.class);
        host.press(edit.getView().findViewById(R.id.layout_profile_lock));
        host.type(BackendServer.otpFor("9876543210"));
        host.press(host.fragment(OtpVerificationFragment.class).binding.btnContinue);
        shot("create-pin");
        host.type("2468");
        host.press(host.fragment(ConfirmPinFragment.class).binding.btnContinue);
        host.type("2468");
        shot("confirm-pin");
        host.press(host.fragment(ConfirmPinFragment.class).binding.btnContinue);
        host.settle(1500);
        shot("edit-locked");
        host.press(host.find("Done"));
        host.settle(1000);
        shot("edit-after-lock");
        host.key(KeyEvent.KEYCODE_BACK);
        host.settle(1000);
        host.key(KeyEvent.KEYCODE_BACK);
        host.settle(1000);
        shot("picker-after");
        View card = host.find("Mira");
        while (!card.isFocusable()) card = (View) card.getParent();
        host.press(card);
        shot("pin-dialog");
        host.type("1357");
        host.press("Submit");
        shot("pin-wrong");
    }
}
