/*
 * Contract for unit selection. The presenter's loadGroups fetches and filters the units, and the
 * view receives the resulting list through onGroupsLoaded.
 */
package com.jallebex.dxdangjian.ui.selectgroup;

import com.jallebex.dxdangjian.entity.GroupResult;

import java.util.ArrayList;

import site.chniccs.basefrm.base.BasePresenter;
import site.chniccs.basefrm.base.BaseView;

public interface SelectGroupContract {

    interface SelectGroupView extends BaseView {
        void onGroupsLoaded(ArrayList<GroupResult.Item> items);
    }

    abstract class SelectGroupPresenter extends BasePresenter<SelectGroupView> {
        public SelectGroupPresenter(BaseView wrapper) {
            super(wrapper);
        }

        public abstract void loadGroups();
    }
}
