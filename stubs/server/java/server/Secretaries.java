/*
 * Part of the stand-in for the app's server: first secretaries: their lists, logs, month reports and audits.
 * A secretary is a "shuji" record (userid, village CunDepartmentID, the unit that sent them); their town 党委 is the
 * village's parent unit, and their auditors are the users whose rights list them in ListShuji.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import static server.Server.ok;
import static server.Server.succ;
import static server.Server.reply;

/**
 * Registers the first-secretary handlers over the store's shuji, shujilogs, shujireports and
 * shujireportitems lists. The log and report lists pass through whose, which picks one secretary,
 * the secretaries an auditor's ListShuji rights name, or everyone; they then sort newest first and
 * page. Before a record is returned, shuji, withShuji and report copy it and add its secretary's
 * name, village and town, found through units. Writing a log or uploading a report needs the
 * caller to be a secretary, and a report's month is filed under last year when it is later than
 * the current month: in March, month 11 goes to the year before. Each auditor appends at most one
 * entry to a report's Audits, which getreport with getaudit=1 uses to leave out reports that
 * auditor has done. Each view of the log page adds one to that log's ReadTimes.
 */
public class Secretaries {

    static final String SJ = "webashx/DiyishujiHandler.ashx";

    static void register(Server s) {
        // The town-level 党委 and 党工委 (not the top one) that first secretaries serve under.
        s.api(Units.DP, "getdanggongwei", r -> ok(r.store.where("units", u -> !"0".equals(Store.str(u, "parentid"))
                && ("党委".equals(Store.str(u, "dangzuzhitype")) || "党工委".equals(Store.str(u, "dangzuzhitype"))))
                .stream().map(u -> Accounts.unit(r.store, Store.str(u, "code"))).collect(Collectors.toList())));
        s.api(SJ, "getshujilist", r -> result(Store.page(r.store.where("shuji", sj -> true).stream().map(sj -> shuji(r.store, sj))
                .filter(sj -> r.get("dpid").equals(Store.str(sj, "XiangzhenDepartmentID"))).collect(Collectors.toList()),
                r.getInt("page", 1), r.getInt("pagesize", 16))));
        s.api(SJ, "isdiyishuji", r -> {
            JsonObject sj = r.store.find("shuji", "userid", r.get("userid"));
            return sj == null ? reply(101, "您不是第一书记") : ok(shuji(r.store, sj));
        });

        // Logs, newest first: all of them (iszuigaouser), one secretary's (userid) or an auditor's secretaries' (audituserid).
        s.api(SJ, "getlog", r -> {
            Predicate<JsonObject> of = whose(r);
            List<JsonObject> logs = r.store.where("shujilogs", l -> of.test(l)).stream()
                    .sorted(Comparator.comparing((JsonObject l) -> Store.str(l, "InsertDate")).thenComparing(l -> l.get("MarkID").getAsInt()).reversed())
                    .map(l -> withShuji(r.store, l, Store.str(l, "userid"))).collect(Collectors.toList());
            return result(Store.page(logs, r.getInt("page", 1), r.getInt("pagesize", 16)));
        });
        s.api(SJ, "writelog", r -> {
            JsonArray blocks = JsonParser.parseString(r.get("jsoncontext").isEmpty() ? "[]" : r.get("jsoncontext")).getAsJsonArray();
            if (r.store.find("shuji", "userid", r.userid) == null || r.get("title").trim().isEmpty()) {
                return succ(false);
            }
            JsonObject l = new JsonObject();
            l.addProperty("MarkID", r.store.nextId("shujilogs", "MarkID"));
            l.addProperty("userid", r.userid);
            l.addProperty("Title", r.get("title"));
            l.addProperty("Content", blocks.size() > 0 ? Store.str(blocks.get(0).getAsJsonObject(), "content") : "");
            l.add("JsonContent", blocks);
            l.addProperty("InsertDate", Store.now());
            l.addProperty("ReadTimes", 0);
            l.addProperty("hasdelete", 0);
            r.store.add("shujilogs", l);
            return succ(true);
        });
        s.page("wap/dysj/shujilogview.aspx", r -> {
            JsonObject l = r.store.find("shujilogs", "MarkID", r.get("id"));
            if (l == null) {
                return Server.Page.html("第一书记日志", "<p>日志不存在</p>");
            }
            l.addProperty("ReadTimes", l.get("ReadTimes").getAsInt() + 1);
            JsonObject o = withShuji(r.store, l, Store.str(l, "userid"));
            StringBuilder body = new StringBuilder("<h4>" + Store.str(o, "Title") + "</h4><p>" + Store.str(o, "Name") + " "
                    + Store.str(o, "CunName") + " " + Store.str(o, "InsertDate") + "</p>");
            for (JsonElement b : o.getAsJsonArray("JsonContent")) {
                body.append("<p>").append(Store.str(b.getAsJsonObject(), "content")).append("</p>");
                for (JsonElement img : b.getAsJsonObject().getAsJsonArray("Images")) {
                    body.append("<img src=\"").append(img.getAsString().replace("~/", "/")).append("\"/>");
                }
            }
            return Server.Page.html("第一书记日志", body.toString());
        });

        // Month reports, newest first; getaudit=1 keeps those the auditor has not audited yet.
        s.api(SJ, "getreport", r -> {
            Predicate<JsonObject> of = whose(r);
            List<JsonObject> reports = r.store.where("shujireports", p -> of.test(p)
                    && (r.getInt("getaudit", 0) != 1 || !audited(p, r.get("audituserid")))).stream()
                    .sorted(Comparator.comparing((JsonObject p) -> p.get("Year").getAsInt() * 100 + p.get("Month").getAsInt())
                            .thenComparing(p -> p.get("MarkID").getAsInt()).reversed())
                    .map(p -> report(r.store, p)).collect(Collectors.toList());
            return result(Store.page(reports, r.getInt("page", 1), r.getInt("pagesize", 16)));
        });
        // One report: to view (view=1), or to audit, which only the secretary's auditors may.
        s.api(SJ, "getreporttoaudit", r -> {
            JsonObject p = r.store.find("shujireports", "MarkID", r.get("id"));
            JsonObject d = new JsonObject();
            if (p != null && (r.getInt("view", 0) == 1 || audits(r.store, r.userid, Store.str(p, "userid")))) {
                d.add("Object", report(r.store, p));
            }
            return ok(d);
        });
        s.api(SJ, "audit", r -> {
            JsonObject p = r.store.find("shujireports", "MarkID", r.get("id"));
            if (p == null || !audits(r.store, r.userid, Store.str(p, "userid")) || audited(p, r.userid) || r.get("suggestion").isEmpty()) {
                return succ(false);
            }
            JsonObject a = new JsonObject();
            a.addProperty("Suggestion", r.get("suggestion"));
            a.addProperty("AuditUserID", r.userid);
            a.addProperty("AuditUserName", Store.str(r.store.user(r.userid), "Name"));
            a.addProperty("AuditDate", Store.now());
            p.getAsJsonArray("Audits").add(a);
            return succ(true);
        });
        s.api(SJ, "reportitems", r -> ok(Store.array(r.store.where("shujireportitems", i -> true).stream()
                .sorted(Comparator.comparing(i -> i.get("Order").getAsInt())).collect(Collectors.toList()))));
        // A report for the month before this one (the app sends the month only); one per month.
        s.api(SJ, "uploadreport", r -> {
            if (r.store.find("shuji", "userid", r.userid) == null) {
                return reply(101, "您不是第一书记");
            }
            int month = r.getInt("month", 0);
            LocalDate now = LocalDate.now();
            int year = month > now.getMonthValue() ? now.getYear() - 1 : now.getYear();
            if (month < 1 || month > 12 || r.get("workdate").isEmpty() || !JsonParser.parseString(r.get("items")).isJsonArray()) {
                return reply(101, "月报内容不完整");
            }
            if (!r.store.where("shujireports", p -> r.userid.equals(Store.str(p, "userid"))
                    && p.get("Year").getAsInt() == year && p.get("Month").getAsInt() == month).isEmpty()) {
                return reply(101, year + "年" + month + "月的月报已上传");
            }
            JsonObject p = new JsonObject();
            p.addProperty("MarkID", r.store.nextId("shujireports", "MarkID"));
            p.addProperty("userid", r.userid);
            p.addProperty("Year", year);
            p.addProperty("Month", month);
            p.addProperty("workdate", r.get("workdate"));
            p.addProperty("OtherWork", r.get("otherwork"));
            p.addProperty("ReportItemsJson", r.get("items"));
            p.addProperty("InsertDate", Store.now());
            p.add("Audits", new JsonArray());
            r.store.add("shujireports", p);
            return succ(true);
        });
    }

