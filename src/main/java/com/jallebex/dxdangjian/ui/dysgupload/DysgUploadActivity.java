/*
 * Collects a record from a form (party name, address, title, content, result, a picked date and
 * one of three feedback choices) and hands it to the presenter for upload. Radio changes store the
 * chosen label in feedback, and the date picker writes its result into the date text view. submit
 * validates every input in a fixed order, then builds a DysgUploadRequest from the fields and the
 * UserSession values. The presenter calls closePage once the server reports success.
 */
package com.jallebex.dxdangjian.ui.dysgupload;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.jallebex.dxdangjian.R;
import com.jallebex.dxdangjian.base.BaseApp;
import com.jallebex.dxdangjian.base.UserSession;
import com.jallebex.dxdangjian.request.DysgUploadRequest;

import java.util.Calendar;
import java.util.Date;

import site.chniccs.basefrm.base.BaseActivity;
import site.chniccs.basefrm.base.IPresenter;
import site.chniccs.basefrm.utils.DateUtils;
import site.chniccs.basefrm.utils.EditTextUtils;
import site.chniccs.basefrm.utils.EmptyUtils;
import site.chniccs.basefrm.utils.ToastUtils;

public class DysgUploadActivity extends BaseActivity<DysgUploadContract.DysgUploadPresenter> implements RadioGroup.OnCheckedChangeListener, DysgUploadContract.DysgUploadView {

    @BindView(R.id.title)
    TextView mTvTitle;

    @BindView(R.id.tv_select_date)
    TextView mTvSelectDate;

    @BindView(R.id.et_dangshiren)
    EditText mEtDangShiRen;

    @BindView(R.id.et_dsr_address)
    EditText mEtAddress;

    @BindView(R.id.et_title)
    EditText mEtTitle;

    @BindView(R.id.et_content)
    EditText mEtContent;

    @BindView(R.id.et_result)
    EditText mEtResult;

    @BindView(R.id.rg_feeback)
    RadioGroup mRg;

    private TimePickerView pickerView;

    /**
     * Stays null until a radio button is checked, so submit rejects the form while no feedback is
     * chosen; after that it holds the label text that is sent as BackMsg.
     */
    private String feedback = null;

    @Override
    protected void initView() {
        mTvTitle.setText("党员首管上传");
        // Registering here routes every selection change to onCheckedChanged, which is the only
        // place feedback gets set.
        mRg.setOnCheckedChangeListener(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dysg_upload;
    }

    @Override
    protected IPresenter createPresenter() {
        return new DysgUploadPresenterImpl(this);
    }

    @Override
    public void closePage() {
        this.finish();
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Only the three known button ids set a value; any other id leaves the previous label in
        // place.
        switch (checkedId) {
            case R.id.rbtn_fcmy:
                feedback = "非常满意";
                break;
            case R.id.rbtn_my:
                feedback = "满意";
                break;
            case R.id.rbtn_bmy:
                feedback = "不满意";
                break;
        }
    }

    @OnClick(R.id.tv_select_date)
    void selectDate() {
        // The picker is built on the first tap and reused afterwards, so its initial date is set
        // to the current time only once.
        if (this.pickerView == null) {
            // The boolean array enables only the year, month and day wheels; the listener formats
            // the pick as zero-padded yyyy-MM-dd text, which is later sent unchanged as
            // GuanliDate.
            this.pickerView = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    mTvSelectDate.setText(DateUtils.format("yyyy-MM-dd", date));
                }
            }).setType(new boolean[]{true, true, true, false, false, false})
                    .build();
            pickerView.setDate(Calendar.getInstance());
        }
        pickerView.show();
    }

    @OnClick(R.id.btn_submit)
    void submit() {
        // Checks run in order and stop at the first gap, showing one toast for it; for example,
        // with the name filled but the address empty, only the address prompt appears and nothing
        // is sent.
        if (EmptyUtils.isEmpty(mEtDangShiRen)) {
            ToastUtils.show(BaseApp.getApp(), "请输入当事人姓名");
        } else if (EmptyUtils.isEmpty(mEtAddress)) {
            ToastUtils.show(BaseApp.getApp(), "请输入当事人住址");
        } else if (EmptyUtils.isEmpty(mEtTitle)) {
            ToastUtils.show(BaseApp.getApp(), "请输入事项标题");
        } else if (EmptyUtils.isEmpty(mEtContent)) {
            ToastUtils.show(BaseApp.getApp(), "请输入事项内容");
        } else if (EmptyUtils.isEmpty(mEtResult)) {
            ToastUtils.show(BaseApp.getApp(), "请输入首管结果");
        } else if (EmptyUtils.isEmpty(mTvSelectDate.getText().toString())) {
            ToastUtils.show(BaseApp.getApp(), "请选择日期");
        } else if (EmptyUtils.isEmpty(feedback)) {
            ToastUtils.show(BaseApp.getApp(), "请选择反馈意见");
        } else {
            DysgUploadRequest request = new DysgUploadRequest();
            // Department and user identifiers come from UserSession, not from the form.
            request.dpid = UserSession.getDepartmentName();
            request.Userid = UserSession.getUserId();
            request.dangshiren = EditTextUtils.getText(mEtDangShiRen);
            request.Address = EditTextUtils.getText(mEtAddress);
            request.Shixiang = EditTextUtils.getText(mEtTitle);
            request.Content = EditTextUtils.getText(mEtContent);
            request.OverContent = EditTextUtils.getText(mEtResult);
            request.BackMsg = feedback;
            request.GuanliDate = mTvSelectDate.getText().toString();
            // The presenter performs the network call; this screen stays open until the presenter
            // reports success through closePage.
            presenter.upload(request);
        }
    }
}
