/*
 * Drives the app through start-up, sign-in, the main shell, the profile, logout and the 移动办公
 * entries against the in-process server. Each test first seeds the server store or shared
 * preferences, then launches an activity through the app driver. It checks the top activity,
 * toasts, view texts, UserSession and the requests and tokens the server recorded. Asynchronous
 * outcomes are polled with waitFor rather than asserted at once. The start-up tests depend on a
 * token stored encrypted under "dj_token" before launch, which is what storeToken prepares.
 */
package com.jallebex.dxdangjian;

import android.content.Context;
import android.support.v4.view.ViewPager;

import com.jallebex.dxdangjian.base.BaseApp;
import com.jallebex.dxdangjian.base.UserSession;
import com.jallebex.dxdangjian.ui.login.LoginActivity;
import com.jallebex.dxdangjian.ui.main.MainActivity;
import com.jallebex.dxdangjian.ui.splash.SplashActivity;
import com.jallebex.dxdangjian.util.SdkInitializer;

import org.junit.Test;

import server.Server;
import site.chniccs.basefrm.utils.SpUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Start, sign-in, main shell, profile, logout, and 移动办公's entries. */
public class MainShellTest extends AppTest {

    /**
     * Stores the token the same way the start-up tests expect to find it: encrypted through
     * SdkInitializer with the "dangjian" key and the app context, then saved under "dj_token".
     */
    private void storeToken(String token) {
        Context context = BaseApp.getApp();
        SpUtils.put(context, "dj_token", SdkInitializer.encrypt("dangjian", token, context));
    }

    @Test
    public void startWithStoredTokenOpensMainAfterSplash() throws Exception {
        // The server must know the token before launch, mapped to the user id the session is
        // expected to take on.
        server.store.tokens.put("t1", "zhangsan");
        storeToken("t1");
        app.launchApp();
        // Splash is on top straight after launch; the switch to MainActivity happens later, so it
        // is polled for up to 8000 ms.
        assertTrue(app.top() instanceof SplashActivity);
        assertTrue(app.waitFor(() -> app.top() instanceof MainActivity, 8000));
        assertEquals("zhangsan", UserSession.getUserId());
        assertEquals("t1", UserSession.getToken());
    }

    @Test
    public void startWithoutOrWithUnknownTokenOpensLogin() throws Exception {
        // With nothing stored, launch lands on LoginActivity with no waiting.
        app.launchApp();
        assertTrue(app.top() instanceof LoginActivity);

        // An encrypted token the server has no entry for: the wait also needs server.last to be
        // set, so the app must have asked the server before it falls back to login with an empty
        // user id.
        storeToken("nobody-knows-this");
        app.launch(SplashActivity.class, null);
        assertTrue(app.waitFor(() -> app.top() instanceof LoginActivity && server.last != null));
        assertEquals("", UserSession.getUserId());
    }

    @Test
    public void signInWithIssuedCode() throws Exception {
        app.launch(LoginActivity.class, null);
        // An empty user id is rejected with a toast before anything else happens.
        app.tap("btn_login");
        assertEquals("请输入用户名", app.lastToast());

        app.type("et_userid", "zhangsan");
        app.tap("btn_send_code");
        // The code is issued in the background, so the server's code map is polled until it holds
        // the user.
        assertTrue(app.waitFor(() -> server.store.codes.containsKey("zhangsan")));
        String code = server.store.codes.get("zhangsan");

        // Types a code that cannot equal the issued one: 111111 if the issued code is 000000,
        // otherwise 000000.
        app.type("et_code", code.equals("000000") ? "111111" : "000000");
        app.tap("btn_login");
        assertTrue(app.waitFor(() -> "验证码错误".equals(app.lastToast())));
        assertTrue(app.top() instanceof LoginActivity);

        app.type("et_code", code);
        app.tap("btn_login");
        assertTrue(app.waitFor(() -> app.top() instanceof MainActivity));
        assertEquals("zhangsan", UserSession.getUserId());
        // The saved token is decrypted with the same key and must map back to the user in the
        // server's token table, so it is a server-issued token and not a local value.
        String stored = SdkInitializer.decrypt("dangjian", SpUtils.getString(BaseApp.getApp(), "dj_token"), app.top());
        assertEquals("zhangsan", server.store.tokens.get(stored));
    }

    @Test
    public void mainShellSwitchesTabsAsksPermissionsAndLoadsRights() throws Exception {
        signIn("lisi");
        // Clears the administrator flag and group data; the wait below for a non-null GLYDP list
        // then shows the shell loaded the rights itself.
        UserSession.setIsGly(false);
        UserSession.setGroupData(null);
        MainActivity main = app.launch(MainActivity.class, null);
        ViewPager pager = main.findViewById(R.id.main_vp);
        assertTrue(app.waitFor(() -> UserSession.getGlydpList() != null));
        // 0 is PackageManager.PERMISSION_GRANTED, so the camera permission is granted once the
        // shell is up.
        assertTrue(BaseApp.getApp().checkSelfPermission(android.Manifest.permission.CAMERA) == 0);
        assertNull(app.find("发现新版本"));

        // The three tabs map to pager pages 0 (ll_home), 1 (ll_moveworker) and 2 (ll_my).
        app.tap("ll_moveworker");
        assertEquals(1, pager.getCurrentItem());
        app.tap("ll_my");
        assertEquals(2, pager.getCurrentItem());
        app.tap("ll_home");
        assertEquals(0, pager.getCurrentItem());

        // Back needs two presses: the first only shows a toast and keeps the activity, the second
        // finishes it.
        app.back();
        assertEquals("再按一次退出", app.lastToast());
        assertFalse(main.isFinishing());
        app.back();
        assertTrue(main.isFinishing());
    }

