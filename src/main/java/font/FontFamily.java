/*
 * A font family by name (null name: the platform default).
 */
package font;

public class FontFamily {
    public final String name;

    public FontFamily(String name) {
        this.name = name;
    }
}
