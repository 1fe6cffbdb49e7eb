/* Stand-in for Compose UI's graphics Canvas under the short name the app's copy of Compose's layer code
 * uses (androidx.compose.foundation.lazy.layout.r_2): the canvas a layer draws into, over an Android
 * canvas. */
package androidx.compose.foundation.lazy.layout;

public class r_2 {
    /** The Android canvas drawn on. */
    public android.graphics.Canvas nativeCanvas;

    public r_2(android.graphics.Canvas nativeCanvas) {
        this.nativeCanvas = nativeCanvas;
    }
}
