/* Stand-in for the Alipay mobile RPC library's request configuration (its gateway can't be had
 * here) under the shrunk name the app uses: a(value) sets the product id (pid) sent with each call;
 * the gateway address and headers it would carry are kept too. */
package com.alipay.android.phone.mrpc.core;

import java.util.HashMap;
import java.util.Map;

public class ab_2 {
    public String pid;
    public String gatewayUrl;
    public final Map<String, String> headers = new HashMap<>();

    public void a(String pid) {
        this.pid = pid;
    }
}
