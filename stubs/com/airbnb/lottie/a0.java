/* Stand-in for the short name under which the app's copy of Lottie's transform code reaches
 * Lottie's LottieProperty keys (com.airbnb.lottie.a0 in the build the app was made with; the served
 * Lottie AAR keeps the long names): each field is the same key object as in the served
 * LottieProperty, so comparisons by reference match the real keys. */
package com.airbnb.lottie;

public final class a0 {
    private a0() {
    }

    public static final Object a = LottieProperty.TRANSFORM_ANCHOR_POINT;
    public static final Object b = LottieProperty.TRANSFORM_POSITION;
    public static final Object c = LottieProperty.TRANSFORM_POSITION_X;
    public static final Object d = LottieProperty.TRANSFORM_POSITION_Y;
    public static final Object j = LottieProperty.TRANSFORM_SCALE;
    public static final Object k = LottieProperty.TRANSFORM_ROTATION;
    public static final Object l = LottieProperty.TRANSFORM_SKEW;
    public static final Object m = LottieProperty.TRANSFORM_SKEW_ANGLE;
    public static final Object x = LottieProperty.TRANSFORM_START_OPACITY;
    public static final Object y = LottieProperty.TRANSFORM_END_OPACITY;
}
