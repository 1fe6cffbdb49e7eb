/*
 * Stand-in for ExoPlayer's ThumbRating under the short name the app's code uses (le.u1_2; ExoPlayer
 * is served only from Google's repository): rated or not (c), and if rated, thumbs up or down (d).
 * It lives in src/main/java beside its base class le.q1_2.
 */
package le;

public final class u1_2 extends q1_2 {
    public final boolean c;
    public final boolean d;

    public u1_2() {
        this.c = false;
        this.d = false;
    }

    public u1_2(boolean isThumbsUp) {
        this.c = true;
        this.d = isThumbsUp;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof u1_2 && ((u1_2) o).c == c && ((u1_2) o).d == d;
    }

    @Override
    public int hashCode() {
        return (c ? 2 : 0) + (d ? 1 : 0);
    }
}
