/*
 * Pairs the publish screen's presenter, which must implement submit with the form's parameter map,
 * with View2, a view type that adds nothing to BaseView.
 */
package com.jallebex.dxdangjian.ui.ygfw.ygfwpublic;

import java.util.HashMap;

import site.chniccs.basefrm.base.BasePresenter;
import site.chniccs.basefrm.base.BaseView;

public interface YgfwPublishContract {

    abstract class Presenter extends BasePresenter<View2> {

        public Presenter(BaseView view) {
            super(view);
        }

        public abstract void submit(HashMap<String, String> params);

    }

    interface View2 extends BaseView {

    }

}
