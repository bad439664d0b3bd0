package app.binding;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;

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
}
