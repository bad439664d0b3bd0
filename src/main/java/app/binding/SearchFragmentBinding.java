/*
 * Abstract base for the search screen's view binding: it keeps the views of the search layout in
 * final fields and carries the SearchViewModel that SearchFragmentBindingImpl reads when it binds.
 * Most views are passed in by the subclass constructor and then stored a second time under other
 * names, so listeners and the screen can use either field. Three extra views are not passed in but
 * looked up by id in the root when the object is built.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.leanback.widget.BrowseFrameLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.selbeto.fenvivan.viewmodel.SearchViewModel;
import com.selbeto.fenvivan.widget.TvCustomTextView;

public abstract class SearchFragmentBinding extends t0.n_2 {
   public static final int INITIAL_STATE = 0;
   public final ConstraintLayout clResults;
   public final FrameLayout frRecentSearches;
   public final BrowseFrameLayout frResult;
   public final BrowseFrameLayout frTrendingResult;
   public final ImageView ivLiveTv;
   public final ImageView ivProivder;
   public final SearchCustomKeyboardBinding keyboardBinding;
   public final LinearLayout llRecentSearch;
   public final ShimmerFrameLayout loadingShimmer;
   public final View overlay;
   public final TextView resultHeader;
   public final ConstraintLayout rootLayout;
   public final RelativeLayout rrSearchSuggestionsLayout;
   public final RecyclerView rvSearchSuggestion;
   public final AppCompatEditText searchEt;
   public final ImageView searchVoiceBtn;
   public final TvCustomTextView tvRecSearch;
   public final TvCustomTextView tvSearchNoResult;
   /**
    * Not final and not set by the constructor; SearchFragmentBindingImpl reads it on each b() run,
    * and while it is null a null query is bound to the edit text.
    */
   public SearchViewModel viewModel;
   /** The same views under the names the search screen's listeners read them by. */
   public final AppCompatEditText searchInput, searchEditText;
   public final TvCustomTextView recentSearchesTitle, noResultText;
   public final RecyclerView suggestionList;
   public final RelativeLayout suggestionPanel;
   public final BrowseFrameLayout resultsFrame;
   public final ImageView voiceSearchButton, ivLocalSearch;
   public final TextView trendingTitle;
   /** The keyboard, the results list and the no-result text under the names the search screen reads; its no-recent-searches text, trending divider and voice hint. */
   public final SearchCustomKeyboardBinding keyboardLayout;
   /**
    * This is the same list as rvSearchSuggestion and suggestionList, so results and suggestions
    * share one RecyclerView.
    */
   public final RecyclerView rvSearchResults;
   /**
    * noResultLayout is the tvSearchNoResult text view typed as View, the same object as
    * noResultText; the other three come from findViewById below.
    */
   public final View noResultLayout, noRecentSearches, trendingDivider, voiceSearchHint;
   /** The results frame, where focus goes down to from the content filter above it. */
   public final View nextFocusView;

   public SearchFragmentBinding(Object bindingComponent, View root, ConstraintLayout clResults, FrameLayout frRecentSearches, BrowseFrameLayout frResult, BrowseFrameLayout frTrendingResult, ImageView ivLiveTv, ImageView ivProivder, SearchCustomKeyboardBinding keyboardBinding, LinearLayout llRecentSearch, View overlay, TextView resultHeader, RelativeLayout rrSearchSuggestionsLayout, RecyclerView rvSearchSuggestion, AppCompatEditText searchEt, ConstraintLayout rootLayout, ImageView searchVoiceBtn, ShimmerFrameLayout loadingShimmer, TvCustomTextView tvRecSearch, TvCustomTextView tvSearchNoResult) {
      super(2, root, bindingComponent);
      this.clResults = clResults;
      this.frRecentSearches = frRecentSearches;
      this.frResult = frResult;
      this.frTrendingResult = frTrendingResult;
      this.ivLiveTv = ivLiveTv;
      this.ivProivder = ivProivder;
      this.keyboardBinding = keyboardBinding;
      this.llRecentSearch = llRecentSearch;
      this.overlay = overlay;
      this.resultHeader = resultHeader;
      this.rrSearchSuggestionsLayout = rrSearchSuggestionsLayout;
      this.rvSearchSuggestion = rvSearchSuggestion;
      this.searchEt = searchEt;
      this.rootLayout = rootLayout;
      this.searchVoiceBtn = searchVoiceBtn;
      this.loadingShimmer = loadingShimmer;
      this.tvRecSearch = tvRecSearch;
      this.tvSearchNoResult = tvSearchNoResult;
      // The chained assignment leaves searchInput and searchEditText both holding searchEt.
      this.searchInput = this.searchEditText = searchEt;
      this.recentSearchesTitle = tvRecSearch;
      this.noResultText = tvSearchNoResult;
      this.suggestionList = rvSearchSuggestion;
      this.suggestionPanel = rrSearchSuggestionsLayout;
      this.resultsFrame = frResult;
      this.voiceSearchButton = searchVoiceBtn;
      this.ivLocalSearch = ivProivder;
      this.trendingTitle = resultHeader;
      this.keyboardLayout = keyboardBinding;
      // rvSearchResults is the suggestion list rather than a separate view, so an adapter set
      // through either name replaces the one set through the other.
      this.rvSearchResults = rvSearchSuggestion;
      this.noResultLayout = tvSearchNoResult;
      // The focus target is frResult, the same frame as resultsFrame.
      this.nextFocusView = frResult;
      // These three are searched for by id in the inflated tree rather than supplied by the
      // constructor, so each is null when root holds no view with that id, and callers must check
      // before use.
      this.noRecentSearches = root.findViewById(com.htlabs.fenvivan.R.id.tv_no_recent_searches);
      this.trendingDivider = root.findViewById(com.htlabs.fenvivan.R.id.trending_divider);
      this.voiceSearchHint = root.findViewById(com.htlabs.fenvivan.R.id.tv_voice_search_hint);
   }
}
