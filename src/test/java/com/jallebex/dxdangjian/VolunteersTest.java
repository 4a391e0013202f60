/*
 * Exercises the volunteer-service screens against records seeded in the server store: the list,
 * sign-up, paging, check-in, publishing and closing a service. Small helpers count list rows,
 * drive the deadline date dialog, look up a service by MarkID, and open the list with
 * is_from_movework set. Tests assert on the last toast, which activity is on top, and the records
 * the server wrote. Some tests change the store directly mid-test to force a server-side refusal.
 */
package com.jallebex.dxdangjian;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jallebex.dxdangjian.base.UserSession;
import com.jallebex.dxdangjian.config.UrlConfig;
import com.jallebex.dxdangjian.ui.main.MainActivity;
import com.jallebex.dxdangjian.ui.web.WebActivity;
import com.jallebex.dxdangjian.ui.ygfw.ygfwlist.YgfwListActivity;
import com.jallebex.dxdangjian.ui.ygfw.ygfwoverop.YgfwOverOpActivity;
import com.jallebex.dxdangjian.ui.ygfw.ygfwpublic.YgfwPublishActivity;
import com.jallebex.dxdangjian.ui.ygfw.ygfwregister.YgfwRegisterActivity;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import server.Uploads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Volunteer services and sign-up, check-in, publishing, closing. */
public class VolunteersTest extends AppTest {

    /**
     * All list tabs share the same RecyclerView id, so this counts whichever tab is showing.
     */
    private int rows() {
        return app.rows("rc_ygfw_in_registration_list");
    }

    /**
     * m is zero-based as in DatePickerDialog.updateDate, so (2020, 0, 5) shows as 2020-01-05.
     */
    private void pickDate(int y, int m, int d) {
        app.tap("tv_limit_date");
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(y, m, d);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the date listener's toast and text update land before the caller asserts.
        app.settle();
    }

    private JsonObject service(int id) {
        // MarkID is matched as a string, hence "" + id.
        return server.store.find("ygfw", "MarkID", "" + id);
    }

    private YgfwListActivity openMovework() {
        // With is_from_movework set, the list shows the signed-up services and the 结束服务 tab used
        // by the check-in and closing tests.
        return app.launch(YgfwListActivity.class, new Intent().putExtra("is_from_movework", true));
    }

    @Test
    public void browseAndSignUp() throws Exception {
        signIn("lisi");
        app.launch(MainActivity.class, null);
        app.tap("ll_tsdj");
        app.tap("ll_ygfw");
        assertTrue(app.top() instanceof YgfwListActivity);
        app.get("义务植树");
        // The seeded store yields three services in the default tab for lisi.
        assertEquals(3, rows());
        app.get("限报人数：2");
        app.get("已报名：1");
        app.get("服务地点：东镇敬老院");
        app.tap("敬老院慰问");
        assertTrue(app.top() instanceof YgfwRegisterActivity);
        assertEquals("3", app.top().getIntent().getStringExtra("ygfw_id"));
        assertEquals("东镇敬老院", app.text("tv_location"));
        assertEquals("13800000001", app.text("tv_mobile"));
        // Submitting opens a confirmation dialog prefilled with the signed-in user's name and
        // phone, which the next lines look up.
        app.tap("btn_submit");
        app.get("请输入信息");
        app.get("李四");
        app.get("13800000002");
        app.tap("确定");
        assertTrue(app.waitFor(() -> "报名成功".equals(app.lastToast())));
        app.tap("确定");
        assertTrue(app.top() instanceof YgfwListActivity);
        // Exactly one ygfwbm record must exist for lisi and service 3.
        assertTrue(server.store.where("ygfwbm", b -> "lisi".equals(b.get("userid").getAsString()) && b.get("fwid").getAsInt() == 3).size() == 1);

        // A second sign-up for the same service is refused, and the register screen stays open.
        app.tap("敬老院慰问");
        app.tap("btn_submit");
        app.tap("确定");
        assertTrue(app.waitFor(() -> "报名失败，您可能已经报过名了".equals(app.lastToast())));
        assertTrue(app.top() instanceof YgfwRegisterActivity);
    }

    @Test
    public void registerScreenWithoutOrWithUnknownId() throws Exception {
        signIn("lisi");
        // Without ygfw_id the screen shows the toast and no submit button.
        app.launch(YgfwRegisterActivity.class, new Intent());
        assertEquals("无效的id", app.lastToast());
        assertNull(app.find("btn_submit"));
        // An id not in the store fails on the detail request, and the submit button still stays
        // hidden.
        app.launch(YgfwRegisterActivity.class, extras("ygfw_id", "99"));
        assertTrue(app.waitFor(() -> "获取详情失败".equals(app.lastToast())));
        assertNull(app.find("btn_submit"));
    }

