/*
 * Stand-in for ExoPlayer's Timeline.Window under the short name the app's code uses (le.x1_2;
 * ExoPlayer is served only from Google's repository): one window of a timeline: uid (a), media item
 * (c), manifest (d), presentation start, window start and elapsed-realtime epoch offset in ms
 * (e, f, g), seekable (h), dynamic (i), live configuration (j, null when not live) and live (k),
 * placeholder (l), default position and duration in us (m, n), its first and last period indexes
 * (o, p) and its start within the first period in us (q). b sets them all at once; s is the uid of
 * a timeline's only window.
 * It lives in src/main/java beside le.v0_2, the type of its media item.
 */
package le;

public final class x1_2 implements f_2 {
    public static final Object s = new Object();

    public Object a = s;
    public v0_2 c;
    public Object d;
    public long e;
    public long f;
    public long g;
    public boolean h;
    public boolean i;
    public r0_2 j;
    public boolean k;
    public boolean l;
    public long m;
    public long n;
    public int o;
    public int p;
    public long q;

    public x1_2 b(Object uid, v0_2 mediaItem, Object manifest, long presentationStartTimeMs,
            long windowStartTimeMs, long elapsedRealtimeEpochOffsetMs, boolean isSeekable,
            boolean isDynamic, r0_2 liveConfiguration, long defaultPositionUs, long durationUs,
            int firstPeriodIndex, int lastPeriodIndex, long positionInFirstPeriodUs) {
        this.a = uid;
        this.c = mediaItem;
        this.d = manifest;
        this.e = presentationStartTimeMs;
        this.f = windowStartTimeMs;
        this.g = elapsedRealtimeEpochOffsetMs;
        this.h = isSeekable;
        this.i = isDynamic;
        this.j = liveConfiguration;
        this.k = liveConfiguration != null;
        this.l = false;
        this.m = defaultPositionUs;
        this.n = durationUs;
        this.o = firstPeriodIndex;
        this.p = lastPeriodIndex;
        this.q = positionInFirstPeriodUs;
        return this;
    }
}
