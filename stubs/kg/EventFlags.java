/* Stand-in for ExoPlayer's FlagSet (the events that happened) (served only by Google's repository) under the renamed name the app
 * uses (kg.EventFlags). */
package kg;

public interface EventFlags {
}
