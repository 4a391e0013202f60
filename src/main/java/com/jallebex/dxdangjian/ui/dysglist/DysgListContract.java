/*
 * Declares the activity's view type and an abstract presenter bound to it, with no members beyond
 * their base types.
 */
package com.jallebex.dxdangjian.ui.dysglist;

import site.chniccs.basefrm.base.BasePresenter;
import site.chniccs.basefrm.base.BaseView;

public interface DysgListContract {

   interface DysgListView extends BaseView{

    }


    abstract class AbstractDysgListPresenter extends BasePresenter<DysgListView>{

         public AbstractDysgListPresenter(BaseView view) {
            super(view);
        }

   }
}
