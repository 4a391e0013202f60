/*
 * Binds DysgListHolder's title, name and date text views by id and clears them in unbind.
 */
package com.jallebex.dxdangjian.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jallebex.dxdangjian.R;

public class DysgListHolder_ViewBinding implements Unbinder {
    private DysgListHolder target;

    public DysgListHolder_ViewBinding(DysgListHolder target, View source) {
        this.target = target;

        // Each required lookup throws if its id is missing or the view is not a TextView.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
    }

    @Override
    public void unbind() {
        DysgListHolder target = this.target;
        // A second unbind throws because the first set target to null; the three fields are nulled
        // only after this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mTvName = null;
        target.mTvDate = null;
    }
}
