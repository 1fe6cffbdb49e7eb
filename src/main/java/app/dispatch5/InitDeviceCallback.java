/*
 * Handles the reply to a device-initialization request and turns it into an APICallback result. On
 * success it stores the bizToken, records a timing event, optionally saves the raw response, and
 * parses it with fastjson into ZimInitRes. A Code of 2003 becomes a SERVER error, and an
 * unparsable or invalid reply becomes NET_RESPONSE_INVALID. A valid reply installs a new OSSConfig
 * on the FaceVerifyManager singleton and returns the enriched result object as JSON under "data".
 * Transport failures are recorded and reported as Z1012.
 */
package app.dispatch5;

import com.alibaba.fastjson.JSON;
import com.dtf.face.config.OSSConfig;
import com.dtf.face.config.WishConfig;
import com.dtf.face.log.RecordService;
import com.dtf.face.network.APICallback;
import com.dtf.face.network.model.ZimInitRes;
import com.dtf.face.utils.LogUtils;

import facadeverify.RequestCallback;

import face.verify.FaceVerifyManager;

import store.KeyValueStore;

import java.util.HashMap;

public final class InitDeviceCallback implements RequestCallback {
    public final APICallback callback;
    public final String bizToken;
    public final String logTag;
    /**
     * Wall-clock millis taken when the request began; onSuccess subtracts it from the current time
     * to get initCost.
     */
    public final long startTime;

    public InitDeviceCallback(long startTime, APICallback callback, String bizToken, String logTag) {
        this.bizToken = bizToken;
        this.startTime = startTime;
        this.logTag = logTag;
        this.callback = callback;
    }

    @Override
    public final void onError(int code, String message, Object extra) {
        // The transport message is passed on as the error message; the numeric code and extra are
        // dropped.
        RecordService.getInstance().recordEvent(4, "InitDeviceResFail", "status", "error", "errMsg", message);
        APICallback callback = this.callback;
        if (callback != null) {
            callback.onError("Z1012", message, null);
        }
    }

    @Override
    public final void onSuccess(int code, String response, Object extra) {
        String bizToken = this.bizToken;
        // Stored before parsing, so the token is kept even when the reply later turns out invalid.
        KeyValueStore.put(1981886512, bizToken);
        // Example: a request started at 1000 and answered at 1350 gives initCost "350".
        RecordService.getInstance().recordEvent(2, "InitDeviceResOK", "status", "success", "initCost", String.valueOf(System.currentTimeMillis() - this.startTime));
        // Saving the log must not stop result handling, so any failure there is swallowed.
        try {
            if (LogUtils.needLog()) {
                LogUtils.save(bizToken, this.logTag, response);
            }
        } catch (Throwable ignored) {
        }
        ZimInitRes zimInitRes = null;
        // Malformed JSON leaves zimInitRes null, which falls into the NET_RESPONSE_INVALID branch
        // below.
        try {
            zimInitRes = (ZimInitRes) JSON.parseObject(response, ZimInitRes.class);
        } catch (Throwable ignored) {
        }
        APICallback callback = this.callback;
        // The 2003 check comes first, so a reply with that Code is reported as a SERVER error even
        // if isValid() would reject it.
        if (zimInitRes == null || 2003 != zimInitRes.Code) {
            if (zimInitRes == null || !zimInitRes.isValid()) {
                if (callback != null) {
                    callback.onError("NET_RESPONSE_INVALID", response, null);
                    return;
                }
                return;
            }
            // The sub-code and its message go into FaceVerifyManager.extraData, keyed by the
            // sub-code; a missing sub-code adds nothing.
            if (zimInitRes.resultObject != null) {
                FaceVerifyManager instance = FaceVerifyManager.getInstance();
                ZimInitRes.ResultObject resultObject = zimInitRes.resultObject;
                String retCodeSub = resultObject.RetCodeSub;
                String retMessageSub = resultObject.RetMessageSub;
                if (retCodeSub != null) {
                    instance.extraData.put(retCodeSub, retMessageSub);
                } else {
                    instance.getClass();
                }
            }
            // Without a callback the valid reply is dropped, and the OSSConfig on the manager is
            // not updated either.
            if (callback != null) {
                OSSConfig ossConfig = new OSSConfig();
                ossConfig.AccessKeyId = zimInitRes.getAccessKeyId();
                ossConfig.AccessKeySecret = zimInitRes.getAccessKeySecret();
                ossConfig.SecurityToken = zimInitRes.getSecurityToken();
                ossConfig.BucketName = zimInitRes.getBucketName();
                ossConfig.FileNamePrefix = zimInitRes.getFileName();
                ossConfig.OssEndPoint = zimInitRes.getOssEndPoint();
                ossConfig.useOSSAsPossible = true;
                // Replaces any earlier config on the shared manager, so the latest init reply
                // decides the OSS settings used later.
                FaceVerifyManager.getInstance().ossConfig = ossConfig;
                WishConfig wishConfig = WishConfig.parse(zimInitRes.getWishContent(), zimInitRes.getControlConfig());
                // Both configs are serialized back into the result object so the caller gets them
                // inside the same "data" JSON; a null WishConfig leaves wishControlBiz null.
                zimInitRes.resultObject.wishControlBiz = wishConfig != null ? JSON.toJSONString(wishConfig) : null;
                zimInitRes.resultObject.ossConfigBiz = JSON.toJSONString(ossConfig);
                HashMap hashMap = new HashMap();
                hashMap.put("data", JSON.toJSONString(zimInitRes.resultObject));
                callback.onSuccess(hashMap);
                return;
            }
            return;
        }
        if (callback != null) {
            callback.onError(String.valueOf(2003), response, "SERVER");
        }
    }
}
