/*
 * Fills the fragment's RecyclerView and rank TextView fields from views found by id under the
 * source view, and clears both on unbind.
 */
package com.jallebex.dxdangjian.ui.jfkhfragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jallebex.dxdangjian.R;

public class JfkhFragment_ViewBinding implements Unbinder {

    private JfkhFragment target;

    public JfkhFragment_ViewBinding(JfkhFragment target, View source) {
        this.target = target;
        target.mRc = Utils.findRequiredViewAsType(source, R.id.rc_jfkh, "field 'mRc'", RecyclerView.class);
        // tv_pm is required as well, so the layout must contain it even for tabs that never show a
        // rank.
        target.mTvPm = Utils.findRequiredViewAsType(source, R.id.tv_pm, "field 'mTvPm'", TextView.class);
    }

    @Override
    public void unbind() {
        // A repeated unbind finds the target already null and returns.
        if (target == null) {
            return;
        }
        target.mRc = null;
        target.mTvPm = null;
        target = null;
    }

}
