/* Stand-in for Aliyun one-tap login's PreLoginResultListener: told how the pre-fetch went. */
package com.mobile.auth.gatewayauth;

public interface PreLoginResultListener {
    void onTokenSuccess(String vendor);

    void onTokenFailed(String vendor, String ret);
}
