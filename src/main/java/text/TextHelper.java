/*
 * Starts a StringBuilder with a text, for helpers that append more parts and finish it
 * (strings.StringHelper.appendTo).
 */
package text;

public final class TextHelper {
    private TextHelper() {
    }

    public static StringBuilder builderOf(String text) {
        return new StringBuilder(text);
    }
}
