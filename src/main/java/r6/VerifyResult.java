/*
 * One verification step's result: its code and message.
 */
package r6;

public class VerifyResult {
    public int code;
    public String message;
}
