/* Stand-in for Sketch's NotFoundGifLibraryException under the name the app uses: the GIF library
 * that animated images need is missing. */
package in;

public class i_2 extends Exception {
    public i_2(String message) {
        super(message);
    }
}
