/* Stand-in for a data fetcher of Glide under the renamed name the app imports: opens its data as
 * a stream and says where the data is. */
package stream;

import java.io.IOException;
import java.io.InputStream;

import common.SourceScope;

public interface InputStreamSource {
    InputStream getInputStream() throws IOException;

    SourceScope getScope();
}