    @Test
    public void pagingAndEndedSummary() throws Exception {
        signIn("zhangsan");
        // Fifteen copies of service 4 get MarkIDs 5 to 19, giving 18 services in the tab.
        for (int i = 5; i < 20; i++) {
            JsonObject f = service(4).deepCopy();
            f.addProperty("MarkID", i);
            f.addProperty("Title", "服务" + i);
            server.store.add("ygfw", f);
        }
        app.launch(YgfwListActivity.class, null);
        app.get("服务19");
        // Worked example: the first page shows 16 of 18; one load-more adds the other 2; the next
        // finds nothing and shows 无更多数据.
        assertEquals(16, rows());
        app.loadMore("rc_ygfw_in_registration_list", "ssrl_ygfw_in_registration_list");
        assertTrue(app.waitFor(() -> rows() == 18));
        app.loadMore("rc_ygfw_in_registration_list", "ssrl_ygfw_in_registration_list");
        assertTrue(app.waitFor(() -> "无更多数据".equals(app.lastToast())));
        assertEquals(18, rows());

        // Service 1 is in the 已结束 tab, and tapping it opens its summary as a web page.
        app.tap("已结束");
        app.tap("河道垃圾清理");
        assertTrue(app.top() instanceof WebActivity);
        String url = app.top().getIntent().getStringExtra("web_url");
        // Here the id comes before from/token, unlike the check-in URL, where fwid comes first.
        assertEquals(UrlConfig.svoverDetailUrl + "id=1&from=app&token=" + UserSession.getToken(), url);
        assertTrue(fetch(url).contains("清理垃圾两车"));
    }

    @Test
    public void checkInFromSignedUpServices() throws Exception {
        signIn("zhangsan");
        openMovework();
        app.get("敬老院慰问");
        assertEquals(1, rows());
        app.tap("敬老院慰问");
        String url = app.top().getIntent().getStringExtra("web_url");
        // The page offers a 签到 link; fetching it with qd=1 marks the check-in.
        assertEquals(UrlConfig.qiaodaoUrl + "fwid=3&from=app&token=" + UserSession.getToken(), url);
        assertTrue(fetch(url).contains("签到</a>"));
        assertTrue(fetch(url + "&qd=1").contains("已签到"));
    }

    @Test
    public void publishFromMenu() throws Exception {
        signIn("zhangsan");
        openMovework();
        app.get("敬老院慰问");
        app.tap("famenu");
        // The menu button only reveals fab_fq, which may not be found at once, hence the wait.
        assertTrue(app.waitFor(() -> app.find("fab_fq") != null));
        app.tap("fab_fq");
        assertTrue(app.top() instanceof YgfwPublishActivity);
        assertEquals("张三", app.text("tv_lxr"));
        app.select("sp_group", "1");
        // Pairs of expected toast and field id, in the order submit checks them. Each pass taps
        // submit, sees the toast for the first empty field, then fills it with "值" + i, so the
        // title gets "值0".
        String[] order = {"请输入标题", "et_title", "请输入活动时间", "et_hd_date", "请输入活动地址", "et_hd_dd", "请输入活动简介", "et_hd_jj"};
        for (int i = 0; i < order.length; i += 2) {
            app.tap("btn_submit");
            assertEquals(order[i], app.lastToast());
            app.type(order[i + 1], "值" + i);
        }
        app.tap("btn_submit");
        assertEquals("请选择截止日期", app.lastToast());
        // Once the four fields are filled, only the deadline is missing.
        pickDate(2020, 0, 5);
        // The past date raises the toast but stays in the field, and the submit below still
        // reaches the confirmation.
        assertEquals("结束时间不能早于当前日期", app.lastToast());
        assertEquals("2020-01-05", app.text("tv_limit_date"));
        app.type("et_num", "5");
        app.tap("btn_submit");
        app.get("是否确定发布？");
        // The request count before confirming lets the refresh check look only at requests sent
        // afterwards, for a getdata call with qiandao=1.
        int before = server.requests.size();
        app.tap("确定");
        assertTrue(app.waitFor(() -> "操作成功".equals(app.lastToast())));
        assertTrue(app.top() instanceof YgfwListActivity);
        // The new service takes MarkID 5, after the four seeded ones.
        JsonObject f = service(5);
        assertEquals("值0", f.get("Title").getAsString());
        // The unit code and name come from zhangsan's unit, not from anything typed.
        assertEquals("21", f.get("dpcode").getAsString());
        assertEquals("东村党支部", f.get("DepartmentName").getAsString());
        assertEquals(5, f.get("Personcount").getAsInt());
        assertEquals("13800000001", f.get("Phone").getAsString());
        // RefreshEvent: the 服务签到 list asks again
        assertTrue(app.waitFor(() -> server.requests.subList(before, server.requests.size()).stream()
                .anyMatch(r -> "getdata".equals(r.get("type")) && "1".equals(r.get("qiandao")))));
    }

