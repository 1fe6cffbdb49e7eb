/* Stand-in for ExoPlayer's CeaUtil (served only by Google's repository) under the renamed name the
 * app imports: consume reads the SEI messages of a NAL unit and writes the CEA-608/708 closed
 * caption data of each "GA94" user-data message to every output, as one sample at the given
 * time. */
package captions;

import bytes.ByteReader;
import extract.TrackSink;

public final class CaptionReader {
    private static final int PAYLOAD_TYPE_CC = 4;
    private static final int COUNTRY_CODE = 0xB5;
    private static final int PROVIDER_CODE_ATSC = 0x31;
    private static final int PROVIDER_CODE_DIRECTV = 0x2F;
    private static final int USER_ID_GA94 = 0x47413934;
    private static final int USER_DATA_TYPE_CODE = 0x3;

    private CaptionReader() {
    }

    public static void consume(long presentationTimeUs, ByteReader seiBuffer, TrackSink[] outputs) {
        while (seiBuffer.remaining() > 1) {
            int payloadType = readNon255TerminatedValue(seiBuffer);
            int payloadSize = readNon255TerminatedValue(seiBuffer);
            int nextPayloadPosition = seiBuffer.position + payloadSize;
            if (payloadSize == -1 || payloadSize > seiBuffer.remaining()) {
                nextPayloadPosition = seiBuffer.limit;
            } else if (payloadType == PAYLOAD_TYPE_CC && payloadSize >= 8) {
                int countryCode = seiBuffer.readUnsignedByte();
                int providerCode = (seiBuffer.readUnsignedByte() << 8) | seiBuffer.readUnsignedByte();
                int userIdentifier = 0;
                if (providerCode == PROVIDER_CODE_ATSC) {
                    userIdentifier = seiBuffer.readInt();
                }
                int userDataTypeCode = seiBuffer.readUnsignedByte();
                if (providerCode == PROVIDER_CODE_DIRECTV) {
                    seiBuffer.skipBytes(1);
                }
                boolean messageIsSupportedCeaCaption = countryCode == COUNTRY_CODE
                        && (providerCode == PROVIDER_CODE_ATSC || providerCode == PROVIDER_CODE_DIRECTV)
                        && userDataTypeCode == USER_DATA_TYPE_CODE;
                if (providerCode == PROVIDER_CODE_ATSC) {
                    messageIsSupportedCeaCaption &= userIdentifier == USER_ID_GA94;
                }
                if (messageIsSupportedCeaCaption) {
                    consumeCcData(presentationTimeUs, seiBuffer, outputs);
                }
            }
            seiBuffer.position = nextPayloadPosition;
        }
    }

    private static void consumeCcData(long presentationTimeUs, ByteReader ccDataBuffer, TrackSink[] outputs) {
        int firstByte = ccDataBuffer.readUnsignedByte();
        boolean processCcDataFlag = (firstByte & 0x40) != 0;
        if (!processCcDataFlag) {
            return;
        }
        int ccCount = firstByte & 0x1F;
        ccDataBuffer.skipBytes(1);
        int sampleLength = ccCount * 3;
        int sampleStartPosition = ccDataBuffer.position;
        for (TrackSink output : outputs) {
            if (output == null) {
                continue;
            }
            ccDataBuffer.position = sampleStartPosition;
            output.sampleData(ccDataBuffer, sampleLength);
            output.sampleMetadata(presentationTimeUs, 1, sampleLength, 0);
        }
    }

    private static int readNon255TerminatedValue(ByteReader buffer) {
        int b;
        int value = 0;
        do {
            if (buffer.remaining() == 0) {
                return -1;
            }
            b = buffer.readUnsignedByte();
            value += b;
        } while (b == 255);
        return value;
    }
}
