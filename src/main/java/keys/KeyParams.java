/*
 * The shape of a set of public keys: how many keys (keyCount) and how many bytes each (keyLength).
 */
package keys;

public final class KeyParams {
    public final int keyCount;
    public final int keyLength;

    public KeyParams(int keyCount, int keyLength) {
        this.keyCount = keyCount;
        this.keyLength = keyLength;
    }
}
