/*
 * Handles clicks for two controls of OttPartnerDetailActivity, chosen by mode. Mode 0 opens the
 * carousel item at currentPosition, and any other mode starts a provider search. The carousel path
 * takes the item's content type from the rank or, failing that, from its MovieShowInfo. It sends
 * "movie" to the movie details screen and everything else to q0_2.r. The search path posts events
 * through EventHub, may relaunch home, records an analytics event and finishes the activity.
 */
package app.contenttype;

import android.content.Intent;
import android.view.View;

import app.analytics2.AnalyticsTracker;
import app.di2.EventHub;
import app.events.ContentEvent;
import app.ui.menu.AppMenuHelper;
import app.model.MovieShowInfo;
import app.model.Rank;
import app.model2.ProviderSearch;
import app.utils.AppUtils;

import com.google.android.gms.internal.measurement.q0_2;
import com.selbeto.fenvivan.view.home.TvNewHomeActivity;
import com.selbeto.fenvivan.view.ottPartnerDetail.OttPartnerDetailActivity;

public final class OttPartnerDetailClickListener implements View.OnClickListener {
    public final int mode;
    public final OttPartnerDetailActivity activity;

    public OttPartnerDetailClickListener(OttPartnerDetailActivity ottPartnerDetailActivity, int i) {
        this.mode = i;
        this.activity = ottPartnerDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        OttPartnerDetailActivity ottPartnerDetailActivity = this.activity;
        String content_type = null;
        switch (i) {
            case 0:
                {
                    // An empty list makes the click a no-op, which also keeps the
                    // get(currentPosition) calls below in range.
                    if (!ottPartnerDetailActivity.rankList.isEmpty()) {
                        // Auto-scroll is stopped before leaving for the item's screen; nothing in
                        // this listener restarts it.
                        ottPartnerDetailActivity.stopCarouselAutoScroll();
                        Rank rankItem = (Rank) ottPartnerDetailActivity.rankList
                                .get(ottPartnerDetailActivity.currentPosition);
                        String itemContentType = rankItem.getContent_type();
                        // A null or empty content_type on the rank falls back to MovieShowInfo. If
                        // that is null too, content_type stays null and the item takes the
                        // non-movie branch. Example: a rank with content_type "" and info type
                        // "movie" opens movie details.
                        if (itemContentType != null && itemContentType.length() != 0) {
                            content_type = rankItem.getContent_type();
                        } else {
                            MovieShowInfo movieShowInfo = rankItem.getMovieShowInfo();
                            if (movieShowInfo != null) {
                                content_type = movieShowInfo.getContentType();
                            }
                        }
                        // The comparison is case-sensitive and tolerates null because the literal
                        // is the receiver.
                        if ("movie".equals(content_type)) {
                            AppUtils.openMovieDetails(ottPartnerDetailActivity,
                                    ((Rank) ottPartnerDetailActivity.rankList
                                            .get(ottPartnerDetailActivity.currentPosition)).getMovieShowInfo(),
                                    null, null, null, null, "carousel", null, false, 262008);
                        } else {
                            q0_2.r(ottPartnerDetailActivity,
                                    (Rank) ottPartnerDetailActivity.rankList
                                            .get(ottPartnerDetailActivity.currentPosition),
                                    null, "ProviderCarousel", null, null,
                                    ottPartnerDetailActivity.currentPosition, false, null, 432);
                        }
                    }
                    return;
                }
            default:
                {
                    ProviderSearch providerSearch = new ProviderSearch(ottPartnerDetailActivity.providerName,
                            ottPartnerDetailActivity.providerLogo);
                    // The menu event and the provider value are both sent before any navigation,
                    // so they are in place whether or not home is relaunched.
                    EventHub.post(new ContentEvent(7, new AppMenuHelper().getSearchMenuItem()));
                    EventHub.providerSearchEvents.setValue(providerSearch);
                    // Home is started only when the activity was launched externally. Otherwise
                    // finish alone closes this screen.
                    if (ottPartnerDetailActivity.launchedExternally) {
                        Intent intent = new Intent(ottPartnerDetailActivity, TvNewHomeActivity.class);
                        intent.setFlags(268468224);
                        ottPartnerDetailActivity.startActivity(intent);
                    }
                    AnalyticsTracker analyticsHelper = ottPartnerDetailActivity.analyticsHelper;
                    String providerName = ottPartnerDetailActivity.providerName;
                    // The provider name is passed as both of the last two arguments.
                    analyticsHelper.trackEvent("provider_search", null, providerName, providerName);
                    ottPartnerDetailActivity.finish();
                    return;
                }
        }
    }
}
