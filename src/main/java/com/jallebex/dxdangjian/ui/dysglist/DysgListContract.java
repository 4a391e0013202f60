package com.jallebex.dxdangjian.ui.dysglist;

import site.chniccs.basefrm.base.BasePresenter;
import site.chniccs.basefrm.base.IView;

/**
 * Pairs the empty tab-host view with its presenter base class.
 */
public interface DysgListContract {

   interface DysgListView extends IView{

    }


    abstract class AbstractDysgListPresenter extends BasePresenter<DysgListView>{

         public AbstractDysgListPresenter(IView view) {
            super(view);
        }

   }
}
