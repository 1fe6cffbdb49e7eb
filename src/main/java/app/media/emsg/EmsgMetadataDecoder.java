/*
 * Turns one emsg metadata sample into an ExoPlayer Metadata that holds a single EventMessage.
 */
package app.media.emsg;

import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.emsg.EventMessage;

import app.media.buffer.DecoderInput;
import ok.LayoutUtils;

import imaging.BitSource;

import java.nio.ByteBuffer;
import java.util.Arrays;

public final class EmsgMetadataDecoder extends LayoutUtils {
    /**
     * Reads two strings and then two longs, in order, and copies the bytes between the source's
     * start and end fields as the message payload; getClass throws NullPointerException if either
     * readString call returned null.
     */
    public static EventMessage readEventMessage(BitSource bitSource) {
        String schemeIdUri = bitSource.readString();
        schemeIdUri.getClass();
        String value = bitSource.readString();
        value.getClass();
        long timescale = bitSource.readLong();
        long presentationTimeDelta = bitSource.readLong();
        byte[] messageData = Arrays.copyOfRange(bitSource.data, bitSource.position, bitSource.limit());
        return new EventMessage(schemeIdUri, value, timescale, presentationTimeDelta, messageData);
    }

    @Override
    public final Metadata decodeInternal(DecoderInput decoderInput, ByteBuffer byteBuffer) {
        // array() requires a buffer backed by an accessible array, and only bytes before limit are
        // given to BitSource.
        byte[] byteArray = byteBuffer.array();
        int size = byteBuffer.limit();
        BitSource bitSource = new BitSource(byteArray, size);
        EventMessage eventMessage = readEventMessage(bitSource);
        return new Metadata(eventMessage);
    }
}