    @Test
    public void everyRequestCarriesTokenTimeAndFrom() throws Exception {
        signIn("zhangsan");
        app.launch(MainActivity.class, null);
        // Waits until both a POST and a GET have been recorded, so the loop checks requests of
        // both methods.
        assertTrue(app.waitFor(() -> server.requests.stream().anyMatch(r -> r.method.equals("POST"))
                && server.requests.stream().anyMatch(r -> r.method.equals("GET"))));
        for (Server.Req r : server.requests) {
            // Each message carries the path and params to identify a failing request; time must
            // lie within 600000 ms, ten minutes, of the current epoch milliseconds.
            assertEquals(r.path + " " + r.params, "app", r.params.get("from"));
            assertTrue(r.path + " " + r.params, Math.abs(Long.parseLong(r.params.get("time")) - System.currentTimeMillis()) < 600000);
            assertEquals(r.path + " " + r.params, UserSession.getToken(), r.params.get("token"));
        }
    }

    @Test
    public void newerServerVersionPromptsUpdate() throws Exception {
        // Raises the served appversion to 2 before sign-in, so the shell's start-up check finds a
        // newer version.
        server.store.data.getAsJsonObject("version").addProperty("appversion", 2);
        signIn("lisi");
        app.launch(MainActivity.class, null);
        assertTrue(app.waitFor(() -> app.find("发现新版本") != null));
    }

    @Test
    public void profileShowsSignedInUser() throws Exception {
        signIn("zhangsan");
        app.launch(MainActivity.class, null);
        app.tap("ll_my");
        // Only the name is waited for; the remaining fields are asserted at once, relying on them
        // being filled by then.
        assertTrue(app.waitFor(() -> "张三".equals(app.text("tv_name"))));
        assertEquals("汉族", app.text("tv_mz"));
        assertEquals("示例市", app.text("tv_jg"));
        assertEquals("96.5分", app.text("tv_jf_content"));
        assertEquals("50.00元", app.text("tv_df_content"));
        assertNotNull(app.find("东镇人民政府"));
        assertTrue(app.text("tv_version").startsWith("当前版本：1.0"));
    }

    @Test
    public void profileWithoutMemberRecord() throws Exception {
        // Without the DangYuanInfo record the profile still shows its rows, and dues fall back to
        // " 0.0元" with a leading space.
        server.store.user("lisi").remove("DangYuanInfo");
        signIn("lisi");
        app.launch(MainActivity.class, null);
        app.tap("ll_my");
        assertTrue(app.waitFor(() -> app.find("所在党支部") != null));
        assertEquals(" 0.0元", app.text("tv_df_content"));
        app.tap("tv_df_content");
        assertTrue(app.top() instanceof MainActivity);
    }

    @Test
    public void logoutAsksThenClearsSession() throws Exception {
        signIn("zhangsan");
        // Puts a value under dj_token so the last assertion can show that logout resets it to an
        // empty string.
        SpUtils.put(BaseApp.getApp(), "dj_token", "x");
        app.launch(MainActivity.class, null);
        app.tap("ll_my");
        app.tap("iv_logout");
        assertNotNull(app.find("确定要退出吗？"));
        app.tap("取消");
        assertTrue(app.top() instanceof MainActivity);
        assertEquals("zhangsan", UserSession.getUserId());

        app.tap("iv_logout");
        app.tap("确定");
        assertTrue(app.waitFor(() -> app.top() instanceof LoginActivity));
        assertEquals("", UserSession.getUserId());
        assertEquals("", SpUtils.getString(BaseApp.getApp(), "dj_token"));
    }

    @Test
    public void moveworkShowsEntriesByRights() throws Exception {
        signIn("zhangsan");
        app.launch(MainActivity.class, null);
        app.tap("ll_moveworker");
        // The same six entries must all appear for the first user and none of them for the second.
        for (String entry : new String[]{"ll_dysj", "ll_dysg", "ll_ygfw", "ll_ydgzjh", "ll_shyk", "ll_djdt"}) {
            assertNotNull(entry, app.find(entry));
        }

        // Starts a new driver before signing in as the second user.
        app = new AppDriver();
        signIn("lisi");
        app.launch(MainActivity.class, null);
        app.tap("ll_moveworker");
        for (String entry : new String[]{"ll_dysj", "ll_dysg", "ll_ygfw", "ll_ydgzjh", "ll_shyk", "ll_djdt"}) {
            assertNull(entry, app.find(entry));
        }
    }
}
