/*
 * Holds one MessageDigest for one user: a digest keeps state between update and digest calls, so
 * each thread takes its own holder from the pool that creates them.
 */
package digest;

import java.security.MessageDigest;

public final class AudioDeviceCallback2 {
    public final MessageDigest messageDigest;

    public AudioDeviceCallback2(MessageDigest messageDigest) {
        this.messageDigest = messageDigest;
    }

    public MessageDigest getMessageDigest() {
        return messageDigest;
    }

    /** The digest of the given bytes; the digest is reset afterwards. */
    public byte[] digest(byte[] data) {
        messageDigest.reset();
        return messageDigest.digest(data);
    }
}
