/*
 * Homework requests: fetching work and class info, opening, viewing and reviewing homework, and
 * submitting answers. Each method fills RequestParams and sends them through HttpUtils.doCall to a
 * student/<operation> URL with the caller's listener and what code. The two submit methods both
 * target student/submit_work but package attachments differently. submit_work embeds each file as
 * Base64 inside the JSON answer array. test adds the content as a separate parameter keyed by the
 * question id and writes only that id into the JSON.
 */
package com.altenix.asstudent.http;

import android.util.Base64;
import android.util.Log;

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

public class HomeWorkReq {

	/**
     * 课后作业----学生作业信息
     */
    public void work_info(String sid, HttpListener inCallback, int what) {
        RequestParams params = new RequestParams();
        params.addParam("sid", sid);
        new HttpUtils().doCall(AppInterfaceConfig.getRequestUrl("student", "work_info"), params, inCallback, what);
    }
    
    /**
     * ----课后作业--- 全部作业
     */
    public void all_homework(String class_id, String sid, HttpListener inCallback, int what) {
        RequestParams params = new RequestParams();
        // Unlike work_info, this call needs the class id as well as the student id.
        params.addParam("class_id", class_id);
        params.addParam("sid", sid);
        new HttpUtils().doCall(AppInterfaceConfig.getRequestUrl("student", "all_homework"), params, inCallback, what);
    }

    /**
     * 课后作业----学生班级信息
     */
    public void class_info(String class_id, HttpListener inCallback, int what) {
        RequestParams params = new RequestParams();
        params.addParam("class_id", class_id);
        new HttpUtils().doCall(AppInterfaceConfig.getRequestUrl("student", "class_info"), params, inCallback, what);
    }

    /**
     * ----学生查看作业界面
     * 传参：sid（学生id）| work_id（作业id）| class_id（班级id） 
     * @param inCallback
     */
    public void work_view(String sid, String work_id, String class_id,  HttpListener inCallback, int what) {
    	RequestParams params = new RequestParams();
    	params.addParam("sid", sid);
    	params.addParam("work_id", work_id);
    	params.addParam("class_id", class_id);
    	new HttpUtils().doCall(AppInterfaceConfig.getRequestUrl("student", "work_view"), params, inCallback, what);
    }
    
    /**
     * 课后作业----立即做作业
     * 传参：id（作业id）| class_id（班级id） 
     * @param inCallback
     */
    public void go_work(String id, String class_id,  HttpListener inCallback, int what) {
    	RequestParams params = new RequestParams();
    	params.addParam("id", id);
    	// Takes the work id as id rather than work_id, unlike the other homework calls.
    	params.addParam("class_id", class_id);
    	new HttpUtils().doCall(AppInterfaceConfig.getRequestUrl("student", "go_work"), params, inCallback, what);
    }
    
    /**
     * ----课后作业---提交作业
     */
    public void submit_work(String sid, String work_id, List<SubmitWorkInfo> answer, HttpListener inCallback, int what) {
    	RequestParams params = new RequestParams();
    	params.addParam("sid", sid);
    	params.addParam("work_id", work_id);
    	
		// Each entry carries q_id, a_id, content and time; an empty list sends "[]", and a null
		// list throws.
		JSONArray array = new JSONArray();
		try {
			for (int i = 0; i < answer.size(); i++) {
				JSONObject answerObject = new JSONObject();
				answerObject.put("q_id", answer.get(i).getQ_id());
				answerObject.put("a_id", answer.get(i).getA_id());

				if (answer.get(i).getContent() != null) {
					// The buffer is sized from getContent().length() and filled by a single read
					// call, then Base64-encoded with line breaks.
					try (FileInputStream fis = new FileInputStream(answer.get(i).getContent())) {
						byte[] b = new byte[(int) answer.get(i).getContent().length()];
						fis.read(b);// 读取文件中的内容到b[]数组
						String filecode=Base64.encodeToString(b,Base64.DEFAULT);
						answerObject.put("content", filecode);
					} catch (Exception e) {
						e.printStackTrace();
					}
				} else {
					// Answers without an attachment send an empty string for content.
					answerObject.put("content", "");
				}
				answerObject.put("time", answer.get(i).getTime());
				
				array.put(answerObject);
			}
			
		} catch (JSONException e) {
			e.printStackTrace();
		}
    	params.addParam("answer", array.toString());
        new HttpUtils().doCall(AppInterfaceConfig.getRequestUrl("student", "submit_work"), params, inCallback, what);
    }

