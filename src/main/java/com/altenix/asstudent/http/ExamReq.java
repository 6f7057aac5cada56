/*
 * Wraps the online exam requests. Each method builds RequestParams and sends them through
 * HttpUtils.doCall to a student/<operation> URL with the caller's listener and what code. Most
 * methods just forward ids. online_answer also turns a list of SubmitWorkInfo answers into a JSON
 * array string before sending it as the answer parameter, reading any attached content and
 * embedding it as Base64 text.
 */
package com.altenix.asstudent.http;

import android.util.Base64;

import com.android.frame.http.HttpListener;
import com.android.frame.http.HttpUtils;
import com.android.frame.http.RequestParams;
import com.altenix.asstudent.bean.SubmitWorkInfo;
import com.altenix.asstudent.config.AppInterfaceConfig;

import java.io.FileInputStream;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ExamReq {

	  /**
     * 在线考试----可答考试列表
     */
    public void online_status(String sid, HttpListener inCallback, int what) {
        RequestParams params = new RequestParams();
        params.addParam("sid", sid);
        new HttpUtils().doCall(AppInterfaceConfig.getRequestUrl("student", "online_status"), params, inCallback, what);
    }
    
    /**
     * 在线考试----考试详情
     */
    public void online_test(String id, String sid,  HttpListener inCallback, int what) {
        RequestParams params = new RequestParams();
        params.addParam("id", id);
        params.addParam("sid", sid);
        new HttpUtils().doCall(AppInterfaceConfig.getRequestUrl("student", "online_test"), params, inCallback, what);
    }

    /**
     * 在线考试----提交答案
     */
    public void online_answer(String sid, String test_id, List<SubmitWorkInfo> answer, HttpListener inCallback, int what) {
        RequestParams params = new RequestParams();
        params.addParam("sid", sid);
        params.addParam("test_id", test_id);
		// Each answer becomes one object holding q_id, a_id, content and time, in list order.
		JSONArray array = new JSONArray();
		try {
			// answer must not be null; an empty list sends "[]".
			for (int i = 0; i < answer.size(); i++) {
				JSONObject answerObject = new JSONObject();
				answerObject.put("q_id", answer.get(i).getQ_id());
				answerObject.put("a_id", answer.get(i).getA_id());

				if (answer.get(i).getContent() != null) {
					// The buffer is sized from getContent().length() and filled by a single read
					// call, then encoded.
					try (FileInputStream fis = new FileInputStream(answer.get(i).getContent())) {
						byte[] b = new byte[(int) answer.get(i).getContent().length()];
						fis.read(b);// 读取文件中的内容到b[]数组
						// Base64.DEFAULT inserts line breaks into long output, and these end up
						// inside the JSON string value.
						String filecode=Base64.encodeToString(b,Base64.DEFAULT);
						answerObject.put("content", filecode);
					} catch (Exception e) {
						e.printStackTrace();
					}
				} else {
					// Answers with no attachment send an empty string for content.
					answerObject.put("content", "");
				}
				answerObject.put("time", answer.get(i).getTime());

				array.put(answerObject);
			}

		} catch (JSONException e) {
			e.printStackTrace();
		}
        params.addParam("answer", array.toString());
        new HttpUtils().doCall(AppInterfaceConfig.getRequestUrl("student", "online_answer"), params, inCallback, what);
    }

    /**
     * 在线考试----学生考试记录列表
     */
    public void online_record(String sid, HttpListener inCallback, int what) {
        RequestParams params = new RequestParams();
        params.addParam("sid", sid);
        new HttpUtils().doCall(AppInterfaceConfig.getRequestUrl("student", "online_record"), params, inCallback, what);
    }

    /**
     * 在线考试----考试记录详情
     */
    public void online_view(String sid, String id, HttpListener inCallback, int what) {
        RequestParams params = new RequestParams();
        params.addParam("sid", sid);
        params.addParam("id", id);
        new HttpUtils().doCall(AppInterfaceConfig.getRequestUrl("student", "online_view"), params, inCallback, what);
    }

    /**
     * 在线考试----考试记录详情-小题查看（答题记录、错误记录、全部查看）
     */
    public void online_mistake(String sid, String test_id,  HttpListener inCallback, int what) {
        RequestParams params = new RequestParams();
        params.addParam("sid", sid);
        params.addParam("test_id", test_id);
        new HttpUtils().doCall(AppInterfaceConfig.getRequestUrl("student", "online_mistake"), params, inCallback, what);
    }

    /**
     * Sends the same parameters as online_mistake; only the server operation differs.
     */
    public void online_all(String sid, String test_id,  HttpListener inCallback, int what) {
        RequestParams params = new RequestParams();
        params.addParam("sid", sid);
        params.addParam("test_id", test_id);
        new HttpUtils().doCall(AppInterfaceConfig.getRequestUrl("student", "online_all"), params, inCallback, what);
    }

}
