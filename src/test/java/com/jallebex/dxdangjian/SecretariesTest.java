/*
 * Covers the 第一书记 features: the secretaries of each party committee, the newest logs, a
 * secretary's month reports and logs, uploading a month report, auditing one and writing a log.
 * Tests reach the screens either from 移动办公 through openFromMovework() or by launching a list
 * screen directly, and they check the request parameters in server.last or server.requests next to
 * what the screens show. idle() and back() wait for the loading dialog before leaving a screen.
 * closeScreens() runs after each test, so that EventBus posts made in later tests do not reach
 * lists that an earlier test left open.
 */
package com.jallebex.dxdangjian;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.NumberPicker;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jallebex.dxdangjian.config.UrlConfig;
import com.jallebex.dxdangjian.event.DysjLogPublishEvent;
import com.jallebex.dxdangjian.ui.dysj.dysjdetail.DysjDetailActivity;
import com.jallebex.dxdangjian.ui.dysj.dysjlist.DysjListActivity;
import com.jallebex.dxdangjian.ui.dysj.dysjmonthreportdetail.DysjMonthReportDetailActivity;
import com.jallebex.dxdangjian.ui.dysj.dysjmonthreportupload.DysjMonthReportUploadActivity;
import com.jallebex.dxdangjian.ui.dysj.dysjwritelog.DysjWriteLogActivity;
import com.jallebex.dxdangjian.ui.main.MainActivity;
import com.jallebex.dxdangjian.ui.tsdj.TsdjActivity;
import com.jallebex.dxdangjian.ui.web.WebActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.time.LocalDate;

import server.Uploads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** First secretaries and newest logs, a secretary's reports and logs, month report, log, audit. */
public class SecretariesTest extends AppTest {

    /** Waits for the loading dialog of the last request to go. */
    private void idle() {
        // The request's dialog is gone once the top window is the top activity's own decor view
        // again.
        app.waitFor(() -> app.topWindow() == app.top().getWindow().getDecorView());
    }

    private void back() {
        // A back press while the dialog is up would go to the dialog rather than to the screen.
        idle();
        app.back();
    }

    /** 移动办公 → 第一书记, as the signed-in user. */
    private void openFromMovework(String userid) throws Exception {
        signIn(userid);
        app.launch(MainActivity.class, null);
        app.tap("ll_moveworker");
        app.tap("ll_dysj");
        assertTrue(app.top() instanceof DysjDetailActivity);
    }

    private void openMenuItem(String id) {
        // The menu items can only be found while famenu is expanded; tapping famenu when they are
        // already showing would collapse it again.
        if (app.find(id) == null) {
            app.tap("famenu");
        }
        app.tap(id);
    }

    /** The checkbox of the row with this text. */
    private CheckBox box(String label) {
        // The label's parent is its row, so the checkbox searched for is the one in the same row.
        return (CheckBox) ((View) app.get(label).getParent()).findViewById(R.id.cb_dysj_report);
    }

    /** Closes the screens, so that their lists no longer hear DysjLogPublishEvent. */
    @After
    public void closeScreens() {
        // app.top() changes only after settle lets the finish take effect, so each pass closes the
        // next screen down until none is left.
        for (Activity a = app.top(); a != null; a = app.top()) {
            a.finish();
            app.settle();
        }
    }

