/*
 * Joins the items of a list into one string with a separator between them (null items as "null").
 */
package strings;

import java.util.List;

public final class JoinUtil {
    private JoinUtil() {
    }

    public static String join(String separator, List<?> items) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < items.size(); i++) {
            if (i > 0) sb.append(separator);
            sb.append(items.get(i));
        }
        return sb.toString();
    }
}
