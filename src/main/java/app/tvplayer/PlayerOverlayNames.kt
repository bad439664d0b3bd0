package app.tvplayer

import android.content.Context
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import app.adapters.AdapterHost
import app.model.Video
import com.selbeto.fenvivan.widget.TimerButton
import com.selbeto.fenvivan.widget.TvCustomTextView

// The player analytics monitor (AdapterHost kind 14, as the VOD player runs it) under the names the
// TV player overlay gives its steps: start binds it to the player for a title, updateContent hands
// it the next title, stop releases it.

fun AdapterHost.start(context: Context, playerView: PlayerView, player: ExoPlayer, content: Video) =
    initAdsLoader(context, playerView, player, content)

fun AdapterHost.updateContent(content: Video) = sendVideoMetadata(content)

fun AdapterHost.stop() = release()

// The overlay's views in its OtpFormViews binding (the 13-view form PlayerOverlay builds) under the
// names the overlay reads them by (ivLike, btnWatchCredits and likeDislikeLayout are OtpFormViews' own).
val app.binding.OtpFormViews.btnSkipIntro: TvCustomTextView get() = firstText
val app.binding.OtpFormViews.ivDislike: AppCompatImageView get() = secondView as AppCompatImageView
val app.binding.OtpFormViews.nextButtonLayout: TimerButton get() = fourthView as TimerButton
val app.binding.OtpFormViews.nextVideoLayout: RelativeLayout get() = fifthView as RelativeLayout
val app.binding.OtpFormViews.nextVideoSubTitle: TvCustomTextView get() = thirdText
val app.binding.OtpFormViews.nextVideoThum: ImageView get() = sixthView as ImageView
val app.binding.OtpFormViews.nextVideoTitle: TvCustomTextView get() = fourthText
