/*
 * Part of the stand-in for the app's server: 两学一做 lists and the month's meetings.
 * "meetings" records are shaped like HuiYiDetailResult.Data (Images, LogImages, chuxiren and
 * chuxirenName are JSON arrays in strings; Departmentid names the unit, userid the author);
 * "xxjy" records like XxjyListResult.Item without LinkUrl; "monthreports" like
 * MonthReportListResult.Item. A unit's lists hold the records of the unit and the units below it.
 */
package server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static server.Server.ok;

public class Meetings {

    static final String LXYZ = "webashx/lxyzHandler.ashx";
    static final String XXJY_PAGE = "wap/lxyz/xxjy.aspx";
    private static final Pattern YEAR_MONTH = Pattern.compile("(\\d{4})\\D(\\d{1,2})");

    static void register(Server s) {
        // 主题党日: the unit's 党员主题活动日 meetings, newest first
        s.api(LXYZ, "getzthdr", r -> rows(r, newest(r.store.where("meetings",
                m -> "党员主题活动日".equals(Store.str(m, "HuiyiTypeCH")) && under(r, m)), "HuiyiDate")));
        s.api(LXYZ, "getxxjy", r -> {
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject x : newest(r.store.where("xxjy", m -> under(r, m)), "InsertDate")) {
                JsonObject item = x.deepCopy();
                item.remove("Content");
                item.addProperty("LinkUrl", s.host() + XXJY_PAGE + "?id=" + Store.str(x, "MarkID"));
                items.add(item);
            }
            return rows(r, items);
        });
        s.page(XXJY_PAGE, r -> {
            JsonObject x = r.store.find("xxjy", "MarkID", r.get("id"));
            return x == null ? null : Server.Page.html(Store.str(x, "Title"), "<p>" + Store.str(x, "DepartmentName")
                    + " " + Store.str(x, "InsertDate") + "</p><p>" + Store.str(x, "Content") + "</p>");
        });
        s.api(Posts.DJ, "getmonthreport", r -> {
            List<JsonObject> items = r.store.where("monthreports", m -> under(r, m));
            items.sort((a, b) -> (b.get("Year").getAsInt() * 100 + b.get("Month").getAsInt())
                    - (a.get("Year").getAsInt() * 100 + a.get("Month").getAsInt()));
            return rows(r, items);
        });
        // The month's meetings (POST, datetype 1); the home and 微党课 shapes of show are HomeLists'.
        s.api(LXYZ, "show", r -> {
            if (r.getInt("datetype", 0) != 1) {
                return null;
            }
            int year = r.getInt("year", -1);
            int month = r.getInt("month", -1);
            return rows(r, r.store.where("meetings", m -> {
                Matcher d = YEAR_MONTH.matcher(String.valueOf(Store.str(m, "HuiyiDate")));
                return under(r, m) && d.find() && Integer.parseInt(d.group(1)) == year && Integer.parseInt(d.group(2)) == month;
            }));
        });
        // no data for an unknown id
        s.api(LXYZ, "gethuiyihyid", r -> ok(r.store.find("meetings", "MarkID", r.get("id"))));
        // only the author deletes a meeting
        s.api(LXYZ, "delete", r -> {
            JsonObject m = r.store.find("meetings", "MarkID", r.get("id"));
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("Succ", m != null && r.userid.equals(Store.str(m, "userid")) && r.store.remove("meetings", m));
            return ok(d);
        });
    }

    /** The request's page of items under data.Result. */
    static Map<String, Object> rows(Server.Req r, List<JsonObject> items) {
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("Result", Store.array(Store.page(items, r.getInt("page", 1), r.getInt("pagesize", 16))));
        return ok(d);
    }

    static List<JsonObject> newest(List<JsonObject> items, String dateKey) {
        items.sort((a, b) -> String.valueOf(Store.str(b, dateKey)).compareTo(String.valueOf(Store.str(a, dateKey))));
        return items;
    }

    /** Whether the record's Departmentid is the requested dpid or a unit below it. */
    static boolean under(Server.Req r, JsonObject record) {
        return Units.codes(r.store, r.get("dpid")).contains(Store.str(record, "Departmentid"));
    }
}
