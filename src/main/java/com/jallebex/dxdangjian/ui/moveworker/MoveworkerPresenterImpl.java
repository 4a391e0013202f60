/*
 * Supplies the Moveworker screen's presenter, whose start does nothing; the fragment's visibility
 * and clicks depend on UserSession, not on this presenter.
 */
package com.jallebex.dxdangjian.ui.moveworker;

import site.chniccs.basefrm.base.BaseView;

public class MoveworkerPresenterImpl extends MoveworkerContract.MoveworkerPresenter {

  public MoveworkerPresenterImpl(BaseView activity) {
    super(activity);
  }

  @Override public void start() {

  }
}
