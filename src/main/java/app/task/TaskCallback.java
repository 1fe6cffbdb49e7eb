/*
 * Marks the objects that the app's background tasks report back to; each implementer handles the
 * report in its own methods.
 */
package app.task;

public interface TaskCallback {
}
