package com.jallebex.dxdangjian.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jallebex.dxdangjian.R;

public class DyListHolder_ViewBinding implements Unbinder {
    private DyListHolder target;

    /**
     * Binds the name, score and info text views by id. A missing or mistyped view throws here,
     * before any bind.
     */
    public DyListHolder_ViewBinding(DyListHolder target, View source) {
        this.target = target;

        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvJifen = Utils.findRequiredViewAsType(source, R.id.tv_jifen, "field 'mTvJifen'", TextView.class);
        target.mTvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'mTvInfo'", TextView.class);
    }
}
