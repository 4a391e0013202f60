/*
 * Pairs the detail view with its presenter. The presenter fetches a user by type and id and turns
 * the result into rows. The view shows the entity and appends each row through addItemLine, which
 * the presenter calls in order.
 */
package com.jallebex.dxdangjian.ui.dyinfodetail;

import com.jallebex.dxdangjian.entity.UserEntity;

import site.chniccs.basefrm.base.BasePresenter;
import site.chniccs.basefrm.base.BaseView;

public interface DyInfoDetailContract {
    interface DyInfoDetailView extends BaseView {
        void showUserEntity(UserEntity userEntity);

        void addItemLine(String key, String data);
    }

    abstract class DyInfoDetailBasePresenter extends BasePresenter<DyInfoDetailView> {

        public DyInfoDetailBasePresenter(BaseView view) {
            super(view);
        }

        public abstract void fetchUserInfo(String type, String userId);

        public abstract void fillDetails(UserEntity userEntity);
    }
}
