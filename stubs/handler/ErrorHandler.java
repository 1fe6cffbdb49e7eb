/* Stand-in for the error callback of an asset transfer under the renamed name the app imports:
 * told when opening or reading an asset fails. */
package handler;

public interface ErrorHandler {
    void onError(Exception error);
}
