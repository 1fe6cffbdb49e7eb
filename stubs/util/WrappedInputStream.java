/* Stand-in for a stream type of the app's copy of Glide's internals, under the renamed name
 * app.upload.OssUploader's image-header reader imports: the image stream that the reader buffers
 * and rewinds. */
package util;

import java.io.FilterInputStream;
import java.io.InputStream;

public class WrappedInputStream extends FilterInputStream {
    public WrappedInputStream(InputStream in) {
        super(in);
    }
}
