/*
 * Stand-in backend (stubs/server): school binding and the region wheels. regions.json {id, pid ("0" for a province),
 * name}; schools.json {id, title, city (the district name), type "1" regular / "2" training}; classes.json {id,
 * school_id, grade, title, subject, teacher, number}. The current school is students.school_id/class_id, bound at once;
 * a training class is an applies row {id, st_id, school_id, class_id, status "1" pending / "2" rejected / "3" approved,
 * create_time} that a teacher decides (no endpoint here).
 */
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

public class BindApi implements Api {

    @Override
    public void routes(Map<String, Handler> routes) {
        routes.put("student/schoolBinding", this::schoolBinding);
        routes.put("student/yiji", req -> regions(req.store, "0"));
        routes.put("student/erji", req -> regions(req.store, req.str("pid")));
        routes.put("student/sanji", req -> regions(req.store, req.str("pid")));
        routes.put("student/chooseCity", this::chooseCity);
        routes.put("student/chooseClass", this::chooseClass);
        routes.put("student/bindingNowschool", this::bindingNowschool);
        routes.put("student/bindingSchool", this::bindingSchool);
        routes.put("student/apply", this::apply);
    }

    /** The current school and every training-class application of the student. */
    private Object schoolBinding(Req req) {
        JSONObject s = req.student("id");
        JSONArray now = new JSONArray();
        JSONObject school = req.store.find("schools", "id", s.getString("school_id"));
        if (school != null) {
            JSONObject o = new JSONObject(true);
            o.put("school", school.getString("title"));
            now.add(o);
        }
        JSONArray training = new JSONArray();
        for (JSONObject a : req.store.where("applies", r -> s.getString("st_id").equals(r.getString("st_id")))) {
            JSONObject c = req.store.find("classes", "id", a.getString("class_id"));
            JSONObject t = req.store.find("schools", "id", a.getString("school_id"));
            JSONObject o = new JSONObject(true);
            o.put("status", a.getString("status"));
            o.put("class_id", a.getString("class_id"));
            o.put("school_id", a.getString("school_id"));
            o.put("school", t == null ? "" : t.getString("title"));
            o.put("grade", c == null ? "" : c.getString("grade"));
            o.put("class_name", c == null ? "" : c.getString("title"));
            training.add(o);
        }
        JSONObject out = new JSONObject(true);
        out.put("nowschool", now);
        out.put("training", training);
        return out;
    }

    private static JSONArray regions(Store store, String pid) {
        JSONArray out = new JSONArray();
        for (JSONObject r : store.where("regions", x -> pid.equals(x.getString("pid")))) {
            JSONObject o = new JSONObject(true);
            o.put("id", r.getString("id"));
            o.put("name", r.getString("name"));
            out.add(o);
        }
        return out;
    }

    /** Schools of the kind type in the district city whose title contains name. */
    private Object chooseCity(Req req) {
        String city = req.str("city");
        String type = req.str("type");
        String name = req.str("name");
        JSONArray out = new JSONArray();
        for (JSONObject s : req.store.where("schools", x -> city.equals(x.getString("city"))
                && type.equals(x.getString("type")) && x.getString("title").contains(name))) {
            JSONObject o = new JSONObject(true);
            o.put("id", s.getString("id"));
            o.put("title", s.getString("title"));
            out.add(o);
        }
        return out;
    }

    /** The school's classes grouped by grade, in the order of the file. */
    private Object chooseClass(Req req) {
        Map<String, JSONArray> byGrade = new LinkedHashMap<>();
        for (JSONObject c : req.store.where("classes", x -> req.str("school_id").equals(x.getString("school_id")))) {
            JSONObject o = new JSONObject(true);
            o.put("id", c.getString("id"));
            o.put("title", c.getString("title"));
            byGrade.computeIfAbsent(c.getString("grade"), g -> new JSONArray()).add(o);
        }
        JSONArray out = new JSONArray();
        for (Map.Entry<String, JSONArray> e : byGrade.entrySet()) {
            JSONObject g = new JSONObject(true);
            g.put("grade", e.getKey());
            g.put("class_name", e.getValue());
            out.add(g);
        }
        return out;
    }

    /** Binds the current (regular) school and class at once, replacing the former one. */
    private Object bindingNowschool(Req req) {
        JSONObject s = req.student("id");
        JSONObject c = classOf(req, "1");
        if (c.getString("id").equals(s.getString("class_id"))) throw new Refusal("已绑定该班级");
        s.put("school_id", c.getString("school_id"));
        s.put("class_id", c.getString("id"));
        req.message = "绑定成功";
        return null;
    }

    /** Applies to a training class; a rejected application is submitted again, a pending or approved one refused. */
    private Object bindingSchool(Req req) {
        String stId = req.student("id").getString("st_id");
        JSONObject c = classOf(req, "2");
        JSONObject a = application(req.store, stId, c.getString("id"));
        if (a == null) {
            a = new JSONObject(true);
            a.put("st_id", stId);
            a.put("school_id", c.getString("school_id"));
            a.put("class_id", c.getString("id"));
            a.put("status", "1");
            a.put("create_time", req.store.now());
            req.store.insert("applies", "id", a);
        } else if (a.getString("status").equals("1")) {
            throw new Refusal("已提交申请，请等待老师审核");
        } else if (a.getString("status").equals("3")) {
            throw new Refusal("已加入该班级");
        } else {
            a.put("status", "1");
            a.put("create_time", req.store.now());
        }
        req.message = "提交成功，请等待老师审核";
        return null;
    }

    /** The status of the student's application to class_id. */
    private Object apply(Req req) {
        String stId = req.student("id").getString("st_id");
        JSONObject a = application(req.store, stId, req.str("class_id"));
        if (a == null) throw new Refusal("没有该班级的申请");
        JSONObject out = new JSONObject(true);
        out.put("status", a.getString("status"));
        return out;
    }

    /** The class class_id of the school school_id, which must be of the given type. */
    private static JSONObject classOf(Req req, String type) {
        JSONObject c = req.store.find("classes", "id", req.need("class_id", "请选择班级"));
        if (c == null || !c.getString("school_id").equals(req.str("school_id"))) throw new Refusal("请重新选择班级");
        JSONObject school = req.store.find("schools", "id", c.getString("school_id"));
        if (school == null || !type.equals(school.getString("type"))) throw new Refusal("请重新选择学校");
        return c;
    }

    private static JSONObject application(Store store, String stId, String classId) {
        for (JSONObject a : store.where("applies", r -> stId.equals(r.getString("st_id")))) {
            if (classId.equals(a.getString("class_id"))) return a;
        }
        return null;
    }
}