    @Test
    public void publishRefusedToNonAdminOrByServer() throws Exception {
        signIn("lisi");
        YgfwPublishActivity a = app.launch(YgfwPublishActivity.class, null);
        assertEquals("您不是管理员，无操作权限", app.lastToast());
        assertTrue(a.isFinishing());

        signIn("zhangsan");
        app.launch(YgfwPublishActivity.class, null);
        for (String id : new String[]{"et_title", "et_hd_date", "et_hd_dd", "et_hd_jj"}) {
            app.type(id, "x");
        }
        pickDate(2099, 0, 1);
        // Clearing zhangsan's GLYDP after the screen opened lets the screen's own admin check
        // pass, while the server refuses the publish.
        server.store.user("zhangsan").getAsJsonObject("rights").add("GLYDP", new JsonArray());
        app.tap("btn_submit");
        app.tap("确定");
        assertTrue(app.waitFor(() -> "操作失败：无此单位的管理权限".equals(app.lastToast())));
        assertTrue(app.top() instanceof YgfwPublishActivity);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void closeServiceWithRemark() throws Exception {
        signIn("zhangsan");
        openMovework();
        // Under the 结束服务 tab, two services can be closed.
        app.tap("结束服务");
        app.get("义务植树");
        assertEquals(2, rows());
        app.tap("敬老院慰问");
        assertTrue(app.top() instanceof YgfwOverOpActivity);
        assertEquals("敬老院慰问", app.text("tv_fwxm"));
        app.tap("btn_submit");
        assertEquals("请输入结束语", app.lastToast());
        app.type("et_jsy", "老人们很开心");
        // A cancelled camera shot, then an album pick.
        app.tap("iv_img");
        app.tap("拍照");
        app.cancelImage();
        // A cancelled camera shot leaves no photo; the album pick of a green image is then
        // uploaded, and the wait below allows 15000 ms for the one imageLists upload.
        app.addPhoto("iv_img", "从相册选择", Color.GREEN);
        // (one block: its photos)
        assertTrue(app.screen(), app.waitFor(() -> uploaded("imageLists") == 1, 15000));
        app.tap("btn_submit");
        assertTrue(app.waitFor(() -> "操作成功".equals(app.lastToast())));
        assertTrue(app.top() instanceof YgfwListActivity);
        assertEquals(1, rows());
        // Closing sets Status 2, and the tab drops to 1 row.
        assertEquals(2, service(3).get("Status").getAsInt());
        JsonObject over = service(3).getAsJsonArray("Overcontent").get(0).getAsJsonObject();
        assertEquals("老人们很开心", over.get("content").getAsString());
        String img = over.getAsJsonArray("Images").get(0).getAsString();
        assertTrue(img, img.startsWith(UrlConfig.customUrl + "/ygfw/"));
        // The part of the URL after the server host must be a key in Uploads.OBJECTS, so the
        // stored image is really there.
        assertTrue(img, Uploads.OBJECTS.containsKey(img.substring(server.host().length())));
        // The summary page for service 3 must show the uploaded image URL.
        assertTrue(fetch(UrlConfig.svoverDetailUrl + "id=3&" + "token=" + UserSession.getToken()).contains(img));
    }

    @Test
    public void closeWithoutIdOrAlreadyClosed() throws Exception {
        signIn("zhangsan");
        // Without ygfw_id the close screen shows the toast and finishes.
        YgfwOverOpActivity a = app.launch(YgfwOverOpActivity.class, new Intent());
        assertEquals("无效的id", app.lastToast());
        assertTrue(a.isFinishing());
        // Service 1 has already ended, so the server refuses and the close screen stays on top.
        app.launch(YgfwOverOpActivity.class, extras("ygfw_id", "1", "ygfw_title", "河道垃圾清理"));
        app.type("et_jsy", "再次结束");
        app.tap("btn_submit");
        assertTrue(app.waitFor(() -> "操作失败".equals(app.lastToast())));
        assertTrue(app.top() instanceof YgfwOverOpActivity);
    }
}
