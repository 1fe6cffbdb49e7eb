/* Stand-in for two outside callbacks that the app's merged dispatcher answers under one renamed name
 * (surface.ProgressListener): AlphaPlayer's IRender.SurfaceListener (a surface to play into is ready)
 * and Material's ExtendedFloatingActionButton.Size (the size and padding of a button state). */
package surface;

import android.view.Surface;
import android.view.ViewGroup;

public interface ProgressListener {
    void onSurfaceAvailable(Surface surface);

    int getPaddingStart();

    int getPaddingEnd();

    int getWidth();

    int getHeight();

    ViewGroup.LayoutParams getLayoutParams();
}
