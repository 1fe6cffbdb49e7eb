/* Stand-in for ExoPlayer's DefaultAnalyticsCollector under the short name the app's code uses
 * (me.g_2; ExoPlayer is served only from Google's repository): collects a player's analytics
 * events, stamping them with the clock it was made with (a). */
package me;

import kg.r_2;

public class g_2 {
    public final r_2 a;

    public g_2(r_2 clock) {
        clock.getClass();
        this.a = clock;
    }
}
