/* Stand-in for Alipay/Aliyun face verification's ZIMResponse (the service can't be had here):
 * the outcome of a verification (1000 passed; other codes failures). */
package com.alipay.face.api;

public class ZIMResponse {
    public int code;
    public String reason;
    public String msg;
    public String deviceToken;
    public String videoFilePath;
}
