package com.garbedor.request;

/**
 * 提交数据处理回调
 */
public abstract class RequestBackListener {

    /**
     * 请求开始
     */
    public void onStart() {

    }

    /**
     * 登录失效时回调，返回true则发送会话失效事件
     *
     * @param msg 提示信息
     */
    public boolean onRedirect(String msg) {

        // Returning true makes the client post the session-unavailable event after clearing login
        // values; override to return false to suppress the event.
        return true;
    }

    /**
     * 请求成功，返回实体
     *
     * @param responseBody
     */
    public void onSuccess(BaseRequestBean responseBody) {

    }

    /**
     * 请求成功
     *
     * @param responseBody 原始响应
     */
    public void onSuccess(String responseBody) {

    }

    /**
     * 请求成功，返回原始字节
     *
     * @param responseBody
     */
    public void onSuccess(byte[] responseBody) {

    }

    /**
     * 请求失败
     *
     * @param error
     */
    public void onError(String error) {

    }

    /**
     * 请求失败
     *
     * @param errorNo
     * @param error
     */
    public void onError(String errorNo, String error) {

    }

    /**
     * 返回空
     */
    public void onFill() {

    }

    /**
     * 没有网络
     */
    public void onNetworkError() {

    }

    /**
     * 请求结束
     */
    public void finish() {

    }

}
