/*
 * Stand-in for Compose's ViewConfiguration under the renamed name that the app's code uses
 * (androidx.compose.ui.platform.w2_2): a the double-tap timeout and b the long-press timeout in
 * milliseconds, c the minimum touch target size (a DpSize packed into a long), e the touch slop
 * in pixels.
 */
package androidx.compose.ui.platform;

public interface w2_2 {

    long a();

    long b();

    long c();

    float e();
}
