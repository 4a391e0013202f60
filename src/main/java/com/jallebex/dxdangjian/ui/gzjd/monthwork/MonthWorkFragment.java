/*
 * Supplies the layout id and presenter that BaseLazyFragment asks for, and adds no behavior of its
 * own.
 */
package com.jallebex.dxdangjian.ui.gzjd.monthwork;

import com.jallebex.dxdangjian.R;

import site.chniccs.basefrm.base.BaseLazyFragment;
import site.chniccs.basefrm.base.IPresenter;

/**
 * Screen backed by fragment_monthwork. initView and the presenter's start both do nothing.
 */
public class MonthWorkFragment extends BaseLazyFragment<MonthWorkContract.MonthWorkBasePresenter> implements MonthWorkContract.MonthWorkView {
    
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_monthwork;
    }
    
    @Override
    protected IPresenter createPresenter() {
        // Passes this fragment as the view, which fits because the fragment implements
        // MonthWorkView.
        return new MonthWorkPresenter(this);
    }
    
    @Override
    protected void initView() {
    
    }
}
