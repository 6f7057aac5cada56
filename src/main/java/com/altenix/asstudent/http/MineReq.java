/*
 * Wraps the student account actions on the server, one method per action. Each method puts its
 * arguments into a fresh RequestParams under fixed keys and gets the endpoint from
 * AppInterfaceConfig.getRequestUrl with "student" and the action name. It then passes both to a
 * new HttpUtils, together with the caller's listener and what code. The class has no fields, so
 * calls share no state and can be made in any order. The reply reaches the caller only through the
 * listener, tagged with the same what value, so one listener can tell several requests apart.
 */
package com.altenix.asstudent.http;

import com.android.frame.http.HttpListener;
import com.android.frame.http.HttpUtils;
import com.android.frame.http.RequestParams;
import com.altenix.asstudent.config.AppInterfaceConfig;

import java.io.File;

/**
 * 个人界面相关接口
 */
public class MineReq {
    /**
     * id 会员ID
     */
    public void studentCenter(String id,HttpListener httpListener,int what){
        // Every method builds its own RequestParams rather than reusing one, so keys from an
        // earlier call never carry into the next.
        RequestParams params=new RequestParams();
        params.addParam("id",id);
        // The action string given to getRequestUrl must match the server's action name exactly.
        // The module part is "student" for every method in this class.
        new HttpUtils().doCall(AppInterfaceConfig.getRequestUrl("student","studentCenter"),params,httpListener,what);
    }

    /**
     *   获取个人信息
     *   id 会员ID
     */
    public void info(String id,HttpListener httpListener,int what){
        RequestParams params=new RequestParams();
        params.addParam("id",id);
        new HttpUtils().doCall(AppInterfaceConfig.getRequestUrl("student","info"),params,httpListener,what);
    }



//    id 会员ID
//    img 上传图片
    public void changeImg(String id, File img, HttpListener httpListener,int what){
        RequestParams params=new RequestParams();
        params.addParam("id",id);
        // The File is added through the same addParam call as the text values, under the key img;
        // the method does not check the file before handing it on.
        params.addParam("img",img);
        new HttpUtils().doCall(AppInterfaceConfig.getRequestUrl("student","changeImg"),params,httpListener,what);
    }

//    id 会员ID
//    name 修改昵称
    public void changeName(String id,String name, HttpListener httpListener,int what){
        RequestParams params=new RequestParams();
        params.addParam("id",id);
        params.addParam("name",name);
        new HttpUtils().doCall(AppInterfaceConfig.getRequestUrl("student","changeName"),params,httpListener,what);
    }

//    id 会员ID
//    sex 修改性别
    public void changeSex(String id,String sex, HttpListener httpListener,int what){
        RequestParams params=new RequestParams();
        params.addParam("id",id);
        params.addParam("sex",sex);
        new HttpUtils().doCall(AppInterfaceConfig.getRequestUrl("student","changeSex"),params,httpListener,what);
    }

//    id 会员ID
//    birthday 修改生日
    public void changeBirthday(String id,String birthday, HttpListener httpListener,int what){
        RequestParams params=new RequestParams();
        params.addParam("id",id);
        params.addParam("birthday",birthday);
        new HttpUtils().doCall(AppInterfaceConfig.getRequestUrl("student","changeBirthday"),params,httpListener,what);
    }

//    id 会员ID
//    old_pwd 原密码
//    new_pwd 新密码
//    que_pwd 确认新密码
    public void changePwd(String id,String old_pwd,String new_pwd,String que_pwd, HttpListener httpListener,int what){
        RequestParams params=new RequestParams();
        // All three password values are sent as given; nothing here compares new_pwd with que_pwd.
        params.addParam("id",id);
        params.addParam("old_pwd",old_pwd);
        params.addParam("new_pwd",new_pwd);
        params.addParam("que_pwd",que_pwd);
        new HttpUtils().doCall(AppInterfaceConfig.getRequestUrl("student","changePwd"),params,httpListener,what);
    }

//    sid  用户ID
//    content  内容
//    contact  联系方式
    public void suggest(String sid,String content,String contact, HttpListener httpListener,int what){
        RequestParams params=new RequestParams();
        // This action identifies the user by the key sid rather than id, as the other methods do,
        // so the key must stay sid.
        params.addParam("sid",sid);
        params.addParam("content",content);
        params.addParam("contact",contact);
        new HttpUtils().doCall(AppInterfaceConfig.getRequestUrl("student","suggest"),params,httpListener,what);
    }

    //客服
    public void service(HttpListener httpListener,int what){
        // No arguments are added, so this request goes out with an empty parameter set.
        RequestParams params=new RequestParams();
        new HttpUtils().doCall(AppInterfaceConfig.getRequestUrl("student","service"),params,httpListener,what);
    }


    //最近错题
//    id 学生用户id
//    page  页数
    public void wrongQuestion(String id,String page, HttpListener httpListener,int what){
        RequestParams params=new RequestParams();
        params.addParam("id",id);
        // page is a String, so callers format the page number themselves, for example "1".
        params.addParam("page",page);
        new HttpUtils().doCall(AppInterfaceConfig.getRequestUrl("student","wrongQuestion"),params,httpListener,what);
    }


//    id 做题记录ID
    public void detail(String id, HttpListener httpListener,int what){
        RequestParams params=new RequestParams();
        // detail and yichu both send a single id key and differ only in the action name.
        params.addParam("id",id);
        new HttpUtils().doCall(AppInterfaceConfig.getRequestUrl("student","detail"),params,httpListener,what);
    }


//    id 做题记录ID
public void yichu(String id, HttpListener httpListener,int what){
    RequestParams params=new RequestParams();
    params.addParam("id",id);
    new HttpUtils().doCall(AppInterfaceConfig.getRequestUrl("student","yichu"),params,httpListener,what);
}


//    chapter_id  查看相同试题的ID
public void same(String chapter_id, HttpListener httpListener,int what){
    RequestParams params=new RequestParams();
    // The only key sent is chapter_id, not id.
    params.addParam("chapter_id",chapter_id);
    new HttpUtils().doCall(AppInterfaceConfig.getRequestUrl("student","same"),params,httpListener,what);
}


    // 设置支付密码
    public void setPay(String phone,String new_pwd,String que_pwd, HttpListener httpListener,int what){
        RequestParams params=new RequestParams();
        // setPay identifies the account by phone number rather than by member id.
        params.addParam("phone",phone);
        params.addParam("new_pwd",new_pwd);
        params.addParam("que_pwd",que_pwd);
        new HttpUtils().doCall(AppInterfaceConfig.getRequestUrl("student","setPay"),params,httpListener,what);

    }

    //获取设置信息
    public void set_info(String id,HttpListener httpListener,int what){
        RequestParams params=new RequestParams();
        params.addParam("id",id);
        new HttpUtils().doCall(AppInterfaceConfig.getRequestUrl("student","set_info"),params,httpListener,what);

    }


    // 修改QQ
    public void changeQQ(String id,String qq,HttpListener httpListener,int what){
        RequestParams params=new RequestParams();
        params.addParam("id",id);
        // The QQ value is sent as given, next to the member id.
        params.addParam("qq",qq);
        new HttpUtils().doCall(AppInterfaceConfig.getRequestUrl("student","changeQQ"),params,httpListener,what);

    }


    //纠错
    public void jiuzheng(String id,HttpListener httpListener,int what){
        RequestParams params=new RequestParams();
        // jiuzheng sends only the id key, like detail and yichu.
        params.addParam("id",id);
        new HttpUtils().doCall(AppInterfaceConfig.getRequestUrl("student","jiuzheng"),params,httpListener,what);

    }
}
