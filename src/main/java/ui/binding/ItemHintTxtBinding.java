/*
 * Stores the views of one layout in final fields, as its screen passes them in; the root is
 * kept as root.
 */
package ui.binding;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.annotation.NonNull;

public final class ItemHintTxtBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final TextView content;
    @NonNull
    public final View second;
    @NonNull
    public final View third;
    @NonNull
    public final View fourth;
    /** The same view as fourth. */
    @NonNull
    public final View topMark;

    public ItemHintTxtBinding(@NonNull ConstraintLayout root, @NonNull TextView content, @NonNull View second, @NonNull View third, @NonNull View fourth) {
        this.root = root;
        this.content = content;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.topMark = fourth;
    }
}
