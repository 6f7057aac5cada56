/*
 * Stand-in backend (stubs/server): practice (Student/exercise_grade … exercise_score). grades.json and subjects.json
 * feed the pickers; chapters.json is a tree {id, pid ("0" = a top chapter), title, gr_id, subject_id}; questions.json
 * holds the practice questions, each under one chapter with a star 1..5. A finished practice is a practices row
 * {id, st_id, date, num, create_time}; the first one of a day earns POINTS.
 */
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class PracticeApi implements Api {

    /** Points for the first practice of a day (the mission's exercise reward). */
    static final int POINTS = 10;

    @Override
    public void routes(Map<String, Handler> routes) {
        routes.put("student/exercise_grade", this::grade);
        routes.put("student/exercise_chapters", this::chapters);
        routes.put("student/exercise_chapter", this::chapter);
        routes.put("student/exercise_aero", this::aero);
        routes.put("student/exercise", this::exercise);
        routes.put("student/exercise_score", this::score);
    }

    private Object grade(Req req) {
        JSONObject reply = new JSONObject(true);
        reply.put("grade", req.store.table("grades"));
        reply.put("subject", req.store.table("subjects"));
        return reply;
    }

    /** The whole chapter tree of the grade and subject; number = the questions of that star in it. */
    private Object chapters(Req req) {
        List<JSONObject> tops = tops(req, "subject");
        JSONObject reply = new JSONObject(true);
        reply.put("number", String.valueOf(questions(req.store, below(req.store, ids(tops)), req.str("star")).size()));
        reply.put("son", tree(req.store, tops));
        return reply;
    }

    /** The top chapters of the grade and subject as a flat list (SelKnowledgeAty). */
    private Object chapter(Req req) {
        List<JSONObject> tops = tops(req, "subject");
        JSONArray list = new JSONArray();
        for (JSONObject c : tops) list.add(node(c));
        JSONObject reply = new JSONObject(true);
        reply.put("number", String.valueOf(questions(req.store, below(req.store, ids(tops)), req.str("star")).size()));
        reply.put("chapter", list);
        return reply;
    }

    /** One practice set per leaf section under the chapter that has questions of that star; page "1" = all of it. */
    private Object aero(Req req) {
        String star = req.str("star");
        JSONArray list = new JSONArray();
        for (String id : below(req.store, Arrays.asList(req.str("chapter_id")))) {
            JSONObject c = req.store.find("chapters", "id", id);
            if (c == null || req.store.find("chapters", "pid", id) != null) continue;
            if (questions(req.store, Set.of(id), star).isEmpty()) continue;
            JSONObject row = new JSONObject(true);
            row.put("chapter_name", c.getString("title"));
            row.put("star", star);
            row.put("subject_id", c.getString("subject_id"));
            row.put("chapter_id", id);
            row.put("page", "1");
            row.put("grade_id", c.getString("gr_id"));
            list.add(row);
        }
        return list;
    }

    /**
     * Questions of that star under the given chapters (comma separated; each selects its descendants too; none = the
     * whole grade and subject), pagesize of them from page (1-based); no pagesize = all.
     */
    private Object exercise(Req req) {
        List<String> ids = req.str("chapter_id").isEmpty() ? ids(tops(req, "subject_id"))
                : Arrays.asList(req.str("chapter_id").split("\\s*,\\s*"));
        List<JSONObject> all = questions(req.store, below(req.store, ids), req.str("star"));
        int size = req.integer("pagesize", 0);
        if (size > 0) {
            int from = (Math.max(1, req.integer("page", 1)) - 1) * size;
            all = all.subList(Math.min(from, all.size()), Math.min(from + size, all.size()));
        }
        JSONArray list = new JSONArray();
        list.addAll(all);
        return list;
    }

    /** q_id carries the number of answered questions (ScantronAty); the first practice of the day earns POINTS. */
    private Object score(Req req) {
        String stId = req.student("sid").getString("st_id");
        String today = req.store.today().toString();
        boolean first = req.store.where("practices",
                r -> stId.equals(r.getString("st_id")) && today.equals(r.getString("date"))).isEmpty();
        JSONObject row = new JSONObject(true);
        row.put("st_id", stId);
        row.put("date", today);
        row.put("num", String.valueOf(req.integer("q_id", 0)));
        row.put("create_time", req.store.now());
        req.store.insert("practices", "id", row);
        if (first) req.store.addPoints(stId, POINTS, "练习");
        req.message = first ? "练习完成，获得" + POINTS + "积分" : "练习完成";
        return null;
    }

    /** Top chapters (pid "0") of gr_id and the subject sent under the given key. */
    private static List<JSONObject> tops(Req req, String subjectKey) {
        String grId = req.str("gr_id");
        String subject = req.str(subjectKey);
        return req.store.where("chapters", c -> "0".equals(c.getString("pid"))
                && grId.equals(c.getString("gr_id")) && subject.equals(c.getString("subject_id")));
    }

    private static List<String> ids(List<JSONObject> chapters) {
        List<String> ids = new ArrayList<>();
        for (JSONObject c : chapters) ids.add(c.getString("id"));
        return ids;
    }

    /** The given chapter ids with all their descendants, in tree order. */
    private static Set<String> below(Store store, List<String> ids) {
        Set<String> out = new LinkedHashSet<>();
        for (String id : ids) {
            if (!out.add(id)) continue;
            out.addAll(below(store, ids(store.where("chapters", c -> id.equals(c.getString("pid"))))));
        }
        return out;
    }

    private static JSONArray tree(Store store, List<JSONObject> chapters) {
        JSONArray list = new JSONArray();
        for (JSONObject c : chapters) {
            JSONObject n = node(c);
            n.put("son", tree(store, store.where("chapters", r -> c.getString("id").equals(r.getString("pid")))));
            list.add(n);
        }
        return list;
    }

    private static JSONObject node(JSONObject c) {
        JSONObject n = new JSONObject(true);
        n.put("id", c.getString("id"));
        n.put("title", c.getString("title"));
        return n;
    }

    /** The questions of those chapters with that star ("" = any), in file order. */
    private static List<JSONObject> questions(Store store, Set<String> chapters, String star) {
        return store.where("questions", q -> chapters.contains(q.getString("chapter_id"))
                && (star.isEmpty() || star.equals(q.getString("star"))));
    }
}
