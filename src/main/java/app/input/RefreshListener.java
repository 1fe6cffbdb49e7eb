/*
 * Listener of a MyRefreshLayout: told when the user pulled the page down far enough to reload it.
 */
package app.input;

public interface RefreshListener {
    void onRefresh();
}
