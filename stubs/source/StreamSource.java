/* Stand-in for a media/image library's data source (the app names it source.StreamSource; the
 * library is not served here): something that opens its data as an InputStream. */
package source;

import java.io.IOException;
import java.io.InputStream;

public interface StreamSource {
    InputStream getInputStream() throws IOException;
}
