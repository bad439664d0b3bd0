/*
 * Dispatches deferred work through one Runnable. The integer kind picks a branch of run, which
 * casts receiver and argument to the types that branch expects and then acts on them. Most
 * branches update views, fragments or adapters. Others pass player events to every registered
 * listener of a VolumeWebView, start SDK components, store or send logs, or reschedule a queue
 * poll. The branches share no state; each relies only on its two arguments, so a caller must pair
 * kind with matching receiver and argument types or a cast throws ClassCastException. Any kind
 * outside 0 through 25 hands argument to receiver as an EventHandler.
 */
package app.tv.cards

import android.content.Context
import android.view.View
import app.account.ContentHelper
import app.animation.CardAnimationUtils
import app.binding.CardBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.coroutines.job.CommonUtils
import kotlinx.coroutines.Dispatchers
import app.core.SdkComponentProvider
import app.core.SdkLifecycleHandler
import unnamed.WindowUtils
import app.dialog.JuspayQrPackInfoDialog
import app.dispatch3.PaymentViaFragment
import app.dispatch3.UpgradePlanDetailFragment
import app.episodes2.SeasonEpisodeFragment
import guide.EpgChannelItem
import app.epg.ui.LiveTvProgramFragment
import app.epg.ui.LiveTvSearchFragment
import app.events.ContentEvent
import app.events.EventHandler
import app.filter.GenreFilterFragment
import app.genre.GenreFilterViewHolder
import app.genre.GenreLanguageViewHolder
import app.genre.actions.ConfigurableAction
import app.sydatix.HotAndNewFragment
import app.metadata.ContentMetadataFormatter
import app.metadata.FormatterHolder
import app.metadata.ImageLoader
import app.plans2.PlanAdapter
import app.profile2.EditAvatarFragment
import app.queue.ReceiveMessageRequest
import app.entry.LogEntry
import app.sdk.LogSender
import app.util.SdkHolder as SdkInitializer
import sdk.SdkInstance
import app.sdk.SdkStore
import app.session.CoreStorage
import app.sqs.MessageReceiveCoroutine
import app.tv.home.TvHomeFragment
import app.util.CollectionUtils
import app.util.PrefsHelper
import app.youtube.PlaybackQuality
import app.youtube.PlaybackRate
import app.youtube.PlayerError
import app.youtube.PlayerState
import app.youtube.VolumeWebView
import app.youtube.YouTubePlayerHolder
import app.model.OptionItem
import app.model.ProfileAvatar
import app.model.PurchaseRequest
import app.model.Rank
import com.selbeto.fenvivan.sqs.SqsViewModel
import com.selbeto.fenvivan.view.epg.EPGActivity
import com.selbeto.fenvivan.widget.CustomImageView
import detail.FilterAdapter
import detail.FilterViewHolder
import sdk.init.InitLogSupplier

/**
 * Runs one of several deferred UI and SDK callbacks, selected by [kind],
 * on the given [receiver] with the given [argument].
 */
