/* A string-building helper: y joins three pieces in reading order, for example
 * y("LruMemoryCache(maxSize=", "2.00 MB", ")"). */
package e0;

public final class i_2 {
    private i_2() {
    }

    public static String y(String first, String second, String third) {
        return first + second + third;
    }
}
