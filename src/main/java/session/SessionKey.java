/*
 * The session key that a payment packet carries: its key type and protocol type bytes and the key
 * itself. prepare makes a fresh random 16-byte key when none has been set.
 */
package session;

import random.RandomSource;

public final class SessionKey {
    public byte keyType;
    public byte protoType;
    public byte[] data;

    public SessionKey() {
    }

    public SessionKey(byte keyType, byte protoType, byte[] data) {
        this.keyType = keyType;
        this.protoType = protoType;
        this.data = data;
    }

    public void prepare() {
        if (data == null) {
            data = new byte[16];
            RandomSource.getRandom().nextBytes(data);
        }
    }
}
