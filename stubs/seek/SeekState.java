/* Stand-in for a player's seek state (ExoPlayer's, served only by Google's repository) under the renamed
 * name the app uses (seek.SeekState): whether the player is ready and whether a seek is under way. */
package seek;

public class SeekState {
    public boolean ready;
    public boolean seeking;
}
