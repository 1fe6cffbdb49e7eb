/*
 * Declares static methods whose bodies are native code. instance is never set in this class.
 */
package com.dx.ttchat.jni;

import android.content.Context;

public class JniUtils {

    public static JniUtils instance;

    public static native void native_init(Context c);

    public static native String getJniAesKey(String key);

    public static native String getJniAesIV(String iv);

}
