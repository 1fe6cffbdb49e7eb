/* Stand-in for Glide's DefaultImageHeaderParser.Reader under the renamed name the app's header
 * reader uses: big-endian reads over image data, skipping and bulk reads (-1 at the end). */
package x8;

public interface ByteReader {
    int readUnsignedShort() throws EndOfDataException;

    short readUnsignedByte() throws EndOfDataException;

    long skip(long count);

    int readBytes(int count, byte[] buffer);
}
