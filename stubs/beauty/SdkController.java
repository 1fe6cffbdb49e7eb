/* Stand-in for FaceUnity's beauty kit SDKController under the short name the app's merged classes
 * use (beauty.SdkController; the FaceUnity kit is not served here): the one controller of the beauty
 * SDK and the callback told when its setup completes. */
package beauty;

import callback.OperateCallback;

public final class SdkController {
    public static final SdkController instance = new SdkController();
    public static OperateCallback operateCallback;

    private SdkController() {
    }
}
