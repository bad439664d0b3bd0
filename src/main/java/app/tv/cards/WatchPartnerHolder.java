/*
 * Caches the three views of a watch-partner card: the provider logo, the card itself and the
 * upgrade-plan layout. Each is found by id in the inflated view, null-checked and cast, so the
 * layout must contain all three with these types or construction throws.
 */
package app.tv.cards;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.leanback.widget.Presenter;

import com.google.android.material.card.MaterialCardView;
import com.htlabs.fenvivan.R;
import kotlin.jvm.internal.Intrinsics;

public final class WatchPartnerHolder extends Presenter.ViewHolder {

    /**
     * Shown for provider logos and hidden when the upgrade layout takes its place.
     */
    public final ImageView providerLogo;
    public final MaterialCardView watchPartnerCard;
    public final LinearLayout upgradePlanLayout;

    public WatchPartnerHolder(View itemView) {
        super(itemView);
        View findViewById = itemView.findViewById(R.id.iv_provider);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.providerLogo = (ImageView) findViewById;
        View findViewById2 = itemView.findViewById(R.id.cv_ott_watch_partner);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.watchPartnerCard = (MaterialCardView) findViewById2;
        View findViewById3 = itemView.findViewById(R.id.upgradable_plan_layout);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        this.upgradePlanLayout = (LinearLayout) findViewById3;
    }
}
