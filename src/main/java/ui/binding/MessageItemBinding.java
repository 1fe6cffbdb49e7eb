/*
 * Stores a root ConstraintLayout with its avatar image, title and subtitle text views, assigned
 * once by the only constructor.
 */
package ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class MessageItemBinding {
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * title and subtitle are both TextView, so exchanging them compiles without error.
   */
  public MessageItemBinding(@NonNull ConstraintLayout root, @NonNull ImageView avatar,
      @NonNull TextView title, @NonNull TextView subtitle) {
    this.root = root;
    this.avatar = avatar;
    this.title = title;
    this.subtitle = subtitle;
  }
}
