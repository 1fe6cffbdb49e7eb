/* Stand-in for Glide's DefaultImageHeaderParser.Reader.EndOfFileException under the renamed name
 * the app's header reader uses: the data ended before a value could be read. */
package x8;

import java.io.IOException;

public class EndOfDataException extends IOException {
    public EndOfDataException() {
        super("Unexpectedly reached end of a file");
    }
}
