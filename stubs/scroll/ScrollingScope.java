/* Stand-in for Compose foundation's ScrollScope under the renamed name the app's merged Java classes
 * import (scroll.ScrollingScope): scrolls by a distance in pixels, answering the distance consumed. */
package scroll;

public interface ScrollingScope {
    float scrollBy(float pixels);
}
