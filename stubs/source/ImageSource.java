/* Stand-in for an image loader's data source (the app names it source.ImageSource; the library is
 * not served here): the image's bytes, opened as an InputStream each time they are read. It is the
 * same Sketch DataSource as app.source.ImageSource (the name BitmapUtils decodes from), so it is one. */
package source;

import java.io.IOException;
import java.io.InputStream;

public interface ImageSource extends app.source.ImageSource {
    InputStream getInputStream() throws IOException;
}
