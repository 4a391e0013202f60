/*
 * Looks up DyFzListHolder's name and info text views by id and releases them on unbind.
 */
package com.jallebex.dxdangjian.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jallebex.dxdangjian.R;

public class DyFzListHolder_ViewBinding implements Unbinder {
    private DyFzListHolder target;

    public DyFzListHolder_ViewBinding(DyFzListHolder target, View source) {
        this.target = target;

        // Both ids must exist as TextViews in the row, or construction throws.
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'mTvInfo'", TextView.class);
    }

    @Override
    public void unbind() {
        DyFzListHolder target = this.target;
        // unbind works once; the nulled target makes a repeat call throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvName = null;
        target.mTvInfo = null;
    }
}
