/* Stand-in for Compose UI's Placeable under the renamed name the app's merged lambdas use
 * (placement.PlaceableItem): a measured child and where it was last placed. */
package placement;

public class PlaceableItem {
    public int width;
    public int height;
    public int x;
    public int y;
    public float zIndex;
    public Object layerBlock;
}
