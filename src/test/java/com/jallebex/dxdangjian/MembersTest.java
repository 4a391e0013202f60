/*
 * Checks the member list and detail screens, the 党代表 list, the development stages and the points
 * rankings, each opened for a unit through the selectgroup_dpid extra. Lists come from the server
 * in pages of 16 rows; loadMore fetches further pages until a 无更多数据 toast. Detail screens show
 * label/value rows, which the tests read by label. The helpers at the end do the reading: text
 * climbs from a found view through its parents to a view with the wanted id, row uses it with
 * tv_content, and tabs joins a TabLayout's titles.
 */
package com.jallebex.dxdangjian;

import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.jallebex.dxdangjian.config.UrlConfig;
import com.jallebex.dxdangjian.ui.ddblist.DdbListActivity;
import com.jallebex.dxdangjian.ui.dyfz.DyFzActivity;
import com.jallebex.dxdangjian.ui.dyfzdetail.DyFzDetailActivity;
import com.jallebex.dxdangjian.ui.dyinfodetail.DyInfoDetailActivity;
import com.jallebex.dxdangjian.ui.dylist.DyListActivity;
import com.jallebex.dxdangjian.ui.jfkh.JfkhActivity;
import com.jallebex.dxdangjian.ui.web.WebActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Members and their detail, representatives, development, points rankings. */
public class MembersTest extends AppTest {

    @Test
    public void memberListOpensDetailAndPointsPage() throws Exception {
        signIn("zhangsan");
        // With get_dyinfo_type 0 the unit's members are listed; type 1, used later, gives a
        // different list that appends 流向城市 and leaves out the member shown here.
        app.launch(DyListActivity.class, extras("selectgroup_dpid", "21").putExtra("get_dyinfo_type", 0));
        assertEquals("党员列表", app.text("title"));
        assertNotNull(app.get("个人积分65.0"));
        // The info line joins nationality, birth date and join date with " | ".
        assertEquals("回族 | 出生日期 1985-05-05 | 入党时间 2010-06-01", text(app.get("李四"), R.id.tv_info));
        assertEquals("getdangyuan", server.last.get("type"));

        app.tap("李四");
        assertTrue(app.top() instanceof DyInfoDetailActivity);
        assertEquals("党员信息", app.text("title"));
        assertEquals("2010-06-01", row("预备时间"));
        assertEquals("李四", app.text("tv_name"));
        assertEquals("回族", app.text("tv_mz"));
        assertEquals("东镇", app.text("tv_jg"));
        assertEquals("10.00元", app.text("tv_df_content"));
        assertEquals("2011-06-01", row("转正时间"));
        assertEquals("东村党支部", row("所在党支部"));
        assertEquals("东村村委会", row("工作单位"));
        assertEquals("党员", row("职务"));

        // Points show with 分 and open WebActivity at grjfUrl with id= and the member's user id
        // appended.
        assertEquals("72.0分", app.text("tv_jf_content"));
        app.tap("tv_jf_content");
        assertTrue(app.top() instanceof WebActivity);
        assertEquals(UrlConfig.grjfUrl + "id=lisi", app.top().getIntent().getStringExtra("web_url"));
    }

    @Test
    public void memberWithoutRecordShowsEmptyRows() throws Exception {
        // Without the DangYuanInfo record the detail still loads: 所在党支部 is filled, 预备时间 is an
        // empty string, and dues show " 0.0元".
        server.store.user("lisi").remove("DangYuanInfo");
        signIn("zhangsan");
        app.launch(DyInfoDetailActivity.class, extras("dy_user_id", "lisi"));
        assertTrue(app.waitFor(() -> app.find("所在党支部") != null));
        assertEquals("东村党支部", row("所在党支部"));
        assertEquals("", row("预备时间"));
        assertEquals(" 0.0元", app.text("tv_df_content"));
    }

    @Test
    public void memberListsPageFilterAndReportEmpty() throws Exception {
        signIn("zhangsan");
        JsonObject lisi = server.store.user("lisi");
        // Eighteen copies of a member with new ids: unit 2 fills a page of 16 and reaches 22 after
        // the second page, so it already lists 4 others.
        for (int i = 1; i <= 18; i++) {
            JsonObject m = lisi.deepCopy();
            m.addProperty("userid", "m" + i);
            m.addProperty("Name", "党员" + i);
            server.store.add("users", m);
        }
        app.launch(DyListActivity.class, extras("selectgroup_dpid", "2").putExtra("get_dyinfo_type", 0));
        RecyclerView rc = (RecyclerView) app.get("rc_dylist");
        assertTrue(app.waitFor(() -> rc.getAdapter().getItemCount() == 16));
        app.loadMore("rc_dylist", "ssrl_dylist");
        assertTrue(app.waitFor(() -> rc.getAdapter().getItemCount() == 22));
        assertEquals("2", server.last.get("page"));
        app.loadMore("rc_dylist", "ssrl_dylist");
        assertTrue(app.waitFor(() -> "无更多数据".equals(app.lastToast())));
        assertEquals(22, rc.getAdapter().getItemCount());

        app.launch(DyListActivity.class, extras("selectgroup_dpid", "21").putExtra("get_dyinfo_type", 1));
        assertEquals("壮族 | 出生日期 1990-06-06 | 入党时间 2015-07-01 | 流向城市：深圳市", text(app.get("赵六"), R.id.tv_info));
        assertNull(app.find("李四"));

        // Unit 22 has no type-1 members; an unknown user id then gives 获取党员数据失败.
        app.launch(DyListActivity.class, extras("selectgroup_dpid", "22").putExtra("get_dyinfo_type", 1));
        assertTrue(app.waitFor(() -> "无数据".equals(app.lastToast())));

        app.launch(DyInfoDetailActivity.class, extras("dy_user_id", "nobody"));
        assertTrue(app.waitFor(() -> "获取党员数据失败".equals(app.lastToast())));
    }