class CallbackRunnable(val kind: Int, val receiver: Any?, val argument: Any?) : Runnable {
  /**
   * Runs the branch for kind once and caches nothing, so posting the same instance again repeats
   * the work with the same receiver and argument.
   */
  override fun run() {
    when (kind) {
      0 -> {
        val presenter = receiver as Top10CardPresenter
        val binding = argument as CardBinding
        // The flag is set first, so it is already true when animateBorder is called with a
        // ConfigurableAction built over the same presenter and binding.
        presenter.animationPending = true
        val contentCardView = binding.contentCardView
        CardAnimationUtils.animateBorder(
          contentCardView,
          150,
          400,
          400L,
          ConfigurableAction(9, presenter, binding),
        )
        // Swaps the tick icon for the content image right after starting the animation, without
        // waiting for it to end; kind 14 does the same swap on two bare views.
        binding.imageViewTick.visibility = View.GONE
        binding.contentImageView.visibility = View.VISIBLE
      }
      1 -> {
        val model = receiver as SqsViewModel
        val receiveMessageRequest = argument as ReceiveMessageRequest
        // Starts one receive on Dispatchers.IO and then schedules a fresh kind 1 runnable on the
        // model's handler, so polling repeats for as long as the handler runs it. Neither step
        // waits for the other, so a slow receive can overlap the next one.
        CommonUtils.getViewModelScope(model).launch(
          Dispatchers.IO,
          block = MessageReceiveCoroutine(model, receiveMessageRequest, null) as suspend CoroutineScope.() -> Unit,
        )
        // Poll the queue again after 15 seconds.
        model.handler.postDelayed(CallbackRunnable(1, model, receiveMessageRequest), 15000L)
      }
      2 -> {
        val dialog = receiver as JuspayQrPackInfoDialog
        val juspayDataParams = argument as String
        // The checkbox state is sent as 1 or 0 rather than a Boolean, and it is read when the
        // callback runs, not when it was posted.
        val termsAccepted = if (dialog.mBinding.termsCheckBox.isChecked) 1 else 0
        // The client id and both name fields come from stored preferences, and each defaults to an
        // empty string when unset.
        val clientId: String = PrefsHelper.getPref("client_id", "")
        val name: String = PrefsHelper.getPref("name", "")
        val displayName: String = PrefsHelper.getPref("name", "")
        // planCode is null when the dialog has no plan info, and it is then passed into the
        // request as null.
        val planCode = dialog.planInfo?.planCode
        val request = PurchaseRequest(
          clientId,
          name,
          displayName,
          "",
          planCode,
          juspayDataParams,
          termsAccepted,
          "JusPay",
          source = "tv-qrcode-pay",
          callbackUrl = "https://www.streaming.example/pg-direct-callback",
        )
        // Starts the payment through the dialog's purchase view model, always with the fixed "tv"
        // argument.
        dialog.purchaseJourneyViewModel.startPayment(request, "tv")
      }
      3 -> {
        val channel = receiver as EpgChannelItem<*>?
        val fragment = argument as LiveTvProgramFragment
        // A null channel makes this branch do nothing, and so does a fragment that is not hosted
        // by an EPGActivity.
        if (channel != null) {
          val activity = fragment.activity as? EPGActivity
          if (activity != null) {
            val view = fragment.view
            // The second argument tells whether the fragment's view is visible; it is null when
            // the fragment has no view.
            activity.showChannel(
              channel,
              if (view != null) view.visibility == View.VISIBLE else null,
            )
          }
        }
      }
      4 -> {
        val channel = receiver as EpgChannelItem<*>?
        val fragment = argument as LiveTvSearchFragment
        // Same as kind 3, but the channel comes from the live search fragment.
        if (channel != null) {
          val activity = fragment.activity as? EPGActivity
          if (activity != null) {
            val view = fragment.view
            activity.showChannel(
              channel,
              if (view != null) view.visibility == View.VISIBLE else null,
            )
          }
        }
      }
      5 -> {
        val fragment = receiver as GenreFilterFragment
        val holder = argument as GenreFilterViewHolder
        // Selecting the container that is already selected does nothing, so the live data does not
        // emit again for a repeat selection.
        if (fragment.selectedView != holder.binding.container) {
          fragment.selectedView = holder.binding.container
          // adapterPosition indexes filterItems directly, and the cast requires an OptionItem at
          // that position.
          val filterItem = fragment.filterItems[holder.adapterPosition] as OptionItem
          fragment.viewModel.filterLiveData.value = filterItem
        }
      }
      6 -> {
        val fragment = receiver as TvHomeFragment
        val event = argument as ContentEvent
        // The event payload must be a Rank; any other payload throws here, whereas kind 9 hides
        // the preview instead.
        fragment.bindPreview(event.payload as Rank)
      }
      7 -> {
        val adapter = receiver as FilterAdapter
        val holder = argument as FilterViewHolder
        // Same guard as kind 5, but the choice is reported through the adapter's selectListener
        // instead of live data.
        if (adapter.selectedView != holder.binding.container) {
          adapter.selectedView = holder.binding.container
          val filterItem = adapter.items[holder.adapterPosition] as OptionItem
          adapter.selectListener.onSelected(filterItem)
        }
      }
      8 -> {
        val data = receiver as ArrayList<*>
        val fragment = argument as EditAvatarFragment
        // Every selected avatar moves the grid selection, so with several selected the last one
        // wins; with none selected the grid is left unchanged.
        data.forEachIndexed { index, avatar ->
          if ((avatar as ProfileAvatar).isSelected) {
            fragment.mBinding.avatarGrid.setSelectedPosition(index)
          }
        }
      }
      9 -> {
        val event = receiver as ContentEvent
        val fragment = argument as HotAndNewFragment
        val payload = event.payload
        // A payload that is not a Rank, including null, stops the shimmer and hides the preview
        // container.
        if (payload !is Rank) {
          CommonUtils.stopShimmer(fragment.binding.shimmerProviderCarousel)
          fragment.binding.previewContainer.visibility = View.GONE
        } else {
          CommonUtils.stopShimmer(fragment.binding.shimmerProviderCarousel)
          fragment.binding.previewContainer.visibility = View.VISIBLE
          val previewTags = fragment.previewTags
          // Tags are cleared before either branch fills them, and the adapter is notified at the
          // end. A Rank with neither show info nor sport therefore shows an empty tag list.
          previewTags.clear()
          val formatter = FormatterHolder.instance
          // Show info takes precedence; sport is read only when movieShowInfo is null.
          if (payload.movieShowInfo != null) {
            val movieShowInfo = payload.movieShowInfo
            if (movieShowInfo != null) {
              fragment.binding.tagsRecyclerView.visibility = View.VISIBLE
              fragment.binding.previewTitleTextView.visibility = View.VISIBLE
              fragment.binding.metadataTextView.visibility = View.VISIBLE
              CommonUtils.applyText(
                fragment.binding.previewTitleTextView,
                ContentHelper.fromHtml(movieShowInfo.name).toString(),
              )
              val metadata = ContentMetadataFormatter.buildMetadata(movieShowInfo)
              fragment.binding.metadataTextView.text =
                ContentHelper.formatMetadata(fragment.requireContext(), metadata)
              previewTags.addAll(formatter.getTags(movieShowInfo))
              val whereToWatch = movieShowInfo.whereToWatch
              // The provider text changes only when there is at least one entry, and then it comes
              // from the first entry; otherwise the view keeps its earlier text.
              if (!whereToWatch.isNullOrEmpty()) {
                fragment.binding.providerTextView.text =
                  movieShowInfo.whereToWatch[0].provider?.name ?: ""
              }
              // pickSynopsis chooses between the full and short synopsis, and the result is
              // rendered as HTML.
              val synopsis = ContentMetadataFormatter.pickSynopsis(
                movieShowInfo.fullSynopsis,
                movieShowInfo.short_synopsis,
              )
              fragment.binding.synopsisTextView.text = ContentHelper.fromHtml(synopsis)
              fragment.binding.synopsisTextView.visibility = View.VISIBLE
              // The poster loads only when the image view is already visible, so a hidden image
              // view is never filled.
              if (fragment.binding.previewImageView.visibility == View.VISIBLE) {
                ImageLoader.load(
                  ContentHelper.getPosterUrl(movieShowInfo),
                  fragment.binding.previewImageView,
                )
              }
            }
          } else {
            val sport = payload.sport
            if (sport != null) {
              fragment.binding.tagsRecyclerView.visibility = View.VISIBLE
              fragment.binding.previewTitleTextView.visibility = View.VISIBLE
              fragment.binding.metadataTextView.visibility = View.VISIBLE
              CommonUtils.applyText(
                fragment.binding.previewTitleTextView,
                ContentHelper.fromHtml(sport.name).toString(),
              )
              val metadata = ContentMetadataFormatter.buildSportMetadata(sport)
              fragment.binding.metadataTextView.text =
                ContentHelper.formatMetadata(fragment.requireContext(), metadata)
              previewTags.addAll(formatter.getSportTags(sport))
              val whereToWatch = sport.whereToWatch
              // Same rule as for show info: only the first provider is shown, and only when the
              // list is non-empty.
              if (!whereToWatch.isNullOrEmpty()) {
                fragment.binding.providerTextView.text =
                  sport.whereToWatch!![0].provider?.name ?: ""
              }
              val synopsis = ContentMetadataFormatter.pickSynopsis(
                sport.fullSynopsis,
                sport.shortSynopsis,
              )
              fragment.binding.synopsisTextView.text = ContentHelper.fromHtml(synopsis)
              fragment.binding.synopsisTextView.visibility = View.VISIBLE
              if (fragment.binding.previewImageView.visibility == View.VISIBLE) {
                ImageLoader.load(
                  ContentHelper.getSportPosterUrl(sport),
                  fragment.binding.previewImageView,
                )
              }
            }
          }
          // Notifies once for all the tags added above, whichever branch ran.
          fragment.previewTagsAdapter.notifyDataSetChanged()
        }
      }
      10 -> {
        val fragment = receiver as GenreFilterFragment
        val holder = argument as GenreLanguageViewHolder
        // Same as kind 5, but keyed on the root layout of a language row.
        if (fragment.selectedView != holder.binding.rootLayout) {
          fragment.selectedView = holder.binding.rootLayout
          val filterItem = fragment.filterItems[holder.adapterPosition] as OptionItem
          fragment.viewModel.filterLiveData.value = filterItem
        }
      }
      11 -> {
        val adapter = receiver as PlanAdapter
        val plansList = argument as MutableList<Any?>
        // The adapter takes the given list as it is and redraws every row.
        adapter.plans = plansList
        adapter.notifyDataSetChanged()
      }
      12 -> {
        val fragment = receiver as PaymentViaFragment
        val checked = argument as Boolean?
        fragment.mBinding.applyCouponCheckBox.isChecked = checked!!
        // When checked, the coupon is enabled only outside a lightning deal; when unchecked, it is
        // always disabled.
        if (checked) {
          if (!fragment.isLightningDeal) {
            fragment.enableApplyCoupon()
          }
        } else {
          fragment.disableApplyCoupon()
        }
      }
      13 -> {
        val fragment = receiver as UpgradePlanDetailFragment
        val checked = argument as Boolean?
        fragment.mBinding.autoRenewCheckBox.isChecked = checked!!
      }
      14 -> {
        val imageViewTick = receiver as CustomImageView
        val contentImageView = argument as CustomImageView
        imageViewTick.visibility = View.GONE
        contentImageView.visibility = View.VISIBLE
      }
      15 -> {
        val fragment = receiver as SeasonEpisodeFragment
        val position = argument as Int?
        val recyclerEpisodeBucket = fragment.binding.recyclerEpisodeBucket
        // Scrolls only when an adapter is attached, position is non-null and position is below
        // itemCount. For example, with 10 items, position 10 is ignored and position 9 scrolls to
        // the last row.
        if (recyclerEpisodeBucket.adapter != null && position != null) {
          if (position < recyclerEpisodeBucket.adapter!!.itemCount) {
            recyclerEpisodeBucket.scrollToPosition(position)
          }
        }
      }
      16 -> {
        val holder = receiver as YouTubePlayerHolder
        val videoId = argument as String
        val webView = holder.webView as VolumeWebView
        // Kinds 16 to 20 each pass one player event to every listener in list order, along with
        // the web view's instance.
        for (listener in webView.listeners) {
          listener.onVideoId(webView.instance, videoId)
        }
      }
      17 -> {
        val holder = receiver as YouTubePlayerHolder
        val playbackQuality = argument as PlaybackQuality
        val webView = holder.webView as VolumeWebView
        for (listener in webView.listeners) {
          listener.onPlaybackQualityChange(webView.instance, playbackQuality)
        }
      }
      18 -> {
        val holder = receiver as YouTubePlayerHolder
        val playbackRate = argument as PlaybackRate
        val webView = holder.webView as VolumeWebView
        for (listener in webView.listeners) {
          listener.onPlaybackRateChange(webView.instance, playbackRate)
        }
      }
      19 -> {
        val holder = receiver as YouTubePlayerHolder
        val playerState = argument as PlayerState
        val webView = holder.webView as VolumeWebView
        for (listener in webView.listeners) {
          listener.onStateChange(webView.instance, playerState)
        }
      }
      20 -> {
        val holder = receiver as YouTubePlayerHolder
        val playerError = argument as PlayerError
        val webView = holder.webView as VolumeWebView
        for (listener in webView.listeners) {
          listener.onError(webView.instance, playerError)
        }
      }
      21 -> {
        val webView = receiver as VolumeWebView
        val playbackRate = argument as PlaybackRate
        // The first constant falls back to normal speed.
        val rate = when (playbackRate.ordinal) {
          0 -> 1.0F
          1 -> 0.25F
          2 -> 0.5F
          3 -> 1.0F
          4 -> 1.5F
          5 -> 2.0F
          else -> throw NoWhenBranchMatchedException()
        }
        // Worked example: ordinal 4 gives 1.5, so the page runs setPlaybackRate(1.5). Any ordinal
        // above 5 throws NoWhenBranchMatchedException before any script is loaded.
        webView.loadUrl("javascript:setPlaybackRate($rate)")
      }
      22 -> {
        val context = receiver as Context
        val handler = argument as SdkLifecycleHandler
        val sdkInstance = handler.sdkInstance
        // Both CollectionUtils setups run before the token manager is started, all on the same
        // sdkInstance taken from the handler.
        CollectionUtils.initialize(sdkInstance)
        CollectionUtils.initializeWithContext(context, sdkInstance)
        SdkComponentProvider.getTokenManager(context, sdkInstance).start()
      }
      23 -> {
        val storage = receiver as CoreStorage
        // Stores one log entry; the argument must be a LogEntry or the cast throws.
        storage.store(argument as LogEntry)
      }
      24 -> {
        val sdkInstance = receiver as SdkInstance
        val initializer = argument as SdkInitializer
        try {
          // The log call and the window step both run inside the try, so any Throwable, Errors
          // included, is caught and logged through the instance's logger instead of escaping run.
          ContentHelper.printLog(0, InitLogSupplier(initializer, 7), 3)
          val appId = sdkInstance.config.appId
          // The holder is looked up by the instance's app id, and whatever the map returns for
          // that id is passed on as it is.
          WindowUtils.applyWindow(SdkStore.sdkHolders[appId])
        } catch (e: Throwable) {
          sdkInstance.logger.log(1, e, InitLogSupplier(initializer, 8))
        }
      }
      25 -> {
        val sender = receiver as LogSender
        val logs = argument as List<*>
        try {
          // Only Exception is caught here, unlike kind 24, so an Error raised while sending still
          // escapes run.
          SdkComponentProvider.getTokenManager(sender.context, sender.sdkInstance).sendLogs(logs)
        } catch (e: Exception) {
          // Failures while sending logs are ignored.
        }
      }
      else -> {
        (receiver as EventHandler).onEvent(argument)
      }
    }
  }
}
