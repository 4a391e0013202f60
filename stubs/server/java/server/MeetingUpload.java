/*
 * Part of the stand-in for the app's server: branch meeting upload: meeting types, attendee choice and the upload.
 * Meeting types are data.json "huiyitypes" ({id, name}); an upload goes into "meetings" as Meetings reads them.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static server.Server.ok;
import static server.Server.succ;
import static server.Server.reply;

public class MeetingUpload {

    static void register(Server s) {
        s.api(Meetings.LXYZ, "gethuiyitype", r -> {
            if (r.store.find("units", "code", r.get("dpid")) == null) {
                return reply(101, "组织不存在");
            }
            List<String> names = new ArrayList<>();
            r.store.where("huiyitypes", t -> true).forEach(t -> names.add(Store.str(t, "name")));
            return ok(names);
        });
        // The members of the unit and of each unit below it that has any, one group per unit.
        s.api(Meetings.LXYZ, "getuserforchoice", r -> {
            JsonObject unit = r.store.find("units", "code", r.get("dpid"));
            if (unit == null) {
                return reply(101, "组织不存在");
            }
            List<JsonObject> units = new ArrayList<>();
            units.add(unit);
            units.addAll(Units.below(r.store, r.get("dpid")));
            JsonArray groups = new JsonArray();
            for (JsonObject u : units) {
                String code = Store.str(u, "code");
                JsonArray people = new JsonArray();
                for (JsonObject m : r.store.where("users", m -> m.getAsJsonArray("department").toString().matches(".*\\b" + code + "\\b.*")
                        && m.get("IsDangyuan").getAsInt() == 1)) {
                    JsonObject p = new JsonObject();
                    for (String key : new String[]{"MarkID", "userid", "Name", "Minzu", "position", "mobile", "status", "IsDangyuan"}) {
                        p.add(key, m.get(key));
                    }
                    people.add(p);
                }
                if (people.size() > 0) {
                    JsonObject g = new JsonObject();
                    g.addProperty("DPname", Store.str(u, "pname"));
                    g.addProperty("Dpid", code);
                    g.add("ListU", people);
                    groups.add(g);
                }
            }
            return ok(groups);
        });
        // Into a branch the user administers (GLYDP), or into one of its 党小组.
        s.api(Meetings.LXYZ, "uploadhuiyi", r -> {
            JsonObject user = r.store.user(r.userid);
            JsonObject unit = r.store.find("units", "code", r.get("dpid"));
            JsonObject type = r.store.find("huiyitypes", "name", r.get("huiyitype"));
            String glydp = user.getAsJsonObject("rights").getAsJsonArray("GLYDP").toString();
            if (unit == null || type == null || !(glydp.contains("\"" + r.get("dpid") + "\"")
                    || glydp.contains("\"" + Store.str(unit, "parentid") + "\""))) {
                return succ(false);
            }
            JsonObject m = new JsonObject();
            m.addProperty("MarkID", r.store.nextId("meetings", "MarkID"));
            m.addProperty("HuiyiType", type.get("id").getAsInt());
            m.addProperty("HuiyiTypeCH", Store.str(type, "name"));
            m.addProperty("Title", r.get("title"));
            m.addProperty("Content", r.get("content"));
            m.addProperty("HuiyiDate", r.get("huiyidate") + " 00:00:00");
            m.addProperty("Address", r.get("address"));
            m.addProperty("zhuchiren", r.get("zhujiangren"));
            m.addProperty("Departmentid", Integer.parseInt(r.get("dpid")));
            m.addProperty("DepartmentName", Store.str(unit, "pname"));
            m.addProperty("userid", r.userid);
            m.addProperty("UserName", Store.str(user, "Name"));
            m.addProperty("InsertDate", Store.now());
            m.addProperty("Images", list(r.get("huichangimg")));
            m.addProperty("LogImages", list(r.get("logimg")));
            m.addProperty("chuxiren", list(r.get("canhuiuids")));
            m.addProperty("chuxirenName", list(r.get("canhuinames")));
            m.addProperty("hasdelete", 1);
            r.store.add("meetings", m);
            return succ(true);
        });
    }

    /** A ","-joined value as a JSON array in a string. */
    private static String list(String joined) {
        JsonArray a = new JsonArray();
        for (String item : joined == null ? new String[0] : joined.split(",")) {
            if (!item.isEmpty()) {
                a.add(item);
            }
        }
        return a.toString();
    }
}
