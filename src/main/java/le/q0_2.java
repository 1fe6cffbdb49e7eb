/*
 * Stand-in for ExoPlayer's MediaItem.ClippingProperties under the short name the app's code uses
 * (le.q0_2; ExoPlayer is served only from Google's repository): the clipping configuration
 * (le.p0_2) a media item holds; g is the one that plays the whole media.
 * It lives in src/main/java beside its base class le.p0_2.
 */
package le;

public final class q0_2 extends p0_2 {
    public static final q0_2 g = new q0_2(new o0_2());

    public q0_2(o0_2 builder) {
        super(builder);
    }
}
