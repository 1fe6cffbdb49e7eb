/* Stand-in for ExoPlayer's Id3Decoder (served only by Google's repository) under the renamed name
 * the app uses: decodes an ID3v2 tag's text frames (T***, frame ids the predicate accepts) into
 * Metadata entries; a tag without the "ID3" header gives null. */
package jf;

import com.google.android.exoplayer2.metadata.Metadata;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

public class TagDecoder {
    /** One decoded text frame. */
    public static final class TextFrame implements Metadata.Entry {
        public final String id;
        public final String value;

        public TextFrame(String id, String value) {
            this.id = id;
            this.value = value;
        }

        @Override
        public String toString() {
            return id + ": value=" + value;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(android.os.Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeString(value);
        }
    }

    private final FramePredicate predicate;

    public TagDecoder(FramePredicate predicate) {
        this.predicate = predicate;
    }

    public Metadata decode(int size, byte[] data) {
        if (data == null || size < 10 || data[0] != 'I' || data[1] != 'D' || data[2] != '3') {
            return null;
        }
        int majorVersion = data[3] & 0xFF;
        int end = Math.min(size, data.length);
        int pos = 10;
        ArrayList<Metadata.Entry> entries = new ArrayList<>();
        int headerSize = majorVersion == 2 ? 6 : 10;
        while (pos + headerSize <= end) {
            int id0 = data[pos] & 0xFF, id1 = data[pos + 1] & 0xFF, id2 = data[pos + 2] & 0xFF;
            int id3 = majorVersion == 2 ? 0 : data[pos + 3] & 0xFF;
            if (id0 == 0) {
                break;
            }
            int frameSize;
            if (majorVersion == 2) {
                frameSize = (data[pos + 3] & 0xFF) << 16 | (data[pos + 4] & 0xFF) << 8 | (data[pos + 5] & 0xFF);
            } else if (majorVersion == 4) {
                frameSize = (data[pos + 4] & 0x7F) << 21 | (data[pos + 5] & 0x7F) << 14 | (data[pos + 6] & 0x7F) << 7 | (data[pos + 7] & 0x7F);
            } else {
                frameSize = (data[pos + 4] & 0xFF) << 24 | (data[pos + 5] & 0xFF) << 16 | (data[pos + 6] & 0xFF) << 8 | (data[pos + 7] & 0xFF);
            }
            int bodyStart = pos + headerSize;
            if (frameSize <= 0 || bodyStart + frameSize > end) {
                break;
            }
            boolean wanted = predicate == null || predicate.evaluate(majorVersion, id0, id1, id2, id3);
            if (wanted && id0 == 'T' && frameSize > 1) {
                int encoding = data[bodyStart] & 0xFF;
                java.nio.charset.Charset charset = encoding == 1 ? StandardCharsets.UTF_16
                        : encoding == 2 ? StandardCharsets.UTF_16BE
                        : encoding == 3 ? StandardCharsets.UTF_8 : StandardCharsets.ISO_8859_1;
                String value = new String(data, bodyStart + 1, frameSize - 1, charset).replace("\u0000", "");
                String id = majorVersion == 2 ? "" + (char) id0 + (char) id1 + (char) id2
                        : "" + (char) id0 + (char) id1 + (char) id2 + (char) id3;
                entries.add(new TextFrame(id, value));
            }
            pos = bodyStart + frameSize;
        }
        return entries.isEmpty() ? null : new Metadata(entries);
    }
}
