/* Stand-in for AndroidX AppCompat ActionBarOverlayLayout (Google's repository is not reachable here): the frame that holds
 * an action bar over the content; w is the running hide/show animation and k whether the bar is being animated. */
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewPropertyAnimator;
import android.widget.FrameLayout;

public class ActionBarOverlayLayout extends FrameLayout {
    public ViewPropertyAnimator w;
    public boolean k;

    public ActionBarOverlayLayout(Context context) { super(context); }
    public ActionBarOverlayLayout(Context context, AttributeSet attrs) { super(context, attrs); }
}
