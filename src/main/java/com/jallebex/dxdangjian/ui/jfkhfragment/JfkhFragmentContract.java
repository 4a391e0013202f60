/*
 * Contract for the ranking tab: loadData takes the id chosen by the fragment, and the view
 * receives the response's data object through showData.
 */
package com.jallebex.dxdangjian.ui.jfkhfragment;

import com.jallebex.dxdangjian.entity.JfkhResult;

import site.chniccs.basefrm.base.BasePresenter;
import site.chniccs.basefrm.base.BaseView;

public interface JfkhFragmentContract {
    interface JfkhFragmentView extends BaseView {
        void showData(JfkhResult.Data data);

    }

    abstract class JfkhFragmentPresenter extends BasePresenter<JfkhFragmentView> {

        public JfkhFragmentPresenter(BaseView view) {
            super(view);
        }

        public abstract void loadData(String orgId);
    }
}
