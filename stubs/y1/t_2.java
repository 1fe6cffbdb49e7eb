/*
 * Stand-in for a Compose UI owner-side interface under the renamed name that the app's
 * AndroidComposeView part implements (y1.t_2, androidx.compose.ui.platform.r_2); no member of it
 * is called.
 */
package y1;

public interface t_2 {
}
