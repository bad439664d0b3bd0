/*
 * Wraps a target object and an integer action code in a Runnable, so a caller can defer one UI
 * step and run it later. There are twenty-nine codes (0 to 28) plus a fallback, and most of them
 * move focus, hide a panel or show a view. run() switches on the code, casts the target to the
 * type that branch expects, and acts on that object's bindings, adapter or view model. The task
 * keeps no state beyond its two constructor values, and everything it changes lives in the target.
 * Action 17 is the longest path: it rebuilds the menu's sign-in entry from stored login state,
 * restores focus and may post further delayed work.
 */
package app.ui.tasks

import account.NumberEntryFragment
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.leanback.widget.HorizontalGridView
import androidx.leanback.widget.VerticalGridView
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import app.binding.CardBinding
import app.player.AudioLanguageOverlay
import app.player.SubtitlePresetPanel
import cards.CardBinder
import app.livetv.LiveTvFragment
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.internal.play_billing.k0_2
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textfield.TextInputLayout
import com.htlabs.fenvivan.R
import com.selbeto.fenvivan.view.epg.EPGActivity
import com.selbeto.fenvivan.view.menu.TvMenuFragment
import com.selbeto.fenvivan.view.purchaseJourney.ApplyCouponActivity
import com.selbeto.fenvivan.view.screensaver.ScreenSaverActivity
import com.selbeto.fenvivan.widget.AlphaNumericKeyboardWhite
import com.selbeto.fenvivan.widget.AppCustomButton
import com.selbeto.fenvivan.widget.NumberKeyboard
import com.selbeto.fenvivan.widget.TvCustomKeyboard
import com.selbeto.fenvivan.widget.TvCustomNumberKeyboard
import app.player.PlayerControls
import controls.VisibilityController
import app.di2.AppPackageHelper
import app.filter.GenreFilterFragment
import app.picker.BindingViewHolder
import app.picker.SeasonEpisodeDialog
import app.epg.ui.LiveTvProgramFragment
import app.coroutines.job.hideShimmer as gone
import app.extensions.showToast
import app.contenttype.FilterDialogFragment
import app.base2.TimeoutActivity as IdleTimeoutActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import login.LoginViaEmailFragment
import login.MobileLoginFragment
import menu.MenuItemModel
import menu.MenuItemViewHolder
import app.ui.menu.AppMenuHelper as MenuItemFactory
import app.model.PostExpiryRenewalDetails
import app.model.UserSubscriptionDetails
import app.dialog.EpgFilterDialog
import app.dialog.ManageDevicesDialog
import app.dialog.PaymentQrDialogFragment
import app.dialog.ReportProblemDialogFragment
import app.profile2.MaturityRatingDialog
import app.settings.DeleteAccountFragment
import app.episodes2.SeasonEpisodeFragment
import detail.FilterAdapter
import session.SubscriptionUtils
import app.tasks.DispatchRunnable as IndexedTask
import voicesearch.VoiceSearchFragment

/**
 * Runs one of several deferred UI actions, chosen by [action], on [target].
 */
class ViewActionTask(val target: Any, val action: Int) : Runnable {