    @Test
    public void representativesListOpensDetailWithHeadImage() throws Exception {
        signIn("zhangsan");
        app.launch(DdbListActivity.class, extras("selectgroup_dpid", "2"));
        assertEquals("党代表列表", app.text("title"));
        app.get("张三");
        // The list is requested with getdangdaibiao set to 1 and shows only some members, not 李四.
        assertEquals("1", server.last.get("getdangdaibiao"));
        assertNotNull(app.get("王五"));
        assertNull(app.find("李四"));

        app.tap("张三");
        assertEquals("东镇人民政府", row("工作单位"));
        // The detail shows a head image loaded as a BitmapDrawable.
        assertTrue(((ImageView) app.get("iv_headface")).getDrawable() instanceof BitmapDrawable);
        assertEquals("96.5分", app.text("tv_jf_content"));

        app.launch(DdbListActivity.class, extras("selectgroup_dpid", "21"));
        assertTrue(app.waitFor(() -> "无数据".equals(app.lastToast())));
    }

    @Test
    public void developmentTabsListStagesAndOpenDetail() throws Exception {
        signIn("zhangsan");
        // Each tab is a development stage with its own status in the request: the first tab sends
        // 1, 预备党员 sends 5.
        app.launch(DyFzActivity.class, extras("selectgroup_dpid", "21"));
        assertEquals("汉族 | 出生日期 1995-01-01 | 申请时间 2024-03-01", text(app.get("钱一"), R.id.tv_info));
        assertEquals("1", server.last.get("status"));
        app.tap("预备党员");
        assertEquals("回族 | 出生日期 1992-04-04 | 预备党员时间 2023-07-01", text(app.get("吴四"), R.id.tv_info));
        assertEquals("5", server.last.get("status"));
        app.tap("积极分子");
        app.tap("孙二");

        assertTrue(app.top() instanceof DyFzDetailActivity);
        // The detail is filled in the background; once the 培养联系人 label exists, the rows can be
        // read.
        assertTrue(app.waitFor(() -> app.find("培养联系人") != null));
        assertEquals("孙二", app.text("tv_name"));
        assertEquals("积极分子", app.text("tv_sf"));
        assertEquals("大专", app.text("tv_xl"));
        assertEquals("2023-11-01", row("积极分子时间"));
        assertEquals("东村党支部", row("所在党支部"));
        assertEquals("村会计", row("职务"));
        // Both stages the person has passed are listed, followed by the contact and training rows.
        assertNotNull(app.find("入党申请人"));
        assertNotNull(app.find("入党积极分子"));
        assertEquals("2023-05-01", row("递交申请书时间"));
        assertEquals("李四", row("培养联系人"));
        assertEquals("2023年12月结业", row("党校培训"));
    }

    @Test
    public void developmentPagesAndReportsEmptyIdOrUnknownRecord() throws Exception {
        signIn("zhangsan");
        JsonObject qian = server.store.find("fazhan", "MarkID", "1");
        // Sixteen copies of record 1 make 17 rows in unit 2: one page of 16, a second of 1, then
        // no more.
        for (int i = 1; i <= 16; i++) {
            JsonObject f = qian.deepCopy();
            f.addProperty("MarkID", 100 + i);
            f.addProperty("Name", "申请人" + i);
            server.store.add("fazhan", f);
        }
        app.launch(DyFzActivity.class, extras("selectgroup_dpid", "2"));
        RecyclerView rc = (RecyclerView) app.get("rc_hbgbinfo");
        assertTrue(app.waitFor(() -> rc.getAdapter().getItemCount() == 16));
        app.loadMore("rc_hbgbinfo", "ssrl_hbgbinfo");
        assertTrue(app.waitFor(() -> rc.getAdapter().getItemCount() == 17));
        app.loadMore("rc_hbgbinfo", "ssrl_hbgbinfo");
        assertTrue(app.waitFor(() -> "无更多数据".equals(app.lastToast())));

        // An empty unit id is refused at start with a toast, and the activity finishes itself.
        DyFzActivity noUnit = app.launch(DyFzActivity.class, extras("selectgroup_dpid", ""));
        assertTrue(ShadowToast.showedToast("组织id为空"));
        assertTrue(noUnit.isFinishing());

        // An unknown MarkID on the development detail gives 无数据.
        app.launch(DyFzDetailActivity.class, extras("dy_mark_id", "999"));
        assertTrue(app.waitFor(() -> ShadowToast.showedToast("无数据")));
    }

