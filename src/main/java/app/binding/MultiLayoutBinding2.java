/*
 * Serves four different layouts with one holder class. Each layout has its own constructor, which
 * records a variant number from 0 to 3 and fills the same eleven view fields from views of
 * different types. A field such as firstButton may hold a CustomImageView, a TvCustomButton or a
 * ConstraintLayout depending on the variant, so a cast of a field to a concrete type is correct
 * only for the variant whose constructor set it. container is set to contentView by every
 * constructor, and getRootLayout() returns rootView cast back to the type its variant was built
 * with.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.leanback.widget.BrowseFrameLayout;
import androidx.leanback.widget.HorizontalGridView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.selbeto.fenvivan.widget.AppCustomButton;
import com.selbeto.fenvivan.widget.CustomImageView;
import com.selbeto.fenvivan.widget.Loader;
import com.selbeto.fenvivan.widget.TvCustomButton;
import com.selbeto.fenvivan.widget.TvCustomTextView;

public final class MultiLayoutBinding2 {

  /**
   * Records which constructor ran: 0, 1, 2 or 3. getRootLayout() branches on this value to pick
   * its cast.
   */
  public final int variant;
  @NonNull
  public final ViewGroup rootView;

  @NonNull
  public final View contentView;

  @NonNull
  public final View startGuideline;

  @NonNull
  public final TvCustomTextView titleText;

  @NonNull
  public final View footerView;

  @NonNull
  public final View firstButton;

  @NonNull
  public final TvCustomTextView subtitleText;

  @NonNull
  public final View gridView;

  @NonNull
  public final View secondButton;

  @NonNull
  public final View endGuideline;

  @NonNull
  public final View listView;

  /** contentView under the name the focus border listener reads. */
  public final View container;

  /**
   * Variant 3 is the card layout with a MaterialCardView root. Here startGuideline and
   * endGuideline hold a RelativeLayout and an image rather than guidelines, and gridView is a
   * plain View.
   */
  public MultiLayoutBinding2(@NonNull MaterialCardView rootView, @NonNull CustomImageView firstButton, @NonNull TvCustomTextView titleText, @NonNull AppCompatImageView secondButton, @NonNull TvCustomTextView subtitleText, @NonNull LinearLayout contentView, @NonNull MaterialCardView footerView, @NonNull View gridView, @NonNull RelativeLayout startGuideline, @NonNull AppCompatImageView endGuideline, @NonNull TvCustomTextView listView) {
    this.variant = 3;
    this.rootView = (ViewGroup) rootView;
    this.firstButton = firstButton;
    this.titleText = titleText;
    this.secondButton = secondButton;
    this.subtitleText = subtitleText;
    this.contentView = contentView;
    this.footerView = footerView;
    this.gridView = gridView;
    this.startGuideline = startGuideline;
    this.endGuideline = endGuideline;
    this.listView = listView;
    this.container = this.contentView;
  }

  /**
   * Variant 1 has a ConstraintLayout root, a BrowseFrameLayout content area, two TvCustomButtons,
   * a Loader as footerView and a HorizontalGridView as gridView.
   */
  public MultiLayoutBinding2(@NonNull ConstraintLayout rootView, @NonNull BrowseFrameLayout contentView, @NonNull TvCustomButton firstButton, @NonNull TvCustomButton secondButton, @NonNull Guideline startGuideline, @NonNull Guideline endGuideline, @NonNull Loader footerView, @NonNull HorizontalGridView gridView, @NonNull TvCustomTextView titleText, @NonNull TvCustomTextView subtitleText, @NonNull TvCustomTextView listView) {
    this.variant = 1;
    this.rootView = (ViewGroup) rootView;
    this.contentView = contentView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.startGuideline = startGuideline;
    this.endGuideline = endGuideline;
    this.footerView = footerView;
    this.gridView = gridView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.listView = listView;
    this.container = this.contentView;
  }

  /**
   * Variant 2 differs from the others: contentView is an image, firstButton, secondButton and
   * endGuideline are ConstraintLayouts, and gridView is a text view.
   */
  public MultiLayoutBinding2(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView contentView,
      @NonNull Guideline startGuideline, @NonNull TvCustomTextView titleText,
      @NonNull LinearLayout footerView, @NonNull ConstraintLayout firstButton,
      @NonNull TvCustomTextView subtitleText, @NonNull TvCustomTextView gridView,
      @NonNull ConstraintLayout secondButton, @NonNull ConstraintLayout endGuideline,
      @NonNull TvCustomTextView listView) {
    this.variant = 2;
    this.rootView = (ViewGroup) rootView;
    this.contentView = contentView;
    this.startGuideline = startGuideline;
    this.titleText = titleText;
    this.footerView = footerView;
    this.firstButton = firstButton;
    this.subtitleText = subtitleText;
    this.gridView = gridView;
    this.secondButton = secondButton;
    this.endGuideline = endGuideline;
    this.listView = listView;
    this.container = this.contentView;
  }

  /**
   * Variants 0 to 2 have a ConstraintLayout root and variant 3 a MaterialCardView.
   */
  @NonNull
  public final ViewGroup getRootLayout() {
    // The cast always matches the stored object, because each constructor fixes the variant and
    // the root's type together. For example, variant 3 is only ever built from a MaterialCardView,
    // and 0, 1 and 2 only from a ConstraintLayout.
    final int i = this.variant;
    if (i == 0) {
      return (ConstraintLayout) this.rootView;
    } else if (i == 1) {
      return (ConstraintLayout) this.rootView;
    } else if (i == 3) {
      return (MaterialCardView) this.rootView;
    } else {
      return (ConstraintLayout) this.rootView;
    }
  }

  /**
   * Variant 0 has a ConstraintLayout root, a BrowseFrameLayout content area, two AppCustomButtons
   * in footerView and gridView, ConstraintLayouts as firstButton and secondButton, and a
   * RecyclerView as listView.
   */
  public MultiLayoutBinding2(@NonNull ConstraintLayout rootView, @NonNull BrowseFrameLayout contentView, @NonNull AppCustomButton footerView, @NonNull AppCustomButton gridView, @NonNull Guideline startGuideline, @NonNull Guideline endGuideline, @NonNull TvCustomTextView titleText, @NonNull ConstraintLayout firstButton, @NonNull RecyclerView listView, @NonNull TvCustomTextView subtitleText, @NonNull ConstraintLayout secondButton) {
    this.variant = 0;
    this.rootView = (ViewGroup) rootView;
    this.contentView = contentView;
    this.footerView = footerView;
    this.gridView = gridView;
    this.startGuideline = startGuideline;
    this.endGuideline = endGuideline;
    this.titleText = titleText;
    this.firstButton = firstButton;
    this.listView = listView;
    this.container = this.contentView;
    this.subtitleText = subtitleText;
    this.secondButton = secondButton;
  }
}
