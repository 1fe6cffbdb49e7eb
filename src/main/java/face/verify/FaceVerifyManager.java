/*
 * Holds the process-wide face verification session state in one lazily created instance. This
 * state covers the ids and tokens, the server Protocol, the UI and activity classes, the callbacks
 * and the timeouts. setProtocol stores the protocol and derives the token cache and the
 * simple-flags detection from it. The accessors walk the protocol chain and return null or a
 * default at any missing link. exitWithResult logs an error code, flushes the record log when file
 * logging is off, and delivers the result on the main thread through verifyCallback. getContext
 * falls back to a shared context when none was set.
 */
package face.verify;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alipay.zoloz.toyger.SgomInfoManager;
import com.alipay.zoloz.toyger.blob.FaceDataFrameInfo;
import com.dtf.face.api.DTFacade$2;
import com.dtf.face.api.IDTUIListener;
import com.dtf.face.config.AndroidClientConfig;
import com.dtf.face.config.OSSConfig;
import com.dtf.face.config.Protocol;
import com.dtf.face.config.ProtocolContent;
import com.dtf.face.config.SDKAction;
import com.dtf.face.config.WishConfig;
import com.dtf.face.log.RecordService;
import com.dtf.face.network.model.NetworkEnv;

import app.device.AppDelegate;
import device.ApdidHelper;
import ok.IdentifierAdapter;
import loading.BannerImageAdapter;
import app.util3.AppHelper;
import task.IntentTask;
import util.AppUtils;
import wallet.WithdrawalHolder;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

/** Manages face verification */
public final class FaceVerifyManager {
    /**
     * volatile lets the double-checked lazy creation in getInstance publish a fully built
     * instance.
     */
    public static volatile FaceVerifyManager  instance;
    public final AppDelegate eventQueue   = new AppDelegate(7);
    public Context                   activity;
    public WeakReference             contextRef;
    public boolean                   enableLogging;
    public boolean                   hasStarted;
    public boolean                   isRunning;
    public boolean                   autoRotate  = true;
    public String                    certifyId;
    public String                    bizToken;
    public String                    bizCode;
    public String                    authToken;
    public String                    bizId;
    public String                    deviceInfoJson;
    public NetworkEnv                networkEnv;
    public Protocol                  protocol;
    public IDTUIListener             uiListener;
    public AppHelper    networkClient;
    public OSSConfig                 ossConfig;
    public WishConfig                wishConfig;
    public WishConfig                faceProcess;
    public Class                     uiFragmentClass;
    public String                    deviceToken;
    public DTFacade$2 verifyCallback;
    public Class                     resultActivityClass;
    public Class                     successActivityClass;
    public Class                     failActivityClass;
    public Class                     activityClass;
    public IdentifierAdapter resultHandler;
    public JSONObject                extraParams;
    public int connectTimeout = 20;
    public int readTimeout = 20;
    /**
     * Set once by getContext so the fallback report is sent at most one time.
     */
    public final AtomicBoolean       errorReported = new AtomicBoolean(false);
    public boolean                   isCanceled       = false;
    public boolean                   isRecorded      = false;
    public final HashMap extraData = new HashMap();
    public boolean                   isLogging = false;
    /**
     * Filled at construction and refilled by getTraceId if it is ever cleared to null.
     */
    public String                    traceId         = AppUtils.getLanguageTagPrefix();

    public static FaceVerifyManager getInstance() {
        if (instance == null) {
            synchronized (FaceVerifyManager.class) {
                if (instance == null) instance = new FaceVerifyManager();
            }
        }
        return instance;
    }

    public static boolean isEmptyString() {
        return "".equals(null);
    }

    public final void exitWithResult(String errCode, String msg) {
        if ("".equals(errCode)) {
            WithdrawalHolder.release(getInstance().getContext());
        }
        RecordService.getInstance().recordEvent(2, "sendErrorCode", "errCode", errCode);
        // The record log is flushed right away only when file logging is off.
        if (!RecordService.NEED_FILE_LOG) {
            RecordService.getInstance().flush();
        }
        // Off the main thread, an IntentTask carrying this manager, msg and errCode is posted to
        // the main looper. On the main thread verifyCallback is called directly, and nothing is
        // sent if it is null.
        if (Looper.getMainLooper() != Looper.myLooper()) {
            new Handler(Looper.getMainLooper()).post(new IntentTask(7, this, msg, errCode));
        } else if (verifyCallback != null) {
            verifyCallback.sendResAndExit(errCode, msg);
        }
    }

