/*
 * Stand-in backend (stubs/server): the home tab (Student/shouye, Student/ad), the daily sign-in (daily, sign), the
 * share bonus (Student/share) and today's tasks (mission). Banners and ads come from banners.json/ads.json {id, image}
 * (an image served at /files/<image>); sign_rules.json {day, score} gives the points of each day of a sign-in week.
 * A sign-in is a signs row {st_id, date, score}; a seen ad is an ads_seen row {id, st_id, ad_id, create_time}.
 */
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Map;

public class HomeApi implements Api {

    /** The daily rewards the task screen announces for practising and for handing in homework, and the share bonus. */
    static final int PRACTICE_SCORE = 10;
    static final int WORK_SCORE = 20;
    static final int SHARE_SCORE = 10;

    @Override
    public void routes(Map<String, Handler> routes) {
        routes.put("student/shouye", this::shouye);
        routes.put("student/ad", this::ad);
        routes.put("student/daily", this::daily);
        routes.put("student/sign", this::sign);
        routes.put("student/share", this::share);
        routes.put("student/mission", this::mission);
    }

    /** work_number = homework of the student's classes still open (deadline not passed) and not handed in. */
    private Object shouye(Req req) {
        JSONObject s = req.student("sid");
        String stId = s.getString("st_id");
        JSONObject school = req.store.find("schools", "id", s.getString("school_id"));
        JSONArray banners = new JSONArray();
        for (JSONObject b : req.store.where("banners", r -> true)) {
            JSONObject o = new JSONObject(true);
            o.put("banner", req.origin + "/files/" + b.getString("image"));
            banners.add(o);
        }
        List<String> classes = req.store.classesOf(stId);
        String now = req.store.now();
        int open = req.store.where("homework", w -> classes.contains(w.getString("class_id")) && w.getString("id") != null
                && (w.getString("cut_time") == null || now.compareTo(w.getString("cut_time")) <= 0)
                && HomeworkApi.record(req.store, "work_records", "work_id", stId, w.getString("id")) == null).size();
        JSONObject ad = currentAd(req.store);
        JSONObject out = new JSONObject(true);
        out.put("stu_img", s.getString("img"));
        out.put("stu_name", s.getString("name"));
        out.put("school_name", school == null ? "" : school.getString("title"));
        out.put("banner", banners);
        out.put("work_number", String.valueOf(open));
        out.put("ad_read", ad == null || seen(req.store, stId, ad) ? "1" : "0");
        return out;
    }

    /** The current ad (the last of ads.json); it counts as seen by the student from now on. */
    private Object ad(Req req) {
        String stId = req.student("sid").getString("st_id");
        JSONObject ad = currentAd(req.store);
        if (ad == null) throw new Refusal("暂无广告");
        if (!seen(req.store, stId, ad)) {
            JSONObject row = new JSONObject(true);
            row.put("st_id", stId);
            row.put("ad_id", ad.getString("id"));
            row.put("create_time", req.store.now());
            req.store.insert("ads_seen", "id", row);
        }
        JSONObject out = new JSONObject(true);
        out.put("banner", req.origin + "/files/" + ad.getString("image"));
        return out;
    }

    /** The sign-in week today falls in: day n of the week is the n-th day of the streak (counted in weeks). */
    private Object daily(Req req) {
        String stId = req.student("sid").getString("st_id");
        LocalDate today = req.store.today();
        boolean signed = !on(req.store, "signs", stId, today).isEmpty();
        int days = streak(req.store, stId);
        JSONArray rules = req.store.table("sign_rules");
        int pos = signed ? (days - 1) % rules.size() + 1 : days % rules.size() + 1;
        LocalDate start = today.minusDays(pos - 1);
        JSONArray info = new JSONArray();
        for (int i = 1; i <= rules.size(); i++) {
            JSONObject o = new JSONObject(true);
            o.put("tian", "第" + i + "天");
            o.put("score", rules.getJSONObject(i - 1).getString("score"));
            o.put("status", i < pos || i == pos && signed ? "1" : "0");
            info.add(o);
        }
        DateTimeFormatter f = DateTimeFormatter.ofPattern("yyyy.MM.dd");
        JSONObject out = new JSONObject(true);
        out.put("days", days);
        out.put("start_time", start.format(f));
        out.put("finish_time", start.plusDays(rules.size() - 1).format(f));
        out.put("status", signed ? "1" : "0");
        out.put("info", info);
        return out;
    }

