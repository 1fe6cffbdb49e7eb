/*
 * Loads the frames of one GIF through its decoder; the decoder keeps the GIF's bytes as read
 * (rawData), so the GIF can be written out again without re-encoding.
 */
package gif;

import java.nio.ByteBuffer;

public class GifFrames {
    public final Decoder decoder;

    public GifFrames(ByteBuffer rawData) {
        this.decoder = new Decoder(rawData);
    }

    public static final class Decoder {
        private final ByteBuffer rawData;

        public Decoder(ByteBuffer rawData) {
            this.rawData = rawData;
        }

        public ByteBuffer getRawData() {
            return rawData;
        }
    }
}
