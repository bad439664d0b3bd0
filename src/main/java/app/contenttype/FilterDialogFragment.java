/*
 * Runs a filter dialog for the content-type screen. onAttach takes the host activity as the
 * callback target, onCreateView inflates the layout into binding, and onViewCreated loads the
 * language, year, sports-category and rating lists from the activity-scoped ViewModel and wires
 * them to list adapters and to the apply and clear buttons. Because these lists are the
 * ViewModel's own objects, selections made on their items stay on those objects after the dialog
 * closes. Each update method counts one category's selected items, shows either a count or the
 * plain title, and records in a flag whether anything is selected. FilterActionListener reads
 * those flags and lists when the user clears or applies.
 */
package app.contenttype;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.htlabs.fenvivan.R;
import com.selbeto.fenvivan.view.ottPartnerDetail.ContentTypeDetailActivity;
import com.selbeto.fenvivan.viewmodel.OttPartnerDetailVerticalGridViewModel;
import com.selbeto.fenvivan.widget.TvCustomTextView;

import app.tv.cards.TvKeyListener;
import app.ui.tasks.ViewActionTask;
import app.profile.ui.AvatarAdapter;
import app.ui.adapter.FilterListAdapter;
import app.metadata.SpacingItemDecoration;
import app.account.ContentHelper;
import app.base2.InjectedDialogFragment;
import kotlin.collections.CollectionsKt;
import app.binding.ConfirmPinBinding;
import app.filter.ContentTypeCallbacks;
import app.filter.FilterCountListener;
import kotlin.jvm.internal.Reflection;
import androidx.lifecycle.ViewModelProvider;
import app.model.LanguageFilter;
import app.model.RatingFilter;
import app.model.SportsCategoryFilter;
import app.model.YearFilter;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

public final class FilterDialogFragment extends InjectedDialogFragment implements FilterCountListener {

    /**
     * Each flag is true while its category's title shows a selection count. The update methods set
     * these flags, and the clear action resets only the categories whose flag is true;
     * genreSelected is set only by the clear action in FilterActionListener.
     */
    public boolean genreSelected;
    public boolean languageSelected;
    public boolean ratingSelected;
    public boolean yearSelected;
    /**
     * Adapters are created in onViewCreated only for the layout branch that applies, so the
     * adapters of the other branch stay null.
     */
    public FilterListAdapter yearAdapter;
    public boolean sportsCategorySelected;

    public static final int DEFAULT_STATE;
    /**
     * Assigned in onCreateView. Every access checks it and throws
     * UninitializedPropertyAccessException naming mBinding, so view setup and label updates
     * require the view to exist.
     */
    public ConfirmPinBinding binding;
    public FilterListAdapter languageAdapter;
    public FilterListAdapter sportsCategoryAdapter;
    public AvatarAdapter ratingAdapter;
    /**
     * Host activity, cast in onAttach; FilterActionListener reports the chosen filter strings to
     * it.
     */
    public ContentTypeCallbacks contentItemSelectListener;
    public OttPartnerDetailVerticalGridViewModel viewModel;
    /**
     * These lists hold the filter models themselves. onViewCreated replaces every list except
     * genreList with the ViewModel's list, or with a new empty list when none is available.
     */
    public final ArrayList genreList = new ArrayList();
    public ArrayList yearList = new ArrayList();
    public ArrayList languageList = new ArrayList();
    public ArrayList sportsCategoryList = new ArrayList();
    public ArrayList ratingList = new ArrayList();

    static {
        DEFAULT_STATE = 0;
        Reflection.getOrCreateKotlinClass(ContentHelper.class).getSimpleName();
    }

