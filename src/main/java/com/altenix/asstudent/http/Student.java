/*
 * Sends the student home screen and practice requests. Each method fills a fresh RequestParams and
 * calls a new HttpUtils with a URL made of a fixed base, the module name and the action, passing
 * the caller's listener and what code through. The module segment is the only field and is read on
 * every call, so every URL depends on the class name at run time.
 */
package com.altenix.asstudent.http;

import com.android.frame.http.HttpListener;
import com.android.frame.http.HttpUtils;
import com.android.frame.http.RequestParams;

/**
 * 学生首页
 */
public class Student {
    private String module = getClass().getSimpleName();


    public void shouye(String sid,HttpListener httpListener,int what){
        RequestParams params=new RequestParams();
        params.addParam("sid",sid);
        new HttpUtils().doCall("http://api.example/home/"+module+"/shouye",params,httpListener,what);
    }


    //广告
    public void ad(String sid,HttpListener httpListener,int what){
        RequestParams params=new RequestParams();
        params.addParam("sid",sid);
        new HttpUtils().doCall("http://api.example/home/"+module+"/ad",params,httpListener,what);
    }

    //获取练习的等级
    public void exercise_grade(HttpListener httpListener,int what){
        RequestParams params=new RequestParams();
        // No parameters are added; the request carries an empty set.
        new HttpUtils().doCall("http://api.example/home/"+module+"/exercise_grade",params,httpListener,what);
    }


    //练习章节
//    gr_id 年级id
//    star 难度
//    subject 科目
//    type 类型
    public void exercise_chapter(String gr_id,String star,String subject,String type, HttpListener httpListener,int what){
        RequestParams params=new RequestParams();
        params.addParam("gr_id",gr_id);
        params.addParam("star",star);
        params.addParam("subject",subject);
        params.addParam("type",type);
        new HttpUtils().doCall("http://api.example/home/"+module+"/exercise_chapter",params,httpListener,what);
    }


    //其它章节
    public void exercise_chapters(String gr_id,String star,String subject,String type, HttpListener httpListener,int what){
        // exercise_chapters sends the same four keys as exercise_chapter and differs only in the
        // action name.
        RequestParams params=new RequestParams();
        params.addParam("gr_id",gr_id);
        params.addParam("star",star);
        params.addParam("subject",subject);
        params.addParam("type",type);
        new HttpUtils().doCall("http://api.example/home/"+module+"/exercise_chapters",params,httpListener,what);
    }



    //练习类型
//    sid 学生id
//    gr_id 年级id
//    star 难度
//    chapter_id 章节id
    public void exercise_aero(String sid,String gr_id,String star,String chapter_id,String subject_id, HttpListener httpListener,int what){
        RequestParams params=new RequestParams();
        params.addParam("sid",sid);
        params.addParam("gr_id",gr_id);
        params.addParam("star",star);
        params.addParam("chapter_id",chapter_id);
        // Five keys go out here, including subject_id; exercise below sends the same five plus
        // page and pagesize.
        params.addParam("subject_id",subject_id);

        new HttpUtils().doCall("http://api.example/home/"+module+"/exercise_aero",params,httpListener,what);
    }



    //练习
//
//    sid 学生id
//    gr_id 年级id
//    star 难度
//    page  页数
    public void exercise(String sid,String gr_id,String star,String chapter_id,String subject_id,String page,String pagesize, HttpListener httpListener,int what){
        RequestParams params=new RequestParams();
        params.addParam("sid",sid);
        params.addParam("gr_id",gr_id);
        params.addParam("star",star);
        params.addParam("chapter_id",chapter_id);
        params.addParam("subject_id",subject_id);
        params.addParam("page",page);
        // page and pagesize are strings that the caller must format before calling.
        params.addParam("pagesize",pagesize);
        new HttpUtils().doCall("http://api.example/home/"+module+"/exercise",params,httpListener,what);
    }


    //记录做题
//sid：会员id
//    q_id：题目id
    public void exercise_score(String sid,String q_id,HttpListener httpListener,int what){
        RequestParams params=new RequestParams();
        params.addParam("sid",sid);
        // Only the member id and question id are sent for this record.
        params.addParam("q_id",q_id);
        new HttpUtils().doCall("http://api.example/home/"+module+"/exercise_score",params,httpListener,what);
    }
    //分享
//sid 用户id
    public void share(String sid,HttpListener httpListener,int what){
        RequestParams params=new RequestParams();
        params.addParam("sid",sid);
        // share sends just the sid key.
        new HttpUtils().doCall("http://api.example/home/"+module+"/share",params,httpListener,what);
    }



}
