/*
 * Connects the upload screen's layout to its fields and click handlers. The constructor finds each
 * required view by id, casts it and writes it into the activity's package-visible fields, then
 * attaches listeners to the date text and the submit button. The quoted descriptions appear in the
 * exception Butter Knife's Utils throws when a view is missing or has the wrong type, so the
 * layout must contain every id looked up here.
 */
package com.jallebex.dxdangjian.ui.dysgupload;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jallebex.dxdangjian.R;

public class DysgUploadActivity_ViewBinding implements Unbinder {
    private DysgUploadActivity target;

    private View dateView;
    private View submitView;

    public DysgUploadActivity_ViewBinding(final DysgUploadActivity target, View v) {
        this.target = target;

        target.mTvTitle = Utils.findRequiredViewAsType(v, R.id.title, "field 'mTvTitle'", TextView.class);
        // The date view is looked up once and used both as the mTvSelectDate field and as the
        // click source for selectDate.
        View dateLocal = Utils.findRequiredView(v, R.id.tv_select_date, "field 'mTvSelectDate' and method 'selectDate'");
        target.mTvSelectDate = Utils.castView(dateLocal, R.id.tv_select_date, "field 'mTvSelectDate'", TextView.class);
        this.dateView = dateLocal;
        // DebouncingOnClickListener drops a second click that arrives before the first has been
        // handled, so a quick double tap opens the picker or submits only once.
        dateLocal.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.selectDate();
            }
        });
        target.mEtDangShiRen = Utils.findRequiredViewAsType(v, R.id.et_dangshiren, "field 'mEtDangShiRen'", EditText.class);
        target.mEtAddress = Utils.findRequiredViewAsType(v, R.id.et_dsr_address, "field 'mEtAddress'", EditText.class);
        target.mEtTitle = Utils.findRequiredViewAsType(v, R.id.et_title, "field 'mEtTitle'", EditText.class);
        target.mEtContent = Utils.findRequiredViewAsType(v, R.id.et_content, "field 'mEtContent'", EditText.class);
        target.mEtResult = Utils.findRequiredViewAsType(v, R.id.et_result, "field 'mEtResult'", EditText.class);
        target.mRg = Utils.findRequiredViewAsType(v, R.id.rg_feeback, "field 'mRg'", RadioGroup.class);
        View sub = Utils.findRequiredView(v, R.id.btn_submit, "method 'submit'");
        this.submitView = sub;
        sub.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.submit();
            }
        });
    }

    @Override
    public void unbind() {

    }
}
