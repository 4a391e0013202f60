/*
 * Sends the publish form's parameter map through getYgfwCommon. A non-null data with Succ true
 * shows a success toast, posts a RefreshEvent on the default EventBus and finishes the activity.
 * Any other result shows a failure toast with the server's Msg appended. start does nothing.
 */
package com.jallebex.dxdangjian.ui.ygfw.ygfwpublic;

import com.jallebex.dxdangjian.event.RefreshEvent;
import com.jallebex.dxdangjian.base.BaseApp;
import com.jallebex.dxdangjian.entity.CommonResult;
import com.jallebex.dxdangjian.network.ApiRequest;
import com.jallebex.dxdangjian.network.ResultObserver;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

import site.chniccs.basefrm.base.BaseView;
import site.chniccs.basefrm.rx.RxSchedulers;
import site.chniccs.basefrm.utils.ToastUtils;

public class YgfwPublishPresenter extends YgfwPublishContract.Presenter {

    public YgfwPublishPresenter(BaseView view) {
        super(view);
    }

    @Override
    public void submit(HashMap<String, String> map) {
        addSubscription(new ApiRequest().getService().getYgfwCommon(map)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ResultObserver<CommonResult>(activity) {
                    @Override
                    public void onNext(CommonResult result) {
                        super.onNext(result);
                        if (result.data != null && result.data.Succ) {
                            ToastUtils.show(BaseApp.getApp(), "操作成功");
                            // The event is posted before finish, so subscribers can reload while
                            // the activity closes.
                            EventBus.getDefault().post(new RefreshEvent());
                            YgfwPublishPresenter.this.activity.finish();
                        } else {
                            // If Msg is null, string concatenation appends the text "null".
                            ToastUtils.show(BaseApp.getApp(), "操作失败" + result.Msg);
                        }
                    }
                }));
    }

    @Override
    public void start() {}
}
