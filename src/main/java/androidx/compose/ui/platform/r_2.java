/*
 * Stores the given AndroidComposeView; construction also dereferences y1.s_2.a.
 */
package androidx.compose.ui.platform;

public final class r_2 implements y1.t_2 {

    public final AndroidComposeView a;

    public r_2(AndroidComposeView androidComposeView) {
        this.a = androidComposeView;
        y1.s_2.a.getClass();
    }
}
