/*
 * The command channel of a secure element (the IFAA/TEE executor): one command's bytes in, the
 * answer's bytes out; null when it cannot be sent.
 */
package retry;

public interface RetryListener {
    default byte[] sendCommand(byte[] command) {
        return null;
    }
}