    /** The records of whose secretary a list asks for: userid, audituserid's secretaries, or all. */
    private static Predicate<JsonObject> whose(Server.Req r) {
        if (!r.get("iszuigaouser").equals("1") && !r.get("userid").isEmpty()) {
            return o -> r.get("userid").equals(Store.str(o, "userid"));
        }
        if (!r.get("iszuigaouser").equals("1") && !r.get("audituserid").isEmpty()) {
            return o -> audits(r.store, r.get("audituserid"), Store.str(o, "userid"));
        }
        return o -> true;
    }

    /** Whether the auditor's rights list this secretary (ListShuji). */
    static boolean audits(Store store, String auditor, String shuji) {
        JsonObject user = store.user(auditor);
        return user != null && shuji != null && user.getAsJsonObject("rights").getAsJsonArray("ListShuji").toString().contains("\"" + shuji + "\"");
    }

    private static boolean audited(JsonObject report, String auditor) {
        for (JsonElement a : report.getAsJsonArray("Audits")) {
            if (a.getAsJsonObject().get("AuditUserID").getAsString().equals(auditor)) {
                return true;
            }
        }
        return false;
    }

    /** A secretary as DysjListResult.Item and DysjInfoResult read one: the record with its name, village and town. */
    private static JsonObject shuji(Store store, JsonObject sj) {
        JsonObject o = sj.deepCopy();
        JsonObject cun = store.find("units", "code", Store.str(sj, "CunDepartmentID"));
        JsonObject town = store.find("units", "code", Store.str(cun, "parentid"));
        o.addProperty("Name", Store.str(store.user(Store.str(sj, "userid")), "Name"));
        o.addProperty("CunName", Store.str(cun, "pname"));
        o.addProperty("XiangzhenDepartmentID", Store.str(town, "code"));
        o.addProperty("XiangzhengName", Store.str(town, "pname"));
        return o;
    }

