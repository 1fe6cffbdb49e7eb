/* Stand-in for Compose text's DefaultFontFamily under the renamed name the app's merged lambdas use
 * (font.DefaultFontFamily): the platform's default family. */
package font;

public final class DefaultFontFamily {
    public static final DefaultFontFamily INSTANCE = new DefaultFontFamily();
}
