/* Stand-in backend (stubs/server): login, register, forgotten password, the student center and the version check. */
package server;

import com.alibaba.fastjson.JSONObject;

import java.util.Map;

public class AccountApi implements Api {

    @Override
    public void routes(Map<String, Handler> routes) {
        routes.put("student/login_2", this::login);
        routes.put("student/register", this::register);
        routes.put("teacher/forgetPwd", this::forgetPwd);
        routes.put("student/studentCenter", req -> user(req.student("id")));
        routes.put("banben/index", this::banben);
    }

    /** The LoginUserBean shape: the app stores it whole and sends st_id with every later request. */
    static JSONObject user(JSONObject s) {
        JSONObject u = new JSONObject(true);
        for (String key : new String[]{"st_id", "phone", "name", "img"}) u.put(key, s.getString(key));
        return u;
    }

    private Object login(Req req) {
        String phone = req.need("phone", "请输入手机号");
        String password = req.need("password", "请输入密码");
        JSONObject s = req.store.find("students", "phone", phone);
        if (s == null) throw new Refusal("该手机号未注册");
        if (!password.equals(s.getString("password"))) throw new Refusal("密码错误");
        req.message = "登录成功";
        return user(s);
    }

    private Object register(Req req) {
        String phone = req.need("phone", "请输入手机号");
        String name = req.need("name", "请输入姓名");
        String password = req.need("password", "请输入密码");
        if (req.store.find("students", "phone", phone) != null) throw new Refusal("该手机号已注册");
        JSONObject s = new JSONObject(true);
        s.put("phone", phone);
        s.put("password", password);
        s.put("name", name);
        for (String key : new String[]{"img", "sex", "birthday", "qq", "pay_password", "school_id", "class_id"}) {
            s.put(key, "");
        }
        req.store.insert("students", "st_id", s);
        req.message = "注册成功";
        return user(s);
    }

    private Object forgetPwd(Req req) {
        JSONObject s = req.store.find("students", "phone", req.need("tel", "请输入手机号"));
        if (s == null) throw new Refusal("该手机号未注册");
        String password = req.need("password", "请输入新密码");
        if (!password.equals(req.str("repassword"))) throw new Refusal("两次输入的密码不一致");
        s.put("password", password);
        req.message = "密码重置成功，请重新登录";
        return null;
    }

    /** The newest release of app type "1" from versions.json, offered when its versionCode is above the sent one. */
    private Object banben(Req req) {
        JSONObject newest = null;
        for (JSONObject v : req.store.where("versions", r -> "1".equals(r.getString("type")))) {
            if (newest == null || v.getIntValue("version") > newest.getIntValue("version")) newest = v;
        }
        JSONObject reply = new JSONObject(true);
        if (newest == null || newest.getIntValue("version") <= req.integer("version", 0)) {
            reply.put("status", "0");
            return reply;
        }
        reply.put("status", "1");
        reply.put("version", newest.getString("version"));
        reply.put("is_must", newest.getString("is_must"));
        reply.put("content", newest.getString("content"));
        reply.put("appurl", req.origin + "/files/asstudent.apk");
        return reply;
    }
}