    @Test
    public void branchRankingsHighlightMyUnitAndExpand() throws Exception {
        signIn("zhangsan");
        // For unit 22 with parent 2 the tabs start with 党委排名, and the first request asks for the
        // parent, dpid 2.
        app.launch(JfkhActivity.class, extras("selectgroup_dpid", "22", "selectgroup_parent_dpid", "2"));
        assertEquals("党委排名|全市排名|党员排名", tabs());
        assertEquals("2", server.last.get("dpid"));
        // The unit's own row is highlighted with #ffdfdf, and its place, 2, is shown in tv_pm.
        View mine = app.get("2、西村党总支(67.00分)");
        assertNotNull(app.find("1、东村党支部(92.00分)"));
        assertEquals("党委排名2", app.text("tv_pm"));
        assertEquals(Color.parseColor("#ffdfdf"), ((ColorDrawable) mine.getBackground()).getColor());

        assertNull(app.find("党员大会"));
        // Tapping a row expands its score items; items from other rankings do not appear.
        app.tap("2、西村党总支(67.00分)");
        assertEquals("8.00", text(app.get("党员大会"), R.id.tv_jf));
        assertEquals("10.00", text(app.get("党费缴纳"), R.id.tv_jf));
        assertNull(app.find("支委会"));

        app.tap("全市排名");
        // 全市排名 requests dpid 499, where the same unit ranks third.
        assertTrue(app.waitFor(() -> app.find("3、西村党总支(67.00分)") != null));
        assertEquals("499", server.last.get("dpid"));
        assertNotNull(app.find("2、机关第一党支部(84.00分)"));
        assertNotNull(app.find("全市排名3"));

        app.tap("党员排名");
        // Member rows expand into their score items the same way.
        app.tap("1、王五(88.00分)");
        assertEquals("10.00", text(app.get("党员首管"), R.id.tv_jf));
        assertEquals("11.00", text(app.get("两学一做"), R.id.tv_jf));
        assertNull(app.find("李四"));
    }

    @Test
    public void committeeAndCityRankingsAndEmptyReplies() throws Exception {
        signIn("zhangsan");
        // With no parent given, the first tab has no tv_pm, while the unit's own row is still
        // highlighted in the city ranking.
        app.launch(JfkhActivity.class, extras("selectgroup_dpid", "2"));
        app.get("1、东村党支部(92.00分)");
        assertNull(app.find("tv_pm"));
        app.tap("全市排名");
        View mine = app.get("2、东镇党委(79.50分)");
        assertNotNull(app.find("1、市直机关工委(84.00分)"));
        assertEquals(Color.parseColor("#ffdfdf"), ((ColorDrawable) mine.getBackground()).getColor());
        assertNotNull(app.find("全市排名2"));
        app.tap("党员排名");
        app.get("1、张三(96.50分)");
        assertNotNull(app.find("4、赵六(65.00分)"));

        app.launch(JfkhActivity.class, extras("selectgroup_dpid", "499"));
        // Unit 499 gets 支部排名 as its first tab instead of 党委排名.
        assertEquals("支部排名|党委排名|党员排名", tabs());
        assertNotNull(app.get("3、西村党总支(67.00分)"));
        app.tap("党员排名");
        assertNotNull(app.get("4、赵六(65.00分)"));

        // Unit 211 has no ranking data; newToasts is called once to set aside earlier toasts, so
        // only a fresh 无数据 from 党员排名 counts.
        app.launch(JfkhActivity.class, extras("selectgroup_dpid", "211"));
        assertTrue(app.waitFor(() -> "无数据".equals(app.lastToast())));
        app.newToasts();
        app.tap("党员排名");
        assertTrue(app.waitFor(() -> app.newToasts().contains("无数据")));
    }

    /**
     * Joins the tab titles with "|": three tabs A, B and C give "A|B|C".
     */
    private String tabs() {
        TabLayout tabs = (TabLayout) app.get("jfkh_tablayout");
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            b.append(i == 0 ? "" : "|").append(tabs.getTabAt(i).getText());
        }
        return b.toString();
    }

    /**
     * Detail rows pair a label view with a tv_content view inside the same row.
     */
    private String row(String label) {
        return text(app.get(label), R.id.tv_content);
    }

    /** The text of the view with this id in the row (or item) that holds v. */
    private static String text(View v, int id) {
        // findViewById searches a view and its descendants, so the first ancestor that finds the
        // id is the row or item that holds v.
        View t = v.findViewById(id);
        while (t == null) {
            v = (View) v.getParent();
            t = v.findViewById(id);
        }
        return String.valueOf(((TextView) t).getText());
    }
}
