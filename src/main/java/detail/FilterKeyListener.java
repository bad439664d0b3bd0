/*
 * Routes d-pad presses for several TV screens through one View.OnKeyListener and picks the
 * behaviour by classId. Value 0 is the filter row, 1 and 2 are search grids, 3 is an on-screen
 * keyboard key, and 4 or any other value is a plan list. Receiver and argument must be the types
 * that branch casts them to, otherwise the first key press throws ClassCastException. Every branch
 * acts only on key-down events: returning true consumes the press, while false lets the framework
 * move focus as usual.
 */
package detail;

import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.selbeto.fenvivan.view.home.TvNewHomeActivity;

import app.binding.SearchFragmentBinding;

import app.viewmodel.ContentViewModel;

import app.velsania.VelsaNiaLiveFragment;


import app.movies2.MoviesFragment;

import app.search.SearchFragment;
import app.search.SearchFragment2;
import app.search.SearchResultFragment;

import app.tv.KeyboardButtonViewHolder;
import app.tv.SearchKeyCallback;
import app.tv.SearchKeyboardFragment;

import app.plans2.PlanAdapter;
import app.plans2.PlanCardViewHolder;
import app.plans2.PlanRelativeViewHolder;
import app.plans2.UpgradePlanAdapter;

public final class FilterKeyListener implements View.OnKeyListener {
    /**
     * Fixed at construction; it selects which branch of onKey runs and how receiver and argument
     * are cast.
     */
    public final int classId;
    public final Object receiver;
    public final Object argument;