    /**
     * Returns true and records an expiredCertification event when a non-empty certifyId differs,
     * ignoring case, from the session's id. A null or empty id is treated as current. For example,
     * "AB" against a stored "ab" returns false.
     */
    public final boolean checkCertifyExpired(long duration, String certifyId, String actionName) {
        if (!TextUtils.isEmpty(certifyId) && !certifyId.equalsIgnoreCase(this.certifyId)) {
            RecordService.getInstance().recordEvent(4, "expiredCertification",
                    "certifyId", certifyId, "actionName", actionName,
                    "cost", String.valueOf(duration),
                    "errMsg", TextUtils.isEmpty(null) ? "NULL" : null);
            return true;
        }
        return false;
    }

    public final AndroidClientConfig getClientConfig() {
        return protocol != null && protocol.protocolContent != null
                ? protocol.protocolContent.androidClientConfig : null;
    }

    public final ProtocolContent getProtocolContent() {
        return protocol != null ? protocol.protocolContent : null;
    }

    /**
     * When no context was set, it takes the BannerImageAdapter context and reports once. getAndSet
     * runs before exitWithResult, so the getContext call made again inside it does not report a
     * second time.
     */
    public final Context getContext() {
        if (activity == null) {
            setContext(BannerImageAdapter.instance.getContext());
            if (!errorReported.getAndSet(true)) {
                exitWithResult("", null);
            }
        }
        return activity;
    }

    public final String getTraceId() {
        if (traceId == null) traceId = AppUtils.getLanguageTagPrefix();
        return traceId;
    }

    public final Context getRefContext() {
        return contextRef != null ? (Context) contextRef.get() : null;
    }

    /**
     * Returns "0" when there is no client config, no suitable map, or no suitableType key.
     */
    public final String getSuitableType() {
        AndroidClientConfig clientConfig = getClientConfig();
        return clientConfig != null && clientConfig.suitable != null
                && clientConfig.suitable.containsKey("suitableType")
                ? clientConfig.suitable.get("suitableType") : "0";
    }

    /**
     * True only when every link down to the collection config exists and its opType is exactly
     * "NFC".
     */
    public final boolean isNfcMode() {
        return protocol != null && protocol.protocolContent != null
                && protocol.protocolContent.docConfig != null
                && protocol.protocolContent.docConfig.getColl() != null
                && "NFC".equals(protocol.protocolContent.docConfig.getColl().opType);
    }

    public final boolean hasSdkAction() {
        AndroidClientConfig clientConfig = getClientConfig();
        if (clientConfig != null) {
            ArrayList<SDKAction> actionList = clientConfig.getSdkActionList();
            if (actionList != null && actionList.size() > 0) {
                for (SDKAction action : actionList) {
                    if ("".equalsIgnoreCase(action.actionName)) return true;
                }
            }
        }
        return false;
    }

    /**
     * The token cache prefers the client config's non-empty token and otherwise falls back to the
     * protocol content's token. It is left unchanged when the protocol or its content is null.
     */
    public final void setProtocol(Protocol protocol) {
        this.protocol = protocol;
        if (protocol != null && protocol.protocolContent != null) {
            AndroidClientConfig clientConfig = protocol.protocolContent.androidClientConfig;
            FaceDataFrameInfo.info_cache = clientConfig != null && !TextUtils.isEmpty(clientConfig.token)
                    ? this.protocol.protocolContent.androidClientConfig.token
                    : this.protocol.protocolContent.token;
        }
        // Simple-flags detection is on when there is no client config, no flags object, or no
        // "enable" key; otherwise it follows the "enable" value.
        AndroidClientConfig clientConfig = getClientConfig();
        if (clientConfig == null) {
            SgomInfoManager.setSimpleFlagsDetect(true);
        } else {
            JSONObject simpleFlags = clientConfig.getSimpleFlags();
            boolean labelEnabled = simpleFlags == null || !simpleFlags.containsKey("enable")
                    || simpleFlags.getBooleanValue("enable");
            SgomInfoManager.setSimpleFlagsDetect(labelEnabled);
        }
    }

    /**
     * Keeps only the first non-null context and stores its application context, so later calls
     * cannot replace it.
     */
    public final void setContext(Context context) {
        if (activity == null && context != null) {
            activity = context.getApplicationContext();
        }
    }

    /**
     * Does nothing without a client config, and it expects that config's suitable map to exist.
     */
    public final void setSuitableType(String type) {
        AndroidClientConfig clientConfig = getClientConfig();
        if (clientConfig != null) {
            clientConfig.suitable.put("suitableType", type);
        }
    }

    public final String attachApdid() {
        if (!isEmptyString()) return "";
        String apdidToken = ApdidHelper.getToken();
        // When device info JSON is present, it is parsed, given the apdidToken field and written
        // back as a string.
        if (!TextUtils.isEmpty(deviceInfoJson)) {
            JSONObject deviceInfoObj = JSON.parseObject(deviceInfoJson);
            deviceInfoObj.put("apdidToken", apdidToken);
            deviceInfoJson = deviceInfoObj.toJSONString();
        }
        return apdidToken;
    }
}
