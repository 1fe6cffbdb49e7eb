/*
 * The fresh state that app.core.TaggedHolder creates as its payload for kind 6; no member of it is
 * called.
 */
package le;

public final class Accumulator {
}
