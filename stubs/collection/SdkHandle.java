/* Stand-in for the map the FaceUnity beauty panel keeps its parameter accessors in, under the
 * renamed name the app's merged classes use (collection.SdkHandle; the FaceUnity kit is not served
 * here): a hash map made with an expected size. */
package collection;

import java.util.HashMap;

public class SdkHandle extends HashMap<Object, Object> {
    public SdkHandle(int expectedSize) {
        super(Math.max(4, expectedSize * 2));
    }
}
