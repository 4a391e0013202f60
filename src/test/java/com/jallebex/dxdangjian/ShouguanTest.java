/*
 * Covers 党员首管 records: the all-records and my-records tabs, paging and refreshing the list,
 * uploading a record with its field checks and a server refusal, and the link to the monthly work
 * plan page. The upload tests fill the form through fill(), which pairs FIELDS with VALUES by
 * index, and through pickDate(). The checks compare the stored shouguan record, the parameters of
 * server.last and the rows counted by count().
 */
package com.jallebex.dxdangjian;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jallebex.dxdangjian.base.UserSession;
import com.jallebex.dxdangjian.ui.dysglist.DysgListActivity;
import com.jallebex.dxdangjian.ui.dysgupload.DysgUploadActivity;
import com.jallebex.dxdangjian.ui.main.MainActivity;
import com.jallebex.dxdangjian.ui.tsdj.TsdjActivity;
import com.jallebex.dxdangjian.ui.web.WebActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** 党员首管 records, their upload, the monthly work plan. */
public class ShouguanTest extends AppTest {

    /**
     * FIELDS and VALUES are matched by index, in the order the upload form checks them.
     */
    private static final String[] FIELDS = {"et_dangshiren", "et_dsr_address", "et_title", "et_content", "et_result"};
    private static final String[] VALUES = {"孙大娘", "东镇老街5号", "房屋漏雨求助", "雨季屋顶漏水。", "联系党员帮修屋顶"};

    @Test
    public void listShowsAllAndOwnRecordsAndOpensDetailAndUpload() throws Exception {
        signIn("zhangsan");
        app.launch(TsdjActivity.class, null);
        app.tap("ll_dysg");
        assertTrue(app.top() instanceof DysgListActivity);
        app.get("宅基地界址纠纷");
        // The all-records tab asks for getall=1 with pagesize 16 and shows the 3 stored records.
        assertEquals(3, count());
        View row = (View) app.get("灌溉水渠堵塞").getParent();
        assertEquals("王五", text(row, R.id.tv_name));
        assertEquals("2025-05-18", text(row, R.id.tv_date));
        assertEquals("1", server.last.params.get("getall"));
        assertEquals("16", server.last.params.get("pagesize"));

        app.tap("低保申请咨询");
        assertTrue(app.top() instanceof WebActivity);
        // A record opens its detail page in the web screen, with web_none_title set to true.
        assertEquals(server.host() + "wap/shouguan/shougaundetail.html?id=2", app.top().getIntent().getStringExtra("web_url"));
        assertTrue(app.top().getIntent().getBooleanExtra("web_none_title", false));
        app.back();

        app.tap("我的首管");
        // The my-records tab sends getall=0 with the user's id and shows only zhangsan's 1 record.
        assertTrue(app.waitFor(() -> "0".equals(server.last.params.get("getall")) && count() == 1));
        assertEquals("zhangsan", server.last.params.get("userid"));
        assertNotNull(app.find("宅基地界址纠纷"));

        FloatingActionMenu menu = (FloatingActionMenu) app.get("famenu");
        // A tap on the menu beside its buttons expands it, a second one collapses it.
        menu.performClick();
        app.settle();
        assertTrue(menu.isOpened());
        menu.performClick();
        app.settle();
        assertFalse(menu.isOpened());
        assertEquals(View.VISIBLE, menu.getVisibility());
        // The menu's FloatingActionButton children without an id are clicked, after which the test
        // waits for fab_fq to appear.
        for (int i = 0; i < menu.getChildCount(); i++) {
            if (menu.getChildAt(i) instanceof FloatingActionButton && menu.getChildAt(i).getId() == View.NO_ID) {
                menu.getChildAt(i).performClick();
            }
        }
        app.waitFor(() -> app.find("fab_fq") != null);
        app.tap("fab_fq");
        assertTrue(app.top() instanceof DysgUploadActivity);
    }

    @Test
    public void listPagesAndRefreshes() throws Exception {
        // 14 copies of record 1 get MarkIDs 10 to 23, so with the 3 stored records there are 17:
        // 16 on page 1 and 1 on page 2.
        for (int i = 0; i < 14; i++) {
            JsonObject g = server.store.find("shouguan", "MarkID", "1").deepCopy();
            g.addProperty("MarkID", 10 + i);
            g.addProperty("Shixiang", "事项" + i);
            server.store.add("shouguan", g);
        }
        signIn("zhangsan");
        app.launch(DysgListActivity.class, null);
        assertTrue(app.waitFor(() -> count() == 16));
        assertNotNull(app.find("事项13"));

        app.loadMore("rc_dysg_list", "ssrl_dysg_list");
        assertTrue(app.screen(), app.waitFor(() -> count() == 17));
        assertEquals("2", server.last.params.get("page"));

        // Page 3 is empty, so the list gets no new rows and shows the no-more-data toast.
        app.loadMore("rc_dysg_list", "ssrl_dysg_list");
        assertTrue(app.waitFor(() -> "无更多数据".equals(app.lastToast())));
        assertEquals("3", server.last.params.get("page"));
        assertEquals(17, count());

        // Removing MarkID 23 (事项13) leaves 16 records, exactly one page after the refresh.
        server.store.remove("shouguan", server.store.find("shouguan", "MarkID", "23"));
        ((RecyclerView) app.get("rc_dysg_list")).scrollToPosition(0);
        // Gives the scroll to the top time to settle before the pull-to-refresh drag.
        app.waitMs(100);
        app.drag("ssrl_dysg_list", true);
        assertTrue(app.waitFor(() -> "1".equals(server.last.params.get("page")) && count() == 16));
        assertNotNull(app.find("事项12"));
    }

