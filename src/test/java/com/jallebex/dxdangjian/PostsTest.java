/*
 * Drives the app through its screens with the inherited app driver, while seeding and inspecting
 * the inherited server store, to cover a user's own party-news posts and publishing a new one.
 * Tests seed records with post(), sign in, open the list through openList(), and then check both
 * the screen (rows, toasts, the top activity) and the stored records. Photo uploads are followed
 * through uploaded("imageLists") and each cell's overlay text. The store's oss maxsize and the
 * user's GLYDP rights are changed mid-test so that the server refuses an upload or a post.
 */
package com.jallebex.dxdangjian;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jallebex.dxdangjian.config.UrlConfig;
import com.jallebex.dxdangjian.ui.djdt.didtwrite.DjdtWriteActivity;
import com.jallebex.dxdangjian.ui.djdt.djdtmywritelist.DjdtMyWriteListActivity;
import com.jallebex.dxdangjian.ui.web.WebActivity;

import org.junit.Test;

import server.Store;
import server.Uploads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The photo pipeline, my party-news posts (list, open, delete) and publishing one. */
public class PostsTest extends AppTest {

    private void openList() {
        // The list is opened with is_from_movework set to true, the same way the publish test
        // reaches its floating menu.
        app.launch(DjdtMyWriteListActivity.class, new Intent().putExtra("is_from_movework", true));
    }

    private int rows() {
        return app.rows("rc_djdt_my_write_list");
    }

    private int cells() {
        // getChildCount counts the cells laid out in the first block's photo grid, so a trailing
        // "+" cell is counted too: three photos give 4 cells, and so do four photos.
        return ((RecyclerView) app.get("item_write_rc")).getChildCount();
    }

    /** What a cell's progress overlay writes on its picture: "N%", 上传失败, or nothing once uploaded. */
    private String overlay(String key) {
        return app.drawnText(app.get(key)).trim();
    }

    /**
     * Seeds one post for the given user under the store's next MarkID, so the ids follow on from
     * the posts already stored.
     */
    private void post(String userid, String title, String date) {
        JsonObject p = new JsonObject();
        p.addProperty("MarkID", server.store.nextId("djdt", "MarkID"));
        p.addProperty("userid", userid);
        p.addProperty("Title", title);
        p.addProperty("InsertDate", date);
        p.addProperty("DepartmentName", "东镇党委");
        // LinkUrl is a site-relative "~/" path built from the same MarkID; the app turns it into
        // an address under UrlConfig.host, as the check for id 2 below shows.
        p.addProperty("LinkUrl", "~/wap/djdt/djdtview.aspx?id=" + p.get("MarkID"));
        server.store.add("djdt", p);
    }

    @Test
    public void myPostsPageOpenAndDelete() throws Exception {
        // 17 own posts plus the 2 already stored make 19: the first page shows 16, the second adds
        // 3, and a third request finds nothing.
        for (int i = 1; i <= 17; i++) {
            post("zhangsan", "旧动态" + i, String.format("2024-01-%02d 08:00:00", i));
        }
        // Another user's newer post must not appear in this user's list.
        post("wangwu", "别人的动态", "2024-06-01 08:00:00");
        // With its LinkUrl removed, this row has no address to open.
        server.store.find("djdt", "Title", "旧动态17").remove("LinkUrl");
        signIn("zhangsan");
        openList();
        assertEquals("我发布的党建动态列表", app.text("title"));
        assertTrue(app.waitFor(() -> rows() == 16));
        assertNull(app.find("别人的动态"));
        app.loadMore("rc_djdt_my_write_list", "ssrl_djdt_my_write_list");
        assertTrue(app.waitFor(() -> rows() == 19));
        app.loadMore("rc_djdt_my_write_list", "ssrl_djdt_my_write_list");
        assertTrue(app.waitFor(() -> "无更多数据".equals(app.lastToast())));
        assertEquals(19, rows());
        ((RecyclerView) app.get("rc_djdt_my_write_list")).scrollToPosition(0);
        app.settle();

        app.tap("东村党支部开展主题党日活动");
        assertTrue(app.top() instanceof WebActivity);
        assertEquals(UrlConfig.host + "/wap/djdt/djdtview.aspx?id=2", app.top().getIntent().getStringExtra("web_url"));
        app.back();
        // A post without a link: the web page closes on its empty address.
        app.tap("旧动态17");
        assertEquals("网络链接不正确", app.lastToast());
        assertTrue(app.top() instanceof DjdtMyWriteListActivity);

        // The first 删除 on screen belongs to the post with MarkID 2, as the store check after
        // confirming shows.
        app.tap("删除");
        app.get("是否删除？");
        // Cancelling must leave both the list and the stored post as they were.
        app.tap("取消");
        assertEquals(19, rows());
        assertNotNull(server.store.find("djdt", "MarkID", "2"));
        app.tap("删除");
        app.tap("确认");
        assertTrue(app.waitFor(() -> "删除成功".equals(app.lastToast())));
        assertNull(server.store.find("djdt", "MarkID", "2"));
        assertEquals(18, rows());
        assertNull(app.find("东村党支部开展主题党日活动"));

        // Gone from the server meanwhile: the row stays.
        server.store.remove("djdt", server.store.find("djdt", "MarkID", "1"));
        app.tap("删除");
        app.tap("确认");
        assertTrue(app.waitFor(() -> "删除失败".equals(app.lastToast())));
        assertEquals(18, rows());
    }

