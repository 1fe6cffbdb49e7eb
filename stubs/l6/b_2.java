/* Stand-in for the OSS SDK's ClientException under the name the app uses: the request failed on
 * this side (no network, bad arguments, cancelled). */
package l6;

public class b_2 extends Exception {
    public b_2(String message) {
        super(message);
    }

    public b_2(String message, Throwable cause) {
        super(message, cause);
    }
}
