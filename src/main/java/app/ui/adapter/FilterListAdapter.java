/*
 * Drives three filter lists with one adapter class. The list kind is fixed by viewType at
 * construction: 0 binds LanguageFilter rows in FilterViewHolder, 1 binds YearFilter rows in
 * GenreViewHolder, and any other value binds SportsCategoryFilter rows in LanguageViewHolder. The
 * caller hands in the rows through setItems, and counting, binding and focus handling all read
 * that one shared items list. Each bind draws the name, the selection and the check mark, fixes
 * right-arrow focus, and passes the whole list to the listener, which must then be a
 * FilterDialogFragment. It also installs focus and click handlers that reach this adapter again
 * through the holder.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.selbeto.fenvivan.widget.TvCustomTextView;

import kotlin.jvm.internal.Intrinsics;

import app.keyvalue.ComponentHolder;

import recycler.ItemViewHolder;
import recycler.PreviewTagsAdapter;

import java.util.ArrayList;

import app.model.LanguageFilter;
import app.model.YearFilter;
import app.model.SportsCategoryFilter;

import app.contenttype.FilterDialogFragment;

import app.ui.clicks.ClickDispatcher;

import app.tv.TvFocusListener;

import app.filter.FilterCountListener;

public final class FilterListAdapter extends PreviewTagsAdapter {

    /**
     * Holds the very list reference given to setItems, not a copy, so changes the caller makes to
     * that list show up in counts and binds; it starts empty.
     */
    public ArrayList items;
    public final FilterCountListener listener;
    /**
     * Set once; both holder creation and binding switch on it, and the itemType that RecyclerView
     * passes is never consulted.
     */
    public final int viewType;

    /**
     * Every branch does the same work: it throws at once for a null listener and starts with an
     * empty list, so the count is 0 until setItems runs.
     */
    public FilterListAdapter(FilterCountListener filterCountListener, int viewType) {
        this.viewType = viewType;
        switch (viewType) {
            case 1:
                Intrinsics.checkNotNullParameter(filterCountListener, "updateFilterCountInterface");
                this.listener = filterCountListener;
                this.items = new ArrayList();
                return;
            case 2:
                Intrinsics.checkNotNullParameter(filterCountListener, "updateFilterCountInterface");
                this.listener = filterCountListener;
                this.items = new ArrayList();
                return;
            default:
                Intrinsics.checkNotNullParameter(filterCountListener, "updateFilterCountInterface");
                this.listener = filterCountListener;
                this.items = new ArrayList();
                return;
        }
    }

    /**
     * The count is the size of the current items list, whatever viewType is set.
     */
    @Override
    public final int getItemCount() {
        switch (this.viewType) {
            case 0:
                return this.items.size();
            case 1:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    /**
     * Binds by the adapter's viewType and casts the holder to the class onCreateViewHolder made
     * for that viewType, so the two switches must stay in step. An item of another filter class is
     * skipped, and the recycled views keep whatever they last showed.
     */
    @Override
    public final void onBindViewHolder(ItemViewHolder itemViewHolder, int position) {
        switch (this.viewType) {
            case 0: {
                FilterViewHolder filterViewHolder = (FilterViewHolder) itemViewHolder;
                // Throws if the list holds null at this position.
                Object item = this.items.get(position);
                Intrinsics.checkNotNullExpressionValue(item, "get(...)");
                if (item instanceof LanguageFilter) {
                    ComponentHolder binding = filterViewHolder.binding;
                    ((TvCustomTextView) binding.quaternary).setText(((LanguageFilter) item).getName());
                    ((ConstraintLayout) binding.secondary).setSelected(((LanguageFilter) item).isSelected());
                    // Visibility 0 is View.VISIBLE and 8 is View.GONE, so the check image shows
                    // only for a selected row and takes no space otherwise.
                    if (((LanguageFilter) item).isSelected()) {
                        ((ImageView) binding.tertiary).setVisibility(0);
                    } else {
                        ((ImageView) binding.tertiary).setVisibility(8);
                    }
                    // The last item keeps focus when moving right
                    if (filterViewHolder.getAdapterPosition() == filterViewHolder.adapter.items.size() - 1) {
                        ConstraintLayout constraintLayout = (ConstraintLayout) binding.secondary;
                        constraintLayout.setNextFocusRightId(constraintLayout.getId());
                    } else {
                        ((ConstraintLayout) binding.secondary).setNextFocusRightId(-1);
                    }
                    // The whole list goes to the fragment on every bind, so the label is
                    // recomputed each time any row is drawn; the cast fails if the listener is
                    // some other FilterCountListener.
                    ArrayList allModels = filterViewHolder.adapter.items;
                    ((FilterDialogFragment) filterViewHolder.adapter.listener).updateLanguageLabel(allModels);
                    ((ConstraintLayout) binding.secondary).setOnFocusChangeListener(new TvFocusListener(filterViewHolder, 1));
                    ((ConstraintLayout) binding.secondary).setOnClickListener(new ClickDispatcher(7, item, filterViewHolder, filterViewHolder.adapter));
                    return;
                }
                return;
            }
            case 1: {
                GenreViewHolder genreViewHolder = (GenreViewHolder) itemViewHolder;
                Object item = this.items.get(position);
                Intrinsics.checkNotNullExpressionValue(item, "get(...)");
                if (item instanceof YearFilter) {
                    ComponentHolder binding = genreViewHolder.binding;
                    ((TvCustomTextView) binding.quaternary).setText(((YearFilter) item).getName());
                    ((ConstraintLayout) binding.secondary).setSelected(((YearFilter) item).isSelected());
                    if (((YearFilter) item).isSelected()) {
                        ((ImageView) binding.tertiary).setVisibility(0);
                    } else {
                        ((ImageView) binding.tertiary).setVisibility(8);
                    }
                    // The else branch sets -1 (View.NO_ID) because holders are recycled: without
                    // it, a row that was once last would keep pointing right-focus at itself. For
                    // example, with 5 years only position 4 targets its own id.
                    if (genreViewHolder.getAdapterPosition() == genreViewHolder.adapter.items.size() - 1) {
                        ConstraintLayout constraintLayout = (ConstraintLayout) binding.secondary;
                        constraintLayout.setNextFocusRightId(constraintLayout.getId());
                    } else {
                        ((ConstraintLayout) binding.secondary).setNextFocusRightId(-1);
                    }
                    ArrayList allModels = genreViewHolder.adapter.items;
                    ((FilterDialogFragment) genreViewHolder.adapter.listener).updateYearLabel(allModels);
                    ((ConstraintLayout) binding.secondary).setOnFocusChangeListener(new TvFocusListener(genreViewHolder, 3));
                    ((ConstraintLayout) binding.secondary).setOnClickListener(new ClickDispatcher(8, item, genreViewHolder, genreViewHolder.adapter));
                    return;
                }
                return;
            }
            default: {
                LanguageViewHolder languageViewHolder = (LanguageViewHolder) itemViewHolder;
                Object item = this.items.get(position);
                Intrinsics.checkNotNullExpressionValue(item, "get(...)");
                if (item instanceof SportsCategoryFilter) {
                    ComponentHolder binding = languageViewHolder.binding;
                    ((TvCustomTextView) binding.quaternary).setText(((SportsCategoryFilter) item).getName());
                    ((ConstraintLayout) binding.secondary).setSelected(((SportsCategoryFilter) item).isSelected());
                    if (((SportsCategoryFilter) item).isSelected()) {
                        ((ImageView) binding.tertiary).setVisibility(0);
                    } else {
                        ((ImageView) binding.tertiary).setVisibility(8);
                    }
                    // Holders made by onCreateViewHolder carry this adapter, so this is the same
                    // instance whose items and listener are read below.
                    FilterListAdapter filterListAdapter = languageViewHolder.adapter;
                    if (languageViewHolder.getAdapterPosition() == filterListAdapter.items.size() - 1) {
                        ConstraintLayout constraintLayout = (ConstraintLayout) binding.secondary;
                        constraintLayout.setNextFocusRightId(constraintLayout.getId());
                    } else {
                        ((ConstraintLayout) binding.secondary).setNextFocusRightId(-1);
                    }
                    ArrayList allModels = filterListAdapter.items;
                    ((FilterDialogFragment) filterListAdapter.listener).updateSportsCategoryLabel(allModels);
                    ((ConstraintLayout) binding.secondary).setOnFocusChangeListener(new TvFocusListener(languageViewHolder, 4));
                    ((ConstraintLayout) binding.secondary).setOnClickListener(new ClickDispatcher(9, item, languageViewHolder, filterListAdapter));
                    return;
                }
                return;
            }
        }
    }

    /**
     * Inflates a ComponentHolder from the parent's context into the parent and wraps it in the
     * holder class chosen by viewType; each branch rejects a null parent.
     */
    @Override
    public final ItemViewHolder onCreateViewHolder(RecyclerView recyclerView, int itemType) {
        switch (this.viewType) {
            case 0: {
                Intrinsics.checkNotNullParameter(recyclerView, "parent");
                LayoutInflater from = LayoutInflater.from(recyclerView.getContext());
                return new FilterViewHolder(this, ComponentHolder.inflate(from, recyclerView));
            }
            case 1: {
                Intrinsics.checkNotNullParameter(recyclerView, "parent");
                LayoutInflater from = LayoutInflater.from(recyclerView.getContext());
                return new GenreViewHolder(this, ComponentHolder.inflate(from, recyclerView));
            }
            default: {
                Intrinsics.checkNotNullParameter(recyclerView, "parent");
                LayoutInflater from = LayoutInflater.from(recyclerView.getContext());
                return new LanguageViewHolder(this, ComponentHolder.inflate(from, recyclerView));
            }
        }
    }

    /**
     * Replaces the list reference after a null check, the same for every viewType. Nothing here
     * tells RecyclerView the data changed, so the caller must raise that notification for rows to
     * redraw.
     */
    public final void setItems(ArrayList dataList) {
        switch (this.viewType) {
            case 0:
                Intrinsics.checkNotNullParameter(dataList, "dataList");
                this.items = dataList;
                return;
            case 1:
                Intrinsics.checkNotNullParameter(dataList, "dataList");
                this.items = dataList;
                return;
            default:
                Intrinsics.checkNotNullParameter(dataList, "dataList");
                this.items = dataList;
                return;
        }
    }
}
