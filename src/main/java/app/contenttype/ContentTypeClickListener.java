/*
 * Handles taps on two controls of the content-type detail screen, with the branch picked by the
 * mode given to the constructor. Mode 0 publishes a search request for the screen's partner
 * through the static event hub and closes the activity with an OK result. Any other mode logs the
 * tap to two analytics sinks and then opens the filter dialog. Both branches read the activity's
 * fields at tap time, so the analytics fields must be assigned before a tap in the non-zero mode.
 */
package app.contenttype;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.google.android.gms.internal.play_billing.k0_2;
import com.selbeto.fenvivan.view.ottPartnerDetail.ContentTypeDetailActivity;

import androidx.lifecycle.MutableLiveData;

import app.model2.ProviderSearch;

import app.di2.EventHub;

import app.events.ContentEvent;

import app.ui.menu.AppMenuHelper;

import app.analytics2.AnalyticsTracker;

import app.analytics.AnalyticsRepository;

import kotlin.jvm.internal.Intrinsics;

/**
 * One class serves several views; it holds the activity itself rather than copies of its fields,
 * so each tap sees the values current at that moment.
 */
public final class ContentTypeClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 runs the search action, and every other value runs the
     * filter action.
     */
    public final int mode;
    public final ContentTypeDetailActivity activity;

    public ContentTypeClickListener(ContentTypeDetailActivity contentTypeDetailActivity, int i) {
        this.mode = i;
        this.activity = contentTypeDetailActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.mode;
        ContentTypeDetailActivity activity = this.activity;
        switch (i) {
            case 0:
                int state = ContentTypeDetailActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Set before the result intent is built, so the extra sent back to the caller is
                // true.
                activity.isSearchClicked = true;
                ProviderSearch providerSearch = new ProviderSearch(activity.partnerName, activity.partnerId);
                MutableLiveData eventChannel = EventHub.eventBus;
                // Posts a content event with code 7 wrapping the search menu item, then puts the
                // partner search on the state bus; both go through static hub fields, which stay
                // reachable after finish() below.
                EventHub.subscribe(new ContentEvent(7, new AppMenuHelper().getSearchMenuItem()));
                EventHub.stateBus.setValue(providerSearch);
                Intent intent = new Intent();
                intent.putExtra("isSearchClicked", activity.isSearchClicked);
                // -1 is Activity.RESULT_OK; the caller gets isSearchClicked in the returned data
                // intent.
                activity.setResult(-1, intent);
                activity.finish();
                return;
            default:
                int currentState = ContentTypeDetailActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                String screenName = activity.screenName;
                // The path is "/" plus the partner name, for example "/Movies" for a partner named
                // "Movies"; a null name yields "/null", because StringBuilder.append(String)
                // writes null as text.
                StringBuilder pathBuilder = new StringBuilder("/");
                String partnerName = activity.partnerName;
                pathBuilder.append(partnerName);
                String path = pathBuilder.toString();
                AnalyticsTracker analyticsTracker = activity.analyticsHelper;
                // If the tracker has not been assigned yet, the tap throws instead of skipping the
                // logging.
                if (analyticsTracker == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("analyticsHelper");
                    throw null;
                }
                AnalyticsTracker.trackEventWithDefaults(analyticsTracker, screenName, path, null, 12);
                AnalyticsRepository analyticsRepository = activity.analyticsRepository;
                if (analyticsRepository == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mMongodbRepository");
                    throw null;
                }
                String clientId = k0_2.getPref("client_id", "");
                Intrinsics.checkNotNullExpressionValue(clientId, "getPref(...)");
                // Sends the screen name, a fixed event label and the client id, and leaves every
                // other argument slot null or false.
                AnalyticsRepository.trackEvent(analyticsRepository, screenName, "ott_partner_content_list", null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, false, clientId, null, null, 14680060);
                FilterDialogFragment filterDialogFragment = new FilterDialogFragment();
                FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                // The dialog is shown only when a fragment manager is returned; otherwise the tap
                // ends after the two analytics calls.
                if (supportFragmentManager != null) {
                    filterDialogFragment.show(supportFragmentManager, "");
                    return;
                }
                return;
        }
    }
}