    // Turns a "start-end" year label into the comma separated list of every year in that range.
    public static String expandRange(String str) {
        // Splits on "-" with no limit, so "2010-2012" gives "2010" and "2012"; every part must
        // parse as an integer, otherwise parseInt throws NumberFormatException.
        Iterable parts = (Iterable) StringsKt.split(str, new String[]{"-"}, false, 0);
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(parts, 10));
        for (String part : (Iterable<String>) parts) {
            arrayList.add(Integer.valueOf(Integer.parseInt(part)));
        }
        // Only the first two numbers are used. A label without a dash has a single part, so get(1)
        // throws IndexOutOfBoundsException, and any parts after the second are ignored.
        int intValue = ((Number) arrayList.get(0)).intValue();
        int intValue2 = ((Number) arrayList.get(1)).intValue();
        // IntRange is inclusive, so 2010..2012 becomes "2010, 2011, 2012", and a start above the
        // end gives an empty range and an empty string. With a limit of -1, the "..." truncation
        // text is never used.
        return CollectionsKt.joinToString((Iterable) CollectionsKt.toList(new IntRange(intValue, intValue2)), ", ", "", "", -1, "...", null);
    }

    /** A rating filter was picked (the rating list's click): its label counts the selection again. */
    public final void onFiltersChanged(ArrayList filterList) {
        updateRatingLabel(filterList);
    }

    /**
     * Counts the selected ratings. With 2 of 5 selected, it sets ratingSelected and shows
     * filter_rating_count formatted with 2 in ratingTitle; with 0 selected, it clears the flag and
     * shows the plain rating title. Both the rating list's callback and the clear action call it.
     */
    public final void updateRatingLabel(ArrayList filterList) {
        Intrinsics.checkNotNullParameter(filterList, "filterList");
        int count = 0;
        for (RatingFilter ratingFilter : (ArrayList<RatingFilter>) filterList) {
            if (ratingFilter.isSelected()) {
                count++;
            }
        }
        if (count > 0) {
            this.ratingSelected = true;
            ConfirmPinBinding confirmPinBinding = this.binding;
            if (confirmPinBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            TextView textView = (TvCustomTextView) confirmPinBinding.ratingTitle;
            String string = getString(R.string.filter_rating_count);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            String format = String.format(string, Arrays.copyOf(new Object[]{Integer.valueOf(count)}, 1));
            Intrinsics.checkNotNullExpressionValue(format, "format(...)");
            textView.setText(format);
            return;
        }
        this.ratingSelected = false;
        ConfirmPinBinding confirmPinBinding2 = this.binding;
        if (confirmPinBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        ((TvCustomTextView) confirmPinBinding2.ratingTitle).setText(getString(R.string.rating));
    }

    /**
     * Same count-and-label step for sports categories. It writes to languageTitle because, when
     * there are no languages, onViewCreated places the sports list in the language section.
     */
    public final void updateSportsCategoryLabel(ArrayList filterList) {
        Intrinsics.checkNotNullParameter(filterList, "filterList");
        int count = 0;
        for (SportsCategoryFilter sportsCategoryFilter : (ArrayList<SportsCategoryFilter>) filterList) {
            if (sportsCategoryFilter.isSelected()) {
                count++;
            }
        }
        if (count > 0) {
            this.sportsCategorySelected = true;
            ConfirmPinBinding confirmPinBinding = this.binding;
            if (confirmPinBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            TextView textView = (TvCustomTextView) confirmPinBinding.languageTitle;
            String string = getString(R.string.filter_sports_category_count);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            String format = String.format(string, Arrays.copyOf(new Object[]{Integer.valueOf(count)}, 1));
            Intrinsics.checkNotNullExpressionValue(format, "format(...)");
            textView.setText(format);
            return;
        }
        this.sportsCategorySelected = false;
        ConfirmPinBinding confirmPinBinding2 = this.binding;
        if (confirmPinBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        ((TvCustomTextView) confirmPinBinding2.languageTitle).setText(getString(R.string.sports_category));
    }

    /**
     * Same count-and-label step for years, using filter_year_count when something is selected and
     * release_year otherwise, both shown in yearTitle.
     */
    public final void updateYearLabel(ArrayList filterList) {
        Intrinsics.checkNotNullParameter(filterList, "filterList");
        int count = 0;
        for (YearFilter yearFilter : (ArrayList<YearFilter>) filterList) {
            if (yearFilter.isSelected()) {
                count++;
            }
        }
        if (count > 0) {
            this.yearSelected = true;
            ConfirmPinBinding confirmPinBinding = this.binding;
            if (confirmPinBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            TextView textView = (TvCustomTextView) confirmPinBinding.yearTitle;
            String string = getString(R.string.filter_year_count);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            String format = String.format(string, Arrays.copyOf(new Object[]{Integer.valueOf(count)}, 1));
            Intrinsics.checkNotNullExpressionValue(format, "format(...)");
            textView.setText(format);
            return;
        }
        this.yearSelected = false;
        ConfirmPinBinding confirmPinBinding2 = this.binding;
        if (confirmPinBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        ((TvCustomTextView) confirmPinBinding2.yearTitle).setText(getString(R.string.release_year));
    }

    @Override
    public final void onAttach(Context context) {
        // The host must be a ContentTypeDetailActivity. Any other context fails here with a
        // ClassCastException whose message includes the context, so the dialog only works inside
        // that activity.
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        try {
            this.contentItemSelectListener = (ContentTypeDetailActivity) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context + " must implement Callbacks");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        setCancelable(true);
        // binding is assigned inside this expression before getRoot is called, so onViewCreated
        // and the label methods can use it from this point on.
        ConstraintLayout constraintLayout = (this.binding = ConfirmPinBinding.inflateFilterSearch(layoutInflater, viewGroup)).getRoot();
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "getRoot(...)");
        return constraintLayout;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        // The ViewModel is scoped to the activity, so the dialog reads and changes the same filter
        // lists the activity's ViewModel holds, for as long as that ViewModel is kept.
        this.viewModel = (OttPartnerDetailVerticalGridViewModel) new ViewModelProvider(requireActivity).get(OttPartnerDetailVerticalGridViewModel.class);
        ArrayList languages;
        // A missing list falls back to a new empty list, so the isEmpty checks below and the loops
        // in FilterActionListener never meet null for these four lists.
        if (this.viewModel == null || (languages = this.viewModel.languageFilters) == null) {
            languages = new ArrayList();
        }
        this.languageList = languages;
        ArrayList years;
        if (this.viewModel == null || (years = this.viewModel.yearFilters) == null) {
            years = new ArrayList();
        }
        this.yearList = years;
        ArrayList sportsCategories;
        if (this.viewModel == null || (sportsCategories = this.viewModel.sportsCategoryFilters) == null) {
            sportsCategories = new ArrayList();
        }
        this.sportsCategoryList = sportsCategories;
        ArrayList ratings;
        if (this.viewModel == null || (ratings = this.viewModel.ratingFilters) == null) {
            ratings = new ArrayList();
        }
        this.ratingList = ratings;
        // There are two layouts. When languages exist, the language and year lists are shown, plus
        // the rating list if it has items. Otherwise sports categories, if any, take over the
        // language section and the year section is hidden. When there are neither languages nor
        // sports categories, no list gets an adapter.
        Collection collection = this.languageList;
        if (!(collection == null || collection.isEmpty())) {
            // Each FilterListAdapter gets a distinct int alongside the list it shows: 0 for
            // languages, 1 for years and 2 for sports categories.
            this.languageAdapter = new FilterListAdapter(this, 0);
            if (this.binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            RecyclerView recyclerView = (RecyclerView) this.binding.languageRecycler;
            recyclerView.addItemDecoration(new SpacingItemDecoration(5, 2));
            // With no item animator, changes to list items redraw without the default change
            // animation.
            recyclerView.setItemAnimator(null);
            recyclerView.setAdapter(this.languageAdapter);
            FilterListAdapter filterListAdapter = this.languageAdapter;
            if (filterListAdapter != null) {
                filterListAdapter.setItems(this.languageList);
            }
            if (this.binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            ((TvCustomTextView) this.binding.yearTitle).setText(getString(R.string.release_year));
            this.yearAdapter = new FilterListAdapter(this, 1);
            if (this.binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            RecyclerView recyclerView2 = (RecyclerView) this.binding.yearRecycler;
            recyclerView2.addItemDecoration(new SpacingItemDecoration(5, 2));
            recyclerView2.setItemAnimator(null);
            recyclerView2.setAdapter(this.yearAdapter);
            FilterListAdapter filterListAdapter2 = this.yearAdapter;
            if (filterListAdapter2 != null) {
                filterListAdapter2.setItems(this.yearList);
            }
            Collection collection2 = this.ratingList;
            if (!(collection2 == null || collection2.isEmpty())) {
                if (this.binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                ((TvCustomTextView) this.binding.ratingTitle).setVisibility(0);
                if (this.binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                ((RecyclerView) this.binding.ratingRecycler).setVisibility(0);
                if (this.binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                ((TvCustomTextView) this.binding.ratingTitle).setText(getString(R.string.rating));
                // Ratings use AvatarAdapter, which receives its data by direct assignment of items
                // instead of setItems; the assigned list is the same object as ratingList.
                this.ratingAdapter = new AvatarAdapter(this);
                if (this.binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                RecyclerView recyclerView3 = (RecyclerView) this.binding.ratingRecycler;
                recyclerView3.addItemDecoration(new SpacingItemDecoration(5, 2));
                recyclerView3.setItemAnimator(null);
                recyclerView3.setAdapter(this.ratingAdapter);
                AvatarAdapter avatarAdapter = this.ratingAdapter;
                if (avatarAdapter != null) {
                    ArrayList ratingItems = this.ratingList;
                    Intrinsics.checkNotNullParameter(ratingItems, "dataList");
                    avatarAdapter.items = ratingItems;
                }
            }
        } else {
            Collection collection3 = this.sportsCategoryList;
            if (!(collection3 == null || collection3.isEmpty())) {
                if (this.binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                ((TvCustomTextView) this.binding.yearTitle).setVisibility(8);
                if (this.binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                ((RecyclerView) this.binding.yearRecycler).setVisibility(8);
                if (this.binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                ((TvCustomTextView) this.binding.languageTitle).setText(getString(R.string.sports_category));
                this.sportsCategoryAdapter = new FilterListAdapter(this, 2);
                if (this.binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                RecyclerView recyclerView3 = (RecyclerView) this.binding.languageRecycler;
                recyclerView3.addItemDecoration(new SpacingItemDecoration(5, 2));
                recyclerView3.setItemAnimator(null);
                recyclerView3.setAdapter(this.sportsCategoryAdapter);
                FilterListAdapter filterListAdapter3 = this.sportsCategoryAdapter;
                if (filterListAdapter3 != null) {
                    filterListAdapter3.setItems(this.sportsCategoryList);
                }
            }
        }
        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        ((ConstraintLayout) this.binding.applyButton).setOnFocusChangeListener(new TextFocusListener(this, 0));
        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        ((ConstraintLayout) this.binding.clearButton).setOnFocusChangeListener(new TextFocusListener(this, 1));
        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        ((ConstraintLayout) this.binding.clearButton).setOnClickListener(new FilterActionListener(this, 0));
        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        ((ConstraintLayout) this.binding.applyButton).setOnClickListener(new FilterActionListener(this, 1));
        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        ((ConstraintLayout) this.binding.clearButton).setOnKeyListener(new TvKeyListener(this, 10));
        Looper mainLooper = Looper.getMainLooper();
        // ViewActionTask(this, 22) runs 100 ms later on the main thread, after onViewCreated has
        // returned.
        new Handler(mainLooper).postDelayed(new ViewActionTask(this, 22), 100L);
    }

    public final void updateLanguageLabel(ArrayList filterList) {
        Intrinsics.checkNotNullParameter(filterList, "filterList");
        int count = 0;
        for (LanguageFilter languageFilter : (ArrayList<LanguageFilter>) filterList) {
            if (languageFilter.isSelected()) {
                count++;
            }
        }
        if (count > 0) {
            this.languageSelected = true;
            ConfirmPinBinding confirmPinBinding = this.binding;
            if (confirmPinBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            TextView textView = (TvCustomTextView) confirmPinBinding.languageTitle;
            String string = getString(R.string.filter_language_count);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            String format = String.format(string, Arrays.copyOf(new Object[]{Integer.valueOf(count)}, 1));
            Intrinsics.checkNotNullExpressionValue(format, "format(...)");
            textView.setText(format);
            return;
        }
        this.languageSelected = false;
        ConfirmPinBinding confirmPinBinding2 = this.binding;
        if (confirmPinBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        ((TvCustomTextView) confirmPinBinding2.languageTitle).setText(getString(R.string.languages));
    }

}
