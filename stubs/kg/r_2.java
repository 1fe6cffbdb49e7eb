/* Stand-in for ExoPlayer's Clock under the short name the app's code uses (kg.r_2; ExoPlayer is
 * served only from Google's repository): the time source a player and its analytics collector
 * read. */
package kg;

public interface r_2 {
}
