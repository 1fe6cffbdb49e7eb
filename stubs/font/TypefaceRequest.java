/* Stand-in for Compose text's TypefaceRequest under the renamed name the app's merged lambdas use
 * (font.TypefaceRequest): the family (null: default), weight and style a typeface is asked for. */
package font;

import java.util.Objects;

public final class TypefaceRequest {
    public final Object fontFamily;
    public final int fontWeight;
    public final int fontStyle;

    public TypefaceRequest(Object fontFamily, int fontWeight, int fontStyle) {
        this.fontFamily = fontFamily;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof TypefaceRequest)) {
            return false;
        }
        TypefaceRequest other = (TypefaceRequest) o;
        return Objects.equals(fontFamily, other.fontFamily) && fontWeight == other.fontWeight && fontStyle == other.fontStyle;
    }

    @Override
    public int hashCode() {
        return Objects.hash(fontFamily, fontWeight, fontStyle);
    }
}
