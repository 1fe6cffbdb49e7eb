/*
 * The app's copy of Glide's InputStreamRewinder: it buffers the stream (b) and marks its start
 * with a 5 MB read limit, so that header readers can read ahead and the stream can be reset to the
 * first byte (app.upload.OssUploader's image reader role).
 */
package com.bumptech.glide.load.data;

import java.io.IOException;
import java.io.InputStream;

import video.CallTimerTask;

public final class i_2 {
    private static final int MARK_READ_LIMIT = 5 * 1024 * 1024;

    public final CallTimerTask b;
    public final Object byteArrayPool;

    public i_2(InputStream is, Object byteArrayPool) {
        this.byteArrayPool = byteArrayPool;
        this.b = new CallTimerTask(is);
        this.b.mark(MARK_READ_LIMIT);
    }

    /** The stream, back at its first byte. */
    public InputStream rewindAndGet() throws IOException {
        b.reset();
        return b;
    }
}
