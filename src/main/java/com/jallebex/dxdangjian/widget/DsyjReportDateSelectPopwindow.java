/*
 * Shows a bottom popup with 31 day-of-month check boxes and hands the checked days to an
 * OnDatesSelectedListener. Each check box adds or removes its day in a shared sorted set. The
 * confirm button only closes the popup and reports when that set holds at least one day.
 * showPopwindow builds the window on its first call and reuses it afterwards, so earlier checks
 * stay in place. dismiss() only hides the window. dismissDilaog() drops the window and empties the
 * set, so the next show starts fresh.
 */
package com.jallebex.dxdangjian.widget;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.jallebex.dxdangjian.R;
import com.jallebex.dxdangjian.base.BaseApp;
import com.jallebex.dxdangjian.listener.IndexedCheckListener;
import com.jallebex.dxdangjian.listener.OnDatesSelectedListener;

import java.util.Comparator;
import java.util.TreeSet;

import site.chniccs.basefrm.utils.ToastUtils;

/**
 * 上报日期选择
 */

public class DsyjReportDateSelectPopwindow {

    private PopupWindow window;
    private View.OnClickListener mListener;
    private Context mContext;
    Activity ac = null;
    private OnDatesSelectedListener mIOnDatesSelectedListener;
    /**
     * Holds the checked days, from 1 to 31. Being a set, checking the same day twice still stores
     * it only once. The comparator sorts it in ascending order, so the listener gets the days in
     * order, for example {3, 17, 28}.
     */
    private TreeSet<Integer> mCheckedDates;

    public DsyjReportDateSelectPopwindow(Context context, OnDatesSelectedListener iOnDatesSelectedListener) {
        this.mContext = context;
        // The context must be an Activity, or this cast throws ClassCastException.
        ac = (Activity) context;
        mIOnDatesSelectedListener = iOnDatesSelectedListener;

        mCheckedDates = new TreeSet<>(new Comparator() {
            @Override
            public int compare(Object o, Object t1) {
                return ((Integer) o).compareTo((Integer) t1);
            }
        });
    }


    /**
     * Hides the window but keeps it and the checked days, so the next showPopwindow shows the same
     * checks again.
     */
    public void dismiss() {
        if (window != null && window.isShowing()) {
            window.dismiss();

        }
    }

    /**
     * Clears the selection together with the window. The set must be emptied here because a
     * rebuilt window starts with every box unchecked.
     */
    public void dismissDilaog() {

        if (window != null) {
            window.dismiss();
            window = null;
            mCheckedDates.clear();
        }
    }

    /**
     * Drops both listeners. A confirm click after this would call a null listener, so call this
     * only once the popup can no longer be used.
     */
    public void onDestory() {

        mListener = null;
        mIOnDatesSelectedListener = null;
    }

    public void showPopwindow(View view) {
        if (window == null) {
            LayoutInflater inflater = (LayoutInflater) mContext
                    .getSystemService(Service.LAYOUT_INFLATER_SERVICE);
            View popView = inflater.inflate(R.layout.pop_dysj_report_date,
                    null);

            window = new PopupWindow(popView, LayoutParams.MATCH_PARENT,
                    LayoutParams.WRAP_CONTENT);
            window.setFocusable(true);
            // A fully transparent background drawable, set together with focusable, lets the
            // window be dismissed by a touch outside it or by Back.
            ColorDrawable dw = new ColorDrawable(0x00FFFFFF);
            window.setBackgroundDrawable(dw);
            window.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

            TextView confirm = (TextView) popView.findViewById(R.id.tv_confirm);
            LinearLayout dateContainer = (LinearLayout) popView.findViewById(R.id.ll_date_container);


            mListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mCheckedDates.size() > 0) {
                        dismiss();
                        // The listener receives the live set itself, not a copy. Later check
                        // changes or a dismissDilaog() clear will show up in it.
                        mIOnDatesSelectedListener.onDatesSelected(mCheckedDates);
                    } else
                        ToastUtils.show(BaseApp.getApp(), "请至少选择一个日期");

                }
            };
            LayoutInflater lf = LayoutInflater.from(mContext);
            // Row i stands for day i + 1. For example, row 0 is labelled "1号" and stores 1 in the
            // set.
            for (int i = 0; i < 31; i++) {
                View container = lf.inflate(R.layout.item_dysj_report_date_select, dateContainer, false);
                TextView title = (TextView) container.findViewById(R.id.tv_title_dysj_report);
                CheckBox check = (CheckBox) container.findViewById(R.id.cb_dysj_report);

                title.setText(i + 1 + "号");
                check.setOnCheckedChangeListener(new IndexedCheckListener(i) {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked)
                            mCheckedDates.add(mIndex + 1);
                        else
                            mCheckedDates.remove(mIndex + 1);

                    }
                });
                dateContainer.addView(container);

            }

            confirm.setOnClickListener(mListener);

            window.setAnimationStyle(R.style.mypopwindow_anim_style);
        }
        // This line runs on every call, whether the window was just built or is being reused. It
        // anchors the window to the bottom of the anchor view's window.
        window.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

}
