/*
 * Holds every view of the player and detail screen as a final field. A single constructor fills
 * these fields once from 49 arguments, one of which is a nested binding object rather than a view.
 * After storing the positional fields, the constructor points the action-named fields and
 * exoPreviewPlayerDetail at views it has already stored, so each such pair is one object and a
 * change through either name shows on the same view. The two non-final fields are not touched by
 * the constructor and read as null until assigned.
 */
package app.binding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.leanback.widget.BrowseFrameLayout;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.selbeto.fenvivan.widget.CustomImageView;
import com.selbeto.fenvivan.widget.Loader;
import com.selbeto.fenvivan.widget.TvCustomTextView;

public final class PlayerScreenBinding {

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final BrowseFrameLayout browseFrameLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatImageView posterImage;

  /**
   * The same object is also exposed as exoPreviewPlayerDetail.
   */
  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final CustomImageView customImage;

  /**
   * Also stored as ivPlay, so the play action acts on this image.
   */
  @NonNull
  public final AppCompatImageView cardImage;

  @NonNull
  public final BrowseFrameLayout listBrowseFrame;

  @NonNull
  public final AppCompatImageView menuImage;

  @NonNull
  public final TvCustomTextView subtitleText;

  @NonNull
  public final LinearLayout tagLayout;

  @NonNull
  public final TvCustomTextView captionText;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TvCustomTextView titleText;

  @NonNull
  public final TvCustomTextView detailText1;

  @NonNull
  public final TvCustomTextView detailText2;

  @NonNull
  public final TvCustomTextView detailText3;

  @NonNull
  public final TvCustomTextView detailText4;

  @NonNull
  public final TvCustomTextView detailText5;

  @NonNull
  public final TvCustomTextView detailText6;

  @NonNull
  public final TvCustomTextView detailText7;

  /**
   * Declared before detailText8, while the constructor takes detailText8 first, and detailText16
   * and detailText15 are swapped the same way. Declaration order has no effect, because each field
   * is assigned by name.
   */
  @NonNull
  public final TvCustomTextView detailText9;

  @NonNull
  public final TvCustomTextView detailText8;

  @NonNull
  public final TvCustomTextView detailText10;

  @NonNull
  public final TvCustomTextView detailText11;

  @NonNull
  public final TvCustomTextView detailText12;

  @NonNull
  public final TvCustomTextView detailText13;

  @NonNull
  public final TvCustomTextView detailText14;

  @NonNull
  public final TvCustomTextView detailText16;

  @NonNull
  public final TvCustomTextView detailText15;

  @NonNull
  public final TvCustomTextView detailText17;

  @NonNull
  public final TvCustomTextView detailText18;

  @NonNull
  public final TvCustomTextView detailText19;

  @NonNull
  public final TvCustomTextView detailText20;

  @NonNull
  public final TvCustomTextView detailText21;

  @NonNull
  public final TvCustomTextView detailText22;

  @NonNull
  public final TvCustomTextView detailText23;

  @NonNull
  public final FrameLayout playerContainer;
  @NonNull
  public final Loader loader;
  @NonNull
  public final ShimmerFrameLayout shimmerLayout;
  @NonNull
  public final AppCompatImageView arrowImage;

  @NonNull
  public final AppCompatImageView closeImage;

  @NonNull
  public final AppCompatImageView shareImage;

  @NonNull
  public final AppCompatImageView logoImage;

  /**
   * Unlike the other fields, this holds a v4.ActivitySeeAllBinding object passed in whole, not a
   * single view.
   */
  @NonNull
  public final v4.ActivitySeeAllBinding includedLayout;

  @NonNull
  public final AppCompatImageView iconImage;

  /** The same views under the names the detail screen's listeners read them by. */
  public final AppCompatImageView ivAddToWatchlist, ivAddToFav, ivPlay, ivPlayFromBeginning, ivRemoveFromContinueWatching, ivWatchLive;
  public final TvCustomTextView tvBonusTrailer, tvEpisodes, tvMoreInfo, tvMoreLikeThis, tvPlaylist, watchButtonText;
  public final PlayerView exoPreviewPlayerDetail;
  /** Views the constructor doesn't take; the screen that builds the binding sets them. */
  public TvCustomTextView cyneRenText;
  public android.view.View noResultLayout;


