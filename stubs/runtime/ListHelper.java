/*
 * Stand-in for a list helper of the shrunk Compose runtime under the renamed name that the app's
 * code uses (runtime.ListHelper; w0.p_2 under another name): peek(list, n) gives the n-th element
 * counted from the end (1 is the last), or null when the list is shorter.
 */
package runtime;

import java.util.List;

public final class ListHelper {

    private ListHelper() {
    }

    public static Object peek(List<?> list, int fromEnd) {
        int index = list.size() - fromEnd;
        return index >= 0 && index < list.size() ? list.get(index) : null;
    }
}