	/**
	 * Sends to the same submit_work operation as submit_work. Each attachment travels as its own
	 * parameter named by its q_id, and the JSON content field holds that q_id as the reference.
	 * For example, a question with q_id "12" and an attachment adds param "12" and content "12".
	 */
	public void test(String sid, String work_id, List<SubmitWorkInfo> answer, HttpListener inCallback, int what) {
		RequestParams params = new RequestParams();
		params.addParam("sid", sid);
		params.addParam("work_id", work_id);

		JSONArray array = new JSONArray();
		try {
			for (int i = 0; i < answer.size(); i++) {
				JSONObject answerObject = new JSONObject();
				answerObject.put("q_id", answer.get(i).getQ_id());
				answerObject.put("a_id", answer.get(i).getA_id());

				if (answer.get(i).getContent() != null) {

					answerObject.put("content", answer.get(i).getQ_id());
					// The raw getContent value is handed to RequestParams as is; it is not read or
					// encoded here.
					params.addParam(answer.get(i).getQ_id(),answer.get(i).getContent());
					Log.e("asasa",answer.get(i).getQ_id());
				} else {
					answerObject.put("content", "");
				}
				answerObject.put("time", answer.get(i).getTime());

				array.put(answerObject);
			}
			
		} catch (JSONException e) {
			e.printStackTrace();
		}
		params.addParam("answer", array.toString());
		new HttpUtils().doCall(AppInterfaceConfig.getRequestUrl("student", "submit_work"), params, inCallback, what);
	}

    /**
     * ----作业答题记录界面
     */
    public void work_record(String sid, String work_id, HttpListener inCallback, int what) {
    	RequestParams params = new RequestParams();
    	params.addParam("sid", sid);
    	params.addParam("work_id", work_id);
    	new HttpUtils().doCall(AppInterfaceConfig.getRequestUrl("student", "work_record"), params, inCallback, what);
    }
    
    /**
     * ---作业错误记录界面
     */
    public void work_mistake(String sid, String work_id,  HttpListener inCallback, int what) {
    	RequestParams params = new RequestParams();
    	params.addParam("sid", sid);
    	params.addParam("work_id", work_id);
    	new HttpUtils().doCall(AppInterfaceConfig.getRequestUrl("student", "work_mistake"), params, inCallback, what);
    }
    
    /**
     * --全部查看界面
     */
    public void work_all(String id,  HttpListener inCallback, int what) {
    	RequestParams params = new RequestParams();
    	// The id argument is sent under the key work_id.
    	params.addParam("work_id", id);
    	new HttpUtils().doCall(AppInterfaceConfig.getRequestUrl("student", "work_all"), params, inCallback, what);
    }

    /**
     * --错题重练界面
     */
    public void mistake_work(String sid, String work_id,  HttpListener inCallback, int what) {
    	RequestParams params = new RequestParams();
    	// Same parameters as work_record and work_mistake; only the operation differs.
    	params.addParam("sid", sid);
    	params.addParam("work_id", work_id);
    	new HttpUtils().doCall(AppInterfaceConfig.getRequestUrl("student", "mistake_work"), params, inCallback, what);
    }

    /**
     * --老师批注界面
     */
    public void comment(String sid, String work_id,  HttpListener inCallback, int what) {
    	RequestParams params = new RequestParams();
    	// The teacher comments are looked up by student and work id, with no class id.
    	params.addParam("sid", sid);
    	params.addParam("work_id", work_id);
    	new HttpUtils().doCall(AppInterfaceConfig.getRequestUrl("student", "comment"), params, inCallback, what);
    }

}
