/*
 * Holds final references to three images and a label view of one row, assigned once by the single
 * constructor.
 */
package ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ThumbnailRowBinding {
  @NonNull
  public final ImageView cover;

  @NonNull
  public final TextView label;

  @NonNull
  public final ImageView overlay;

  @NonNull
  public final ImageView thumbnail;

  /**
   * cover and thumbnail share the ImageView type, so exchanging those arguments compiles but
   * stores each view under the other's field.
   */
  public ThumbnailRowBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cover,
      @NonNull ImageView thumbnail, @NonNull TextView label, @NonNull ImageView overlay) {
    this.cover = cover;
    this.thumbnail = thumbnail;
    this.label = label;
    this.overlay = overlay;
  }
}
