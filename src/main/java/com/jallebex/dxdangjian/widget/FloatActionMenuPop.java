/*
 * A small floating-action menu shown as a popup above an anchor view. The window is built from
 * R.layout.pop_floataction_btn_menu on the first showPopwindow and then reused. dismiss() only
 * hides it, while dismissDilaog() throws it away so the next show inflates it again. The context
 * must be an Activity, because the constructor casts it.
 */
package com.jallebex.dxdangjian.widget;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.jallebex.dxdangjian.R;
import com.jallebex.dxdangjian.util.ViewUtils;

public class FloatActionMenuPop {

    private PopupWindow window;
    private View.OnClickListener mListener;
    private Context mContext;
    Activity ac = null;

    public FloatActionMenuPop(Context context) {
        this.mContext = context;
        ac = (Activity) context;
    }


    public void dismiss() {
        if (window != null && window.isShowing()) {
            window.dismiss();

        }
    }

    public void dismissDilaog() {

        if (window != null) {
            window.dismiss();
            window = null;
        }
    }


    public void showPopwindow(View view) {
        if (window == null) {
            LayoutInflater inflater = (LayoutInflater) mContext
                    .getSystemService(Service.LAYOUT_INFLATER_SERVICE);
            View popView = inflater.inflate(R.layout.pop_floataction_btn_menu,
                    null);

            // WRAP_CONTENT in both directions sizes the popup to its menu layout instead of the
            // screen width.
            window = new PopupWindow(popView, ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setFocusable(true);
            // A transparent background drawable, together with focusable, lets a touch outside or
            // Back dismiss the window.
            ColorDrawable dw = new ColorDrawable(0x00FFFFFF);
            window.setBackgroundDrawable(dw);
            window.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

            mListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            };


            window.setAnimationStyle(R.style.float_action_popwindow_anim_style);
        }

        // The position is computed again on every show, so it follows the anchor if the anchor has
        // moved. With Gravity.TOP, x is the first bounds element. y is the second element minus
        // the fourth and minus the anchor's measured height, so a larger value lifts the menu
        // higher.
        int[] vi = ViewUtils.getViewBounds(view);
        window.showAtLocation(view, Gravity.TOP, vi[0], vi[1] - vi[3] - view.getMeasuredHeight());
    }
}
