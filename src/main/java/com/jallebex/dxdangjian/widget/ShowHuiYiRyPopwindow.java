/*
 * Shows the attendee names given at construction as a list popup at the bottom of the screen;
 * dismiss hides it when it is showing and does nothing before the first show.
 */
package com.jallebex.dxdangjian.widget;

import android.graphics.drawable.ColorDrawable;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.jallebex.dxdangjian.R;
import com.jallebex.dxdangjian.adapter.HuiYiRyAdapter;

import java.util.ArrayList;

/**
 * 出席人员列表
 */

public class ShowHuiYiRyPopwindow {

    private PopupWindow window;
    private FragmentActivity mActivity;
    /**
     * The list is handed to the adapter when the popup is first built, and later shows reuse that
     * adapter.
     */
    private ArrayList<String> mAttendees;

    public ShowHuiYiRyPopwindow(FragmentActivity activity, ArrayList<String> attendees) {
        this.mActivity = activity;
        this.mAttendees = attendees;
    }

    public void dismiss() {
        if (window != null && window.isShowing()) {
            window.dismiss();
        }
    }

    /**
     * The popup is built only on the first call; later calls show the same list again.
     */
    public void showPopwindow(ImageView view) {
        if (window == null) {
            View popView = LayoutInflater.from(mActivity).inflate(R.layout.pop_huiyi_ry, null);
            RecyclerView rc = (RecyclerView) popView.findViewById(R.id.rc_huiyi_ry);
            rc.setLayoutManager(new LinearLayoutManager(mActivity));
            HuiYiRyAdapter adapter = new HuiYiRyAdapter();
            adapter.setData(mAttendees);
            rc.setAdapter(adapter);

            // The popup spans the full width and is as tall as its content.
            window = new PopupWindow(popView, LayoutParams.MATCH_PARENT,
                    LayoutParams.WRAP_CONTENT);
            // A transparent background lets the focusable popup close on outside touches and the
            // back key.
            window.setFocusable(true);
            window.setBackgroundDrawable(new ColorDrawable(0x00FFFFFF));
            // The style's enter and exit animations play on every show and dismiss.
            window.setAnimationStyle(R.style.mypopwindow_anim_style);
        }
        // The popup is anchored to the window that holds view, at its bottom edge with no offset;
        // view is used only to find that window.
        window.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }
}