    @Test
    public void publishWithAlbumAndCameraPhotos() throws Exception {
        signIn("zhangsan");
        openList();
        // Waits until the list has loaded before opening the floating menu and its publish button.
        app.get("东村党支部开展主题党日活动");
        app.tap("famenu");
        app.tap("fab_fq");
        assertTrue(app.top() instanceof DjdtWriteActivity);
        assertEquals("党建动态上传", app.text("title"));
        // Choosing the unit at position 1 decides the DepartmentName and dtytype checked at the
        // end.
        app.select("sp_group", "1");
        app.type("et_title", "东村支部新动态");
        app.type("et_content", "第一段");
        app.addPhoto("iv_img", "从相册选择", Color.RED);
        // Each upload may take up to 15000 ms; an empty overlay on cell 1 then means the photo
        // finished uploading.
        assertTrue(app.waitFor(() -> uploaded("imageLists") == 1, 15000));
        assertEquals("", overlay("iv_progress#1"));

        // Adds a second content block; the suffixed ids reach that block's text field and photo
        // cell.
        app.tap("tv_add_content");
        app.type("et_content#2", "第二段");
        app.addPhoto("iv_img#3", "拍照", Color.BLUE);
        assertTrue(app.waitFor(() -> uploaded("imageLists") == 2, 15000));
        assertEquals("", overlay("iv_progress#2"));

        app.tap("btn_submit");
        assertTrue(app.waitFor(() -> app.top() instanceof DjdtMyWriteListActivity));
        assertEquals("上传成功", app.lastToast());
        // The list comes back with the 2 stored posts plus the new one.
        assertTrue(app.waitFor(() -> rows() == 3 && app.find("东村支部新动态") != null));

        JsonObject p = server.store.find("djdt", "Title", "东村支部新动态");
        assertEquals("zhangsan", Store.str(p, "userid"));
        assertEquals("东村党支部", Store.str(p, "DepartmentName"));
        JsonArray blocks = p.getAsJsonArray("jsoncontext");
        assertEquals(2, blocks.size());
        assertEquals("第二段", Store.str(blocks.get(1).getAsJsonObject(), "content"));
        for (JsonElement b : blocks) {
            JsonArray images = b.getAsJsonObject().getAsJsonArray("Images");
            assertEquals(1, images.size());
            String url = images.get(0).getAsString();
            // Every image URL must point into the djdt folder and, once the server host is cut
            // off, match a key in Uploads.OBJECTS, so the file really reached the object store.
            assertTrue(url, url.startsWith(UrlConfig.customUrl + "/djdt/"));
            assertTrue(url, Uploads.OBJECTS.containsKey(url.substring(server.host().length())));
        }
        assertEquals(3, p.get("dtytype").getAsInt()); // 党建动态's tab 支部动态
    }

    @Test
    public void publishRulesAndFailures() throws Exception {
        signIn("lisi");
        app.launch(DjdtWriteActivity.class, null);
        // lisi is refused, and the write screen does not stay on top.
        assertEquals("您不是管理员，无权操作", app.lastToast());
        assertFalse(app.top() instanceof DjdtWriteActivity);

        // A fresh driver, so the signed-in user changes without the screens left behind by lisi.
        app = new AppDriver();
        signIn("zhangsan");
        app.launch(DjdtWriteActivity.class, null);
        // With everything empty, the title is checked first.
        app.tap("btn_submit");
        assertEquals("请输入标题", app.lastToast());

        // The object store refuses it: the cell shows 上传失败.
        server.store.data.getAsJsonObject("oss").addProperty("maxsize", 10);
        app.addPhoto("iv_img", "从相册选择", Color.GRAY);
        assertTrue(app.waitFor(() -> "图片上传失败，服务器异常".equals(app.lastToast()), 15000));
        assertEquals("上传失败", overlay("iv_progress#1"));

        // 1 << 20 is 1048576, large enough for the next photos to be accepted.
        server.store.data.getAsJsonObject("oss").addProperty("maxsize", 1 << 20);
        for (int cell = 2; cell <= 4; cell++) {
            // Cells 2 to 4 get colours 80, 120 and 160 on the red channel, so that each photo
            // differs.
            app.addPhoto("iv_img#" + cell, "从相册选择", Color.rgb(cell * 40, 0, 0));
        }
        // Four photos fill the block: no "+" cell is left.
        assertTrue(app.waitFor(() -> uploaded("imageLists") == 3, 15000));
        // Three uploaded photos and the failed one make four, so no "+" cell is left.
        assertEquals(4, cells());
        assertNotNull(app.find("iv_delete#4"));
        // Deleting an uploaded photo brings the "+" cell back, so the count stays 4 but cell 4 has
        // no delete button.
        app.tap("iv_delete#2");
        assertEquals(4, cells());
        assertNull(app.find("iv_delete#4"));
        assertEquals(2, uploaded("imageLists"));

        // No longer an administrator of the chosen unit: the server refuses the post.
        app.type("et_title", "两张照片");
        // An empty GLYDP array takes away the user's administrator rights.
        server.store.user("zhangsan").getAsJsonObject("rights").add("GLYDP", new JsonArray());
        app.tap("btn_submit");
        assertTrue(app.waitFor(() -> "上传失败".equals(app.lastToast())));
        assertTrue(app.top() instanceof DjdtWriteActivity);

        // Adding "2" back makes zhangsan an administrator of unit 2 again, and the same form now
        // posts.
        server.store.user("zhangsan").getAsJsonObject("rights").getAsJsonArray("GLYDP").add("2");
        app.tap("btn_submit");
        assertTrue(app.waitFor(() -> "上传成功".equals(app.lastToast())));
        // Only the uploaded photos go with it: not the failed one, nor the deleted one.
        JsonObject p = server.store.find("djdt", "Title", "两张照片");
        assertEquals(2, p.getAsJsonArray("jsoncontext").get(0).getAsJsonObject().getAsJsonArray("Images").size());
        assertEquals(2, p.get("dtytype").getAsInt());
    }
}
