/* Stand-in for ExoPlayer's Util.binarySearchCeil (served only by Google's repository) under the
 * renamed name the app's subtitle code calls (common.JsonUtil.searchCeil). */
package common;

public final class JsonUtil {
    private JsonUtil() {
    }

    /**
     * Index of the first element greater than value (or equal to it when inclusive); array.length
     * when there is none.
     */
    public static int searchCeil(long[] array, long value, boolean inclusive) {
        int low = 0;
        int high = array.length;
        while (low < high) {
            int mid = (low + high) >>> 1;
            if (array[mid] < value || (!inclusive && array[mid] == value)) {
                low = mid + 1;
            } else {
                high = mid;
            }
        }
        return low;
    }
}
