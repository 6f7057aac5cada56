/*
 * Sends a version check to banben/index with the given version and a fixed type of "1". The
 * listener receives the result tagged with the what code.
 */
package com.altenix.asstudent.http;

import com.android.frame.http.HttpListener;
import com.android.frame.http.HttpUtils;
import com.android.frame.http.RequestParams;
import com.altenix.asstudent.config.AppInterfaceConfig;

public class Banben {

	/**
	 * 版本检测
	 * @param inCallback
	 */
	public void index(String version, HttpListener inCallback, int what) {
		RequestParams params = new RequestParams();
		params.addParam("version", version);
		params.addParam("type", "1");
		new HttpUtils().doCall(AppInterfaceConfig.getRequestUrl("banben", "index"), params, inCallback, what);
	}
}
