/*
 * Requests for the student's own area: store, goods exchange and order, exchange records, points,
 * daily tasks, sign-in and missions. Each method copies its string arguments into RequestParams
 * under fixed keys. It sends them through HttpUtils.doCall to student/<operation>, passing the
 * caller's listener and what code. The operation name sometimes differs from the method name:
 * student_store_home calls store_home and mine_score calls score. Paged lists take page as a
 * string chosen by the caller.
 */
package com.altenix.asstudent.http;

import com.android.frame.http.HttpListener;
import com.android.frame.http.HttpUtils;
import com.android.frame.http.RequestParams;
import com.altenix.asstudent.config.AppInterfaceConfig;

public class HomeReq {

	  /**
     * ----学生我的--- 我的仓库 食物兑换界面
     */
      public void student_store_home(String sid, String page, HttpListener inCallback, int what) {
        RequestParams params = new RequestParams();
        params.addParam("sid", sid);
        params.addParam("page", page);
        // The URL uses store_home even though the method carries a student_ prefix.
        new HttpUtils().doCall(AppInterfaceConfig.getRequestUrl("student", "store_home"), params, inCallback, what);
    }

    /**
     * ----学生我的--- 立即兑换
     */
      public void student_goods_info(String gid, HttpListener inCallback, int what) {
        // student_goods_info and student_fill_order both send only gid, to different operations.
        RequestParams params = new RequestParams();
        params.addParam("gid", gid);
        new HttpUtils().doCall(AppInterfaceConfig.getRequestUrl("student", "goods_info"), params, inCallback, what);
    }

    /**
     * ----学生我的---兑换详情界面
     */
      public void student_fill_order(String gid, HttpListener inCallback, int what) {
        RequestParams params = new RequestParams();
        params.addParam("gid", gid);
        new HttpUtils().doCall(AppInterfaceConfig.getRequestUrl("student", "fill_order"), params, inCallback, what);
    }

     /**
     * ----学生我的---兑换界面提交按钮
     * sid （学生id） str   name(姓名) str   phone（电话号码）str    gid (商品id) str    goods_name（商品名称）str   goods_number(商品数量) str    goods_price（商品价格）str
     */
	public void student_submit_order(String sid, String name, String phone, String gid, String goods_name, String goods_number, String goods_price, HttpListener inCallback, int what) {
        // No value is checked or converted here; quantity and price go out as the caller's
        // strings.
        RequestParams params = new RequestParams();
        params.addParam("sid", sid);
        params.addParam("name", name);
        params.addParam("phone", phone);
        params.addParam("gid", gid);
        params.addParam("goods_name", goods_name);
        params.addParam("goods_number", goods_number);
        params.addParam("goods_price", goods_price);
        new HttpUtils().doCall(AppInterfaceConfig.getRequestUrl("student", "submit_order"), params, inCallback, what);
    }

    /**
     * ----学生我的---箱兑换记录界面
     */
	public void student_convert(String sid, String type, String page, HttpListener inCallback, int what) {
        RequestParams params = new RequestParams();
        params.addParam("sid", sid);
		// type and page are passed through as given, with no defaults.
		params.addParam("type", type);
		params.addParam("page", page);
        new HttpUtils().doCall(AppInterfaceConfig.getRequestUrl("student", "convert"), params, inCallback, what);
    }

    /**
     * ----学生我的---箱兑换记录详情
     */
	public void student_convert_info(String id, HttpListener inCallback, int what) {
        RequestParams params = new RequestParams();
        // Keyed by the record id alone, without the student id.
        params.addParam("id", id);
        new HttpUtils().doCall(AppInterfaceConfig.getRequestUrl("student", "convert_info"), params, inCallback, what);
    }

    /**
     * ----学生我的---我的积分
     */
	public void mine_score(String sid, String page, String time, HttpListener inCallback, int what) {
        RequestParams params = new RequestParams();
        // time is sent as given; nothing here sets its format.
        params.addParam("sid", sid);
		params.addParam("page", page);
		params.addParam("time", time);
        new HttpUtils().doCall(AppInterfaceConfig.getRequestUrl("student", "score"), params, inCallback, what);
    }

    /**
     * ----学生我的---每日任务
     */
	public void daily(String sid, HttpListener inCallback, int what) {
        RequestParams params = new RequestParams();
        params.addParam("sid", sid);
        new HttpUtils().doCall(AppInterfaceConfig.getRequestUrl("student", "daily"), params, inCallback, what);
    }

    /**
     * ----学生我的---我的签到
     */
	public void sign(String sid, String days, HttpListener inCallback, int what) {
        RequestParams params = new RequestParams();
        // days is forwarded as a string alongside the student id.
        params.addParam("sid", sid);
        params.addParam("days", days);
        new HttpUtils().doCall(AppInterfaceConfig.getRequestUrl("student", "sign"), params, inCallback, what);
    }

    /**
     * ----学生我的---我的任务
     */
	public void mission(String sid, HttpListener inCallback, int what) {
        // Sends only the student id, like daily.
        RequestParams params = new RequestParams();
        params.addParam("sid", sid);
        new HttpUtils().doCall(AppInterfaceConfig.getRequestUrl("student", "mission"), params, inCallback, what);
    }

}
