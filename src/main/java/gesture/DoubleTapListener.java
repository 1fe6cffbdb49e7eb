/*
 * What a video controller tells of a double tap on the video: the trends video page's like action
 * is one (MyVideoController reaches its page through it).
 */
package gesture;

public interface DoubleTapListener {
}
