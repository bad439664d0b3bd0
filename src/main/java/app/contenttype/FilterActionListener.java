/*
 * Handles the dialog's two buttons. With kind 0, wired to the clear button, it deselects every
 * item in each category whose label shows a selection, rewrites those labels and reports five
 * empty filter strings. With any other kind (the apply button passes 1), it joins the names of the
 * selected items of each category into comma separated strings and reports those. Both paths read
 * and change the owning dialog's lists and flags in place. Both send their result to the host
 * activity through contentItemSelectListener, which onAttach must already have set, and then
 * dismiss the dialog.
 */
package app.contenttype;

import android.view.View;
import android.widget.TextView;

import com.htlabs.fenvivan.R;
import com.selbeto.fenvivan.view.ottPartnerDetail.ContentTypeDetailActivity;
import com.selbeto.fenvivan.widget.TvCustomTextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

import app.binding.ConfirmPinBinding;
import app.filter.ContentTypeCallbacks;
import app.model.GenreFilter;
import app.model.LanguageFilter;
import app.model.RatingFilter;
import app.model.SportsCategoryFilter;
import app.model.YearFilter;
import kotlin.jvm.internal.Intrinsics;
import app.util.StringBuilderFactory;

public final class FilterActionListener implements View.OnClickListener {

    /**
     * Chooses the action in onClick: 0 clears, and every other value applies; FilterDialogFragment
     * passes 0 for the clear button and 1 for the apply button.
     */
    public final int kind;
    /**
     * Dialog whose filter lists, selection flags, binding and callback both actions use; changes
     * made here act on the dialog's own list objects.
     */
    public final FilterDialogFragment owner;

    public FilterActionListener(FilterDialogFragment filterDialogFragment, int i) {
        this.kind = i;
        this.owner = filterDialogFragment;
    }


