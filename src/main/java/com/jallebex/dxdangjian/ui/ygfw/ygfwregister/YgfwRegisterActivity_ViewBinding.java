package com.jallebex.dxdangjian.ui.ygfw.ygfwregister;

import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jallebex.dxdangjian.R;

/**
 * Binds YgfwRegisterActivity views by id. Every lookup is required, so a layout missing one of
 * these ids fails at bind time rather than leaving a null field.
 */
public class YgfwRegisterActivity_ViewBinding implements Unbinder {

    private YgfwRegisterActivity target;
    private View submitView;

    public YgfwRegisterActivity_ViewBinding(YgfwRegisterActivity target, View view) {
        this.target = target;
        target.mTvTitle = Utils.findRequiredViewAsType(view, R.id.title, "field 'mTvTitle'", TextView.class);
        target.mTvXiangMu = Utils.findRequiredViewAsType(view, R.id.tv_xiangmu, "field 'mTvXiangMu'", TextView.class);
        target.mTvGroup = Utils.findRequiredViewAsType(view, R.id.tv_group, "field 'mTvGroup'", TextView.class);
        target.mTvMobile = Utils.findRequiredViewAsType(view, R.id.tv_mobile, "field 'mTvMobile'", TextView.class);
        target.mTvDate = Utils.findRequiredViewAsType(view, R.id.tv_date, "field 'mTvDate'", TextView.class);
        target.mTvLocation = Utils.findRequiredViewAsType(view, R.id.tv_location, "field 'mTvLocation'", TextView.class);
        target.mTvContent = Utils.findRequiredViewAsType(view, R.id.tv_content, "field 'mTvContent'", TextView.class);
        View view1;
        // btn_submit is both the mBtnSubmit field and the submit click target, so one lookup
        // serves both.
        view1 = Utils.findRequiredView(view, R.id.btn_submit, "field 'mBtnSubmit' and method 'submit'");
        target.mBtnSubmit = Utils.castView(
                view1, R.id.btn_submit, "field 'mBtnSubmit'", AppCompatButton.class);
        submitView = view1;
        // The debouncing listener drops clicks that come too close together, so a double tap does
        // not run submit twice.
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.submit();
            }
        });
    }

    @Override
    public void unbind() {
        // The listener is detached before the references drop. unbind may run only once, because a
        // second call dereferences the null submitView.
        submitView.setOnClickListener(null);
        submitView = null;
        target = null;
    }
}
