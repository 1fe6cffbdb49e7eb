/*
 * Joins pieces of text into one (null pieces read "null", as string concatenation does):
 * of() gives the text, builderOf() a StringBuilder to go on appending to.
 */
package concat;

public final class StringConcat {
    private StringConcat() {
    }

    public static String of(Object... parts) {
        return builderOf(parts).toString();
    }

    public static StringBuilder builderOf(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        return sb;
    }
}
