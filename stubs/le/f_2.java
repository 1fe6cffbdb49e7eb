/* Stand-in for ExoPlayer's Bundleable under the short name the app's code uses (le.f_2; ExoPlayer is
 * served only from Google's repository): a value that can be stored in a Bundle and rebuilt from
 * one by its creator (le.e_2). */
package le;

public interface f_2 {
}
