/*
 * Connects LoginActivity's annotated fields and click methods to its layout. The constructor looks
 * up each view in source, where Utils.findRequiredView fails on a missing id. It routes the two
 * buttons' clicks to sendCode and login through DebouncingOnClickListener, which drops repeated
 * clicks that come in quick succession. unbind undoes all of this.
 */
package com.jallebex.dxdangjian.ui.login;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jallebex.dxdangjian.R;

public class LoginActivity_ViewBinding implements Unbinder {
    private LoginActivity target;

    /**
     * Kept so that unbind can remove the click listeners set on these buttons.
     */
    private View viewSendCode;
    private View viewLogin;

    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        View view;
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTvTitle'", TextView.class);
        target.mEtUserid = Utils.findRequiredViewAsType(source, R.id.et_userid, "field 'mEtUserid'", EditText.class);
        target.mEtCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'mEtCode'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_send_code, "method 'sendCode'");
        viewSendCode = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.sendCode();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_login, "method 'login'");
        viewLogin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.login();
            }
        });
    }

    @Override
    public void unbind() {
        LoginActivity target = this.target;
        if (target == null) {
            return;
        }
        // Clearing target first makes a second unbind return at the null check.
        this.target = null;

        target.mTvTitle = null;
        target.mEtUserid = null;
        target.mEtCode = null;

        // The listeners reach the activity through target, so removing them lets the activity be
        // freed.
        viewSendCode.setOnClickListener(null);
        viewSendCode = null;
        viewLogin.setOnClickListener(null);
        viewLogin = null;
    }
}
