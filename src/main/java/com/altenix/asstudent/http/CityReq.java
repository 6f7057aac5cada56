/*
 * Fetches a three-level list from the server. yiji sends no parameters, while erji and sanji each
 * send a pid value to their own student operation.
 */
package com.altenix.asstudent.http;

import com.android.frame.http.HttpListener;
import com.android.frame.http.HttpUtils;
import com.android.frame.http.RequestParams;
import com.altenix.asstudent.config.AppInterfaceConfig;

public class CityReq {

	  /**
     * 一级分类
     */
    public void yiji(HttpListener inCallback, int what) {
        // Sent with an empty parameter set; the URL alone selects the data.
        RequestParams params = new RequestParams();
        new HttpUtils().doCall(AppInterfaceConfig.getRequestUrl("student", "yiji"), params, inCallback, what);
    }
    
    /**
     * 二级分类
     */
    public void erji(String pid,  HttpListener inCallback, int what) {
        // erji and sanji send identical parameters and differ only in operation name.
        RequestParams params = new RequestParams();
        params.addParam("pid", pid);
        new HttpUtils().doCall(AppInterfaceConfig.getRequestUrl("student", "erji"), params, inCallback, what);
    }

    /**
     * 三级分类
     */
    public void sanji(String pid,  HttpListener inCallback, int what) {
        RequestParams params = new RequestParams();
        params.addParam("pid", pid);
        new HttpUtils().doCall(AppInterfaceConfig.getRequestUrl("student", "sanji"), params, inCallback, what);
    }

}
