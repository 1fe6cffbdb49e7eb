/* Stand-in for ExoPlayer's BandwidthMeter (served only by Google's repository) under the renamed name the app uses
 * (jg.BandwidthEstimator). */
package jg;

public interface BandwidthEstimator {
}
