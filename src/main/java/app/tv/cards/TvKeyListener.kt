/*
 * Handles D-pad key events for many screens through one View.OnKeyListener class, with caseId
 * choosing the branch. owner is cast to the type that branch expects, so each instance must be
 * created with a matching pair; a mismatch throws ClassCastException on the first key event. Each
 * branch moves focus, steps a preview carousel, or rate-limits horizontal presses. It returns true
 * to consume the event or false to let the default focus search go on. Most branches act only on
 * ACTION_DOWN, so key releases usually fall through as false.
 */
package app.tv.cards

import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.leanback.widget.BrowseFrameLayout
import androidx.leanback.widget.HorizontalGridView
import app.ui.tasks.ViewActionTask
import app.tv.detail.TvDetailFragment
import app.tv.detail.TvTrailerFragment
import app.tv.home.TvHomeFragment
import app.sports.SportsTabFragment
import app.episodes2.SeasonEpisodeFragment
import app.settings.ManageDevicesFragment
import app.contenttype.FilterDialogFragment
import app.recommendation.RecommendationAdapter
import app.filter.GenreFilterFragment
import app.util.ReminderUtils
import login.LoginViaEmailFragment
import ui.NewWatchlistFragment
import com.selbeto.fenvivan.view.newGenreLanguage.GenreLanguageDetailActivity
import com.selbeto.fenvivan.view.home.TvNewHomeActivity
import com.selbeto.fenvivan.view.login.newui.NewLoginActivity
import com.selbeto.fenvivan.widget.TvCustomButton

class TvKeyListener(@JvmField val owner: Any, @JvmField val caseId: Int): View.OnKeyListener {

