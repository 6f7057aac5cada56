/* Stand-in backend (stubs/server): the settings screens (passwords, pay password, agreement, feedback). */
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;

public class SettingApi implements Api {

    @Override
    public void routes(Map<String, Handler> routes) {
        routes.put("student/changePwd", this::changePwd);
        routes.put("student/set_info", this::setInfo);
        routes.put("student/setPay", this::setPay);
        routes.put("student/service", this::service);
        routes.put("student/suggest", this::suggest);
    }

    private Object changePwd(Req req) {
        JSONObject s = req.student("id");
        if (!req.str("old_pwd").equals(s.getString("password"))) throw new Refusal("原密码错误");
        String password = req.need("new_pwd", "请输入新密码");
        if (!password.equals(req.str("que_pwd"))) throw new Refusal("两次输入的新密码不一致");
        s.put("password", password);
        req.message = "密码修改成功，请重新登录";
        return null;
    }

    /** status "1" when the student has a pay password, else "0". */
    private Object setInfo(Req req) {
        String pay = req.student("id").getString("pay_password");
        JSONObject reply = new JSONObject(true);
        reply.put("status", pay == null || pay.isEmpty() ? "0" : "1");
        return reply;
    }

    /** The student is named by phone (the app sends the stored user's phone). */
    private Object setPay(Req req) {
        JSONObject s = req.store.find("students", "phone", req.str("phone"));
        if (s == null) throw new Refusal("用户不存在");
        String pwd = req.need("new_pwd", "请设置6位数密码");
        if (!pwd.matches("\\d{6}")) throw new Refusal("支付密码须为6位数字");
        if (!pwd.equals(req.str("que_pwd"))) throw new Refusal("两次输入的密码不一致");
        String old = s.getString("pay_password");
        s.put("pay_password", pwd);
        req.message = old == null || old.isEmpty() ? "支付密码设置成功" : "支付密码修改成功";
        return null;
    }

    private Object service(Req req) {
        JSONArray rows = req.store.table("service");
        JSONObject reply = new JSONObject(true);
        reply.put("content", rows.isEmpty() ? "" : rows.getJSONObject(0).getString("content"));
        return reply;
    }

    private Object suggest(Req req) {
        JSONObject s = req.student("sid");
        JSONObject row = new JSONObject(true);
        row.put("st_id", s.getString("st_id"));
        row.put("content", req.need("content", "请输入反馈内容"));
        row.put("contact", req.str("contact"));
        row.put("create_time", req.store.now());
        req.store.insert("suggestions", "id", row);
        req.message = "提交成功，感谢您的反馈";
        return null;
    }
}
