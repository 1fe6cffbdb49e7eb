/*
 * What a view of a guide overlay's top layout reports when it is tapped: the tapped view and the
 * dialog that shows the overlay (so the callback may dismiss it).
 */
package guide;

import android.view.View;

public interface DialogResultCallback {
    void onClick(View view, BaseDialog dialog);
}