    /**
     * The keyCode argument is read only by the final branch; the other branches read
     * event.keyCode.
     */
    override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
        // caseId selects the screen this listener was created for
        when(this.caseId) {
            // A left key-down is consumed even when fragment is null or its activity is not a
            // TvNewHomeActivity, so the default focus search never moves left from here; other
            // keys pass through.
            0 -> {
                val fragmentControlViews = this.owner as PreviewRowPresenter2
                val view = fragmentControlViews.fragment
                if (event != null && event.action == KeyEvent.ACTION_DOWN) {
                    if (event.keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
                        if (view != null) {
                            if (view.requireActivity() != null) {
                                if (view.requireActivity() is TvNewHomeActivity) {
                                    val homeActivity = view.requireActivity()
                                    (if (homeActivity is TvNewHomeActivity) homeActivity else null)?.E()
                                }
                            }
                        }
                        return true
                    }
                }
                return false
            }
            // Same rule as case 0, for a PreviewRowPresenter owner.
            1 -> {
                val cardActions = this.owner as PreviewRowPresenter
                val fragment = cardActions.fragment
                if (event != null && event.action == KeyEvent.ACTION_DOWN) {
                    if (event.keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
                        if (fragment != null) {
                            if (fragment.requireActivity() != null) {
                                if (fragment.requireActivity() is TvNewHomeActivity) {
                                    val activity: FragmentActivity = fragment.requireActivity()
                                    (if (activity is TvNewHomeActivity) activity else null)
                                        ?.E()
                                }
                            }
                        }
                        return true
                    }
                }
                return false
            }
            // While animationPending is true, the trailing true consumes every event, including
            // key releases and non-horizontal keys.
            2 -> {
                val fragment = this.owner as Top10CardPresenter
                return fragment.animationPending.let {
                    if (!it) {
                        // Let through at most one left/right press every 200 ms
                        if (event != null && event.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
                            val eventTime = System.currentTimeMillis()
                            // Left and right share lastUpdateTime. A press at 1000 ms is let
                            // through and stamped, and one at 1150 ms is swallowed without
                            // updating the stamp. One at 1250 ms passes again, since 1250 - 1000 =
                            // 250 is not below 200.
                            return if (eventTime - fragment.lastUpdateTime < 200L) true else {
                                fragment.lastUpdateTime = eventTime
                                false
                            }
                        } else if (event != null && event.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
                            val eventTime = System.currentTimeMillis()
                            return if (eventTime - fragment.lastUpdateTime < 200L) true else {
                                fragment.lastUpdateTime = eventTime
                                false
                            }
                        } else {
                            return false
                        }
                    }
                    true
                }
            }
            // When hasMore is true every key is consumed; otherwise the same 200 ms throttle as
            // case 2 applies, using lastUpdate.
            3 -> {
                val recommendationAdapter = this.owner as RecommendationAdapter
                return if (!recommendationAdapter.hasMore) {
                    if (event != null && event.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
                        val eventTime = System.currentTimeMillis()
                        return if (eventTime - recommendationAdapter.lastUpdate < 200L) true else {
                            recommendationAdapter.lastUpdate = eventTime
                            false
                        }
                    } else if (event != null && event.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
                        val eventTime = System.currentTimeMillis()
                        return if (eventTime - recommendationAdapter.lastUpdate < 200L) true else {
                            recommendationAdapter.lastUpdate = eventTime
                            false
                        }
                    } else {
                        false
                    }
                }
                else {
                    true
                }
            }
            4 -> {
                val genreFilterFragment = this.owner as GenreFilterFragment
                // event must be non-null here, unlike in the branches that test for it.
                if (event!!.keyCode == KeyEvent.KEYCODE_DPAD_DOWN && event.action == KeyEvent.ACTION_DOWN) {
                    val activity = genreFilterFragment.hostActivity
                    if (activity is GenreLanguageDetailActivity) {
                        val genreLanguageDetailActivity: GenreLanguageDetailActivity = activity
                        val fragmentSeeAllData =
                            genreLanguageDetailActivity.activityGenreLanguageDetailBinding.fragmentSeeAllData
                        // With the see-all panel visible, the down press still returns false so
                        // default focus handling runs, and the task runs 100 ms later on the main
                        // thread. With the panel hidden, the press is consumed and focus stays.
                        // Hosts other than GenreLanguageDetailActivity let the press through
                        // unchanged.
                        if (fragmentSeeAllData.visibility == View.VISIBLE) {
                            val handler = Handler(Looper.getMainLooper())
                            val task = ViewActionTask(genreFilterFragment, 14)
                            handler.postDelayed(task, 100L)
                        } else {
                            return true
                        }
                    }
                }
                return false
            }
            // Kind 6 was the same handling for the screen's second copy.
            5, 6 -> {
                val tvHomeFragment = this.owner as TvHomeFragment
                return if (event != null && event.action == KeyEvent.ACTION_DOWN) {
                    when(event.keyCode) {
                        // Down leaves banner mode, calls expandPreview and moves focus to the
                        // first focusable view inside applyButton; the press is always consumed.
                        KeyEvent.KEYCODE_DPAD_DOWN -> {
                            tvHomeFragment.isBannerMode = false
                            tvHomeFragment.expandPreview()
                            val firstFocusable = ReminderUtils.findFirstFocusable(tvHomeFragment.binding.applyButton as BrowseFrameLayout)
                            firstFocusable.requestFocus()
                            true
                        }
                        KeyEvent.KEYCODE_DPAD_LEFT -> {
                            tvHomeFragment.isBannerMode = true
                            // Left steps the preview back unless currentPosition is 0, where the
                            // host activity's E() is called instead; the cast throws if the host
                            // is not a TvNewHomeActivity.
                            if (tvHomeFragment.currentPosition != 0) {
                                tvHomeFragment.cyclePreview(false)
                                true
                            } else {
                                val activity2 = tvHomeFragment.hostActivity
                                val tvNewHomeActivity = activity2 as TvNewHomeActivity
                                tvNewHomeActivity.E()
                                true
                            }
                        }
                        KeyEvent.KEYCODE_DPAD_RIGHT -> {
                            tvHomeFragment.isBannerMode = true
                            // Auto-scroll is cancelled before the manual step and scheduled again
                            // with autoScrollDelay once the step is done.
                            tvHomeFragment.cancelAutoScroll()
                            tvHomeFragment.cyclePreview(true)
                            tvHomeFragment.scheduleAutoScroll(tvHomeFragment.autoScrollDelay)
                            true
                        }
                        else -> false
                    }
                } else false
            }
            7 -> {
                val loginViaEmailFragment = this.owner as LoginViaEmailFragment
                // Up is always consumed; focus goes to the login container only when the host is a
                // NewLoginActivity.
                return if (event != null && event.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_DPAD_UP) {
                    if (loginViaEmailFragment.activity is NewLoginActivity) {
                        val newLoginActivity = loginViaEmailFragment.activity as NewLoginActivity
                        (newLoginActivity.activityLoginBinding.container as ConstraintLayout).requestFocus()
                    }
                    true
                } else false
            }
            8 -> {
                val tvTrailerFragment = this.owner as TvTrailerFragment
                // Up hands focus to the parent TvDetailFragment's flagged button; with any other
                // parent the press is still consumed and focus stays where it is.
                return if (event!!.keyCode == KeyEvent.KEYCODE_DPAD_UP && event.action == KeyEvent.ACTION_DOWN) {
                    val parentFragment = tvTrailerFragment.parentFragment
                    if (parentFragment is TvDetailFragment) {
                        val tvDetailFragment = parentFragment
                        tvDetailFragment.requestFocusOnFlaggedButton()
                    }
                    true
                } else false
            }
            9 -> {
                val genreFilterFragment = this.owner as GenreFilterFragment
                if (event!!.keyCode == KeyEvent.KEYCODE_DPAD_DOWN && event.action == KeyEvent.ACTION_DOWN) {
                    val activity = genreFilterFragment.hostActivity
                    if (activity is com.selbeto.fenvivan.view.newGenreLanguage.GenreLanguageDetailActivity) {
                        val genreLanguageDetailActivity: com.selbeto.fenvivan.view.newGenreLanguage.GenreLanguageDetailActivity = activity
                        val fragmentSeeAllData =
                            genreLanguageDetailActivity.activityGenreLanguageDetailBinding.fragmentSeeAllData
                        if (fragmentSeeAllData.visibility == View.VISIBLE) {
                            // Same as case 4, except the task is built with 20 and posted through
                            // the key's view v, which must be non-null.
                            v!!.postDelayed(ViewActionTask(genreFilterFragment, 20), 100L)
                        } else {
                            return true
                        }
                    }
                }
                return false
            }
            10 -> {
                val filterDialogFragment = this.owner as FilterDialogFragment
                // Right moves focus to the dialog's container and is consumed; event must be
                // non-null.
                return if (event!!.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
                    (filterDialogFragment.mBinding.container as ConstraintLayout).requestFocus()
                    true
                } else false
            }
            11 -> {
                val seasonEpisodeFragment = this.owner as SeasonEpisodeFragment
                // Down, right and up each move focus to a fixed target and are consumed; left and
                // key releases fall through.
                return if (event != null && event.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
                    seasonEpisodeFragment.focusFirstEpisode()
                    true
                } else if (event != null && event.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
                    (seasonEpisodeFragment.binding.detailView as HorizontalGridView).requestFocus()
                    true
                } else if (event != null && event.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_DPAD_UP) {
                    val parentFragment = seasonEpisodeFragment.parentFragment
                    if (parentFragment is TvDetailFragment) {
                        val tvDetailFragment = parentFragment
                        tvDetailFragment.requestFocusOnFlaggedButton()
                    }
                    true
                } else false
            }
            12 -> {
                val manageDevicesFragment = this.owner as ManageDevicesFragment
                // Right is consumed even when btnNotNow is hidden, so focus cannot leave to the
                // right; when the button is visible it receives focus.
                return if (event!!.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
                    val tvCustomButton = manageDevicesFragment.mBinding.btnNotNow as TvCustomButton
                    val isVisible = tvCustomButton.visibility == View.VISIBLE
                    if (isVisible) {
                        tvCustomButton.requestFocus()
                    }
                    true
                } else false
            }
            // Mirrors case 5 for the sports tab, calling collapsePreview on down and setting
            // isFirstResume in place of isBannerMode.
            13 -> {
                val sportsTabFragment = this.owner as SportsTabFragment
                return if (event != null && event.action == KeyEvent.ACTION_DOWN) {
                    when(event.keyCode) {
                        KeyEvent.KEYCODE_DPAD_DOWN -> {
                            sportsTabFragment.isFirstResume = false
                            sportsTabFragment.collapsePreview()
                            val firstFocusable = ReminderUtils.findFirstFocusable(sportsTabFragment.binding.browseFrame as BrowseFrameLayout)
                            firstFocusable.requestFocus()
                            true
                        }
                        KeyEvent.KEYCODE_DPAD_LEFT -> {
                            sportsTabFragment.isFirstResume = true
                            if (sportsTabFragment.currentPosition != 0) {
                                sportsTabFragment.advancePreview(false)
                                true
                            } else {
                                val activity2 = sportsTabFragment.hostActivity
                                val tvNewHomeActivity = activity2 as TvNewHomeActivity
                                tvNewHomeActivity.E()
                                true
                            }
                        }
                        KeyEvent.KEYCODE_DPAD_RIGHT -> {
                            sportsTabFragment.isFirstResume = true
                            sportsTabFragment.cancelAutoScroll()
                            sportsTabFragment.advancePreview(true)
                            sportsTabFragment.scheduleAutoScroll(sportsTabFragment.autoScrollDelayMs)
                            true
                        }
                        else -> false
                    }
                } else false
            }
            else -> {
                // Every caseId not matched above, negatives included, lands here and needs a
                // NewWatchlistFragment owner.
                val newWatchlistFragment: NewWatchlistFragment = this.owner as NewWatchlistFragment
                // A down key-down focuses listPanel and is consumed; event must be non-null once
                // keyCode is down.
                return if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN && event!!.action == KeyEvent.ACTION_DOWN) {
                    val browseFrame = newWatchlistFragment.mBinding.listPanel as BrowseFrameLayout
                    browseFrame.requestFocus()
                    true
                } else false
            }
        }
    }
}
