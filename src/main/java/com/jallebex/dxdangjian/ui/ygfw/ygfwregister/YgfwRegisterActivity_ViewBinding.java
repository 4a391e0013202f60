/*
 * Binds YgfwRegisterActivity's annotated fields to views found under source and routes clicks on
 * btn_submit to the activity's submit method. The constructor must run before the activity reads
 * those fields, and unbind detaches the listener and drops the references it holds.
 */
package com.jallebex.dxdangjian.ui.ygfw.ygfwregister;

import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jallebex.dxdangjian.R;

public class YgfwRegisterActivity_ViewBinding implements Unbinder {

    private YgfwRegisterActivity target;
    private View submitView;

    public YgfwRegisterActivity_ViewBinding(YgfwRegisterActivity target, View source) {
        this.target = target;
        // Each required lookup throws an exception naming the field when the id is absent or the
        // view has the wrong type.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTvTitle'", TextView.class);
        target.mTvXiangMu = Utils.findRequiredViewAsType(source, R.id.tv_xiangmu, "field 'mTvXiangMu'", TextView.class);
        target.mTvGroup = Utils.findRequiredViewAsType(source, R.id.tv_group, "field 'mTvGroup'", TextView.class);
        target.mTvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'mTvMobile'", TextView.class);
        target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
        target.mTvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'mTvLocation'", TextView.class);
        target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'submit'");
        target.mBtnSubmit = Utils.castView(
                view, R.id.btn_submit, "field 'mBtnSubmit'", AppCompatButton.class);
        // Kept in a field so unbind can remove the click listener later.
        submitView = view;
        // The debouncing listener ignores a rapid second tap, so one quick double tap calls submit
        // only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.submit();
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind call would throw, because submitView is already null after the first.
        submitView.setOnClickListener(null);
        submitView = null;
        target = null;
    }
}
