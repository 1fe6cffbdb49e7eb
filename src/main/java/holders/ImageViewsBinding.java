/*
 * Stores the views of one layout in final fields, as its screen passes them in; the root is
 * kept as root.
 */
package holders;

import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.annotation.NonNull;

public final class ImageViewsBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ImageView otherImageView;

    public ImageViewsBinding(@NonNull ConstraintLayout root, @NonNull ImageView imageView, @NonNull ImageView otherImageView) {
        this.root = root;
        this.imageView = imageView;
        this.otherImageView = otherImageView;
    }
}
