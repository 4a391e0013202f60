/*
 * Sign-in screen built on BaseActivity's hooks: getLayoutId gives the layout, createPresenter
 * gives the presenter, and initView sets the title. Each button checks its fields here and hands
 * only non-empty text to the presenter. The presenter answers through onCodeSent after a code
 * request and through navigateToMain after sign-in.
 */
package com.jallebex.dxdangjian.ui.login;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jallebex.dxdangjian.R;
import com.jallebex.dxdangjian.base.BaseApp;
import com.jallebex.dxdangjian.ui.main.MainActivity;

import site.chniccs.basefrm.base.BaseActivity;
import site.chniccs.basefrm.base.IPresenter;
import site.chniccs.basefrm.utils.EditTextUtils;
import site.chniccs.basefrm.utils.StringUtils;
import site.chniccs.basefrm.utils.ToastUtils;

/**
 * Sign-in: the user id asks for a verification code, then the id and the code sign in and open
 * the main screen.
 */
public class LoginActivity extends BaseActivity<LoginContract.LoginPresenter> implements LoginContract.LoginView {

    @BindView(R.id.title)
    TextView mTvTitle;
    @BindView(R.id.et_userid)
    EditText mEtUserid;
    @BindView(R.id.et_code)
    EditText mEtCode;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected IPresenter createPresenter() {
        // Passing this makes the activity the view that the presenter calls back on.
        return new LoginPresenterImpl(this);
    }

    @Override
    protected void initView() {
        mTvTitle.setText("登录");
    }

    @OnClick(R.id.btn_send_code)
    void sendCode() {
        if (StringUtils.isTextEmpty(mEtUserid)) {
            ToastUtils.show(BaseApp.getApp(), "请输入用户名");
            return;
        }
        // Only the user id is needed to ask for a code, so the code field isn't checked here.
        presenter.sendCode(EditTextUtils.getText(mEtUserid));
    }

    @OnClick(R.id.btn_login)
    void login() {
        if (StringUtils.isTextEmpty(mEtUserid)) {
            ToastUtils.show(BaseApp.getApp(), "请输入用户名");
            return;
        }
        // The user id is checked first, so at most one toast appears per tap.
        if (StringUtils.isTextEmpty(mEtCode)) {
            ToastUtils.show(BaseApp.getApp(), "请输入验证码");
            return;
        }
        presenter.login(EditTextUtils.getText(mEtUserid), EditTextUtils.getText(mEtCode));
    }

    @Override
    public void onCodeSent() {
        ToastUtils.show(BaseApp.getApp(), "验证码已发送");
    }

    @Override
    public void navigateToMain() {
        startActivity(new Intent(this, MainActivity.class));
        // finish removes sign-in from the back stack, so Back from the main screen doesn't return
        // here.
        finish();
    }
}
