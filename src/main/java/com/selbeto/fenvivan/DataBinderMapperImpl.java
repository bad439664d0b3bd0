/*
 * Turns a view inflated from one of 39 layout resources into its generated binding object. A
 * static table first maps each layout resource id to a dense number from 1 to 39. getDataBinder
 * switches on that number, checks the view's tag against the one string that layout expects, and
 * constructs the matching binding class. Unknown resource ids yield null, while a known id with a
 * missing or wrong tag throws. collectDependencies names the library's base adapters mapper as the
 * only other mapper, and the view-array, tag and BR lookups return fixed answers.
 */
package com.selbeto.fenvivan;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.htlabs.fenvivan.R;

import app.binding.ChannelListBinding;
import app.binding.BrowseScreenBinding;
import app.binding.ContentPreviewBinding;
import app.binding.ContentTypeBinding;
import app.binding.ContentTypeFilterBinding;
import app.binding.FilterRadioBinding;
import app.binding.GenreItemBinding;
import app.binding.GenreItemBinding2;
import app.binding.GenreListItemBinding;
import app.binding.ItemTitleBinding;
import app.binding.KeyboardBinding;
import app.binding.LanguageCharacterBinding;
import app.binding.LanguageItemBinding;
import app.binding.LanguageItemBinding2;
import app.binding.LanguageNameBinding;
import app.binding.LanguageTypeFilterBinding;
import app.binding.LoaderBinding;
import app.binding.LoginScreenBinding;
import app.binding.MyPlanBinding;
import app.binding.FaqItemBinding;
import app.binding.PackInfoBinding;
import app.binding.PlanCardBinding;
import app.binding.QuestionAnswerBinding;
import app.binding.VelsaNiaBinding;
import app.binding.SearchBinding;
import app.binding.SearchChannelBinding;
import app.binding.SearchFragmentBindingImpl;
import app.binding.SearchKeyboardBindingImpl;
import app.binding.SearchSuggestionBinding;
import app.binding.SearchSuggestionRowBinding;
import app.binding.SearchWidgetCardBindingImpl;
import app.binding.SeeAllBinding;
import app.binding.SeeAllBindingImpl;
import app.binding.SplashScreenDataBinding;
import app.binding.SubsDetailBinding;
import app.binding.SubsPlansBinding;
import app.binding.VideoSettingsBinding;
import app.binding.WatchListBinding;
import app.binding.WatchlistItemBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the DataBinderMapper contract from androidx data binding. It holds no instance state,
 * so every instance answers alike and all lookups read only the shared static table.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keyed by R.layout id, with values from 1 to 39. SparseIntArray.get returns 0 for a missing
     * key, and no entry is 0, so a zero result means the layout is not handled here. The initial
     * capacity of 39 equals the number of entries put below, so filling it needs no growth.
     */
    public static final SparseIntArray layoutIdMap = new SparseIntArray(39);

    static {
        // Each value must equal the case label in getDataBinder that builds that layout's binding,
        // so changing one side alone would build the wrong class or throw. For example,
        // R.layout.card_genre maps to 8, and case 8 checks for the tag layout/card_genre_0 and
        // returns GenreItemBinding. The numbers follow the layout names in alphabetical order, but
        // only their pairing with the cases matters. A new layout needs an unused number here and
        // a new case.
        layoutIdMap.put(R.layout.activity_genre_language_detail, 1);
        layoutIdMap.put(R.layout.activity_login, 2);
        layoutIdMap.put(R.layout.activity_new_genre_language_detail, 3);
        layoutIdMap.put(R.layout.activity_splash, 4);
        layoutIdMap.put(R.layout.activity_subscription_details, 5);
        layoutIdMap.put(R.layout.activity_subscription_plans, 6);
        layoutIdMap.put(R.layout.card_content_type, 7);
        layoutIdMap.put(R.layout.card_genre, 8);
        layoutIdMap.put(R.layout.card_genre_row, 9);
        layoutIdMap.put(R.layout.card_genre_row_home, 10);
        layoutIdMap.put(R.layout.card_lang_filter_new, 11);
        layoutIdMap.put(R.layout.card_lang_row, 12);
        layoutIdMap.put(R.layout.card_lang_row_home, 13);
        layoutIdMap.put(R.layout.card_language, 14);
        layoutIdMap.put(R.layout.card_language_type_filter, 15);
        layoutIdMap.put(R.layout.card_search_suggestion_row, 16);
        layoutIdMap.put(R.layout.child_faq, 17);
        layoutIdMap.put(R.layout.custom_keyboard, 18);
        layoutIdMap.put(R.layout.fragment_channels_and_categories, 19);
        layoutIdMap.put(R.layout.fragment_login, 20);
        layoutIdMap.put(R.layout.fragment_movies, 21);
        layoutIdMap.put(R.layout.fragment_profile, 22);
        layoutIdMap.put(R.layout.fragment_release_calendar, 23);
        layoutIdMap.put(R.layout.fragment_search_new, 24);
        layoutIdMap.put(R.layout.fragment_search_new_ui, 25);
        layoutIdMap.put(R.layout.fragment_setting, 26);
        layoutIdMap.put(R.layout.fragment_watchlist, 27);
        layoutIdMap.put(R.layout.home_widget_subscription_card, 28);
        layoutIdMap.put(R.layout.item_content_type, 29);
        layoutIdMap.put(R.layout.item_filter, 30);
        layoutIdMap.put(R.layout.item_new_search_suggestion, 31);
        layoutIdMap.put(R.layout.item_recycler_filter, 32);
        layoutIdMap.put(R.layout.item_watchlist, 33);
        layoutIdMap.put(R.layout.layout_search_preview, 34);
        layoutIdMap.put(R.layout.new_child_faq, 35);
        layoutIdMap.put(R.layout.nothing_to_watch_card, 36);
        layoutIdMap.put(R.layout.profile_my_plan, 37);
        layoutIdMap.put(R.layout.search_custom_keyboard, 38);
        // This is the last entry, and 39 is also the highest case label, so any value read from
        // the table lands on a case.
        layoutIdMap.put(R.layout.search_widget_card, 39);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Sized for the single mapper added next. A fresh list is built on each call, so a caller
        // that changes it does not affect later calls.
        ArrayList<DataBinderMapper> result = new ArrayList<>(1);
        // Lists the data binding library's base adapters mapper as a dependency, so a mapper that
        // merges dependencies can also consult it for layouts and ids this class does not handle.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * This is the single-root-view lookup. It returns a concrete binding, returns null, or throws,
     * as traced below; the component argument is never read.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Turns the resource id into its case number. An id not in the table gives 0, which skips
        // the whole block and ends at the null return without reading the tag.
        int localizedLayoutId = layoutIdMap.get(layoutId);
        if (localizedLayoutId > 0) {
            // The tag is read only after the layout is known to be handled here, so a view from an
            // unrelated layout with no tag never throws.
            Object tag = view.getTag();
            // A known layout whose view has no tag throws a RuntimeException instead of returning
            // null, so the caller cannot mistake it for an unhandled layout.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Every case follows one pattern: compare the tag with the literal layout/<name>_0 and
            // build the binding from the view, or throw IllegalArgumentException naming the layout
            // and the tag received. Because equals is called on the literal, a tag that is not a
            // String never matches and also throws. For example, R.layout.fragment_watchlist maps
            // to 27: tag layout/fragment_watchlist_0 returns a WatchListBinding, while tag x
            // throws "The tag for fragment_watchlist is invalid. Received: x".
            switch (localizedLayoutId) {
                case 1:
                    if ("layout/activity_genre_language_detail_0".equals(tag)) {
                        return new SeeAllBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for activity_genre_language_detail is invalid. Received: " + tag);
                case 2:
                    if ("layout/activity_login_0".equals(tag)) {
                        return new LoaderBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
                case 3:
                    if ("layout/activity_new_genre_language_detail_0".equals(tag)) {
                        return new SeeAllBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for activity_new_genre_language_detail is invalid. Received: " + tag);
                case 4:
                    if ("layout/activity_splash_0".equals(tag)) {
                        return new SplashScreenDataBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
                case 5:
                    if ("layout/activity_subscription_details_0".equals(tag)) {
                        return new SubsDetailBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for activity_subscription_details is invalid. Received: " + tag);
                case 6:
                    if ("layout/activity_subscription_plans_0".equals(tag)) {
                        return new SubsPlansBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for activity_subscription_plans is invalid. Received: " + tag);
                case 7:
                    if ("layout/card_content_type_0".equals(tag)) {
                        return new FilterRadioBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for card_content_type is invalid. Received: " + tag);
                case 8:
                    if ("layout/card_genre_0".equals(tag)) {
                        return new GenreItemBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for card_genre is invalid. Received: " + tag);
                case 9:
                    if ("layout/card_genre_row_0".equals(tag)) {
                        return new GenreListItemBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for card_genre_row is invalid. Received: " + tag);
                case 10:
                    if ("layout/card_genre_row_home_0".equals(tag)) {
                        return new GenreItemBinding2(view);
                    }
                    throw new IllegalArgumentException("The tag for card_genre_row_home is invalid. Received: " + tag);
                case 11:
                    if ("layout/card_lang_filter_new_0".equals(tag)) {
                        return new LanguageNameBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for card_lang_filter_new is invalid. Received: " + tag);
                case 12:
                    if ("layout/card_lang_row_0".equals(tag)) {
                        return new LanguageItemBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for card_lang_row is invalid. Received: " + tag);
                case 13:
                    if ("layout/card_lang_row_home_0".equals(tag)) {
                        return new LanguageCharacterBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for card_lang_row_home is invalid. Received: " + tag);
                case 14:
                    if ("layout/card_language_0".equals(tag)) {
                        return new LanguageItemBinding2(view);
                    }
                    throw new IllegalArgumentException("The tag for card_language is invalid. Received: " + tag);
                case 15:
                    if ("layout/card_language_type_filter_0".equals(tag)) {
                        return new LanguageTypeFilterBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for card_language_type_filter is invalid. Received: " + tag);
                case 16:
                    if ("layout/card_search_suggestion_row_0".equals(tag)) {
                        return new SearchSuggestionRowBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for card_search_suggestion_row is invalid. Received: " + tag);
                case 17:
                    if ("layout/child_faq_0".equals(tag)) {
                        return new QuestionAnswerBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for child_faq is invalid. Received: " + tag);
                case 18:
                    if ("layout/custom_keyboard_0".equals(tag)) {
                        return new KeyboardBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for custom_keyboard is invalid. Received: " + tag);
                case 19:
                    if ("layout/fragment_channels_and_categories_0".equals(tag)) {
                        return new ChannelListBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_channels_and_categories is invalid. Received: " + tag);
                case 20:
                    if ("layout/fragment_login_0".equals(tag)) {
                        return new LoginScreenBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
                case 21:
                    if ("layout/fragment_movies_0".equals(tag)) {
                        return new BrowseScreenBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_movies is invalid. Received: " + tag);
                case 22:
                    if ("layout/fragment_profile_0".equals(tag)) {
                        return new MyPlanBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
                case 23:
                    if ("layout/fragment_release_calendar_0".equals(tag)) {
                        return new VelsaNiaBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_release_calendar is invalid. Received: " + tag);
                case 24:
                    if ("layout/fragment_search_new_0".equals(tag)) {
                        return new SearchBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_search_new is invalid. Received: " + tag);
                case 25:
                    if ("layout/fragment_search_new_ui_0".equals(tag)) {
                        // Cases 3, 25, 38 and 39 construct an Impl-named class directly, as here.
                        // The caller still receives it only as a ViewDataBinding.
                        return new SearchFragmentBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_search_new_ui is invalid. Received: " + tag);
                case 26:
                    if ("layout/fragment_setting_0".equals(tag)) {
                        return new VideoSettingsBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
                case 27:
                    if ("layout/fragment_watchlist_0".equals(tag)) {
                        return new WatchListBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_watchlist is invalid. Received: " + tag);
                case 28:
                    if ("layout/home_widget_subscription_card_0".equals(tag)) {
                        return new PlanCardBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for home_widget_subscription_card is invalid. Received: " + tag);
                case 29:
                    if ("layout/item_content_type_0".equals(tag)) {
                        return new ContentTypeBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for item_content_type is invalid. Received: " + tag);
                case 30:
                    if ("layout/item_filter_0".equals(tag)) {
                        return new ItemTitleBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for item_filter is invalid. Received: " + tag);
                case 31:
                    if ("layout/item_new_search_suggestion_0".equals(tag)) {
                        return new SearchSuggestionBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for item_new_search_suggestion is invalid. Received: " + tag);
                case 32:
                    if ("layout/item_recycler_filter_0".equals(tag)) {
                        return new ContentTypeFilterBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for item_recycler_filter is invalid. Received: " + tag);
                case 33:
                    if ("layout/item_watchlist_0".equals(tag)) {
                        return new WatchlistItemBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for item_watchlist is invalid. Received: " + tag);
                case 34:
                    if ("layout/layout_search_preview_0".equals(tag)) {
                        return new ContentPreviewBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for layout_search_preview is invalid. Received: " + tag);
                case 35:
                    if ("layout/new_child_faq_0".equals(tag)) {
                        return new FaqItemBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for new_child_faq is invalid. Received: " + tag);
                case 36:
                    if ("layout/nothing_to_watch_card_0".equals(tag)) {
                        return new SearchChannelBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for nothing_to_watch_card is invalid. Received: " + tag);
                case 37:
                    if ("layout/profile_my_plan_0".equals(tag)) {
                        return new PackInfoBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for profile_my_plan is invalid. Received: " + tag);
                case 38:
                    if ("layout/search_custom_keyboard_0".equals(tag)) {
                        return new SearchKeyboardBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for search_custom_keyboard is invalid. Received: " + tag);
                case 39:
                    if ("layout/search_widget_card_0".equals(tag)) {
                        return new SearchWidgetCardBindingImpl(view);
                    }
                    // This is the last case. No default branch is needed, because the table holds
                    // only 1 to 39 and every such value matches a case.
                    throw new IllegalArgumentException("The tag for search_widget_card is invalid. Received: " + tag);
            }
        }
        // Reached only for layout ids absent from the table, since every case either returns or
        // throws.
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Builds no binding from several root views. The length check comes first so that views[0]
        // is not read on an empty array, though a null array still throws NullPointerException. An
        // unknown layout, or a first view that has a tag, returns null. Views after the first are
        // never examined.
        if (views.length == 0 || layoutIdMap.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        // Only a known layout whose first view is untagged gets here, and it gets the same message
        // as the single-view method.
        throw new RuntimeException("view must have a tag");
    }

    /** No layout here is looked up by its tag (none is included in another by data binding). */
    @Override
    public final int getLayoutId(String tag) {
        // The tag argument is never read, so any tag, null included, gives 0.
        return 0;
    }

    /** The layouts bind no variables: only BR's _all (0) has a name. */
    @Override
    public final String convertBrIdToString(int localId) {
        // Any id other than 0, negative ids included, gives null.
        return localId == 0 ? "_all" : null;
    }
}
