/*
 * Sends POST requests through one shared OkHttp client and reports each outcome to an HttpListener
 * on the main thread. doCall rewrites the URL with serverUrl, encodes the fields with buildBody
 * and enqueues the call. The body is read on OkHttp's thread, then parsed into ResultInfo on the
 * main thread, where its status picks onSuccess or onError; transport and body-read errors go to
 * onFailure.
 */
package com.android.frame.http;

import android.os.Handler;
import android.os.Looper;

import com.android.frame.bean.ResultInfo;
import com.android.frame.util.AppJsonUtil;

import java.io.File;
import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * POST 请求; 回调在主线程.
 * 设置了系统属性 asstudent.server (如 http://127.0.0.1:8080) 时, 请求发往该地址, 保留原 URL 的路径和参数.
 */
public class HttpUtils {
    private static final OkHttpClient client = new OkHttpClient();

    public HttpUtils() {
    }

    public void doCall(String url, RequestParams params, final HttpListener listener, final int what) {
        // Bound to the main looper, so runnables posted from OkHttp's background callbacks run on
        // the UI thread whatever thread called doCall.
        final Handler handler = new Handler(Looper.getMainLooper());
        // An unparsable url makes HttpUrl.get throw IllegalArgumentException here, in the caller,
        // before anything is enqueued.
        Request request = new Request.Builder().url(serverUrl(url)).post(buildBody(params)).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(final Call call, IOException e) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onFailure(call, what);
                    }
                });
            }

            @Override
            public void onResponse(final Call call, final Response response) {
                final String body;
                try {
                    // Read here on the background thread because string() blocks on network I/O
                    // and the body can be consumed only once; the Runnable then reuses this
                    // String.
                    body = response.body().string();
                } catch (IOException e) {
                    onFailure(call, e);
                    return;
                }
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        ResultInfo info;
                        try {
                            info = AppJsonUtil.getResultInfo(body);
                        } catch (RuntimeException e) {
                            info = null;
                        }
                        if (info == null) {
                            listener.onParseFail();
                        } else if ("1".equals(info.getStatus())) {
                            listener.onSuccess(body, call, response, what);
                        } else {
                            listener.onError(body, call, response, what);
                        }
                    }
                });
            }
        });
    }

    // 设置了 asstudent.server 时换成该地址, 保留路径和参数
    public static HttpUrl serverUrl(String url) {
        HttpUrl httpUrl = HttpUrl.get(url);
        String server = System.getProperty("asstudent.server");
        if (server == null || server.isEmpty()) {
            return httpUrl;
        }
        HttpUrl origin = HttpUrl.get(server);
        // When the property names no port, HttpUrl fills in 80 or 443 for its scheme; newBuilder
        // keeps the original path, query and fragment.
        return httpUrl.newBuilder().scheme(origin.scheme()).host(origin.host()).port(origin.port()).build();
    }

    // null 值不发送
    private static RequestBody buildBody(RequestParams params) {
        // The encoding is decided first: a single File value anywhere switches the whole body to
        // multipart.
        Map<String, Object> map = params.getParams();
        boolean hasFile = false;
        for (Object value : map.values()) {
            if (value instanceof File) {
                hasFile = true;
            }
        }
        if (!hasFile) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, Object> entry : map.entrySet()) {
                if (entry.getValue() != null) {
                    form.add(entry.getKey(), (String) entry.getValue());
                }
            }
            return form.build();
        }
        MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
        MediaType octetStream = MediaType.parse("application/octet-stream");
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            Object value = entry.getValue();
            if (value instanceof File) {
                File file = (File) value;
                // The part's filename is the file's own name; its bytes are read when OkHttp
                // writes the request, so a missing file fails then and reaches onFailure.
                multipart.addFormDataPart(entry.getKey(), file.getName(), RequestBody.create(octetStream, file));
            } else if (value != null) {
                multipart.addFormDataPart(entry.getKey(), (String) value);
            }
        }
        return multipart.build();
    }
}
