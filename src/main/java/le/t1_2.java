/*
 * Stand-in for ExoPlayer's StarRating under the short name the app's code uses (le.t1_2; ExoPlayer
 * is served only from Google's repository): the most stars there can be (c, above 0) and the stars
 * given (d, 0 to c; -1 when unrated). It lives in src/main/java beside its base class le.q1_2.
 */
package le;

public final class t1_2 extends q1_2 {
    public final int c;
    public final float d;

    public t1_2(int maxStars) {
        kg.a_2.h(maxStars > 0);
        this.c = maxStars;
        this.d = -1.0f;
    }

    public t1_2(int maxStars, float starRating) {
        kg.a_2.h(maxStars > 0);
        kg.a_2.h(starRating >= 0.0f && starRating <= maxStars);
        this.c = maxStars;
        this.d = starRating;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof t1_2 && ((t1_2) o).c == c && ((t1_2) o).d == d;
    }

    @Override
    public int hashCode() {
        return 31 * c + Float.floatToIntBits(d);
    }
}
