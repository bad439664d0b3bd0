/*
 * Routes D-pad and hardware key events to one of nine behaviours chosen by caseIndex, casting
 * owner, keyboard and payload to the types each branch expects. Cases 0, 1, 2 and 4 serve content
 * grids: they ask for more items when the tracked item nears the end of its adapter, and they
 * consume an UP press in the first row after handing focus to a filter or parent view. Case 3
 * sends first-row UP and first-column LEFT to a parent search fragment. Cases 5 to 7 and the else
 * branch sit on keyboard keys: they wrap LEFT and RIGHT focus within a row through the adapter's
 * recyclerView, and the two number pads also map digit, clear and back keys to selectKey.
 * Arguments that do not match the branch fail their casts with ClassCastException at the first key
 * event.
 */
package app.base

import android.view.KeyEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.dispatch3.ActionHandler
import app.keyboard.NumberKeyboardHolder as KeyboardHolder
import app.keyboard.NumberKeyboardPresenter as NumberKeyHolder
import app.keyboard.NumberKeyHolder as NumberKeyboardHolder
import app.keyboard.KeyboardHolder as ProfileKeyHolder
import app.movies.MoviesFragment
import app.movies.MoviesVerticalGridFragment
import app.movies2.MoviesFragment as ShowDetailFragment
import app.movies2.ShowGridFragment
import app.genre.GenreLanguageDetailFragment as NewGenreLanguageDetailFragment
import app.search.SearchFragment2
import app.search.SearchTrendingFragment
import app.tv.cards.ManageDevicesAdapter
import com.selbeto.fenvivan.view.newGenreLanguage.GenreLanguageDetailActivity
import com.selbeto.fenvivan.view.login.newui.NewLoginActivity
import com.selbeto.fenvivan.widget.NumberKeyboard
import com.selbeto.fenvivan.widget.ProfileAlphaNumericKeyboard
import com.selbeto.fenvivan.widget.TvCustomKeyboard
import com.selbeto.fenvivan.widget.TvCustomNumberKeyboard
import login.MobileLoginFragment

/**
 * All three Any fields are read-only and have meaning only in the branch picked by caseIndex, so
 * an instance keeps one behaviour for its whole life.
 */
