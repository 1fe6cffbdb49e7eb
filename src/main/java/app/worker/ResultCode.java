/*
 * Immutable holder for one integer code, set at construction.
 */
package app.worker;

/**
 * 返回码
 * 
 */
public final class ResultCode {
    public final int code;

    public ResultCode(int code) {
        this.code = code;
    }
}
