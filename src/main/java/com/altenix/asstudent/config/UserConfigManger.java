/*
 * Keeps the logged-in user's data and small app settings in a key-value store named "userConfig"
 * through static getters and setters. Each call opens a fresh SPUtils handle on that same store,
 * so a getter sees whatever the matching setter last wrote. The user object is stored as a JSON
 * string and parsed again on every read. The class also holds three static lists that live only in
 * memory and are not saved by any method here.
 */
package com.altenix.asstudent.config;

import com.alibaba.fastjson.JSON;
import com.android.frame.config.BaseUserManger;
import com.android.frame.util.SPUtils;
import com.altenix.asstudent.bean.LoginUserBean;
import com.altenix.asstudent.bean.PracticeBean;
import com.altenix.asstudent.bean.SubmitWorkInfo;

import java.util.ArrayList;
import java.util.List;

public class UserConfigManger extends BaseUserManger {
	/**
	 * Static and in memory only; nothing in this class saves, fills or clears these lists.
	 */
	public static List<PracticeBean> practice_list = new ArrayList<PracticeBean>();
	public static List<SubmitWorkInfo> work_list = new ArrayList<SubmitWorkInfo>();
	public static List<SubmitWorkInfo> exam_list = new ArrayList<SubmitWorkInfo>();

	public static void setUserInfo(LoginUserBean userInfo){
		SPUtils spUtils = new SPUtils("userConfig");
		// Serialized to a JSON string and written under userInfo, replacing any earlier value.
		spUtils.put("userInfo", JSON.toJSONString(userInfo));
	}

	public static LoginUserBean getUserInfo(){

		SPUtils spUtils = new SPUtils("userConfig");
		// When nothing has been saved, the default "{}" parses to a LoginUserBean with no fields
		// set rather than to null.
		String userdata = (String) spUtils.get("userInfo", "{}");
		return JSON.parseObject(userdata, LoginUserBean.class);
	}
	public static String getId() {
		// Reads and parses the stored user again on every call.
		return getUserInfo().getSt_id();
	}

	public static void setLat(String lat) {
		SPUtils spUtils = new SPUtils("userConfig");
		spUtils.put("lat",lat);
	}

	public static void setLng(String lng) {
		SPUtils spUtils = new SPUtils("userConfig");
		spUtils.put("lng",lng);
	}

	public static final double getLat(){
		SPUtils spUtils = new SPUtils("userConfig");
		// Uses a fixed default coordinate when no latitude was saved; a stored value that is not
		// numeric makes parseDouble throw.
		String lat = (String) spUtils.get("lat","29.565217");
		return Double.parseDouble(lat);
	}

	public static final double getLng(){
		SPUtils spUtils = new SPUtils("userConfig");
		String lng = (String) spUtils.get("lng","106.584186");
		return Double.parseDouble(lng);
	}

	public static void setAppid(long app_id){
		SPUtils spUtils = new SPUtils("userConfig");
		// Stored as a string so that getAppid can parse it back.
		spUtils.put("app_id",app_id+"");
	}

	public static long getAppid(){
		SPUtils spUtils = new SPUtils("userConfig");
		// Returns 0 when no id has been stored, because the default is the string "0".
		String id = (String) spUtils.get("app_id","0");
		return Long.valueOf(id);
	}

	public static void setFirstOpen(boolean isFirstOpen) {
		SPUtils spUtils = new SPUtils("userConfig");
		spUtils.put("isFirstOpen",isFirstOpen);
	}

	public static boolean isFirstOpen() {
		SPUtils spUtils = new SPUtils("userConfig");
		// Defaults to true until setFirstOpen(false) has been stored.
		boolean isFirstOpen = (Boolean) spUtils.get("isFirstOpen", true);
		return isFirstOpen;
	}

	public static void setIgnoreVersion(String version) {
		SPUtils spUtils = new SPUtils("userConfig");
		spUtils.put("ignoreVersion", version);
	}

	public static String getIgnoreVersion() {
		SPUtils spUtils = new SPUtils("userConfig");
		// Returns the string "0" when no version has been marked as ignored.
		String versionCode = (String) spUtils.get("ignoreVersion", "0");
		return versionCode;
	}

	//用户账号

	public static void setLoginAccount(String account) {
		// Written under loginAccount in the same userConfig store.
		SPUtils spUtils = new SPUtils("userConfig");
		spUtils.put("loginAccount", account);
	}



}
