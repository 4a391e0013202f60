/*
 * Part of the stand-in for the app's server: units: the unit tree, a unit's figures and cadre reserves, and its pages.
 */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.Period;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static server.Server.ok;
import static server.Server.reply;

public class Units {

    static final String DP = "webashx/DpHandler.ashx";

    static void register(Server s) {
        // The whole tree (dpid -1) for the unit picker, or a unit's direct children.
        s.api(DP, "getchilddp", r -> ok(Store.array(r.get("dpid").equals("-1")
                ? r.store.where("units", u -> true)
                : r.store.where("units", u -> r.get("dpid").equals(Store.str(u, "parentid"))))));
        s.api(DP, "getdpbyid", r -> {
            JsonObject u = r.store.find("units", "code", r.get("dpid"));
            return u == null ? reply(101, "组织不存在") : ok(Accounts.unit(r.store, r.get("dpid")));
        });
        // The units under it by type, e.g. {"党支部": "1", "党小组": "2"}.
        s.api(DP, "dptotal", r -> {
            if (r.store.find("units", "code", r.get("dpid")) == null) {
                return reply(101, "组织不存在");
            }
            Map<String, String> d = new LinkedHashMap<>();
            for (JsonObject u : below(r.store, r.get("dpid"))) {
                String type = Store.str(u, "dangzuzhitype");
                d.put(type, String.valueOf(Integer.parseInt(d.getOrDefault(type, "0")) + 1));
            }
            return ok(d);
        });
        // The party members of the unit and the units under it: men, women, and head counts by age.
        s.api(DP, "dangyuantotal", r -> {
            JsonObject unit = r.store.find("units", "code", r.get("dpid"));
            if (unit == null) {
                return reply(101, "组织不存在");
            }
            int men = 0, women = 0;
            Map<String, Integer> ages = new LinkedHashMap<>();
            for (JsonObject user : members(r.store, r.get("dpid"))) {
                if ("女".equals(Store.str(user, "gender"))) {
                    women++;
                } else {
                    men++;
                }
                String birthday = Store.str(user.getAsJsonObject("DangYuanInfo"), "Birthday");
                String age = String.valueOf(Period.between(LocalDate.parse(birthday.substring(0, 10)), LocalDate.now()).getYears());
                ages.put(age, ages.getOrDefault(age, 0) + 1);
            }
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("DpName", Store.str(unit, "pname"));
            d.put("ManCount", men);
            d.put("WomenCount", women);
            d.put("AgeTotal", ages);
            return ok(d);
        });
        // Cadre reserves (msgtype 1), group leaders (3), villager group leaders (6), leaders to riches (7).
        s.api("webashx/CunzhibumsgHandler.ashx", "getdata", r -> {
            List<String> codes = codes(r.store, r.get("dpid"));
            List<JsonObject> found = r.store.where("cunzhibumsg", m -> codes.contains(Store.str(m, "DepartmentID"))
                    && r.get("msgtype").equals(Store.str(m, "Type")));
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("Result", Store.page(found, r.getInt("page", 1), r.getInt("pagesize", 16)));
            return ok(d);
        });
        s.page("wap/zhuzhiinfo/baseinfo.aspx", r -> page(r, "selectdp", "组织概况", u -> "<p>"
                + Store.str(u, "pnamequancheng") + "（" + Store.str(u, "dangzuzhitype") + "）</p><p>下设："
                + names(r.store.where("units", c -> Store.str(u, "code").equals(Store.str(c, "parentid"))), "pname")
                + "</p><p>党员" + members(r.store, Store.str(u, "code")).size() + "名</p>"));
        s.page("wap/zhuzhiinfo/LeaderInfo.aspx", r -> page(r, "selectdp", "领导班子", u -> "<p>"
                + names(r.store.where("users", m -> !"党员".equals(Store.str(m, "position"))
                        && m.getAsJsonArray("department").toString().matches(".*\\b" + Store.str(u, "code") + "\\b.*")), "Name", "position")
                + "</p>"));
        s.page("wap/zzkh/totalinfo.html", r -> page(r, "selectdp", "工作进度", u -> {
            StringBuilder b = new StringBuilder();
            for (JsonObject c : below(r.store, Store.str(u, "code"))) {
                b.append("<p>").append(Store.str(c, "pname")).append("：党员").append(members(r.store, Store.str(c, "code")).size()).append("名</p>");
            }
            return "<p>" + Store.str(u, "pname") + "：党员" + members(r.store, Store.str(u, "code")).size() + "名</p>" + b;
        }));
        s.page("wap/zhuzhiinfo/changdiinfo.aspx", r -> page(r, "dpid", "阵地建设", u -> "<p>" + Store.str(u, "pnamequancheng") + "</p>"));
        s.page("wap/zhuzhiinfo/bzhjs/bzhjs.html", r -> page(r, "dpid", "标准化建设", u -> "<p>"
                + Store.str(u, "pnamequancheng") + "下设：" + names(below(r.store, Store.str(u, "code")), "pname") + "</p>"));
    }

    interface Body {
        String of(JsonObject unit);
    }

    /** The page of the unit named by the parameter, or 404 for an unknown unit. */
    private static Server.Page page(Server.Req r, String param, String title, Body body) {
        JsonObject u = r.store.find("units", "code", r.get(param));
        return u == null ? null : Server.Page.html(Store.str(u, "pname") + title, body.of(u));
    }

    /** The units under this one, at every depth, in store order. */
    static List<JsonObject> below(Store store, String code) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : store.where("units", u -> code.equals(Store.str(u, "parentid")))) {
            out.add(c);
            out.addAll(below(store, Store.str(c, "code")));
        }
        return out;
    }

    /** The code of this unit and of every unit under it. */
    static List<String> codes(Store store, String code) {
        List<String> out = new ArrayList<>();
        out.add(code);
        below(store, code).forEach(u -> out.add(Store.str(u, "code")));
        return out;
    }

    /** The party members whose department is this unit or one under it. */
    static List<JsonObject> members(Store store, String code) {
        List<String> codes = codes(store, code);
        return store.where("users", u -> {
            for (JsonElement d : u.getAsJsonArray("department")) {
                if (codes.contains(d.getAsString()) && u.get("IsDangyuan").getAsInt() == 1) {
                    return true;
                }
            }
            return false;
        });
    }

    private static String names(List<JsonObject> items, String... keys) {
        StringBuilder b = new StringBuilder();
        for (JsonObject o : items) {
            b.append(b.length() == 0 ? "" : "、").append(Store.str(o, keys[0]));
            if (keys.length > 1) {
                b.append("（").append(Store.str(o, keys[1])).append("）");
            }
        }
        return b.toString();
    }
}
