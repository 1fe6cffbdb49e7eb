/* Stand-in for Glide's RecyclableBufferedInputStream under the renamed name app.upload.OssUploader's
 * image-header reader imports (the app's copy of Glide's internals): a buffered stream whose mark
 * may reach far ahead (the buffer grows up to markLimit), so that header parsers can read and the
 * stream can still be rewound to the start for decoding. */
package video;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public class CallTimerTask extends FilterInputStream {
    public volatile byte[] buf;
    public int count;
    public int markLimit;
    public int markPos = -1;
    public int pos;

    public CallTimerTask(InputStream in) {
        this(in, 64 * 1024);
    }

    public CallTimerTask(InputStream in, int bufferSize) {
        super(in);
        buf = new byte[bufferSize];
    }

    private int fill(InputStream localIn, byte[] localBuf) throws IOException {
        if (markPos == -1 || pos - markPos >= markLimit) {
            int result = localIn.read(localBuf);
            if (result > 0) {
                markPos = -1;
                pos = 0;
                count = result;
            }
            return result;
        }
        if (markPos == 0 && markLimit > localBuf.length && count == localBuf.length) {
            int newLength = Math.min(localBuf.length * 2, markLimit);
            byte[] newBuf = new byte[newLength];
            System.arraycopy(localBuf, 0, newBuf, 0, localBuf.length);
            localBuf = buf = newBuf;
        } else if (markPos > 0) {
            System.arraycopy(localBuf, markPos, localBuf, 0, localBuf.length - markPos);
        }
        pos -= markPos;
        count = markPos = 0;
        int bytesRead = localIn.read(localBuf, pos, localBuf.length - pos);
        count = bytesRead <= 0 ? pos : pos + bytesRead;
        return bytesRead;
    }

    @Override
    public synchronized int available() throws IOException {
        InputStream localIn = in;
        if (buf == null || localIn == null) throw new IOException("BufferedInputStream is closed");
        return count - pos + localIn.available();
    }

    @Override
    public synchronized void mark(int readLimit) {
        markLimit = Math.max(markLimit, readLimit);
        markPos = pos;
    }

    @Override
    public boolean markSupported() {
        return true;
    }

    @Override
    public synchronized int read() throws IOException {
        byte[] localBuf = buf;
        InputStream localIn = in;
        if (localBuf == null || localIn == null) throw new IOException("BufferedInputStream is closed");
        if (pos >= count && fill(localIn, localBuf) == -1) return -1;
        if (localBuf != buf) {
            localBuf = buf;
            if (localBuf == null) throw new IOException("BufferedInputStream is closed");
        }
        if (count - pos > 0) return localBuf[pos++] & 0xFF;
        return -1;
    }

    @Override
    public synchronized int read(byte[] buffer, int offset, int byteCount) throws IOException {
        byte[] localBuf = buf;
        if (localBuf == null) throw new IOException("BufferedInputStream is closed");
        if (byteCount == 0) return 0;
        InputStream localIn = in;
        if (localIn == null) throw new IOException("BufferedInputStream is closed");
        int required;
        if (pos < count) {
            int copyLength = Math.min(count - pos, byteCount);
            System.arraycopy(localBuf, pos, buffer, offset, copyLength);
            pos += copyLength;
            if (copyLength == byteCount || localIn.available() == 0) return copyLength;
            offset += copyLength;
            required = byteCount - copyLength;
        } else {
            required = byteCount;
        }
        while (true) {
            int read;
            if (markPos == -1 && required >= localBuf.length) {
                read = localIn.read(buffer, offset, required);
                if (read == -1) return required == byteCount ? -1 : byteCount - required;
            } else {
                if (fill(localIn, localBuf) == -1) return required == byteCount ? -1 : byteCount - required;
                if (localBuf != buf) {
                    localBuf = buf;
                    if (localBuf == null) throw new IOException("BufferedInputStream is closed");
                }
                read = Math.min(count - pos, required);
                System.arraycopy(localBuf, pos, buffer, offset, read);
                pos += read;
            }
            required -= read;
            if (required == 0) return byteCount;
            if (localIn.available() == 0) return byteCount - required;
            offset += read;
        }
    }

    @Override
    public synchronized void reset() throws IOException {
        if (buf == null) throw new IOException("Stream is closed");
        if (markPos == -1) throw new IOException("Mark has been invalidated, pos: " + pos + " markLimit: " + markLimit);
        pos = markPos;
    }

    @Override
    public synchronized long skip(long byteCount) throws IOException {
        if (byteCount < 1) return 0;
        byte[] localBuf = buf;
        if (localBuf == null) throw new IOException("BufferedInputStream is closed");
        InputStream localIn = in;
        if (localIn == null) throw new IOException("BufferedInputStream is closed");
        if (count - pos >= byteCount) {
            pos += (int) byteCount;
            return byteCount;
        }
        long read = count - pos;
        pos = count;
        if (markPos != -1 && byteCount <= markLimit) {
            if (fill(localIn, localBuf) == -1) return read;
            if (count - pos >= byteCount - read) {
                pos += (int) (byteCount - read);
                return byteCount;
            }
            read = read + count - pos;
            pos = count;
            return read;
        }
        return read + localIn.skip(byteCount - read);
    }

    @Override
    public void close() throws IOException {
        buf = null;
        InputStream localIn = in;
        in = null;
        if (localIn != null) localIn.close();
    }
}
