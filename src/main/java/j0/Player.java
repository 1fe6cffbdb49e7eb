/*
 * The player that app.core.TaggedHolder's playback subclasses render and bind a source to.
 */
package j0;

public interface Player {
}
