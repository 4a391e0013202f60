/*
 * Declares the main screen's contract: an abstract presenter that must supply loadUserGroup and
 * checkVersion, and a view type adding no methods.
 */
package com.jallebex.dxdangjian.ui.main;

import site.chniccs.basefrm.base.BasePresenter;
import site.chniccs.basefrm.base.BaseView;

public interface MainContract {
  abstract class MainPresenter extends BasePresenter<MainView> {
    public MainPresenter(BaseView v) {
      super(v);
    }

    public abstract void loadUserGroup();

    public abstract void checkVersion();
  }

  interface MainView extends BaseView {

  }
}
