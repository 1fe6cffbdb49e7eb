/*
 * Stand-in for ExoPlayer's HeartRating under the short name the app's code uses (le.m0_2; ExoPlayer
 * is served only from Google's repository): rated or not (c), and if rated, hearted or not (d).
 * It lives in src/main/java beside its base class le.q1_2.
 */
package le;

public final class m0_2 extends q1_2 {
    public final boolean c;
    public final boolean d;

    public m0_2() {
        this.c = false;
        this.d = false;
    }

    public m0_2(boolean isHeart) {
        this.c = true;
        this.d = isHeart;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof m0_2 && ((m0_2) o).c == c && ((m0_2) o).d == d;
    }

    @Override
    public int hashCode() {
        return (c ? 2 : 0) + (d ? 1 : 0);
    }
}
