/*
 * Stand-in for the IFAA SDK's command channel under the renamed name that the app's merged code
 * uses (transport.CommandChannel): send hands a request to the device's authenticator service and
 * gives its reply, or null when there is none.
 */
package transport;

public interface CommandChannel {
    byte[] send(byte[] request);
}
