/*
 * Sends the app's HTTP requests through one shared asynchronous client and routes each result to a
 * RequestBackListener. Most request methods add fixed companyId and platformId values and the
 * stored "ut" token, check NetworkManager for a live connection, and then build an anonymous
 * response handler. That handler turns the body into the caller's bean class with Gson and passes
 * it to dealResponse, which branches on the bean's code. Headers live on the shared client, so
 * each method clears them before its own request. SSLRequest can swap in a socket factory that
 * trusts one certificate bundled in the app's assets.
 */
package com.garbedor.request;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;
import com.garbedor.library.base.BaseApplication;
import com.garbedor.library.event.RxBus;
import com.garbedor.util.OdyUtil;

import java.io.InputStream;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;

import org.apache.http.Header;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 网络请求类
 */
public class ODYHttpClient {

    public final static String TAG = "ODYHttpClient";

    /** 404链接不存的提示信息 */
    public final static String NOT_FOUND_TOAST = "敬请期待";

    /**
     * Static and created by the private constructor, so it exists only after getInstance has run
     * once. Its header set is shared by every request method.
     */
    private static volatile AsyncHttpClient client;
    /**
     * Lazily created by getInstance; the synchronized getter keeps two threads from each building
     * a client.
     */
    private static ODYHttpClient httpClient;
    /**
     * Milliseconds, so 40 * 1000 gives a 40-second limit that setTimeout applies to every request
     * made through the shared client.
     */
    private static final int TIMEOUT = 40 * 1000;

    private ODYHttpClient() {
        // The false flag keeps the library's standard SSL handling. Ports 80 and 443 are used for
        // the http and https schemes.
        client = new AsyncHttpClient(false, 80, 443);
        client.setTimeout(TIMEOUT);
    }

    /**
     * Calls made before this one see a null client, because the constructor is the only place that
     * assigns it.
     */
    public synchronized static ODYHttpClient getInstance() {
        if (httpClient == null) {
            httpClient = new ODYHttpClient();
        }
        return httpClient;
    }

    /**
     * The context argument is not used; this cancels every request in flight on the shared client,
     * whichever screen started it.
     */
    public void cancelRequest(Context context) {
        client.cancelAllRequests(true);
    }

