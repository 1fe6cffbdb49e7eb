/*
 * Stand-in for a list helper of the shrunk Compose runtime (w0.p_2): a(list, n) gives the n-th
 * element counted from the end (1 is the last), or null when the list is shorter.
 */
package w0;

import java.util.List;

public final class p_2 {

    private p_2() {
    }

    public static Object a(List<?> list, int fromEnd) {
        int index = list.size() - fromEnd;
        return index >= 0 && index < list.size() ? list.get(index) : null;
    }
}
