/*
 * Stand-in for the APK Signing Block reader's exception (as in Android's apksig and the channel
 * readers built on it) under the renamed name the app's code uses (apksign.SigningBlockException):
 * the APK has no valid signing block.
 */
package apksign;

public class SigningBlockException extends Exception {

    public SigningBlockException(String message) {
        super(message);
    }
}
