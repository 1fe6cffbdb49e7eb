/* Stand-in for Compose UI's Placeable.PlacementScope under the renamed name the app's merged lambdas use
 * (placement.PlacementContext): places a child at a position, with a z-index or a layer block. */
package placement;

public class PlacementContext {
    public static void placeAt(PlacementContext scope, PlaceableItem item, int x, int y, float zIndex) {
        item.x = x;
        item.y = y;
        item.zIndex = zIndex;
        item.layerBlock = null;
    }

    /** placeWithLayer with default arguments (mask: which are defaults; bit 4 the z-index, 0). */
    public static void placeWithLayer(PlacementContext scope, PlaceableItem item, int x, int y, Object layerBlock, int mask) {
        item.x = x;
        item.y = y;
        item.zIndex = 0f;
        item.layerBlock = layerBlock;
    }
}
