/* Stand-in for AndroidX DrawerLayout's ViewDragCallback under the shrunk name the app's code uses
 * (androidx.drawerlayout.widget.b_2; Google's repository is not reachable here): the drawer on side
 * b (3 left, 5 right) of layout e and its drag helper c, whose edge size is o and whose u moves a
 * drawer to a position (smoothSlideViewTo; here it moves at once). app.ui3.TaskDispatcher kind 16
 * runs its peek. */
package androidx.drawerlayout.widget;

import android.view.View;

public final class b_2 {
    public final int b;
    public final Dragger c;
    public final DrawerLayout e;

    public b_2(DrawerLayout layout, int gravity) {
        this.e = layout;
        this.b = gravity;
        this.c = new Dragger((int) (20 * layout.getResources().getDisplayMetrics().density + 0.5f));
    }

    public static final class Dragger {
        /** The edge size in pixels. */
        public final int o;

        public Dragger(int edgeSize) {
            this.o = edgeSize;
        }

        public boolean u(View child, int left, int top) {
            child.offsetLeftAndRight(left - child.getLeft());
            child.offsetTopAndBottom(top - child.getTop());
            return true;
        }
    }
}
