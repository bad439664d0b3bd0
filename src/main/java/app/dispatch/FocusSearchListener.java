package app.dispatch;

import android.view.FocusFinder;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.fragment.app.Fragment;
import androidx.leanback.widget.BrowseFrameLayout;

import com.htlabs.fenvivan.R;

/**
 * The focus-search rule of one screen, set on its browse frame or on-screen keyboard; kind is the
 * screen. A move that stays inside that frame keeps the default search. Leaving it:
 * home tabs (8 account, 10 channels and categories, 15 home, 22 movies) let a left move reach
 * the side menu and keep focus on any other edge (home's up goes back to its carousel), the side menu (21) lets a right move reach
 * the screen beside it; the feedback (11) and maturity rating (26)
 * dialogs keep focus inside; the sign-in and PIN keyboards send a right move to the screen's
 * button while it is enabled (a disabled one keeps focus on the key), and an up move to the
 * text field where the screen has one (17 e-mail, 20 new password); 19 sign-in OTP, 25 confirm
 * PIN, 28 profile PIN, 29 OTP verification.
 */
public final class FocusSearchListener implements BrowseFrameLayout.OnFocusSearchListener {
    public final Object target;
    public final int kind;

    public FocusSearchListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final View onFocusSearch(View focused, int direction) {
        ViewGroup frame = frameOf(focused);
        if (frame != null && FocusFinder.getInstance().findNextFocus(frame, focused, direction) != null) {
            return null;
        }
        switch (kind) {
            case 15:
                // Up from the first row goes back to the carousel, while home has one.
                if (direction == View.FOCUS_UP && !((app.tv.home.TvHomeFragment) target).previewItems.isEmpty()) {
                    app.tv.home.TvHomeFragment home = (app.tv.home.TvHomeFragment) target;
                    home.isBannerMode = true;
                    home.showPreview();
                    home.restoreFocus();
                    return (View) home.binding.sectionLayout;
                }
            case 8:
            case 10:
            case 22:
                return direction == View.FOCUS_LEFT ? null : focused;
            case 11:
            case 26:
                return focused;
            case 21:
                return direction == View.FOCUS_RIGHT ? null : focused;
            case 17:
                return keyboardExit(focused, direction, R.id.btn_enter_pass, R.id.et_email_id);
            case 20:
                return keyboardExit(focused, direction, R.id.btn_continue, R.id.et_pass);
            case 19:
                return keyboardExit(focused, direction, R.id.btn_verify_otp, View.NO_ID);
            case 28:
                return keyboardExit(focused, direction, R.id.btn_submit, View.NO_ID);
            default:
                return keyboardExit(focused, direction, R.id.btn_continue, View.NO_ID);
        }
    }

    private View keyboardExit(View focused, int direction, int buttonId, int fieldId) {
        View root = ((Fragment) target).getView();
        if (root == null) {
            return null;
        }
        if (direction == View.FOCUS_RIGHT) {
            View button = root.findViewById(buttonId);
            return button != null && button.isEnabled() ? button : focused;
        }
        if (direction == View.FOCUS_UP && fieldId != View.NO_ID) {
            return root.findViewById(fieldId);
        }
        return null;
    }

    /** The frame this rule is set on: the focused view's nearest browse frame holding it. */
    private ViewGroup frameOf(View focused) {
        ViewParent parent = focused == null ? null : focused.getParent();
        while (parent instanceof ViewGroup) {
            if (parent instanceof BrowseFrameLayout && ((BrowseFrameLayout) parent).getOnFocusSearchListener() == this) {
                return (ViewGroup) parent;
            }
            parent = parent.getParent();
        }
        return null;
    }
}
