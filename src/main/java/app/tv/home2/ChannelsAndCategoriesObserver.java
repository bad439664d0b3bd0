package app.tv.home2;

import androidx.lifecycle.Observer;

import java.util.ArrayList;

import app.coroutines.job.CommonUtils;
import app.events.ContentEvent;
import app.metadata.OneShot;
import app.model.ActiveWidget;

/**
 * The channels and categories screen's observers; kind picks the state: 0 the partners' channels
 * widget fills the channel grid, 1 the languages ranking and 2 the genres fill their lists (and
 * give the counts that their tabs' lines read), 3 the
 * loading flag shows or hides the shimmer, 4 a failure shows the error dialog once, 5 the host's
 * event 9 (the screen is shown) gives the screen its focus.
 */
public final class ChannelsAndCategoriesObserver implements Observer<Object> {
    public final ChannelsAndCategoriesFragment fragment;
    public final int kind;

    public ChannelsAndCategoriesObserver(ChannelsAndCategoriesFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0: {
                ArrayList ranks = (ArrayList) fragment.channelsAdapter.extras;
                ranks.clear();
                ActiveWidget widget = (ActiveWidget) value;
                if (widget != null && widget.getRank() != null) {
                    ranks.addAll(widget.getRank());
                }
                fragment.partnerCount = ranks.size();
                // The channels tab shows the count: it took the focus before the partners came.
                if ("ott_channels".equals(fragment.currentFocusTarget)) {
                    fragment.mBinding.titleText.setText(fragment.partnerCount + " Streamhub Partners");
                }
                fragment.channelsAdapter.notifyDataSetChanged();
                fragment.hideShimmer();
                return;
            }
            case 1:
                fragment.languageAdapter.target = value;
                fragment.languageIndex = fragment.languageAdapter.getItemCount();
                fragment.languageAdapter.notifyDataSetChanged();
                return;
            case 2:
                fragment.genreAdapter.target = value;
                fragment.genreIndex = fragment.genreAdapter.getItemCount();
                fragment.genreAdapter.notifyDataSetChanged();
                return;
            case 3:
                if (Boolean.TRUE.equals(value)) {
                    CommonUtils.showShimmer(fragment.mBinding.shimmerChannels);
                } else {
                    fragment.hideShimmer();
                }
                return;
            case 4:
                if (value instanceof OneShot && ((OneShot) value).take() != null) {
                    fragment.showErrorDialog(0);
                }
                return;
            default:
                if (value instanceof ContentEvent && ((ContentEvent) value).type == 9) {
                    fragment.requestInitialFocus();
                }
        }
    }
}
