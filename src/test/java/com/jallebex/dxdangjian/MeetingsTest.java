/*
 * Covers the 两学一做 screen, LxyzActivity, with its three tabs for a unit, and the month view of
 * meetings, HuiYiDetailActivity, with attendees and deletion. openLxyz and openMonth sign in and
 * launch with the unit, year and month extras; rows are then found by their visible text. Edits to
 * the server store between taps set up the failure and empty cases, and stored reports whether a
 * meeting with a given MarkID is still in the store.
 */
package com.jallebex.dxdangjian;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.google.gson.JsonObject;
import com.jallebex.dxdangjian.ui.huiyidetail.HuiYiDetailActivity;
import com.jallebex.dxdangjian.ui.lxyz.LxyzActivity;
import com.jallebex.dxdangjian.ui.web.WebActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** 两学一做 (主题党日 / 学习教育 / 月度工作 of a unit) and the month's meetings. */
public class MeetingsTest extends AppTest {

    private void openLxyz(String dpid) throws Exception {
        signIn("zhangsan");
        app.launch(LxyzActivity.class, extras("selectgroup_dpid", dpid));
    }

    /**
     * Always unit 2 in the same fixed year; only the month varies.
     */
    private void openMonth(int month) throws Exception {
        signIn("zhangsan");
        app.launch(HuiYiDetailActivity.class, new Intent().putExtra("selectgroup_dpid", 2)
                .putExtra("zthdr_year", 2025).putExtra("zthdr_month", month));
    }

    private boolean stored(int id) {
        // The id is turned into its decimal string before the MarkID lookup.
        return server.store.find("meetings", "MarkID", id + "") != null;
    }

    @Test
    public void lxyzShowsTheUnitsListsAndOpensRows() throws Exception {
        openLxyz("2");
        app.get("2025-05-10党员主题活动日");
        assertNotNull(app.screen(), app.find("2025-04-12党员主题活动日"));
        // The 月度工作 tab asks the server with type getmonthreport for the same dpid, 2.
        app.tap("月度工作");
        app.get("2025-5月(东村党支部)");
        assertNotNull(app.find("2025-5月(西村党总支)"));
        assertEquals("getmonthreport", server.last.get("type"));
        assertEquals("2", server.last.get("dpid"));

        app.tap("学习教育");
        app.tap("学习《中国共产党章程》");
        assertTrue(app.top() instanceof WebActivity);
        // A study row opens WebActivity with the server host plus the page path and the row's id.
        assertEquals(server.host() + "wap/lxyz/xxjy.aspx?id=1", app.top().getIntent().getStringExtra("web_url"));

        // (the driver's back key is taken by a focused TabLayout, so the list is opened again)
        app.launch(LxyzActivity.class, extras("selectgroup_dpid", "2"));
        app.tap("2025-05-10党员主题活动日");
        // An activity-day row opens the month view with the unit, year and month of that row as
        // int extras.
        Intent month = app.top().getIntent();
        assertTrue(app.top() instanceof HuiYiDetailActivity);
        assertEquals(2, month.getIntExtra("selectgroup_dpid", -1));
        assertEquals(2025, month.getIntExtra("zthdr_year", -1));
        assertEquals(5, month.getIntExtra("zthdr_month", -1));
    }

