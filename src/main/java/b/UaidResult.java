/*
 * The outcome of a one-tap-login UAID request: success, the UAID, or the error.
 */
package b;

public class UaidResult {
    public boolean success;
    public String uaid;
    public String errorMessage;
}
