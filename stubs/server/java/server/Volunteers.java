/*
 * Part of the stand-in for the app's server: volunteer services: lists, sign-up, publishing and closing.
 * Services are the "ygfw" records (Status 0 in progress, 2 ended), sign-ups the "ygfwbm" records.
 */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static server.Server.ok;

public class Volunteers {

    static final String YGFW = "webashx/dangyuanserviceHandler.ashx";

    static void register(Server s) {
        // status -1 is any; qiandao=1 the services userid signed up for; getwaitover=1 the open ones the user may close.
        s.api(YGFW, "getdata", r -> {
            List<JsonObject> items = r.store.where("ygfw", f -> (r.getInt("status", -1) == -1 || r.getInt("status", -1) == f.get("Status").getAsInt())
                    && (!"1".equals(r.get("qiandao")) || signup(r.store, f, r.get("userid")) != null)
                    && (!"1".equals(r.get("getwaitover")) || f.get("Status").getAsInt() != 2 && manages(r.store, r.userid, f)));
            if ("1".equals(r.get("order"))) {
                items.sort(Comparator.comparing((JsonObject f) -> f.get("MarkID").getAsInt()).reversed());
            }
            List<JsonObject> out = Store.page(items, r.getInt("page", 1), r.getInt("pagesize", 16));
            out.replaceAll(f -> view(r.store, f));
            JsonObject d = new JsonObject();
            d.add("Result", Store.array(out));
            return ok(d);
        });
        s.api(YGFW, "getone", r -> {
            JsonObject f = r.store.find("ygfw", "MarkID", r.get("id"));
            return ok(f == null ? null : view(r.store, f));
        });
        // 1 when taken; 0 for a second sign-up, a full or ended service.
        s.api(YGFW, "bm", r -> {
            JsonObject f = r.store.find("ygfw", "MarkID", r.get("id"));
            if (f == null || f.get("Status").getAsInt() == 2 || signup(r.store, f, r.get("userid")) != null
                    || f.get("Personcount").getAsInt() > 0 && count(r.store, f) >= f.get("Personcount").getAsInt()) {
                return ok(0);
            }
            JsonObject b = new JsonObject();
            b.addProperty("fwid", f.get("MarkID").getAsInt());
            b.addProperty("userid", r.get("userid"));
            b.addProperty("pname", r.get("pname"));
            b.addProperty("phone", r.get("phone"));
            b.addProperty("Addtime", Store.now());
            r.store.add("ygfwbm", b);
            return ok(1);
        });
        // A new service of a unit the user administers (GLYDP).
        s.api(YGFW, "public", r -> {
            JsonObject unit = r.store.find("units", "code", r.get("dpcode"));
            if (unit == null || !glydp(r.store, r.userid).contains("\"" + r.get("dpcode") + "\"")) {
                return succ(false, "：无此单位的管理权限");
            }
            if (r.get("title").trim().isEmpty() || r.get("stopdate").isEmpty()) {
                return succ(false, "：标题和截止日期不能为空");
            }
            JsonObject f = new JsonObject();
            f.addProperty("MarkID", r.store.nextId("ygfw", "MarkID"));
            f.addProperty("Title", r.get("title"));
            f.addProperty("dpcode", r.get("dpcode"));
            f.addProperty("DepartmentName", r.get("danwei"));
            f.addProperty("Person", r.get("person"));
            f.addProperty("Phone", r.get("phone"));
            f.addProperty("ServiceTime", r.get("servicetime"));
            f.addProperty("Serviceaddress", r.get("serviceaddress"));
            f.addProperty("Fwservice", r.get("fwservice"));
            f.addProperty("Personcount", r.getInt("personcount", 0));
            f.addProperty("Stopdate", r.get("stopdate"));
            f.addProperty("Status", 0);
            f.addProperty("Userid", r.userid);
            f.addProperty("Addtime", Store.now());
            r.store.add("ygfw", f);
            return succ(true, "");
        });
        // Ends an open service the user may close; jsoncontext holds [{content, Images[]}].
        s.api(YGFW, "fwover", r -> {
            JsonObject f = r.store.find("ygfw", "MarkID", r.get("id"));
            if (f == null || f.get("Status").getAsInt() == 2 || !manages(r.store, r.userid, f)) {
                return succ(false, "");
            }
            f.add("Overcontent", JsonParser.parseString(r.get("jsoncontext")).getAsJsonArray());
            f.addProperty("Overtime", Store.now());
            f.addProperty("Status", 2);
            return succ(true, "");
        });
        s.page("wap/ygfw/svoverDetail.aspx", r -> {
            JsonObject f = r.store.find("ygfw", "MarkID", r.get("id"));
            if (f == null || r.userid == null) {
                return Server.Page.html("服务总结", "<p>服务不存在</p>");
            }
            StringBuilder body = new StringBuilder(details(f) + "<p>结束时间：" + Store.str(f, "Overtime") + "</p>");
            if (f.has("Overcontent")) {
                for (JsonElement b : f.getAsJsonArray("Overcontent")) {
                    body.append("<p>").append(Store.str(b.getAsJsonObject(), "content")).append("</p>");
                    for (JsonElement img : b.getAsJsonObject().getAsJsonArray("Images")) {
                        body.append("<img src=\"").append(img.getAsString()).append("\">");
                    }
                }
            }
            body.append("<p>参与人员：");
            r.store.where("ygfwbm", b -> Store.str(b, "fwid").equals(Store.str(f, "MarkID"))).forEach(b -> body.append(Store.str(b, "pname")).append(' '));
            return Server.Page.html(Store.str(f, "Title"), body + "</p>");
        });
        // The check-in page: shows the user's sign-up; its link (qd=1) checks in.
        s.page("wap/ygfw/qiaodao.aspx", r -> {
            JsonObject f = r.store.find("ygfw", "MarkID", r.get("fwid"));
            JsonObject b = f == null || r.userid == null ? null : signup(r.store, f, r.userid);
            if (b == null) {
                return Server.Page.html("活动签到", "<p>您未报名此服务</p>");
            }
            if ("1".equals(r.get("qd")) && !b.has("Qiandaotime")) {
                b.addProperty("Qiandaotime", Store.now());
            }
            return Server.Page.html(Store.str(f, "Title"), details(f) + (b.has("Qiandaotime")
                    ? "<p>已签到：" + Store.str(b, "Qiandaotime") + "</p>"
                    : "<p><a href=\"qiaodao.aspx?fwid=" + r.get("fwid") + "&qd=1&from=app&token=" + r.get("token") + "\">签到</a></p>"));
        });
    }

