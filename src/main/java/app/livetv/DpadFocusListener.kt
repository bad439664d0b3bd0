/*
 * Handles D-pad key presses for the live TV page, moving focus between the fragment's views
 * according to the role the listener was built with. Each instance carries a flag: flags 0 to 5
 * map the four arrows to fixed targets such as the search chip, the filter chips and the carousel.
 * Any other flag makes the arrows page the carousel and updates the fragment's isCreated and
 * isSearchVisible state. Only ACTION_DOWN events of the four arrow keys are consumed; every other
 * event returns false and is left to the view's default handling.
 */
package app.livetv

import android.view.KeyEvent
import android.view.KeyEvent.ACTION_DOWN
import android.view.KeyEvent.KEYCODE_DPAD_DOWN
import android.view.KeyEvent.KEYCODE_DPAD_LEFT
import android.view.KeyEvent.KEYCODE_DPAD_RIGHT
import android.view.KeyEvent.KEYCODE_DPAD_UP
import android.view.View

import app.account.ContentHelper
import app.reminders.ReminderUtils
import com.selbeto.fenvivan.view.home.TvNewHomeActivity
import app.binding.CarouselBinding
import home.HomeActivityHost

/**
 * flag picks the focus map: 0 to 5 give each view its own targets, and any other value makes the
 * arrows drive the carousel pages.
 */
class DpadFocusListener(val context: LiveTvFragment, val flag: Int) : View.OnKeyListener {

