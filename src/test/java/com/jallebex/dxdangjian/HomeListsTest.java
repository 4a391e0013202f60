/*
 * Drives the signed-in app from the home screen into its news, notice, micro-lesson, web and
 * featured screens, checking the rows each list shows, the parameters the server last received and
 * the url each tapped entry opens. Each test signs in a user from AppTest's fixture, launches a
 * screen, then polls through the driver, because replies arrive asynchronously. opened() reads the
 * WebActivity's url and closes it, which puts the test back on the list for its next tap. Server
 * data is reset before every test, so a test may remove or break records freely.
 */
package com.jallebex.dxdangjian;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonPrimitive;
import com.jallebex.dxdangjian.base.UserSession;
import com.jallebex.dxdangjian.ui.djdt.djdtlist.DjdtListActivity;
import com.jallebex.dxdangjian.ui.dysglist.DysgListActivity;
import com.jallebex.dxdangjian.ui.dysj.dysjlist.DysjListActivity;
import com.jallebex.dxdangjian.ui.main.MainActivity;
import com.jallebex.dxdangjian.ui.tsdj.TsdjActivity;
import com.jallebex.dxdangjian.ui.wdklist.WdkListActivity;
import com.jallebex.dxdangjian.ui.web.WebActivity;
import com.jallebex.dxdangjian.ui.wjtzlist.WjtzListActivity;
import com.jallebex.dxdangjian.ui.ygfw.ygfwlist.YgfwListActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 首页 tabs, 党建动态, 通知消息/文件公告, 微党课, WebActivity and 特色党建's entries. */
public class HomeListsTest extends AppTest {

    private String host() {
        return server.host();
    }

    /** The url the WebActivity on top was opened with, after going back from it. */
    private String opened() {
        // The screen description is the failure message, so a timeout shows where the app actually
        // stopped. The url is read before rl_close because that tap finishes the WebActivity, as
        // webPageLoadsAndFollowsItsExtras checks, and the list it came from is on top again
        // afterwards.
        assertTrue(app.screen(), app.waitFor(() -> app.top() instanceof WebActivity));
        String url = app.top().getIntent().getStringExtra("web_url");
        app.tap("rl_close");
        return url;
    }

    /** Waits until the list shows n rows. */
    private boolean hasRows(String id, int n) {
        // find is checked first so the row count is only asked of a list that is already on
        // screen; the condition holds only when the count equals n exactly.
        return app.waitFor(() -> app.find(id) != null && app.rows(id) == n, 20000);
    }

    /**
     * The drawable stays null until the picture has been fetched and set, so this polls for it.
     */
    private boolean imageShown(String id) {
        return app.waitFor(() -> ((ImageView) app.get(id)).getDrawable() != null, 20000);
    }

    private void toast(String text) {
        // Only the most recent toast is compared; where the same text may already have been shown
        // before, the test uses newToasts instead.
        assertTrue(app.waitFor(() -> text.equals(app.lastToast()), 20000));
    }

    /** Taps the view with this text once a reply has shown it. */
    private void tapWhenShown(String text) {
        assertTrue(app.screen(), app.waitFor(() -> app.find(text) != null, 20000));
        app.tap(text);
    }

    /**
     * Tests use this right after a list request to check which page or type the app asked for.
     */
    private String lastParam(String name) {
        return server.last.get(name);
    }

    @Test
    public void homeTabsListAndOpenTheirLinks() throws Exception {
        signIn("lisi");
        app.launch(MainActivity.class, null);
        tapWhenShown("市委召开党建工作领导小组会议");
        assertEquals(host() + "wap/djdt/djdtview.aspx?id=101", opened());
        // The older item is still in the server data, so its absence shows the tab limits how many
        // entries it lists.
        assertNull("only the newest ten", app.find("全市党务公开工作推进会召开"));

        app.tap("通知公告");
        tapWhenShown("关于召开全市组织工作会议的通知(2024-05-30)");
        // Notice links carry the token that signIn stored in the session, so the expected url is
        // built from UserSession rather than from a fixed string.
        assertEquals(host() + "notice/noticeView.aspx?oid=1&from=app&token=" + UserSession.getToken(), opened());
        assertNull("not addressed to lisi", app.find("关于做好党费收缴工作的通知"));

        app.tap("学习教育");
        tapWhenShown("微党课：党章的历史沿革");
        assertEquals(host() + "wap/lxyz/xxjy.aspx?id=101", opened());
    }