    /** A log or report with the name, village and units of its secretary. */
    private static JsonObject withShuji(Store store, JsonObject rec, String userid) {
        JsonObject o = rec.deepCopy();
        JsonObject sj = shuji(store, store.find("shuji", "userid", userid));
        o.addProperty("Name", Store.str(sj, "Name"));
        o.addProperty("CunName", Store.str(sj, "CunName"));
        o.addProperty("CunDepartmentID", sj.get("CunDepartmentID").getAsInt());
        return o;
    }

    /** A report as DysjMonthReportListResult.Item and DysjMonthReportDetailResult's Object read it. */
    private static JsonObject report(Store store, JsonObject p) {
        JsonObject o = withShuji(store, p, Store.str(p, "userid"));
        JsonObject sj = shuji(store, store.find("shuji", "userid", Store.str(p, "userid")));
        o.addProperty("ShujiUserID", Store.str(p, "userid"));
        o.addProperty("ShujiName", Store.str(o, "Name"));
        o.addProperty("CunDpid", sj.get("CunDepartmentID").getAsInt());
        o.addProperty("XiangzhengDpid", Integer.parseInt(Store.str(sj, "XiangzhenDepartmentID")));
        o.addProperty("XuanpaiDpid", Integer.parseInt(Store.str(sj, "XuanpaiDPID")));
        return o;
    }

    private static Object result(List<JsonObject> items) {
        JsonObject d = new JsonObject();
        d.add("Result", Store.array(items));
        return ok(d);
    }

}
