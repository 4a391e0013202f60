/*
 * Part of the stand-in for the app's server: 党员首管 records and the monthly work plan page.
 * "shouguan" records are shaped like DysgListResult.Item: the request's DysgUploadRequest fields,
 * plus MarkID, Name (the filing member's name), InsertDate and HasDelete (1 once deleted).
 */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Calendar;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static server.Server.ok;

public class Shouguan {

    static final String SG = "webashx/shouguanHandler.ashx";
    private static final String[] REQUIRED = {"dangshiren", "Address", "Shixiang", "Content", "OverContent", "GuanliDate", "BackMsg"};

    static void register(Server s) {
        // getall=1 every record, getall=0 the user's own; newest first
        s.api(SG, "getdata", r -> {
            boolean all = r.getInt("getall", 0) == 1;
            List<JsonObject> items = r.store.where("shouguan", g -> g.get("HasDelete").getAsInt() == 0
                    && (all || r.get("userid").equals(Store.str(g, "Userid"))));
            Collections.reverse(items);
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("Result", Store.array(Store.page(items, r.getInt("page", 1), r.getInt("pagesize", 16))));
            return ok(d);
        });
        // A record filed by the signed-in user for one of their units, with every field filled in.
        s.api(SG, "add", r -> {
            JsonObject in = JsonParser.parseString(r.get("dtinfo")).getAsJsonObject();
            JsonObject user = r.store.user(r.userid);
            boolean valid = false;
            for (JsonElement dp : user.getAsJsonArray("department")) {
                valid |= dp.getAsString().equals(Store.str(in, "dpid"));
            }
            valid &= r.userid.equals(Store.str(in, "Userid"));
            for (String key : REQUIRED) {
                valid &= Store.str(in, key) != null && !Store.str(in, key).trim().isEmpty();
            }
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("Succ", valid);
            if (valid) {
                JsonObject g = new JsonObject();
                g.addProperty("MarkID", r.store.nextId("shouguan", "MarkID"));
                for (String key : REQUIRED) {
                    g.addProperty(key, Store.str(in, key));
                }
                g.addProperty("Userid", r.userid);
                g.addProperty("Name", Store.str(user, "Name"));
                g.addProperty("dpid", Integer.parseInt(Store.str(in, "dpid")));
                g.addProperty("InsertDate", Store.now());
                g.addProperty("HasDelete", 0);
                r.store.add("shouguan", g);
            }
            return ok(d);
        });
        s.page("wap/shouguan/shougaundetail.html", r -> {
            JsonObject g = r.store.find("shouguan", "MarkID", r.get("id"));
            if (g == null) {
                return Server.Page.html("党员首管", "<p>记录不存在</p>");
            }
            return Server.Page.html(Store.str(g, "Shixiang"), "<p>当事人：" + Store.str(g, "dangshiren") + "（" + Store.str(g, "Address")
                    + "）</p><p>" + Store.str(g, "Content") + "</p><p>首管结果：" + Store.str(g, "OverContent") + "</p><p>反馈意见："
                    + Store.str(g, "BackMsg") + "</p><p>" + Store.str(g, "Name") + " " + Store.str(g, "GuanliDate") + "</p>");
        });
        // The user's monthly work plans, and a form that files this month's for their first unit.
        s.page("wap/monthlyWork/writemreport.aspx", r -> {
            JsonObject user = r.store.user(r.get("userid"));
            if (user == null || !r.get("userid").equals(r.userid)) {
                return Server.Page.html("月度工作计划", "<p>请先登录</p>");
            }
            String dpid = user.getAsJsonArray("department").get(0).getAsString();
            Calendar now = Calendar.getInstance();
            if (r.method.equals("POST") && !r.get("content").trim().isEmpty()) {
                JsonObject m = new JsonObject();
                m.addProperty("MarkID", r.store.nextId("monthreports", "MarkID"));
                m.addProperty("Departmentid", Integer.parseInt(dpid));
                m.addProperty("DepartmentName", Store.str(r.store.find("units", "code", dpid), "pname"));
                m.addProperty("Year", now.get(Calendar.YEAR));
                m.addProperty("Month", now.get(Calendar.MONTH) + 1);
                m.addProperty("Content", r.get("content"));
                m.addProperty("InsertDate", Store.now());
                m.addProperty("UserName", Store.str(user, "Name"));
                m.addProperty("userid", r.userid);
                r.store.add("monthreports", m);
            }
            StringBuilder body = new StringBuilder("<p>" + Store.str(user, "Name") + "</p><ul>");
            for (JsonObject m : r.store.where("monthreports", m -> r.userid.equals(Store.str(m, "userid")))) {
                body.append("<li>").append(m.get("Year")).append("-").append(m.get("Month")).append("月（")
                        .append(Store.str(m, "DepartmentName")).append("）").append(m.has("Content") ? Store.str(m, "Content") : "").append("</li>");
            }
            body.append("</ul><form method=\"post\"><p>").append(now.get(Calendar.YEAR)).append("年").append(now.get(Calendar.MONTH) + 1)
                    .append("月工作计划</p><textarea name=\"content\"></textarea><button type=\"submit\">提交</button></form>");
            return Server.Page.html("月度工作计划", body.toString());
        });
    }
}
