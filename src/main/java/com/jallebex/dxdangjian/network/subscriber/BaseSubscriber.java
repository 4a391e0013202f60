/*
 * Base Rx subscriber that ties a request to a BaseActivity's loading indicator: onStart checks
 * connectivity and shows loading, onCompleted hides it, and onError picks a toast message and then
 * hides it. The activity is held weakly, so each step first checks it is still reachable and skips
 * UI work otherwise. Subclasses supply onNext.
 */
package com.jallebex.dxdangjian.network.subscriber;

import com.jallebex.dxdangjian.base.BaseApp;

import rx.Subscriber;

import java.lang.ref.WeakReference;
import java.net.SocketTimeoutException;
import java.security.cert.CertPathValidatorException;

import site.chniccs.basefrm.base.BaseActivity;
import site.chniccs.basefrm.utils.NetworkUtils;
import site.chniccs.basefrm.utils.StringUtils;
import site.chniccs.basefrm.utils.ToastUtils;

/**
 * 请求订阅者基类：开始时检查网络并显示加载状态，结束或出错时隐藏，出错时提示错误信息
 */
public abstract class BaseSubscriber<T> extends Subscriber<T> {

    /**
     * Weak, so a pending request does not keep a finished activity from being collected.
     */
    public WeakReference<BaseActivity> context;


    public BaseSubscriber(BaseActivity context) {
        this.context = new WeakReference<>(context);
    }

    @Override
    public void onStart() {
        super.onStart();
        // If the activity is already gone, neither the network check nor showLoading runs, and the
        // request goes ahead.
        if (context.get() != null) {
            if (!NetworkUtils.isNetworkAvailable(context.get())) {
                ToastUtils.show(BaseApp.getApp(), "当前网络不可用，请检查网络情况");
                // Returning here means showLoading is never called, so there is no indicator left
                // to hide.
                unsubscribe();
                return;
            }
            context.get().showLoading();
        }
    }

    @Override
    public void onCompleted() {
        if (context.get() != null) {
            context.get().hideLoading();
        }
    }

    @Override
    public void onError(Throwable e) {
        String errStr = "网络异常";
        // ResultObserver wraps the server's message in a RuntimeException; that message is shown.
        if (e instanceof RuntimeException && e.getCause() != null) {
            // Example: a RuntimeException whose cause is a SocketTimeoutException becomes that
            // cause, so the timeout text is shown. A RuntimeException with no cause keeps its own
            // message.
            e = e.getCause();
        }

        if (e instanceof SocketTimeoutException){
            ToastUtils.show(BaseApp.getApp(), "网络连接超时");
        } else if(e instanceof CertPathValidatorException){
            ToastUtils.show(BaseApp.getApp(), "当前连接的网络不安全");
        } else {
            // Falls back to the fixed generic text when the message is null or empty.
            ToastUtils.show(BaseApp.getApp(), StringUtils.isEmpty(e.getMessage()) ? errStr : e.getMessage());
        }

        // Prints only the unwrapped exception's trace, not the outer wrapper's.
        e.printStackTrace();
        if (context.get() != null) {
            context.get().hideLoading();
        }
    }
}
