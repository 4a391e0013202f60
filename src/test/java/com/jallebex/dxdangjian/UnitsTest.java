/*
 * Checks the unit chooser and the screens for a chosen unit: organisation info, cadre reserves and
 * member statistics. Each test seeds or alters records in the server store, signs in, launches or
 * taps through screens, and checks intent extras, toasts, row counts, text and page URLs. addUnit
 * and addMember add raw "units" and "users" records. chooseNancun walks from a home tile through
 * the chooser to the new branch. webUrl reads the URL of the WebActivity an entry opened, and
 * close dismisses it before the next tap.
 */
package com.jallebex.dxdangjian;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jallebex.dxdangjian.base.UserSession;
import com.jallebex.dxdangjian.config.UrlConfig;
import com.jallebex.dxdangjian.ui.ddblist.DdbListActivity;
import com.jallebex.dxdangjian.ui.dyfz.DyFzActivity;
import com.jallebex.dxdangjian.ui.dyinfo.DyInfoActivity;
import com.jallebex.dxdangjian.ui.dylist.DyListActivity;
import com.jallebex.dxdangjian.ui.hbgbinfo.HbgbInfoActivity;
import com.jallebex.dxdangjian.ui.main.MainActivity;
import com.jallebex.dxdangjian.ui.selectgroup.SelectGroupActivity;
import com.jallebex.dxdangjian.ui.web.WebActivity;
import com.jallebex.dxdangjian.ui.zzinfo.ZzInfoActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Choosing a unit, organisation info, cadre reserves, member statistics. */
public class UnitsTest extends AppTest {

    /**
     * A village branch 南村党支部 under 东镇党委 with one party group and three members aged 25, 45 and
     * 65; then from the home tile through the unit tree: the 东镇党委 tab, then 南村党支部.
     */
    private void chooseNancun(String tile) throws Exception {
        // Unit 23 hangs under unit 2, whose tab is 东镇党委. Its branch type "村(居)党支部" is what
        // orgInfoOfChosenUnit expects to come back as selectgroup_is_cunjudzb = true.
        addUnit("23", "2", "南村党支部", "党支部", "村(居)党支部");
        addUnit("231", "23", "南村党小组", "党小组", "");
        // "young" belongs to the group 231 and the other two belong to 23 directly, yet both the
        // statistics and the base-info page count 3 members for 23.
        addMember("young", "女", 25, 231);
        addMember("mid", "男", 45, 23);
        addMember("old", "男", 65, 23);
        signIn("zhangsan");
        app.launch(MainActivity.class, null);
        app.tap(tile);
        assertTrue(app.top() instanceof SelectGroupActivity);
        app.get("市直机关工委");
        app.tap("东镇党委");
        app.tap("南村党支部");
        // The jump button's caption turns into the chosen unit's name before it is tapped.
        assertEquals("南村党支部", app.text("btn_jump"));
        app.tap("btn_jump");
    }

    @Test
    public void orgInfoOfChosenUnit() throws Exception {
        chooseNancun("ll_zzgl");
        Activity zz = app.top();
        assertTrue(zz instanceof ZzInfoActivity);
        Intent in = zz.getIntent();
        assertEquals("23", in.getStringExtra("selectgroup_dpid"));
        assertEquals("南村党支部", in.getStringExtra("selectgroup_name"));
        // Each default is the opposite of the expected value, so a missing extra fails rather than
        // passes.
        assertFalse(in.getBooleanExtra("selectgroup_is_dxz", true));
        assertTrue(in.getBooleanExtra("selectgroup_is_cunjudzb", false));
        // "设党小组1个" counts the single group 231 added in chooseNancun.
        assertTrue(app.waitFor(() -> "南村党支部设党小组1个".equals(app.text("tv_zzinfo_desc"))));
        assertTrue(app.waitFor(() -> app.find("后备干部信息") != null && app.find("标准化建设") != null));
        String qp = "from=app&token=" + UserSession.getToken();
        // The page is fetched with the same from/token query the app builds. "党员3名" is young, mid
        // and old.
        assertTrue(fetch(UrlConfig.baseInfoUrl + qp + "&selectdp=23").contains("下设：南村党小组</p><p>党员3名"));
    }

