/*
 * Stores the start screen's root and its title text in final fields.
 */
package ui.binding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class StartActivityLayoutBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final TextView title;

    public StartActivityLayoutBinding(@NonNull ConstraintLayout root, @NonNull TextView title) {
        this.root = root;
        this.title = title;
    }
}
