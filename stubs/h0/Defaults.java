/* Stand-in for Compose foundation's BringIntoViewSpec default scroll spec under the renamed name the
 * app's merged classes use (h0.Defaults.spec, Compose's spring()). */
package h0;

import f0.TimelineImpl;

public final class Defaults {
    public static final TimelineImpl spec = new TimelineImpl();

    private Defaults() {
    }
}
