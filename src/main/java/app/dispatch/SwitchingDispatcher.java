/*
 * Decides, for a leanback BrowseFrameLayout, whether a focus search may leave the currently
 * focused view, with a fixed behaviour for each numeric kind chosen at construction. Returning the
 * focused view keeps focus where it is for that direction, while returning null lets the layout
 * fall back to its normal focus search. Which directions are held depends only on kind, and the
 * instance keeps no other state, so one object can be shared, as ComponentProvider.DEFAULT does
 * with kind 0.
 */
package app.dispatch;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import androidx.leanback.widget.BrowseFrameLayout;
import androidx.media3.exoplayer.ExoPlaybackException;
import androidx.media3.exoplayer.ExoTimeoutException;
import androidx.media3.exoplayer.image.ImageDecoderException;

import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.selbeto.fenvivan.myAccount.MoreOptionActivity;
import com.selbeto.fenvivan.view.purchaseJourney.ApplyCouponActivity;

import app.profile.EditAccountNameDialog;


import app.util4.ItemAction;
import app.util4.ResultListener;

import app.episodes2.SeasonEpisodeFragment;

import app.listener.Listener;

import app.dispatch3.PaymentViaFragment;

import app.profile2.EditProfileNameFragment;

import app.search.SearchFragment2;

import com.google.android.gms.tasks.Task;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.nio.charset.Charset;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;
import java.util.regex.Pattern;

public final class SwitchingDispatcher implements BrowseFrameLayout.OnFocusSearchListener {
    /**
     * Selects the branch in onFocusSearch; any value other than 19 and 21 to 25, including 0,
     * takes the default branch.
     */
    public final int kind;

    public SwitchingDispatcher(int kind_) {
        this.kind = kind_;
    }

    /**
     * direction is an Android View focus constant: 17 is left, 33 up, 66 right and 130 down.
     */
    @Override
    public final View onFocusSearch(View focused, int direction) {
        final View next;
        switch (this.kind) {
            // Kind 19 returns the focused view for every direction, so focus does not move away
            // through this listener.
            case 19:
                int i = MoreOptionActivity.CLASS_INIT;
                return focused;
            case 20:
            // Kind 20 and unknown kinds, such as 0, hold only rightward moves; for example,
            // direction 130 returns null and the default search runs.
            default:
                int i2 = SeasonEpisodeFragment.CLASS_INIT;
                if (direction != 66) {
                    next = null;
                } else {
                    next = focused;
                }
                return next;
            case 21:
                int i3 = EditProfileNameFragment.CLASS_INIT;
                // Holds left, up and right; down (130) and any other direction value return null
                // and go to the default search.
                if (direction != 17 && direction != 33 && direction != 66) {
                    next = null;
                } else {
                    next = focused;
                }
                return next;
            case 22:
                String[] strArr = SearchFragment2.KEYS;
                // Holds right and down, so left and up searches proceed normally; kind 23 below
                // behaves the same way.
                if (direction != 66 && direction != 130) {
                    next = null;
                } else {
                    next = focused;
                }
                return next;
            case 23:
                String[] strArr2 = SearchFragment2.KEYS;
                if (direction != 66 && direction != 130) {
                    next = null;
                } else {
                    next = focused;
                }
                return next;
            case 24:
                int i4 = EditAccountNameDialog.CLASS_INIT;
                // Same rule as kinds 21 and 25: down and any direction other than left, up or
                // right fall through to the default search.
                if (direction != 17 && direction != 33 && direction != 66) {
                    next = null;
                } else {
                    next = focused;
                }
                return next;
            case 25:
                int i5 = ApplyCouponActivity.CLASS_INIT;
                if (direction != 17 && direction != 33 && direction != 66) {
                    next = null;
                } else {
                    next = focused;
                }
                return next;
        }
    }
}