    @Override
    public final void onClick(View view) {
        int i = this.kind;
        FilterDialogFragment fragment = owner;
        switch (i) {
            case 0: {
                int state = FilterDialogFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // A category is reset only when its flag is true, that is, when its title
                // currently shows a count; the update call afterwards recounts the list and
                // rewrites both the title and the flag.
                if (fragment.languageSelected) {
                    Iterator<LanguageFilter> languageIterator = fragment.languageList.iterator();
                    while (languageIterator.hasNext()) {
                        languageIterator.next().setSelected(false);
                    }
                    fragment.updateLanguageLabel(fragment.languageList);
                }
                if (fragment.yearSelected) {
                    Iterator<YearFilter> yearIterator = fragment.yearList.iterator();
                    while (yearIterator.hasNext()) {
                        yearIterator.next().setSelected(false);
                    }
                    fragment.updateYearLabel(fragment.yearList);
                }
                // Genres have no update method of their own, so the same count-and-label step is
                // written out inline: a positive count is formatted into filter_genre_count and
                // shown in the binding's yearTitle view, while a zero count shows the plain genres
                // title.
                if (fragment.genreSelected) {
                    ArrayList<GenreFilter> genres = fragment.genreList;
                    Iterator<GenreFilter> genreIterator = genres.iterator();
                    while (genreIterator.hasNext()) {
                        genreIterator.next().setSelected(false);
                    }
                    int size = 0;
                    for (GenreFilter genreFilter : genres) {
                        if (genreFilter.isSelected()) {
                            size++;
                        }
                    }
                    if (size > 0) {
                        fragment.genreSelected = true;
                        ConfirmPinBinding confirmPinBinding = fragment.binding;
                        // binding is assigned in onCreateView; a click before the view exists
                        // throws UninitializedPropertyAccessException naming mBinding, and the
                        // throw null after it is never reached.
                        if (confirmPinBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                        TextView textView = (TvCustomTextView) confirmPinBinding.yearTitle;
                        String string = fragment.getString(R.string.filter_genre_count);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        // Arrays.copyOf of the one-element array only supplies the varargs array
                        // for String.format; a count of 2, for example, is formatted into the
                        // resource text as 2.
                        String format = String.format(string, Arrays.copyOf(new Object[]{Integer.valueOf(size)}, 1));
                        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
                        textView.setText(format);
                    } else {
                        fragment.genreSelected = false;
                        ConfirmPinBinding confirmPinBinding = fragment.binding;
                        if (confirmPinBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                        ((TvCustomTextView) confirmPinBinding.yearTitle).setText(fragment.getString(R.string.genres));
                    }
                }
                if (fragment.sportsCategorySelected) {
                    Iterator<SportsCategoryFilter> sportsIterator = fragment.sportsCategoryList.iterator();
                    while (sportsIterator.hasNext()) {
                        sportsIterator.next().setSelected(false);
                    }
                    fragment.updateSportsCategoryLabel(fragment.sportsCategoryList);
                }
                if (fragment.ratingSelected) {
                    Iterator<RatingFilter> ratingIterator = fragment.ratingList.iterator();
                    while (ratingIterator.hasNext()) {
                        ratingIterator.next().setSelected(false);
                    }
                    fragment.updateRatingLabel(fragment.ratingList);
                }
                // Clearing reports five empty strings, which are the same values the apply path
                // sends when nothing is selected, so the host sees no active filters either way.
                ContentTypeCallbacks contentTypeCallbacks = fragment.contentItemSelectListener;
                if (contentTypeCallbacks == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("IContentItemSelectListener");
                    throw null;
                }
                ((ContentTypeDetailActivity) contentTypeCallbacks).onFiltersSelected("", "", "", "", "");
                fragment.setCancelable(true);
                fragment.dismiss();
                return;
            }
            default: {
                int state = FilterDialogFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Each category becomes one string holding the selected names in list order, with
                // the first name added bare and each later one prefixed by a comma. Selecting A
                // and C out of A, B, C gives "A,C", and no selection leaves the empty string.
                String ratings = "";
                String languages = "";
                for (LanguageFilter languageFilter : (ArrayList<LanguageFilter>) fragment.languageList) {
                    if (languageFilter.isSelected()) {
                        languages = StringBuilderFactory.create(languages)
                                .append(languages.length() == 0 ? languageFilter.getName() : "," + languageFilter.getName())
                                .toString();
                    }
                }
                String years = "";
                // Year items hold ranges, so each selected name goes through expandRange first.
                // Selecting "2019-2020" and "2022-2023" gives "2019, 2020,2022, 2023", because
                // years inside a range are joined with a comma and space but ranges are joined
                // with a bare comma.
                for (YearFilter yearFilter : (ArrayList<YearFilter>) fragment.yearList) {
                    if (yearFilter.isSelected()) {
                        years = StringBuilderFactory.create(years)
                                .append(years.length() == 0 ? FilterDialogFragment.expandRange(yearFilter.getName())
                                        : ",".concat(FilterDialogFragment.expandRange(yearFilter.getName())))
                                .toString();
                    }
                }
                String genres = "";
                for (GenreFilter genreFilter : (ArrayList<GenreFilter>) fragment.genreList) {
                    if (genreFilter.isSelected()) {
                        genres = StringBuilderFactory.create(genres)
                                .append(genres.length() == 0 ? genreFilter.getName() : "," + genreFilter.getName())
                                .toString();
                    }
                }
                String sportsCategories = "";
                for (SportsCategoryFilter sportsCategoryFilter : (ArrayList<SportsCategoryFilter>) fragment.sportsCategoryList) {
                    if (sportsCategoryFilter.isSelected()) {
                        sportsCategories = StringBuilderFactory.create(sportsCategories)
                                .append(sportsCategories.length() == 0 ? sportsCategoryFilter.getName() : "," + sportsCategoryFilter.getName())
                                .toString();
                    }
                }
                // ratings was given its empty start value at the top of this case, but it is
                // filled last, after sports categories.
                for (RatingFilter ratingFilter : (ArrayList<RatingFilter>) fragment.ratingList) {
                    if (ratingFilter.isSelected()) {
                        ratings = StringBuilderFactory.create(ratings)
                                .append(ratings.length() == 0 ? ratingFilter.getName() : "," + ratingFilter.getName())
                                .toString();
                    }
                }
                // The arguments are passed as languages, genres, years, sports categories,
                // ratings, which is not the order the strings were built in; keep the receiver's
                // parameter order in mind when changing either side.
                ContentTypeCallbacks contentTypeCallbacks = fragment.contentItemSelectListener;
                if (contentTypeCallbacks == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("IContentItemSelectListener");
                    throw null;
                }
                ((ContentTypeDetailActivity) contentTypeCallbacks).onFiltersSelected(languages, genres, years, sportsCategories, ratings);
                fragment.setCancelable(true);
                fragment.dismiss();
                return;
            }
        }
    }
}
