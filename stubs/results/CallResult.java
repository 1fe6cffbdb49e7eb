/*
 * Stand-in for the IFAA SDK's command result under the renamed name that the app's merged code uses
 * (results.CallResult): a result code (0 success) and the reply's payload.
 */
package results;

public class CallResult {
    public int code;
    public byte[] data;

    public CallResult() {
    }

    public CallResult(int code) {
        this.code = code;
    }

    public CallResult(int code, byte[] data) {
        this.code = code;
        this.data = data;
    }
}
