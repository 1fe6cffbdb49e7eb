/*
 * Handles the reply to an OCR identification request and reports it through an APICallback. The
 * raw reply is optionally logged, timed as ocrCost, and parsed into ZimOcrIdentifyRes. Empty name
 * and num fields are then backfilled from certName and certNo. Code 2003 becomes a SERVER error,
 * anything unparsable or invalid becomes Z1042, and a valid reply is returned as the result
 * object's JSON under "data". Any sub-code in the reply is copied into FaceVerifyManager.extraData
 * before the validity check.
 */
package app.dispatch5;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.dtf.face.log.RecordService;
import com.dtf.face.network.APICallback;
import com.dtf.face.network.model.OCRInfo;
import com.dtf.face.network.model.ZimOcrIdentifyRes;
import com.dtf.face.utils.LogUtils;

import facadeverify.RequestCallback;

import face.verify.FaceVerifyManager;

import java.util.HashMap;

public final class OcrIdentifyCallback implements RequestCallback {
    public final String bizToken;
    public final String logTag;
    public final long startTime;
    public final APICallback callback;

    public OcrIdentifyCallback(long startTime, APICallback callback, String bizToken, String logTag) {
        this.bizToken = bizToken;
        this.logTag = logTag;
        this.startTime = startTime;
        this.callback = callback;
    }

    @Override
    public final void onError(int code, String message, Object extra) {
        // Records the numeric code alongside the message for the failure event.
        RecordService.getInstance().recordEvent(2, "zimOCRIdentify", "status", "error", "code", String.valueOf(code), "errMsg", message);
        APICallback callback = this.callback;
        if (callback != null) {
            // Forwards the transport code as a string, so 408 reaches the caller as "408".
            callback.onError(String.valueOf(code), message, null);
        }
    }

    @Override
    public final void onSuccess(int code, String response, Object extra) {
        String bizToken = this.bizToken;
        // Log saving is best-effort; a failure there must not block the result.
        try {
            if (LogUtils.needLog()) {
                LogUtils.save(bizToken, this.logTag, response);
            }
        } catch (Throwable ignored) {
        }
        // Measured after logging, so ocrCost includes the time spent saving the log.
        RecordService.getInstance().recordEvent(2, "zimOCRIdentify", "status", "success", "ocrCost", String.valueOf(System.currentTimeMillis() - this.startTime));
        ZimOcrIdentifyRes zimOcrIdentifyRes = null;
        try {
            // A parse failure leaves the result null, which later yields Z1042, or nothing at all
            // if there is no callback.
            zimOcrIdentifyRes = (ZimOcrIdentifyRes) JSON.parseObject(response, ZimOcrIdentifyRes.class);
        } catch (Throwable ignored) {
        }
        if (zimOcrIdentifyRes != null) {
            ZimOcrIdentifyRes.ResultObjectInfo resultObjectInfo = zimOcrIdentifyRes.ResultObject;
            if (resultObjectInfo != null) {
                OCRInfo ocrInfo = resultObjectInfo.OcrInfo;
                if (ocrInfo != null) {
                    // Backfill: if name is null or empty and certName is set, name takes certName,
                    // e.g. name "" with certName "A" ends as "A"; a null certName leaves name as
                    // it was.
                    if (TextUtils.isEmpty(ocrInfo.name)) {
                        OCRInfo nameInfo = zimOcrIdentifyRes.ResultObject.OcrInfo;
                        String certName = nameInfo.certName;
                        if (certName != null) {
                            nameInfo.name = certName;
                        }
                    }
                    // The number gets the same treatment from certNo; the two fields are checked
                    // independently.
                    if (TextUtils.isEmpty(zimOcrIdentifyRes.ResultObject.OcrInfo.num)) {
                        OCRInfo numberInfo = zimOcrIdentifyRes.ResultObject.OcrInfo;
                        String certNo = numberInfo.certNo;
                        if (certNo != null) {
                            numberInfo.num = certNo;
                        }
                    }
                }
            }
        }
        APICallback callback = this.callback;
        // The 2003 check comes before the validity check, so such replies are never reported as
        // Z1042.
        if (zimOcrIdentifyRes != null && 2003 == zimOcrIdentifyRes.Code) {
            if (callback != null) {
                callback.onError(String.valueOf(2003), response, "SERVER");
            }
        } else {
            // Sub-codes are recorded even when the reply then fails isValid(), and even when there
            // is no callback.
            if (!(zimOcrIdentifyRes == null || zimOcrIdentifyRes.ResultObject == null)) {
                FaceVerifyManager instance = FaceVerifyManager.getInstance();
                ZimOcrIdentifyRes.ResultObjectInfo resultObjectInfo = zimOcrIdentifyRes.ResultObject;
                String retCodeSub = resultObjectInfo.RetCodeSub;
                String retMessageSub = resultObjectInfo.RetMessageSub;
                if (retCodeSub != null) {
                    instance.extraData.put(retCodeSub, retMessageSub);
                } else {
                    instance.getClass();
                }
            }
            if (callback != null) {
                // A null result means the JSON could not be parsed; in both cases the raw reply
                // text is handed back as the message.
                if (zimOcrIdentifyRes == null || !zimOcrIdentifyRes.isValid()) {
                    callback.onError("Z1042", response, "SERVER");
                    return;
                }
                HashMap hashMap = new HashMap();
                // Serialized after the backfill, so callers see name and num filled from certName
                // and certNo where needed.
                hashMap.put("data", JSON.toJSONString(zimOcrIdentifyRes.ResultObject));
                callback.onSuccess(hashMap);
            }
        }
    }
}
