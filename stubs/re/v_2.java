/*
 * Stand-in for ExoPlayer's TrackOutput (media3 is served only by Google's repository) under the
 * renamed name that the app's code uses (re.v_2): where an extractor writes a track's samples.
 * d(length, data) takes the next length bytes of data as sample data; b(timeUs, flags, size,
 * offset, cryptoData) ends a sample of size bytes that closed offset bytes before the data
 * written so far.
 */
package re;

import imaging.c_2;

public interface v_2 {

    /** sampleData */
    void d(int length, c_2 data);

    /** sampleMetadata */
    void b(long timeUs, int flags, int size, int offset, CryptoData cryptoData);

    /** The encryption of a sample (null for clear samples). */
    final class CryptoData {
        public final int cryptoMode;
        public final byte[] encryptionKey;

        public CryptoData(int cryptoMode, byte[] encryptionKey) {
            this.cryptoMode = cryptoMode;
            this.encryptionKey = encryptionKey;
        }
    }
}