    @Test
    public void partyNewsTabsPageAndOpenLinks() throws Exception {
        signIn("zhangsan");
        app.launch(MainActivity.class, null);
        app.tap("ll_djdt");
        assertTrue(app.top() instanceof DjdtListActivity);
        // Worked paging: the first request sends listcount 1 and shows 16 rows. The second sends 2
        // and brings the list to 18. The third sends 3, gets nothing back and ends in the 无更多数据
        // toast.
        assertTrue(app.screen(), hasRows("rc_hbgbinfo", 16));
        assertEquals("1", lastParam("listcount"));
        assertEquals("1", lastParam("dtytype"));
        app.get("2024-05-30 示例市委");
        assertTrue(imageShown("iv_djdt"));

        app.loadMore("rc_hbgbinfo", "ssrl_hbgbinfo");
        assertTrue(hasRows("rc_hbgbinfo", 18));
        assertEquals("2", lastParam("listcount"));
        app.loadMore("rc_hbgbinfo", "ssrl_hbgbinfo");
        toast("无更多数据");
        assertEquals("3", lastParam("listcount"));

        app.tap("市委部署软弱涣散党组织整顿");
        assertEquals(host() + "wap/djdt/djdtview.aspx?id=118", opened());

        // Switching tabs requests again with dtytype 3 and replaces the rows with that type's 3
        // entries.
        app.tap("支部动态");
        assertTrue(hasRows("rc_hbgbinfo", 3));
        assertEquals("3", lastParam("dtytype"));
        app.tap("东村党支部召开党员大会");
        // This expected url has a slash right after the host, so the assertion fixes the exact
        // string the app builds for this entry.
        assertEquals(host() + "/wap/djdt/djdtview.aspx?id=122", opened());
    }

    @Test
    public void noticesListOnlyThoseAddressedToTheUser() throws Exception {
        signIn("lisi");
        app.launch(MainActivity.class, null);
        app.tap("ll_wjtz");
        assertTrue(app.top() instanceof WjtzListActivity);
        assertTrue(hasRows("rc_hbgbinfo", 16));
        assertEquals("1", lastParam("ntype"));
        assertNull(app.find("关于做好党费收缴工作的通知"));
        // Scrolling to positions 2, 4 and so on up to 12, with a short pause at each, makes the
        // list bind those rows in turn, so the text looked up below comes from a row bound after
        // scrolling.
        for (int p = 2; p <= 12; p += 2) {
            ((RecyclerView) app.get("rc_hbgbinfo")).scrollToPosition(p);
            app.waitMs(50);
        }
        // addressed to lisi, in a row that an unaddressed notice left hidden
        app.get("关于报送党组织信息的通知");
        app.loadMore("rc_hbgbinfo", "ssrl_hbgbinfo");
        assertTrue(hasRows("rc_hbgbinfo", 18));
        app.loadMore("rc_hbgbinfo", "ssrl_hbgbinfo");
        toast("无更多数据");

        app.tap("文件公告");
        assertTrue(hasRows("rc_hbgbinfo", 3));
        assertNull(app.find("示例市党员积分管理办法"));
        app.tap("东镇党委2024年党建工作要点");
        assertEquals(host() + "notice/noticeView.aspx?oid=20&from=app&token=" + UserSession.getToken(), opened());
    }

    @Test
    public void microLessonsShowBannerPageAndOpen() throws Exception {
        signIn("lisi");
        app.launch(MainActivity.class, null);
        app.tap("ll_wdk");
        assertTrue(app.top() instanceof WdkListActivity);
        app.get("微党课");
        assertTrue(hasRows("rc_wdklist", 17));
        assertEquals("1", lastParam("studytype"));
        assertTrue(imageShown("iv_wdk"));
        assertNotNull(((ImageView) app.get("iv_banner")).getDrawable());
        app.loadMore("rc_wdklist", "ssrl_wdklist");
        assertTrue(hasRows("rc_wdklist", 19));
        assertEquals("2", lastParam("page"));
        app.loadMore("rc_wdklist", "ssrl_wdklist");
        toast("无更多数据");
        app.tap("微党课：志愿服务精神");
        assertEquals(host() + "wap/lxyz/xxjy.aspx?id=118", opened());

        // Every xxjy record is removed before the relaunch; the list still shows one row with
        // nothing to list, as the last assertion expects.
        server.store.where("xxjy", x -> true).forEach(x -> server.store.remove("xxjy", x));
        app.launch(WdkListActivity.class, null);
        toast("无数据");
        assertEquals(1, app.rows("rc_wdklist"));
    }

