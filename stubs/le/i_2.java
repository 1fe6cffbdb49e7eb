/* Stand-in for ExoPlayer's DefaultLoadControl under the short name the app's code uses (le.i_2;
 * ExoPlayer is served only from Google's repository): the LoadControl (le.BufferLoadControl) a
 * player gets when none is given. */
package le;

public final class i_2 implements BufferLoadControl {
    public i_2() {
    }
}
