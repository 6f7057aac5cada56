/*
 * Fetches the student's message lists from student/message, student/work_message and
 * student/info_message. Each sends the student id as sid, and work messages also send a page
 * value.
 */
package com.altenix.asstudent.http;

import com.android.frame.http.HttpListener;
import com.android.frame.http.HttpUtils;
import com.android.frame.http.RequestParams;
import com.altenix.asstudent.config.AppInterfaceConfig;

public class MessageReq {

	/**
     * 我的----我的消息
     */
    public void message(String sid, HttpListener inCallback, int what) {
        // message and info_message send identical parameters; only the operation differs.
        RequestParams params = new RequestParams();
        params.addParam("sid", sid);
        new HttpUtils().doCall(AppInterfaceConfig.getRequestUrl("student", "message"), params, inCallback, what);
    }


    /**
     * 课后作业----作业消息
     */
    public void work_message(String sid, String page, HttpListener inCallback, int what) {
        RequestParams params = new RequestParams();
        params.addParam("sid", sid);
        // page is sent as the caller's string; this class keeps no paging state.
        params.addParam("page", page);
        new HttpUtils().doCall(AppInterfaceConfig.getRequestUrl("student", "work_message"), params, inCallback, what);
    }
    
    /**
     * 我的消息----信息消息
     */
    public void info_message(String sid, HttpListener inCallback, int what) {
        RequestParams params = new RequestParams();
        params.addParam("sid", sid);
        new HttpUtils().doCall(AppInterfaceConfig.getRequestUrl("student", "info_message"), params, inCallback, what);
    }

}
