/* Stand-in for a media/image library's data source (the app names it source.StreamSource; the
 * library is not served here): something that opens its data as an InputStream, says where the
 * data is, and may start an upload session of it. */
package source;

import java.io.IOException;
import java.io.InputStream;

public interface StreamSource {
    InputStream getInputStream() throws IOException;

    /** Where the data is (a source on this device by default). */
    default origin.SourceType getSourceType() {
        return origin.SourceType.LOCAL;
    }

    /** An upload session for this source's data; a source that can't be uploaded refuses. */
    default session.UploadSession createSession(String type, String kvMap, transfer.TransferParams params,
                                                callbacks.TransferCallback callback) throws transfer.TransferException {
        throw new transfer.TransferException("this source can't be uploaded");
    }
}
