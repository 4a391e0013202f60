package com.jallebex.dxdangjian;

import com.google.gson.Gson;
import com.jallebex.dxdangjian.base.UserSession;
import com.jallebex.dxdangjian.entity.UserEntity;
import com.jallebex.dxdangjian.entity.UserGroupResult;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;
import java.util.UUID;

import server.Server;

/**
 * Base of the job tests: one server stand-in per Robolectric sandbox, reset to data.json before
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
        UserSession.setDataList(null);
        UserSession.setIsAgreed(false);
        UserSession.setIsFirstLaunch(false);
        UserSession.setIsRealName(false);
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
        UserSession.setIsFirstLaunch(data.isIsdiyishuji());
        UserSession.setIsAgreed(data.isIsGly());
        UserSession.setIsRealName(data.isIsZuigaoUser());
        UserSession.setDataList(data.getListShuji());
    }

    /** Calls a server api directly, as a signed-in request with these parameters would. */
    protected Object callApi(String path, String type, String... params) throws Exception {
        return server.call(path, type, params);
    }
}