    @Test
    public void browseSecretariesByPartyCommitteeAndNewestLogs() throws Exception {
        signIn("lisi");
        app.launch(TsdjActivity.class, null);
        app.tap("ll_dysj");
        assertTrue(app.top() instanceof DysjListActivity);
        app.get("王五");
        assertEquals("所属党委：东镇党委", app.text("tv_rzc"));
        // The list first loads the committee with dpid 2, 东镇党委, which has two secretaries.
        assertEquals("2", server.last.params.get("dpid"));
        assertNotNull(app.find("机关第一党支部"));
        assertNotNull(app.find("驻村第一书记兼党总支书记"));
        assertNotNull(((ImageView) app.get("iv_sj")).getDrawable());
        assertEquals(2, app.rows("rc_dysjlist"));

        app.tap("ll_rzc_container");
        // Value 1 is the second committee, 市直机关工委 with dpid 3, which has no secretaries, so the
        // list empties.
        app.first(NumberPicker.class).setValue(1);
        app.tap("确定");
        assertTrue(app.waitFor(() -> "3".equals(server.last.params.get("dpid"))));
        assertEquals("所属党委：市直机关工委", app.text("tv_rzc"));
        assertTrue(app.waitFor(() -> app.rows("rc_dysjlist") == 0));

        // The newest-log tab puts the most recent log first.
        app.tap("最新日志");
        assertEquals("东村党员冬训第一课", app.text("tv_title"));
        assertEquals(2, app.rows("rc_dysj_diary_list"));
        // The title's grandparent is the whole row, where the thumbnail waits for its image to
        // load.
        View row = (View) app.get("走访西村困难户").getParent().getParent();
        assertTrue(app.waitFor(() -> ((ImageView) row.findViewById(R.id.iv_img)).getDrawable() != null));
        app.tap("走访西村困难户");
        assertTrue(app.top() instanceof WebActivity);
        String url = app.top().getIntent().getStringExtra("web_url");
        // The log's page address carries id=1 followed by further parameters.
        assertTrue(url, url.startsWith(UrlConfig.shujiLogUrl + "id=1&"));
        // The fetched page must show the title, the author with his unit, and the stored image
        // path.
        String page = fetch(url);
        assertTrue(page, page.contains("走访西村困难户") && page.contains("王五 西村党总支") && page.contains("/upload/dysj/1-1.jpg"));
        back();

        // A copy of log 2 under MarkID 3, with a later date, so that it sorts first.
        JsonObject log = server.store.find("shujilogs", "MarkID", "2").deepCopy();
        log.addProperty("MarkID", 3);
        log.addProperty("Title", "新日志");
        log.addProperty("InsertDate", "2026-01-01 08:00:00");
        server.store.add("shujilogs", log);
        // Posting the event makes the open log list reload, which then shows 3 rows with the new
        // log on top.
        EventBus.getDefault().post(new DysjLogPublishEvent());
        assertTrue(app.waitFor(() -> app.rows("rc_dysj_diary_list") == 3));
        assertEquals("新日志", app.text("tv_title"));
    }

    @Test
    public void noPartyCommitteeShowsToast() throws Exception {
        signIn("lisi");
        // Without units 2 and 3 there is no committee to load, and the list screen reports it in a
        // toast.
        server.store.remove("units", server.store.find("units", "code", "2"));
        server.store.remove("units", server.store.find("units", "code", "3"));
        app.launch(DysjListActivity.class, null);
        assertTrue(app.waitFor(() -> "无党委数据".equals(app.lastToast())));
    }

    @Test
    public void secretaryFromListShowsReportsLogsAndReadOnlyReport() throws Exception {
        signIn("lisi");
        app.launch(DysjListActivity.class, null);
        app.tap("王五");
        assertTrue(app.top() instanceof DysjDetailActivity);
        // The secretary's user id goes to the detail screen as the user_id extra.
        assertEquals("wangwu", app.top().getIntent().getStringExtra("user_id"));
        // A reader who is not the secretary gets neither the audit tab nor the floating menu.
        assertNull(app.find("月报审核"));
        assertNull(app.find("famenu"));
        app.get("2025年10月工作月报");
        // The first getreport request made is the one for the chosen secretary.
        assertEquals("wangwu", server.requests.stream().filter(r -> "getreport".equals(r.params.get("type"))).findFirst().get().params.get("userid"));
        assertEquals(2, app.rows("rc_dysj_month_report_list"));

        app.tap("2025年9月工作月报");
        assertTrue(app.top() instanceof DysjMonthReportDetailActivity);
        assertEquals("月报详情", app.text("title"));
        assertEquals("王五", app.text("tv_name"));
        assertEquals("西村党总支", app.text("tv_rzc"));
        assertEquals("2号,9号,16号,23号", app.text("tv_dcgzsj"));
        // Opened from the list, the report is requested with view=1, and the screen is read-only.
        assertEquals("1", server.last.params.get("view"));
        assertTrue(box("宣传贯彻党的路线方针政策").isChecked());
        assertFalse(box("建强村党组织").isChecked());
        // A read-only report does not let its boxes be ticked.
        assertFalse(box("建强村党组织").isClickable());
        assertEquals("任职村所在支部意见：", app.text("tv_group"));
        assertEquals("属实", app.text("tv_suggess"));
        assertEquals("张三", app.text("tv_auditusername"));
        // An audited report shows its opinion and no audit buttons.
        assertNull(app.find("ll_audit_btn"));
        back();

        app.tap("日志");
        app.get("走访西村困难户");
        assertEquals(1, app.rows("rc_dysj_diary_list"));
        assertEquals("wangwu", server.last.params.get("userid"));
    }

