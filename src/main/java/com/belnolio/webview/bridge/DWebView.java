package com.belnolio.webview.bridge;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.webkit.JavascriptInterface;

import com.tencent.smtt.sdk.WebView;

import org.json.JSONObject;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/**
 * An X5 WebView with a DSBridge-style bridge: the page calls
 * {@code _dsbridge.call("namespace.method", "{\"data\": arg}")} and gets back
 * {@code {"code": 0, "data": result}}, or code -1 when no such method is registered or it fails.
 * A method is callable when it is marked {@link JavascriptInterface} and takes one parameter.
 */
public class DWebView extends WebView {
    private static final String BRIDGE_NAME = "_dsbridge";
    private static final String TAG = "DWebView";

    /**
     * One object per namespace; registering a second object under the same namespace replaces the
     * first.
     */
    private final Map<String, Object> javaScriptNamespaceInterfaces = new HashMap<>();

    public DWebView(Context context) {
        super(context);
        init();
    }

    public DWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // The page sees only this one object, named _dsbridge, and reaches every registered object
        // through its call method.
        super.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public String call(String methodName, String argStr) {
                return DWebView.this.call(methodName, argStr);
            }
        }, BRIDGE_NAME);
    }

    public static void setWebContentsDebuggingEnabled(boolean enabled) {
        WebView.setWebContentsDebuggingEnabled(enabled);
    }

    /**
     * Registers the object's methods under the namespace; a null namespace is the page's default
     * one, called as {@code "method"} without a prefix.
     */
    public void addJavascriptObject(Object object, String namespace) {
        if (object != null) {
            javaScriptNamespaceInterfaces.put(namespace == null ? "" : namespace, object);
        }
    }

    private String call(String methodName, String argStr) {
        // Splits at the last dot: "a.b.c" gives namespace "a.b" and method "c", and "echo" gives
        // namespace "" and method "echo".
        int dot = methodName.lastIndexOf('.');
        String namespace = dot < 0 ? "" : methodName.substring(0, dot);
        String name = methodName.substring(dot + 1);
        JSONObject ret = new JSONObject();
        try {
            // Set first, so every early return and any caught exception reports code -1.
            ret.put("code", -1);
            Object target = javaScriptNamespaceInterfaces.get(namespace);
            if (target == null) {
                Log.w(TAG, "No JavaScript object for namespace \"" + namespace + "\"");
                return ret.toString();
            }
            Method method = null;
            for (Method candidate : target.getClass().getMethods()) {
                // The first public method with this name and one parameter is taken, and the
                // annotation is checked on that one only.
                if (candidate.getName().equals(name) && candidate.getParameterTypes().length == 1) {
                    method = candidate;
                    break;
                }
            }
            if (method == null || !method.isAnnotationPresent(JavascriptInterface.class)) {
                Log.w(TAG, "No @JavascriptInterface method " + methodName + " taking one parameter");
                return ret.toString();
            }
            // Text that is not JSON throws and yields code -1. A missing "data" key passes null.
            Object arg = new JSONObject(argStr).opt("data");
            Object data = method.invoke(target, arg);
            ret.put("code", 0);
            ret.put("data", data);
        } catch (Exception e) {
            Log.w(TAG, "Call to " + methodName + " failed", e);
        }
        return ret.toString();
    }
}
