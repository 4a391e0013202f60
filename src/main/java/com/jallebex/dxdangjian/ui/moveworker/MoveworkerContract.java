/*
 * Declares the Moveworker screen's contract: a presenter bound to MoveworkerView, which adds no
 * methods of its own.
 */
package com.jallebex.dxdangjian.ui.moveworker;

import site.chniccs.basefrm.base.BasePresenter;
import site.chniccs.basefrm.base.BaseView;

public interface MoveworkerContract {
  abstract class MoveworkerPresenter extends BasePresenter<MoveworkerView> {
    public MoveworkerPresenter(BaseView v) {
      super(v);
    }
  }

  interface MoveworkerView extends BaseView {

  }
}
