/*
 * Single-method callback that hands a DanMuKuView to the implementer.
 */
package app.input;

import com.dx.ttchat.view.DanMuKuView;

public interface DanMuKuCallback {
    void onDanMuKu(DanMuKuView view);
}
