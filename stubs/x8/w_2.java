/* Stand-in for Glide's RecyclableBufferedInputStream under the name the app uses (its fields are
 * private in Glide's class): a buffered stream whose buffer (a) and mark limit (c) callers may read
 * and set; setting c to a.length fixes the mark limit to the whole buffer once an image's bounds are
 * read, so the stream can still be reset for the full decode. */
package x8;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;

public class w_2 extends BufferedInputStream {
    public byte[] a;
    public int c;

    public w_2(InputStream in, int size) {
        super(in, size);
        a = buf;
    }

    @Override
    public synchronized void mark(int readlimit) {
        c = readlimit;
        super.mark(readlimit);
    }

    @Override
    public synchronized int read() throws IOException {
        marklimit = Math.max(marklimit, c);
        int value = super.read();
        a = buf;
        return value;
    }

    @Override
    public synchronized int read(byte[] b, int off, int len) throws IOException {
        marklimit = Math.max(marklimit, c);
        int count = super.read(b, off, len);
        a = buf;
        return count;
    }
}
