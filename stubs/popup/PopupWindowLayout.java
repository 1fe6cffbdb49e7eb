/* Stand-in for Compose UI's PopupLayout under the renamed name the app's merged lambdas use
 * (popup.PopupWindowLayout): a popup placed by a position provider, placed again on refreshPosition. */
package popup;

import selection.HandlePositionProvider;

public class PopupWindowLayout {
    public HandlePositionProvider positionProvider;
    public long position;
    public int anchorX;
    public int anchorY;
    public int width;
    public int height;

    public void setPositionProvider(HandlePositionProvider provider) {
        this.positionProvider = provider;
    }

    public void refreshPosition() {
        if (positionProvider != null) {
            position = positionProvider.calculatePosition(anchorX, anchorY, width, height);
        }
    }
}
