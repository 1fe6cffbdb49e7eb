/*
 * Result codes of the MSA device-id service; defaultCode is the code of a call that got no
 * answer.
 */
package msa;

public final class ErrorCodes {
    public static int defaultCode = 0;

    private ErrorCodes() {
    }
}
