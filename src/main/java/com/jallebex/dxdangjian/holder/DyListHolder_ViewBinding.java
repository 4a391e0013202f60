/*
 * Connects DyListHolder's name, score and info text views to the row's views by id; unbind nulls
 * all three.
 */
package com.jallebex.dxdangjian.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jallebex.dxdangjian.R;

public class DyListHolder_ViewBinding implements Unbinder {
    private DyListHolder target;

    public DyListHolder_ViewBinding(DyListHolder target, View source) {
        this.target = target;

        // A missing id or a view that is not a TextView at any of the three throws at once, so the
        // layout must carry tv_name, tv_jifen and tv_info.
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvJifen = Utils.findRequiredViewAsType(source, R.id.tv_jifen, "field 'mTvJifen'", TextView.class);
        target.mTvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'mTvInfo'", TextView.class);
    }

    @Override
    public void unbind() {
        DyListHolder target = this.target;
        // Once target is nulled, calling unbind again throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvName = null;
        target.mTvJifen = null;
        target.mTvInfo = null;
    }
}
