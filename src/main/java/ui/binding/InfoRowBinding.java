/*
 * Keeps final references to one icon image and two text views, set once by whichever constructor
 * the caller's argument types match.
 */
package ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class InfoRowBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  public InfoRowBinding(@NonNull ConstraintLayout rootView, @NonNull TextView subtitle,
      @NonNull ImageView icon, @NonNull TextView title) {
    this.subtitle = subtitle;
    this.icon = icon;
    this.title = title;
  }

  /**
   * Subtitle and title are both TextView here, so swapping those two arguments still compiles and
   * silently swaps the fields.
   */
  public InfoRowBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull TextView subtitle, @NonNull TextView title) {
    this.icon = icon;
    this.subtitle = subtitle;
    this.title = title;
  }
}