  public PlayerScreenBinding(@NonNull ConstraintLayout rootLayout,
                             @NonNull BrowseFrameLayout browseFrameLayout,
                             @NonNull ConstraintLayout contentLayout,
                             @NonNull PlayerView playerView,
                             @NonNull FrameLayout playerContainer,
                             @NonNull AppCompatImageView posterImage,
                             @NonNull v4.ActivitySeeAllBinding includedLayout,
                             @NonNull AppCompatImageView iconImage,
                             @NonNull AppCompatImageView logoImage,
                             @NonNull CustomImageView customImage,
                             @NonNull AppCompatImageView cardImage,
                             @NonNull AppCompatImageView arrowImage,
                             @NonNull AppCompatImageView closeImage,
                             @NonNull AppCompatImageView shareImage,
                             @NonNull AppCompatImageView menuImage,
                             @NonNull ConstraintLayout bottomLayout,
                             @NonNull BrowseFrameLayout listBrowseFrame,
                             @NonNull TvCustomTextView titleText,
                             @NonNull LinearLayout infoLayout,
                             @NonNull TvCustomTextView subtitleText,
                             @NonNull LinearLayout tagLayout,
                             @NonNull Loader loader,
                             @NonNull ProgressBar progressBar,
                             @NonNull RecyclerView recyclerView,
                             @NonNull ShimmerFrameLayout shimmerLayout,
                             @NonNull TvCustomTextView captionText,
                             @NonNull TvCustomTextView detailText1,
                             @NonNull TvCustomTextView detailText2,
                             @NonNull TvCustomTextView detailText3,
                             @NonNull TvCustomTextView detailText4,
                             @NonNull TvCustomTextView detailText5,
                             @NonNull TvCustomTextView detailText6,
                             @NonNull TvCustomTextView detailText7,
                             @NonNull TvCustomTextView detailText8,
                             @NonNull TvCustomTextView detailText9,
                             @NonNull TvCustomTextView detailText10,
                             @NonNull TvCustomTextView detailText11,
                             @NonNull TvCustomTextView detailText12,
                             @NonNull TvCustomTextView detailText13,
                             @NonNull TvCustomTextView detailText14,
                             @NonNull TvCustomTextView detailText15,
                             @NonNull TvCustomTextView detailText16,
                             @NonNull TvCustomTextView detailText17,
                             @NonNull TvCustomTextView detailText18,
                             @NonNull TvCustomTextView detailText19,
                             @NonNull TvCustomTextView detailText20,
                             @NonNull TvCustomTextView detailText21,
                             @NonNull TvCustomTextView detailText22,
                             @NonNull TvCustomTextView detailText23) {
    // Each final field must be assigned exactly once here, as Java requires. Dropping a line would
    // stop compilation rather than leave the field null.
    this.rootLayout = rootLayout;
    this.browseFrameLayout = browseFrameLayout;
    this.contentLayout = contentLayout;
    this.playerView = playerView;
    this.playerContainer = playerContainer;
    this.posterImage = posterImage;
    this.includedLayout = includedLayout;
    this.iconImage = iconImage;
    this.logoImage = logoImage;
    this.customImage = customImage;
    this.cardImage = cardImage;
    this.arrowImage = arrowImage;
    this.closeImage = closeImage;
    this.shareImage = shareImage;
    this.menuImage = menuImage;
    this.bottomLayout = bottomLayout;
    this.listBrowseFrame = listBrowseFrame;
    this.titleText = titleText;
    this.infoLayout = infoLayout;
    this.subtitleText = subtitleText;
    this.tagLayout = tagLayout;
    this.loader = loader;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.shimmerLayout = shimmerLayout;
    this.captionText = captionText;
    this.detailText1 = detailText1;
    this.detailText2 = detailText2;
    this.detailText3 = detailText3;
    this.detailText4 = detailText4;
    this.detailText5 = detailText5;
    this.detailText6 = detailText6;
    this.detailText7 = detailText7;
    this.detailText8 = detailText8;
    this.detailText9 = detailText9;
    this.detailText10 = detailText10;
    this.detailText11 = detailText11;
    this.detailText12 = detailText12;
    this.detailText13 = detailText13;
    this.detailText14 = detailText14;
    this.detailText15 = detailText15;
    this.detailText16 = detailText16;
    this.detailText17 = detailText17;
    this.detailText18 = detailText18;
    this.detailText19 = detailText19;
    this.detailText20 = detailText20;
    this.detailText21 = detailText21;
    this.detailText22 = detailText22;
    this.detailText23 = detailText23;
    // Each icon alias is the same object as its positional field, for example ivAddToWatchlist is
    // logoImage. Changing the right-hand side of one assignment moves that action to a different
    // image on screen.
    this.ivAddToWatchlist = logoImage; this.ivAddToFav = iconImage; this.ivPlay = cardImage;
    this.ivPlayFromBeginning = arrowImage; this.ivRemoveFromContinueWatching = shareImage; this.ivWatchLive = menuImage;
    // The text aliases skip around the numbered fields: tvMoreInfo is detailText9, watchButtonText
    // is detailText11 and tvPlaylist is detailText13. Renumbering the detail texts therefore means
    // updating these lines too.
    this.tvBonusTrailer = detailText2; this.tvEpisodes = detailText4; this.tvMoreInfo = detailText9;
    this.tvMoreLikeThis = detailText10; this.tvPlaylist = detailText13; this.watchButtonText = detailText11;
    // Points at the same PlayerView as playerView rather than at a second player.
    this.exoPreviewPlayerDetail = playerView;
  }
}
