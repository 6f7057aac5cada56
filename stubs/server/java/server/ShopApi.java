/*
 * Stand-in backend (stubs/server): the points shop and the points ledger (student/store_home … score). goods.json
 * {id, name, price, number (times exchanged), stock (int), thumb: [paths], introduce, explain} and shop_banners.json
 * {id, banner} hold image paths under /files/, sent with the server's origin in front. An exchange is an exchanges
 * row {id, st_id, gid, goods_name, goods_thumb, goods_price, goods_number, goods_score, goods_cdkey,
 * goods_status (int: 1 not yet received, 2 received, as the app reads it), convert_cdkey, receive_time, name, phone,
 * create_time}.
 */
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadLocalRandom;

public class ShopApi implements Api {

    private static final int GOODS_PAGE = 4;
    private static final int PAGE = 10;

    @Override
    public void routes(Map<String, Handler> routes) {
        routes.put("student/store_home", this::home);
        routes.put("student/goods_info", this::goodsInfo);
        routes.put("student/fill_order", this::fillOrder);
        routes.put("student/submit_order", this::submitOrder);
        routes.put("student/convert", this::convert);
        routes.put("student/convert_info", this::convertInfo);
        routes.put("student/score", this::score);
    }

    /** Balance, number of exchanges, banners and one page of goods (page "" = 1). */
    private Object home(Req req) {
        String stId = req.student("sid").getString("st_id");
        JSONArray banners = new JSONArray();
        for (JSONObject b : req.store.where("shop_banners", r -> true)) {
            JSONObject o = new JSONObject(true);
            o.put("banner", req.origin + b.getString("banner"));
            banners.add(o);
        }
        JSONArray goods = new JSONArray();
        for (JSONObject g : page(req.store.where("goods", r -> true), req.integer("page", 1), GOODS_PAGE)) {
            JSONObject o = new JSONObject(true);
            o.put("id", g.getString("id"));
            o.put("thumb", req.origin + g.getJSONArray("thumb").getString(0));
            o.put("name", g.getString("name"));
            o.put("price", g.getString("price"));
            o.put("number", g.getString("number"));
            goods.add(o);
        }
        JSONObject reply = new JSONObject(true);
        reply.put("score", String.valueOf(req.store.points(stId)));
        reply.put("convert_info", String.valueOf(exchanges(req.store, stId).size()));
        reply.put("banner", banners);
        reply.put("goods", goods);
        return reply;
    }

    private Object goodsInfo(Req req) {
        JSONObject g = goods(req);
        JSONArray thumbs = new JSONArray();
        for (Object path : g.getJSONArray("thumb")) thumbs.add(req.origin + path);
        JSONObject reply = new JSONObject(true);
        reply.put("thumb", thumbs);
        for (String key : new String[]{"name", "price", "number", "introduce", "explain"}) {
            reply.put(key, g.getString(key));
        }
        return reply;
    }

    private Object fillOrder(Req req) {
        JSONObject g = goods(req);
        JSONObject reply = new JSONObject(true);
        reply.put("thumb", req.origin + g.getJSONArray("thumb").getString(0));
        reply.put("name", g.getString("name"));
        reply.put("price", g.getString("price"));
        return reply;
    }

    /** Charges number × the goods' own price (goods_price is not trusted), lowers the stock, records the exchange. */
    private Object submitOrder(Req req) {
        String stId = req.student("sid").getString("st_id");
        String name = req.need("name", "请输入收货人姓名");
        String phone = req.need("phone", "请输入手机号");
        JSONObject g = goods(req);
        int number = req.integer("goods_number", 0);
        if (number < 1) throw new Refusal("请选择兑换数量");
        if (g.getIntValue("stock") < number) throw new Refusal("库存不足");
        int total = number * g.getIntValue("price");
        if (req.store.points(stId) < total) throw new Refusal("积分不足");
        req.store.addPoints(stId, -total, "兑换" + g.getString("name"));
        g.put("stock", g.getIntValue("stock") - number);
        g.put("number", String.valueOf(g.getIntValue("number") + number));
        JSONObject e = new JSONObject(true);
        e.put("st_id", stId);
        e.put("gid", g.getString("id"));
        e.put("goods_name", g.getString("name"));
        e.put("goods_thumb", g.getJSONArray("thumb").getString(0));
        e.put("goods_price", g.getString("price"));
        e.put("goods_number", String.valueOf(number));
        e.put("goods_score", String.valueOf(total));
        e.put("goods_cdkey", String.valueOf(ThreadLocalRandom.current().nextInt(10000000, 100000000)));
        e.put("goods_status", 1);
        e.put("receive_time", "");
        e.put("name", name);
        e.put("phone", phone);
        e.put("create_time", req.store.now());
        String id = req.store.insert("exchanges", "id", e);
        e.put("convert_cdkey", req.store.today().toString().replace("-", "") + String.format("%04d", Integer.parseInt(id)));
        req.message = "兑换成功";
        JSONObject reply = new JSONObject(true);
        reply.put("status", "1");
        reply.put("goods_name", e.getString("goods_name"));
        reply.put("number", e.getString("goods_number"));
        reply.put("goods_cdkey", e.getString("goods_cdkey"));
        reply.put("goods_status", 1);
        return reply;
    }

