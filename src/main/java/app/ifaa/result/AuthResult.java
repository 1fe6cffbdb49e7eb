/*
 * The outcome of checking an IFAA auth blob: code 0 with the response bytes, or an error code and
 * no data.
 */
package app.ifaa.result;

public final class AuthResult {
    public final int code;
    public final byte[] data;

    public AuthResult(int code, byte[] data) {
        this.code = code;
        this.data = data;
    }
}
