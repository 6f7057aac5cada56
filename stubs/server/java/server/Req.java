/* Stand-in backend (stubs/server): one request's parameters and uploaded files, with the store. */
package server;

import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class Req {
    public final Map<String, String> params = new HashMap<>();
    public final Map<String, byte[]> files = new HashMap<>();
    public final Store store;
    /** Origin of this server, for URLs it hands out (uploaded images, the apk). */
    public final String origin;
    /** Envelope message on success. */
    public String message = "成功";

    Req(Store store, String origin) {
        this.store = store;
        this.origin = origin;
    }

    /** A parameter, "" when missing (the string "null" also counts as missing). */
    public String str(String key) {
        String v = params.get(key);
        return v == null || v.equals("null") ? "" : v.trim();
    }

    /** A parameter that must be present, else the request is refused with the given message. */
    public String need(String key, String refusal) {
        String v = str(key);
        if (v.isEmpty()) throw new Refusal(refusal);
        return v;
    }

    public int integer(String key, int fallback) {
        try {
            return Integer.parseInt(str(key));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** The student named by the given parameter (st_id), else refused. */
    public JSONObject student(String key) {
        JSONObject s = store.find("students", "st_id", str(key));
        if (s == null) throw new Refusal("用户不存在");
        return s;
    }
}
