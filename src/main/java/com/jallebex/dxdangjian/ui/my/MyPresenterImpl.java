/*
 * Presenter for the profile screen. fetchUserInfo requests the user record and, when the response
 * carries data, passes it to the view's showUserInfo. The fragment then calls buildInfoItems,
 * which turns that user into five titled rows and hands them, in a fixed order, to addItemLine.
 */
package com.jallebex.dxdangjian.ui.my;

import com.jallebex.dxdangjian.base.BaseApp;
import com.jallebex.dxdangjian.entity.UserEntity;
import com.jallebex.dxdangjian.entity.UserInfoResult;
import com.jallebex.dxdangjian.entity.base.BaseResult;
import com.jallebex.dxdangjian.network.ApiRequest;
import com.jallebex.dxdangjian.network.ResultObserver;
import com.jallebex.dxdangjian.network.api.DangjianApi;

import java.util.LinkedHashMap;
import java.util.Map;

import site.chniccs.basefrm.base.BaseView;
import site.chniccs.basefrm.rx.RxSchedulers;
import site.chniccs.basefrm.utils.DateUtils;
import site.chniccs.basefrm.utils.StringUtils;
import site.chniccs.basefrm.utils.ToastUtils;

public class MyPresenterImpl extends MyContract.MyPresenter {


    public MyPresenterImpl(BaseView wrapper) {
        super(wrapper);
    }

    @Override
    public void fetchUserInfo(String type, String userId) {
        // A new service is obtained for every fetch.
        DangjianApi api = new ApiRequest().getService();
        // The subscription is registered through the base presenter's addSubscription.
        addSubscription(api.getUserInfo(type, userId)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ResultObserver(activity) {
                    @Override
                    public void onNext(BaseResult data) {
                        // Both onNext overloads send the value here. The cast expects getUserInfo
                        // to emit a UserInfoResult and throws ClassCastException for anything
                        // else.
                        handleUserInfo((UserInfoResult) data);
                    }

                    @Override
                    public void onNext(Object data) {
                        handleUserInfo((UserInfoResult) data);
                    }

                    public void handleUserInfo(UserInfoResult userInfoResult) {
                        // The base observer receives the result before the view does.
                        super.onNext(userInfoResult);
                        // A null response or null data shows a failure toast and leaves the view
                        // unchanged.
                        if (userInfoResult != null && userInfoResult.data != null) {
                            MyPresenterImpl.this.view.showUserInfo(userInfoResult.data);
                        } else {
                            ToastUtils.show(BaseApp.getApp(), "获取个人数据失败");
                        }
                    }
                }));
    }

    @Override
    public void buildInfoItems(UserEntity userInfo) {
        // LinkedHashMap keeps insertion order, so the rows appear in the order they are put.
        // Because the five keys are distinct, no row replaces another.
        LinkedHashMap<String, String> items = new LinkedHashMap<>();
        // An empty date becomes an empty string and is not passed to DateUtils.formatDate.
        String rddate = userInfo.getDangYuanInfo() != null && !StringUtils.isEmpty(userInfo.getDangYuanInfo().getRudangDate()) ? DateUtils.formatDate
                (userInfo.getDangYuanInfo().getRudangDate()) : "";
        items.put("预备时间", rddate);
        // Like the date above, a missing member record or empty date gives an empty string. As a
        // result, all five rows are added for any non-null user.
        items.put("转正时间", userInfo.getDangYuanInfo() != null && !StringUtils.isEmpty(userInfo.getDangYuanInfo().getZhuanzhengDate()) ?
                DateUtils.formatDate(userInfo.getDangYuanInfo().getZhuanzhengDate()) : "");
        String dpName = "";
        if (userInfo.getListDp() != null) {
            // The last branch flagged as the member's own party branch wins
            for (UserEntity.ListDpBean l : userInfo.getListDp())
                dpName = l.getIsDangzhuzhiDp() == 1 ? StringUtils.nullToEmpty(l.getDpName()) : dpName;
        }
        // When there is no branch list, or no entry is flagged 1, the branch row stays empty.
        items.put("所在党支部", dpName);
        items.put("工作单位", userInfo.getDangYuanInfo() != null && !StringUtils.isEmpty(userInfo.getDangYuanInfo().getWorkUnit()) ? userInfo
                .getDangYuanInfo().getWorkUnit() : "");
        // Position comes from the user itself rather than the member record, so it shows even when
        // the member record is missing.
        items.put("职务", !StringUtils.isEmpty(userInfo.getPosition()) ? userInfo.getPosition() : "");
        for (Map.Entry<String, String> item : items.entrySet()) {
            view.addItemLine(item.getKey(), item.getValue());
        }
    }

    @Override
    public void onDestroy() {

    }
}