    @Test
    public void lxyzTabsHoldOnlyTheUnitsRowsAndPage() throws Exception {
        // Seventeen added rows for 211 plus the one fixture row listed for unit 21 make 18: a
        // first page of 16, a second of 2, then no more.
        for (int i = 0; i < 17; i++) {
            JsonObject x = new JsonObject();
            x.addProperty("MarkID", 100 + i);
            x.addProperty("Title", "小组学习" + i);
            x.addProperty("Departmentid", 211);
            x.addProperty("InsertDate", "2025-03-01 10:00:00");
            server.store.add("xxjy", x);
        }
        openLxyz("21");
        app.get("2025-05-10党员主题活动日");
        // A row that unit 2 shows is absent when unit 21 is opened.
        assertNull(app.find("2025-04-12党员主题活动日"));

        app.tap("学习教育");
        app.get("东村党员学习笔记交流");
        RecyclerView rc = (RecyclerView) app.get("rc_lxyz");
        assertEquals(16, rc.getAdapter().getItemCount());
        app.loadMore("rc_lxyz", "ssrl_lxyz");
        assertTrue(app.waitFor(() -> rc.getAdapter().getItemCount() == 18));
        // The second load asks for page 2; the third finds nothing more and leaves the count at
        // 18.
        assertEquals("2", server.last.get("page"));
        app.loadMore("rc_lxyz", "ssrl_lxyz");
        assertTrue(app.waitFor(() -> "无更多数据".equals(app.lastToast())));
        assertEquals(18, rc.getAdapter().getItemCount());
        assertNull(app.find("西村专题学习"));
    }

    @Test
    public void monthShowsMeetingWithAttendeesAndDeletesOwn() throws Exception {
        openMonth(5);
        assertTrue(app.waitFor(() -> "五月主题党日：重温入党誓词".equals(app.text("tv_title"))));
        assertNotNull(app.find("支部党员大会"));
        assertNotNull(app.find("党小组会"));
        assertEquals("党员主题活动日", app.text("tv_hy_type"));
        assertEquals("2025-05-10", app.text("tv_hy_date"));
        assertEquals("全体党员重温入党誓词，学习党章第一章。", app.text("tv_content"));
        assertEquals(3, ((ViewGroup) app.get("ll_content_container")).getChildCount());
        assertEquals("共2出席", app.text("tv_chrs"));

        // The attendee count opens the attendee list; back returns to the month view.
        app.tap("tv_chrs");
        assertNotNull(app.screen(), app.find("李四"));
        app.back();

        // Delete asks first: cancelling keeps MarkID 1, and confirming removes it from the store.
        app.tap("iv_delete");
        app.get("是否删除？删除后无法恢复");
        app.tap("取消");
        assertTrue(stored(1));
        app.tap("iv_delete");
        app.tap("删除");
        assertTrue(app.waitFor(() -> !stored(1)));
    }

    @Test
    public void deleteOnlyOnOwnMeetingAndFailures() throws Exception {
        openMonth(5);
        app.tap("支部党员大会");
        assertTrue(app.waitFor(() -> "五月支部党员大会".equals(app.text("tv_title"))));
        // The delete icon appears on some meetings and not on others; here it is absent.
        assertNull(app.find("iv_delete"));

        app.tap("党小组会");
        assertTrue(app.waitFor(() -> "第一党小组五月学习".equals(app.text("tv_title"))));
        assertNotNull(app.find("iv_delete"));
        app.tap("tv_chrs");
        assertNotNull(app.find("张三"));
        app.back();
        // sp_dxz switches between 党小组, and the attendee list follows the meeting that is shown.
        app.select("sp_dxz", "1");
        assertTrue(app.waitFor(() -> "第二党小组五月学习".equals(app.text("tv_title"))));
        assertNull(app.find("iv_delete"));
        app.tap("tv_chrs");
        assertNotNull(app.find("李四"));
        assertNull(app.find("张三"));
        app.back();

        // MarkID 3 is removed from the store, so reselecting group 0 fails to fetch with 获取数据失败.
        server.store.remove("meetings", server.store.find("meetings", "MarkID", "3"));
        app.select("sp_dxz", "0");
        assertTrue(app.waitFor(() -> "获取数据失败".equals(app.lastToast())));

        app.tap("党员主题活动日");
        // The meeting is removed on the server while still on screen, so the delete request fails
        // with 删除失败.
        server.store.remove("meetings", server.store.find("meetings", "MarkID", "1"));
        app.tap("iv_delete");
        app.tap("删除");
        assertTrue(app.waitFor(() -> "删除失败".equals(app.lastToast())));

        // Month 6 of unit 2 has no meetings, which shows as 无数据.
        openMonth(6);
        assertTrue(app.waitFor(() -> "无数据".equals(app.lastToast())));
    }
}
