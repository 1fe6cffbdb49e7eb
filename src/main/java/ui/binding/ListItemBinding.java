/*
 * Holds final references to an avatar, a name and an info text view plus a root ConstraintLayout,
 * set once per constructor.
 */
package ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ListItemBinding {
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView info;

  @NonNull
  public final TextView name;

  @NonNull
  public final ConstraintLayout root;

  public ListItemBinding(@NonNull ConstraintLayout root, @NonNull ImageView avatar,
      @NonNull TextView name, @NonNull TextView info) {
    this.root = root;
    this.avatar = avatar;
    this.name = name;
    this.info = info;
  }

  /**
   * Here root comes from the last argument, so it can differ from the layout passed first.
   */
  public ListItemBinding(@NonNull ConstraintLayout layout, @NonNull TextView name,
      @NonNull TextView info, @NonNull ImageView avatar, @NonNull ConstraintLayout root) {
    this.name = name;
    this.info = info;
    this.avatar = avatar;
    this.root = root;
  }
}
