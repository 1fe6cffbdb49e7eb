/* Stand-in for Sketch's ClickPlayGifFunction (not served here) under the short name the app reads
 * (sn.a_2): a click plays the GIF when only its first frame is shown (i); g is the image view, o the
 * redisplay listener. */
package sn;

public final class a_2 {
    public boolean i;
    public Object g;
    public Object o;
}
