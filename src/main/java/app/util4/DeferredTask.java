/*
 * Runs one deferred action, chosen by the kind code set at construction. target, index and payload
 * are untyped slots whose meaning depends on that kind, and run() casts them. Kind 0 sets the
 * active flag and pending flags on each non-cancelled Registration, which PendingQueueHandler
 * later delivers. Kind 5 records a provider change, kind 6 sets a view's visibility and then runs
 * a callback, and kind 7 and the default case handle season selection and focus. A slot holding
 * the wrong type fails with ClassCastException only when run() executes.
 */
package app.util4;

import android.util.Pair;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.leanback.widget.VerticalGridView;

import app.episodes.SeasonAdapter;
import app.episodes.SeasonViewHolder;
import app.episodes2.SeasonEpisodeFragment;
import app.tv.cards.KeyContinuation;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArraySet;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import app.model.Provider;
import app.model.Rank;

import app.viewmodel.ContentViewModel;

public final class DeferredTask implements Runnable {
    public final int kind;
    public final Object target;
    public final int index;
    public final Object payload;

    /**
     * Both constructors fill the same four fields and differ only in parameter order. Java picks
     * this one when an int is passed in second position.
     */
    public DeferredTask(Object target, int index, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.index = index;
        this.payload = payload;
    }

    @Override  // java.lang.Runnable
    public final void run() {
        // the kind selects which deferred action this task performs
        switch(this.kind) {
            // Kind 0: target is a CopyOnWriteArraySet of Registration and payload is an
            // ItemAction. The iterator is a snapshot, so registrations that action.invoke adds or
            // removes do not change this pass.
            case 0: {
                ItemAction action = (ItemAction)this.payload;
                Iterator iterator = ((CopyOnWriteArraySet)this.target).iterator();
                while(iterator.hasNext()) {
                    Registration registration = (Registration)iterator.next();
                    if(!registration.cancelled) {
                        int position = this.index;
                        // An index of -1 records no flag, but the registration is still marked
                        // active and the action still runs.
                        if(position != -1) {
                            registration.state.add(position);
                        }

                        // PendingQueueHandler delivers and resets this registration's flags only
                        // while active is true.
                        registration.active = true;
                        action.invoke(registration.key);
                    }
                }

                return;
            }
            // Kind 5: the rank's provider name is compared with the stored one.
            // Intrinsics.areEqual treats two nulls as equal, so a null rank while no name is
            // stored does nothing.
            case 5: {
                KeyContinuation continuation = (KeyContinuation)this.target;
                Rank rank = (Rank)this.payload;
                Intrinsics.checkNotNullParameter(continuation, "this$0");
                String currentName = continuation.providerName;
                boolean upgradePlan = false;
                Provider provider0 = rank == null ? null : rank.getProvider();
                if(!Intrinsics.areEqual(currentName, (provider0 == null ? null : provider0.getName()))) {
                    // A rank flagged as an upgrade plan is skipped even when the provider differs,
                    // so the stored name and position stay as they were.
                    if(rank != null && rank.getUpgradePlan()) {
                        upgradePlan = true;
                    }
                    if(!upgradePlan) {
                        Provider provider1 = rank == null ? null : rank.getProvider();
                        String seoUrl = "";
                        String name = provider1 == null ? null : provider1.getName();
                        // A missing provider or name is stored as "". For example, with "X" stored
                        // and a null rank, the names differ, "" and this.index are stored, and
                        // event 0x24 is logged with an empty URL, but only if viewModel is
                        // non-null.
                        if(name == null) {
                            name = "";
                        }
                        continuation.providerName = name;
                        continuation.providerPosition = this.index;
                        ContentViewModel viewModel = continuation.viewModel;
                        if(viewModel != null) {
                            String providerUrl = null;
                            Provider provider2 = rank == null ? null : rank.getProvider();
                            if(provider2 != null) {
                                providerUrl = provider2.getSeourl();
                            }
                            if(providerUrl != null) {
                                seoUrl = providerUrl;
                            }
                            viewModel.logEvent(0x24, seoUrl);
                        }
                    }
                }

                return;
            }
            // Kind 6: index carries the value passed to View.setVisibility. The optional callback
            // runs only after the visibility is applied.
            case 6: {
                View view = (View)this.target;
                Function0 callback = (Function0)this.payload;
                Intrinsics.checkNotNullParameter(view, "$this_fadOutAnimation");
                view.setVisibility(this.index);
                if(callback != null) {
                    callback.invoke();
                }

                return;
            }
            // Kind 7: index is the season's position in seasonAdapter.seasons. Tapping the view
            // that is already selected returns without notifying the listener.
            case 7: {
                SeasonAdapter seasonAdapter = (SeasonAdapter)this.target;
                SeasonViewHolder seasonViewHolder = (SeasonViewHolder)this.payload;
                Intrinsics.checkNotNullParameter(seasonAdapter, "this$0");
                Intrinsics.checkNotNullParameter(seasonViewHolder, "$holder");
                if(!Intrinsics.areEqual(seasonAdapter.selectedView, (ConstraintLayout)seasonViewHolder.binding.tertiary)) {
                    seasonAdapter.selectedView = (ConstraintLayout)seasonViewHolder.binding.tertiary;
                    Object season = seasonAdapter.seasons.get(this.index);
                    Intrinsics.checkNotNullExpressionValue(season, "get(...)");
                    int seasonNumber = ((Number)season).intValue();
                    seasonAdapter.seasonClickListener.onSeasonSelected(seasonNumber, null);
                }

                return;
            }
            // Every kind other than 0, 5, 6 and 7 lands here. target is the grid and payload the
            // fragment; this branch focuses the item at index and marks the adapter's selected
            // view as selected.
            default: {
                VerticalGridView recyclerView = (VerticalGridView)this.target;
                SeasonEpisodeFragment fragment = (SeasonEpisodeFragment)this.payload;
                Intrinsics.checkNotNullParameter(recyclerView, "$recyclerView");
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                View itemView = null;
                // If there is no layout manager, or no view is laid out at index, nothing gets
                // focus, but the selected state below is still applied.
                if(layoutManager != null) {
                    itemView = layoutManager.findViewByPosition(this.index);
                }

                if(itemView != null) {
                    itemView.requestFocus();
                }

                SeasonAdapter seasonAdapter = fragment.seasonListAdapter;
                if(seasonAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mSeasonListAdapter");
                    throw null;
                }
                View selectedView = seasonAdapter.selectedView;
                if(selectedView != null) {
                    selectedView.setSelected(true);
                }

                return;
            }
        }
    }

    public DeferredTask(Object target, Object payload, int index, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.index = index;
    }
}
