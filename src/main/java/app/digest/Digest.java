/*
 * Declares a digest that takes input bytes and writes its final result into an array.
 */
package app.digest;

public interface Digest {
    int doFinal(int offset, byte[] out);
    String getAlgorithmName();
    int getDigestSize();
    void update(byte[] input, int offset, int length);
    void updateByte(byte value);
}
