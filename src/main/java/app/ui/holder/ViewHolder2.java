/* What a screen's list holder is told by the handler that drives it: redraw the list, drop the
 * item at a position, and dismiss the report entry at a position. */
package app.ui.holder;

public interface ViewHolder2 {
    void refreshView();

    void removeItem(int position);

    void dismissReport(int position);
}
