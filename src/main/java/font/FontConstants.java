/*
 * The slant values the typeface helpers take with a weight: upright or italic.
 */
package font;

public final class FontConstants {
    public static final int STYLE_NORMAL = 0;
    public static final int STYLE_ITALIC = 1;
    public static final int normal = STYLE_NORMAL;

    private FontConstants() {
    }
}
