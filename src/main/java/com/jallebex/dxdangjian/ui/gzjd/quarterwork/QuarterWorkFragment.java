/*
 * Supplies the layout id and presenter that BaseLazyFragment asks for, and adds no behavior of its
 * own.
 */
package com.jallebex.dxdangjian.ui.gzjd.quarterwork;

import com.jallebex.dxdangjian.R;

import site.chniccs.basefrm.base.BaseLazyFragment;
import site.chniccs.basefrm.base.IPresenter;

/**
 * Screen backed by fragment_quarterwork. initView and the presenter's start both do nothing.
 */
public class QuarterWorkFragment extends BaseLazyFragment<QuarterWorkContract.QuarterWorkBasePresenter> implements QuarterWorkContract.QuarterWorkView {
    
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_quarterwork;
    }
    
    @Override
    protected IPresenter createPresenter() {
        // Passes this fragment as the view, which fits because the fragment implements
        // QuarterWorkView.
        return new QuarterWorkPresenter(this);
    }
    
    @Override
    protected void initView() {
    
    }
}
