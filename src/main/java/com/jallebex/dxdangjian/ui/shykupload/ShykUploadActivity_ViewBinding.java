/*
 * Fills ShykUploadActivity's view fields by looking up each layout id in the source view. It also
 * wires the date, chry and submit views to selectDate, selectChry and submit. unbind reverses this
 * by clearing every field and listener and dropping the target, and a second unbind call throws.
 */
package com.jallebex.dxdangjian.ui.shykupload;

import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jallebex.dxdangjian.R;

/**
 * Keeps the activity and the three clicked views so that unbind can clear them.
 */
public class ShykUploadActivity_ViewBinding implements Unbinder {
    private ShykUploadActivity target;

    private View dateView;
    private View chryView;
    private View submitView;

    public ShykUploadActivity_ViewBinding(final ShykUploadActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent from the layout, and the message text names
        // the field and method expected there.
        view = Utils.findRequiredView(source, R.id.tv_hy_date, "field 'mTvHyDate' and method 'selectDate'");
        target.mTvHyDate = Utils.castView(view, R.id.tv_hy_date, "field 'mTvHyDate'", TextView.class);
        dateView = view;
        // The debouncing listener ignores clicks that follow too closely after one already
        // handled, so a quick double tap opens the picker once.
        dateView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.selectDate();
            }
        });
        target.mRcHyjl = Utils.findRequiredViewAsType(source, R.id.rc_hyjl, "field 'mRcHyjl'", RecyclerView.class);
        target.mRcHc = Utils.findRequiredViewAsType(source, R.id.rc_hc, "field 'mRcHc'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_chry, "field 'mTvChry' and method 'selectChry'");
        target.mTvChry = Utils.castView(view, R.id.tv_chry, "field 'mTvChry'", TextView.class);
        chryView = view;
        chryView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.selectChry();
            }
        });
        target.mSpGroup = Utils.findRequiredViewAsType(source, R.id.sp_group, "field 'mSpGroup'", AppCompatSpinner.class);
        target.mSpHyType = Utils.findRequiredViewAsType(source, R.id.sp_hy_type, "field 'mSpHyType'", AppCompatSpinner.class);
        target.mSpDxz = Utils.findRequiredViewAsType(source, R.id.sp_dxz, "field 'mSpDxz'", AppCompatSpinner.class);
        target.mLlZjrContainer = Utils.findRequiredViewAsType(source, R.id.ll_zjr_container, "field 'mLlZjrContainer'",
                LinearLayout.class);
        target.mLlDxzContainer = Utils.findRequiredViewAsType(source, R.id.ll_dxz_container, "field 'mLlDxzContainer'",
                LinearLayout.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTvTitle'", TextView.class);
        target.mEtTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'mEtTitle'", EditText.class);
        target.mEtContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mEtContent'", EditText.class);
        target.mEtZjr = Utils.findRequiredViewAsType(source, R.id.tv_zjr, "field 'mEtZjr'", EditText.class);
        target.mEtHydd = Utils.findRequiredViewAsType(source, R.id.tv_hy_dd, "field 'mEtHydd'", EditText.class);
        // The submit button gets a listener only, since the activity declares no field for it.
        submitView = Utils.findRequiredView(source, R.id.btn_submit, "method 'submit'");
        submitView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.submit();
            }
        });
    }

    @Override
    public void unbind() {
        ShykUploadActivity target = this.target;
        // Clearing target first makes any later unbind call fail here instead of clearing fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvHyDate = null;
        target.mRcHyjl = null;
        target.mRcHc = null;
        target.mTvChry = null;
        target.mSpGroup = null;
        target.mSpHyType = null;
        target.mSpDxz = null;
        target.mLlZjrContainer = null;
        target.mLlDxzContainer = null;
        target.mTvTitle = null;
        target.mEtTitle = null;
        target.mEtContent = null;
        target.mEtZjr = null;
        target.mEtHydd = null;

        // Listeners are removed before the views are dropped, so the old views no longer point
        // back into the activity.
        dateView.setOnClickListener(null);
        dateView = null;
        chryView.setOnClickListener(null);
        chryView = null;
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
