package com.android.frame.http;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 网络请求回调, 都在主线程执行
 */
public interface HttpListener {
    // status 为 "1"
    void onSuccess(String result, Call call, Response response, int what);

    // 服务器返回了其他 status
    void onError(String result, Call call, Response response, int what);

    // 返回内容不是 JSON
    void onParseFail();

    // 网络连接失败
    void onFailure(Call call, int what);
}
