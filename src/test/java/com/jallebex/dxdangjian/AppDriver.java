package com.jallebex.dxdangjian;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.Spinner;
import android.widget.TextView;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app under Robolectric as a user meets it, for the tests and the start: launches the
 * activities it starts, finishes the ones it closes, answers permission requests, and finds,
 * taps and types into the views of the top window (activity, dialog or popup).
 */
public class AppDriver {

    private final Application app = RuntimeEnvironment.getApplication();
    private final Map<Activity, ActivityController<? extends Activity>> controllers = new LinkedHashMap<>();
    private final Set<Activity> stopped = new HashSet<>();
    /** Implicit intents the app started (web links, downloads), newest last. */
    public final List<Intent> external = new ArrayList<>();
    /** Camera and album requests waiting for image(). */
    private final List<Object[]> pendingImages = new ArrayList<>();
    private int toastsSeen;

    public <T extends Activity> T launch(Class<T> cls, Intent intent) {
        T activity = open(cls, intent);
        settle();
        return activity;
    }

    private <T extends Activity> T open(Class<T> cls, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(cls, intent);
        Activity before = top();
        if (before != null) {
            controllers.get(before).pause();
        }
        controllers.put(c.get(), c);
        c.setup();
        if (before != null && !before.isFinishing()) {
            controllers.get(before).stop();
            stopped.add(before);
        }
        return c.get();
    }

