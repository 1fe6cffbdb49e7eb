/* Stand-in for ExoPlayer's Timeline.Period under the short name the app's code uses (le.w1_2;
 * ExoPlayer is served only from Google's repository): one period of a timeline: id (a), uid (b),
 * index of its window (c), duration (d) and start within the window (e) in us, its ads (f) and
 * whether it is a placeholder (g). h sets them all at once. */
package le;

import qf.b_2;

public final class w1_2 implements f_2 {
    public Object a;
    public Object b;
    public int c;
    public long d;
    public long e;
    public b_2 f = b_2.f;
    public boolean g;

    public w1_2 h(Object id, Object uid, int windowIndex, long durationUs, long positionInWindowUs, b_2 adPlaybackState, boolean isPlaceholder) {
        this.a = id;
        this.b = uid;
        this.c = windowIndex;
        this.d = durationUs;
        this.e = positionInWindowUs;
        this.f = adPlaybackState;
        this.g = isPlaceholder;
        return this;
    }
}
