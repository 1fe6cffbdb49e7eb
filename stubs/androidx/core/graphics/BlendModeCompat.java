/* Stand-in for AndroidX Core BlendModeCompat (Google's repository is not reachable here; Lottie uses it). */
package androidx.core.graphics;

public enum BlendModeCompat {
    CLEAR, SRC, DST, SRC_OVER, DST_OVER, SRC_IN, DST_IN, SRC_OUT, DST_OUT, SRC_ATOP, DST_ATOP, XOR, PLUS, MODULATE, SCREEN,
    OVERLAY, DARKEN, LIGHTEN, COLOR_DODGE, COLOR_BURN, HARD_LIGHT, SOFT_LIGHT, DIFFERENCE, EXCLUSION, MULTIPLY, HUE,
    SATURATION, COLOR, LUMINOSITY
}
