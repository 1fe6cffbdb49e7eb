/* Stand-in for Sketch's ClickRetryFunction (not served here) under the short name the app reads
 * (sn.b_2): a click displays the image again when retry on error is on (g) and the display failed
 * (i), or retry on a paused download is on (h) and the download was paused (j); k is the image
 * view, l the redisplay listener. */
package sn;

public final class b_2 {
    public boolean g;
    public boolean h;
    public boolean i;
    public boolean j;
    public Object k;
    public Object l;
}
