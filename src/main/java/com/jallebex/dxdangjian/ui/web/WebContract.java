/*
 * Pairs the web screen's view with its presenter base. The view adds nothing to BaseView, and the
 * base only forwards the view.
 */
package com.jallebex.dxdangjian.ui.web;

import site.chniccs.basefrm.base.BasePresenter;
import site.chniccs.basefrm.base.BaseView;

public interface WebContract {
    interface WebView2 extends BaseView {

    }

    public abstract class WebPresenterBase extends BasePresenter<WebView2> {

        public WebPresenterBase(BaseView view) {
            super(view);
        }
    }
}
