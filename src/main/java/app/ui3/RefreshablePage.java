/*
 * A paged list screen that reloads its first page on an event while it still shows that page.
 */
package app.ui3;

public interface RefreshablePage {
    int getPage();

    void loadData(String mode);
}