    /** A service as the lists and getone read it, with its sign-up count. */
    static JsonObject view(Store store, JsonObject f) {
        JsonObject o = f.deepCopy();
        o.addProperty("Baomingcount", count(store, f));
        return o;
    }

    static int count(Store store, JsonObject f) {
        return store.where("ygfwbm", b -> Store.str(b, "fwid").equals(Store.str(f, "MarkID"))).size();
    }

    static JsonObject signup(Store store, JsonObject f, String userid) {
        List<JsonObject> found = store.where("ygfwbm", b -> Store.str(b, "fwid").equals(Store.str(f, "MarkID")) && userid.equals(Store.str(b, "userid")));
        return found.isEmpty() ? null : found.get(0);
    }

    static String glydp(Store store, String userid) {
        JsonObject user = store.user(userid);
        return user == null ? "[]" : user.getAsJsonObject("rights").getAsJsonArray("GLYDP").toString();
    }

    /** Its publisher, or an administrator of its unit. */
    static boolean manages(Store store, String userid, JsonObject f) {
        return userid != null && (userid.equals(Store.str(f, "Userid")) || glydp(store, userid).contains("\"" + Store.str(f, "dpcode") + "\""));
    }

    static String details(JsonObject f) {
        return "<p>发起单位：" + Store.str(f, "DepartmentName") + "</p><p>服务时间：" + Store.str(f, "ServiceTime")
                + "</p><p>服务地点：" + Store.str(f, "Serviceaddress") + "</p><p>" + Store.str(f, "Fwservice") + "</p>";
    }

    static Object succ(boolean succ, String msg) {
        Map<String, Object> m = Server.succ(succ);
        m.put("Msg", msg);
        return m;
    }
}
