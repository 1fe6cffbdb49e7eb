/* Stand-in for an image loader's data source (the app names it source.ImageSource; the library is
 * not served here): the image's bytes, opened as an InputStream each time they are read. */
package source;

import java.io.IOException;
import java.io.InputStream;

public interface ImageSource {
    InputStream getInputStream() throws IOException;
}