    @Test
    public void chooserTabsRulesAndKeptPath() throws Exception {
        signIn("zhangsan");
        app.launch(SelectGroupActivity.class, new Intent().putExtra("selectgroup_to", 0));
        app.get("市直机关工委");
        // Jumping before any unit is chosen only shows the toast.
        app.tap("btn_jump");
        assertEquals("请选择要查看的单位", app.lastToast());
        // one tab per unit where the user holds role 2, 3 or 4: 市委 (2) and 东镇党委 (3)
        assertEquals(2, ((TabLayout) app.get("selectgroup_tablayout")).getTabCount());
        app.tap("东镇党委");
        app.tap("东村党支部");
        app.tap("东村第二党小组");
        // Under the tab's unit code "2", the session keeps the codes chosen below it in tap order:
        // branch 21, then group 212.
        assertEquals(Arrays.asList("21", "212"), UserSession.getInstance().getMap().get("2"));
        app.tap("btn_jump");
        assertTrue(app.top().getIntent().getBooleanExtra("selectgroup_is_dxz", false));

        // opened again, the tab shows the kept path with its unit chosen
        app = new AppDriver();
        app.launch(SelectGroupActivity.class, new Intent().putExtra("selectgroup_to", 2));
        app.get("市直机关工委");
        app.tap("东镇党委");
        assertTrue(app.waitFor(() -> "东村第二党小组".equals(app.text("btn_jump"))));
        app.tap("btn_jump");
        assertEquals("212", app.top().getIntent().getStringExtra("selectgroup_dpid"));
        // No parent dpid is passed for a unit restored from the kept path.
        assertNull(app.top().getIntent().getStringExtra("selectgroup_parent_dpid"));

        // a unit record the tree cannot place
        JsonObject bad = new JsonObject();
        // The record has no "code", so the chooser cannot place it in the tree and reports the
        // failure as a toast.
        bad.addProperty("parentid", "1");
        bad.addProperty("pname", "无编号单位");
        server.store.add("units", bad);
        app = new AppDriver();
        app.launch(SelectGroupActivity.class, new Intent().putExtra("selectgroup_to", 0));
        assertTrue(app.waitFor(() -> "数据处理异常".equals(app.lastToast())));
    }

    /**
     * Builds the extras ZzInfoActivity reads. The name is always "x", which is why the group case
     * expects the description "x设".
     */
    private Intent unit(String dpid, boolean dxz, boolean cunju) {
        return new Intent().putExtra("selectgroup_dpid", dpid).putExtra("selectgroup_name", "x")
                .putExtra("selectgroup_is_dxz", dxz).putExtra("selectgroup_is_cunjudzb", cunju);
    }

