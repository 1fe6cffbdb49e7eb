/* Stand-in for ExoPlayer's AnalyticsListener under the short name the app's code uses (me.b_2;
 * ExoPlayer is served only from Google's repository): told of a player's analytics events. */
package me;

public interface b_2 {
}
