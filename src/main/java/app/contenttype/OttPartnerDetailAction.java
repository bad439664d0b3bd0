/*
 * Packs four no-argument actions for OttPartnerDetailActivity into one Kotlin lambda, chosen by
 * the mode passed at construction. invoke always runs execute and returns Unit, so only the switch
 * in execute decides what happens.
 */
package app.contenttype;

import android.content.Intent;

import com.selbeto.fenvivan.view.home.TvNewHomeActivity;
import com.selbeto.fenvivan.view.ottPartnerDetail.OttPartnerDetailActivity;
import com.selbeto.fenvivan.viewmodel.OttPartnerDetailRowsViewModel;

public final class OttPartnerDetailAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final OttPartnerDetailActivity activity;

    public OttPartnerDetailAction(OttPartnerDetailActivity ottPartnerDetailActivity, int i) {
        super(0);
        this.mode = i;
        this.activity = ottPartnerDetailActivity;
    }

    public final void execute() {
        // Mode 0 loads the carousel only while no ranks are held, then loads rows either way. Mode
        // 1 opens the home activity and mode 2 finishes. Any other mode finishes only while the
        // rank list is still empty.
        int i = this.mode;
        OttPartnerDetailActivity ottPartnerDetailActivity = this.activity;
        switch (i) {
            case 0:
                // The request is skipped once rankList holds items, which the carousel callback
                // stores on success.
                if (ottPartnerDetailActivity.rankList.isEmpty()) {
                    OttPartnerDetailRowsViewModel ottPartnerDetailRowsViewModel = ottPartnerDetailActivity.getViewModel();
                    String str = ottPartnerDetailActivity.providerId;
                    boolean forceRefresh = ottPartnerDetailActivity.forceRefresh;
                    ottPartnerDetailRowsViewModel.loadCarousel(str, ottPartnerDetailActivity.requestSource, forceRefresh);
                }
                ottPartnerDetailActivity.loadRows();
                return;
            case 1:
                {
                    Intent intent = new Intent(ottPartnerDetailActivity, TvNewHomeActivity.class);
                    // setFlags replaces any flags already on the intent, so home starts with
                    // exactly this set.
                    intent.setFlags(268468224);
                    ottPartnerDetailActivity.startActivity(intent);
                    return;
                }
            case 2:
                ottPartnerDetailActivity.finish();
                return;
            default:
                if (ottPartnerDetailActivity.rankList.isEmpty()) {
                    ottPartnerDetailActivity.finish();
                }
                return;
        }
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // Every branch calls execute and returns Unit, so a new mode needs a case only in execute.
        switch (this.mode) {
            case 0:
                execute();
                return unit;
            case 1:
                execute();
                return unit;
            case 2:
                execute();
                return unit;
            default:
                execute();
                return unit;
        }
    }
}