    @Test
    public void orgInfoEntriesOpenTheirPages() throws Exception {
        signIn("zhangsan");
        String qp = "from=app&token=" + UserSession.getToken();
        // Unit 21 with cunju = true; the isCunJuDzb=true flag in the leader URL below comes from
        // this extra.
        app.launch(ZzInfoActivity.class, unit("21", false, true));
        app.tap("组织概况");
        assertEquals(UrlConfig.baseInfoUrl + qp + "&selectdp=21", webUrl());
        close();
        app.tap("领导班子");
        // The leader page must open in a new window, checked through web_new_window on the line
        // below.
        assertEquals(UrlConfig.leaderInfoUrl + qp + "&selectdp=21&isZuiGaoUser=true&isCunJuDzb=true", webUrl());
        assertTrue(app.top().getIntent().getBooleanExtra("web_new_window", false));
        close();
        app.tap("工作进度");
        // isDangXZ=false mirrors the dxz = false passed to unit().
        assertEquals(UrlConfig.totalInfoUrl + qp + "&selectdp=21&isDangXZ=false", webUrl());
        assertTrue(app.top().getIntent().getBooleanExtra("web_none_title", false));
        close();
        app.tap("标准化建设");
        // This URL carries only dpid, with no from/token query.
        assertEquals(UrlConfig.changdiInfoUrl + "dpid=21", webUrl());
        String page = fetch(webUrl());
        assertTrue(page, page.contains("东村党支部阵地建设") && page.contains("中共东镇东村支部委员会"));
        close();
        app.tap("后备干部信息");
        assertTrue(app.top() instanceof HbgbInfoActivity);
        assertEquals("21", app.top().getIntent().getStringExtra("selectgroup_dpid"));

        // a 党委 opens 标准化建设 at bzhjsUrl; a 机关支部 has no 后备干部信息; a 党小组 hides the entries
        app = new AppDriver();
        // Unit 2 with both flags false gets bzhjsUrl instead of changdiInfoUrl.
        app.launch(ZzInfoActivity.class, unit("2", false, false));
        app.tap("标准化建设");
        assertEquals(UrlConfig.bzhjsUrl + "dpid=2", webUrl());
        app = new AppDriver();
        app.launch(ZzInfoActivity.class, unit("31", false, false));
        assertTrue(app.waitFor(() -> app.find("标准化建设") != null));
        assertNull(app.find("后备干部信息"));
        app = new AppDriver();
        // With dxz = true the description is just the name plus "设" with no count, and the leader
        // and cadre entries are absent.
        app.launch(ZzInfoActivity.class, unit("211", true, false));
        assertTrue(app.waitFor(() -> app.text("tv_zzinfo_desc").equals("x设")));
        assertNull(app.find("领导班子"));
        assertNull(app.find("后备干部信息"));
    }

    @Test
    public void cadreTabsListAndPage() throws Exception {
        // Seventeen records of Type 7 for department 22 are added to the data behind the 致富带头人
        // tab.
        for (int i = 1; i <= 17; i++) {
            JsonObject m = new JsonObject();
            m.addProperty("Type", 7);
            m.addProperty("DepartmentID", 22);
            m.addProperty("Name", "带头人" + i);
            server.store.add("cunzhibumsg", m);
        }
        signIn("zhangsan");
        app.launch(HbgbInfoActivity.class, extras("selectgroup_dpid", "21"));
        // Two rows come from the seeded records for unit 21 on the first tab.
        assertTrue(app.waitFor(() -> rows() == 2));
        View row = app.get("赵六");
        // The detail line sits in tv_info next to the name view, with the fields joined by " | ".
        String info = String.valueOf(((TextView) ((View) row.getParent()).findViewById(R.id.tv_info)).getText());
        assertEquals("男 | 13900000011 | 1990-02-03 | 汉族 | 本科 | 中共党员 | 东村党支部 | 后备干部 | 东村村委会", info);
        app.tap("党小组长");
        assertTrue(app.waitFor(() -> rows() == 1 && app.find("孙八") != null));

        app = new AppDriver();
        app.launch(HbgbInfoActivity.class, extras("selectgroup_dpid", "22"));
        app.tap("致富带头人");
        // The first page holds 16 of the 17 records. The first load-more adds the 17th, and the
        // second finds nothing, shows 无更多数据, and leaves 17 rows.
        assertTrue(app.waitFor(() -> rows() == 16));
        // server.last holds the parameters of the latest request, and msgtype 7 matches the Type
        // given to the seeded records.
        assertEquals("7", server.last.get("msgtype"));
        app.loadMore("rc_hbgbinfo", "ssrl_hbgbinfo");
        assertTrue(app.waitFor(() -> rows() == 17));
        app.loadMore("rc_hbgbinfo", "ssrl_hbgbinfo");
        assertTrue(app.waitFor(() -> "无更多数据".equals(app.lastToast())));
        assertEquals(17, rows());

        app = new AppDriver();
        Activity a = app.launch(HbgbInfoActivity.class, new Intent());
        // Without selectgroup_dpid the screen shows the toast and finishes at once.
        assertTrue(ShadowToast.showedToast("组织id为空"));
        assertTrue(a.isFinishing());
    }

