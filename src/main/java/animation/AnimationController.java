/*
 * What the controller provider of an app.core.TaggedHolder (kind 2) returns; the holder calls the
 * provider again on each controller() call. No member of it is called.
 */
package animation;

public interface AnimationController {
}
