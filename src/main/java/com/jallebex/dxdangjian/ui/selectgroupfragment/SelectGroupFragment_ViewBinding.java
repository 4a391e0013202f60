/*
 * Binds the fragment's mLlTree to the ll_tree view on construction and sets it back to null on
 * unbind. The target is dropped on the first unbind, so a second call throws
 * IllegalStateException.
 */
package com.jallebex.dxdangjian.ui.selectgroupfragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jallebex.dxdangjian.R;

public class SelectGroupFragment_ViewBinding implements Unbinder {
    private SelectGroupFragment target;

    public SelectGroupFragment_ViewBinding(SelectGroupFragment target, View source) {
        this.target = target;

        target.mLlTree = Utils.findRequiredViewAsType(source, R.id.ll_tree, "field 'mLlTree'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        SelectGroupFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLlTree = null;
    }
}
