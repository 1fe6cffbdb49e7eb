/* Stand-in for Alipay/Aliyun face verification's ZIMCallback: told the outcome; true when handled. */
package com.alipay.face.api;

public interface ZIMCallback {
    boolean response(ZIMResponse response);
}
