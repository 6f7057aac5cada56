/*
 * Stand-in backend (stubs/server): the Mine tab — profile (student/info, changeImg, changeName/Sex/Birthday/QQ),
 * messages (student/message, work_message, info_message) and the mistakes book (wrongQuestion, detail, yichu, same,
 * jiuzheng). Notices come from notices.json {id, class_id, content, create_time}; what a student has read is kept in
 * reads {st_id, kind "work"|"notice", ref_id}. A mistakes row's jiuzheng is "0" until corrected, "1" after; the app's
 * flag means the opposite ("1" = can still be corrected: no "纠" marker, practice menu shown), so replies turn it over.
 */
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public class MineApi implements Api {

    private static final int PAGE_SIZE = 10;
    private int uploads;

    @Override
    public void routes(Map<String, Handler> routes) {
        routes.put("student/info", this::info);
        routes.put("student/changeImg", this::changeImg);
        routes.put("student/changeName", r -> change(r, "name", r.need("name", "请输入姓名")));
        routes.put("student/changeSex", this::changeSex);
        routes.put("student/changeBirthday", r -> change(r, "birthday", r.need("birthday", "请选择生日")));
        routes.put("student/changeQQ", r -> change(r, "qq", r.need("qq", "请输入QQ号码")));
        routes.put("student/message", this::message);
        routes.put("student/work_message", this::workMessage);
        routes.put("student/info_message", this::infoMessage);
        routes.put("student/wrongQuestion", this::wrongQuestion);
        routes.put("student/detail", this::detail);
        routes.put("student/yichu", this::yichu);
        routes.put("student/same", this::same);
        routes.put("student/jiuzheng", this::jiuzheng);
    }

    /** Display text: sex "1"/"2" as 男/女, a yyyyMMdd birthday as yyyy年MM月dd日. */
    private Object info(Req req) {
        JSONObject s = req.student("id");
        String sex = s.getString("sex");
        String birthday = text(s, "birthday");
        if (birthday.matches("\\d{8}")) {
            birthday = birthday.substring(0, 4) + "年" + birthday.substring(4, 6) + "月" + birthday.substring(6) + "日";
        }
        JSONObject out = new JSONObject(true);
        out.put("img", text(s, "img"));
        out.put("name", text(s, "name"));
        out.put("sex", "1".equals(sex) ? "男" : "2".equals(sex) ? "女" : "");
        out.put("birthday", birthday);
        out.put("qq", text(s, "qq"));
        return out;
    }

    private Object changeImg(Req req) {
        JSONObject s = req.student("id");
        byte[] img = req.files.get("img");
        if (img == null || img.length == 0) throw new Refusal("请选择图片");
        String name = "head" + s.getString("st_id") + "_" + (++uploads) + ".jpg";
        req.store.putFile(name, img);
        s.put("img", req.origin + "/files/" + name);
        req.message = "头像修改成功";
        JSONObject out = new JSONObject(true);
        out.put("img", s.getString("img"));
        return out;
    }

    private Object changeSex(Req req) {
        String sex = req.str("sex");
        if (!sex.equals("1") && !sex.equals("2")) throw new Refusal("请选择性别");
        return change(req, "sex", sex);
    }

    private Object change(Req req, String field, String value) {
        req.student("id").put(field, value);
        req.message = "修改成功";
        return null;
    }

    /** Unread counts: homework of the student's classes and notices not yet listed to the student. */
    private Object message(Req req) {
        String stId = req.student("sid").getString("st_id");
        JSONObject out = new JSONObject(true);
        out.put("work", String.valueOf(unread(req.store, stId, "work", "homework").size()));
        out.put("inform", String.valueOf(unread(req.store, stId, "notice", "notices").size()));
        return out;
    }

    /** Homework of the student's classes, newest (highest id) first, 10 a page; the listed ones become read. */
    private Object workMessage(Req req) {
        String stId = req.student("sid").getString("st_id");
        List<JSONObject> all = ofClasses(req.store, stId, "homework");
        all.sort(Comparator.comparingInt((JSONObject w) -> w.getIntValue("id")).reversed());
        JSONArray out = new JSONArray();
        for (JSONObject w : page(all, req.integer("page", 1))) {
            JSONObject c = req.store.find("classes", "id", w.getString("class_id"));
            JSONObject o = new JSONObject(true);
            o.put("title", text(w, "title"));
            o.put("subject", c == null ? "" : text(c, "subject"));
            o.put("time", text(w, "cut_time"));
            o.put("teacher", c == null ? "" : text(c, "teacher"));
            o.put("create_time", text(w, "create_time"));
            out.add(o);
            markRead(req.store, stId, "work", w.getString("id"));
        }
        return out;
    }

    /** Notices of the student's classes, newest first, all at once; they become read. */
    private Object infoMessage(Req req) {
        String stId = req.student("sid").getString("st_id");
        List<JSONObject> all = ofClasses(req.store, stId, "notices");
        all.sort(Comparator.comparing((JSONObject n) -> text(n, "create_time")).reversed());
        JSONArray list = new JSONArray();
        for (JSONObject n : all) {
            JSONObject o = new JSONObject(true);
            o.put("create_time", text(n, "create_time"));
            o.put("content", text(n, "content"));
            list.add(o);
            markRead(req.store, stId, "notice", n.getString("id"));
        }
        JSONObject out = new JSONObject(true);
        out.put("message", list);
        return out;
    }

    /** The student's mistakes book, newest first, 10 a page; options are listed for choice questions only. */
    private Object wrongQuestion(Req req) {
        String stId = req.student("id").getString("st_id");
        List<JSONObject> all = req.store.where("mistakes", r -> stId.equals(r.getString("st_id")));
        all.sort(Comparator.comparing((JSONObject r) -> text(r, "create_time"))
                .thenComparingInt(r -> r.getIntValue("id")).reversed());
        JSONArray out = new JSONArray();
        for (JSONObject m : page(all, req.integer("page", 1))) {
            JSONObject q = m.getJSONObject("question");
            JSONArray answers = new JSONArray();
            if ("1".equals(q.getString("type")) || "2".equals(q.getString("type"))) {
                for (JSONObject a : options(q)) {
                    JSONObject o = new JSONObject(true);
                    o.put("answer", text(a, "answer"));
                    answers.add(o);
                }
            }
            String star = text(q, "star");
            JSONObject o = new JSONObject(true);
            o.put("id", m.getString("id"));
            o.put("type", text(q, "type"));
            o.put("answer", answers);
            o.put("question", text(q, "title"));
            o.put("star", star.matches("\\d+(\\.\\d+)?") ? star : "0");
            o.put("source", text(m, "source"));
            o.put("jiuzheng", "1".equals(m.getString("jiuzheng")) ? "0" : "1");
            out.add(o);
        }
        return out;
    }

    /** The question behind a mistake; options: is_true "1" the right one, "3" the student's wrong pick, else "0". */
    private Object detail(Req req) {
        JSONObject m = mistake(req);
        JSONObject q = m.getJSONObject("question");
        JSONArray answers = new JSONArray();
        for (JSONObject a : options(q)) {
            JSONObject o = new JSONObject(true);
            o.put("a_id", text(a, "a_id"));
            o.put("q_id", text(a, "q_id"));
            o.put("xuan", text(a, "xuan"));
            o.put("answer", text(a, "answer"));
            o.put("is_true", "1".equals(a.getString("is_true")) ? "1"
                    : text(a, "a_id").equals(m.getString("pick")) ? "3" : "0");
            answers.add(o);
        }
        JSONObject out = new JSONObject(true);
        for (String key : new String[]{"q_id", "title", "analysis", "type", "correct", "serial_number", "chapter_id"}) {
            out.put(key, text(q, key));
        }
        out.put("answer", answers);
        return out;
    }

    private Object yichu(Req req) {
        req.store.remove("mistakes", mistake(req));
        req.message = "移除成功";
        return null;
    }

    /** The first practice choice question (questions.json) of the chapter or of one of its sections, else any; else null. */
    private Object same(Req req) {
        String chapterId = req.str("chapter_id");
        List<JSONObject> choices = req.store.where("questions", r -> ("1".equals(r.getString("type"))
                || "2".equals(r.getString("type"))) && r.get("answer") instanceof JSONArray && !r.getJSONArray("answer").isEmpty());
        if (choices.isEmpty()) return null;
        JSONObject q = choices.stream().filter(r -> chapterId.equals(r.getString("chapter_id"))
                || chapterId.equals(parent(req.store, r.getString("chapter_id")))).findFirst().orElse(choices.get(0));
        JSONObject question = (JSONObject) q.clone();
        question.remove("answer");
        question.remove("correct");
        JSONObject out = new JSONObject(true);
        out.put("correct", text(q, "correct"));
        out.put("question", question);
        out.put("answer", q.getJSONArray("answer"));
        return out;
    }

    /** ExerciseKindAty sends the mistake id after a right pick on the `same` question. */
    private Object jiuzheng(Req req) {
        mistake(req).put("jiuzheng", "1");
        req.message = "纠正成功";
        return null;
    }

    /** The pid of a chapters row (PracticeApi's chapter tree), or "". */
    private static String parent(Store store, String chapterId) {
        JSONObject c = store.find("chapters", "id", chapterId);
        return c == null ? "" : text(c, "pid");
    }

    private static JSONObject mistake(Req req) {
        JSONObject m = req.store.find("mistakes", "id", req.str("id"));
        if (m == null) throw new Refusal("错题不存在");
        return m;
    }

    private static List<JSONObject> options(JSONObject q) {
        List<JSONObject> out = new ArrayList<>();
        JSONArray a = q.getJSONArray("answer");
        for (int i = 0; a != null && i < a.size(); i++) out.add(a.getJSONObject(i));
        return out;
    }

    private static List<JSONObject> ofClasses(Store store, String stId, String table) {
        List<String> classes = store.classesOf(stId);
        return store.where(table, r -> classes.contains(r.getString("class_id")));
    }

    private static List<JSONObject> unread(Store store, String stId, String kind, String table) {
        List<JSONObject> rows = ofClasses(store, stId, table);
        rows.removeIf(r -> read(store, stId, kind, r.getString("id")));
        return rows;
    }

    private static boolean read(Store store, String stId, String kind, String refId) {
        return !store.where("reads", r -> stId.equals(r.getString("st_id")) && kind.equals(r.getString("kind"))
                && refId.equals(r.getString("ref_id"))).isEmpty();
    }

    private static void markRead(Store store, String stId, String kind, String refId) {
        if (read(store, stId, kind, refId)) return;
        JSONObject r = new JSONObject(true);
        r.put("st_id", stId);
        r.put("kind", kind);
        r.put("ref_id", refId);
        store.table("reads").add(r);
    }

    /** Page n (1-based; "" counts as 1) of PAGE_SIZE rows. */
    private static List<JSONObject> page(List<JSONObject> rows, int n) {
        int from = Math.max(n - 1, 0) * PAGE_SIZE;
        return from >= rows.size() ? List.of() : rows.subList(from, Math.min(from + PAGE_SIZE, rows.size()));
    }

    private static String text(JSONObject o, String key) {
        String v = o.getString(key);
        return v == null ? "" : v;
    }
}