    /**
     * 提交urlencoded到服务器
     *
     * @param url
     * @param params
     * @param classBean
     * @param listener
     */
    public void postByUrlencoded(final String url, RequestParams params, final Class<?> classBean,
            final RequestBackListener listener) {

        // The caller's RequestParams object, when one is given, is changed in place by the puts
        // that follow, so reusing it carries these keys into the next call.
        if (params == null) {
            params = new RequestParams();
        }
        params.put("companyId", 5);
        params.put("platformId", 0);
        params.put("ut", BaseApplication.getValueByKey("token", null));
        // When offline this method calls only finish and never onNetworkError, unlike post,
        // postAddress and both get methods.
        if (NetworkManager.instance().isDataUp()) {

            // The library drives this handler: onStart, then either onSuccess or onFailure, then
            // onFinish. That is how listener.finish is reached after both outcomes.
            AsyncHttpResponseHandler responseHandler = new AsyncHttpResponseHandler() {

                @Override
                public void onStart() {
                    Log.i(TAG, "onStart " + classBean);
                    listener.onStart();
                    super.onStart();
                }

                @Override
                public void onFinish() {
                    listener.finish();
                    super.onFinish();
                }

                @Override
                public void onCancel() {
                    super.onCancel();
                }

                // A null error, or one with an empty message, returns early without calling
                // onError; the caller still gets finish through onFinish.
                @Override
                public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                    Log.i(TAG, "onFailure " + classBean);
                    if (error == null || TextUtils.isEmpty(error.getMessage())) {
                        return;
                    }
                    Log.d("debug", error.getMessage());
                    // A 404 becomes the fixed NOT_FOUND_TOAST text instead of the library's error
                    // message.
                    if (statusCode == 404) {
                        listener.onError(NOT_FOUND_TOAST);
                    } else {
                        listener.onError(error.getMessage());
                    }

                }

                @Override
                public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                    Log.i(TAG, "onSuccess " + classBean);
                    // Decodes with the platform default charset, which is UTF-8 on Android.
                    String response = new String(responseBody);
                    BaseRequestBean bean = null;
                    try {

                        // Throws if the body is not valid JSON for classBean, or if classBean is
                        // not a BaseRequestBean subtype, because the cast inside
                        // dataTransferToJson fails.
                        bean = dataTransferToJson(response, classBean);
                    } catch (Exception e) {
                        // Fallback for bodies that did not map onto the bean. For example,
                        // {"message":"busy"} with a field type mismatch still reaches
                        // onError("busy"). A non-JSON body such as an HTML page fails here too, so
                        // only stack traces are printed.
                        try {
                            JSONObject json = NBSJSONObjectInstrumentation.init(response);
                            // optString gives "" when the key is absent, and the isEmpty check
                            // then skips onError.
                            String message = json.optString("message");
                            if (!TextUtils.isEmpty(message)) {
                                listener.onError(message);
                            }
                        } catch (JSONException e1) {
                            e1.printStackTrace();
                        }
                        e.printStackTrace();
                        return;
                    }

                    // Reached only when parsing succeeded; any callback for a null bean or a null
                    // code is left to dealResponse.
                    dealResponse(response, bean, listener);
                }
            };
            // Clears any X-Requested-With header left by an earlier post or get call, so this
            // request goes out with no custom headers.
            client.removeAllHeaders();
            responseHandler.setTag(classBean);
            client.post(url, params, responseHandler);
        } else {
            listener.finish();
        }

    }

    /**
     * @param url
     * @param params
     * @param classBean
     * @param listener
     */
    public void getStep(final String url, RequestParams params, final Class<?> classBean,
            final RequestBackListener listener) {

        if (params == null) {
            params = new RequestParams();
        }
        params.put("companyId", 5);
        params.put("platformId", 0);
        params.put("ut", BaseApplication.getValueByKey("token", null));
        // Adds the same fixed keys as postByUrlencoded. Despite its name, this sends a POST, and a
        // 404 is reported with the library's own message.
        if (NetworkManager.instance().isDataUp()) {

            AsyncHttpResponseHandler responseHandler = new AsyncHttpResponseHandler() {

                @Override
                public void onStart() {
                    Log.i(TAG, "onStart " + classBean);
                    listener.onStart();
                    super.onStart();
                }

                @Override
                public void onFinish() {
                    listener.finish();
                    super.onFinish();
                }

                @Override
                public void onCancel() {
                    super.onCancel();
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                    Log.i(TAG, "onFailure " + classBean);
                    if (error == null || TextUtils.isEmpty(error.getMessage())) {
                        return;
                    }
                    Log.d("debug", error.getMessage());
                    listener.onError(error.getMessage());
                }

                @Override
                public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                    Log.i(TAG, "onSuccess " + classBean);
                    String response = new String(responseBody);
                    BaseRequestBean bean = null;
                    try {

                        bean = dataTransferToJson(response, classBean);
                    } catch (Exception e) {
                        try {
                            JSONObject json = NBSJSONObjectInstrumentation.init(response);
                            String message = json.optString("message");
                            if (!TextUtils.isEmpty(message)) {
                                listener.onError(message);
                            }
                        } catch (JSONException e1) {
                            e1.printStackTrace();
                        }
                        e.printStackTrace();
                        return;
                    }

                    dealResponse(response, bean, listener);
                }
            };
            client.removeAllHeaders();
            responseHandler.setTag(classBean);
            client.post(url, params, responseHandler);
        } else {
            // Offline, only finish is called, as in postByUrlencoded.
            listener.finish();
        }

    }

    /**
     * Unlike the other request methods, this adds no companyId, platformId or ut values, and the
     * request carries no custom header.
     */
    public void postAddress(final String url, RequestParams params, final Class<?> classBean, final RequestBackListener listener) {
        if (params == null) {
            params = new RequestParams();
        }
        if (NetworkManager.instance().isDataUp()) {

            AsyncHttpResponseHandler responseHandler = new AsyncHttpResponseHandler() {

                @Override
                public void onStart() {
                    Log.i(TAG, "onStart " + classBean);
                    listener.onStart();
                    super.onStart();
                }

                @Override
                public void onFinish() {
                    listener.finish();
                    super.onFinish();
                }

                @Override
                public void onCancel() {
                    super.onCancel();
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                    Log.i(TAG, "onFailure " + classBean);
                    if (error == null || TextUtils.isEmpty(error.getMessage())) {
                        return;
                    }
                    Log.d("debug", error.getMessage());
                    listener.onError(error.getMessage());
                }

                @Override
                public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                    Log.i(TAG, "onSuccess " + classBean);
                    String response = new String(responseBody);
                    BaseRequestBean bean = null;
                    try {

                        bean = dataTransferToJson(response, classBean);
                    } catch (Exception e) {
                        try {
                            JSONObject json = NBSJSONObjectInstrumentation.init(response);
                            String message = json.optString("message");
                            if (!TextUtils.isEmpty(message)) {
                                listener.onError(message);
                            }
                        } catch (JSONException e1) {
                            e1.printStackTrace();
                        }
                        e.printStackTrace();
                        return;
                    }

                    dealResponse(response, bean, listener);
                }
            };
            client.removeAllHeaders();
            responseHandler.setTag(classBean);
            client.post(url, params, responseHandler);
        } else {
            // Offline, the listener hears onNetworkError first and then finish, the same order
            // used by post and both get methods.
            listener.onNetworkError();
            listener.finish();
        }
    }

    /**
     * POST请求，附带X-Requested-With头
     *
     * @param url
     * @param params
     * @param classBean
     * @param listener
     */
    public void post(final String url, RequestParams params, final Class<?> classBean, final RequestBackListener listener) {
        if (params == null) {
            params = new RequestParams();
        }

        // The same fixed values and token as the other methods. Because put runs after the null
        // check, a caller-supplied RequestParams receives them as well.
        params.put("companyId", 5);
        params.put("platformId", 0);
        params.put("ut", BaseApplication.getValueByKey("token", null));
        if (NetworkManager.instance().isDataUp()) {

            AsyncHttpResponseHandler responseHandler = new AsyncHttpResponseHandler() {

                @Override
                public void onStart() {
                    Log.i(TAG, "onStart " + classBean);
                    listener.onStart();
                    super.onStart();
                }

                @Override
                public void onFinish() {
                    listener.finish();
                    super.onFinish();
                }

                @Override
                public void onCancel() {
                    super.onCancel();
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                    Log.i(TAG, "onFailure " + classBean);
                    if (error == null || TextUtils.isEmpty(error.getMessage())) {
                        return;
                    }
                    Log.d("debug", error.getMessage());
                    if (statusCode == 404) {
                        listener.onError(NOT_FOUND_TOAST);
                    } else {
                        listener.onError(error.getMessage());
                    }

                }

                @Override
                public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                    Log.i(TAG, "onSuccess " + classBean);
                    String response = new String(responseBody);
                    BaseRequestBean bean = null;
                    try {

                        bean = dataTransferToJson(response, classBean);
                    } catch (Exception e) {
                        try {
                            JSONObject json = NBSJSONObjectInstrumentation.init(response);
                            String message = json.optString("message");
                            if (!TextUtils.isEmpty(message)) {
                                listener.onError(message);
                            }
                        } catch (JSONException e1) {
                            e1.printStackTrace();
                        }
                        e.printStackTrace();
                        return;
                    }

                    dealResponse(response, bean, listener);
                }
            };

            responseHandler.setTag(classBean);
            // Must run before addHeader, or a header cleared here would be one just added. The
            // header has to be set before client.post builds the request.
            client.removeAllHeaders();
            // Sent on this request only until the next method calls removeAllHeaders on the shared
            // client.
            client.addHeader("X-Requested-With", "XMLHttpRequest");
            client.post(url, params, responseHandler);
        } else {
            // The same offline sequence as postAddress.
            listener.onNetworkError();
            listener.finish();
        }

    }

    /**
     * GET请求，不带额外参数
     *
     * @param url
     * @param classBean
     * @param listener
     */
    public void get(String url, Class<?> classBean, final RequestBackListener listener) {
        get(url, null, classBean, listener);

    }

    /**
     * GET请求，返回数据转为实体
     *
     * @param url
     * @param params
     * @param classBean
     * @param listener
     */
    public void get(final String url, RequestParams params, final Class<?> classBean, final RequestBackListener listener) {

        // The connection check comes first here, so when offline the params stay untouched.
        if (NetworkManager.instance().isDataUp()) {
            if (params == null) {
                params = new RequestParams();
            }
            params.put("companyId", 5);
            params.put("platformId", 0);
            params.put("ut", BaseApplication.getValueByKey("token", null));
            AsyncHttpResponseHandler responseHandler = new AsyncHttpResponseHandler() {

                @Override
                public void onStart() {
                    Log.i(TAG, "onStart " + classBean);
                    listener.onStart();
                    super.onStart();
                }

                @Override
                public void onFinish() {
                    listener.finish();
                    super.onFinish();
                }

                @Override
                public void onCancel() {
                    super.onCancel();
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                    Log.i(TAG, "onFailure " + classBean);
                    if (error == null || TextUtils.isEmpty(error.getMessage())) {
                        return;
                    }
                    // Unlike post, this failure path skips the debug log but keeps the 404
                    // mapping.
                    if (statusCode == 404) {
                        listener.onError(NOT_FOUND_TOAST);
                    } else {
                        listener.onError(error.getMessage());
                    }

                }

                @Override
                public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                    Log.i(TAG, "onSuccess " + classBean);
                    String response = new String(responseBody);
                    BaseRequestBean bean = null;
                    try {

                        bean = dataTransferToJson(response, classBean);
                    } catch (Exception e) {
                        try {
                            JSONObject json = NBSJSONObjectInstrumentation.init(response);
                            // The fallback reads "errorInfo" rather than the "message" key used by
                            // the other bean-parsing methods.
                            String message = json.optString("errorInfo");
                            if (!TextUtils.isEmpty(message)) {
                                listener.onError(message);
                            }
                        } catch (JSONException e1) {
                            e1.printStackTrace();
                        }
                        e.printStackTrace();
                        return;
                    }

                    dealResponse(response, bean, listener);
                }
            };

            client.removeAllHeaders();
            responseHandler.setTag(classBean);
            // The token and fixed values go into the query string because this is a GET.
            client.addHeader("X-Requested-With", "XMLHttpRequest");
            client.get(url, params, responseHandler);
        } else {
            listener.onNetworkError();
            listener.finish();
        }

    }

    /**
     * GET请求，返回原始字节
     *
     * @param url
     * @param listener
     */
    public void get(String url, final RequestBackListener listener) {
        // Always null at this point; the object built below holds only the fixed keys and the
        // token.
        RequestParams params = null;

        if (NetworkManager.instance().isDataUp()) {
            AsyncHttpResponseHandler responseHandler = new AsyncHttpResponseHandler() {

                @Override
                public void onStart() {

                    listener.onStart();
                    super.onStart();
                }

                @Override
                public void onFinish() {
                    listener.finish();
                    super.onFinish();
                }

                @Override
                public void onCancel() {
                    super.onCancel();
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                    // The same early return as the bean methods: no onError call when there is no
                    // usable error message.
                    if (error == null || TextUtils.isEmpty(error.getMessage())) {
                        return;
                    }
                    if (statusCode == 404) {
                        listener.onError(NOT_FOUND_TOAST);
                    } else {
                        listener.onError(error.getMessage());
                    }

                }

                @Override
                public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {

                    // The raw bytes go straight to the listener, with no Gson parsing and no
                    // dealResponse, so code "99" session handling and other code checks never run
                    // for this method.
                    listener.onSuccess(responseBody);
                }
            };
            // Built after the handler but before client.get, which is the only point where the
            // params are read.
            if (params == null) {
                params = new RequestParams();
            }
            params.put("companyId", 5);
            params.put("platformId", 0);
            params.put("ut", BaseApplication.getValueByKey("token", null));

            client.removeAllHeaders();
            client.addHeader("X-Requested-With", "XMLHttpRequest");
            // Follows removeAllHeaders and addHeader, so this request carries only the
            // X-Requested-With header.
            client.get(url, params, responseHandler);
        } else {
            listener.onNetworkError();
            listener.finish();
        }

    }

    /**
     * 数据转实体
     *
     * @param response
     * @param classBean
     * @return
     */
    private BaseRequestBean dataTransferToJson(String response, Class<?> classBean) {
        Log.i(TAG, "dataTransferToJson enter " + classBean);
        Gson gson = new Gson();
        // The NBS wrapper is given the Gson instance and the target class. The cast to
        // BaseRequestBean is what makes a wrong classBean throw inside the caller's try block.
        BaseRequestBean bean = (BaseRequestBean) NBSGsonInstrumentation.fromJson(gson, response, classBean);
        Log.i(TAG, "dataTransferToJson exit " + classBean);
        return bean;
    }

    /**
     * 处理不同状态的返回参数
     *
     * @param response 原始返回
     * @param bean 实体类
     * @param listener
     */
    private void dealResponse(String response, BaseRequestBean bean, RequestBackListener listener) {
        Log.i(TAG, "dealResponse enter " + BaseRequestBean.class.getName());
        // A null bean or a null code produces no listener callback at all; the caller sees only
        // finish.
        if (bean == null || bean.code == null) {

        } else {
            // Codes are compared as strings, so a server code such as "00" falls through to the
            // error branch.
            if (bean.code.equals("0")) {
                Log.i(TAG, "dealResponse listener.onSuccess string " + BaseRequestBean.class.getName());

                // The raw string callback fires before the bean callback, so a listener that
                // handles both gets the string first.
                listener.onSuccess(response);
                Log.i(TAG, "dealResponse listener.onSuccess bean " + BaseRequestBean.class.getName());

                listener.onSuccess(bean);

            } else if (bean.code.equals("99")) {
                Log.i(TAG, "dealResponse listener.onRedirect " + BaseRequestBean.class.getName());

                //清除用户登录信息
                BaseApplication.removeValueByKey("token");
                // Clears the stored token along with the other login keys, so later requests put
                // no ut value from the store.
                BaseApplication.removeValueByKey("USER_TYPE");
                BaseApplication.removeValueByKey("identityType");
                BaseApplication.removeValueByKey("login_state");
                BaseApplication.removeValueByKey("loginPhone");

                // listener.onRedirect returns true by default, so the "session_unavailable" event
                // carrying the server message is posted unless a listener overrides it to return
                // false.
                if (bean.code.equals("99") && listener.onRedirect(bean.message)) {
                    RxBus.get().post("session_unavailable", bean.message);
                }
            } else if (bean.code.equals("SENSITIVE_WORD_101")) {
                // A toast is the only feedback for this code; the listener gets no onError.
                OdyUtil.showToast(bean.message);
            } else {
                Log.i(TAG, "dealResponse listener.onError " + BaseRequestBean.class.getName());

                // Both error callbacks fire in order. For example, code "3" with message "bad"
                // calls onError("3", "bad") and then onError("bad").
                listener.onError(bean.code, bean.message);
                listener.onError(bean.message);

            }
            Log.i(TAG, "dealResponse exit " + BaseRequestBean.class.getName());

        }
    }

    /***
     * 设置https请求
     */
    public void SSLRequest() {
        // Replaces the socket factory on the shared client for every later request. When
        // getSocketFactory fails, the value passed here is null.
        client.setSSLSocketFactory(getSocketFactory());
    }

    /***
     * 获取https安全因子
     * @return
     */
    private SSLSocketFactory getSocketFactory() {
        KeyStore trustStore;
        SSLSocketFactory socketFactory = null;
        InputStream certificate;
        try {
            // Reads the certificate file bundled in the app's assets through the application
            // context.
            certificate = BaseApplication.getContext()
                    .getAssets()
                    .open("srca.cer");
            try {
                CertificateFactory cerFactory = CertificateFactory.getInstance("X.509");
                Certificate cer = cerFactory.generateCertificate(certificate);
                // Asks for a PKCS12 store from the security provider registered as "BC"; if that
                // provider is absent, getInstance throws and the method returns null.
                trustStore = KeyStore.getInstance("PKCS12", "BC");
                // A KeyStore must be loaded before entries can be added. Passing null for both the
                // stream and the password creates an empty store.
                trustStore.load(null, null);
                // The store holds this single certificate under the alias "trust", so only chains
                // ending in it are accepted.
                trustStore.setCertificateEntry("trust", cer);
            } finally {
                // Closes the asset stream even when parsing the certificate or building the store
                // throws.
                certificate.close();
            }
            // Apache's SSLSocketFactory uses the store as its trust material for server
            // certificates.
            socketFactory = new SSLSocketFactory(trustStore);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Null when any step above threw, because the exception is only printed.
        return socketFactory;
    }

}
