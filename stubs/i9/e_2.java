/* Stand-in for Glide's ExceptionPassthroughInputStream under the renamed name the app's copies of
 * Glide code use (i9.e_2): reads through to the wrapped stream and keeps the last IOException (b)
 * so a decoder that swallows it can be made to throw it afterwards. */
package i9;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public class e_2 extends FilterInputStream {
    public IOException b;

    public e_2(InputStream in) {
        super(in);
    }

    @Override
    public int read() throws IOException {
        try {
            return super.read();
        } catch (IOException e) {
            b = e;
            throw e;
        }
    }

    @Override
    public int read(byte[] buffer, int off, int len) throws IOException {
        try {
            return super.read(buffer, off, len);
        } catch (IOException e) {
            b = e;
            throw e;
        }
    }

    @Override
    public long skip(long n) throws IOException {
        try {
            return super.skip(n);
        } catch (IOException e) {
            b = e;
            throw e;
        }
    }
}
