/*
 * Stand-in for ZXing's Data Matrix DataBlock (package-private in the served zxing core) under the
 * renamed name the app's merged decoder uses (block.ByteBufWriter): one error-correction block,
 * its codewords (data first, then error correction) and how many of them are data.
 */
package block;

public final class ByteBufWriter {
    public final int dataCount;
    public final byte[] codewords;

    /** The flag is the app's own and plays no part in the block. */
    public ByteBufWriter(int dataCount, byte[] codewords, boolean flag) {
        this.dataCount = dataCount;
        this.codewords = codewords;
    }
}
