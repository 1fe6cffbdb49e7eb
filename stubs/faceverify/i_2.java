/* Stand-in for the face verification SDK's request-callback holder type under the renamed name the
 * app's merged classes use (faceverify.i_2; the SDK is not served here): what a holder of a
 * session manager and its API callback is, for the SDK's request queue. */
package faceverify;

public interface i_2 {
}
