/* Stand-in for the app's native library libJNIJialai.so (its source is not in this repository),
 * which BaseActivity loads and initialises through com.dx.ttchat.jni.JniUtils: native_init keeps
 * nothing, and the two key lookups, which no code here calls, hand back what they are given (the
 * real values stay hidden in the missing library; none is made up). */
#include <jni.h>

JNIEXPORT void JNICALL Java_com_dx_ttchat_jni_JniUtils_native_1init(JNIEnv *env, jclass type, jobject context) {
}

JNIEXPORT jstring JNICALL Java_com_dx_ttchat_jni_JniUtils_getJniAesKey(JNIEnv *env, jclass type, jstring key) {
    return key;
}

JNIEXPORT jstring JNICALL Java_com_dx_ttchat_jni_JniUtils_getJniAesIV(JNIEnv *env, jclass type, jstring iv) {
    return iv;
}
