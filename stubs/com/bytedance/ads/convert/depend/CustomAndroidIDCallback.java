/* Stand-in for Bytedance ad-attribution's CustomAndroidIDCallback: the app hands in the Android id. */
package com.bytedance.ads.convert.depend;

public interface CustomAndroidIDCallback {
    String get();
}