    /**
     * The target is cast without checking, so each action value must be paired with the matching
     * target type or a ClassCastException is thrown. Any value not listed here, including
     * negatives, treats the target as a DeleteAccountFragment.
     */
    override fun run() {
        // Exactly one branch runs per call, and each branch reads its target's views at the moment
        // it runs. Running the same instance twice repeats the step, except where the target's own
        // state has changed in between.
        when (action) {
            // When the layout has no edit text, the safe call makes this branch do nothing.
            0 -> {
                (target as TextInputLayout).editText?.requestLayout()
            }
            1 -> {
                val controller = target as VisibilityController
                controller.setVisible(false)
            }
            // The screen saver is started with the timeout activity as its context, so it opens on
            // top of that activity's task.
            2 -> {
                val activity = target as IdleTimeoutActivity
                activity.startActivity(Intent(activity, ScreenSaverActivity::class.java))
            }
            // The listener comes from the extension at the end of this file. When the player has
            // no FragmentActivity context, nothing is sent.
            3 -> {
                val controls = target as PlayerControls
                controls.listener?.onAction(3, 0)
            }
            4 -> {
                val binding = target as CardBinding
                val card: View = binding.contentCardView as MaterialCardView
                val params = card.layoutParams as ViewGroup.MarginLayoutParams
                // The left margin is two thirds of the rank text's width, truncated to an Int. For
                // example, a width of 900 gives a margin of 600.
                params.setMargins((binding.countTextView.width / 1.5).toInt(), 0, 0, 0)
                // The params object is assigned back because changing its margins in place does
                // not request a new layout. The card would keep its old position until something
                // else laid it out.
                card.layoutParams = params
            }
            5 -> {
                val overlay = target as AudioLanguageOverlay
                overlay.hide()
            }
            6 -> {
                val panel = target as SubtitlePresetPanel
                panel.hide()
            }
            // The item is handed on only when the binder has a listener.
            7 -> {
                val binder = target as CardBinder
                binder.listener?.onItemReady(binder.item)
            }
            8 -> {
                val fragment = target as EpgFilterDialog
                (fragment.binding.languageList as RecyclerView).requestFocus()
            }
            9 -> {
                val fragment = target as PaymentQrDialogFragment
                (fragment.binding.btnCheckStatus as AppCustomButton).visibility = View.VISIBLE
            }
            10 -> {
                val fragment = target as ManageDevicesDialog
                (fragment.mBinding.g as HorizontalGridView).requestFocus()
            }
            // getChildAt returns null when the list has no rows yet, so focus is requested only
            // once the first row exists.
            11 -> {
                val fragment = target as ReportProblemDialogFragment
                if ((fragment.binding.issuesRecycler as RecyclerView).getChildAt(0) != null) {
                    (fragment.binding.issuesRecycler as RecyclerView).getChildAt(0).requestFocus()
                }
            }
            12 -> {
                val activity = target as EPGActivity
                activity.binding.groupThree.requestFocus()
            }
            // `as?` makes this branch do nothing when the fragment is detached or its activity is
            // not an EPGActivity. In that case the shimmer stays and both containers keep their
            // visibility.
            13 -> {
                val fragment = target as LiveTvProgramFragment
                val activity = fragment.activity as? EPGActivity
                if (activity != null) {
                    // The shimmer is reached through the binding property named keyboard and is
                    // hidden with hideShimmer, imported here as gone.
                    val shimmerEpg = activity.binding.keyboard as ShimmerFrameLayout
                    shimmerEpg.gone()
                    (activity.binding.groupOne as FrameLayout).visibility = View.VISIBLE
                    (activity.binding.fieldOne as ConstraintLayout).visibility = View.VISIBLE
                }
            }
            14 -> {
                val dialog = target as GenreFilterFragment
                dialog.close()
            }
            // Focus goes straight to the on-screen keyboard rather than to a text field.
            15 -> {
                val fragment = target as LoginViaEmailFragment
                (fragment.binding.alphanumericKeyboard as TvCustomKeyboard).requestFocus()
            }
            // When the keyboard has no adapter yet, nothing is focused.
            16 -> {
                val fragment = target as MobileLoginFragment
                (fragment.binding.f as TvCustomNumberKeyboard).keyAdapter?.focusItemAt(8)
            }
            // The adapter's items are edited in place, so the change shows up as soon as the row
            // rebinds.
            17 -> {
                val fragment = target as TvMenuFragment
                val menuAdapter = fragment.adapter
                val items: ArrayList<MenuItemModel>?
                if (menuAdapter != null) {
                    items = menuAdapter.items
                    // Only the first sign-in entry is replaced, and the list is left unchanged
                    // when none is found. Once a logged-in run has turned that entry into
                    // "category-account", a later run finds -1 and no longer updates it.
                    val index = items.indexOfFirst { it.category == "category-sign-in" }
                    if (index != -1) {
                        val factory = MenuItemFactory()
                        val context = AppPackageHelper.getInstance().context
                        // Three outcomes are possible. If the first check is false, the entry
                        // becomes the profile label and keeps "category-sign-in". If both checks
                        // are true, it gets the subscription name with subscribe icons. If only
                        // the login check is true, it gets the account label with account icons.
                        // The last two use "category-account".
                        val item = if (k0_2.p("is_user_logged_in", false)) {
                            if (k0_2.p("is_user_subscribed", false)) {
                                val details = if (k0_2.p("is_user_subscribed", false)) {
                                    k0_2.l(UserSubscriptionDetails::class.java, "user_subscription_details")
                                        as UserSubscriptionDetails?
                                } else {
                                    null
                                }
                                // Without stored subscription details, or when they carry no name,
                                // the label falls back to the menu_account string.
                                val name = details?.name ?: context.getString(R.string.menu_account)
                                MenuItemFactory.createMenuItem(
                                    factory, name, R.drawable.menu_subscribe_white,
                                    R.drawable.menu_subscribe_black, "category-account"
                                )
                            } else {
                                MenuItemFactory.createMenuItem(
                                    factory, context.getString(R.string.menu_account),
                                    R.drawable.menu_my_account_white, R.drawable.menu_my_account_black,
                                    "category-account"
                                )
                            }
                        } else {
                            MenuItemFactory.createMenuItem(
                                factory, context.getString(R.string.menu_profile),
                                R.drawable.menu_my_account_white, R.drawable.menu_my_account_black,
                                "category-sign-in"
                            )
                        }
                        items[index] = item
                        // Only the replaced row is rebound, so focus elsewhere in the list is not
                        // disturbed.
                        menuAdapter.notifyItemChanged(index)
                    }
                } else {
                    items = null
                }
                fragment.adapter?.isMenuFocused = true
                if (items != null) {
                    // Bring the selected menu entry into view and focus it
                    for ((index, item) in items.withIndex()) {
                        // Only the first selected entry is scrolled to and focused.
                        if (!item.isSelected) {
                            continue
                        }
                        (fragment.binding.listView as RecyclerView).scrollToPosition(index)
                        // scrollToPosition does not lay rows out at once, so the holder can be
                        // null for a row that was off screen. In that case no focus is requested.
                        val holder = (fragment.binding.listView as RecyclerView).findViewHolderForLayoutPosition(index)
                            as? MenuItemViewHolder
                        holder?.itemView?.requestFocus()
                        break
                    }
                    // Every "category-subscribe" entry that passes the checks gets its own post.
                    // The renewal, subscription and stored-details conditions are the same for
                    // every item, but they are re-read on each iteration.
                    items.forEachIndexed { index, item ->
                        if (SubscriptionUtils.isRenewalEligible() &&
                            !k0_2.p("is_user_subscribed", false) &&
                            (k0_2.l(PostExpiryRenewalDetails::class.java, "post_expiry_renewal_details")
                                as PostExpiryRenewalDetails?) != null &&
                            item.category == "category-subscribe"
                        ) {
                            val details = k0_2.l(UserSubscriptionDetails::class.java, "user_subscription_details")
                                as UserSubscriptionDetails?
                            if (details != null && !details.isISP) {
                                // IndexedTask receives the fragment, the entry's index and the
                                // code 4, and runs 200 ms later on the main thread.
                                Handler(Looper.getMainLooper()).postDelayed(IndexedTask(fragment, index, 4), 200L)
                            }
                        }
                    }
                    // Because of this return, the row-0 focus below runs only when there was no
                    // adapter. With an adapter but no selected entry, no focus is requested at
                    // all.
                    return
                }
                // The holder is null when row 0 is not laid out, and then no view is focused.
                val holder = (fragment.binding.listView as RecyclerView).findViewHolderForLayoutPosition(0) as? MenuItemViewHolder
                holder?.itemView?.requestFocus()
            }
            18 -> {
                // Same step as action 16, applied to NumberKeyboard. When its adapter is null,
                // nothing happens.
                val fragment = target as NumberEntryFragment
                (fragment.mBinding.f as NumberKeyboard).keyAdapter?.focusItemAt(8)
            }
            19 -> {
                val fragment = target as MaturityRatingDialog
                if ((fragment.mBinding.recyclerView as RecyclerView).childCount > 0) {
                    (fragment.mBinding.recyclerView as RecyclerView).getChildAt(0).requestFocus()
                }
            }
            // Same step as action 14.
            20 -> {
                val dialog = target as GenreFilterFragment
                dialog.close()
            }
            21 -> {
                val fragment = target as LiveTvFragment
                if (fragment.searchQuery.isNotEmpty()) {
                    // The query needs at least three characters. For example, "7" shows the
                    // invalid-channel toast and hides the number field, while "101" starts a
                    // channel lookup.
                    if (fragment.searchQuery.length >= 3) {
                        val channelNo = fragment.searchQuery
                        val model = fragment.viewModel
                        // The lookup runs on the IO dispatcher inside viewModelScope, so it is
                        // cancelled if the view model is cleared.
                        model.viewModelScope.launch(Dispatchers.IO) {
                            model.fetchChannelByNumber(channelNo)
                        }
                    } else {
                        fragment.context?.showToast(fragment.getString(R.string.invalid_channel_no))
                        fragment.binding.editTextChannelNumber.visibility = View.GONE
                    }
                }
                // The query is cleared on every path, including when it was already empty, so the
                // next digit starts a new entry.
                fragment.searchQuery = ""
            }
            22 -> {
                val fragment = target as FilterDialogFragment
                (fragment.binding.languageRecycler as RecyclerView).requestFocus()
            }
            23 -> {
                // Focus goes to the tertiary view of the bound item.
                val holder = target as BindingViewHolder
                (holder.binding.tertiary as ConstraintLayout).requestFocus()
            }
            24 -> {
                val fragment = target as SeasonEpisodeDialog
                val rvEpisodes = fragment.binding.rvEpisodes as VerticalGridView
                // The first episode is focused only when the grid already has a row. Otherwise
                // this branch does nothing.
                if (rvEpisodes.childCount > 0) {
                    (fragment.binding.rvEpisodes as VerticalGridView).getChildAt(0).requestFocus()
                }
            }
            25 -> {
                val activity = target as ApplyCouponActivity
                (activity.binding.alphanumericKeyboard as AlphaNumericKeyboardWhite).requestFocus()
            }
            26 -> {
                val dialog = target as VoiceSearchFragment
                // An IllegalArgumentException from any step stops the remaining steps and is
                // discarded; the dialog still closes, and its onStop releases what is left. Other
                // exceptions propagate.
                try {
                    dialog.recognizer?.stopListening()
                    dialog.recognizer?.destroy()
                    // The field is cleared so that later code sees no recognizer to stop or
                    // destroy again.
                    dialog.recognizer = null
                } catch (e: IllegalArgumentException) {
                    e.message
                }
                dialog.dismiss()
            }
            // The adapter's remembered view is re-marked as selected. When no view is remembered,
            // nothing happens.
            27 -> {
                val selector = target as FilterAdapter
                selector.selectedView?.isSelected = true
            }
            28 -> {
                val fragment = target as SeasonEpisodeFragment
                val recyclerViewEpisode = fragment.binding.episodesList as VerticalGridView
                // Focusing the first episode and re-selecting the season view are independent. The
                // second runs even when the episode grid is still empty.
                if (recyclerViewEpisode.childCount > 0) {
                    (fragment.binding.episodesList as VerticalGridView).getChildAt(0).requestFocus()
                }
                fragment.seasonListAdapter.selectedView?.isSelected = true
            }
            else -> {
                // This fallback is reached by every code that is not listed above.
                val fragment = target as DeleteAccountFragment
                // The childCount check alone already ensures that getChildAt(0) returns a view, so
                // the inner null check never changes the outcome here.
                if ((fragment.mBinding.listView as RecyclerView).childCount > 0) {
                    if ((fragment.mBinding.listView as RecyclerView).getChildAt(0) != null) {
                        (fragment.mBinding.listView as RecyclerView).getChildAt(0).requestFocus()
                    }
                }
            }
        }
    }
}

/**
 * Kind 3's listener: the shared view model of the activity that hosts the player, to which the
 * controls post their event as the cards do; none while the player has no activity.
 */
private val PlayerControls.listener: app.viewmodel.ContentViewModel?
    get() = (playerHost?.context as? androidx.fragment.app.FragmentActivity)?.let {
        // ViewModelProvider scoped to the activity returns the same ContentViewModel instance on
        // every call for that activity, creating it on the first request, so events from the
        // controls reach that shared instance.
        androidx.lifecycle.ViewModelProvider(it)[app.viewmodel.ContentViewModel::class.java]
    }