    @Test
    public void uploadFromMoveworkShowsInBothTabs() throws Exception {
        signIn("zhangsan");
        app.launch(MainActivity.class, null);
        app.tap("ll_moveworker");
        app.tap("ll_dysg");
        assertTrue(app.top() instanceof DysgUploadActivity);
        assertEquals("党员首管上传", text(app.top().getWindow().getDecorView(), R.id.title));
        fill(FIELDS.length);
        // pickDate("2025-6-3") ends up shown and stored as 2025-06-03.
        pickDate("2025-6-3");
        assertEquals("2025-06-03", app.text("tv_select_date"));
        app.tap("满意");
        app.tap("btn_submit");
        assertTrue(app.waitFor(() -> "上传成功".equals(app.lastToast()) && !(app.top() instanceof DysgUploadActivity)));

        JsonObject g = server.store.find("shouguan", "MarkID", "4");
        assertEquals("孙大娘", g.get("dangshiren").getAsString());
        assertEquals("东镇老街5号", g.get("Address").getAsString());
        assertEquals("房屋漏雨求助", g.get("Shixiang").getAsString());
        assertEquals("雨季屋顶漏水。", g.get("Content").getAsString());
        assertEquals("联系党员帮修屋顶", g.get("OverContent").getAsString());
        assertEquals("2025-06-03", g.get("GuanliDate").getAsString());
        assertEquals("满意", g.get("BackMsg").getAsString());
        // The record takes the user's unit 2 and his id.
        assertEquals(2, g.get("dpid").getAsInt());
        assertEquals("zhangsan", g.get("Userid").getAsString());

        app.launch(DysgListActivity.class, null);
        View row = (View) app.get("房屋漏雨求助").getParent();
        assertEquals("张三", text(row, R.id.tv_name));
        assertEquals("2025-06-03", text(row, R.id.tv_date));
        app.tap("我的首管");
        // The my-records tab now has the stored record and the new one.
        assertTrue(app.waitFor(() -> count() == 2));
        assertNotNull(app.find("房屋漏雨求助"));
    }

    @Test
    public void uploadChecksFieldsInOrderAndReportsRefusal() throws Exception {
        signIn("zhangsan");
        app.launch(DysgUploadActivity.class, null);
        String[] messages = {"请输入当事人姓名", "请输入当事人住址", "请输入事项标题", "请输入事项内容", "请输入首管结果", "请选择日期"};
        // fill(i) fills the first i fields and clears the rest, so field i is the first empty one
        // and messages[i] is expected; at i = 5 all fields are filled and only the date is
        // missing.
        for (int i = 0; i < messages.length; i++) {
            fill(i);
            app.tap("btn_submit");
            assertEquals(messages[i], app.lastToast());
        }
        fill(FIELDS.length);
        pickDate("2025-6-3");
        app.tap("btn_submit");
        assertEquals("请选择反馈意见", app.lastToast());
        // None of these failed checks sent a request.
        assertTrue(server.requests.isEmpty());

        // the server refuses a record for a unit the user has left
        server.store.user("zhangsan").add("department", new JsonArray());
        app.tap("不满意");
        app.tap("btn_submit");
        assertTrue(app.waitFor(() -> "上传失败".equals(app.lastToast())));
        assertTrue(app.top() instanceof DysgUploadActivity);
        // The feedback chosen is sent inside the dtinfo JSON, yet no record is stored, so the
        // count stays 3.
        assertTrue(server.last.params.get("dtinfo").contains("\"BackMsg\":\"不满意\""));
        assertEquals(3, server.store.list("shouguan").size());
    }

    @Test
    public void monthlyPlanOpensWritePageForTheUser() throws Exception {
        signIn("zhangsan");
        app.launch(MainActivity.class, null);
        app.tap("ll_moveworker");
        app.tap("ll_ydgzjh");
        assertTrue(app.top() instanceof WebActivity);
        // The plan page gets the user's id, from=app and the session token in its address.
        assertEquals(server.host() + "wap/monthlyWork/writemreport.aspx?userid=zhangsan&from=app&token=" + UserSession.getToken(),
                app.top().getIntent().getStringExtra("web_url"));
    }

    private void fill(int count) {
        for (int i = 0; i < FIELDS.length; i++) {
            // Fields from index count onward are cleared, so a call with 0 empties the whole form.
            app.type(FIELDS[i], i < count ? VALUES[i] : "");
        }
    }

    private void pickDate(String date) {
        app.tap("tv_select_date");
        DatePicker picker = app.first(DatePicker.class);
        assertNotNull(app.screen(), picker);
        // "2025-6-3" is split into 2025, 6 and 3; DatePicker counts months from 0, so 6 becomes 5.
        picker.updateDate(Integer.parseInt(date.split("-")[0]),
                Integer.parseInt(date.split("-")[1]) - 1, Integer.parseInt(date.split("-")[2]));
        app.tap("确定");
    }

    private int count() {
        return app.rows("rc_dysg_list");
    }

    /**
     * Reads the text of the view with this id below the given root, such as one field of a list
     * row.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
