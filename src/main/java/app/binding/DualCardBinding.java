package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;
import com.htlabs.fenvivan.R;

public final class DualCardBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView card;

  /**
   * The variant argument is accepted but not stored.
   */
  public DualCardBinding(@NonNull MaterialCardView rootView, @NonNull MaterialCardView card,
      int variant) {
    this.rootView = rootView;
    this.card = card;
  }

  /** The landscape see-all card, as the card rows inflate it; its card is both root and card. */
  @NonNull
  public static DualCardBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    MaterialCardView card = (MaterialCardView) inflater.inflate(R.layout.widget_landscape_see_all_card, parent, attachToParent);
    return new DualCardBinding(card, card, 0);
  }
}
