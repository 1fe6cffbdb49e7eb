/*
 * A paged list screen that an event can send back to its first page: its current page and
 * loadData, which requests that page ("refresh" or "loadmore").
 */
package app.ui3;

public interface PagedListPage {
    int getPage();

    void setPage(int page);

    void loadData(String mode);
}
