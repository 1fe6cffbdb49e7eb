/* Stand-in for Compose foundation's handle PopupPositionProvider under the renamed name the app's merged
 * lambdas use (selection.HandlePositionProvider): where a selection handle's popup goes, as a packed
 * offset. */
package selection;

public interface HandlePositionProvider {
    long calculatePosition(int anchorX, int anchorY, int popupWidth, int popupHeight);
}
