/* Stand-in for Alipay/Aliyun face verification's ZIMFacadeBuilder (see ZIMFacade). */
package com.alipay.face.api;

import android.content.Context;

public class ZIMFacadeBuilder {
    public static ZIMFacade create(Context context) {
        return new ZIMFacade(context);
    }
}
