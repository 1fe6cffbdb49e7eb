/*
 * Stand-in for Compose's Alignment companion values under the renamed name that the app's code
 * uses (i1.a_2): a TopStart (a Box's default), b TopCenter, i CenterVertically (a Row's
 * alignment); the served ui library's own values.
 */
package i1;

import androidx.compose.ui.Alignment;

public final class a_2 {

    public static final Alignment a = Alignment.Companion.getTopStart();
    public static final Alignment b = Alignment.Companion.getTopCenter();
    public static final Alignment.Vertical i = Alignment.Companion.getCenterVertically();

    private a_2() {
    }
}
