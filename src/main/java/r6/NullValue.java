/*
 * The marker for "no value" that app.core.TaggedHolder stores as its payload for kind 9.
 */
package r6;

public final class NullValue {
    public static final NullValue NULL = new NullValue();

    private NullValue() {
    }

    @Override
    public String toString() {
        return "NULL";
    }
}