    /** Launches the manifest's launcher activity. */
    public Activity launchApp() throws ClassNotFoundException {
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return launch(Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class), launcher);
    }

    /** The activity on top: the newest one that is not finishing. */
    public Activity top() {
        Activity top = null;
        for (Activity a : controllers.keySet()) {
            if (!a.isFinishing() && !a.isDestroyed()) {
                top = a;
            }
        }
        return top;
    }

    /** Runs the main looper, starts the activities the app asked for and ends finished ones. */
    public void settle() {
        for (int round = 0; round < 20; round++) {
            shadowOf(Looper.getMainLooper()).idle();
            boolean changed = false;
            Intent next;
            while ((next = shadowOf(app).getNextStartedActivity()) != null) {
                changed |= start(next);
            }
            for (Activity a : new ArrayList<>(controllers.keySet())) {
                if (a.isFinishing() && !a.isDestroyed()) {
                    ActivityController<? extends Activity> c = controllers.remove(a);
                    if (stopped.remove(a)) {
                        c.destroy();
                    } else {
                        c.pause().stop().destroy();
                    }
                    changed = true;
                    Activity top = top();
                    if (top != null && stopped.remove(top)) {
                        controllers.get(top).restart().resume();
                    }
                }
            }
            if (!changed) {
                return;
            }
        }
    }

    private boolean start(Intent intent) {
        String action = intent.getAction();
        if ("android.content.pm.action.REQUEST_PERMISSIONS".equals(action)) {
            answerPermissions(intent);
            return true;
        }
        if (MediaStore.ACTION_IMAGE_CAPTURE.equals(action) || Intent.ACTION_GET_CONTENT.equals(action)
                || Intent.ACTION_PICK.equals(action)) {
            pendingImages.add(new Object[]{top(), intent});
            return false;
        }
        if (intent.getComponent() == null) {
            external.add(intent);
            return false;
        }
        try {
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
                for (Map.Entry<Activity, ActivityController<? extends Activity>> e : new ArrayList<>(controllers.entrySet())) {
                    e.getKey().finish();
                }
            }
            open(cls, intent);
            return true;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private void answerPermissions(Intent intent) {
        Activity requester = top();
        String[] names = intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        shadowOf(app).grantPermissions(names);
        int[] results = new int[names.length];
        Intent data = new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results);
        shadowOf(requester).receiveResult(intent, Activity.RESULT_OK, data);
    }

    /** Runs the main looper for about ms milliseconds while replies arrive. */
    public void waitMs(long ms) {
        long end = System.currentTimeMillis() + ms;
        do {
            settle();
            SystemClock.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        } while (System.currentTimeMillis() < end);
        settle();
    }

    /** Waits up to five seconds for the condition; false when it never held. */
    public boolean waitFor(BooleanSupplier condition) {
        return waitFor(condition, 5000);
    }

    public boolean waitFor(BooleanSupplier condition, long ms) {
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) {
            settle();
            if (condition.getAsBoolean()) {
                return true;
            }
            SystemClock.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        return false;
    }

    // ----- windows and views -----

    /** The root views of the live windows, oldest first. */
    public List<View> roots() {
        List<View> roots = new ArrayList<>();
        WindowManagerGlobal wm = WindowManagerGlobal.getInstance();
        for (String name : wm.getViewRootNames()) {
            View root = wm.getRootView(name);
            Activity owner = owner(root);
            if (root != null && root.isShown() && (owner == null || !owner.isFinishing() && !owner.isDestroyed())) {
                roots.add(root);
            }
        }
        return roots;
    }

    /** The top window: the newest dialog or popup of the top activity, else its own window. */
    public View topWindow() {
        Activity top = top();
        List<View> roots = roots();
        for (int i = roots.size() - 1; i >= 0; i--) {
            if (owner(roots.get(i)) == top) {
                return roots.get(i);
            }
        }
        return top == null ? null : top.getWindow().getDecorView();
    }

    private static Activity owner(View root) {
        if (root == null) {
            return null;
        }
        Context c = root.getContext();
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity) {
                return (Activity) c;
            }
            c = ((ContextWrapper) c).getBaseContext();
        }
        return null;
    }

    /** A shown view of the top window by id name, else by its whole text, else by part of it. */
    public View find(String key) {
        View root = topWindow();
        // "iv_img#2": the second shown view with that id (cells of a grid, say).
        String[] nth = key.split("#(?=\\d+$)");
        if (nth.length == 2) {
            int nid = app.getResources().getIdentifier(nth[0], "id", app.getPackageName());
            int[] left = {Integer.parseInt(nth[1])};
            return findShown(root, x -> x.getId() == nid && --left[0] == 0);
        }
        int id = app.getResources().getIdentifier(key, "id", app.getPackageName());
        if (id != 0) {
            View v = findShown(root, x -> x.getId() == id);
            if (v != null) {
                return v;
            }
        }
        View v = findShown(root, x -> x instanceof TextView && key.equals(String.valueOf(((TextView) x).getText())));
        if (v == null) {
            v = findShown(root, x -> x instanceof TextView && String.valueOf(((TextView) x).getText()).contains(key));
        }
        return v;
    }

    /** The view, waiting up to five seconds for it (a reply, or a loading indicator in front). */
    public View get(String key) {
        View v = find(key);
        if (v == null && waitFor(() -> find(key) != null)) {
            v = find(key);
        }
        if (v == null) {
            throw new AssertionError("no view '" + key + "' on the screen:\n" + screen());
        }
        return v;
    }

    /** The text of the text view. */
    public String text(String key) {
        return String.valueOf(((TextView) get(key)).getText());
    }

    /** The number of items of the list (a RecyclerView). */
    public int rows(String listId) {
        return ((RecyclerView) get(listId)).getAdapter().getItemCount();
    }

    /** The first shown view of this class in the top window (a dialog's picker, say). */
    public <T> T first(Class<T> type) {
        return type.cast(findShown(topWindow(), type::isInstance));
    }

    /** Shown, and on the current page where it is a page of a ViewPager. */
    private static boolean shown(View v) {
        if (v == null || !v.isShown()) {
            return false;
        }
        if (v.getParent() instanceof ViewPager) {
            ViewPager pager = (ViewPager) v.getParent();
            return pager.getWidth() > 0 && v.getLeft() / pager.getWidth() == pager.getCurrentItem();
        }
        return true;
    }

    private static View findShown(View v, Predicate<View> test) {
        if (!shown(v)) {
            return null;
        }
        if (test.test(v)) {
            return v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = findShown(g.getChildAt(i), test);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public void tap(String key) {
        View v = get(key);
        // A floating action menu is tapped on its round button, its one action button without an id.
        if (v instanceof FloatingActionMenu) {
            ViewGroup menu = (ViewGroup) v;
            for (int i = 0; i < menu.getChildCount(); i++) {
                View c = menu.getChildAt(i);
                v = c instanceof FloatingActionButton && c.getId() == View.NO_ID ? c : v;
            }
        }
        while (!v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
        settle();
    }

    public void type(String key, String text) {
        View v = get(key);
        v.requestFocus();
        ((EditText) v).setText(text);
        settle();
    }

    /** Chooses an entry of a spinner or list, a number picker's value, or a date (yyyy-M-d). */
    public void select(String key, String value) {
        View v = get(key);
        if (v instanceof DatePicker) {
            String[] ymd = value.split("-");
            ((DatePicker) v).updateDate(Integer.parseInt(ymd[0]), Integer.parseInt(ymd[1]) - 1, Integer.parseInt(ymd[2]));
        } else if (v instanceof NumberPicker) {
            ((NumberPicker) v).setValue(Integer.parseInt(value));
        } else if (v instanceof Spinner) {
            // The two-argument form: the listener then gets the laid-out item view, as on a device
            // (Robolectric's one-argument form calls it at once with none).
            ((Spinner) v).setSelection(Integer.parseInt(value), false);
        } else {
            AdapterView<?> list = (AdapterView<?>) v;
            int pos = Integer.parseInt(value);
            list.performItemClick(list.getChildAt(pos - list.getFirstVisiblePosition()), pos, list.getItemIdAtPosition(pos));
        }
        settle();
    }

    /**
     * The back key: a dialog or popup gets it through its window; an activity through onKeyDown,
     * then onBackPressed unless onKeyDown consumed it without tracking (as a focused TabLayout
     * would otherwise take the key).
     */
    public void back() {
        View window = topWindow();
        Activity top = top();
        if (top != null && window == top.getWindow().getDecorView()) {
            KeyEvent down = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
            if (!top.onKeyDown(KeyEvent.KEYCODE_BACK, down) || (down.getFlags() & KeyEvent.FLAG_START_TRACKING) != 0) {
                top.onBackPressed();
            }
        } else {
            window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        }
        settle();
    }

    /** Drags the refresh layout down (refresh) or up (load more). */
    public void drag(String key, boolean down) {
        View v = get(key);
        float x = v.getWidth() / 2f;
        float y = v.getHeight() / 2f;
        float step = (down ? 1 : -1) * 30 * v.getResources().getDisplayMetrics().density;
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 8; i++) {
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y + i * step, 0));
        }
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x, y + 8 * step, 0));
        settle();
    }

    /** Scrolls the list to its end, then drags its refresh layout up for more. */
    public void loadMore(String listId, String layoutId) {
        ((RecyclerView) get(listId)).scrollToPosition(rows(listId) - 1);
        settle();
        drag(layoutId, false);
    }

    /** Taps a "+" cell, then a row of the photo popup, and answers the request (which must wait) with a picture. */
    public void addPhoto(String cell, String row, int color) throws IOException {
        tap(cell);
        tap(row);
        image(picture(color));
    }

    /** A temporary PNG file of a picture of this colour. */
    public static File picture(int color) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(200, 150, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        File file = File.createTempFile("pic", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Answers the oldest camera or album request with a copy of this image file. */
    public void image(File file) throws IOException {
        if (pendingImages.isEmpty()) {
            throw new AssertionError("no camera or album request is waiting");
        }
        Object[] request = pendingImages.remove(0);
        Activity activity = (Activity) request[0];
        Intent intent = (Intent) request[1];
        Intent data = null;
        if (MediaStore.ACTION_IMAGE_CAPTURE.equals(intent.getAction())) {
            Uri out = intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
            File target = new File(out.getPath());
            target.getParentFile().mkdirs();
            Files.copy(file.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } else {
            File copy = new File(app.getCacheDir(), "album-" + System.nanoTime() + "-" + file.getName());
            Files.copy(file.toPath(), copy.toPath());
            data = new Intent().setData(Uri.fromFile(copy));
        }
        shadowOf(activity).receiveResult(intent, Activity.RESULT_OK, data);
        settle();
    }

    /** Answers the oldest camera or album request as cancelled. */
    public void cancelImage() {
        Object[] request = pendingImages.remove(0);
        shadowOf((Activity) request[0]).receiveResult((Intent) request[1], Activity.RESULT_CANCELED, null);
        settle();
    }

    public boolean imageRequested() {
        settle();
        return !pendingImages.isEmpty();
    }

    /** Saves a picture of the top window. */
    public void shot(File file) throws IOException {
        View root = topWindow();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** The newest toast, when one was shown since the last call. */
    public List<String> newToasts() {
        List<String> texts = new ArrayList<>();
        if (ShadowToast.shownToastCount() > toastsSeen) {
            texts.add(ShadowToast.getTextOfLatestToast());
        }
        toastsSeen = ShadowToast.shownToastCount();
        return texts;
    }

    public String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** One line per shown view of the top window that has an id or text. */
    public String screen() {
        StringBuilder out = new StringBuilder();
        Activity top = top();
        out.append("== ").append(top == null ? "(no activity)" : top.getClass().getSimpleName());
        View window = topWindow();
        if (top != null && window != top.getWindow().getDecorView()) {
            out.append(" / ").append(window.getClass().getSimpleName());
        }
        out.append('\n');
        dump(window, out, 0);
        return out.toString();
    }

    /** The text an image view of the app draws over its picture (an upload's percentage, say). */
    public String drawnText(View v) {
        StringBuilder texts = new StringBuilder();
        if (v.getClass().getName().startsWith(app.getPackageName())) {
            v.draw(new Canvas(Bitmap.createBitmap(Math.max(1, v.getWidth()), Math.max(1, v.getHeight()), Bitmap.Config.ARGB_8888)) {
                @Override
                public void drawText(String text, float x, float y, Paint paint) {
                    texts.append(' ').append(text);
                }
            });
        }
        return texts.toString();
    }

    private void dump(View v, StringBuilder out, int depth) {
        if (!shown(v)) {
            return;
        }
        String id = v.getId() > 0 && (v.getId() >>> 24) == 0x7f ? app.getResources().getResourceEntryName(v.getId()) : null;
        String text = null;
        if (v instanceof EditText) {
            text = "\"" + ((EditText) v).getText() + "\" hint=" + ((EditText) v).getHint();
        } else if (v instanceof CompoundButton) {
            text = "\"" + ((CompoundButton) v).getText() + "\" " + (((CompoundButton) v).isChecked() ? "[x]" : "[ ]");
        } else if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            text = "\"" + ((TextView) v).getText() + "\"";
        } else if (v instanceof AdapterView && ((AdapterView<?>) v).getSelectedItem() != null) {
            text = "selected=" + ((AdapterView<?>) v).getSelectedItem();
        } else if (v instanceof WebView) {
            text = "url=" + shadowOf((WebView) v).getLastLoadedUrl();
        } else if (v instanceof ImageView && id != null) {
            text = "(image)" + drawnText(v);
        }
        if (id != null || text != null) {
            for (int i = 0; i < depth; i++) {
                out.append("  ");
            }
            out.append(id == null ? "-" : id).append("  ").append(v.getClass().getSimpleName());
            if (text != null) {
                out.append("  ").append(text.replace('\n', ' '));
            }
            out.append('\n');
            depth++;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                dump(g.getChildAt(i), out, depth);
            }
        }
    }
}
