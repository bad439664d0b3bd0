package app.fenvivan.callback;

import android.view.FocusFinder;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.Fragment;
import androidx.leanback.widget.BrowseFrameLayout;
import androidx.media3.common.Player;
import androidx.media3.common.VideoSize;
import androidx.media3.common.util.ListenerSet;

import com.htlabs.fenvivan.R;

import java.util.Map;

/**
 * A screen's own rule, picked by kind. Most kinds are the focus search of the screen's browse frame
 * or on-screen number keyboard: a move that stays inside the frame keeps the default search.
 * Leaving it, the side-menu tabs' frames (8 plans, 17 movies, 18 sports, 20 watchlist) let a left
 * move reach the side menu (and the watchlist's an up move its preview's remove button) and keep
 * focus on any other edge; the number keyboards (13
 * delete-account OTP, 14 device-limit OTP, 15 parental PIN) send a right move to the screen's
 * button while it is enabled (a disabled one keeps focus on the key); the others (0 my
 * subscription's plans, 1 new and hot's back button, 12 delete-account reasons) keep the default
 * search. Kind 4 is the search screen's microphone permission result: once granted, the voice
 * button is pressed again, which now opens the voice dialog (an empty result, a request that another
 * still pending cut short, grants nothing). Kind 10 is the bundled player's
 * video-size event: each player listener hears the new size (target).
 */
public class DispatchListener implements BrowseFrameLayout.OnFocusSearchListener, ActivityResultCallback,
        ListenerSet.Event {
    public final Object target;
    public final int kind;

    public DispatchListener(Object target, int kind) {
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
            case 8:
            case 17:
            case 18:
                return direction == View.FOCUS_LEFT ? null : focused;
            case 20:
                return direction == View.FOCUS_LEFT || direction == View.FOCUS_UP ? null : focused;
            case 13:
                return keyboardExit(focused, direction, R.id.btn_continue);
            case 14:
                return keyboardExit(focused, direction, R.id.btn_verify_otp);
            case 15:
                return keyboardExit(focused, direction, R.id.btn_set_pin);
            default:
                return null;
        }
    }

    @Override
    public final void onActivityResult(Object result) {
        View root = ((Fragment) target).getView();
        if (root != null && result instanceof Map && ((Map<?, ?>) result).containsValue(Boolean.TRUE)
                && !((Map<?, ?>) result).containsValue(Boolean.FALSE)) {
            root.findViewById(R.id.search_voice_btn).performClick();
        }
    }

    @Override
    public final void invoke(Object listener) {
        ((Player.Listener) listener).onVideoSizeChanged((VideoSize) target);
    }

    private View keyboardExit(View focused, int direction, int buttonId) {
        View root = ((Fragment) target).getView();
        if (root == null || direction != View.FOCUS_RIGHT) {
            return null;
        }
        View button = root.findViewById(buttonId);
        return button != null && button.isEnabled() ? button : focused;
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
