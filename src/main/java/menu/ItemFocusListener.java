package menu;

import android.view.View;
import android.widget.RelativeLayout;

import app.dao.CardHolderBinding;
import app.episodes.BucketFocusListener;
import app.episodes.SeasonAdapter;
import app.episodes2.EpisodeBucketAdapter;
import app.episodes2.EpisodeBucketViewHolder;
import app.util4.DeferredTask;

/**
 * Focus listener of a row of the season and episode screen, by kind: 2 a season row, whose season
 * is reported once focus has settled on it; 3 an episode bucket, which becomes the selected bucket
 * and is reported to the screen so that its episodes load.
 */
public final class ItemFocusListener implements View.OnFocusChangeListener {
    public final Object holder;
    public final Object adapter;
    public final int position;
    public final int kind;

    public ItemFocusListener(Object holder, Object adapter, int position, int kind) {
        this.holder = holder;
        this.adapter = adapter;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        if (!hasFocus) {
            return;
        }
        switch (kind) {
            case 2:
                // Posted, so the season is reported only after the focus change completes; a
                // season that is already selected is not reported again.
                view.post(new DeferredTask(adapter, position, holder, 7));
                break;
            case 3: {
                EpisodeBucketAdapter bucketAdapter = (EpisodeBucketAdapter) adapter;
                CardHolderBinding binding = ((EpisodeBucketViewHolder) holder).binding;
                RelativeLayout itemLayout = (RelativeLayout) binding.itemLayout;
                if (bucketAdapter.selectedView == itemLayout) {
                    break;
                }
                if (bucketAdapter.selectedView != null) {
                    bucketAdapter.selectedView.setSelected(false);
                }
                itemLayout.setSelected(true);
                ((View) binding.textView).setSelected(true);
                bucketAdapter.selectedView = itemLayout;
                ((BucketFocusListener) bucketAdapter.bucketFocusListener).onBucketFocused(position);
                break;
            }
            default:
                break;
        }
    }
}
