/*
 * Click handler that moves the app to a search for live TV: it posts a ContentEvent for the search
 * menu item through EventHub, then publishes a ProviderSearch for "live TV" on stateEvents.
 */
package app.livetv;

import android.view.View;

import app.di2.EventHub;
import app.ui.menu.AppMenuHelper;
import app.events.ContentEvent;
import app.model2.ProviderSearch;

import androidx.lifecycle.MutableLiveData;

public final class LiveTvOpenListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        final int INITIAL_POSITION = LiveTvFragment.INITIAL_POSITION;
        final String content = "live TV";
        final String tab = "";
        ProviderSearch providerSearch = new ProviderSearch(content, tab);
        MutableLiveData outcomeEvents = EventHub.eventBus;
        ContentEvent request = new ContentEvent(7, new AppMenuHelper().getSearchMenuItem());
        EventHub.subscribe(request);
        // setValue must run on the main thread, which holds because onClick is delivered there.
        EventHub.stateEvents.setValue(providerSearch);
    }
}
