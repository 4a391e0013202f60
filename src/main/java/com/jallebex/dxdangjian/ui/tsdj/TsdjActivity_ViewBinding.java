/*
 * Wires TsdjActivity to its layout. The constructor looks up the title TextView and the three
 * entry views in source and stores each entry view. It then gives each entry a click listener that
 * forwards to target.jump with the tapped view. findRequiredView fails when an id is missing, so
 * the layout must contain all four ids.
 */
package com.jallebex.dxdangjian.ui.tsdj;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jallebex.dxdangjian.R;

public class TsdjActivity_ViewBinding implements Unbinder {
    private TsdjActivity target;

    private View viewDysj;
    private View viewYgfw;
    private View viewDysg;

    public TsdjActivity_ViewBinding(final TsdjActivity target, View source) {
        this.target = target;

        View view;
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTvTitle'", TextView.class);

        view = Utils.findRequiredView(source, R.id.ll_dysj, "method 'jump'");
        viewDysj = view;
        // DebouncingOnClickListener ignores repeat clicks until the current one has been handled,
        // so a fast double tap starts one list screen rather than two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Passing v lets jump tell the three entries apart by id.
                target.jump(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_ygfw, "method 'jump'");
        viewYgfw = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.jump(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_dysg, "method 'jump'");
        viewDysg = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.jump(v);
            }
        });
    }

    @Override
    public void unbind() {

    }
}
