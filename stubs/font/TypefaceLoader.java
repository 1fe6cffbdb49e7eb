/* Stand-in for Compose text's PlatformTypefaces under the renamed name the app's merged lambdas use
 * (font.TypefaceLoader): the platform typeface of the default or a named family at a weight (100-900)
 * and style (1: italic). */
package font;

import android.graphics.Typeface;

public class TypefaceLoader {
    private static Typeface create(Typeface base, int weight, int style) {
        boolean italic = style == 1;
        if (android.os.Build.VERSION.SDK_INT >= 28) {
            return Typeface.create(base, weight, italic);
        }
        int platformStyle = (weight >= 600 ? Typeface.BOLD : Typeface.NORMAL) | (italic ? Typeface.ITALIC : 0);
        return Typeface.create(base, platformStyle);
    }

    public Object createDefault(int fontWeight, int fontStyle) {
        return create(Typeface.DEFAULT, fontWeight, fontStyle);
    }

    public Object createNamed(GenericFontFamily family, int fontWeight, int fontStyle) {
        return create(Typeface.create(family.name, Typeface.NORMAL), fontWeight, fontStyle);
    }
}