    @Test
    public void memberStatisticsOfChosenUnit() throws Exception {
        // The ll_dygl tile leads through the same chooser to DyInfoActivity instead of
        // ZzInfoActivity.
        chooseNancun("ll_dygl");
        assertTrue(app.top() instanceof DyInfoActivity);
        // The waitFor result is not asserted; the exact assertEquals below fails if the text never
        // arrives.
        app.waitFor(() -> app.text("tv_zzinfo_desc").contains("共有党员"));
        // Worked example: ages 25, 45 and 65 fall one each into under 30, 30 to 59 and 60 and
        // over; gender gives 1 女 and 2 男.
        assertEquals("南村党支部共有党员3名;其中女党员1名,男党员2名;年龄在30岁以下有1名,年龄在30岁到59岁之间有1名,年龄在60岁以上有1名。",
                app.text("tv_zzinfo_desc"));
    }

    @Test
    public void memberEntriesOpenTheirScreens() throws Exception {
        signIn("zhangsan");
        app.launch(DyInfoActivity.class, extras("selectgroup_dpid", "2"));
        assertTrue(app.waitFor(() -> app.text("tv_zzinfo_desc").startsWith("东镇党委共有党员")));
        // Each row holds the tile id, the expected screen and the expected get_dyinfo_type. -1
        // equals the getIntExtra default, so those rows pass whether the extra is absent or set to
        // -1.
        Object[][] entries = {{"ll_dyxx", DyListActivity.class, 0}, {"ll_lddygl", DyListActivity.class, 1},
                {"ll_dyfz", DyFzActivity.class, -1}, {"ll_ddb", DdbListActivity.class, -1}};
        for (Object[] e : entries) {
            app.tap((String) e[0]);
            Activity top = app.top();
            assertEquals(e[1], top.getClass());
            assertEquals("2", top.getIntent().getStringExtra("selectgroup_dpid"));
            assertEquals(e[2], top.getIntent().getIntExtra("get_dyinfo_type", -1));
            // Closing returns to DyInfoActivity so the next tile can be tapped.
            close();
        }

        app = new AppDriver();
        // Without a dpid this screen shows 组织id异常 and finishes; HbgbInfoActivity uses 组织id为空 for
        // the same case.
        Activity a = app.launch(DyInfoActivity.class, new Intent());
        assertEquals("组织id异常", app.lastToast());
        assertTrue(a.isFinishing());
    }

    /**
     * The JSON is built by string concatenation, so the values must not contain quotes or
     * backslashes.
     */
    private void addUnit(String code, String parent, String name, String type, String zhibuType) {
        server.store.add("units", JsonParser.parseString("{\"code\":\"" + code + "\",\"parentid\":\"" + parent + "\",\"pname\":\""
                + name + "\",\"pnamequancheng\":\"" + name + "\",\"dangzuzhitype\":\"" + type + "\",\"dangzhibuType\":\"" + zhibuType
                + "\",\"nozhihuihui\":0}").getAsJsonObject());
    }

    private void addMember(String userid, String gender, int age, int unit) {
        // department is a one-element array holding the unit code as a number.
        JsonObject u = JsonParser.parseString("{\"IsDangyuan\":1,\"department\":[" + unit + "],\"DangYuanInfo\":{}}").getAsJsonObject();
        u.addProperty("userid", userid);
        u.addProperty("gender", gender);
        // LocalDate.toString gives yyyy-MM-dd, so the birthday falls exactly age years before
        // today at midnight. For age 25 that puts the member in the under-30 bracket.
        u.getAsJsonObject("DangYuanInfo").addProperty("Birthday", LocalDate.now().minusYears(age) + " 00:00:00");
        server.store.add("users", u);
    }

    private int rows() {
        return app.rows("rc_hbgbinfo");
    }

    /** Closes the screen on top, as its back key would. */
    private void close() {
        // settle lets the screen below come back on top before the next tap or lookup.
        app.top().finish();
        app.settle();
    }

    private String webUrl() {
        // Fails unless the last tap opened a WebActivity, then returns the URL that was passed to
        // it.
        assertTrue(app.top() instanceof WebActivity);
        return app.top().getIntent().getStringExtra("web_url");
    }
}
