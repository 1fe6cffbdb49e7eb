/* Stand-in for ZOLOZ Toyger's FaceDataFrameInfo (face SDK internals): the token the frame info is
 * cached under (the verification protocol's client token). */
package com.alipay.zoloz.toyger.blob;

public class FaceDataFrameInfo {
    public static String info_cache;
}
