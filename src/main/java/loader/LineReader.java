/*
 * A stream of text lines to read a configuration from (a file or an asset's bytes).
 */
package loader;

import java.io.FilterInputStream;
import java.io.InputStream;

public class LineReader extends FilterInputStream {
    public LineReader(InputStream in) {
        super(in);
    }
}
