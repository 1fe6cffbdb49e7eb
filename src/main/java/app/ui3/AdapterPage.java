/*
 * A screen whose list adapter is redrawn when an event says its data changed (null before the
 * list is set up).
 */
package app.ui3;

import androidx.recyclerview.widget.RecyclerView;

public interface AdapterPage {
    RecyclerView.Adapter<?> getAdapter();
}
