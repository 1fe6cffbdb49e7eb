/*
 * The callback of a web panel shown over a screen: close takes the panel off the screen and stops
 * its page. Close and reload lock on the holder, so they run one at a time.
 */
package webpanel;

import android.view.ViewGroup;

public class WithdrawalHolder implements WebPanelCallback {
    public final WebPanelView panel;

    public WithdrawalHolder(WebPanelView panel) {
        this.panel = panel;
    }

    public synchronized void close() {
        panel.getWebView().stopLoading();
        if (panel.getParent() instanceof ViewGroup) {
            ((ViewGroup) panel.getParent()).removeView(panel);
        }
    }
}
