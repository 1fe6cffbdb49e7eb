/* Stand-in for ExoPlayer's ExtractorInput peeking (served only by Google's repository) under the
 * renamed name the app uses: bytes are peeked from peekPosition ahead of the read position without
 * consuming them; peekFully throws EOFException when the input ends first (or returns false when
 * allowEndOfInput and nothing was peeked). */
package re;

import java.io.EOFException;
import java.io.IOException;

public class PeekableInput {
    public final byte[] data;
    public int position;
    public int peekPosition;

    public PeekableInput(byte[] data) {
        this.data = data;
    }

    public boolean peekFully(byte[] target, int offset, int length, boolean allowEndOfInput) throws IOException {
        int start = position + peekPosition;
        if (start + length > data.length) {
            if (allowEndOfInput && start >= data.length) {
                return false;
            }
            throw new EOFException();
        }
        System.arraycopy(data, start, target, offset, length);
        peekPosition += length;
        return true;
    }

    public boolean advancePeek(int length, boolean allowEndOfInput) throws IOException {
        int start = position + peekPosition;
        if (start + length > data.length) {
            if (allowEndOfInput) {
                return false;
            }
            throw new EOFException();
        }
        peekPosition += length;
        return true;
    }
}
