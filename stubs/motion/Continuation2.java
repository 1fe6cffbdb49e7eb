/* Stand-in for the continuation a suspending animation resumes under the renamed name the app's
 * merged Java classes use (motion.Continuation2). */
package motion;

public interface Continuation2 {
}
