/*
 * Connects MoveworkerFragment's title and six entry fields to the inflated layout and routes
 * clicks on the entries to itemClick; unbind reverses both. Each entry is bound as a field and as
 * a click source from one lookup, and the same view is also kept in a private field here so unbind
 * can detach its listener after the fragment's fields are cleared. The binding is one-shot: after
 * unbind it holds no target and cannot be used again.
 */
package com.jallebex.dxdangjian.ui.moveworker;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jallebex.dxdangjian.R;

public class MoveworkerFragment_ViewBinding implements Unbinder {

    private MoveworkerFragment target;

    private View llDysgView;

    private View llYdgzjhView;

    private View llDysjView;

    private View llShykView;

    private View llYgfwView;

    private View llDjdtView;

    /**
     * The entries are bound one at a time, so a missing or wrongly typed view makes a Utils call
     * fail before later entries are bound, leaving the earlier fields set.
     */
    public MoveworkerFragment_ViewBinding(final MoveworkerFragment target, View source) {
        this.target = target;

        View view;
        // The title is only used as a field, so it gets a typed lookup and no listener.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTvTitle'", TextView.class);
        // The view is looked up once, with a description naming both the field and the method.
        // That same view goes to Utils.castView for the field and also gets the listener.
        view = Utils.findRequiredView(source, R.id.ll_dysg, "field 'mLlDysg' and method 'itemClick'");
        target.mLlDysg = Utils.castView(view, R.id.ll_dysg, "field 'mLlDysg'", LinearLayout.class);
        // Kept apart from target.mLlDysg because unbind nulls the fragment's field before it
        // removes this listener.
        llDysgView = view;
        // The debouncing listener ignores further clicks on any bound view until the first has
        // been handled, so one tap starts one activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All six entries call the same itemClick, which tells them apart by view id.
                target.itemClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_ygfw, "field 'mLlYgfw' and method 'itemClick'");
        target.mLlYgfw = Utils.castView(view, R.id.ll_ygfw, "field 'mLlYgfw'", LinearLayout.class);
        llYgfwView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.itemClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_dysj, "field 'mLlDysj' and method 'itemClick'");
        target.mLlDysj = Utils.castView(view, R.id.ll_dysj, "field 'mLlDysj'", LinearLayout.class);
        llDysjView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.itemClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_ydgzjh, "field 'mLlYdgzjh' and method 'itemClick'");
        target.mLlYdgzjh = Utils.castView(view, R.id.ll_ydgzjh, "field 'mLlYdgzjh'", LinearLayout.class);
        llYdgzjhView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.itemClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_shyk, "field 'mLlShyk' and method 'itemClick'");
        target.mLlShyk = Utils.castView(view, R.id.ll_shyk, "field 'mLlShyk'", LinearLayout.class);
        llShykView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.itemClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_djdt, "field 'mLlDjdt' and method 'itemClick'");
        target.mLlDjdt = Utils.castView(view, R.id.ll_djdt, "field 'mLlDjdt'", LinearLayout.class);
        llDjdtView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.itemClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        MoveworkerFragment target = this.target;
        // A second unbind finds target null and throws, because this.target is cleared next.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the fragment's fields are null, so updateItemVisibility, which touches at
        // least one entry in every case, must not run until the views are bound again.
        target.mTvTitle = null;
        target.mLlDysg = null;
        target.mLlYgfw = null;
        target.mLlDysj = null;
        target.mLlYdgzjh = null;
        target.mLlShyk = null;
        target.mLlDjdt = null;

        // Listeners are removed through the views saved here, because the fragment's own
        // references were already cleared above.
        llDysgView.setOnClickListener(null);
        llDysgView = null;
        llYgfwView.setOnClickListener(null);
        llYgfwView = null;
        llDysjView.setOnClickListener(null);
        llDysjView = null;
        llYdgzjhView.setOnClickListener(null);
        llYdgzjhView = null;
        llShykView.setOnClickListener(null);
        llShykView = null;
        llDjdtView.setOnClickListener(null);
        llDjdtView = null;
    }
}
