/* Stand-in for ExoPlayer's Util.binarySearchFloor over a sorted list (the app names it
 * media.SearchUtil.floorIndex): the index of the last element not greater than the value (strictly
 * less when inclusive is false, taking the first of equal elements when inclusive is true), or -1
 * when there is none. */
package media;

import java.util.Collections;
import java.util.List;

public final class SearchUtil {
    private SearchUtil() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static int floorIndex(List<?> list, long value, boolean inclusive) {
        if (list == null || list.isEmpty()) {
            return -1;
        }
        int index = Collections.binarySearch((List) list, Long.valueOf(value));
        if (index < 0) {
            return -(index + 2);
        }
        while (index + 1 < list.size() && ((Comparable) list.get(index + 1)).compareTo(value) == 0) {
            index++;
        }
        if (inclusive) {
            while (index > 0 && ((Comparable) list.get(index - 1)).compareTo(value) == 0) {
                index--;
            }
            return index;
        }
        while (index >= 0 && ((Comparable) list.get(index)).compareTo(value) == 0) {
            index--;
        }
        return index;
    }
}
