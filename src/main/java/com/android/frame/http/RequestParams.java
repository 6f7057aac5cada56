/*
 * Collects POST fields in insertion order for HttpUtils; both overloads share one map, so
 * re-adding a key replaces its earlier value.
 */
package com.android.frame.http;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 请求参数; 含有 File 时以 multipart 上传
 */
public class RequestParams {
    private Map<String, Object> params = new LinkedHashMap<>();

    public void addParam(String key, String value) {
        params.put(key, value);
    }

    public void addParam(String key, File file) {
        params.put(key, file);
    }

    Map<String, Object> getParams() {
        return params;
    }
}
