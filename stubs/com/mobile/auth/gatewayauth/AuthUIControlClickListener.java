/* Stand-in for Aliyun one-tap login's AuthUIControlClickListener: told of taps on its page. */
package com.mobile.auth.gatewayauth;

import android.content.Context;

public interface AuthUIControlClickListener {
    void onClick(String code, Context context, String jsonString);
}
