/*
 * A WebView with a two-way script bridge. Native objects are added under a namespace with
 * addJavascriptObject; the page calls them through window._dsbridge.call(name, argsJson), where
 * name is "namespace.method" (or just "method" for the default namespace ""). A native method
 * taking (Object args) answers at once; one taking (Object args, CompletionHandler handler)
 * answers later through the handler, which calls back the page's function named in the args'
 * "_dscbstub" key. callHandler calls a function the page registered on window.
 */
package com.dx.ttchat.webview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;

import org.json.JSONArray;
import org.json.JSONObject;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public class DWebView extends WebView {
    private static final String TAG = "DWebView";
    public final Map<String, Object> javaScriptNamespaceInterfaces = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public DWebView(Context context) {
        super(context);
        init();
    }

    public DWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface", "AddJavascriptInterface"})
    private void init() {
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        super.addJavascriptInterface(new Bridge(), "_dsbridge");
    }

    /** Adds a native object whose methods the page may call as namespace.method. */
    public void addJavascriptObject(Object object, String namespace) {
        if (namespace == null) {
            namespace = "";
        }
        if (object != null) {
            javaScriptNamespaceInterfaces.put(namespace, object);
        }
    }

    public void removeJavascriptObject(String namespace) {
        javaScriptNamespaceInterfaces.remove(namespace == null ? "" : namespace);
    }

    /** Calls window[method](args...) in the page. */
    public void callHandler(String method, Object[] args) {
        JSONArray array = new JSONArray();
        if (args != null) {
            for (Object arg : args) {
                array.put(arg);
            }
        }
        String script = "(function(){var f=window['" + method + "'];if(typeof f==='function'){f.apply(window," + array + ");}})()";
        runScript(script);
    }

    public void callHandler(String method) {
        callHandler(method, null);
    }

    void runScript(final String script) {
        Runnable r = () -> evaluateJavascript(script, null);
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            mainHandler.post(r);
        }
    }

    /** The object the page reaches as window._dsbridge. */
    public final class Bridge {
        @JavascriptInterface
        public String call(String methodName, String argStr) {
            JSONObject ret = new JSONObject();
            try {
                ret.put("code", -1);
                String namespace = "";
                String name = methodName;
                int dot = methodName.lastIndexOf('.');
                if (dot > 0) {
                    namespace = methodName.substring(0, dot);
                    name = methodName.substring(dot + 1);
                }
                Object target = javaScriptNamespaceInterfaces.get(namespace);
                if (target == null) {
                    Log.w(TAG, "no object for namespace " + namespace);
                    return ret.toString();
                }
                JSONObject argsObj = argStr == null || argStr.isEmpty() ? new JSONObject() : new JSONObject(argStr);
                Object data = argsObj.opt("data");
                final String callback = argsObj.optString("_dscbstub", null);
                Method async = findMethod(target.getClass(), name, true);
                if (async != null) {
                    async.invoke(target, data, new PageCompletionHandler(callback));
                    ret.put("code", 0);
                    return ret.toString();
                }
                Method sync = findMethod(target.getClass(), name, false);
                if (sync == null) {
                    Log.w(TAG, "no method " + methodName);
                    return ret.toString();
                }
                Object value = sync.invoke(target, data);
                ret.put("code", 0);
                ret.put("data", value);
            } catch (Exception e) {
                Log.w(TAG, "call " + methodName + " failed", e);
            }
            return ret.toString();
        }
    }

    private static Method findMethod(Class<?> cls, String name, boolean async) {
        for (Method m : cls.getMethods()) {
            if (!m.getName().equals(name) || m.getAnnotation(JavascriptInterface.class) == null) {
                continue;
            }
            Class<?>[] p = m.getParameterTypes();
            if (async && p.length == 2 && p[1] == CompletionHandler.class) {
                return m;
            }
            if (!async && p.length == 1) {
                return m;
            }
        }
        return null;
    }

    /** Answers one page call through the page's callback function. */
    private final class PageCompletionHandler implements CompletionHandler<Object> {
        private final String callback;

        PageCompletionHandler(String callback) {
            this.callback = callback;
        }

        private void send(Object value, boolean done) {
            if (callback == null || callback.isEmpty()) {
                return;
            }
            JSONObject ret = new JSONObject();
            try {
                ret.put("code", 0);
                ret.put("data", value);
            } catch (Exception ignored) {
            }
            String script = "try{" + callback + "(" + ret + ");" + (done ? "delete window." + callback + ";" : "") + "}catch(e){}";
            runScript(script);
        }

        @Override
        public void complete(Object retValue) {
            send(retValue, true);
        }

        @Override
        public void complete() {
            send(null, true);
        }

        @Override
        public void setProgressData(Object value) {
            send(value, false);
        }
    }
}
