/*
 * Shows a form for an administrator to publish a volunteer service event. Contact name and phone
 * come from UserSession, and the group spinner is filled from the session's admin group list.
 * Picking a group records its id and name, and a date picker fills the deadline. On submit, the
 * required fields are checked and the values are gathered into a parameter map. Only after the
 * user confirms in a dialog is the map passed to the presenter's submit.
 */
package com.jallebex.dxdangjian.ui.ygfw.ygfwpublic;

import android.app.DatePickerDialog;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jallebex.dxdangjian.R;
import com.jallebex.dxdangjian.base.BaseApp;
import com.jallebex.dxdangjian.base.UserSession;
import com.jallebex.dxdangjian.entity.UserGroupResult;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

import site.chniccs.basefrm.base.BaseActivity;
import site.chniccs.basefrm.base.IPresenter;
import site.chniccs.basefrm.listener.OnDialogClickListener;
import site.chniccs.basefrm.utils.DateUtils;
import site.chniccs.basefrm.utils.EditTextUtils;
import site.chniccs.basefrm.utils.EmptyUtils;
import site.chniccs.basefrm.utils.ToastUtils;
import site.chniccs.basefrm.widget.MessageDialog;

public class YgfwPublishActivity extends BaseActivity<YgfwPublishContract.Presenter> implements AdapterView.OnItemSelectedListener, YgfwPublishContract.View2 {


    @Override
    protected void initView() {
        // finish() does not return, so the rest of initView still runs for a user without
        // permission.
        if (!UserSession.getIsGly()) {
            ToastUtils.show(BaseApp.getApp(), "您不是管理员，无操作权限");
            finish();
        }
        mSpGroup.setOnItemSelectedListener(this);
        mTvTitle.setText("发起义工服务");

        mTvLxr.setText(UserSession.getName());
        mEtPhone.setText(UserSession.getMobile());

        // groups may be null, and then the spinner is left empty. groupNames is filled in the same
        // order as groups, so a spinner position is also an index into groups.
        groups = UserSession.getGlydpList();
        //填充group
        ArrayList<String> groupNames = new ArrayList<>();
        if (groups != null) {
            for (UserGroupResult.Data.GLYDPBean bean : groups) {
                groupNames.add(bean.getName());
            }
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, groupNames) {
        };
        mSpGroup.setAdapter(adapter);
    }

    private ArrayList<UserGroupResult.Data.GLYDPBean> groups;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ygfw_publish;
    }

    @Override
    protected IPresenter createPresenter() {
        return new YgfwPublishPresenter(this);
    }

    private String groupId;
    private String groupName;

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (parent.getId() == R.id.sp_group) {
            // groupName is read from the shown spinner text, which equals the bean's getName().
            // groupId comes from the bean at the same position.
            groupName = ((AppCompatTextView) view).getText().toString();
            groupId = groups.get(position).getId();
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    DatePickerDialog dateDialog;

    @OnClick(R.id.tv_limit_date)
    void selectLimitDate() {
        // The dialog is built once and reused. Its first open starts at today's date, and later
        // opens reuse the same dialog.
        if (dateDialog == null) {
            Calendar cal = Calendar.getInstance();
            dateDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                    // monthOfYear is zero-based. Month and day are padded to two digits, so
                    // monthOfYear 2 and dayOfMonth 5 give the suffix "-03-05", matching the
                    // yyyy-MM-dd pattern.
                    int m = monthOfYear + 1;
                    String d = year + "-" + (m < 10 ? "0" + m : m + "") + "-"
                            + (dayOfMonth < 10 ? "0" + dayOfMonth : dayOfMonth);
                    long timeStart = DateUtils.toMillis("yyyy-MM-dd", d);
                    // A date whose millis fall before now only produces a warning toast, and the
                    // text is set either way.
                    if (timeStart < System.currentTimeMillis()) {
                        ToastUtils.show(BaseApp.getApp(), "结束时间不能早于当前日期");
                    }
                    mTvLimitDate.setText(d);
                }
            }, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH));
        }
        dateDialog.show();
    }

    @BindView(R.id.tv_limit_date)
    TextView mTvLimitDate;
    @BindView(R.id.et_title)
    EditText mEtTitle;
    @BindView(R.id.et_hd_date)
    EditText mEtHdDate;
    @BindView(R.id.et_hd_dd)
    EditText mEtHdDd;
    @BindView(R.id.et_hd_jj)
    EditText mEtHdJj;
    @BindView(R.id.et_num)
    EditText mEtNum;

    @OnClick(R.id.btn_submit)
    void submit() {
        // The checks run in order, and the first empty field shows its toast and stops the submit.
        // mEtNum is not checked, so personcount may be sent empty.
        if (EmptyUtils.isEmpty(mEtTitle)) {
            ToastUtils.show(BaseApp.getApp(), "请输入标题");
            return;
        }
        if (EmptyUtils.isEmpty(mEtHdDate)) {
            ToastUtils.show(BaseApp.getApp(), "请输入活动时间");
            return;
        }
        if (EmptyUtils.isEmpty(mEtHdDd)) {
            ToastUtils.show(BaseApp.getApp(), "请输入活动地址");
            return;
        }
        if (EmptyUtils.isEmpty(mEtHdJj)) {
            ToastUtils.show(BaseApp.getApp(), "请输入活动简介");
            return;
        }
        if (EmptyUtils.isEmpty(mTvLimitDate.getText().toString())) {
            ToastUtils.show(BaseApp.getApp(), "请选择截止日期");
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("type", "public");
        params.put("user", UserSession.getUserId());
        // groupId and groupName stay null if no spinner item was ever selected, for example when
        // the group list is empty.
        params.put("dpcode", groupId);
        params.put("title", EditTextUtils.getText(mEtTitle));

        params.put("danwei", groupName);
        params.put("person", UserSession.getName());
        params.put("phone", UserSession.getMobile());

        params.put("servicetime", EditTextUtils.getText(mEtHdDate));
        params.put("serviceaddress", EditTextUtils.getText(mEtHdDd));
        params.put("fwservice", EditTextUtils.getText(mEtHdJj));
        params.put("personcount", EditTextUtils.getText(mEtNum)); //参与人数
        params.put("stopdate", mTvLimitDate.getText().toString());

        // Nothing is sent unless the right-hand "确定" button is tapped. Either button dismisses the
        // dialog.
        MessageDialog.Builder builder = new MessageDialog.Builder().setMessage("是否确定发布？")
                .setDismissOnClickBtn(true)
                .setBtnLeft("取消")
                .setBtnRight("确定")
                .setListener(new OnDialogClickListener() {
                    @Override
                    public void onRightClick() {
                        presenter.submit(params);
                    }

                    @Override
                    public void onLeftClick() {

                    }
                });
        builder.build(this).show();
    }

    @BindView(R.id.tv_lxr)
    TextView mTvLxr;
    @BindView(R.id.et_phone)
    EditText mEtPhone;
    @BindView(R.id.sp_group)
    AppCompatSpinner mSpGroup;
    @BindView(R.id.title)
    TextView mTvTitle;

}
