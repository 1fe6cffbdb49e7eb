/*
 * One AES/CBC step of the IFAA verifier: the cipher mode (javax.crypto.Cipher's ENCRYPT_MODE or
 * DECRYPT_MODE), key, IV and the data it produced; finish() gives the token made from that data.
 */
package crypto;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import exception.IfaaException;

public class BlockQueue {
    public int mode = Cipher.ENCRYPT_MODE;
    public byte[] key;
    public byte[] iv;
    public byte[] data;

    public byte[] process(int mode, byte[] key, byte[] iv, byte[] input) throws IfaaException {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(mode, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
            return cipher.doFinal(input);
        } catch (Exception e) {
            throw new IfaaException("cipher failed", e);
        }
    }

    /** The token for the processed data (SHA-256 of it); null when nothing was processed. */
    public byte[] finish() throws IfaaException {
        if (data == null) {
            return null;
        }
        try {
            return MessageDigest.getInstance("SHA-256").digest(data);
        } catch (Exception e) {
            throw new IfaaException("digest failed", e);
        }
    }
}
