/* Stand-in for Compose foundation's ScrollScope under the renamed name the app's merged lambdas use
 * (gestures.ScrollScope): scrolls by a distance in pixels, answering the distance consumed. */
package gestures;

public interface ScrollScope {
    float scrollBy(float pixels);
}
