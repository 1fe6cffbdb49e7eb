/*
 * Holds final references to the nine child views of one card row, assigned once by its only
 * constructor; four of them are typed plain View because the constructor accepts them as View.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class CardDetailBinding {
  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final View badge;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  @NonNull
  public final View separator;

  @NonNull
  public final View spacer;

  @NonNull
  public final TextView status;

  /**
   * Several parameters share the ImageView, TextView or View type, so a misordered call still
   * compiles and stores views under the wrong names.
   */
  public CardDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView avatar,
      @NonNull TextView name, @NonNull TextView status, @NonNull View divider,
      @NonNull View badge, @NonNull ImageView icon, @NonNull ImageView arrow,
      @NonNull View separator, @NonNull View spacer) {
    this.avatar = avatar;
    this.name = name;
    this.status = status;
    this.divider = divider;
    this.badge = badge;
    this.icon = icon;
    this.arrow = arrow;
    this.separator = separator;
    this.spacer = spacer;
  }
}
