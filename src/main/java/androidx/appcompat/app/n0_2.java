/* The app's merged class for the small value holder that the vendor open-id (OAID) SDKs hand back, under the name
 * the app gives it (the SDKs are not served here): the id in b. The app also uses the holder as a
 * set of checked list positions (built with an initial capacity; d adds a position) and as a
 * listener record (b the host, a a flag): as the IFAA PIN check screen's input listener it hands
 * the typed PIN to ui.PinTextListener.verify for its host. */
package androidx.appcompat.app;

import java.util.ArrayList;

public class n0_2 implements com.valmeza.etas.views.PasswordEditText.InputListener {
    /** The open id (a String) or, for a listener record, its host. */
    public Object b;
    public boolean a;
    /** The checked positions, in the order they were added. */
    public final ArrayList<Integer> positions;

    public n0_2() {
        this(0);
    }

    public n0_2(int capacity) {
        positions = new ArrayList<>(capacity);
    }

    /** Adds a checked position once. */
    public void d(int position) {
        if (!positions.contains(position)) {
            positions.add(position);
        }
    }

    @Override
    public void onInputComplete(com.valmeza.etas.views.PasswordEditText field, String password) {
        if (b instanceof android.app.Activity) {
            ui.PinTextListener.verify((android.app.Activity) b, field, password);
        }
    }
}
