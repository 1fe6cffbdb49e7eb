/* Stand-in for Compose foundation's bring-into-view request under the renamed name the app's merged
 * lambdas use (gestures.ViewRequest): the rectangle to bring into view. */
package gestures;

public class ViewRequest {
    public final Object rect;

    public ViewRequest(Object rect) {
        this.rect = rect;
    }
}