    public FilterKeyListener(int classId, Object receiver, Object argument) {
        this.classId = classId;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        // The key codes are Android's d-pad constants: 19 is up, 20 down, 21 left and 22 right.
        // Action 0 is ACTION_DOWN, so key-up events fall through to false.
        switch (this.classId) {
            case 0: {
                FilterAdapter filterAdapter = (FilterAdapter) this.receiver;
                FilterViewHolder filterViewHolder = (FilterViewHolder) this.argument;
                // This boxed zero is the value passed to whichever section view model gets updated
                // below.
                Integer num = 0;
                // On a down press, the first section that is not null wins. Its view model is
                // updated when it has one, and the first filter view is marked selected again 100
                // ms later, so the row still shows its choice after focus leaves.
                if (keyEvent.getKeyCode() == 20 && keyEvent.getAction() == 0) {
                    // While the row is locked, the press is consumed, so focus stays on the
                    // filters and nothing is posted.
                    if (filterAdapter.downKeyLocked) {
                        return true;
                    }
                    app.movies.MoviesFragment contentFragment = filterAdapter.primarySection;
                    if (contentFragment != null) {
                        ContentViewModel contentViewModel = contentFragment.viewModel;
                        if (contentViewModel != null) {
                            contentViewModel.update(35, num);
                        }
                        new Handler(Looper.getMainLooper()).postDelayed(new SelectFocusRunnable(filterAdapter, 0), 100L);
                        return true;
                    }
                    MoviesFragment moviesFragment = filterAdapter.secondarySection;
                    if (moviesFragment != null) {
                        ContentViewModel contentViewModel = moviesFragment.moviesViewModel;
                        if (contentViewModel != null) {
                            contentViewModel.update(35, num);
                        }
                        new Handler(Looper.getMainLooper()).postDelayed(new SelectFocusRunnable(filterAdapter, 1), 100L);
                        return true;
                    }
                    VelsaNiaLiveFragment calendarFragment = filterAdapter.tertiarySection;
                    if (calendarFragment != null) {
                        ContentViewModel contentViewModel = calendarFragment.contentViewModel;
                        if (contentViewModel != null) {
                            // The tertiary section updates field 27, while the other two sections
                            // update field 35.
                            contentViewModel.update(27, num);
                        }
                        new Handler(Looper.getMainLooper()).postDelayed(new SelectFocusRunnable(filterAdapter, 2), 100L);
                        return true;
                    }
                    // With no section, the delayed re-select still runs, but the press is not
                    // consumed, so the framework moves focus down by itself.
                    new Handler(Looper.getMainLooper()).postDelayed(new SelectFocusRunnable(filterAdapter, 3), 100L);
                } else {
                    if (keyEvent.getKeyCode() != 21 || keyEvent.getAction() != 0) {
                        // An up press is always consumed, so focus can never leave the filter row
                        // upward.
                        if (keyEvent.getKeyCode() == 19 && keyEvent.getAction() == 0) {
                            return true;
                        }
                    } else if (filterViewHolder.getAdapterPosition() == 0) {
                        TvNewHomeActivity tvNewHomeActivity = filterAdapter.activity;
                        // The instanceof test fails only for null, so focusMenu runs only when an
                        // activity was passed in.
                        if (!(tvNewHomeActivity instanceof TvNewHomeActivity)) {
                            tvNewHomeActivity = null;
                        }
                        if (tvNewHomeActivity != null) {
                            tvNewHomeActivity.focusMenu();
                        }
                        return true;
                    }
                }
                return false;
            }
            case 1: {
                // Search grid branch: the receiver is the SearchFragment and the argument is the
                // focused item, whose index in rowsAdapter decides which edge it sits on.
                SearchFragment searchFragment = (SearchFragment) this.receiver;
                Object item = this.argument;
                int defaultIndex = SearchFragment.DEFAULT_INDEX;
                androidx.leanback.widget.ArrayObjectAdapter adapter = searchFragment.rowsAdapter;
                if (keyEvent.getKeyCode() == 19 && keyEvent.getAction() == 0) {
                    // First-row check: with numColumns 4, index 3 gives 4 ≤ 4 and counts as top,
                    // while index 4 gives 5 and does not. The press is consumed even when there is
                    // no SearchFragment2 parent.
                    if (adapter.indexOf(item) + 1 <= searchFragment.numColumns) {
                        Fragment parentFragment = searchFragment.getParentFragment();
                        SearchFragment2 parent = parentFragment instanceof SearchFragment2 ? (SearchFragment2) parentFragment : null;
                        if (parent != null) {
                            parent.updateResultVisibility(true);
                            return true;
                        }
                        return true;
                    }
                } else if (keyEvent.getKeyCode() == 21 && keyEvent.getAction() == 0) {
                    // The left column is taken as every index divisible by 4, so items 0, 4 and 8
                    // send focus to the parent's search button and consume the press.
                    if (adapter.indexOf(item) % 4 == 0) {
                        Fragment parentFragment = searchFragment.getParentFragment();
                        SearchFragment2 parent = parentFragment instanceof SearchFragment2 ? (SearchFragment2) parentFragment : null;
                        if (parent != null) {
                            parent.focusSearchButton();
                        }
                        return true;
                    }
                } else if (keyEvent.getKeyCode() == 20 && keyEvent.getAction() == 0) {
                    // Down from anywhere in this grid is consumed, and focus moves to the parent's
                    // nextFocusView when there is a parent.
                    Fragment parentFragment = searchFragment.getParentFragment();
                    SearchFragment2 parent = parentFragment instanceof SearchFragment2 ? (SearchFragment2) parentFragment : null;
                    if (parent != null) {
                        SearchFragmentBinding binding = parent.binding;
                        binding.nextFocusView.requestFocus();
                        return true;
                    }
                    return true;
                } else if (keyEvent.getKeyCode() == 22 && keyEvent.getAction() == 0) {
                    // Right is handled only on the last item, which moves focus to nextFocusView.
                    // On other items it returns false and the grid moves right by itself.
                    if (adapter.indexOf(item) == adapter.size() - 1) {
                        Fragment parentFragment = searchFragment.getParentFragment();
                        SearchFragment2 parent = parentFragment instanceof SearchFragment2 ? (SearchFragment2) parentFragment : null;
                        if (parent != null) {
                            SearchFragmentBinding binding = parent.binding;
                            binding.nextFocusView.requestFocus();
                            return true;
                        }
                        return true;
                    }
                }
                return false;
            }
            case 2: {
                // Result grid branch: it works like the search grid but uses the fragment's own
                // columnCount and does not handle down or right.
                SearchResultFragment searchResultFragment = (SearchResultFragment) this.receiver;
                Object item = this.argument;
                int initialIndex = SearchResultFragment.INITIAL_INDEX;
                int columnCount = searchResultFragment.columnCount;
                androidx.leanback.widget.ArrayObjectAdapter adapter = searchResultFragment.itemsAdapter;
                if (keyEvent.getKeyCode() == 19 && keyEvent.getAction() == 0) {
                    // Up from the first row collapses the results through
                    // updateResultVisibility(false). The parent check is part of the condition, so
                    // without a SearchFragment2 parent the press is not consumed.
                    if (adapter.indexOf(item) + 1 <= columnCount && searchResultFragment.getParentFragment() != null && (searchResultFragment.getParentFragment() instanceof SearchFragment2)) {
                        Fragment parentFragment = searchResultFragment.getParentFragment();
                        SearchFragment2 parent = parentFragment instanceof SearchFragment2 ? (SearchFragment2) parentFragment : null;
                        if (parent != null) {
                            parent.updateResultVisibility(false);
                            return true;
                        }
                        return true;
                    }
                } else if (keyEvent.getKeyCode() == 21 && keyEvent.getAction() == 0) {
                    // columnCount must not be zero here, or the modulo throws ArithmeticException.
                    // Example: columnCount 5 makes indices 0, 5 and 10 the left column, and those
                    // presses are consumed even with no SearchFragment2 parent.
                    if (adapter.indexOf(item) % columnCount == 0) {
                        if (searchResultFragment.getParentFragment() != null && (searchResultFragment.getParentFragment() instanceof SearchFragment2)) {
                            Fragment parentFragment = searchResultFragment.getParentFragment();
                            SearchFragment2 parent = parentFragment instanceof SearchFragment2 ? (SearchFragment2) parentFragment : null;
                            if (parent != null) {
                                parent.focusSearchButton();
                                return true;
                            }
                            return true;
                        }
                        return true;
                    }
                }
                return false;
            }
            case 3: {
                // Keyboard branch: the receiver is the key's label and the argument is the
                // keyboard fragment. Unlike the other branches, it reads the keyCode parameter and
                // accepts a null KeyEvent, which it then ignores.
                String str = (String) this.receiver;
                SearchKeyboardFragment searchKeyboardFragment = (SearchKeyboardFragment) this.argument;
                int viewType = KeyboardButtonViewHolder.VIEW_TYPE;
                // Anything other than a right key-down goes to the left and up checks below; a
                // right key-down goes straight to the right-column switch.
                if (keyCode != 22 || keyEvent == null || keyEvent.getAction() != 0) {
                    if (keyCode == 21 && keyEvent != null && keyEvent.getAction() == 0) {
                        // Keys in the left-most column of the keyboard
                        boolean leftEdge = false;
                        // A one-character string's hashCode is its char code, so each case picks a
                        // candidate label and equals confirms it. Any other label leaves leftEdge
                        // false.
                        switch (str.hashCode()) {
                            case 97:
                                leftEdge = str.equals("a");
                                break;
                            case 105:
                                leftEdge = str.equals("i");
                                break;
                            case 113:
                                leftEdge = str.equals("q");
                                break;
                            case 121:
                                leftEdge = str.equals("y");
                                break;
                        }
                        // Left from the edge closes search through the callback, which is cast to
                        // SearchFragment2, and the press is consumed either way. Other labels fall
                        // through to the up check, which cannot match a left press and so returns
                        // false.
                        if (leftEdge) {
                            SearchKeyCallback callback = searchKeyboardFragment.callback;
                            if (callback != null) {
                                ((SearchFragment2) callback).closeSearch();
                                return true;
                            }
                            return true;
                        }
                    }
                    if (keyCode == 19 && keyEvent != null && keyEvent.getAction() == 0) {
                        // Keys in the top row of the keyboard
                        switch (str.hashCode()) {
                            case 97:
                                if (!str.equals("a")) {
                                    return false;
                                }
                                break;
                            case 98:
                                if (!str.equals("b")) {
                                    return false;
                                }
                                break;
                            case 99:
                                if (!str.equals("c")) {
                                    return false;
                                }
                                break;
                            case 100:
                                if (!str.equals("d")) {
                                    return false;
                                }
                                break;
                            case 101:
                                if (!str.equals("e")) {
                                    return false;
                                }
                                break;
                            case 102:
                                if (!str.equals("f")) {
                                    return false;
                                }
                                break;
                            case 103:
                                if (!str.equals("g")) {
                                    return false;
                                }
                                break;
                            case 104:
                                if (!str.equals("h")) {
                                    return false;
                                }
                                break;
                            default:
                                return false;
                        }
                        SearchKeyCallback callback = searchKeyboardFragment.callback;
                        if (callback != null) {
                            SearchFragment2 searchFragment2 = (SearchFragment2) callback;
                            SearchFragmentBinding binding = searchFragment2.binding;
                            View voiceButton = binding.searchVoiceBtn;
                            // Visibility 0 is View.VISIBLE. A hidden voice button leaves focus
                            // where it is, but the press is still consumed, as it is when there is
                            // no callback.
                            if (voiceButton.getVisibility() == 0) {
                                searchFragment2.binding.searchVoiceBtn.requestFocus();
                                return true;
                            }
                            return true;
                        }
                        return true;
                    }
                    return false;
                }
                // Keys in the right-most column of the keyboard
                switch (str.hashCode()) {
                    case 54: {
                        if (str.equals("6")) {
                            SearchKeyCallback callback = searchKeyboardFragment.callback;
                            if (callback != null) {
                                ((SearchFragment2) callback).focusVisibleResult();
                                return true;
                            }
                            return true;
                        }
                        return false;
                    }
                    case 104: {
                        if (str.equals("h")) {
                            SearchKeyCallback callback = searchKeyboardFragment.callback;
                            if (callback != null) {
                                ((SearchFragment2) callback).focusVisibleResult();
                                return true;
                            }
                            return true;
                        }
                        return false;
                    }
                    case 112: {
                        if (str.equals("p")) {
                            SearchKeyCallback callback = searchKeyboardFragment.callback;
                            if (callback != null) {
                                ((SearchFragment2) callback).focusVisibleResult();
                                return true;
                            }
                            return true;
                        }
                        return false;
                    }
                    case 120: {
                        if (str.equals("x")) {
                            SearchKeyCallback callback = searchKeyboardFragment.callback;
                            if (callback != null) {
                                ((SearchFragment2) callback).focusVisibleResult();
                                return true;
                            }
                            return true;
                        }
                        return false;
                    }
                    default:
                        return false;
                }
            }
            case 4: {
                // Plan list branch: the receiver is the row's holder and the argument is its
                // PlanAdapter. lastKeyTime lives on the adapter, so the throttle covers every row
                // that shares it.
                PlanRelativeViewHolder planRelativeViewHolder = (PlanRelativeViewHolder) this.receiver;
                PlanAdapter planAdapter = (PlanAdapter) this.argument;
                int viewType = PlanRelativeViewHolder.viewType;
                if ((keyEvent != null && keyEvent.getAction() == 0) && keyEvent.getKeyCode() == 20) {
                    long currentTimeMillis = System.currentTimeMillis();
                    // Down is consumed at the last plan, which keeps focus inside the list, and
                    // also whenever it comes within 250 ms of the last accepted press. Example: a
                    // press accepted at 1000 makes one at 1100 be swallowed without resetting the
                    // clock, so a press at 1300 passes because 300 ≥ 250.
                    if (planRelativeViewHolder.getAdapterPosition() == planAdapter.plans.size() - 1 || currentTimeMillis - planAdapter.lastKeyTime < 250) {
                        return true;
                    }
                    planAdapter.lastKeyTime = currentTimeMillis;
                } else if ((keyEvent != null && keyEvent.getAction() == 0) && keyEvent.getKeyCode() == 19) {
                    long currentTimeMillis = System.currentTimeMillis();
                    // Up has no end check but uses the same throttle. An accepted press records
                    // its time and returns false, so the list moves focus.
                    if (currentTimeMillis - planAdapter.lastKeyTime < 250) {
                        return true;
                    }
                    planAdapter.lastKeyTime = currentTimeMillis;
                }
                return false;
            }
            default: {
                // Any classId not matched above lands here and applies the plan throttle to
                // PlanCardViewHolder rows of an UpgradePlanAdapter.
                PlanCardViewHolder planCardViewHolder = (PlanCardViewHolder) this.receiver;
                UpgradePlanAdapter upgradePlanAdapter = (UpgradePlanAdapter) this.argument;
                int viewType = PlanCardViewHolder.viewType;
                if ((keyEvent != null && keyEvent.getAction() == 0) && keyEvent.getKeyCode() == 20) {
                    long currentTimeMillis = System.currentTimeMillis();
                    // Same rules as the plan list: down is held at the last card, and both
                    // directions share the 250 ms gap through upgradePlanAdapter.lastKeyTime.
                    if (planCardViewHolder.getAdapterPosition() == upgradePlanAdapter.plans.size() - 1 || currentTimeMillis - upgradePlanAdapter.lastKeyTime < 250) {
                        return true;
                    }
                    upgradePlanAdapter.lastKeyTime = currentTimeMillis;
                } else if ((keyEvent != null && keyEvent.getAction() == 0) && keyEvent.getKeyCode() == 19) {
                    long currentTimeMillis = System.currentTimeMillis();
                    if (currentTimeMillis - upgradePlanAdapter.lastKeyTime < 250) {
                        return true;
                    }
                    upgradePlanAdapter.lastKeyTime = currentTimeMillis;
                }
                return false;
            }
        }
    }
}