    /**
     * Returns true only when one of the cases below ran, which tells Android the key was consumed
     * so its default focus search is skipped; a null event, a key-up or a non-arrow key leaves
     * focusHandled false.
     */
    override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
        var focusHandled = false
        // with(context) lets binding, isSearchVisible, isCreated, currentIndex and the carousel
        // methods resolve on the fragment, so the assignments below change fragment state that
        // other listeners read.
        with(context) {
            // flag selects which view's key handling applies
            when (flag) {
                0 -> {
                    when {
                        // The key code is read from the event, not from the keyCode parameter; the
                        // safe call makes a null event fail every branch, and after the check
                        // event is smart-cast to non-null.
                        event?.action == ACTION_DOWN && event.keyCode == KEYCODE_DPAD_RIGHT -> {
                            focusHandled = true
                            // Right prefers cyneRen when it is visible, except when
                            // ContentHelper's device check returns true, in which case it always
                            // goes to channelList, the search chip.
                            val isTvDevice = ContentHelper.isFireTv(requireContext())
                            if (!isTvDevice) {
                                if (binding.cyneRen.visibility == View.VISIBLE) binding.cyneRen.requestFocus() else binding.channelList.requestFocus()
                            } else {
                                binding.channelList.requestFocus()
                            }
                        }

                        event?.action == ACTION_DOWN && event.keyCode == KEYCODE_DPAD_LEFT -> {
                            (homeActivity as TvNewHomeActivity).openNavigationMenu()
                            focusHandled = true
                        }


                        // Up is consumed without a focus change, which keeps focus from leaving
                        // the view upward; flags 2 to 5 do the same.
                        event?.action == ACTION_DOWN && event.keyCode == KEYCODE_DPAD_UP -> {
                            focusHandled = true
                        }

                        event?.action == ACTION_DOWN && event.keyCode == KEYCODE_DPAD_DOWN -> {
                            focusHandled = true
                            // Down goes to the carousel icon button when it is visible and
                            // otherwise to browseFrame; every flag from 0 to 5 uses this same
                            // rule.
                            if (binding.btnCarouselIcon.visibility == View.VISIBLE) binding.btnCarouselIcon.requestFocus() else binding.carouselList.requestFocus()

                        }

                    }

                }


                1 -> {
                    when {
                        // With flag 1, Right and Up both send focus to cyneRen, and Left returns
                        // to the search chip.
                        event?.action == ACTION_DOWN && event.keyCode == KEYCODE_DPAD_RIGHT -> {
                            focusHandled = true
                            binding.cyneRen.requestFocus()
                        }

                        event?.action == ACTION_DOWN && event.keyCode == KEYCODE_DPAD_LEFT -> {
                            focusHandled = true
                            binding.channelList.requestFocus()

                        }


                        event?.action == ACTION_DOWN && event.keyCode == KEYCODE_DPAD_UP -> {
                            focusHandled = true
                            binding.cyneRen.requestFocus()
                        }

                        event?.action == ACTION_DOWN && event.keyCode == KEYCODE_DPAD_DOWN -> {
                            focusHandled = true
                            if (binding.btnCarouselIcon.visibility == View.VISIBLE) binding.btnCarouselIcon.requestFocus() else binding.carouselList.requestFocus()

                        }

                    }

                }

                2 -> {
                    when {
                        // With flag 2, Right moves to the News chip and Left goes back to the
                        // search chip.
                        event?.action == ACTION_DOWN && event.keyCode == KEYCODE_DPAD_RIGHT -> {
                            focusHandled = true
                            binding.sideInfo.requestFocus()
                        }

                        event?.action == ACTION_DOWN && event.keyCode == KEYCODE_DPAD_LEFT -> {
                            focusHandled = true
                            binding.channelList.requestFocus()
                            // Among flags 0 to 5, isSearchVisible is set only here; the carousel
                            // branch below sets it too.
                            isSearchVisible = true
                        }

                        event?.action == ACTION_DOWN && event.keyCode == KEYCODE_DPAD_UP -> {
                            focusHandled = true
                        }

                        event?.action == ACTION_DOWN && event.keyCode == KEYCODE_DPAD_DOWN -> {
                            focusHandled = true
                            if (binding.btnCarouselIcon.visibility == View.VISIBLE) binding.btnCarouselIcon.requestFocus() else binding.carouselList.requestFocus()
                        }

                    }

                }


                3 -> {
                    when {
                        // Flag 3 steps right to the Movies chip and left to the All chip.
                        event?.action == ACTION_DOWN && event.keyCode == KEYCODE_DPAD_RIGHT -> {
                            focusHandled = true
                            binding.rightItems.requestFocus()

                        }

                        event?.action == ACTION_DOWN && event.keyCode == KEYCODE_DPAD_LEFT -> {
                            focusHandled = true
                            binding.leftItems.requestFocus()
                        }

                        event?.action == ACTION_DOWN && event.keyCode == KEYCODE_DPAD_UP -> {
                            focusHandled = true
                        }

                        event?.action == ACTION_DOWN && event.keyCode == KEYCODE_DPAD_DOWN -> {
                            focusHandled = true
                            if (binding.btnCarouselIcon.visibility == View.VISIBLE) binding.btnCarouselIcon.requestFocus() else binding.carouselList.requestFocus()
                        }

                    }

                }


                4 -> {
                    when {
                        // Flag 4 steps right to the Sports chip and left to the News chip.
                        event?.action == ACTION_DOWN && event.keyCode == KEYCODE_DPAD_RIGHT -> {
                            focusHandled = true
                            binding.detailsPanel.requestFocus()

                        }

                        event?.action == ACTION_DOWN && event.keyCode == KEYCODE_DPAD_LEFT -> {
                            focusHandled = true
                            binding.sideInfo.requestFocus()
                        }

                        event?.action == ACTION_DOWN && event.keyCode == KEYCODE_DPAD_UP -> {
                            focusHandled = true
                        }

                        event?.action == ACTION_DOWN && event.keyCode == KEYCODE_DPAD_DOWN -> {
                            focusHandled = true
                            if (binding.btnCarouselIcon.visibility == View.VISIBLE) binding.btnCarouselIcon.requestFocus() else binding.carouselList.requestFocus()
                        }

                    }

                }

                5 -> {
                    when {
                        // Right is swallowed with no focus change, so focus stays on this view;
                        // Left goes back to the Movies chip.
                        event?.action == ACTION_DOWN && event.keyCode == KEYCODE_DPAD_RIGHT -> {
                            focusHandled = true

                        }

                        event?.action == ACTION_DOWN && event.keyCode == KEYCODE_DPAD_LEFT -> {
                            focusHandled = true
                            binding.rightItems.requestFocus()
                        }

                        event?.action == ACTION_DOWN && event.keyCode == KEYCODE_DPAD_UP -> {
                            focusHandled = true
                        }

                        event?.action == ACTION_DOWN && event.keyCode == KEYCODE_DPAD_DOWN -> {
                            focusHandled = true
                            if (binding.btnCarouselIcon.visibility == View.VISIBLE) binding.btnCarouselIcon.requestFocus() else binding.carouselList.requestFocus()
                        }

                    }

                }

                else -> {
                    when {
                        // Up leaves the carousel for the search chip, clearing isCreated and
                        // setting isSearchVisible.
                        event?.action == ACTION_DOWN && event.keyCode == KEYCODE_DPAD_UP -> {
                            isCreated = false
                            isSearchVisible = true
                            binding.channelList.requestFocus()
                            focusHandled = true
                        }

                        event?.action == ACTION_DOWN && event.keyCode == KEYCODE_DPAD_DOWN -> {
                            isCreated = false
                            isSearchVisible = false
                            focusHandled = true
                            // The carousel is collapsed before focus moves, and focus goes to the
                            // child that ReminderUtils.findFocusableChild returns for browseFrame
                            // rather than to the frame itself.
                            collapseCarousel()
                            ReminderUtils.findFocusableChild(binding.browseFrame).requestFocus()
                        }

                        event?.action == ACTION_DOWN && event.keyCode == KEYCODE_DPAD_LEFT -> {
                            isCreated = true
                            isSearchVisible = false
                            // While currentIndex is not 0, Left calls changeCarouselPage(false);
                            // at 0 it opens the navigation menu instead, e.g. currentIndex 2 stays
                            // in the carousel while currentIndex 0 leaves it.
                            if (currentIndex != 0) changeCarouselPage(false) else (homeActivity as TvNewHomeActivity).openNavigationMenu()
                            focusHandled = true
                        }

                        event?.action == ACTION_DOWN && event.keyCode == KEYCODE_DPAD_RIGHT -> {
                            isCreated = true
                            isSearchVisible = false
                            // Right cancels auto scroll, changes the page with true, then
                            // schedules auto scroll again after autoScrollDelay; unlike Left, it
                            // has no bound check on currentIndex here.
                            cancelAutoScroll()
                            changeCarouselPage(true)
                            scheduleAutoScroll(autoScrollDelay)
                            focusHandled = true
                        }
                    }
                }

            }



            // with is inline, so this return exits onKey itself.
            return focusHandled

        }

    }

}

// The live TV page's views under the names this listener moves focus to: the search chip, the rows
// below the carousel, and the filter chips beside each other (All, News, Movies, Sports).
private val CarouselBinding.channelList: View get() = tvLiveTvSearch
/**
 * carouselList is browseFrame, the same frame the carousel branch searches for a focusable child.
 */
private val CarouselBinding.carouselList: View get() = browseFrame
private val CarouselBinding.leftItems: View get() = tvAll
private val CarouselBinding.sideInfo: View get() = tvNews
private val CarouselBinding.rightItems: View get() = tvMovies
private val CarouselBinding.detailsPanel: View get() = tvSports

/** The home screen that hosts the page. */
private val LiveTvFragment.homeActivity: HomeActivityHost? get() = homeHost
