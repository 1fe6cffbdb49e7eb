/* Stand-in for Compose UI's BlockGraphicsLayerModifier under the renamed name the app's merged lambdas use
 * (paint.LayerBlockModifier): the block that sets up the layer a child is placed in. */
package paint;

public class LayerBlockModifier {
    public Object layerBlock;

    public LayerBlockModifier(Object layerBlock) {
        this.layerBlock = layerBlock;
    }
}
