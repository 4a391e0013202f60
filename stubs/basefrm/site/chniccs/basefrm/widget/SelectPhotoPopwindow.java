/* Stand-in for the app's base framework (site.chniccs.basefrm), which no registry serves: the bottom popup that offers camera or album. */
package site.chniccs.basefrm.widget;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * Rows 拍照, 从相册选择 and 取消 at the bottom of the screen; a row closes the popup before its
 * callback runs.
 */
public class SelectPhotoPopwindow extends PopupWindow {
    public interface OnSelectListener {
        void onTakePhotoClick();

        void onAlbumClick();
    }

    public SelectPhotoPopwindow(Activity activity, final OnSelectListener listener) {
        super(activity);
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        addRow(content, "拍照", listener::onTakePhotoClick);
        addRow(content, "从相册选择", listener::onAlbumClick);
        addRow(content, "取消", null);
        setContentView(content);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        setFocusable(true);
        setOutsideTouchable(true);
    }

    private void addRow(LinearLayout content, String text, final Runnable action) {
        TextView row = new TextView(content.getContext());
        row.setText(text);
        row.setTextSize(16);
        row.setTextColor(Color.BLACK);
        row.setGravity(Gravity.CENTER);
        int pad = (int) (14 * content.getResources().getDisplayMetrics().density);
        row.setPadding(pad, pad, pad, pad);
        row.setOnClickListener(v -> {
            dismiss();
            if (action != null) {
                action.run();
            }
        });
        content.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void showPopwindow(View anchor) {
        showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
    }
}
