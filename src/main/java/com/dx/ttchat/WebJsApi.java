/*
 * The native object that a web screen adds to its DWebView under the default namespace. The page
 * calls getUserInfo (answered later by the screen's sendUserInfo), action (a JSON object with an
 * "action" name, handled by the screen's handleJsAction), close, and getwork (an HTTP POST made
 * for the page through the app's API client; the reply is matched back to the page's handler by a
 * numeric id sent in the request's description header).
 */
package com.dx.ttchat;

import android.util.Log;
import android.webkit.JavascriptInterface;

import com.dx.ttchat.webview.CompletionHandler;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import app.api.ApiClient;
import retrofit2.Call;

public class WebJsApi {
    public final WebBaseActivity activity;
    private CompletionHandler completeHandler_getUserInfo;
    private final Map<Integer, CompletionHandler> completeHandlers_getwork = new HashMap<>();
    private int nextWorkId = 1;

    public WebJsApi(WebBaseActivity activity) {
        this.activity = activity;
    }

    public CompletionHandler getCompleteHandler_getUserInfo() {
        return completeHandler_getUserInfo;
    }

    public synchronized CompletionHandler getCompleteHandler_getwork(int id) {
        return completeHandlers_getwork.get(id);
    }

    public synchronized void removeCompleteHandler_getwork(int id) {
        completeHandlers_getwork.remove(id);
    }

    private static JSONObject toJson(Object args) {
        if (args instanceof JSONObject) {
            return (JSONObject) args;
        }
        try {
            return args == null ? new JSONObject() : new JSONObject(String.valueOf(args));
        } catch (Exception e) {
            return new JSONObject();
        }
    }

    @JavascriptInterface
    public void getUserInfo(Object args, CompletionHandler handler) {
        completeHandler_getUserInfo = handler;
        final JSONObject object = toJson(args);
        activity.runOnUiThread(() -> activity.handleJsAction("getUserInfo", object));
    }

    @JavascriptInterface
    public String action(Object args) {
        final JSONObject object = toJson(args);
        final String name = object.optString("action", "");
        activity.runOnUiThread(() -> activity.handleJsAction(name, object));
        return "";
    }

    @JavascriptInterface
    public String close(Object args) {
        activity.runOnUiThread(activity::finish);
        return "";
    }

    @JavascriptInterface
    public void getwork(Object args, CompletionHandler handler) {
        JSONObject object = toJson(args);
        String url = object.optString("url", "");
        HashMap<String, String> params = new HashMap<>();
        JSONObject p = object.optJSONObject("params");
        if (p != null) {
            for (Iterator<String> it = p.keys(); it.hasNext(); ) {
                String key = it.next();
                params.put(key, p.optString(key, ""));
            }
        }
        final int id;
        synchronized (this) {
            id = nextWorkId++;
            completeHandlers_getwork.put(id, handler);
        }
        Log.d("WebJsApi", "getwork " + id + " " + url);
        final String path = url;
        activity.runOnUiThread(() -> activity.getDataFromServer(
                (Call) ApiClient.getInstance().getService().postDynamicUrl(path, params, String.valueOf(id)),
                new ApiResponseCallback(activity, 0)));
    }
}
