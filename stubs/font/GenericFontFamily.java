/* Stand-in for Compose text's GenericFontFamily under the renamed name the app's merged lambdas use
 * (font.GenericFontFamily): a family named by the platform (sans-serif, serif, monospace, cursive). */
package font;

public final class GenericFontFamily {
    public final String name;

    public GenericFontFamily(String name) {
        this.name = name;
    }
}
