/*
 * Static helpers for the call layer. They join a list into a comma-separated string, decide
 * whether audio/video calling is enabled from the VoIP info JSON held by IMLibRTCClient, test for
 * a missing result listener, and translate CallErrorCode values into RCCallPlusCode. The service
 * check never throws: every failure is reported through CallReportUtil.appError and turned into
 * false.
 */
package cn.rongcloud.callplus.utils;

import android.text.TextUtils;

import cn.rongcloud.calllib.api.CallErrorCode;
import cn.rongcloud.calllib.utils.CallReportUtil;
import cn.rongcloud.callplus.api.RCCallPlusCode;
import cn.rongcloud.callplus.impl.CallPlusResultListenerImpl;

import io.rong.imlib.IMLibRTCClient;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public final class CallPlusUtils {

    public static final String RESULT_LISTENER_EMPTY = "IRCCallPlusResultListener is empty";

    public static final String CALL_AUDIO_VIDEO_STREAM_IS_EMPTY =
            "RCCallAudioVideoStream is empty";

    /**
     * A null or empty list gives "". Otherwise each element is written with toString, and null
     * elements become the text "null". For example, [a, null, 3] becomes "a,null,3".
     */
    public static String listToString(List frontUser) {
        String status = "";
        StringBuilder sb = new StringBuilder();
        if(frontUser == null || frontUser.size() == 0) {
            return status;
        }
        // The loop runs over a copy, not over the list that was passed in.
        ArrayList<Object> copyUsers = new ArrayList<>(frontUser);
        for(Object id: copyUsers) {
            if (id == null){
                sb.append("null");
            }else {
                sb.append(id.toString());
            }
            sb.append(",");
        }
        // drop the trailing separator
        String joined = sb.toString();
        // This is always safe here, because the list is non-empty and so at least one "," was
        // appended. For example, "a,b," becomes "a,b".
        return joined.substring(0, joined.length() - 1);
    }

    /** check call service is enabled */
    public static boolean checkCallServiceEnabled() {
        // Set to "" up front so the catch block has a value to log if getVoIPInfo itself throws.
        String voIPInfo = "";
        boolean result = false;
        try {
            voIPInfo = IMLibRTCClient.getInstance().getVoIPInfo();
            if (TextUtils.isEmpty(voIPInfo)) {
                CallReportUtil.appError("(CallPlus)checkCallServiceEnable", "desc", new Object[]{"voIPInfo is empty"});
                return false;
            }
            JSONObject json = new JSONObject(voIPInfo);
            // Throws JSONException if "strategy" is missing or not an int. The catch below logs
            // that and returns false.
            int strategy = json.getInt("strategy");
            // Only 0 is treated as unsupported. Any other value, including negatives, leads to
            // true.
            if(strategy == 0) {
                CallReportUtil.appError("(CallPlus)checkCallServiceEnable", "voIPInfo|desc", new Object[]{voIPInfo, "audio and video services are not supported"});
                return false;
            }
            result = true;
            return true;
        }catch (Exception e) {
            CallReportUtil.appError("(CallPlus)checkCallServiceEnable", "voIPInfo|desc", new Object[]{voIPInfo, "Exception: " + e});
        }
        return result;
    }

    /**
     * Returns true when the listener is absent, meaning results cannot be delivered.
     */
    public static boolean checkCallPlusResultListenerDisable(CallPlusResultListenerImpl listener) {
        return listener == null;
    }

    /**
     * A listed case returns its mapped code. Any other code falls through to a lookup by numeric
     * value. A null argument throws NullPointerException at the switch.
     */
    public static RCCallPlusCode getPlusCode(CallErrorCode value) {
        // Starts as UNKNOWN, which is what the first four cases return.
        RCCallPlusCode code = RCCallPlusCode.UNKNOWN;
        switch (value){
            case CALL_NOT_ESTABLISHED:
            case CALL_ID_NOT_THE_CURRENT_CALL:
            case CANNOT_SET_CONFIG_DURING_A_CALL:
            case CONTEXT_OR_CONFIG_CANNOT_BE_EMPTY:
                return code;
            case USER_ID_CANNOT_BE_EMPTY:
                return RCCallPlusCode.USER_ID_INVALID;
            case CALL_ID_CANNOT_BE_EMPTY:
                     return RCCallPlusCode.CALL_ID_INVALID;
            case USER_LIST_CANNOT_BE_EMPTY:
                return RCCallPlusCode.USER_LIST_INVALID;
            case TRANSACTION_ID_CANNOT_BE_EMPTY:
                return RCCallPlusCode.TRANSACTION_ID_INVALID;
            case PARAMETER_ERROR:
                return RCCallPlusCode.PARAMETER_ERROR;
            case CALL_NOT_INIT:
                return RCCallPlusCode.SDK_NOT_INITIALIZED;
            case CALL_ILLEGAL_STATE:
            case INVALID_SERVER_RESPONSE_DATA:
            case ROUND_TRIP_TIME_NOT_AVAILABLE:
            case JSON_EXCEPTION:
            case USER_STATUS_ILLEGAL_STATE:
            case PARSE_PULL_KV_SIGNAL_FAILED:
            case PULL_KV_SIGNAL_ILLEGAL:
            case CALL_LISTENER_IS_NULL:
            case PARSE_INVITE_CALL_SIGNAL_FAILED:
            case CALL_SESSION_USERS_IS_EMPTY:
            case DEVICE_ID_NOT_EQUALS:
                return RCCallPlusCode.INTERNAL_ERROR;
            case CURRENT_USER_IS_ON_A_CALL_AND_CANNOT_START_A_NEW_CALL:
            case THERE_IS_A_CALL_AND_CANNOT_START_AGAIN:
                return RCCallPlusCode.ON_CALLING;
            case ENGINE_NOT_FOUND:
                return RCCallPlusCode.RTC_SERVICE_UNAVAILABLE;
            case THE_CALL_HAS_BEEN_ACTIVELY_HUNG_UP:
                return RCCallPlusCode.CALL_ABRUPT_HANGUP;
            case EXECUTION_METHOD_INTERRUPTED:
                return RCCallPlusCode.EXECUTION_METHOD_INTERRUPTED;
        }
        // Codes that are not listed are translated by their integer value. This relies on both
        // enums using the same number for them.
        code = RCCallPlusCode.valueOf(value.getValue());
        return code;
    }

}
