/*
 * Shows the details of one record fetched by id and lets the user sign up for it. initView reads
 * the "ygfw_id" extra and, when it is non-empty, asks the presenter to load the detail. The
 * presenter answers through showDetail, which fills the text views and then shows the submit
 * button. submit opens a two-field input dialog prefilled from UserSession, and its confirm passes
 * the id and the entered values to presenter.register. On success the presenter calls
 * showRegisterSuccess, whose dialog closes the activity.
 */
package com.jallebex.dxdangjian.ui.ygfw.ygfwregister;

import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jallebex.dxdangjian.R;
import com.jallebex.dxdangjian.base.BaseApp;
import com.jallebex.dxdangjian.base.UserSession;
import com.jallebex.dxdangjian.entity.YgfwResult;

import java.util.LinkedHashMap;

import site.chniccs.basefrm.base.BaseActivity;
import site.chniccs.basefrm.base.IPresenter;
import site.chniccs.basefrm.listener.OnDialogClickListener;
import site.chniccs.basefrm.listener.OnInputDialogListener;
import site.chniccs.basefrm.utils.StringUtils;
import site.chniccs.basefrm.utils.ToastUtils;
import site.chniccs.basefrm.widget.InputDialog;
import site.chniccs.basefrm.widget.MessageDialog;

public class YgfwRegisterActivity extends
        BaseActivity<YgfwRegisterContract.YgfwRegisterPresenter> implements YgfwRegisterContract.
                                                                                    YgfwRegisterView {

    @BindView(R.id.title) TextView mTvTitle;
    @BindView(R.id.tv_xiangmu) TextView mTvXiangMu;
    @BindView(R.id.tv_group) TextView mTvGroup;
    @BindView(R.id.tv_mobile) TextView mTvMobile;
    @BindView(R.id.tv_date) TextView mTvDate;
    @BindView(R.id.tv_location) TextView mTvLocation;
    @BindView(R.id.tv_content) TextView mTvContent;
    @BindView(R.id.btn_submit) AppCompatButton mBtnSubmit;

    /**
     * Set once in initView and read again later inside the dialog's confirm callback, so
     * registration always uses the id this screen was opened with.
     */
    private String ygfwId;
    /**
     * Built on the first submit click and reused afterwards, so the inputs map and listener are
     * only created once per activity.
     */
    private InputDialog inputDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ygfw_register;
    }

    @Override
    protected IPresenter createPresenter() {
        return new YgfwRegisterPresenterImpl(this);
    }

    @Override
    protected void initView() {
        mTvTitle.setText("义工服务报名");
        ygfwId = getIntent().getStringExtra("ygfw_id");

        // A missing or empty extra stops here with a toast, so no detail request is sent and
        // showDetail never runs.
        if (StringUtils.isEmpty(ygfwId)) {
            ToastUtils.show(BaseApp.getApp(), "无效的id");
            return;
        }
        presenter.loadDetail(ygfwId);
    }

    @Override
    public void showDetail(YgfwResult.Item data) {
        mTvXiangMu.setText(StringUtils.nullToEmpty(data.getTitle()));
        // Phone is shown as-is, while the other fields go through StringUtils.nullToEmpty.
        mTvMobile.setText(data.getPhone());
        mTvGroup.setText(StringUtils.nullToEmpty(data.getDepartmentName()));
        mTvDate.setText(StringUtils.nullToEmpty(data.getServiceTime()));
        mTvLocation.setText(StringUtils.nullToEmpty(data.getServiceaddress()));
        mTvContent.setText(StringUtils.nullToEmpty(data.getFwservice()));

        // This is the only place that makes the button visible, once a detail has arrived.
        mBtnSubmit.setVisibility(View.VISIBLE);
    }

    @OnClick
    void submit() {
        if (inputDialog == null) {
            // The map keeps the two inputs in insertion order, and the label strings are also the
            // keys read back in onConfirm, so both places must use exactly the same text.
            LinkedHashMap<String, InputDialog.InputInfo> inputs = new LinkedHashMap<>();
            inputs.put("您的姓名：", new InputDialog.InputInfo("请输入姓名", true, UserSession
                    .getName()));
            inputs.put("电话/身份证：", new InputDialog.InputInfo("请输入电话或身份证", true, UserSession
                    .getMobile()));
            inputDialog = new InputDialog.Builder()
                                  .setBtnLeft("取消")
                                  .setBtnRight("确定")
                                  .setDismissOnClickBtn(true)
                                  .setInputs(inputs)
                                  .setMessage("请输入信息")
                                  .setListener(new OnInputDialogListener() {
                                      @Override
                                      public void onCancel() {
                                      }

                                      @Override
                                      public void onConfirm(LinkedHashMap<String, String> infos) {
                                          // These lookups use the same label keys as the inputs
                                          // map above; a mismatch would yield null here.
                                          String name = infos.get("您的姓名：");
                                          String phone = infos.get("电话/身份证：");
                                          // ygfwId is read when the user confirms, not when the
                                          // dialog is built.
                                          presenter.register(ygfwId, name, phone);
                                      }
                                  })
                                  .build(this);
        }
        // Every click after the first shows the cached dialog instead of building a new one.
        inputDialog.show();
    }

    @Override
    public void showRegisterSuccess() {
        // Only a right button is set, so onLeftClick below is left empty.
        new MessageDialog.Builder()
                .setMessage("报名成功！")
                .setBtnRight("确定")
                .setDismissOnClickBtn(true)
                .setListener(new OnDialogClickListener() {
                    @Override
                    public void onLeftClick() {

                    }

                    @Override
                    public void onRightClick() {
                        // Confirming the success message closes the registration screen.
                        finish();
                    }
                })
                .build(this)
                .show();
    }
}