open class DpadKeyListener(
    val caseIndex: Int,
    val owner: Any,
    val keyboard: Any,
    val payload: Any,
): View.OnKeyListener {
    /**
     * The framework calls this for both ACTION_DOWN and ACTION_UP, and returning true stops
     * further handling of that event. Most tests require ACTION_DOWN, but the paging checks also
     * run on release.
     */
    override fun onKey(view: View?, keyCode: Int, event: KeyEvent): Boolean {
        // Any caseIndex above 7, or a negative one, falls into the else branch and is treated as a
        // TV number keyboard.
        when (caseIndex) {
            0 ->  {
                // keyboard is the item tracked for paging and payload is the item tested for the
                // first row. Both are found by their position in movieShowListAdapter.
                val fragment = owner as GenreLanguageDetailFragment
                // The paging check below runs for every key event routed here, both down and up,
                // so loadNextPage can be called several times in a row. With size() at 40, any
                // indexOf(keyboard) of 33 or more triggers it.
                val content = payload
                // Load the next page once focus gets close to the end of the list.
                if (fragment.movieShowListAdapter.indexOf(keyboard) >= fragment.movieShowListAdapter.size() - 7) {
                    fragment.loadNextPage()
                }
                if (event.keyCode == KeyEvent.KEYCODE_DPAD_UP && event.action == KeyEvent.ACTION_DOWN) {
                    // Verify if it's the user is in the 1st row of the screen.
                    if (fragment.movieShowListAdapter.indexOf(content) + 1 <= fragment.columnCount) {
                        // The filter is reached through the hosting activity. If the fragment is
                        // detached (activity null) or hosted by another activity, no focus moves.
                        if (fragment.activity != null && fragment.activity is GenreLanguageDetailActivity) {
                            val genreLanguageDetailActivity = fragment.activity as GenreLanguageDetailActivity
                            val genreFilterFragment = genreLanguageDetailActivity.genreFilterFragment
                            if (genreFilterFragment != null) {
                                genreFilterFragment.focusFilter()
                            }
                        }
                        // UP is consumed in the first row even when no filter fragment exists.
                        // With columnCount 5, values 0 to 4 of indexOf(content) count as the first row.
                        return true
                    }
                }

                // Keys other than UP, and UP outside the first row, go on to default focus
                // handling.
                return false
            }
            1 -> {
                // This follows case 0, but the paging threshold is one row (columnCount) instead
                // of a fixed 7. Focus returns to the parent MoviesFragment and not to a filter.
                val fragment = owner as MoviesVerticalGridFragment
                val data = payload
                // With columnCount 5 and size() at 40, more movies load once indexOf(keyboard) reaches 35.
                // The check runs on every key event, not only on D-pad presses.
                val columnCount = fragment.columnCount

                // Load more movies once focus reaches the last row.
                if (fragment.mAdapter.indexOf(keyboard) >= fragment.mAdapter.size() - columnCount) {
                    // Nothing here records that a load was requested, so the call repeats on every
                    // qualifying event, press and release alike.
                    fragment.loadFilteredMovies(fragment.partnerName)
                }
                if (event.keyCode == KeyEvent.KEYCODE_DPAD_UP && event.action == KeyEvent.ACTION_DOWN) {
                    // Verify if it's the user is in the 1st row of the screen.
                    if (fragment.mAdapter.indexOf(data) + 1 <= columnCount) {
                        // If the parent is not a MoviesFragment, or its adapter or selectedView is
                        // null, focus stays where it is. The UP press is still consumed.
                        if (fragment.parentFragment != null && fragment.parentFragment is MoviesFragment) {
                            (fragment.parentFragment as MoviesFragment).adapter?.selectedView
                                ?.requestFocus()
                        }
                        return true
                    }
                }
                return false
            }
            2  -> {
                // This is the same flow as case 0 for the fragment imported as
                // NewGenreLanguageDetailFragment. The activity check uses the same
                // GenreLanguageDetailActivity class, written with its full package path.
                val fragment = owner as NewGenreLanguageDetailFragment
                val data = payload
                // Load the next page once focus gets close to the end of the list.
                if (fragment.movieShowListAdapter.indexOf(keyboard) >= fragment.movieShowListAdapter.size() - 7) {
                    // For example, with size() at 30 the threshold is 23, so items 23 to 29 each
                    // request a page on both press and release.
                    fragment.loadNextPage()
                }
                if (event.keyCode == KeyEvent.KEYCODE_DPAD_UP && event.action == KeyEvent.ACTION_DOWN) {
                    // Verify if it's the user is in the 1st row of the screen.
                    if (fragment.movieShowListAdapter.indexOf(data) + 1 <= fragment
                            .columnCount) {
                        // With columnCount 6, data at index 5 gives 6 <= 6 and counts as the first
                        // row. Index 6 gives 7 and does not.
                        if (fragment.activity != null
                            && fragment.activity is com.selbeto.fenvivan.view.newGenreLanguage.GenreLanguageDetailActivity) {
                            val genreLanguageDetailActivity =
                                fragment.activity as com.selbeto.fenvivan.view.newGenreLanguage.GenreLanguageDetailActivity
                            genreLanguageDetailActivity.genreFilterFragment?.focusFilter()
                        }
                        return true
                    }
                }
                return false
            }
            3 -> {
                // This branch does no paging. The first-row test uses keyboard and the
                // first-column test uses payload.
                val fragment = owner as SearchTrendingFragment
                val numColumns = fragment.numColumns
                val adapter = fragment.adapter
                // UP in the first row is consumed only when the parent is a SearchFragment2. With
                // any other parent the check drops to the LEFT test, fails it, and returns false.
                if (event.keyCode == KeyEvent.KEYCODE_DPAD_UP && event.action == KeyEvent.ACTION_DOWN && adapter.indexOf(
                        keyboard
                    ) + 1 <= numColumns && fragment.parentFragment != null && fragment.parentFragment is SearchFragment2
                ) {
                    (fragment.parentFragment as? SearchFragment2)?.updateResultVisibility(false)
                    // The first-row UP only hides the results through the parent; any focus change
                    // is left to that method.
                    return true
                } else {
                    // With numColumns 4, indices 0, 4 and 8 form the first column. An index of -1
                    // gives -1 % 4 = -1 and never matches. numColumns must not be 0, or the
                    // remainder throws.
                    if (event.keyCode == KeyEvent.KEYCODE_DPAD_LEFT && event.action == KeyEvent.ACTION_DOWN && adapter.indexOf(
                            payload
                        ) % numColumns == 0
                    ) {
                        // Unlike UP, LEFT in the first column is consumed whatever the parent is,
                        // so focus never leaves the grid to the left.
                        if (fragment.parentFragment != null && fragment.parentFragment is SearchFragment2) {
                            // Handle focus move to the search button
                            (fragment.parentFragment as? SearchFragment2)?.focusSearchButton()
                        }
                        return true
                    }
                }
                return false
            }
            4  ->  {
                // This mirrors case 1 for shows. Paging calls fetchFilteredShows, and first-row UP
                // focuses the selectedView of the parent imported as ShowDetailFragment.
                val fragment = owner as ShowGridFragment
                val value = payload
                // This follows the last-row rule of case 1; e.g. columnCount 4 and size() at 20 fetch
                // once indexOf(keyboard) reaches 16.
                val columnCount = fragment.columnCount
                // Load more shows once focus reaches the last row.
                if (fragment.mAdapter.indexOf(keyboard) >= fragment.mAdapter.size() - columnCount) {
                    fragment.fetchFilteredShows(fragment.partnerName)
                }
                if (event.keyCode == KeyEvent.KEYCODE_DPAD_UP && event.action == KeyEvent.ACTION_DOWN) {
                    // Verify if it's the user is in the 1st row of the screen.
                    if (fragment.mAdapter.indexOf(value) + 1 <= columnCount) {
                        if (fragment.parentFragment != null && fragment.parentFragment is ShowDetailFragment) {
                            (fragment.parentFragment as ShowDetailFragment).showAdapter?.selectedView
                                ?.requestFocus()
                        }
                        return true
                    }
                }
                return false
            }
            5  ->  {
                // owner is the focused key's holder and keyboard is the NumberKeyboard. payload
                // serves only as the source of the RecyclerView used for focus lookups.
                val holder = owner as NumberKeyHolder
                val numberKeyboard = keyboard as NumberKeyboard
                val m = payload as ManageDevicesAdapter
                // The label is read once, before any selectKey call, and only the final UP test
                // uses it.
                val text = holder.binding.keyLabel.text
                // Action 0 is ACTION_DOWN, so each shortcut fires once per press. Digits 1 to 9
                // map to positions 0 to 8, 0 to position 9, Clear to 10 and x to 11.
                if (event.action == 0) {
                    // A shortcut does not return, so the event goes on to the edge checks and then
                    // usually ends with false. BACK therefore still reaches default handling after
                    // selectKey.
                    when (event.keyCode) {
                        KeyEvent.KEYCODE_BACK -> {
                            holder.selectKey(11, "x")
                        }
                        KeyEvent.KEYCODE_CLEAR -> {
                            holder.selectKey(10, "Clear")
                        }
                        KeyEvent.KEYCODE_0 -> {
                            holder.selectKey(9, "0")
                        }
                        KeyEvent.KEYCODE_1 -> {
                            holder.selectKey(0, "1")
                        }
                        KeyEvent.KEYCODE_2 -> {
                            holder.selectKey(1, "2")
                        }
                        KeyEvent.KEYCODE_3 -> {
                            holder.selectKey(2, "3")
                        }
                        KeyEvent.KEYCODE_4 -> {
                            holder.selectKey(3, "4")
                        }
                        KeyEvent.KEYCODE_5 -> {
                            holder.selectKey(4, "5")
                        }
                        KeyEvent.KEYCODE_6 -> {
                            holder.selectKey(5, "6")
                        }
                        KeyEvent.KEYCODE_7 -> {
                            holder.selectKey(6, "7")
                        }
                        KeyEvent.KEYCODE_8 -> {
                            holder.selectKey(7, "8")
                        }
                        KeyEvent.KEYCODE_9 -> {
                            holder.selectKey(8, "9")
                        }
                    }
                }
                // columnCount must not be 0 on a LEFT or RIGHT press, or the remainder below
                // throws ArithmeticException.
                val columnCount = numberKeyboard.columnCount
                // Wrap focus around to the other end of the same row.
                if (event.keyCode == KeyEvent.KEYCODE_DPAD_LEFT && event.action == KeyEvent.ACTION_DOWN) {
                    // With columnCount 3, position 3 starts a row, so LEFT jumps to 3 + 3 - 1 = 5.
                    // If that holder is not laid out, the lookup returns null and nothing moves,
                    // but the press is still consumed.
                    if (holder.bindingAdapterPosition % columnCount == 0) {
                        (m.recyclerView as RecyclerView?)?.findViewHolderForAdapterPosition(holder.bindingAdapterPosition + columnCount - 1)?.itemView?.requestFocus()
                        return true
                    }

                } else if (event.keyCode == KeyEvent.KEYCODE_DPAD_RIGHT && event.action == KeyEvent.ACTION_DOWN
                    && holder.bindingAdapterPosition % columnCount == columnCount - 1) {
                    (m.recyclerView as RecyclerView?)?.findViewHolderForAdapterPosition(holder.bindingAdapterPosition - columnCount + 1)?.itemView?.requestFocus()
                    // RIGHT from position 5 (5 % 3 == 2) goes back to 5 - 3 + 1 = 3.
                    return true
                }
                // UP is consumed when the focused key's label is 1, 2, 3 or 4, which keeps focus
                // on the pad from those keys. Every other event returns false.
                return keyCode == KeyEvent.KEYCODE_DPAD_UP && event.action == KeyEvent.ACTION_DOWN &&
                    (text == "1" || text == "2" || text == "3" || text == "4")
            }
            6 -> {
                // This branch only wraps focus. It has no shortcut keys and never reads a key
                // label.
                val holder = owner as ProfileKeyHolder
                val spanCount = (keyboard as ProfileAlphaNumericKeyboard).spanCount
                val m = payload as ManageDevicesAdapter
                // Wrap focus around to the other end of the same row.
                if (event.keyCode == KeyEvent.KEYCODE_DPAD_LEFT && event.action == KeyEvent.ACTION_DOWN) {
                    // LEFT away from a row start is left to default focus search.
                    if (holder.bindingAdapterPosition % spanCount != 0) {
                        return false
                    }
                    (m.recyclerView as RecyclerView?)?.findViewHolderForAdapterPosition(holder.bindingAdapterPosition + spanCount - 1)?.itemView?.requestFocus()
                } else {
                    // Anything except a RIGHT press on the last column returns false, including
                    // the release of either arrow.
                    if (event.keyCode != KeyEvent.KEYCODE_DPAD_RIGHT || event.action != KeyEvent.ACTION_DOWN
                        || (holder.bindingAdapterPosition % spanCount) != (spanCount - 1)) {
                        return false
                    }
                    (m.recyclerView as RecyclerView?)?.findViewHolderForAdapterPosition(holder.bindingAdapterPosition - spanCount + 1)?.itemView?.requestFocus()
                }
                // This is reached only after a wrap attempt, so the press is consumed even when
                // the target holder was not found. For example, with spanCount 7, RIGHT at 13 (13
                // % 7 == 6) targets 7.
                return true

            }
            7 -> {
                val holder = owner as KeyboardHolder
                val m = payload as ManageDevicesAdapter
                // keys.size places the short last row at keys.size - 5 to keys.size - 1. The
                // row-start test runs first, so the special LEFT jump only happens when keys.size
                // - 5 is a multiple of spanCount.
                val keys = (keyboard as TvCustomKeyboard).keys
                val spanCount = (keyboard as TvCustomKeyboard).spanCount
                if (event.keyCode == KeyEvent.KEYCODE_DPAD_LEFT && event.action == KeyEvent.ACTION_DOWN) {
                    if (holder.bindingAdapterPosition % spanCount != 0) {
                        return false
                    }
                    // The last row only holds five keys.
                    if (holder.bindingAdapterPosition == keys.size - 5) {
                        (m.recyclerView as RecyclerView?)?.findViewHolderForAdapterPosition(holder.bindingAdapterPosition + 5 - 1)?.itemView?.requestFocus()
                    } else {
                        (m.recyclerView as RecyclerView?)?.findViewHolderForAdapterPosition(holder.bindingAdapterPosition + spanCount - 1)?.itemView?.requestFocus()
                    }
                } else {
                    if (event.keyCode != KeyEvent.KEYCODE_DPAD_RIGHT || event.action != KeyEvent.ACTION_DOWN) {
                        return false
                    }
                    // For example, with spanCount 6 and 35 keys the full rows end at 5, 11 … 29
                    // and wrap to their starts. LEFT at 30 goes to 34, and RIGHT at 34 (34 % 6 ==
                    // 4) takes the else path back to 30.
                    if (holder.bindingAdapterPosition % spanCount == spanCount - 1) {
                        (m.recyclerView as RecyclerView?)?.findViewHolderForAdapterPosition(holder.bindingAdapterPosition - spanCount + 1)?.itemView?.requestFocus()
                    } else {
                        if (holder.bindingAdapterPosition != keys.size - 1) {
                            return false
                        }
                        (m.recyclerView as RecyclerView?)?.findViewHolderForAdapterPosition(holder.bindingAdapterPosition - 5 + 1)?.itemView?.requestFocus()
                    }
                }
                return true
            }
            else -> {
                // This works like case 5 with a TvCustomNumberKeyboard, but Clear maps to 9 and 0
                // to 10. UP is consumed only from labels 1 to 3, and that UP can also move focus
                // into the login layout.
                val holder = owner as NumberKeyboardHolder
                val numberKeyboard = keyboard as TvCustomNumberKeyboard
                val m = payload as ManageDevicesAdapter
                val text = holder.binding.keyLabel.text
                if (event.action == 0) {
                    when (event.keyCode) {
                        KeyEvent.KEYCODE_BACK -> {
                            holder.selectKey(11, "x")
                        }
                        KeyEvent.KEYCODE_CLEAR -> {
                            holder.selectKey(9, "Clear")
                        }
                        KeyEvent.KEYCODE_0 -> {
                            holder.selectKey(10, "0")
                        }
                        KeyEvent.KEYCODE_1 -> {
                            holder.selectKey(0, "1")
                        }
                        KeyEvent.KEYCODE_2 -> {
                            holder.selectKey(1, "2")
                        }
                        KeyEvent.KEYCODE_3 -> {
                            holder.selectKey(2, "3")
                        }
                        KeyEvent.KEYCODE_4 -> {
                            holder.selectKey(3, "4")
                        }
                        KeyEvent.KEYCODE_5 -> {
                            holder.selectKey(4, "5")
                        }
                        KeyEvent.KEYCODE_6 -> {
                            holder.selectKey(5, "6")
                        }
                        KeyEvent.KEYCODE_7 -> {
                            holder.selectKey(6, "7")
                        }
                        KeyEvent.KEYCODE_8 -> {
                            holder.selectKey(7, "8")
                        }
                        KeyEvent.KEYCODE_9 -> {
                            holder.selectKey(8, "9")
                        }
                    }
                }
                // As in case 5, columnCount must not be 0 once a LEFT or RIGHT press reaches the
                // remainder tests.
                val columnCount = numberKeyboard.columnCount
                // Wrap focus around to the other end of the same row.
                if (event.keyCode == KeyEvent.KEYCODE_DPAD_LEFT && event.action == KeyEvent.ACTION_DOWN) {
                    if (holder.bindingAdapterPosition % columnCount == 0) {
                        (m.recyclerView as RecyclerView?)?.findViewHolderForAdapterPosition(holder.bindingAdapterPosition + columnCount - 1)?.itemView?.requestFocus()
                        return true
                    }

                } else if (event.keyCode == KeyEvent.KEYCODE_DPAD_RIGHT && event.action == KeyEvent.ACTION_DOWN
                    && holder.bindingAdapterPosition % columnCount == columnCount - 1) {
                    (m.recyclerView as RecyclerView?)?.findViewHolderForAdapterPosition(holder.bindingAdapterPosition - columnCount + 1)?.itemView?.requestFocus()
                    return true
                }

                // Any key other than an UP press, or any label other than 1, 2 or 3, ends here
                // with false.
                if (keyCode != KeyEvent.KEYCODE_DPAD_UP || event.action != KeyEvent.ACTION_DOWN
                    || (text != "1" && text != "2" && text != "3")) {
                    return false
                }
                // Leaving the top row moves focus back to the login layout.
                val kItemClickListener = numberKeyboard.kItemClickListener
                // A non-null listener must be an ActionHandler, or the cast throws
                // ClassCastException.
                if (kItemClickListener != null) {
                    val handler = kItemClickListener as ActionHandler
                    // Only handler case 0, whose target is a MobileLoginFragment, moves focus.
                    // Other handler cases do nothing.
                    when (handler.caseIndex) {
                        0 -> {
                            val loginFragment = handler.target as MobileLoginFragment
                            // The root layout gets focus only while the login fragment is attached
                            // to a NewLoginActivity.
                            if (loginFragment.activity != null && loginFragment.activity is NewLoginActivity) {
                                val newLoginActivity = loginFragment.activity as NewLoginActivity
                                (newLoginActivity.activityLoginBinding.rootLayout as ConstraintLayout).requestFocus()
                            }
                        }
                        else -> {
                        }
                    }
                }
                // The UP press is consumed whether or not focus moved, including when
                // kItemClickListener is null.
                return true
            }
        }

    }
}

/** The RecyclerView the keyboard adapter is attached to (its source), under the name read above. */
private val ManageDevicesAdapter.recyclerView: Any?
    get() = source
