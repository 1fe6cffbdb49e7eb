/* Stand-in for ExoPlayer's SampleQueue (served only by Google's repository) under the renamed name
 * the app imports: a track output that keeps the samples it is given, in order, until read. */
package queue;

import java.io.ByteArrayOutputStream;
import java.util.ArrayDeque;

import bytes.ByteReader;
import extract.TrackSink;
import format.TrackFormat;

public class SampleBuffer implements TrackSink {
    /** One queued sample: its time, flags and bytes. */
    public static final class Sample {
        public final long timeUs;
        public final int flags;
        public final byte[] data;

        Sample(long timeUs, int flags, byte[] data) {
            this.timeUs = timeUs;
            this.flags = flags;
            this.data = data;
        }
    }

    public TrackFormat format;
    private final ByteArrayOutputStream pending = new ByteArrayOutputStream();
    private final ArrayDeque<Sample> samples = new ArrayDeque<>();

    @Override
    public synchronized void format(TrackFormat format) {
        this.format = format;
    }

    @Override
    public synchronized void sampleData(ByteReader data, int length) {
        pending.write(data.data, data.position, length);
        data.skipBytes(length);
    }

    @Override
    public synchronized void sampleMetadata(long timeUs, int flags, int size, int offset) {
        byte[] all = pending.toByteArray();
        int end = all.length - offset;
        int start = Math.max(0, end - size);
        byte[] sample = new byte[Math.max(0, end - start)];
        System.arraycopy(all, start, sample, 0, sample.length);
        pending.reset();
        if (offset > 0 && end < all.length) {
            pending.write(all, end, all.length - end);
        }
        samples.addLast(new Sample(timeUs, flags, sample));
    }

    public synchronized Sample poll() {
        return samples.pollFirst();
    }

    public synchronized int size() {
        return samples.size();
    }
}
