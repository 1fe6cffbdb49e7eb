/*
 * Stand-in for ExoPlayer's PercentageRating under the short name the app's code uses (le.g1_2;
 * ExoPlayer is served only from Google's repository): a percentage from 0 to 100 (c), -1 when
 * unrated. It lives in src/main/java beside its base class le.q1_2.
 */
package le;

public final class g1_2 extends q1_2 {
    public final float c;

    public g1_2() {
        this.c = -1.0f;
    }

    public g1_2(float percent) {
        kg.a_2.h(percent >= 0.0f && percent <= 100.0f);
        this.c = percent;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof g1_2 && ((g1_2) o).c == c;
    }

    @Override
    public int hashCode() {
        return Float.floatToIntBits(c);
    }
}
