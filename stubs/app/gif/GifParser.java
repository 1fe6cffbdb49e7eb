/* Stand-in for Glide's GifHeaderParser under the name the app uses: the parser of a GIF's header,
 * reused from a pool; data is the bytes being parsed and header what was read from them. The pool
 * clears both before keeping a parser. */
package app.gif;

import java.nio.ByteBuffer;

public class GifParser {
    public ByteBuffer data;
    public Object header;
}
