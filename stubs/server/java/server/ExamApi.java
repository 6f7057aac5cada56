/*
 * Stand-in backend (stubs/server): online exams (student/online_*). Exams with embedded questions come from exams.json
 * {id, class_id, title, covered, time (minutes), test_end_time, questions}; each hand-in is an exam_records row
 * {id, st_id, test_id, test_title, score, reduce_score, degree, time, create_time, all: [{q_id, a_id, status}]}.
 */
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.List;
import java.util.Map;

public class ExamApi implements Api {

    @Override
    public void routes(Map<String, Handler> routes) {
        routes.put("student/online_status", this::status);
        routes.put("student/online_test", this::test);
        routes.put("student/online_answer", this::answer);
        routes.put("student/online_view", this::view);
        routes.put("student/online_mistake", r -> review(r, true));
        routes.put("student/online_all", r -> review(r, false));
        routes.put("student/online_record", this::records);
    }

    /** The first open exam of the student's classes that the student has not handed in, else status "0". */
    private Object status(Req req) {
        String stId = req.student("sid").getString("st_id");
        List<String> classes = req.store.classesOf(stId);
        JSONObject out = new JSONObject(true);
        for (JSONObject e : req.store.where("exams", x -> classes.contains(x.getString("class_id")) && !ended(req.store, x)
                && HomeworkApi.record(req.store, "exam_records", "test_id", stId, x.getString("id")) == null)) {
            out.put("status", "1");
            out.put("id", e.getString("id"));
            out.put("title", e.getString("title"));
            out.put("covered", e.getString("covered"));
            out.put("test_end_time", e.getString("test_end_time"));
            out.put("time", e.getIntValue("time"));
            out.put("all_score", String.valueOf(allScore(e)));
            out.put("test_number", String.valueOf(req.store.where("exam_records",
                    r -> e.getString("id").equals(r.getString("test_id"))).size()));
            return out;
        }
        out.put("status", "0");
        return out;
    }

    private Object test(Req req) {
        JSONArray out = new JSONArray();
        JSONArray questions = exam(req.store, req.str("id")).getJSONArray("questions");
        for (int i = 0; i < questions.size(); i++) out.add(HomeworkApi.forAnswering(questions.getJSONObject(i)));
        return out;
    }

    /** Scores a hand-in against is_true and the question scores; returns the record id. */
    private Object answer(Req req) {
        String stId = req.student("sid").getString("st_id");
        JSONObject e = exam(req.store, req.str("test_id"));
        if (HomeworkApi.record(req.store, "exam_records", "test_id", stId, e.getString("id")) != null) {
            throw new Refusal("你已参加过该考试");
        }
        if (ended(req.store, e)) throw new Refusal("考试已结束");
        JSONArray given = JSON.parseArray(req.need("answer", "请先答题"));
        Map<String, JSONObject> byQ = HomeworkApi.byQuestion(given);
        JSONArray all = new JSONArray();
        int score = 0;
        for (int i = 0; i < e.getJSONArray("questions").size(); i++) {
            JSONObject q = e.getJSONArray("questions").getJSONObject(i);
            String qId = q.getString("q_id");
            String aId = byQ.containsKey(qId) && byQ.get(qId).getString("a_id") != null ? byQ.get(qId).getString("a_id") : "";
            String status = HomeworkApi.grade(q, aId, false);
            if (status.equals("2")) score += q.getIntValue("score");
            if (status.equals("0")) req.store.addMistake(stId, "考试", JSON.parseObject(q.toJSONString()), aId);
            JSONObject a = new JSONObject(true);
            a.put("q_id", qId);
            a.put("a_id", aId);
            a.put("status", status);
            all.add(a);
        }
        int allScore = allScore(e);
        JSONObject rec = new JSONObject(true);
        rec.put("st_id", stId);
        rec.put("test_id", e.getString("id"));
        rec.put("test_title", e.getString("title"));
        rec.put("score", String.valueOf(score));
        rec.put("reduce_score", String.valueOf(allScore - score));
        rec.put("degree", String.valueOf(allScore == 0 ? 0 : Math.round(score * 100f / allScore)));
        rec.put("time", HomeworkApi.timeOf(given));
        rec.put("create_time", req.store.now());
        rec.put("all", all);
        JSONObject out = new JSONObject(true);
        out.put("id", req.store.insert("exam_records", "id", rec));
        req.message = "交卷成功";
        return out;
    }

    private Object view(Req req) {
        String stId = req.student("sid").getString("st_id");
        JSONObject rec = req.store.find("exam_records", "id", req.str("id"));
        if (rec == null || !stId.equals(rec.getString("st_id"))) throw new Refusal("考试记录不存在");
        JSONObject out = new JSONObject(true);
        out.put("test_id", rec.getString("test_id"));
        out.put("score", rec.getString("score"));
        out.put("time", rec.getString("time"));
        out.put("degree", rec.getString("degree"));
        out.put("reduce_score", rec.getString("reduce_score"));
        out.put("test_number", String.valueOf(rec.getJSONArray("all").size()));
        out.put("all", HomeworkApi.statuses(rec));
        return out;
    }

    /** online_mistake: the student's wrong questions of the exam; online_all: every question. */
    private Object review(Req req, boolean wrongOnly) {
        JSONObject e = exam(req.store, req.str("test_id"));
        JSONObject rec = HomeworkApi.record(req.store, "exam_records", "test_id", req.str("sid"), e.getString("id"));
        return HomeworkApi.review(e.getJSONArray("questions"), rec, wrongOnly);
    }

    /** The student's records, newest first. */
    private Object records(Req req) {
        String stId = req.student("sid").getString("st_id");
        JSONArray out = new JSONArray();
        for (JSONObject rec : req.store.where("exam_records", r -> stId.equals(r.getString("st_id")))) {
            JSONObject o = new JSONObject(true);
            o.put("id", rec.getString("id"));
            o.put("test_title", rec.getString("test_title"));
            o.put("create_time", rec.getString("create_time"));
            o.put("degree", rec.getString("degree"));
            o.put("score", rec.getString("score"));
            out.add(0, o);
        }
        return out;
    }

    private static JSONObject exam(Store store, String id) {
        JSONObject e = store.find("exams", "id", id);
        if (e == null) throw new Refusal("考试不存在");
        return e;
    }

    private static boolean ended(Store store, JSONObject e) {
        return store.now().compareTo(e.getString("test_end_time")) > 0;
    }

    private static int allScore(JSONObject e) {
        int sum = 0;
        for (int i = 0; i < e.getJSONArray("questions").size(); i++) {
            sum += e.getJSONArray("questions").getJSONObject(i).getIntValue("score");
        }
        return sum;
    }
}
