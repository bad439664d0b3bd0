package com.google.android.gms.internal.pal;

import android.text.Editable;
import android.util.Pair;

import androidx.media3.common.ErrorMessageProvider;
import androidx.media3.common.PlaybackException;

import com.google.ads.interactivemedia.v3.api.AdError;
import com.google.ads.interactivemedia.v3.api.AdErrorEvent;
import com.google.ads.interactivemedia.v3.api.AdEvent;

import androidx.appcompat.widget.AppCompatEditText;

import app.dialog.TellUsWhatDialog;
import app.keyboard.KeyboardInputListener;
import app.smithy.engine.CarouselView;

import com.selbeto.fenvivan.view.purchaseJourney.ApplyCouponActivity;
import com.selbeto.fenvivan.widget.AppCustomButton;

/**
 * The player uses the same class for its ads loaders and player views: with a player (kind 0,
 * VideoPlayerImpl2) an ad error reloads the stream without ads, with the TV player overlay (kind
 * 1) an ad break hides the controls; either gives the player view the error's message.
 *
 * The white keyboard's listener of a screen, under the name the keyboard code calls: S says whose
 * (0 the feedback dialog, any other the coupon screen), T is that screen. i(key) types a key into
 * the screen's field; h() moves focus down out of the keyboard.
 */
public final class u3_2 implements KeyboardInputListener, AdErrorEvent.AdErrorListener, AdEvent.AdEventListener,
        ErrorMessageProvider<PlaybackException> {
    public final int S;
    public final Object T;

    public u3_2(Object target, int kind) {
        this.T = target;
        this.S = kind;
    }

    public final void i(String key) {
        if (S == 0) {
            AppCompatEditText field = ((TellUsWhatDialog) T).binding.editText;
            field.append(key);
            return;
        }
        ApplyCouponActivity activity = (ApplyCouponActivity) T;
        AppCompatEditText field = (AppCompatEditText) activity.binding.editText;
        field.append(key);
        Editable text = field.getText();
        ApplyCouponActivity.updateCodeViews(activity);
        activity.setCodeValid(text != null && text.length() >= 3);
    }

    public final void h() {
        if (S == 0) {
            ((TellUsWhatDialog) T).binding.submitButton.requestFocus();
            return;
        }
        CarouselView views = ((ApplyCouponActivity) T).binding;
        AppCustomButton apply = (AppCustomButton) views.primaryButton;
        if (apply.isEnabled()) {
            apply.requestFocus();
        } else {
            ((AppCustomButton) views.secondaryButton).requestFocus();
        }
    }

    @Override
    public final void onAdError(AdErrorEvent event) {
        if (T instanceof app.player.VideoPlayerImpl2
                && ((app.player.VideoPlayerImpl2) T).getPlayerListener() instanceof app.player.VideoPlayerImpl) {
            AdError error = event.getError();
            ((app.player.VideoPlayerImpl) ((app.player.VideoPlayerImpl2) T).getPlayerListener()).reloadWithoutAds(
                    error != null ? String.valueOf(error.getErrorCodeNumber()) : null,
                    error != null ? error.getMessage() : null,
                    error != null && error.getErrorType() != null ? error.getErrorType().name() : null);
        }
    }

    @Override
    public final void onAdEvent(AdEvent event) {
        if (T instanceof app.tvplayer.PlayerOverlay && event.getType() == AdEvent.AdEventType.AD_BREAK_STARTED) {
            ((app.tvplayer.PlayerOverlay) T).showController(false);
        }
    }

    @Override
    public final Pair<Integer, String> getErrorMessage(PlaybackException error) {
        return Pair.create(0, error.getMessage());
    }
}