    @Test
    public void microLessonsLoadMoreAfterServerErrors() throws Exception {
        signIn("lisi");
        // A record the server can't read makes it answer with an error.
        JsonArray lessons = server.store.list("xxjy");
        // The primitive is added to the live array the store answers from, and removing that same
        // instance restores the data without a reset.
        JsonPrimitive broken = new JsonPrimitive("broken");
        lessons.add(broken);
        app.launch(WdkListActivity.class, null);
        toast("请求出错");
        lessons.remove(broken);
        app.loadMore("rc_wdklist", "ssrl_wdklist");
        assertTrue(hasRows("rc_wdklist", 3));
        app.tap("微党课：志愿服务精神");
        assertEquals(host() + "wap/lxyz/xxjy.aspx?id=118", opened());

        lessons.add(broken);
        // Calling newToasts here discards the toasts seen so far, so the wait below can only be
        // met by an error toast raised by this load-more; lastToast could not tell it from the
        // earlier identical one.
        app.newToasts();
        app.loadMore("rc_wdklist", "ssrl_wdklist");
        assertTrue(app.waitFor(() -> app.newToasts().contains("请求出错")));
        lessons.remove(broken);
        // After the failed page, load-more still reaches the end of the data and shows 无更多数据.
        app.loadMore("rc_wdklist", "ssrl_wdklist");
        toast("无更多数据");
    }

    @Test
    public void webPageLoadsAndFollowsItsExtras() throws Exception {
        signIn("lisi");
        String url = host() + "notice/noticeView.aspx?oid=1";
        WebActivity web = app.launch(WebActivity.class, extras("web_url", url));
        WebView view = web.findViewById(R.id.notice_web);
        assertEquals(url, shadowOf(view).getLastLoadedUrl());
        assertNotNull(shadowOf(view).getJavascriptInterface("android"));
        // The chrome and view clients are called directly through the shadow instead of waiting
        // for page events: a title goes into the title bar, and progress 100 hides the bar.
        shadowOf(view).getWebChromeClient().onReceivedTitle(view, "通知");
        assertEquals("通知", web.<TextView>findViewById(R.id.title).getText().toString());
        shadowOf(view).getWebChromeClient().onProgressChanged(view, 100);
        assertEquals(View.INVISIBLE, web.findViewById(R.id.pb_progressbar).getVisibility());

        // A link on the host loads in the same view, while a tel: link becomes an outside intent,
        // recorded in app.external once the driver settles.
        shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, host() + "a.html");
        assertEquals(host() + "a.html", shadowOf(view).getLastLoadedUrl());
        shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "tel:123");
        app.settle();
        assertEquals("tel:123", app.external.get(0).getDataString());
        app.tap("rl_close");
        assertTrue(web.isFinishing());
        assertNull("the bridge is released", shadowOf(view).getJavascriptInterface("android"));

        // With web_new_window a link opens a second WebActivity carrying the same flag instead of
        // loading in place, and web_none_title hides the title container.
        web = app.launch(WebActivity.class, extras("web_url", url)
                .putExtra("web_new_window", true).putExtra("web_none_title", true));
        assertEquals(View.GONE, web.findViewById(R.id.ll_title_container).getVisibility());
        view = web.findViewById(R.id.notice_web);
        shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, host() + "b.html");
        app.settle();
        Activity next = app.top();
        assertTrue(next != web && next instanceof WebActivity);
        assertEquals(host() + "b.html", next.getIntent().getStringExtra("web_url"));
        assertTrue(next.getIntent().getBooleanExtra("web_new_window", false));

        // An intent without web_url makes the activity toast 网络链接不正确 and finish at once.
        web = app.launch(WebActivity.class, new Intent());
        assertEquals("网络链接不正确", app.lastToast());
        assertTrue(web.isFinishing());
    }

    @Test
    public void featuredEntriesOpenTheirScreens() throws Exception {
        signIn("zhangsan");
        app.launch(MainActivity.class, null);
        app.tap("ll_tsdj");
        assertTrue(app.top() instanceof TsdjActivity);
        app.get("特色党建");
        // screens and ids are parallel arrays: tapping ids[i] must open screens[i]. Finishing that
        // screen and settling brings TsdjActivity back before the next tap.
        Class<?>[] screens = {DysgListActivity.class, YgfwListActivity.class, DysjListActivity.class};
        String[] ids = {"ll_dysg", "ll_ygfw", "ll_dysj"};
        for (int i = 0; i < ids.length; i++) {
            app.tap(ids[i]);
            assertEquals(screens[i], app.top().getClass());
            app.top().finish();
            app.settle();
            assertTrue(app.top() instanceof TsdjActivity);
        }
    }
}
