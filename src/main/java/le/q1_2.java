/*
 * Stand-in for ExoPlayer's Rating under the short name the app's code uses (le.q1_2; ExoPlayer is
 * served only from Google's repository): a user's rating of a media item, one of le.m0_2 (heart),
 * le.g1_2 (percentage), le.t1_2 (stars) and le.u1_2 (thumb). a rebuilds any of them from its
 * Bundle, choosing by the type tag under key "0" (s2_2 mode 18).
 * It lives in src/main/java, not stubs/, because its Bundle creator is the app's merged callback
 * class androidx.compose.ui.platform.s2_2, which stand-ins can't name while that file is left out.
 */
package le;

import androidx.compose.ui.platform.s2_2;

public abstract class q1_2 implements f_2 {
    public static final s2_2 a = new s2_2(18);

    q1_2() {
    }
}
