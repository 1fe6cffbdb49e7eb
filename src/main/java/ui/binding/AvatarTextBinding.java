/*
 * Holds final references to an avatar image, a badge image and a title and subtitle text view; the
 * views are supplied once through a constructor and never reassigned.
 */
package ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class AvatarTextBinding {
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView badge;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  public AvatarTextBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView avatar,
      @NonNull ImageView badge, @NonNull TextView subtitle, @NonNull TextView title) {
    this.avatar = avatar;
    this.badge = badge;
    this.subtitle = subtitle;
    this.title = title;
  }

  /**
   * Stores the same four fields as the first overload; Java picks between the two by argument
   * types, so passing a TextView second selects this one.
   */
  public AvatarTextBinding(@NonNull ConstraintLayout rootView, @NonNull TextView subtitle,
      @NonNull ImageView avatar, @NonNull ImageView badge, @NonNull TextView title) {
    this.subtitle = subtitle;
    this.avatar = avatar;
    this.badge = badge;
    this.title = title;
  }
}