    @Test
    public void movingOfficeNeedsUserAndShowsMenuToSecretary() throws Exception {
        openFromMovework("wangwu");
        app.get("2025年10月工作月报");
        // The secretary gets the floating menu on his own detail page, but not the audit tab.
        assertNotNull(app.find("famenu"));
        assertNull(app.find("月报审核"));
        app.tap("日志");
        app.get("走访西村困难户");

        // Launched without a user_id extra, the detail screen refuses to load.
        app.launch(DysjDetailActivity.class, null);
        assertEquals("无效的用户id", app.lastToast());
    }

    @Test
    public void secretaryUploadsMonthReport() throws Exception {
        openFromMovework("wangwu");
        openMenuItem("fab_report");
        assertTrue(app.top() instanceof DysjMonthReportUploadActivity);
        assertEquals("月报上传", app.text("title"));
        // The unit comes from a request, so the test waits until it has been filled in.
        assertTrue(app.waitFor(() -> "西村党总支".equals(app.text("tv_rzc"))));
        assertEquals("王五", app.text("tv_name"));
        // Waits until the report items have loaded.
        app.get("提升治理水平");

        app.tap("btn_submit");
        assertEquals("请输入到村工作时间", app.lastToast());
        // Confirming the day picker with no day ticked is refused.
        app.tap("tv_dcgzsj");
        app.tap("tv_confirm");
        assertEquals("请至少选择一个日期", app.lastToast());
        // Ticking 15 and then 3 still gives "3号,15号", because the days are listed in calendar
        // order.
        box("15号").performClick();
        box("3号").performClick();
        app.tap("tv_confirm");
        assertEquals("3号,15号", app.text("tv_dcgzsj"));
        // The item ticked here is stored as the second of five, index 1.
        box("建强村党组织").performClick();
        app.type("et_other_work", "调解邻里纠纷");
        app.tap("btn_submit");
        assertTrue(app.waitFor(() -> "上传成功".equals(app.lastToast())));
        assertTrue(app.top() instanceof DysjDetailActivity);

        JsonObject report = server.store.find("shujireports", "MarkID", "3");
        // The report is filed for the previous month: in a January it is December of the year
        // before.
        LocalDate last = LocalDate.now().minusMonths(1);
        assertEquals(last.getMonthValue(), report.get("Month").getAsInt());
        assertEquals(last.getYear(), report.get("Year").getAsInt());
        assertEquals("调解邻里纠纷", report.get("OtherWork").getAsString());
        JsonArray items = JsonParser.parseString(report.get("ReportItemsJson").getAsString()).getAsJsonArray();
        assertEquals(5, items.size());
        assertTrue(items.get(1).getAsJsonObject().get("checked").getAsBoolean());
        assertFalse(items.get(0).getAsJsonObject().get("checked").getAsBoolean());

        // One report a month: the second is refused with the server's message.
        openMenuItem("fab_report");
        app.get("提升治理水平");
        app.tap("tv_dcgzsj");
        box("1号").performClick();
        app.tap("tv_confirm");
        app.tap("btn_submit");
        String refused = last.getYear() + "年" + last.getMonthValue() + "月的月报已上传";
        assertTrue(app.lastToast(), app.waitFor(() -> refused.equals(app.lastToast())));
        assertTrue(app.top() instanceof DysjMonthReportUploadActivity);

        // With an empty item list, the upload screen fails to load, shows a toast and closes, so
        // the detail page is on top again.
        server.store.data.add("shujireportitems", new JsonArray());
        back();
        openMenuItem("fab_report");
        assertTrue(app.waitFor(() -> "获取月报项目失败".equals(app.lastToast())));
        assertTrue(app.top() instanceof DysjDetailActivity);
    }

