/*
 * Part of the stand-in for the app's server: 首页 lists: notices, party news, micro lessons and the pages they open.
 */
package server;

import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;

import static server.Server.ok;

public class HomeLists {

    static final String NOTICE = "webashx/NoticeHandler.ashx";

    static void register(Server s) {
        // Notices of one kind (ntype 1 通知消息, 2 文件公告), newest first; the app shows those whose ReceUsers name the user.
        s.api(NOTICE, "getnoticelist", r -> page(r, r.store.where("notices", n -> r.get("ntype").equals(Store.str(n, "NoticeType"))),
                "InserDate", r.getInt("page", 1), null));
        // Party news of one tab (dtytype 1 市级, 2 党委, 3 支部), listcount being the page; both the home and the tab lists ask so.
        s.api(Posts.DJ, "show", r -> !r.params.containsKey("dtytype") ? null
                : page(r, r.store.where("djdt", d -> r.get("dtytype").equals(Store.str(d, "dtytype"))),
                "InsertDate", r.getInt("listcount", 1), s.host() + "wap/djdt/djdtview.aspx?id="));
        // Studies for the home 学习教育, or of one type (studytype 1 微党课); the unit shapes (Meetings) carry a dpid.
        s.api(Meetings.LXYZ, "show", r -> r.params.containsKey("dpid") ? null
                : page(r, r.store.where("xxjy", t -> !r.params.containsKey("studytype") || r.get("studytype").equals(Store.str(t, "StudyType"))),
                "InsertDate", r.getInt("page", 1), s.host() + Meetings.XXJY_PAGE + "?id="));
        // The notice page (UrlConfig.noticeUrl), for its receivers only.
        s.page("notice/noticeView.aspx", r -> {
            JsonObject n = r.store.find("notices", "MarkID", r.get("oid"));
            if (n == null || r.userid == null || !n.getAsJsonArray("ReceUsers").toString().contains("\"" + r.userid + "\"")) {
                return Server.Page.html("通知公告", "<p>无权查看此通知</p>");
            }
            return Server.Page.html(Store.str(n, "Title"), "<p>" + Store.str(n, "DPName") + " " + Store.str(n, "InserDate")
                    + "</p><p>" + Store.str(n, "Content") + "</p>");
        });
    }

    /** One page of the records, newest first, as {data: {Result: [...]}}; a record without a LinkUrl gets link + its id. */
    static Object page(Server.Req r, List<JsonObject> items, String date, int page, String link) {
        items.sort(Comparator.comparing((JsonObject o) -> String.valueOf(Store.str(o, date))).reversed());
        List<JsonObject> out = Store.page(items, page, r.getInt("pagesize", 16));
        for (int i = 0; i < out.size(); i++) {
            JsonObject o = out.get(i).deepCopy();
            if (link != null && !o.has("LinkUrl")) {
                o.addProperty("LinkUrl", link + Store.str(o, "MarkID"));
            }
            out.set(i, o);
        }
        JsonObject d = new JsonObject();
        d.add("Result", Store.array(out));
        return ok(d);
    }
}
