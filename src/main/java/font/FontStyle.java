/*
 * A font weight (100 thin .. 900 black; 400 normal, 700 bold) as the typeface helpers take it.
 */
package font;

public final class FontStyle {
    public static final FontStyle NORMAL = new FontStyle(400);
    public static final FontStyle normal = NORMAL;
    public static final FontStyle BOLD = new FontStyle(700);

    public final int weight;

    public FontStyle(int weight) {
        this.weight = weight;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof FontStyle && ((FontStyle) o).weight == weight;
    }

    @Override
    public int hashCode() {
        return weight;
    }
}
