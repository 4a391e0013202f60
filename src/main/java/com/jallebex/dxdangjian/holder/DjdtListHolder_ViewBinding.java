/*
 * Attaches DjdtListHolder's title, group and image fields to the views with matching ids in the
 * row, and unbind sets all three back to null.
 */
package com.jallebex.dxdangjian.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jallebex.dxdangjian.R;

public class DjdtListHolder_ViewBinding implements Unbinder {
    private DjdtListHolder target;

    public DjdtListHolder_ViewBinding(DjdtListHolder target, View source) {
        this.target = target;

        // Each lookup throws when its id is missing or the view has another type, so the row
        // layout must contain all three.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTvGroup = Utils.findRequiredViewAsType(source, R.id.tv_group, "field 'mTvGroup'", TextView.class);
        target.mIv = Utils.findRequiredViewAsType(source, R.id.iv_djdt, "field 'mIv'", ImageView.class);
    }

    @Override
    public void unbind() {
        DjdtListHolder target = this.target;
        // Guards against a second unbind: the first call has already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mTvGroup = null;
        target.mIv = null;
    }
}
