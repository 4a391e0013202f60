/*
 * Part of the stand-in for the app's server: the OSS token and party-news posts of a user.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import java.util.UUID;

import static server.Server.ok;
import static server.Server.succ;

/**
 * Registers the handlers for the OSS token and for party-news posts in the store's djdt list: one
 * user's posts newest first, a post deleted only by its author, a post written into a unit the
 * user administers (its tab taken from the unit's parentid and dangzuzhitype), and an HTML page
 * showing one post's blocks and images.
 */
public class Posts {

    static final String DJ = "webashx/dangjianHandler.ashx";

    static void register(Server s) {
        // Short-lived credentials for the OSS client, with the bucket (data.json "oss") and its URL.
        s.api(Accounts.LOGIN, "getosstoken", r -> {
            SimpleDateFormat gmt = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
            gmt.setTimeZone(TimeZone.getTimeZone("GMT"));
            JsonObject t = new JsonObject();
            t.addProperty("AccessKeyId", "STS." + r.userid);
            t.addProperty("AccessKeySecret", UUID.randomUUID().toString().replace("-", ""));
            t.addProperty("SecurityToken", UUID.randomUUID().toString());
            t.addProperty("Expiration", gmt.format(new Date(System.currentTimeMillis() + 3600_000L)));
            // This server, as the client reached it: Uploads keeps the objects under /<bucket>/<key>.
            String bucket = Store.str(r.store.data.getAsJsonObject("oss"), "bucket");
            t.addProperty("bucketName", bucket);
            t.addProperty("bucketurl", "http://" + r.headers.get("host") + "/" + bucket);
            return ok(t);
        });
        s.api(DJ, "getmywrite", r -> {
            List<JsonObject> mine = r.store.where("djdt", p -> r.get("userid") != null && r.get("userid").equals(Store.str(p, "userid")));
            mine.sort(Comparator.comparing((JsonObject p) -> Store.str(p, "InsertDate")).reversed());
            JsonObject d = new JsonObject();
            d.add("Result", Store.array(Store.page(mine, r.getInt("page", 1), r.getInt("pagesize", 16))));
            return ok(d);
        });
        // Only its author deletes a post.
        s.api(DJ, "deletedongtai", r -> {
            JsonObject post = r.store.find("djdt", "MarkID", r.get("id"));
            boolean done = post != null && r.userid.equals(Store.str(post, "userid")) && r.store.remove("djdt", post);
            return succ(done);
        });
        // A post into a unit the user administers (GLYDP); jsoncontext holds the blocks [{content, Images[]}].
        s.api(DJ, "mobilewritedongtai", r -> {
            JsonObject user = r.store.user(r.userid);
            JsonObject unit = r.store.find("units", "code", r.get("dpid"));
            if (unit == null || !user.getAsJsonObject("rights").getAsJsonArray("GLYDP").toString().contains("\"" + r.get("dpid") + "\"")
                    || r.get("title") == null || r.get("title").isEmpty()) {
                return succ(false);
            }
            JsonArray blocks = JsonParser.parseString(r.get("jsoncontext")).getAsJsonArray();
            JsonArray images = new JsonArray();
            for (JsonElement b : blocks) {
                images.addAll(b.getAsJsonObject().getAsJsonArray("Images"));
            }
            int id = r.store.nextId("djdt", "MarkID");
            JsonObject p = new JsonObject();
            p.addProperty("MarkID", id);
            p.addProperty("userid", r.userid);
            p.addProperty("UserName", Store.str(user, "Name"));
            p.addProperty("Title", r.get("title"));
            p.addProperty("Jianjie", blocks.size() > 0 ? Store.str(blocks.get(0).getAsJsonObject(), "content") : "");
            p.addProperty("InsertDate", Store.now());
            p.addProperty("Departmentid", Integer.parseInt(r.get("dpid")));
            p.addProperty("DepartmentName", Store.str(unit, "pname"));
            p.addProperty("LinkUrl", "~/wap/djdt/djdtview.aspx?id=" + id);
            p.addProperty("Titleimgurl", images.size() == 0 ? "" : images.toString());
            p.addProperty("hasdelete", 1);
            // Its tab in 党建动态: 1 市级 (the top unit), 2 党委, 3 支部 (branches and below).
            String kind = Store.str(unit, "dangzuzhitype");
            p.addProperty("dtytype", "0".equals(Store.str(unit, "parentid")) ? 1 : kind.contains("委") ? 2 : 3);
            p.add("jsoncontext", blocks);
            r.store.add("djdt", p);
            return succ(true);
        });
        s.page("wap/djdt/djdtview.aspx", r -> {
            JsonObject p = r.store.find("djdt", "MarkID", r.get("id"));
            if (p == null) {
                return Server.Page.html("党建动态", "<p>动态不存在</p>");
            }
            StringBuilder body = new StringBuilder("<p>" + Store.str(p, "DepartmentName") + " " + Store.str(p, "InsertDate") + "</p>");
            for (JsonElement b : p.getAsJsonArray("jsoncontext")) {
                body.append("<p>").append(Store.str(b.getAsJsonObject(), "content")).append("</p>");
                for (JsonElement img : b.getAsJsonObject().getAsJsonArray("Images")) {
                    body.append("<img src=\"").append(img.getAsString()).append("\">");
                }
            }
            return Server.Page.html(Store.str(p, "Title"), body.toString());
        });
    }

}
