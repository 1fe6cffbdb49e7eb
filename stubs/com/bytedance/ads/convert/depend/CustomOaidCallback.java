/* Stand-in for Bytedance ad-attribution's CustomOaidCallback: the app hands in the OAID. */
package com.bytedance.ads.convert.depend;

public interface CustomOaidCallback {
    String get();
}
