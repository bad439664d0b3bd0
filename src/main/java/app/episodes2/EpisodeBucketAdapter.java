/*
 * Binds a list of EpisodeBucket ranges to focusable rows and labels each row with its episode
 * range. Binding the row at initialFocusPosition while pendingInitialFocus is set selects it once,
 * tells the fragment through onBucketFocused and keeps the row in selectedView. Each bound row
 * also gets a focus listener and a key listener that carry this adapter and the row position.
 */
package app.episodes2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.htlabs.fenvivan.R;
import com.selbeto.fenvivan.widget.TvCustomTextView;

import app.dao.CardHolderBinding;
import app.callbacks.EpisodeClickListener;
import app.episodes.BucketFocusListener;
import app.episodes.InjectableFragment;
import app.tv.home2.HomeKeyListener;
import unnamed.WindowUtils;

import io.ParcelHelper;

import menu.ItemFocusListener;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class EpisodeBucketAdapter extends f4.e0_2 {
    public final EpisodeClickListener episodeSelectedListener;
    public final BucketFocusListener bucketFocusListener;
    public final InjectableFragment seasonRightFocusListener;
    public final androidx.fragment.app.Fragment fragment;
    /**
     * Starts as an empty list, so the adapter has no rows until a list is assigned.
     */
    public List buckets;
    public RelativeLayout selectedView;
    /**
     * True until the initial row has been bound and selected, then cleared, so rebinding that
     * position does not select it again.
     */
    public boolean pendingInitialFocus;
    /**
     * Defaults to 0, the first bucket, unless it is changed before binding.
     */
    public int initialFocusPosition;

    public EpisodeBucketAdapter(
        EpisodeClickListener episodeLastSelectedInterface,
        BucketFocusListener bucketListOnFocusInterface,
        InjectableFragment seasonOnRightFocusInterface,
        androidx.fragment.app.Fragment fragment
    ) {
        Intrinsics.checkNotNullParameter(episodeLastSelectedInterface, "episodeLastSelectedInterface");
        Intrinsics.checkNotNullParameter(bucketListOnFocusInterface, "bucketListOnFocusInterface");
        Intrinsics.checkNotNullParameter(seasonOnRightFocusInterface, "seasonOnRightFocusInterface");
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        this.episodeSelectedListener = episodeLastSelectedInterface;
        this.bucketFocusListener = bucketListOnFocusInterface;
        this.seasonRightFocusListener = seasonOnRightFocusInterface;
        this.fragment = fragment;
        this.buckets = kotlin.collections.EmptyList.INSTANCE;
        this.pendingInitialFocus = true;
    }

    @Override
    public final int a() {
        // Returns the number of buckets, which is 0 for the initial empty list.
        return this.buckets.size();
    }

    @Override
    public final void i(androidx.recyclerview.widget.RecyclerView.ViewHolder holder, int position) {
        // The holder must be an EpisodeBucketViewHolder created by k, or this cast fails.
        EpisodeBucket bucket = (EpisodeBucket) this.buckets.get(position);

        EpisodeBucketViewHolder bucketViewHolder = (EpisodeBucketViewHolder) holder;
        CardHolderBinding viewBinding = bucketViewHolder.binding;
        TextView view = (TvCustomTextView) viewBinding.textView;
        int start = bucket.start;
        int end = bucket.end;
        // A bucket covering one episode gets a single label built from "E" and start. A range such
        // as start 1, end 10 is built from "E", 1, " to E", 10.
        String text = start == end
            ? ParcelHelper.concat("E", start)
            : WindowUtils.concatParts("E", start, " to E", end);
        view.setText(text);

        // The fragment is reached by casting bucketFocusListener, so that listener must be a
        // SeasonEpisodeFragment.
        if (position == this.initialFocusPosition && this.pendingInitialFocus) {
            ((SeasonEpisodeFragment) this.bucketFocusListener).onBucketFocused(position);
            ((RelativeLayout) viewBinding.itemLayout).setSelected(true);
            ((TvCustomTextView) viewBinding.textView).setSelected(true);
            this.selectedView = (RelativeLayout) viewBinding.itemLayout;
            this.pendingInitialFocus = false;
        }

        ((RelativeLayout) viewBinding.itemLayout).setOnFocusChangeListener(
                new ItemFocusListener(bucketViewHolder, this, position, 3)
        );
        ((RelativeLayout) viewBinding.itemLayout).setOnKeyListener(
                new HomeKeyListener(this, position, 7)
        );
    }

    @Override
    public final androidx.recyclerview.widget.RecyclerView.ViewHolder k(RecyclerView parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        // The row is inflated without attaching it to parent, because the RecyclerView attaches
        // item views itself.
        View inflate = inflater.inflate(R.layout.layout_episode_bucket_list, parent, false);
        RelativeLayout view = (RelativeLayout) inflate;
        TextView view2 = (TvCustomTextView) com.bumptech.glide.c_2.q(inflate, R.id.textView_bucket_no);
        // A layout that lacks textView_bucket_no fails at once, with the resource name in the
        // message.
        if (view2 == null) {
            String s = "Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.textView_bucket_no));
            throw new NullPointerException(s);
        }

        CardHolderBinding viewBinding = new CardHolderBinding(25, view, view, view2);
        return new EpisodeBucketViewHolder(viewBinding);
    }
}
