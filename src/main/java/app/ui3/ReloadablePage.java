/*
 * A screen that reloads its data when an event says it changed.
 */
package app.ui3;

public interface ReloadablePage {
    void reload();
}
