/* Stand-in for Compose UI's SimpleGraphicsLayerModifier under the renamed name the app's merged lambdas
 * use (paint.LayerElement): the layer block (placementAction) a child is placed with. */
package paint;

public class LayerElement {
    public Object placementAction;

    public LayerElement(Object placementAction) {
        this.placementAction = placementAction;
    }
}
