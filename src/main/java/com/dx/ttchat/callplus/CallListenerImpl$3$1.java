/*
 * Gson TypeToken subclass that captures CallExtra as the target type for deserialization.
 */
package com.dx.ttchat.callplus;

import com.dx.ttchat.model.CallExtra;
import com.google.gson.reflect.TypeToken;

class CallListenerImpl$3$1 extends TypeToken<CallExtra> {
    public CallListenerImpl$3$1() {
    }
}