    /** The student's exchanges, newest first: type 1 all, 2 not received (goods_status 1), 3 received; page "" = 1. */
    private Object convert(Req req) {
        String stId = req.student("sid").getString("st_id");
        String type = req.str("type");
        List<JSONObject> rows = exchanges(req.store, stId);
        rows.removeIf(e -> type.equals("2") && e.getIntValue("goods_status") != 1
                || type.equals("3") && e.getIntValue("goods_status") == 1);
        JSONArray list = new JSONArray();
        for (JSONObject e : page(rows, req.integer("page", 1), PAGE)) {
            JSONObject o = new JSONObject(true);
            o.put("id", e.getString("id"));
            o.put("goods_thumb", req.origin + e.getString("goods_thumb"));
            o.put("goods_name", e.getString("goods_name"));
            o.put("goods_number", e.getString("goods_number"));
            o.put("goods_score", e.getString("goods_score"));
            o.put("goods_status", e.getIntValue("goods_status"));
            list.add(o);
        }
        return list;
    }

    private Object convertInfo(Req req) {
        JSONObject e = req.store.find("exchanges", "id", req.str("id"));
        if (e == null) throw new Refusal("兑换记录不存在");
        JSONObject reply = new JSONObject(true);
        reply.put("goods_thumb", req.origin + e.getString("goods_thumb"));
        for (String key : new String[]{"goods_name", "goods_price", "goods_cdkey", "receive_time", "convert_cdkey",
                "phone", "create_time", "goods_number", "goods_score"}) {
            reply.put(key, e.getString(key));
        }
        reply.put("goods_status", e.getIntValue("goods_status"));
        return reply;
    }

    /**
     * now_sum = balance, total_sum = all points ever earned; add/reduce = earned/spent within the filter (time
     * "yyyy-MM" = that month, "" = all); list = the filtered ledger lines newest first, page 1-based.
     */
    private Object score(Req req) {
        String stId = req.student("sid").getString("st_id");
        String month = req.str("time");
        List<JSONObject> lines = req.store.where("ledger", r -> stId.equals(r.getString("st_id")));
        int total = 0;
        for (JSONObject l : lines) total += Math.max(0, l.getIntValue("score"));
        lines.removeIf(l -> !l.getString("create_time").startsWith(month));
        lines.sort(Comparator.comparing((JSONObject l) -> l.getString("create_time"))
                .thenComparing(l -> l.getIntValue("id")).reversed());
        int add = 0;
        int reduce = 0;
        for (JSONObject l : lines) {
            int s = l.getIntValue("score");
            if (s > 0) add += s;
            else reduce -= s;
        }
        JSONArray list = new JSONArray();
        for (JSONObject l : page(lines, req.integer("page", 1), PAGE)) {
            JSONObject o = new JSONObject(true);
            o.put("content", l.getString("content"));
            o.put("score", (l.getIntValue("score") > 0 ? "+" : "") + l.getIntValue("score"));
            o.put("create_time", l.getString("create_time"));
            list.add(o);
        }
        JSONObject reply = new JSONObject(true);
        reply.put("now_sum", String.valueOf(req.store.points(stId)));
        reply.put("total_sum", String.valueOf(total));
        reply.put("add", String.valueOf(add));
        reply.put("reduce", String.valueOf(reduce));
        reply.put("list", list);
        return reply;
    }

    private static JSONObject goods(Req req) {
        JSONObject g = req.store.find("goods", "id", req.str("gid"));
        if (g == null) throw new Refusal("商品不存在");
        return g;
    }

    /** The student's exchange records, newest first. */
    private static List<JSONObject> exchanges(Store store, String stId) {
        List<JSONObject> rows = store.where("exchanges", r -> stId.equals(r.getString("st_id")));
        rows.sort(Comparator.comparing((JSONObject r) -> r.getIntValue("id")).reversed());
        return rows;
    }

    /** Page n (1-based; below 1 counts as 1) of the rows; past the end = empty. */
    private static List<JSONObject> page(List<JSONObject> rows, int n, int size) {
        int from = Math.min((Math.max(1, n) - 1) * size, rows.size());
        return rows.subList(from, Math.min(from + size, rows.size()));
    }
}
