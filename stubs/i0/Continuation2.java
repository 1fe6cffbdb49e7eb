/* Stand-in for the continuation a suspending animation resumes (kotlin's Continuation as Compose's
 * compiled code passes it) under the renamed name the app's merged classes use (i0.Continuation2). */
package i0;

public interface Continuation2 {
}
