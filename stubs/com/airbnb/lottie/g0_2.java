/* Stand-in for the value a Lottie value callback hands back for every frame, under the short name
 * the app's copy of Lottie's callback code uses (com.airbnb.lottie.g0_2): it wraps that value. */
package com.airbnb.lottie;

public class g0_2 {
    public final Object value;

    public g0_2(Object value) {
        this.value = value;
    }
}
