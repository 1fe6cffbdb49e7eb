/* Encrypts a block of bytes with a key that the implementation keeps; null when it can't. */
package cipher;

public interface ByteCipher {
    byte[] encryptBytes(byte[] data);
}
