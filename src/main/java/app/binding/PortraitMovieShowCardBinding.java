/*
 * Inflates the portrait movie and show card layout and binds its views. It fails with a
 * NullPointerException that names the first required view ID it cannot find. inflate() looks the
 * IDs up in a fixed order inside a labeled block, storing each ID in id just before its lookup, so
 * a break leaves id naming the missing view. Only a full pass through the block reaches the
 * constructor. The inflated root serves as both rootView and card, and title, channelNumber and
 * keypadImage are second names for tvTitle, tvChannelNo and keypadImageView.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.c_2;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.htlabs.fenvivan.R;
import com.selbeto.fenvivan.widget.TvCustomTextView;

public final class PortraitMovieShowCardBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final ShapeableImageView contentImageView;

  @NonNull
  public final TvCustomTextView freeTag;

  @NonNull
  public final AppCompatImageView keypadImageView;

  @NonNull
  public final TvCustomTextView liveTag;

  @NonNull
  public final View shapeFocus;

  @NonNull
  public final RelativeLayout shimmerCard;

  @NonNull
  public final AppCompatImageView subscriptionImageView;

  @NonNull
  public final TvCustomTextView tvChannelNo;

  @NonNull
  public final TvCustomTextView tvTitle;

  /** The same views under the names the card focus handlers read them by. */
  public final TvCustomTextView title, channelNumber;
  public final AppCompatImageView keypadImage;

  /**
   * Stores its arguments without checking them; inflate() is where their presence is verified.
   */
  public PortraitMovieShowCardBinding(@NonNull MaterialCardView rootView,
      @NonNull ShapeableImageView contentImageView, @NonNull TvCustomTextView freeTag,
      @NonNull AppCompatImageView keypadImageView, @NonNull TvCustomTextView liveTag,
      @NonNull MaterialCardView card, @NonNull View shapeFocus,
      @NonNull RelativeLayout shimmerCard, @NonNull AppCompatImageView subscriptionImageView,
      @NonNull TvCustomTextView tvChannelNo, @NonNull TvCustomTextView tvTitle, int variant) {
    this.rootView = rootView;
    this.card = card;
    this.contentImageView = contentImageView;
    this.freeTag = freeTag;
    this.keypadImageView = keypadImageView;
    this.liveTag = liveTag;
    this.shapeFocus = shapeFocus;
    this.shimmerCard = shimmerCard;
    this.subscriptionImageView = subscriptionImageView;
    this.tvChannelNo = tvChannelNo;
    this.tvTitle = this.title = tvTitle;
    this.channelNumber = tvChannelNo;
    this.keypadImage = keypadImageView;
  }

  /**
   * getCardContainer() and getRoot() return the same view when the binding comes from inflate(),
   * because it passes one card for both parameters.
   */
  @NonNull
  public MaterialCardView getCardContainer() { return card; }
  public ShapeableImageView getContentImage() { return contentImageView; }
  public AppCompatImageView getSubscriptionImage() { return subscriptionImageView; }
  public TvCustomTextView getChannelNumber() { return tvChannelNo; }
  public TvCustomTextView getTitle() { return tvTitle; }

  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PortraitMovieShowCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // attachToParent is false, so the caller still has to add the card to a parent. parent may be
    // null.
    View rootView = inflater.inflate(R.layout.widget_portrait_movie_show_card, parent, false);
    int id;
    // For example, if free_tag is found but iv_corner_shadow is not, the break leaves id at
    // R.id.iv_corner_shadow and the exception message names that resource.
    missingId: {
      id = R.id.content_image_view;
      ShapeableImageView contentImageView = (ShapeableImageView) c_2.q(rootView, id);
      if (contentImageView == null) {
        break missingId;
      }

      id = R.id.free_tag;
      TvCustomTextView freeTag = (TvCustomTextView) c_2.q(rootView, id);
      if (freeTag == null) {
        break missingId;
      }

      id = R.id.iv_corner_shadow;
      ShapeableImageView ivCornerShadow = (ShapeableImageView) c_2.q(rootView, id);
      if (ivCornerShadow == null) {
        break missingId;
      }

      id = R.id.keypad_image_view;
      AppCompatImageView keypadImageView = (AppCompatImageView) c_2.q(rootView, id);
      if (keypadImageView == null) {
        break missingId;
      }

      id = R.id.live_tag;
      TvCustomTextView liveTag = (TvCustomTextView) c_2.q(rootView, id);
      if (liveTag == null) {
        break missingId;
      }

      id = R.id.ll_content_image;
      LinearLayout llContentImage = (LinearLayout) c_2.q(rootView, id);
      if (llContentImage == null) {
        break missingId;
      }

      // This cast is not guarded by a lookup. The layout's root must be a MaterialCardView, or
      // this line throws ClassCastException instead of the missing-view exception.
      MaterialCardView card = (MaterialCardView) rootView;

      id = R.id.shape_focus;
      View shapeFocus = c_2.q(rootView, id);
      if (shapeFocus == null) {
        break missingId;
      }

      id = R.id.shimmer_card;
      RelativeLayout shimmerCard = (RelativeLayout) c_2.q(rootView, id);
      if (shimmerCard == null) {
        break missingId;
      }

      id = R.id.subscription_image_view;
      AppCompatImageView subscriptionImageView = (AppCompatImageView) c_2.q(rootView, id);
      if (subscriptionImageView == null) {
        break missingId;
      }

      id = R.id.tv_channel_no;
      TvCustomTextView tvChannelNo = (TvCustomTextView) c_2.q(rootView, id);
      if (tvChannelNo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TvCustomTextView tvTitle = (TvCustomTextView) c_2.q(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new PortraitMovieShowCardBinding(card, contentImageView, freeTag, keypadImageView,
          liveTag, card, shapeFocus, shimmerCard, subscriptionImageView, tvChannelNo, tvTitle, 1);
    }
    // Reached only through a break, so id is always the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
