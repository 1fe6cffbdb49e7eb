/* Stand-in for ExoPlayer's AnalyticsListener (served only by Google's repository) under the renamed name the app uses
 * (me.AnalyticsEventListener). */
package me;

public interface AnalyticsEventListener {
}
