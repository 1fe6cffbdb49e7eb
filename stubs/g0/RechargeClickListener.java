/* Stand-in for the keyframe list getter of Lottie's animatable values under the renamed name the
 * app's merged classes use (g0.RechargeClickListener). */
package g0;

import java.util.List;

public interface RechargeClickListener {
    List<Object> getValues();
}
