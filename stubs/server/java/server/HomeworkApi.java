/*
 * Stand-in backend (stubs/server): homework (student/work_info … comment). Homework with embedded questions comes from
 * homework.json; each hand-in is a work_records row {id, st_id, work_id, class_id, date, create_time, time,
 * all: [{q_id, a_id, content, status}]} with status "2" right, "0" wrong, "1" waiting for the teacher (photo answers).
 * The first hand-in of a day earns the task tab's homework reward (HomeApi.WORK_SCORE).
 */
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeworkApi implements Api {

    @Override
    public void routes(Map<String, Handler> routes) {
        routes.put("student/work_info", this::workInfo);
        routes.put("student/all_homework", this::allHomework);
        routes.put("student/class_info", this::classInfo);
        routes.put("student/work_view", this::workView);
        routes.put("student/go_work", this::goWork);
        routes.put("student/submit_work", this::submitWork);
        routes.put("student/work_record", this::workRecord);
        routes.put("student/work_mistake", r -> review(r, true));
        routes.put("student/work_all", r -> review(r, false));
        routes.put("student/mistake_work", r -> review(r, true));
        routes.put("student/comment", this::comment);
    }

    /** One group per class of the student, each with the homework the student has not handed in yet. */
    private Object workInfo(Req req) {
        String stId = req.student("sid").getString("st_id");
        JSONArray groups = new JSONArray();
        for (String classId : req.store.classesOf(stId)) {
            JSONObject c = req.store.find("classes", "id", classId);
            if (c == null) continue;
            JSONObject school = req.store.find("schools", "id", c.getString("school_id"));
            JSONObject g = new JSONObject(true);
            g.put("class_id", classId);
            g.put("school", school == null ? "" : school.getString("title"));
            g.put("grade", c.getString("grade"));
            g.put("class_name", c.getString("title"));
            g.put("subject", c.getString("subject"));
            JSONArray list = new JSONArray();
            for (JSONObject w : req.store.where("homework", h -> classId.equals(h.getString("class_id")))) {
                if (record(req.store, "work_records", "work_id", stId, w.getString("id")) == null) {
                    list.add(item(req.store, w));
                }
            }
            g.put("homework", list);
            groups.add(g);
        }
        return groups;
    }

    /** All homework of the class; number = how many, average = the student's mean accuracy over the handed-in ones. */
    private Object allHomework(Req req) {
        String stId = req.student("sid").getString("st_id");
        String classId = req.str("class_id");
        JSONArray list = new JSONArray();
        int sum = 0;
        int done = 0;
        for (JSONObject w : req.store.where("homework", h -> classId.equals(h.getString("class_id")))) {
            JSONObject o = item(req.store, w);
            JSONObject rec = record(req.store, "work_records", "work_id", stId, w.getString("id"));
            o.put("myself", rec == null ? "0" : "1");
            if (rec != null) {
                sum += bili(rec);
                done++;
            }
            list.add(o);
        }
        JSONObject out = new JSONObject(true);
        out.put("number", String.valueOf(list.size()));
        out.put("average", (done == 0 ? 0 : Math.round((float) sum / done)) + "%");
        out.put("homework", list);
        return out;
    }

    private Object classInfo(Req req) {
        String classId = req.str("class_id");
        JSONObject c = req.store.find("classes", "id", classId);
        if (c == null) throw new Refusal("班级不存在");
        List<JSONObject> members = req.store.where("students", s -> req.store.classesOf(s.getString("st_id")).contains(classId));
        JSONObject out = new JSONObject(true);
        out.put("subject", c.getString("subject"));
        out.put("grade", c.getString("grade"));
        out.put("name", c.getString("teacher"));
        out.put("number", String.valueOf(members.size()));
        return out;
    }

    /** Who has handed the homework in, in the order of hand-in. */
    private Object workView(Req req) {
        JSONArray out = new JSONArray();
        for (JSONObject rec : req.store.where("work_records", r -> req.str("work_id").equals(r.getString("work_id")))) {
            JSONObject s = req.store.find("students", "st_id", rec.getString("st_id"));
            JSONObject o = new JSONObject(true);
            o.put("img", s == null ? "" : s.getString("img"));
            o.put("name", s == null ? "" : s.getString("name"));
            o.put("create_time", rec.getString("create_time"));
            out.add(o);
        }
        return out;
    }

    private Object goWork(Req req) {
        JSONObject w = homework(req.store, req.str("id"));
        JSONArray questions = new JSONArray();
        for (int i = 0; i < w.getJSONArray("questions").size(); i++) {
            questions.add(forAnswering(w.getJSONArray("questions").getJSONObject(i)));
        }
        JSONObject out = new JSONObject(true);
        out.put("class_id", w.getString("class_id"));
        out.put("question", questions);
        return out;
    }

    /** Grades a hand-in: choices against is_true, a photo (file part named by q_id) waits for the teacher. */
    private Object submitWork(Req req) {
        String stId = req.student("sid").getString("st_id");
        JSONObject w = homework(req.store, req.str("work_id"));
        if (record(req.store, "work_records", "work_id", stId, w.getString("id")) != null) {
            throw new Refusal("你已提交过该作业");
        }
        if (closed(req.store, w)) throw new Refusal("作业已截止");
        JSONArray given = JSON.parseArray(req.need("answer", "请先答题"));
        Map<String, JSONObject> byQ = byQuestion(given);
        JSONArray all = new JSONArray();
        for (int i = 0; i < w.getJSONArray("questions").size(); i++) {
            JSONObject q = w.getJSONArray("questions").getJSONObject(i);
            String qId = q.getString("q_id");
            String aId = byQ.containsKey(qId) && byQ.get(qId).getString("a_id") != null ? byQ.get(qId).getString("a_id") : "";
            byte[] photo = req.files.get(qId);
            String content = "";
            if (photo != null) {
                String name = "work" + w.getString("id") + "_" + stId + "_" + qId + ".jpg";
                req.store.putFile(name, photo);
                content = req.origin + "/files/" + name;
            }
            String status = grade(q, aId, photo != null);
            if (status.equals("0")) req.store.addMistake(stId, "作业", JSON.parseObject(q.toJSONString()), aId);
            JSONObject a = new JSONObject(true);
            a.put("q_id", qId);
            a.put("a_id", aId);
            a.put("content", content);
            a.put("status", status);
            all.add(a);
        }
        String today = req.store.today().toString();
        boolean first = req.store.where("work_records", r -> stId.equals(r.getString("st_id")) && today.equals(r.getString("date"))).isEmpty();
        JSONObject rec = new JSONObject(true);
        rec.put("st_id", stId);
        rec.put("work_id", w.getString("id"));
        rec.put("class_id", w.getString("class_id"));
        rec.put("date", today);
        rec.put("create_time", req.store.now());
        rec.put("time", timeOf(given));
        rec.put("all", all);
        req.store.insert("work_records", "id", rec);
        if (first) req.store.addPoints(stId, HomeApi.WORK_SCORE, "完成作业");
        req.message = first ? "提交成功，获得" + HomeApi.WORK_SCORE + "积分" : "提交成功";
        return null;
    }

    private Object workRecord(Req req) {
        String stId = req.student("sid").getString("st_id");
        JSONObject w = homework(req.store, req.str("work_id"));
        JSONObject rec = record(req.store, "work_records", "work_id", stId, w.getString("id"));
        if (rec == null) throw new Refusal("还没有提交该作业");
        List<JSONObject> everyone = req.store.where("work_records", r -> w.getString("id").equals(r.getString("work_id")));
        int sum = 0;
        for (JSONObject r : everyone) sum += bili(r);
        JSONObject out = new JSONObject(true);
        out.put("correct", String.valueOf(count(rec, "2")));
        out.put("work_number", String.valueOf(rec.getJSONArray("all").size()));
        out.put("time", rec.getString("time"));
        out.put("bili", String.valueOf(bili(rec)));
        out.put("class_correct", String.valueOf(Math.round((float) sum / everyone.size())));
        out.put("mistake", String.valueOf(count(rec, "0")));
        String comment = w.getString("comment");
        out.put("comment", comment == null || comment.isEmpty() ? "0" : comment);
        out.put("all", statuses(rec));
        return out;
    }

    /** work_mistake/mistake_work: the student's wrong questions; work_all (no student): every question. */
    private Object review(Req req, boolean wrongOnly) {
        JSONObject w = homework(req.store, req.str("work_id"));
        JSONObject rec = record(req.store, "work_records", "work_id", req.str("sid"), w.getString("id"));
        return review(w.getJSONArray("questions"), rec, wrongOnly);
    }

    private Object comment(Req req) {
        String stId = req.student("sid").getString("st_id");
        JSONObject w = homework(req.store, req.str("work_id"));
        String comment = w.getString("comment");
        boolean none = record(req.store, "work_records", "work_id", stId, w.getString("id")) == null
                || comment == null || comment.equals("0");
        JSONObject out = new JSONObject(true);
        out.put("content", none ? "" : comment);
        return out;
    }

    private static JSONObject homework(Store store, String id) {
        JSONObject w = store.find("homework", "id", id);
        if (w == null) throw new Refusal("作业不存在");
        return w;
    }

    private static boolean closed(Store store, JSONObject w) {
        return store.now().compareTo(w.getString("cut_time")) > 0;
    }

    /** A homework row as the lists show it; student_name/img name the first classmate who handed it in. */
    private static JSONObject item(Store store, JSONObject w) {
        List<JSONObject> done = store.where("work_records", r -> w.getString("id").equals(r.getString("work_id")));
        JSONObject first = done.isEmpty() ? null : store.find("students", "st_id", done.get(0).getString("st_id"));
        JSONObject o = new JSONObject(true);
        o.put("id", w.getString("id"));
        o.put("class_id", w.getString("class_id"));
        o.put("title", w.getString("title"));
        o.put("work_number", String.valueOf(w.getJSONArray("questions").size()));
        o.put("cut_time", closed(store, w) ? "已截止" : w.getString("cut_time"));
        o.put("score", w.getString("score"));
        o.put("student_name", first == null ? "" : first.getString("name"));
        o.put("student_img", first == null ? "" : first.getString("img"));
        return o;
    }

    /** Percent of the questions answered right. */
    private static int bili(JSONObject rec) {
        return Math.round(count(rec, "2") * 100f / rec.getJSONArray("all").size());
    }

    // Shared with ExamApi.

    /** The student's row in a records table for one homework/exam, or null. */
    static JSONObject record(Store store, String table, String key, String stId, String id) {
        List<JSONObject> found = store.where(table, r -> stId.equals(r.getString("st_id")) && id.equals(r.getString(key)));
        return found.isEmpty() ? null : found.get(0);
    }

    /** A question without its solution; types other than "1"/"2" are answered by photo and get no options. */
    static JSONObject forAnswering(JSONObject q) {
        JSONObject o = (JSONObject) q.clone();
        o.remove("correct");
        o.remove("analysis");
        JSONArray options = new JSONArray();
        if (choice(q)) {
            for (int i = 0; i < q.getJSONArray("answer").size(); i++) {
                JSONObject a = (JSONObject) q.getJSONArray("answer").getJSONObject(i).clone();
                a.remove("is_true");
                options.add(a);
            }
        }
        o.put("answer", options);
        return o;
    }

    /** "2" right, "0" wrong, "1" a photo waiting for the teacher. */
    static String grade(JSONObject q, String aId, boolean photo) {
        if (!choice(q)) return photo ? "1" : "0";
        JSONArray options = q.getJSONArray("answer");
        for (int i = 0; i < options.size(); i++) {
            if (options.getJSONObject(i).getString("a_id").equals(aId)) {
                return "1".equals(options.getJSONObject(i).getString("is_true")) ? "2" : "0";
            }
        }
        return "0";
    }

    /** The questions with analysis; `mistake` = the option letter the student wrongly picked ("" otherwise). */
    static JSONArray review(JSONArray questions, JSONObject rec, boolean wrongOnly) {
        JSONArray out = new JSONArray();
        for (int i = 0; i < questions.size(); i++) {
            JSONObject q = questions.getJSONObject(i);
            JSONObject a = rec == null ? null : rec.getJSONArray("all").getJSONObject(i);
            boolean wrong = a != null && a.getString("status").equals("0");
            if (wrongOnly && !wrong) continue;
            JSONObject o = (JSONObject) q.clone();
            String pick = "";
            for (int j = 0; wrong && j < q.getJSONArray("answer").size(); j++) {
                JSONObject opt = q.getJSONArray("answer").getJSONObject(j);
                if (opt.getString("a_id").equals(a.getString("a_id"))) pick = opt.getString("xuan");
            }
            o.put("mistake", pick);
            out.add(o);
        }
        return out;
    }

    static Map<String, JSONObject> byQuestion(JSONArray given) {
        Map<String, JSONObject> out = new HashMap<>();
        for (int i = 0; i < given.size(); i++) out.put(given.getJSONObject(i).getString("q_id"), given.getJSONObject(i));
        return out;
    }

    /** The elapsed time the client puts on every answer. */
    static String timeOf(JSONArray given) {
        return given.isEmpty() || given.getJSONObject(0).getString("time") == null ? "" : given.getJSONObject(0).getString("time");
    }

    static int count(JSONObject rec, String status) {
        int n = 0;
        for (int i = 0; i < rec.getJSONArray("all").size(); i++) {
            if (status.equals(rec.getJSONArray("all").getJSONObject(i).getString("status"))) n++;
        }
        return n;
    }

    static JSONArray statuses(JSONObject rec) {
        JSONArray out = new JSONArray();
        for (int i = 0; i < rec.getJSONArray("all").size(); i++) {
            JSONObject s = new JSONObject(true);
            s.put("status", rec.getJSONArray("all").getJSONObject(i).getString("status"));
            out.add(s);
        }
        return out;
    }

    private static boolean choice(JSONObject q) {
        return "1".equals(q.getString("type")) || "2".equals(q.getString("type"));
    }
}