    /** Once a day; the points are those of the next day of the streak (the sent days is ignored, see api.md §5). */
    private Object sign(Req req) {
        String stId = req.student("sid").getString("st_id");
        if (!on(req.store, "signs", stId, req.store.today()).isEmpty()) throw new Refusal("今天已签到");
        int score = nextScore(req.store, streak(req.store, stId));
        JSONObject row = new JSONObject(true);
        row.put("st_id", stId);
        row.put("date", req.store.today().toString());
        row.put("score", score);
        req.store.table("signs").add(row);
        req.store.addPoints(stId, score, "每日签到");
        req.message = "签到成功";
        JSONObject out = new JSONObject(true);
        out.put("score", String.valueOf(score));
        return out;
    }

    /** The share bonus, once a day; a second share the same day is refused. */
    private Object share(Req req) {
        String stId = req.student("sid").getString("st_id");
        String today = req.store.today().toString();
        if (!req.store.where("ledger", r -> stId.equals(r.getString("st_id")) && "分享".equals(r.getString("content"))
                && String.valueOf(r.getString("create_time")).startsWith(today)).isEmpty()) {
            throw new Refusal("今天已领取过分享积分");
        }
        req.store.addPoints(stId, SHARE_SCORE, "分享");
        req.message = "分享成功，获得" + SHARE_SCORE + "积分";
        return null;
    }

    /** Today's tasks; score_now = points earned today, score_sum = what the day's tasks and the share can give. */
    private Object mission(Req req) {
        String stId = req.student("sid").getString("st_id");
        LocalDate today = req.store.today();
        List<JSONObject> signs = on(req.store, "signs", stId, today);
        int days = streak(req.store, stId);
        int signScore = signs.isEmpty() ? nextScore(req.store, days) : signs.get(0).getIntValue("score");
        int earned = 0;
        for (JSONObject line : req.store.where("ledger", r -> stId.equals(r.getString("st_id"))
                && String.valueOf(r.getString("create_time")).startsWith(today.toString()))) {
            earned += Math.max(0, line.getIntValue("score"));
        }
        JSONObject out = new JSONObject(true);
        out.put("score_now", String.valueOf(earned));
        out.put("score_sum", String.valueOf(signScore + PRACTICE_SCORE + WORK_SCORE + SHARE_SCORE));
        out.put("days", String.valueOf(days));
        out.put("sign_status", signs.isEmpty() ? "0" : "1");
        out.put("sign_score", String.valueOf(signScore));
        out.put("exercise_status", on(req.store, "practices", stId, today).isEmpty() ? "0" : "1");
        out.put("exercise_score", String.valueOf(PRACTICE_SCORE));
        out.put("work_status", on(req.store, "work_records", stId, today).isEmpty() ? "0" : "1");
        out.put("work_score", String.valueOf(WORK_SCORE));
        return out;
    }

    /** The student's rows of a table dated {st_id, date} on that day. */
    private static List<JSONObject> on(Store store, String table, String stId, LocalDate date) {
        return store.where(table, r -> stId.equals(r.getString("st_id")) && date.toString().equals(r.getString("date")));
    }

    /** Consecutive signed days up to today when signed today, else up to yesterday. */
    private static int streak(Store store, String stId) {
        LocalDate day = store.today();
        if (on(store, "signs", stId, day).isEmpty()) day = day.minusDays(1);
        int n = 0;
        for (; !on(store, "signs", stId, day).isEmpty(); day = day.minusDays(1)) n++;
        return n;
    }

    /** The points of the sign-in that follows a streak of the given length. */
    private static int nextScore(Store store, int streak) {
        JSONArray rules = store.table("sign_rules");
        return rules.getJSONObject(streak % rules.size()).getIntValue("score");
    }

    private static JSONObject currentAd(Store store) {
        JSONArray ads = store.table("ads");
        return ads.isEmpty() ? null : ads.getJSONObject(ads.size() - 1);
    }

    private static boolean seen(Store store, String stId, JSONObject ad) {
        return !store.where("ads_seen", r -> stId.equals(r.getString("st_id"))
                && ad.getString("id").equals(r.getString("ad_id"))).isEmpty();
    }
}
