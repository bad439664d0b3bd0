/*
 * Zero-argument action bound to a VideoPlayerImpl. Kind 0 sends the user to the purchase flow or
 * the home screen's subscribe category, and every other kind closes the player's activity. invoke
 * runs the same runAction for all kinds and returns Unit.
 */
package app.player;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.internal.play_billing.PrefsHelper;
import com.selbeto.fenvivan.view.home.TvNewHomeActivity;

import app.functions.NullaryFunction;
import app.metadata.Navigator;
import app.model.PostExpiryRenewalDetails;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class SubscribeOrFinishAction extends Lambda implements NullaryFunction {
    public final int kind;
    public final VideoPlayerImpl host;

    public SubscribeOrFinishAction(VideoPlayerImpl videoPlayerImpl, int i10) {
        // Arity 0 matches the no-argument invoke below.
        super(0);
        this.kind = i10;
        this.host = videoPlayerImpl;
    }

    public final void runAction() {
        final VideoPlayerImpl videoPlayerImpl = this.host;
        switch (this.kind) {
            case 0:
                // Only whether stored renewal details exist matters here; the object itself is
                // never passed on.
                PostExpiryRenewalDetails postExpiryRenewalDetails = (PostExpiryRenewalDetails) PrefsHelper.getObject(PostExpiryRenewalDetails.class, "post_expiry_renewal_details");
                if (postExpiryRenewalDetails != null) {
                    // With saved details, the purchase screen is opened from the player context,
                    // and the player activity is not finished by this branch.
                    Navigator.openPurchase(videoPlayerImpl.context, null, null, true, "ShowDetail", null, false, null, 228);
                    break;
                } else {
                    Context context = videoPlayerImpl.context;
                    // Without saved details, the home activity starts on its subscribe category
                    // through the initial_menu extra.
                    Intent intent = new Intent(context, (Class<?>) TvNewHomeActivity.class);
                    intent.putExtra("initial_menu", "category-subscribe");
                    // start in a new task and clear the existing one
                    intent.setFlags(268468224);
                    context.startActivity(intent);
                    break;
                }
            case 1:
                ((FragmentActivity) videoPlayerImpl.context).finish();
                return;
            default:
                ((FragmentActivity) videoPlayerImpl.context).finish();
                return;
        }
    }

    @Override
    public final Object invoke() {
        // All three branches are identical, so kind matters only inside runAction.
        switch (this.kind) {
            case 0:
                runAction();
                return Unit.INSTANCE;
            case 1:
                runAction();
                return Unit.INSTANCE;
            default:
                runAction();
                return Unit.INSTANCE;
        }
    }
}
