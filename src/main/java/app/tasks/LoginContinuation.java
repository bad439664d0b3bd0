package app.tasks;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.animation.CardAnimationUtils;
import app.binding.MultiLayoutBinding;
import app.ipc.DispatchRunnable;
import app.model.MediaTitle;
import app.recommendation.RecommendationAdapter;

/**
 * The delayed step of a recommendation card that keeps focus for 500 ms (SearchFocusListener
 * posts it as kind 1; losing focus cancels it and undoes what it did): the card widens from 150
 * to 550 and shows its details panel, and while the adapter plays on by itself the play-next
 * countdown starts for this title, three seconds long.
 */
public final class LoginContinuation implements Runnable {
    public final RecommendationAdapter owner;
    public final MultiLayoutBinding binding;
    public final int position;
    public final MediaTitle item;
    public final int kind;

    public LoginContinuation(RecommendationAdapter owner, MultiLayoutBinding binding, int position, MediaTitle item, int kind) {
        this.owner = owner;
        this.binding = binding;
        this.position = position;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public final void run() {
        RelativeLayout details = (RelativeLayout) binding.integrationPartner;
        if (details.getVisibility() != View.VISIBLE) {
            details.setVisibility(View.VISIBLE);
            CardAnimationUtils.animateResize((ConstraintLayout) binding.dataRegion, 150, 550, 50L, null);
        }
        if (owner.autoPlay && item != null) {
            DispatchRunnable countdown = new DispatchRunnable((Object) item, (Object) owner, position, 0);
            owner.tracker = countdown;
            owner.selectedPosition = 3;
            owner.handler.post(countdown);
        }
    }
}
