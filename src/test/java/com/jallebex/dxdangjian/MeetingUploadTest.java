/*
 * Exercises the 会议上传 screen, ShykUploadActivity. It covers who may open the screen and how the
 * unit, meeting-type and 党小组 spinners fill from server replies. It also covers the date picker's
 * month limits, choosing attendees, background photo uploads, and the fixed order of validation
 * toasts on submit. A successful upload is then checked in the server's meetings store, down to
 * image URLs that point at uploaded objects, and again in the month view HuiYiDetailActivity. The
 * helpers wrap repeated steps: open signs in and launches, spinner flattens a spinner, date drives
 * the picker, and submitExpecting taps submit and checks the toast.
 */
package com.jallebex.dxdangjian;

import android.content.Intent;
import android.graphics.Color;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.Spinner;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jallebex.dxdangjian.config.UrlConfig;
import com.jallebex.dxdangjian.ui.huiyidetail.HuiYiDetailActivity;
import com.jallebex.dxdangjian.ui.shykupload.ShykUploadActivity;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.util.Calendar;
import java.util.Date;

import server.Store;
import server.Uploads;
import site.chniccs.basefrm.utils.DateUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** 会议上传: a branch administrator uploads a meeting, which then shows in the month's meetings. */
public class MeetingUploadTest extends AppTest {

    /**
     * Taken once per test; every date chosen below stays within its month, the only days the
     * picker allows.
     */
    private final Calendar today = Calendar.getInstance();

    private void open(String userid) throws Exception {
        signIn(userid);
        app.launch(ShykUploadActivity.class, null);
    }

