/*
 * Part of the stand-in for the app's server: sign-in (app/login.ashx) and the user calls of
 * webashx/userHandler.ashx that say who a user is and what they may do.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import static server.Server.ok;
import static server.Server.reply;

public class Accounts {

    static final String LOGIN = "app/login.ashx";
    static final String USER = "webashx/userHandler.ashx";
    private static final SecureRandom RANDOM = new SecureRandom();

    static void register(Server s) {
        s.openApi(LOGIN, "sendcode", r -> {
            if (r.store.user(r.get("userid")) == null) {
                return reply(103, "用户不存在");
            }
            String code = String.format("%06d", RANDOM.nextInt(1000000));
            r.store.codes.put(r.get("userid"), code);
            Server.log("sign-in code for " + r.get("userid") + ": " + code);
            return ok(null);
        });
        s.openApi(LOGIN, "login", r -> {
            JsonObject user = r.store.user(r.get("userid"));
            if (user == null) {
                return reply(103, "用户不存在");
            }
            String code = r.store.codes.get(r.get("userid"));
            if (code == null || !code.equals(r.get("code"))) {
                return reply(104, "验证码错误");
            }
            r.store.codes.remove(r.get("userid"));
            String token = UUID.randomUUID().toString().replace("-", "");
            r.store.tokens.put(token, r.get("userid"));
            JsonObject entity = entity(user);
            entity.addProperty("token", token);
            Map<String, Object> m = ok(entity);
            m.put("token", token);
            return m;
        });
        s.openApi(LOGIN, "tokenlogin", r -> {
            String userid = r.store.tokens.get(r.get("token"));
            if (userid == null) {
                return reply(98, "token失效");
            }
            return ok(entity(r.store.user(userid)));
        });
        s.openApi(LOGIN, "getnewversionnum", r -> r.store.data.get("version"));
        s.api(USER, "getinfobyid", r -> {
            JsonObject user = r.store.user(r.get("userid"));
            return user == null ? ok(null) : ok(entity(user));
        });
        s.api(USER, "getquanxian", r -> {
            JsonObject user = r.store.user(r.get("userid"));
            if (user == null) {
                return reply(101, "用户不存在");
            }
            JsonObject rights = user.getAsJsonObject("rights");
            Map<String, Object> d = new LinkedHashMap<>();
            for (String flag : new String[]{"IsSystemUser", "IsLeader", "Isdiyishuji", "IsGly", "IsZuigaoUser"}) {
                d.put(flag, rights.has(flag) && rights.get(flag).getAsBoolean());
            }
            JsonArray listdp = new JsonArray();
            for (JsonElement role : rights.getAsJsonArray("roles")) {
                JsonObject dp = unit(r.store, Store.str(role.getAsJsonObject(), "dpid"));
                dp.addProperty("userroleid", role.getAsJsonObject().get("userroleid").getAsInt());
                listdp.add(dp);
            }
            JsonArray glydp = new JsonArray();
            for (JsonElement code : rights.getAsJsonArray("GLYDP")) {
                glydp.add(unit(r.store, code.getAsString()));
            }
            JsonArray shuji = new JsonArray();
            for (JsonElement id : rights.getAsJsonArray("ListShuji")) {
                JsonObject one = new JsonObject();
                one.addProperty("userid", id.getAsString());
                one.addProperty("Name", Store.str(r.store.user(id.getAsString()), "Name"));
                shuji.add(one);
            }
            d.put("Listdp", listdp);
            d.put("GLYDP", glydp);
            d.put("ListShuji", shuji);
            return ok(d);
        });
    }

    /** A user as the app's UserEntity reads it: the record without its server-only keys. */
    static JsonObject entity(JsonObject user) {
        JsonObject e = user.deepCopy();
        e.remove("rights");
        return e;
    }

    /** A unit as UserGroupResult's Listdp / GLYDP entries read it. */
    static JsonObject unit(Store store, String code) {
        JsonObject u = store.find("units", "code", code);
        JsonObject o = new JsonObject();
        o.addProperty("id", code);
        o.addProperty("parentid", Store.str(u, "parentid"));
        o.addProperty("order", Store.str(u, "porder"));
        o.addProperty("Name", Store.str(u, "pname"));
        o.addProperty("NameQuanCheng", Store.str(u, "pnamequancheng"));
        o.addProperty("DangzuzhiType", Store.str(u, "dangzuzhitype"));
        o.addProperty("DangzhibuType", Store.str(u, "dangzhibuType"));
        o.addProperty("nozhihuihui", u.get("nozhihuihui").getAsInt());
        o.addProperty("MarkID", Integer.parseInt(code));
        return o;
    }
}
