/* Stand-in for AndroidX Core TypedArrayUtils (Google's repository is not reachable here): reads a named
 * attribute from a TypedArray only when the XML element carries it (android namespace). */
package androidx.core.content.res;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import org.xmlpull.v1.XmlPullParser;

public class TypedArrayUtils {
    private static final String NS = "http://schemas.android.com/apk/res/android";

    public static boolean hasAttribute(XmlPullParser parser, String attrName) {
        return parser.getAttributeValue(NS, attrName) != null;
    }

    public static TypedArray obtainAttributes(Resources res, Resources.Theme theme, AttributeSet set, int[] attrs) {
        return theme == null ? res.obtainAttributes(set, attrs) : theme.obtainStyledAttributes(set, attrs, 0, 0);
    }

    public static float getNamedFloat(TypedArray a, XmlPullParser parser, String attrName, int resId, float defaultValue) {
        return hasAttribute(parser, attrName) ? a.getFloat(resId, defaultValue) : defaultValue;
    }

    public static boolean getNamedBoolean(TypedArray a, XmlPullParser parser, String attrName, int resId, boolean defaultValue) {
        return hasAttribute(parser, attrName) ? a.getBoolean(resId, defaultValue) : defaultValue;
    }

    public static int getNamedInt(TypedArray a, XmlPullParser parser, String attrName, int resId, int defaultValue) {
        return hasAttribute(parser, attrName) ? a.getInt(resId, defaultValue) : defaultValue;
    }

    public static int getNamedColor(TypedArray a, XmlPullParser parser, String attrName, int resId, int defaultValue) {
        return hasAttribute(parser, attrName) ? a.getColor(resId, defaultValue) : defaultValue;
    }

    public static String getNamedString(TypedArray a, XmlPullParser parser, String attrName, int resId) {
        return hasAttribute(parser, attrName) ? a.getString(resId) : null;
    }

    public static ColorStateList getNamedColorStateList(TypedArray a, XmlPullParser parser, Resources.Theme theme, String attrName, int resId) {
        if (!hasAttribute(parser, attrName)) return null;
        TypedValue v = new TypedValue();
        a.getValue(resId, v);
        if (v.type == TypedValue.TYPE_ATTRIBUTE) throw new UnsupportedOperationException("Failed to resolve attribute at index " + resId + ": " + v);
        if (v.type >= TypedValue.TYPE_FIRST_COLOR_INT && v.type <= TypedValue.TYPE_LAST_COLOR_INT) return ColorStateList.valueOf(v.data);
        return a.getColorStateList(resId);
    }

    public static ComplexColorCompat getNamedComplexColor(TypedArray a, XmlPullParser parser, Resources.Theme theme, String attrName, int resId, int defaultValue) {
        if (hasAttribute(parser, attrName)) {
            TypedValue v = new TypedValue();
            a.getValue(resId, v);
            if (v.type >= TypedValue.TYPE_FIRST_COLOR_INT && v.type <= TypedValue.TYPE_LAST_COLOR_INT) {
                return new ComplexColorCompat(null, null, v.data);
            }
            ColorStateList csl = a.getColorStateList(resId);
            if (csl != null) return new ComplexColorCompat(null, csl, csl.getDefaultColor());
        }
        return new ComplexColorCompat(null, null, defaultValue);
    }
}
