/*
 * Groups a header's RelativeLayout container, icon and two text views in final fields set once by
 * the constructor, which does no lookup or null check.
 */
package ui.binding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class HeaderBinding {
  public final RelativeLayout container;
  public final ImageView icon;
  public final TextView title;
  public final TextView subtitle;

  public HeaderBinding(RelativeLayout container, ImageView icon, TextView title, TextView subtitle) {
    this.container = container;
    this.icon = icon;
    this.title = title;
    this.subtitle = subtitle;
  }

}
