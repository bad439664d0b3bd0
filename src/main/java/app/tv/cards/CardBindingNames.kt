package app.tv.cards

import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import app.binding.DualCardBinding
import app.contenttype.FilterDialogFragment
import app.binding.HomeLayoutViews
import app.binding.HomeSectionViews
import app.binding.ListScreenBinding
import app.binding.MultiLayoutBinding
import app.binding.MultiLayoutBinding2
import app.binding.OtpFormViews
import app.binding.PortraitMovieShowCardBinding
import app.model.SubscriptionPlan
import app.profile2.EditAvatarFragment
import com.google.android.material.card.MaterialCardView
import com.google.android.material.imageview.ShapeableImageView
import com.selbeto.fenvivan.widget.TvCustomTextView
import v4.ActivitySeeAllBinding

// Views of the merged card bindings under the names that the card presenters read them by.

// The remind-me card (MultiLayoutBinding variant 2) under the names that ContentCardPresenter3 reads.
val MultiLayoutBinding.posterLayout get() = logConfig as LinearLayout
val MultiLayoutBinding.titleLayout get() = geofenceConfig as View
val MultiLayoutBinding.verticalPoster get() = dataRegion as ShapeableImageView
val MultiLayoutBinding.payTextView get() = dataSyncConfig as TvCustomTextView
val MultiLayoutBinding.payBroadCastInfo get() = rttConfig as TvCustomTextView
val MultiLayoutBinding.lockLayout get() = userRegistrationConfig as AppCompatImageView
val MultiLayoutBinding.watchedPodcastLayout get() = storageSecurityConfig as MaterialCardView

// The landscape highlight card (OtpFormViews' card form) under the names HighlightCardPresenter reads.
val OtpFormViews.descriptionText get() = fourthText
val OtpFormViews.priceText get() = thirdText
val OtpFormViews.root get() = rootLayout

// The see-all card's second card and the portrait card's live tag, as CardRowAdapter reads them.
val DualCardBinding.secondCard get() = card
val ActivitySeeAllBinding.liveTag get() = liveLabel

// The portrait song card (CardPresenter's SubscriptionHolder) under the names that CardPresenter reads.
val PortraitMovieShowCardBinding.titleText get() = tvTitle
val PortraitMovieShowCardBinding.posterImage get() = contentImageView
val PortraitMovieShowCardBinding.subtitleText get() = liveTag
val PortraitMovieShowCardBinding.cardView get() = card

// The plan card's plan, the binding variable that ListScreenBinding holds as adapter.
var ListScreenBinding.subscriptionPlan: SubscriptionPlan?
    get() = adapter
    set(value) {
        adapter = value
    }

// The screens' bindings under the names that TvKeyListener reads: the filter dialog's binding, the
// manage-devices screen's "not now" button and the watchlist's list panel (its browse frame).
val FilterDialogFragment.mBinding get() = binding
val MultiLayoutBinding2.btnNotNow get() = secondButton
val HomeLayoutViews.listPanel get() = firstContainer

// The screens' bindings under the names that CallbackRunnable reads: the avatar editor's binding and
// the season screen's bucket row.
val EditAvatarFragment.mBinding get() = binding
val HomeSectionViews.recyclerEpisodeBucket get() = bucketList
