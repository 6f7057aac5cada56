/*
 * Requests for the school binding flow. Each method copies its string arguments into RequestParams
 * under fixed keys. It then sends them through HttpUtils.doCall to a student/<operation> URL,
 * handing on the caller's listener and what code unchanged. Nothing is kept between calls, so
 * every id, city or type value must come from the caller each time.
 */
package com.altenix.asstudent.http;

import com.android.frame.http.HttpListener;
import com.android.frame.http.HttpUtils;
import com.android.frame.http.RequestParams;
import com.altenix.asstudent.config.AppInterfaceConfig;

public class BindReq {

	/**
	 * 绑定学校----列表
	 */
	public void schoolBinding(String id, HttpListener inCallback, int what)  {
		RequestParams params = new RequestParams();
		params.addParam("id", id);
		// Sends only the student id; no school or class is chosen at this step.
		new HttpUtils().doCall(AppInterfaceConfig.getRequestUrl("student", "schoolBinding"), params, inCallback, what);
	}

	/**
     * 绑定学校----选择城市
     */
    public void chooseCity(String city, String name, String type, HttpListener inCallback, int what) {
        RequestParams params = new RequestParams();
        // city, name and type are sent exactly as given, with no defaults or checks.
        params.addParam("city", city);
        params.addParam("name", name);
        params.addParam("type", type);
        new HttpUtils().doCall(AppInterfaceConfig.getRequestUrl("student", "chooseCity"), params, inCallback, what);
    }

	/**
	 * 绑定学校----选择学校
	 */
	public void chooseClass(String school_id, String type, HttpListener inCallback, int what) {
		RequestParams params = new RequestParams();
		// Takes a school_id, although the operation is named chooseClass.
		params.addParam("school_id", school_id);
		params.addParam("type", type);
		new HttpUtils().doCall(AppInterfaceConfig.getRequestUrl("student", "chooseClass"), params, inCallback, what);
	}

	/**
     * 从现在开始
     */
    public void bindingNowschool(String id, String school_id, String class_id,  HttpListener inCallback, int what) {
        // Sends the same three parameters as bindingSchool; only the server operation differs.
        RequestParams params = new RequestParams();
        params.addParam("id", id);
        params.addParam("school_id", school_id);
        params.addParam("class_id", class_id);
        new HttpUtils().doCall(AppInterfaceConfig.getRequestUrl("student", "bindingNowschool"), params, inCallback, what);
    }

	/**
     * 绑定学校
     */
    public void bindingSchool(String id, String school_id, String class_id,  HttpListener inCallback, int what) {
        // Same keys as bindingNowschool (id, school_id, class_id), sent to the bindingSchool
        // operation.
        RequestParams params = new RequestParams();
        params.addParam("id", id);
        params.addParam("school_id", school_id);
        params.addParam("class_id", class_id);
        new HttpUtils().doCall(AppInterfaceConfig.getRequestUrl("student", "bindingSchool"), params, inCallback, what);
    }

	/**
	 * 申请入班
	 */
	public void apply(String id, String class_id,  HttpListener inCallback, int what) {
	  	 // Needs only the student id and the class, with no school id, unlike the binding calls.
	  	 RequestParams params = new RequestParams();
	  	 params.addParam("id", id);
	  	 params.addParam("class_id", class_id);
		new HttpUtils().doCall(AppInterfaceConfig.getRequestUrl("student", "apply"), params, inCallback, what);
	}


}
