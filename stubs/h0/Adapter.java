/* Stand-in for Compose foundation's BringIntoViewSpec under the renamed name the app's merged
 * classes implement (h0.Adapter): how far to scroll to bring a child into view, and the spec that
 * scroll animates with. */
package h0;

import f0.Timeline;

public interface Adapter {
    float clampDelta(float offset, float size, float containerSize);

    Timeline getTimeline();
}
