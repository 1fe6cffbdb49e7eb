/* Stand-in for ExoPlayer's PlaybackStatsListener-style analytics collector (served only by Google's repository) under the renamed
 * name the app uses (me.MetricsListener): it keeps the data type of the last load error. */
package me;

public class MetricsListener implements AnalyticsEventListener {
    public int loadErrorDataType;
}
