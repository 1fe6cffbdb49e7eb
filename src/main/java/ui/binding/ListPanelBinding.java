/*
 * Holds final references to a panel's ConstraintLayout root, three images, two text views, two
 * buttons and a RecyclerView list, all set once by the constructor.
 */
package ui.binding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ListPanelBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView title;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final Button action2;

  @NonNull
  public final ImageView imageView3;

  /**
   * The list arrives as is; no adapter is attached here.
   */
  @NonNull
  public final RecyclerView list;

  public ListPanelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull TextView title, @NonNull Button actionButton,
      @NonNull TextView subtitle, @NonNull ImageView imageView2, @NonNull Button action2,
      @NonNull ImageView imageView3, @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.title = title;
    this.actionButton = actionButton;
    this.subtitle = subtitle;
    this.imageView2 = imageView2;
    this.action2 = action2;
    this.imageView3 = imageView3;
    this.list = list;
  }

}
