/*
 * Calls a named JavaScript function in a WebView by loading a javascript: URL, turning each
 * argument into a JavaScript literal. Strings are JSON-quoted, and every other argument is
 * inserted as its String.valueOf text.
 */
package com.garbedor.library.js;

import android.webkit.WebView;

import org.json.JSONObject;

/**
 * Handle on a JavaScript callback function of a page: apply calls it in the page's WebView with
 * the given arguments.
 */
public class JsCallback {
    private final WebView webView;
    private final String function;

    public JsCallback(WebView webView, String function) {
        this.webView = webView;
        this.function = function;
    }

    public void apply(Object... args) throws JsCallbackException {
        if (webView == null) {
            throw new JsCallbackException("the WebView is gone");
        }
        StringBuilder script = new StringBuilder("javascript:").append(function).append('(');
        for (int i = 0; i < args.length; i++) {
            if (i > 0) {
                script.append(',');
            }
            Object arg = args[i];
            // Example: with function f, apply("a\"b", 3, null) builds javascript:f("a\"b",3,null).
            // Numbers and null pass as their plain text.
            script.append(arg instanceof String ? JSONObject.quote((String) arg) : String.valueOf(arg));
        }
        script.append(')');
        webView.loadUrl(script.toString());
    }

    public static class JsCallbackException extends Exception {
        public JsCallbackException(String msg) {
            super(msg);
        }
    }
}
