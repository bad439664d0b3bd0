package clicks;

import android.view.View;

import app.ui.clicks.ClickDispatcher;

/**
 * A list item's click under the name the channel list builds it by: it runs the ClickDispatcher
 * of the same kind (4: open the partner page of a channel's provider).
 */
public final class ItemClickHandler implements View.OnClickListener {
    public final ClickDispatcher dispatcher;

    public ItemClickHandler(int kind, Object first, Object second, Object third) {
        this.dispatcher = new ClickDispatcher(kind, first, second, third);
    }

    @Override
    public final void onClick(View view) {
        dispatcher.onClick(view);
    }
}
