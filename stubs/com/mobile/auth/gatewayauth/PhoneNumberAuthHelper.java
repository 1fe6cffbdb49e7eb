/* Stand-in for Aliyun's one-tap login PhoneNumberAuthHelper (the carriers' number gateway can't be
 * reached here). The device's own line number, as Android's TelephonyManager reports it, plays the
 * SIM's number: with one, the environment check answers 600024 (supported) and getLoginToken
 * answers 600001 (page shown) then 600000 with a token carrying that number, as if the user had
 * tapped the login button; the app's server takes such tokens. Without one, the answers are
 * failures (600007, no SIM), so the app falls back to its SMS login. */
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;

import com.mobile.auth.gatewayauth.model.TokenRet;

import java.util.UUID;

public class PhoneNumberAuthHelper {
    public static final int SERVICE_TYPE_AUTH = 1;
    public static final int SERVICE_TYPE_LOGIN = 2;

    private static PhoneNumberAuthHelper instance;

    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private TokenResultListener listener;
    private AuthUIControlClickListener uiClickListener;
    private String sdkInfo;
    private final Reporter reporter = new Reporter();

    private PhoneNumberAuthHelper(Context context, TokenResultListener listener) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.listener = listener;
    }

    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) instance = new PhoneNumberAuthHelper(context, listener);
        else if (listener != null) instance.listener = listener;
        return instance;
    }

    public static final class Reporter {
        private boolean loggerEnabled;

        public void setLoggerEnable(boolean enable) {
            loggerEnabled = enable;
        }
    }

    public Reporter getReporter() {
        return reporter;
    }

    public void setAuthSDKInfo(String info) {
        sdkInfo = info;
    }

    public void setAuthListener(TokenResultListener listener) {
        this.listener = listener;
    }

    public void setUIClickListener(AuthUIControlClickListener listener) {
        this.uiClickListener = listener;
    }

    /** The SIM's number as Android reports it, or null. */
    private String lineNumber() {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String n = tm == null ? null : tm.getLine1Number();
            if (n == null) return null;
            n = n.replaceAll("[^0-9]", "");
            if (n.startsWith("86") && n.length() == 13) n = n.substring(2);
            return n.isEmpty() ? null : n;
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static String json(String code, String msg, String token) {
        TokenRet r = new TokenRet();
        r.setCode(code);
        r.setMsg(msg);
        r.setToken(token);
        r.setVendorName("CMCC");
        return r.toJsonString();
    }

    private void success(String ret) {
        TokenResultListener l = listener;
        if (l != null) main.post(() -> l.onTokenSuccess(ret));
    }

    private void failure(String ret) {
        TokenResultListener l = listener;
        if (l != null) main.post(() -> l.onTokenFailed(ret));
    }

    public void checkEnvAvailable(int type) {
        if (lineNumber() != null) success(json("600024", "终端支持认证", null));
        else failure(json("600007", "无SIM卡", null));
    }

    public void accelerateLoginPage(int timeout, PreLoginResultListener l) {
        if (l == null) return;
        if (lineNumber() != null) main.post(() -> l.onTokenSuccess("CMCC"));
        else main.post(() -> l.onTokenFailed("CMCC", json("600007", "无SIM卡", null)));
    }

    public void getLoginToken(Context ctx, int timeout) {
        String number = lineNumber();
        if (number == null) {
            failure(json("600007", "无SIM卡", null));
            return;
        }
        success(json("600001", "唤起授权页成功", null));
        success(json("600000", "获取token成功", "onetap-" + number + "-" + UUID.randomUUID()));
    }

    public void getVerifyToken(int timeout) {
        getLoginToken(context, timeout);
    }

    public void quitLoginPage() {
    }

    public void hideLoginLoading() {
    }

    public void removeAuthRegisterXmlConfig() {
    }

    public void removeAuthRegisterViewConfig() {
    }
}
