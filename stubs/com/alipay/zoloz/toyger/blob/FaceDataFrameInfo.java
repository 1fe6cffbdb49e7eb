/* Stand-in for ZOLOZ Toyger's FaceDataFrameInfo (face SDK internals): whether frame info is cached. */
package com.alipay.zoloz.toyger.blob;

public class FaceDataFrameInfo {
    public static boolean info_cache;
}
