/*
 * Sends login, registration and password reset requests. Each builds plain RequestParams and sends
 * them through HttpUtils.doCall with the caller's listener and what code. Login and registration
 * use student/<operation> URLs. forgetPwd goes to teacher/forgetPwd with a fixed type of "2" and
 * the phone number under the key tel.
 */
package com.altenix.asstudent.http;

import com.android.frame.http.HttpListener;
import com.android.frame.http.HttpUtils;
import com.android.frame.http.RequestParams;
import com.altenix.asstudent.config.AppInterfaceConfig;

public class LoginReq {

  /**
     * 登录
     */
	public void student_login_2(String phone, String password, HttpListener inCallback, int what) {
  	 RequestParams params = new RequestParams();
  	 params.addParam("phone", phone);
	  	 params.addParam("password", password);
		// The operation is login_2, not the method name.
		new HttpUtils().doCall(AppInterfaceConfig.getRequestUrl("student", "login_2"), params, inCallback, what);
	}
	
    /**
     * 注册
     */
      public void register(String phone, String name, String password, HttpListener inCallback, int what) {
          RequestParams params = new RequestParams();
          params.addParam("phone", phone);
          params.addParam("name", name);
          params.addParam("password", password);
          new HttpUtils().doCall(AppInterfaceConfig.getRequestUrl("student", "register"), params, inCallback, what);
      }
      
    /**
     * 忘记密码
     */
      public void forgetPwd(String tel, String password, String repassword, HttpListener inCallback, int what) {
          RequestParams params = new RequestParams();
          // Fixed at "2"; repassword is sent alongside password without this method comparing the
          // two.
          params.addParam("type", "2");
          params.addParam("tel", tel);
          params.addParam("password", password);
          params.addParam("repassword", repassword);
          new HttpUtils().doCall(AppInterfaceConfig.getRequestUrl("teacher", "forgetPwd"), params, inCallback, what);
      }
}
