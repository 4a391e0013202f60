/*
 * Binds the holder's name text view and sends clicks on the delete icon to the holder's delete
 * method; unbind undoes both.
 */
package com.jallebex.dxdangjian.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jallebex.dxdangjian.R;

public class ChrySelectedListHolder_ViewBinding implements Unbinder {
    private ChrySelectedListHolder target;

    /**
     * Kept only so unbind can remove the click listener from the delete icon.
     */
    private View deleteView;

    public ChrySelectedListHolder_ViewBinding(final ChrySelectedListHolder target, View source) {
        this.target = target;

        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.iv_delete, "method 'delete'");
        deleteView = view;
        // The debouncing listener drops repeated clicks in quick succession, so a fast double tap
        // calls delete once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.delete();
            }
        });
    }

    @Override
    public void unbind() {
        ChrySelectedListHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvName = null;

        // Removing the listener drops the view's reference to the holder before this binding
        // forgets the view.
        deleteView.setOnClickListener(null);
        deleteView = null;
    }
}
