/*
 * Appends a piece of text to another (a null start counts as empty).
 */
package textutil;

public final class TextAppender {
    private TextAppender() {
    }

    public static String append(String text, String more) {
        return (text == null ? "" : text) + (more == null ? "" : more);
    }
}
