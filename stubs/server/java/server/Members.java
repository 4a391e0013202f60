/*
 * Part of the stand-in for the app's server: party members: lists, development records, points rankings and the points page.
 */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import static server.Server.ok;
import static server.Server.reply;

public class Members {

    static final String FAZHAN = "webashx/dangyuanfazhanHandler.ashx";
    static final String TOTAL = "webashx/totalhandler.ashx";
    /** The id the app asks the city-wide rankings under. */
    static final String CITY = "499";
    /** The ten scored items of a branch (unitjifen records), and a member's eleven (personjifen records). */
    static final List<String> UNIT_ITEMS = Arrays.asList("zwh", "dxzh", "dydh", "dangke", "dyztr", "mzpy", "zzsh", "ygfw", "bzhjs", "monthDangfeipay");
    static final List<String> PERSON_ITEMS = Arrays.asList("zwh", "dxzh", "dydh", "dangke", "dyztr", "mzpy", "zzsh", "ygservice", "paydangfei", "dysg", "lxyzstudy");

    static void register(Server s) {
        // Members of the unit and the units under it; getdangdaibiao=1 keeps the representatives.
        s.api(Accounts.USER, "getdangyuan", r -> memberPage(r, info -> !"1".equals(r.get("getdangdaibiao")) || info.get("IsDangdaibiao").getAsInt() == 1));
        s.api(Accounts.USER, "getliudongdangyuan", r -> memberPage(r, info -> info.get("IsLiudongdangyuan").getAsInt() == 1));
        // Development records of the unit and the units under it at one stage (status 1, 2, 3, 5).
        s.api(FAZHAN, "getdata", r -> {
            List<String> units = codes(r.store, r.get("dpid"));
            if (units.isEmpty()) {
                return reply(101, "组织不存在");
            }
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject f : r.store.where("fazhan", f -> units.contains(Store.str(f, "DpID"))
                    && r.get("status").equals(Store.str(f, "status")) && f.get("HasDelete").getAsInt() == 0)) {
                JsonObject row = f.deepCopy();
                for (String detailOnly : new String[]{"Image", "Remark", "InsertUser", "weixinid", "HasDelete", "DeleteReason", "ListProgress"}) {
                    row.remove(detailOnly);
                }
                rows.add(row);
            }
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("Result", Store.page(rows, r.getInt("page", 1), r.getInt("pagesize", 16)));
            return ok(d);
        });
        s.api(FAZHAN, "readone", r -> ok(r.store.find("fazhan", "MarkID", r.get("id"))));
        // Branch and 党委 rankings within the unit (or the city): each item summed, ranked by the total.
        s.api(TOTAL, "dpjf", r -> {
            List<String> scope = codes(r.store, r.get("dpid"));
            List<JsonObject> branches = new ArrayList<>();
            List<JsonObject> dws = new ArrayList<>();
            for (JsonObject score : r.store.where("unitjifen", x -> true)) {
                JsonObject unit = r.store.find("units", "code", Store.str(score, "dpid"));
                if (unit == null || !scope.contains(Store.str(unit, "code"))) {
                    continue;
                }
                JsonObject b = score.deepCopy();
                JsonObject dw = r.store.find("units", "code", Store.str(unit, "parentid"));
                b.addProperty("ID", Store.str(unit, "code"));
                b.addProperty("Dpid", Store.str(unit, "code"));
                b.addProperty("Name", Store.str(unit, "pname"));
                b.addProperty("NameJianchen", Store.str(unit, "pname"));
                b.addProperty("dwID", Store.str(dw, "code"));
                b.addProperty("dwName", Store.str(dw, "pname"));
                b.addProperty("dxzcount", r.store.where("units", u -> Store.str(unit, "code").equals(Store.str(u, "parentid"))).size());
                b.addProperty("alljifen", UNIT_ITEMS.stream().mapToDouble(k -> b.get(k).getAsDouble()).sum());
                branches.add(b);
            }
            if (branches.isEmpty()) {
                return ok(null);
            }
            rank(branches, "alljifen", "AllOrder");
            for (JsonObject b : branches) {
                b.addProperty("DwOrder", 1 + branches.stream().filter(o -> Store.str(o, "dwID").equals(Store.str(b, "dwID"))
                        && o.get("alljifen").getAsDouble() > b.get("alljifen").getAsDouble()).count());
            }
            // A 党委's items are the means of its branches'.
            for (String dw : branches.stream().map(o -> Store.str(o, "dwID")).distinct().toArray(String[]::new)) {
                List<JsonObject> own = branches.stream().filter(o -> dw.equals(Store.str(o, "dwID"))).collect(Collectors.toList());
                JsonObject d = new JsonObject();
                d.addProperty("dwID", dw);
                d.addProperty("Dpid", dw);
                d.addProperty("Name", Store.str(own.get(0), "dwName"));
                d.addProperty("NameJianchen", Store.str(own.get(0), "dwName"));
                for (String k : UNIT_ITEMS) {
                    d.addProperty(k, own.stream().mapToDouble(o -> o.get(k).getAsDouble()).average().getAsDouble());
                }
                d.addProperty("alljifen", UNIT_ITEMS.stream().mapToDouble(k -> d.get(k).getAsDouble()).sum());
                d.addProperty("Haszhiweihui", own.stream().anyMatch(o -> o.get("Haszhiweihui").getAsBoolean()));
                d.addProperty("dxzcount", own.stream().mapToInt(o -> o.get("dxzcount").getAsInt()).sum());
                dws.add(d);
            }
            rank(dws, "alljifen", "AllOrder");
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("Dwjf", dws);
            d.put("Dzbjf", branches);
            return ok(d);
        });
        // Members of the unit and the units under it ranked by their summed items.
        s.api(TOTAL, "getpersonjifen", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject u : members(r.store, r.get("dpid"), info -> true)) {
                JsonObject score = r.store.find("personjifen", "userid", Store.str(u, "userid"));
                JsonObject row = score == null ? new JsonObject() : score.deepCopy();
                String dp = u.getAsJsonArray("department").get(0).getAsString();
                row.addProperty("userid", Store.str(u, "userid"));
                row.addProperty("id", u.get("MarkID").getAsInt());
                row.addProperty("name", Store.str(u, "Name"));
                row.addProperty("sfzid", Store.str(u.getAsJsonObject("DangYuanInfo"), "SFZID"));
                row.addProperty("dpcode", Integer.parseInt(dp));
                row.addProperty("pnamequancheng", Store.str(r.store.find("units", "code", dp), "pnamequancheng"));
                row.addProperty("jifen", PERSON_ITEMS.stream().mapToDouble(k -> row.has(k) ? row.get(k).getAsDouble() : 0).sum());
                rows.add(row);
            }
            rank(rows, "jifen", "paiming");
            for (int i = 0; i < rows.size(); i++) {
                rows.get(i).addProperty("rownum", i + 1);
            }
            return rows.isEmpty() ? ok(null) : ok(table(rows));
        });
        s.page("wap/dyinfo/grjf.html", r -> {
            JsonObject u = r.store.user(r.get("id"));
            if (u == null) {
                return null;
            }
            JsonObject jifen = u.getAsJsonObject("Jifen");
            StringBuilder b = new StringBuilder("<p>本年积分：" + jifen.get("ThisYearJifen").getAsDouble() + "分</p><p>本月积分："
                    + jifen.get("ThisMonthJifen").getAsDouble() + "分</p>");
            JsonObject score = r.store.find("personjifen", "userid", r.get("id"));
            String[] labels = {"支委会", "党小组会", "党员大会", "党课", "党员主题活动日", "民主评议", "组织生活会", "义工服务", "党费缴纳", "党员首管", "两学一做"};
            for (int i = 0; score != null && i < labels.length; i++) {
                b.append("<p>").append(labels[i]).append("：").append(score.get(PERSON_ITEMS.get(i)).getAsDouble()).append("</p>");
            }
            return Server.Page.html(Store.str(u, "Name") + "的个人积分", b.toString());
        });
    }

    /** One page of member rows as DyListResult reads them; no data past the end. */
    private static Object memberPage(Server.Req r, Predicate<JsonObject> info) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject u : members(r.store, r.get("dpid"), info)) {
            JsonObject i = u.getAsJsonObject("DangYuanInfo");
            JsonObject row = new JsonObject();
            row.addProperty("id", u.get("MarkID").getAsInt());
            row.addProperty("username", Store.str(u, "userid"));
            row.addProperty("name", Store.str(u, "Name"));
            row.addProperty("gender", Store.str(u, "gender"));
            row.addProperty("mobile", Store.str(u, "mobile"));
            row.addProperty("minzu", Store.str(u, "Minzu"));
            row.addProperty("xueli", Store.str(u, "Xueli"));
            row.addProperty("zhiye", Store.str(u, "zhiye"));
            row.addProperty("status", Store.str(u, "status"));
            row.addProperty("isdangyuan", u.get("IsDangyuan").getAsInt());
            row.addProperty("jiguan", Store.str(i, "Jiguan"));
            row.addProperty("Birthday", Store.str(i, "Birthday"));
            row.addProperty("rudangdate", Store.str(i, "RudangDate"));
            row.addProperty("sfzid", Store.str(i, "SFZID"));
            row.addProperty("workunit1", Store.str(i, "WorkUnit"));
            row.addProperty("liuxiangcity", Store.str(i, "LiuxiangCity"));
            row.addProperty("thisyearscore", u.getAsJsonObject("Jifen").get("ThisYearJifen").getAsFloat());
            row.addProperty("thismonthscore", Store.str(u.getAsJsonObject("Jifen"), "ThisMonthJifen"));
            List<String> dpids = new ArrayList<>();
            List<String> dpnames = new ArrayList<>();
            for (JsonElement dp : u.getAsJsonArray("ListDp")) {
                dpids.add(Store.str(dp.getAsJsonObject(), "DepartmentCode"));
                dpnames.add(Store.str(dp.getAsJsonObject(), "DpName"));
            }
            row.addProperty("dpids", String.join(",", dpids));
            row.addProperty("dpnames", String.join(",", dpnames));
            rows.add(row);
        }
        List<JsonObject> page = Store.page(rows, r.getInt("page", 1), r.getInt("pagesize", 16));
        return page.isEmpty() ? ok(null) : ok(table(page));
    }

    /** The party members of the unit and the units under it whose DangYuanInfo passes. */
    private static List<JsonObject> members(Store store, String dpid, Predicate<JsonObject> info) {
        List<JsonObject> out = new ArrayList<>();
        if (!codes(store, dpid).isEmpty()) {
            Units.members(store, top(store, dpid)).stream().filter(u -> info.test(u.getAsJsonObject("DangYuanInfo"))).forEach(out::add);
        }
        return out;
    }

    /** The code of a known unit (CITY: the top one) and those of the units under it, at every depth. */
    private static List<String> codes(Store store, String code) {
        String unit = top(store, code);
        return store.find("units", "code", unit) == null ? new ArrayList<>() : Units.codes(store, unit);
    }

    /** CITY stands for the top unit. */
    private static String top(Store store, String code) {
        return CITY.equals(code) ? Store.str(store.where("units", u -> "0".equals(Store.str(u, "parentid"))).get(0), "code") : code;
    }

    /** Sorts by the score, highest first, and numbers the places (equal scores share one). */
    private static void rank(List<JsonObject> rows, String score, String place) {
        rows.sort(Comparator.comparingDouble((JsonObject o) -> o.get(score).getAsDouble()).reversed());
        for (JsonObject o : rows) {
            o.addProperty(place, 1 + rows.stream().filter(x -> x.get(score).getAsDouble() > o.get(score).getAsDouble()).count());
        }
    }

    private static Map<String, Object> table(List<JsonObject> rows) {
        Map<String, Object> table = new LinkedHashMap<>();
        table.put("Table", Store.array(rows));
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("ResultOfDS", table);
        return d;
    }
}
