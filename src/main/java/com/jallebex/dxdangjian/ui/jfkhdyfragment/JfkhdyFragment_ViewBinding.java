/*
 * Fills the fragment's RecyclerView field from the view with id rc_jfkh under the source view, and
 * clears it on unbind.
 */
package com.jallebex.dxdangjian.ui.jfkhdyfragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jallebex.dxdangjian.R;

public class JfkhdyFragment_ViewBinding implements Unbinder {

    private JfkhdyFragment target;

    public JfkhdyFragment_ViewBinding(JfkhdyFragment target, View source) {
        this.target = target;
        target.mRc = Utils.findRequiredViewAsType(source, R.id.rc_jfkh, "field 'mRc'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        // Returns early once the target has been cleared, so calling unbind twice does no harm.
        if (target == null) {
            return;
        }
        target.mRc = null;
        target = null;
    }

}
