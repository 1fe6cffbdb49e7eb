/*
 * What the video controller keeps as its double-tap handler (setOnDoubleTapListener): the trends
 * feed's like updater registers itself through it. The controller names no method of it.
 */
package listener;

public interface DoubleTapListener {
}
