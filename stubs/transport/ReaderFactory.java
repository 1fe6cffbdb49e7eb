/* Stand-in for ExoPlayer 2's TsPayloadReader.Factory under the renamed name the app's merged
 * classes use (transport.ReaderFactory; ExoPlayer is served only by Google's repository): makes the
 * reader for a stream type and its descriptors (an app.util2.ImageDecodeHelper in its EsInfo role),
 * or null for a type it does not read. */
package transport;

public interface ReaderFactory {
    CallSessionInfo2 createReader(int streamType, Object esInfo);
}
