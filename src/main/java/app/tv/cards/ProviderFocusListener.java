/*
 * Reacts to a provider tile in a ManageDevicesAdapter list gaining or losing focus. Gaining focus
 * invokes the adapter's source callback with the tile's Rank, clears every pending callback and
 * message on the KeyContinuation's handler, then posts a DeferredTask one second later, before
 * drawing the white border, showing the label and animating in. Because all listeners built with
 * the same KeyContinuation share its handler, moving focus across several tiles within a second
 * leaves only the last tile's task pending.
 */
package app.tv.cards;

import android.os.Handler;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.htlabs.fenvivan.R;
import com.selbeto.fenvivan.widget.TvCustomTextView;

import app.animation.CardAnimationUtils;
import app.binding.FragmentPinSetupBinding;
import app.functions.UnaryFunction;
import app.model.Rank;
import app.util4.DeferredTask;

public final class ProviderFocusListener implements View.OnFocusChangeListener {
    public final FragmentPinSetupBinding binding;
    public final Rank item;
    public final ManageDevicesAdapter owner;
    public final KeyContinuation parentHolder;
    public final int position;

    public ProviderFocusListener(ManageDevicesAdapter dthChannelNumber, Rank rank, KeyContinuation keyContinuation, FragmentPinSetupBinding fragmentPinSetupBinding, int i) {
        this.owner = dthChannelNumber;
        this.item = rank;
        this.parentHolder = keyContinuation;
        this.binding = fragmentPinSetupBinding;
        this.position = i;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        ManageDevicesAdapter dthChannelNumber = this.owner;
        KeyContinuation keyContinuation = this.parentHolder;
        FragmentPinSetupBinding fragmentPinSetupBinding = this.binding;
        // Losing focus clears the border and hides the label before animating the card out; no
        // callback runs and nothing is posted.
        if (!z) {
            ((View) fragmentPinSetupBinding.focusBorder).setBackgroundResource(R.color.colorTransparent);
            ((TvCustomTextView) fragmentPinSetupBinding.focusLabel).setVisibility(8);
            ConstraintLayout unfocusedRoot = fragmentPinSetupBinding.getRoot();
            CardAnimationUtils.animateFocusOut(unfocusedRoot);
            return;
        }
        // The provider box's callback gets the focused tile's Rank, null included.
        Rank rank = this.item;
        ((kotlin.jvm.functions.Function1) dthChannelNumber.source).invoke(rank);
        Handler handler = keyContinuation.handler;
        handler.removeCallbacksAndMessages(null);
        // The delay is 1000 milliseconds; the task receives the KeyContinuation, the Rank, this
        // tile's position and 5.
        handler.postDelayed(new DeferredTask(keyContinuation, rank, this.position, 5), 1000L);
        ((View) fragmentPinSetupBinding.focusBorder).setBackgroundResource(R.drawable.shape_circle_white_border);
        ((TvCustomTextView) fragmentPinSetupBinding.focusLabel).setVisibility(0);
        ConstraintLayout focusedRoot = fragmentPinSetupBinding.getRoot();
        CardAnimationUtils.animateFocusIn(focusedRoot);
    }
}