    @Test
    public void auditorAuditsReport() throws Exception {
        openFromMovework("zhangsan");
        // Only an auditor gets this tab; its request sends getaudit=1 and the auditor's id.
        app.tap("月报审核");
        app.get("2025年10月工作月报");
        assertEquals(1, app.rows("rc_dysj_month_report_list"));
        assertEquals("1", server.last.params.get("getaudit"));
        assertEquals("zhangsan", server.last.params.get("audituserid"));
        app.tap("2025年10月工作月报");
        assertTrue(app.top() instanceof DysjMonthReportDetailActivity);
        assertEquals("月报审核", app.text("title"));
        app.get("建强村党组织");
        // In audit mode the view parameter is not sent, so the screen shows the audit buttons.
        assertNull(server.last.params.get("view"));
        // Tapping an opinion submits the audit at once, and the buttons are hidden.
        app.tap("基本属实");
        idle();
        assertNull(app.find("ll_audit_btn"));
        JsonObject audit = server.store.find("shujireports", "MarkID", "2").getAsJsonArray("Audits").get(0).getAsJsonObject();
        assertEquals("基本属实", audit.get("Suggestion").getAsString());
        assertEquals("zhangsan", audit.get("AuditUserID").getAsString());
        back();

        // The list is not reloaded; a second audit of the same report fails.
        app.tap("2025年10月工作月报");
        app.tap("属实");
        idle();
        // The server keeps one audit per report; the second try only brings the error toast.
        assertEquals("系统异常，请联系开发者", app.lastToast());
        assertNull(app.find("ll_audit_btn"));
        assertEquals(1, server.store.find("shujireports", "MarkID", "2").getAsJsonArray("Audits").size());
        back();
        back();

        // Opened through the secretary list, the report is read-only and shows the stored audit.
        app.launch(DysjListActivity.class, null);
        app.tap("王五");
        app.tap("2025年10月工作月报");
        assertEquals("基本属实", app.text("tv_suggess"));
        assertEquals("张三", app.text("tv_auditusername"));
        assertNull(app.find("暂无审核意见"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void secretaryWritesLog() throws Exception {
        openFromMovework("wangwu");
        // wangwu may not write logs, so the menu item is refused and the detail page stays on top.
        openMenuItem("fab_rz");
        assertEquals("您不是管理员，无权操作", app.lastToast());
        assertTrue(app.top() instanceof DysjDetailActivity);
        // Two back presses leave the detail and main screens before signing in as zhangsan.
        back();
        back();

        openFromMovework("zhangsan");
        openMenuItem("fab_rz");
        assertTrue(app.top() instanceof DysjWriteLogActivity);
        assertEquals("第一书记日志上传", app.text("title"));
        app.tap("btn_submit");
        assertEquals("请输入标题", app.lastToast());
        app.type("et_title", "东村入户走访");
        app.type("et_content", "走访五户");
        // A cancelled camera shot, then an album pick.
        app.tap("iv_img");
        app.tap("拍照");
        // Cancelling the camera adds no photo; the album pick that follows is the one that gets
        // uploaded.
        app.cancelImage();
        app.addPhoto("iv_img", "从相册选择", Color.TRANSPARENT);
        // (its one photo, the first of the first block)
        assertTrue(app.waitFor(() -> uploaded("imageLists") >= 1, 15000));
        // A second, empty block is added, so the log is stored with two JsonContent entries.
        app.tap("tv_add_content");
        app.tap("btn_submit");
        assertTrue(app.waitFor(() -> "上传成功".equals(app.lastToast())));
        assertTrue(app.top() instanceof DysjDetailActivity);
        JsonObject log = server.store.find("shujilogs", "MarkID", "3");
        assertEquals("东村入户走访", log.get("Title").getAsString());
        assertEquals(2, log.getAsJsonArray("JsonContent").size());
        String image = log.getAsJsonArray("JsonContent").get(0).getAsJsonObject().getAsJsonArray("Images").get(0).getAsString();
        // As for posts, the image must sit in the dysj folder and be present in the object store.
        assertTrue(image, image.startsWith(UrlConfig.customUrl + "/dysj/"));
        assertTrue(image, Uploads.OBJECTS.containsKey(image.substring(server.host().length())));
        app.tap("日志");
        assertTrue(app.waitFor(() -> "东村入户走访".equals(app.text("tv_title"))));
        // The log tab then shows the new log first, with its thumbnail loaded.
        assertTrue(app.waitFor(() -> ((ImageView) app.get("iv_img")).getDrawable() != null));

        // With zhangsan gone from the secretaries' store, the server refuses the next log and the
        // write screen stays open.
        server.store.remove("shuji", server.store.find("shuji", "userid", "zhangsan"));
        openMenuItem("fab_rz");
        app.type("et_title", "再写一篇");
        app.tap("btn_submit");
        assertTrue(app.waitFor(() -> "上传失败".equals(app.lastToast())));
        assertTrue(app.top() instanceof DysjWriteLogActivity);
    }
}