    /**
     * Joins every item's string with commas and no trailing comma, so a whole spinner compares as
     * one string; an empty spinner gives an empty string, which the tests use to see that no 党小组
     * was loaded.
     */
    private String spinner(String key) {
        Spinner sp = (Spinner) app.get(key);
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < sp.getCount(); i++) {
            b.append(i == 0 ? "" : ",").append(sp.getItemAtPosition(i));
        }
        return b.toString();
    }

    /** Opens the date picker, sets the day and confirms; the picker. */
    private DatePicker date(int year, int month0, int day) {
        // Each call reopens the picker from the date field; month0 is zero-based as in Calendar,
        // and the returned picker keeps the min and max dates it was shown with.
        app.tap("tv_hy_date");
        DatePicker picker = app.first(DatePicker.class);
        picker.updateDate(year, month0, day);
        app.tap("确定");
        return picker;
    }

    /**
     * The toast is read right after the tap, so the check being tested must run synchronously on
     * submit.
     */
    private void submitExpecting(String toast) {
        app.tap("btn_submit");
        assertEquals(toast, app.lastToast());
    }

    @Test
    public void uploadGroupMeetingShowsInMonth() throws Exception {
        open("zhangsan");
        assertEquals("会议上传", app.text("title"));
        // GLYDP 东镇党委 is no 党支部: only 东村党支部 to choose.
        assertEquals("东村党支部", spinner("sp_group"));
        // The type list arrives from the server once the unit is known; the last request carried
        // dpid 21, the only unit in sp_group.
        assertTrue(app.waitFor(() -> spinner("sp_hy_type").equals("支部党员大会,支部委员会,党小组会,党课,党员主题活动日")));
        assertEquals("21", server.last.get("dpid"));
        // Position 3 (党课) shows the tv_zjr field; position 2 (党小组会) removes it and loads the
        // unit's 党小组 into sp_dxz.
        app.select("sp_hy_type", "3");
        assertTrue(app.find("tv_zjr").isShown());
        app.select("sp_hy_type", "2");
        assertNull(app.find("tv_zjr"));
        assertTrue(app.waitFor(() -> spinner("sp_dxz").equals("东村第一党小组,东村第二党小组")));
        // Position 1 selects the second 党小组, whose Departmentid, 212, is checked on the stored
        // meeting.
        app.select("sp_dxz", "1");

        app.type("et_title", "第二党小组学习会");
        app.type("et_content", "学习新党章。");
        app.type("tv_hy_dd", "东村活动室");
        // days is the month's last day, for example 30 in a 30-day month; it is both the picker's
        // expected max and the final chosen day.
        int days = today.getActualMaximum(Calendar.DAY_OF_MONTH);
        DatePicker picker = date(today.get(Calendar.YEAR), today.get(Calendar.MONTH), 1);
        // Calendar.MONTH is zero-based, so 1 is added and padded to two digits: month index 0
        // gives "-01-".
        String month = String.format("%d-%02d-", today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1);
        assertEquals(month + "01", app.text("tv_hy_date"));
        // Only this month's days to choose.
        assertEquals(month + "01", DateUtils.format("yyyy-MM-dd", new Date(picker.getMinDate())));
        assertEquals(month + days, DateUtils.format("yyyy-MM-dd", new Date(picker.getMaxDate())));
        date(today.get(Calendar.YEAR), today.get(Calendar.MONTH), days);

        // Attendee dialog: expand the branch, tick one member and confirm; the field then shows
        // the count.
        app.tap("tv_chry");
        app.tap("东村党支部");
        app.tap("李四");
        app.tap("确定");
        assertEquals("已经选择1人", app.text("tv_chry"));

        // One album photo into iv_img and one camera photo into iv_img#3; uploads run in the
        // background, so the test polls for up to 15000 ms until uploaded counts 2 across
        // hyjlImages and hcImages.
        app.addPhoto("iv_img", "从相册选择", Color.RED);
        app.addPhoto("iv_img#3", "拍照", Color.BLUE);
        assertTrue(app.waitFor(() -> uploaded("hyjlImages", "hcImages") == 2, 15000));
        app.tap("btn_submit");
        // Requires the confirm dialog to be present before 确定 is tapped.
        app.get("是否上传？");
        app.tap("确定");
        assertTrue(app.waitFor(() -> "上传成功".equals(app.lastToast())));
        assertFalse(app.top() instanceof ShykUploadActivity);

        // The meeting is found by title; type 2 and Departmentid 212 show that the type and sp_dxz
        // choices reached the server.
        JsonObject m = server.store.find("meetings", "Title", "第二党小组学习会");
        assertEquals(2, m.get("HuiyiType").getAsInt());
        assertEquals("党小组会", Store.str(m, "HuiyiTypeCH"));
        assertEquals(212, m.get("Departmentid").getAsInt());
        assertEquals("东村第二党小组", Store.str(m, "DepartmentName"));
        assertEquals("zhangsan", Store.str(m, "userid"));
        assertEquals("东村活动室", Store.str(m, "Address"));
        // Attendees are stored as two JSON array strings, one of ids and one of names, in the same
        // order.
        assertEquals("[\"lisi\"]", Store.str(m, "chuxiren"));
        assertEquals("[\"李四\"]", Store.str(m, "chuxirenName"));
        // Each image list holds exactly one URL under customUrl plus /shyk/, and the part after
        // the server host must be a key in Uploads.OBJECTS, so the object really was uploaded.
        for (String key : new String[]{"LogImages", "Images"}) {
            JsonArray images = JsonParser.parseString(Store.str(m, key)).getAsJsonArray();
            assertEquals(1, images.size());
            String url = images.get(0).getAsString();
            assertTrue(url, url.startsWith(UrlConfig.customUrl + "/shyk/"));
            assertTrue(url, Uploads.OBJECTS.containsKey(url.substring(server.host().length())));
        }

        // The month's meetings of the branch.
        app.launch(HuiYiDetailActivity.class, new Intent().putExtra("selectgroup_dpid", 21)
                .putExtra("zthdr_year", today.get(Calendar.YEAR)).putExtra("zthdr_month", today.get(Calendar.MONTH) + 1));
        // The month view opens on another type, so the 党小组会 tab is chosen to reach the new
        // meeting.
        app.tap("党小组会");
        assertTrue(app.waitFor(() -> "第二党小组学习会".equals(app.text("tv_title"))));
        assertEquals(month + days, app.text("tv_hy_date"));
        // One attendee was chosen, hence 共1出席.
        assertEquals("共1出席", app.text("tv_chrs"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void groupWithoutDxzTakesNoGroupMeeting() throws Exception {
        // Adds unit 31 to the administrator's GLYDP and places the third user in it, giving a
        // branch with no 党小组 but with someone to invite.
        server.store.user("zhangsan").getAsJsonObject("rights").getAsJsonArray("GLYDP").add("31");
        JsonArray unit = new JsonArray();
        unit.add(31);
        server.store.user("wangwu").add("department", unit);
        open("zhangsan");
        // A count of five types means the type list has loaded.
        assertTrue(app.waitFor(() -> ((Spinner) app.get("sp_hy_type")).getCount() == 5));
        app.select("sp_hy_type", "2");
        assertTrue(app.waitFor(() -> spinner("sp_dxz").equals("东村第一党小组,东村第二党小组")));
        // 机关第一党支部 has no 党小组.
        app.select("sp_group", "1");
        assertTrue(app.waitFor(() -> "31".equals(server.last.get("dpid"))));
        app.select("sp_hy_type", "2");
        assertTrue(app.waitFor(() -> "getchilddp".equals(server.last.get("type")) && spinner("sp_dxz").isEmpty()));

        // A cancelled camera shot, then an album pick.
        app.tap("iv_img#2");
        app.tap("拍照");
        app.cancelImage();
        app.addPhoto("iv_img#2", "从相册选择", Color.CYAN);
        assertTrue(app.waitFor(() -> uploaded("hcImages") == 1, 15000));
        app.type("et_title", "机关党小组学习");
        app.type("et_content", "学习。");
        app.type("tv_hy_dd", "机关会议室");
        date(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
        app.tap("tv_chry");
        app.tap("机关第一党支部");
        app.tap("王五");
        app.tap("确定");
        // Every other field is valid, so the only rule left to fail is the missing 党小组.
        submitExpecting("当前单位无党小组，不能上传党小组会");
    }

    @Test
    public void onlyBranchAdministrators() throws Exception {
        // A user without administrator rights is refused on open with a toast, and the screen does
        // not stay on top.
        open("lisi");
        assertEquals("您不是管理员，无操作权限", app.lastToast());
        assertFalse(app.top() instanceof ShykUploadActivity);

        app = new AppDriver();
        // Dropping the entry at index 1 of GLYDP leaves the user administering no 党支部, which gives
        // the second, narrower message.
        server.store.user("zhangsan").getAsJsonObject("rights").getAsJsonArray("GLYDP").remove(1);
        open("zhangsan");
        assertEquals("您不是党支部管理员，无操作权限", app.lastToast());
        assertFalse(app.top() instanceof ShykUploadActivity);
    }

    @Test
    public void chooseAttendees() throws Exception {
        open("zhangsan");
        app.tap("tv_chry");
        // The branch node is present, but its members are not listed until it is tapped.
        app.get("东村党支部");
        assertNull(app.find("李四"));
        // Confirming an empty selection is refused inside the dialog.
        app.tap("btn_submit");
        assertEquals("请至少选择一人", app.lastToast());

        app.tap("东村党支部");
        // 全选 ticks both members, and rc_ch_list shows the chosen ones as two rows.
        app.tap("全选");
        assertEquals(2, app.rows("rc_ch_list"));
        assertTrue(((CheckBox) app.get("cb_chry#2")).isChecked());
        // Deleting a chosen row also unticks its checkbox and clears 全选, keeping the list and the
        // boxes in step.
        app.tap("iv_delete#2");
        assertEquals(1, app.rows("rc_ch_list"));
        assertFalse(((CheckBox) app.get("cb_chry#2")).isChecked());
        assertFalse(((CheckBox) app.get("全选")).isChecked());
        // Unticking #1 empties the list; ticking #2 adds that member back, named in the list row.
        app.tap("cb_chry#1");
        assertEquals(0, app.rows("rc_ch_list"));
        app.tap("cb_chry#2");
        assertEquals("赵六", app.text("tv_name"));
        // Tapping the branch again collapses it and hides the checkboxes, yet the one selection
        // survives the confirm.
        app.tap("东村党支部");
        assertNull(app.find("cb_chry"));
        app.tap("btn_submit");
        assertEquals("已经选择1人", app.text("tv_chry"));
    }

    @Test
    public void checksInOrderThenConfirmAndFailure() throws Exception {
        // A branch without 党小组.
        server.store.remove("units", server.store.find("units", "code", "211"));
        server.store.remove("units", server.store.find("units", "code", "212"));
        open("zhangsan");
        assertTrue(app.waitFor(() -> ((Spinner) app.get("sp_hy_type")).getCount() == 5));
        // The checks run in a fixed order, and each step fixes only the reported problem so the
        // next message shows; type position 4 needs one photo, while position 3 also needs the
        // iv_img#3 photo and a tv_zjr name.
        app.select("sp_hy_type", "4");
        submitExpecting("请上传照片");
        // 党员主题活动日: a 会议记录 photo suffices.
        app.addPhoto("iv_img", "从相册选择", Color.GREEN);
        submitExpecting("请输入标题");
        app.type("et_title", "本月党课");
        submitExpecting("请输入内容");
        app.type("et_content", "讲党史。");
        app.select("sp_hy_type", "3");
        submitExpecting("请上传照片");
        app.addPhoto("iv_img#3", "从相册选择", Color.YELLOW);
        submitExpecting("请输入主讲人姓名");
        app.type("tv_zjr", "张三");
        submitExpecting("请输入会议地点");
        app.type("tv_hy_dd", "村委会");
        submitExpecting("请输入会议日期");
        date(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
        submitExpecting("请选择参会人员");
        app.tap("tv_chry");
        app.tap("东村党支部");
        app.tap("全选");
        app.tap("确定");
        // With the form complete, switching to 党小组会 hits the no-党小组 rule once getchilddp has
        // returned.
        app.select("sp_hy_type", "2");
        assertTrue(app.waitFor(() -> "getchilddp".equals(server.last.get("type"))));
        submitExpecting("当前单位无党小组，不能上传党小组会");

        app.select("sp_hy_type", "3");
        assertTrue(app.waitFor(() -> uploaded("hyjlImages", "hcImages") == 2, 15000));
        app.tap("btn_submit");
        // Cancelling the confirm dialog sends nothing; the store still holds its six meetings.
        app.tap("取消");
        assertEquals(6, server.store.where("meetings", x -> true).size());
        // No longer its administrator: the server refuses.
        server.store.user("zhangsan").getAsJsonObject("rights").add("GLYDP", new JsonArray());
        app.tap("btn_submit");
        app.tap("确定");
        assertTrue(app.waitFor(() -> "上传失败，请重试".equals(app.lastToast())));
        assertTrue(app.top() instanceof ShykUploadActivity);
        assertEquals(6, server.store.where("meetings", x -> true).size());

        // Restoring unit 21 lets the same filled form go through on the next submit.
        server.store.user("zhangsan").getAsJsonObject("rights").getAsJsonArray("GLYDP").add("21");
        app.tap("btn_submit");
        app.tap("确定");
        assertTrue(app.waitFor(() -> "上传成功".equals(app.lastToast())));
        JsonObject m = server.store.find("meetings", "Title", "本月党课");
        assertEquals(4, m.get("HuiyiType").getAsInt());
        assertEquals("张三", Store.str(m, "zhuchiren"));
        // 全选 chose both branch members, stored in order; with no 党小组 selected, Departmentid is the
        // branch itself, 21.
        assertEquals("[\"lisi\",\"zhaoliu\"]", Store.str(m, "chuxiren"));
        assertEquals(21, m.get("Departmentid").getAsInt());
    }
}
