/*
 * Subscriber that checks each BaseResult's code in onNext. Code 100 passes with no further action.
 * Every other code throws a RuntimeException wrapping an Exception whose message fits that code,
 * and a code with no case of its own takes its message from the result's Msg field.
 */
package com.jallebex.dxdangjian.network;

import com.jallebex.dxdangjian.entity.base.BaseResult;
import com.jallebex.dxdangjian.network.subscriber.BaseSubscriber;
import com.jallebex.dxdangjian.util.LoginNavigator;

import site.chniccs.basefrm.base.BaseActivity;

public class ResultObserver<T extends BaseResult> extends BaseSubscriber<T> {

    public ResultObserver(BaseActivity activity) {
        super(activity);
    }

    @Override
    public void onNext(T data) {

        switch (data.code) {
            case 100:
                break;
            case 98:
                // 错误码   98:token失效

                if (null != context.get()) {
                    // When the context reference still yields an activity, the login screen is
                    // launched first; the same exception is thrown in both branches.
                    LoginNavigator.launchLogin(context.get());
                    throw new RuntimeException(new Exception("token失效,请重新登陆"));
                }

                throw new RuntimeException(new Exception("token失效,请重新登陆"));

            case 200:
                throw new RuntimeException(new Exception("请求出错"));

            case 107:
                // 错误码   107:数据已失效
                throw new RuntimeException(new Exception("数据已失效"));

            case 103:
                // 错误码   103:用户名未在企业或注册或未关注智慧党建企业号
                throw new RuntimeException(new Exception("用户名未在企业或注册或未关注智慧党建企业号"));

            case 104:
                // 错误码   104:验证码错误
                throw new RuntimeException(new Exception("验证码错误"));

            case 105:
                // 错误码   105:验证码过期
                throw new RuntimeException(new Exception("验证码过期"));
            // A code with no case, such as 99, uses the server's Msg text as the message.
            default:
                throw new RuntimeException(new Exception(data.Msg));
        }

    }
}
