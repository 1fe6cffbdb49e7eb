/*
 * One metadata sample handed to a metadata decoder (ExoPlayer's MetadataInputBuffer role under the
 * app's name): its bytes, from position 0 up to the limit, are in data.
 */
package app.media.buffer;

import java.nio.ByteBuffer;

public class DecoderInput {
    public ByteBuffer data;
}
