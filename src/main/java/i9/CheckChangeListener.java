/*
 * Holds the hexadecimal digit table that app.core.TaggedHolder reads when it builds the request
 * pool of kind 10.
 */
package i9;

public final class CheckChangeListener {
    public static final char[] CHAR_TABLE = "0123456789abcdef".toCharArray();

    private CheckChangeListener() {
    }
}
