/*
 * Handles a click on a row in one of several list adapters, choosing the behaviour by kind. Kinds
 * 0, 1 and 2, and every value above 4, drive ReportItemAdapter single selection: they record the
 * clicked position, call f on the old and new positions, and pass the clicked item to the
 * adapter's listener, which each branch casts to a concrete dialog or fragment. Kinds 3 and 4
 * forward an Episode to an episodes adapter's click listener. Nothing checks that kind matches the
 * objects given to the constructor, so a mismatch ends in a ClassCastException.
 */
package app.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.Collection;

import app.model.Episode;
import app.model.Feedback;
import app.model.Issue;
import app.model.PreviewOption;
import app.model.ProfileMaturityRatings;
import app.picker.EpisodesAdapter;
import app.episodes.EpisodeListAdapter;
import app.listitems.ContinueEnabledListener;
import app.listitems.OptionViewHolder;
import app.ui.holders3.ReviewSelectionListener;
import app.ui.holders3.SupportIssueViewHolder;
import app.profile.ui.MaturityRatingListener;
import app.profile.ui.MaturityRatingViewHolder;
import app.profile2.MaturityRatingDialog;
import app.binding.ActivateTvBinding;
import app.settings.DeleteAccountFragment;
import com.google.android.gms.internal.play_billing.k0_2;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener implements View.OnClickListener {
    /**
     * 0 is Issue, 1 is Feedback, 2 is ProfileMaturityRatings, 3 and 4 are Episode, and any other
     * value is PreviewOption; kind fixes how both owner and target are cast.
     */
    public final int kind;
    public final RecyclerView.Adapter owner;
    /**
     * Captured when the listener was built and becomes the new selection, while items are read by
     * the holder's current binding-adapter position.
     */
    public final int position;
    /**
     * A view holder for the selection kinds, or an Episode for kinds 3 and 4.
     */
    public final Object target;

    /**
     * Used for the selection kinds; the holder is stored as target.
     */
    public ItemClickListener(RecyclerView.Adapter adapter, int position, RecyclerView.ViewHolder holder, int kind) {
        this.kind = kind;
        this.owner = adapter;
        this.position = position;
        this.target = holder;
    }

    @Override
    public final void onClick(View view) {
        // kind tells which adapter this listener was created for
        int kind = this.kind;
        boolean hasItems = false;
        int position = this.position;
        Object obj = this.target;
        RecyclerView.Adapter adapter = this.owner;
        switch (kind) {
            case 0:
                // Kind 0 passes the Issue at the holder's position to an ItemSelectionCallback.
                ReportItemAdapter reportItemAdapter = (ReportItemAdapter) adapter;
                RecyclerView.ViewHolder itemViewHolder = (SupportOptionViewHolder) obj;
                Intrinsics.checkNotNullParameter(reportItemAdapter, "this$0");
                Intrinsics.checkNotNullParameter(itemViewHolder, "$holder");
                // previousPosition -1 means nothing was selected yet. First click on row 3:
                // previous becomes 3 and only f(3) runs at the end. A later click on row 5: f(3)
                // runs, previous becomes 5, the listener is told, then f(5) runs.
                reportItemAdapter.selectedPosition = position;
                if (reportItemAdapter.previousPosition == -1) {
                    reportItemAdapter.previousPosition = position;
                } else {
                    reportItemAdapter.f(reportItemAdapter.previousPosition);
                    reportItemAdapter.previousPosition = reportItemAdapter.selectedPosition;
                }
                // A null listener leaves only the selection change.
                ItemSelectionCallback itemSelectionCallback = (ItemSelectionCallback) reportItemAdapter.listener;
                if (itemSelectionCallback != null) {
                    Object item = reportItemAdapter.items.get(itemViewHolder.getBindingAdapterPosition());
                    Intrinsics.checkNotNullExpressionValue(item, "get(...)");
                    itemSelectionCallback.onItemSelected((Issue) item);
                }
                // f runs for the new position last, after the listener has updated its own state.
                reportItemAdapter.f(reportItemAdapter.selectedPosition);
                break;
            case 1:
                ReportItemAdapter reportItemAdapter2 = (ReportItemAdapter) adapter;
                RecyclerView.ViewHolder itemViewHolder2 = (SupportIssueViewHolder) obj;
                Intrinsics.checkNotNullParameter(reportItemAdapter2, "this$0");
                Intrinsics.checkNotNullParameter(itemViewHolder2, "$holder");
                reportItemAdapter2.selectedPosition = position;
                if (reportItemAdapter2.previousPosition == -1) {
                    reportItemAdapter2.previousPosition = position;
                } else {
                    reportItemAdapter2.f(reportItemAdapter2.previousPosition);
                    reportItemAdapter2.previousPosition = reportItemAdapter2.selectedPosition;
                }
                // Here the listener must be a TellUsWhatDialog. Its reason id and review text are
                // stored, the free-text review layout is hidden with 8 (View.GONE), and submit is
                // enabled.
                ReviewSelectionListener reviewSelectionListener = (ReviewSelectionListener) reportItemAdapter2.listener;
                if (reviewSelectionListener != null) {
                    Object item2 = reportItemAdapter2.items.get(itemViewHolder2.getBindingAdapterPosition());
                    Intrinsics.checkNotNullExpressionValue(item2, "get(...)");
                    Feedback feedback = (Feedback) item2;
                    TellUsWhatDialog tellUsWhatDialog = (TellUsWhatDialog) reviewSelectionListener;
                    int review_id = feedback.getReview_id();
                    tellUsWhatDialog.feedbackText = feedback.getReview();
                    // The id is stored as text, so review id 4 gives selectedReason "4".
                    tellUsWhatDialog.selectedReason = String.valueOf(review_id);
                    ActivateTvBinding activateTvBinding = tellUsWhatDialog.binding;
                    if (activateTvBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    ((LinearLayout) activateTvBinding.reviewLayout).setVisibility(8);
                    tellUsWhatDialog.setSubmitEnabled(true);
                    // Only review id 9 shows the review layout again (0 is View.VISIBLE) and posts
                    // a FocusRunnable of kind 2 on the scroll view 300 ms later.
                    if (review_id == 9) {
                        ActivateTvBinding activateTvBinding2 = tellUsWhatDialog.binding;
                        if (activateTvBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                        ((LinearLayout) activateTvBinding2.reviewLayout).setVisibility(0);
                        ActivateTvBinding activateTvBinding3 = tellUsWhatDialog.binding;
                        if (activateTvBinding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                        ((ScrollView) activateTvBinding3.scrollView).postDelayed(new FocusRunnable(tellUsWhatDialog, 2), 300L);
                    }
                }
                reportItemAdapter2.f(reportItemAdapter2.selectedPosition);
                break;
            case 2:
                ReportItemAdapter reportItemAdapter3 = (ReportItemAdapter) adapter;
                RecyclerView.ViewHolder itemViewHolder3 = (MaturityRatingViewHolder) obj;
                Intrinsics.checkNotNullParameter(reportItemAdapter3, "this$0");
                Intrinsics.checkNotNullParameter(itemViewHolder3, "$holder");
                reportItemAdapter3.selectedPosition = position;
                if (reportItemAdapter3.previousPosition == -1) {
                    reportItemAdapter3.previousPosition = position;
                } else {
                    reportItemAdapter3.f(reportItemAdapter3.previousPosition);
                    reportItemAdapter3.previousPosition = reportItemAdapter3.selectedPosition;
                }
                // Kind 2 passes an item on only when items is non-null and non-empty; otherwise
                // only the selection changes.
                Collection collection = reportItemAdapter3.items;
                if (!(collection == null || collection.isEmpty())) {
                    hasItems = true;
                }
                if (hasItems) {
                    MaturityRatingListener maturityRatingListener = (MaturityRatingListener) reportItemAdapter3.listener;
                    if (maturityRatingListener != null) {
                        ArrayList arrayList = reportItemAdapter3.items;
                        Intrinsics.checkNotNull(arrayList);
                        ProfileMaturityRatings profileMaturityRatings = (ProfileMaturityRatings) arrayList.get(itemViewHolder3.getBindingAdapterPosition());
                        // The listener must be a MaturityRatingDialog; a null rating in the list
                        // leaves its selection and button untouched.
                        MaturityRatingDialog maturityRatingDialog = (MaturityRatingDialog) maturityRatingListener;
                        if (profileMaturityRatings != null) {
                            maturityRatingDialog.selectedRating = profileMaturityRatings;
                            maturityRatingDialog.setButtonEnabled(true);
                        }
                    }
                }
                reportItemAdapter3.f(reportItemAdapter3.selectedPosition);
                break;
            case 3:
                // The episode kinds keep no selection; they pass the episode together with the
                // adapter's isFreeEpisode answer for it.
                EpisodesAdapter episodesAdapter = (EpisodesAdapter) adapter;
                Episode episode = (Episode) obj;
                Intrinsics.checkNotNullParameter(episodesAdapter, "this$0");
                Intrinsics.checkNotNullParameter(episode, "$episode");
                episodesAdapter.episodeClickListener.onEpisodeClick(episode, episodesAdapter.isFreeEpisode(episode));
                break;
            case 4:
                // Same as kind 3, but for EpisodeListAdapter.
                EpisodeListAdapter episodeListAdapter = (EpisodeListAdapter) adapter;
                Episode episode2 = (Episode) obj;
                Intrinsics.checkNotNullParameter(episodeListAdapter, "this$0");
                Intrinsics.checkNotNullParameter(episode2, "$episode");
                episodeListAdapter.episodeClickListener.onEpisodeClick(episode2, episodeListAdapter.isFreeEpisode(episode2));
                break;
            default:
                // Every kind other than 0 to 4 lands here, with the listener cast to
                // DeleteAccountFragment.
                ReportItemAdapter reportItemAdapter4 = (ReportItemAdapter) adapter;
                RecyclerView.ViewHolder itemViewHolder4 = (OptionViewHolder) obj;
                Intrinsics.checkNotNullParameter(reportItemAdapter4, "this$0");
                Intrinsics.checkNotNullParameter(itemViewHolder4, "$holder");
                reportItemAdapter4.selectedPosition = position;
                if (reportItemAdapter4.previousPosition == -1) {
                    reportItemAdapter4.previousPosition = position;
                } else {
                    reportItemAdapter4.f(reportItemAdapter4.previousPosition);
                    reportItemAdapter4.previousPosition = reportItemAdapter4.selectedPosition;
                }
                ContinueEnabledListener continueEnabledListener = (ContinueEnabledListener) reportItemAdapter4.listener;
                if (continueEnabledListener != null) {
                    ArrayList arrayList2 = reportItemAdapter4.items;
                    Intrinsics.checkNotNull(arrayList2);
                    Object item4 = arrayList2.get(itemViewHolder4.getBindingAdapterPosition());
                    Intrinsics.checkNotNullExpressionValue(item4, "get(...)");
                    PreviewOption previewOption = (PreviewOption) item4;
                    DeleteAccountFragment deleteAccountFragment = (DeleteAccountFragment) continueEnabledListener;
                    String title = previewOption.getName();
                    // A null name skips both steps. An empty name disables continue and any other
                    // name enables it. In both of those cases the option and "feedback_details"
                    // are passed to k0_2.x.
                    if (title != null) {
                        deleteAccountFragment.setContinueEnabled(!(title.length() == 0));
                        k0_2.x(previewOption, "feedback_details");
                    }
                }
                reportItemAdapter4.f(reportItemAdapter4.selectedPosition);
                break;
        }
    }

    /**
     * Used for kinds 3 and 4, with the episode stored as target.
     */
    public ItemClickListener(RecyclerView.Adapter adapter, Episode episode, int position, int kind) {
        this.kind = kind;
        this.owner = adapter;
        this.target = episode;
        this.position = position;
    }
}
