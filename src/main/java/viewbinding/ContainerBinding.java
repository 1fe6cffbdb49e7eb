/*
 * Stores the views of one layout in final fields, as its screen passes them in; the root is
 * kept as root.
 */
package viewbinding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;

public final class ContainerBinding {
    @NonNull
    public final RelativeLayout root;
    @NonNull
    public final ImageView icon;

    public ContainerBinding(@NonNull RelativeLayout root, @NonNull ImageView icon) {
        this.root = root;
        this.icon = icon;
    }
}
