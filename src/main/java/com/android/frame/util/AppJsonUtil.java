/*
 * Unwraps server responses. Each helper first parses the whole response into ResultInfo with
 * fastjson, then reads its show_data string as a single object, as a list, or as one keyed field.
 */
package com.android.frame.util;

import com.alibaba.fastjson.JSON;
import com.android.frame.bean.ResultInfo;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * android端解析实体类得到获取的数据
 */
public class AppJsonUtil {

    // 获取ResultInfo实体;
    public static ResultInfo getResultInfo(String result) {
        return JSON.parseObject(result, ResultInfo.class);
    }

    // 获取T对象;
    public static <T> T getObject(String result, Class<T> clazz) {
        // Parses the response twice, first as the envelope and then show_data as the target class.
        return JSON.parseObject(getResultInfo(result).getShow_data(), clazz);
    }

    // 获取一个List<T>泛型;
    public static <T> List<T> getArrayList(String result, Class<T> clazz) {
        return JSON.parseArray(getResultInfo(result).getShow_data(), clazz);
    }

    // 获取一个List<T>泛型;
    public static <T> List<T> getArrayList(String result, String key, Class<T> clazz) {
        List<T> list = null;
        try {
            // show_data is parsed again with org.json only so that one key can be pulled out as a
            // raw string.
            JSONObject jsonObject = new JSONObject(getResultInfo(result).getShow_data());
            // If show_data is not a JSON object or the key is absent, JSONException is caught and
            // the method returns null.
            list = JSON.parseArray(jsonObject.getString(key), clazz);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }

    // 获取指定字符串;
    public static String getString(String result, String key) {
        // The method returns "" when show_data cannot be parsed or lacks the key.
        String value = "";
        try {
            JSONObject jsonObject = new JSONObject(getResultInfo(result).getShow_data());
            value = jsonObject.getString(key);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return value;
    }

}
