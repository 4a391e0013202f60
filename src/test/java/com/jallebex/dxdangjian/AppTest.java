package com.jallebex.dxdangjian;

import android.content.Intent;

import com.google.gson.Gson;
import com.jallebex.dxdangjian.base.UserSession;
import com.jallebex.dxdangjian.entity.SelectImgBean;
import com.jallebex.dxdangjian.entity.UserEntity;
import com.jallebex.dxdangjian.entity.UserGroupResult;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.UUID;

import server.Server;

/**
 * Base of the tests: one server stand-in per Robolectric sandbox, reset to data.json before
 * each test, with the app pointed at it, and a driver that runs the app as a user does.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected static Server server;
    protected AppDriver app;

    @Before
    public void startServer() throws Exception {
        if (server == null) {
            server = Server.start(0);
            System.setProperty("dxdangjian.host", server.host());
        } else {
            server.reset();
        }
        // The session lives in static fields, which outlast a test.
        UserSession.clearUser();
        UserSession.setGroupData(null);
        UserSession.setShujiList(null);
        UserSession.setIsGly(false);
        UserSession.setIsDiyishuji(false);
        UserSession.setIsZuigaoUser(false);
        UserSession.getInstance().setMap(null);
        app = new AppDriver();
    }

    /** Signs the user in as login and MainPresenterImpl.loadUserGroup leave the session. */
    protected void signIn(String userid) throws Exception {
        Gson gson = new Gson();
        String token = UUID.randomUUID().toString();
        server.store.tokens.put(token, userid);
        UserEntity user = gson.fromJson(gson.toJson(server.store.user(userid)), UserEntity.class);
        UserSession.setUserAndToken(user, token);
        Map<?, ?> rights = (Map<?, ?>) callApi("webashx/userHandler.ashx", "getquanxian", "userid", userid);
        UserGroupResult.Data data = gson.fromJson(gson.toJson(rights.get("data")), UserGroupResult.Data.class);
        UserSession.setGroupData(data);
        UserSession.setIsDiyishuji(data.isIsdiyishuji());
        UserSession.setIsGly(data.isIsGly());
        UserSession.setIsZuigaoUser(data.isIsZuigaoUser());
        UserSession.setShujiList(data.getListShuji());
    }

    /** Calls a server api directly, as a signed-in request with these parameters would. */
    protected Object callApi(String path, String type, String... params) throws Exception {
        return server.call(path, type, params);
    }

    /** An intent with these string extras: name, value, name, value... */
    protected Intent extras(String... pairs) {
        Intent intent = new Intent();
        for (int i = 0; i + 1 < pairs.length; i += 2) {
            intent.putExtra(pairs[i], pairs[i + 1]);
        }
        return intent;
    }

    /** A page of the server, as text. */
    protected static String fetch(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return new Scanner(in, StandardCharsets.UTF_8.name()).useDelimiter("\\A").next();
        }
    }

    /**
     * The photos in these fields of the top activity (lists of them, or lists of such lists) whose
     * upload has succeeded; the screen does not tell them from ones at 100%.
     */
    protected int uploaded(String... fields) {
        int n = 0;
        try {
            for (String name : fields) {
                Field f = app.top().getClass().getDeclaredField(name);
                f.setAccessible(true);
                for (Object o : (List<?>) f.get(app.top())) {
                    for (Object bean : o instanceof List ? (List<?>) o : Collections.singletonList(o)) {
                        n += ((SelectImgBean) bean).uploadedPath != null ? 1 : 0;
                    }
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        return n;
    }
}
